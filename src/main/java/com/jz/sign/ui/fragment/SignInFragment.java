/*
 * Runs an attendance sign-in screen. It loads the attendance settings for the group passed in the
 * arguments, shows the scheduled times and today's records, follows the device location on a map,
 * and submits a sign-in through the view model. Each location fix leads to a reverse-geocode
 * query, and the answer rebuilds poiItem, redraws the nearest fence circle and recolours the sign
 * button. Pressing the button runs callCard for the range and remark checks, then putSignIn picks
 * face verification, the watermark camera or a direct submit, and every path ends in
 * loadWaterSign. The settings observer, the location callbacks, a one-second main-thread tick and
 * the submit path all read and overwrite the same fields: isGoWork, isOffWork, signType,
 * outWorkStatus, poiItem and location_id.
 */
package com.jz.sign.ui.fragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.result.ARouterActivityResultApi;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.scaffold.KteKt;
import com.torlanex.scaffold.keel.ui.fragment.ArchFragment;
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog;
import com.torlanex.scaffold.popup.toast.PowerfulToast;
import com.torlanex.signimpl.R;
import com.torlanex.signimpl.databinding.SignInFragmentBinding;
import com.jz.basic.datastore.DataStoreProxy;
import com.jz.basic.popup.OnClickListenerForPopup;
import com.jz.basic.popup.TaggedPopup;
import com.jz.basic.tools.DisplayUtils;
import com.jz.basic.tools.permissionx.XPermissionUtils;
import com.jz.basic.tools.permissionx.bean.PermissionBean;
import com.jz.basic.tools.permissionx.listener.PermissionResultListener;
import com.jz.common.KtxKt;
import com.jz.common.i.IUserInfoProvider;
import com.jz.common.utils.LogProducerUtil;
import com.jz.sign.adapter.SquaredImageAdapter;
import com.jz.sign.bean.ImageBean;
import com.jz.sign.bean.LaborGroupInfo;
import com.jz.sign.bean.SignSetBean;
import com.jz.sign.interfaceutils.OnSquaredImageRemoveClick;
import com.jz.sign.ui.activity.SignInTabActivity;
import com.jz.sign.utils.CameraPops;
import com.jz.sign.utils.LoadImageUtil;
import com.jz.sign.utils.RPVerifyUtils;
import com.jz.sign.utils.SignClientUtil;
import com.jz.sign.utils.gd.GdTrackUtil;
import com.jz.sign.viewmodel.SignInFragmentModel;
import com.jz.sign.weight.WrapGridview;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import me.nereo.multi_image_selector.MultiImageSelectorCamera;

/**
 * Receives clicks, image removals from the grid, face-verification results, map location changes
 * and reverse-geocode results, and each of these callbacks feeds the shared fields below.
 */
public class SignInFragment extends ArchFragment<SignInFragmentModel> implements View.OnClickListener, OnSquaredImageRemoveClick, RPVerifyUtils.SignListener, AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    private SignInFragmentBinding mViewBinding;
    /**
     * 1 means a start-of-work sign-in and 2 an end-of-work one. The value is sent with the
     * request, and after success it decides whether location tracking stops.
     */
    private int signType = 1;
    private View netErrorView;
    private SignSetBean projectSignInfoBean;
    private LaborGroupInfo laborGroupInfo;
    /**
     * Stays -1 until putSignIn runs. putSignIn then sets 1 for face verification, 2 for the
     * watermark camera or 4 for a direct submit, and the value is sent as it is.
     */
    private int signWay = -1;
    /**
     * Set to true from today's records in setViewData and reset to false by the settings observer
     * before each reload. Together with isOffWork it picks the button label.
     */
    private boolean isGoWork = false;
    private boolean isOffWork = false;
    /**
     * Starts as the settings' outwork flag. callCard sets it to 0 for an in-range sign-in and back
     * to the flag for an out-of-range one.
     */
    private int outWorkStatus = 0;//外勤

    protected AMap aMap;

    private Circle mapCircle;

    /**
     * Holds the single marker added by addMarker, so the next call can remove it first.
     */
    private Marker markerOptions;
    /**
     * Last fix from the map's location callback. It is used to skip repeated fixes, to centre the
     * camera, as the point of the rebuilt poiItem, and as the coordinates submitted.
     */
    private LatLng mLastLocationLatLng;

    /**
     * Written as a side effect of judgementDistance and setOutLocationId. It holds the id of the
     * chosen fence and is sent with the sign-in.
     */
    private String location_id;
    /**
     * Current place. Its point drives every distance check, and its title and snippet are sent
     * with the sign-in.
     */
    private PoiItem poiItem;

    private String mWatermarkCameraAddress;
    private String mWatermarkCameraCity;
    /**
     * Milliseconds between ticks of skip.
     */
    private int delay = 1000;
    /**
     * Number of watermark-camera permission denials, kept in the data store under denied_times.
     * While it is above zero and the permissions are missing, realGotoWatermarkCameraPage shows a
     * dialog that leads to system settings instead of asking again.
     */
    private int deniedTimes = DataStoreProxy.instance().getValue("denied_times", 0);
    /**
     * clearData sets it back to false after a successful sign-in.
     */
    private boolean isReRequestNeed = false;//是否已在提前签到时间点重新请求过考勤设置

    /**
     * True only when range_limit and outwork are both 1. An out-of-range sign-in is then accepted
     * as outwork but needs a remark.
     */
    private boolean isAllowOutwork = false;

    /**
     * Copied from the settings and passed back unchanged with the sign-in request.
     */
    private String sign_rule_version;

    /**
     * Created on the main looper by the first initData call and dropped in onDestroyView.
     */
    private Handler handler;

    protected SquaredImageAdapter adapter;
    /**
     * Backing list of the image adapter. setImageItems may replace the reference and then passes
     * the new list to the adapter.
     */
    protected List<ImageBean> imageItems;
    /**
     * The snapshot holds the same ImageBean objects as imageItems, so a URL written through it
     * also appears in imageItems.
     */
    private List<ImageBean> uploadingItems;//上传开始时的图片列表
    /**
     * Whether the remark section is expanded; tvOpen clicks toggle it.
     */
    private boolean isOpen;
    /**
     * 加载图片
     */
    protected Transferee transferee;
    /**
     * Local path of the watermark photo: a one-element list, or empty for face or direct sign-ins.
     */
    private List<String> waterImage;

    /**
     * Self-repeating tick. initData posts this runnable again on every run, so it fires about
     * every delay milliseconds until onDestroyView removes it.
     */
    Runnable skip = new Runnable() {
        @Override
        public void run() {
            initData();
        }
    };

    /**
     * Setup order matters: views and the adapter first, then the location permission request with
     * map setup, then the settings request, then the observers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = SignInFragmentBinding.inflate(inflater);
        initView();
        reLocate(true);
        // The settings request starts before subscribeObserver registers. LiveData still delivers
        // the latest value once the view lifecycle becomes active.
        getIntentData();
        subscribeObserver();
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MapView needs onCreate with the saved state before its other lifecycle calls. onResume,
        // onPause, onSaveInstanceState and onDestroyView forward the rest.
        mViewBinding.amapView.onCreate(savedInstanceState);
    }

    public void subscribeObserver() {

        // Every settings delivery first resets the label, signType and both record flags to a
        // not-yet-signed state, and setViewData then rebuilds them from the records. Flags from an
        // earlier load therefore do not carry over.
        mViewModel.getSignInSet().observe(getViewLifecycleOwner(), projectSignInfoBean -> {
//            根据服务器状态动态切换状态
            mViewBinding.signClickStatus.setText("上班签到");
            signType = 1;
            isGoWork = false;
            isOffWork = false;
            // A null value counts as a failed load and shows the retry layout.
            if (projectSignInfoBean != null) {
                // Removes the retry layout left by an earlier failure and shows the content again.
                if (netErrorView != null) {
                    mViewBinding.root.removeView(netErrorView);
                    netErrorView = null;
                    mViewBinding.scrollView.setVisibility(View.VISIBLE);
                }
                SignInFragment.this.projectSignInfoBean = projectSignInfoBean;
                outWorkStatus = projectSignInfoBean.getOutwork();
                // Example: range_limit 1 with outwork 1 gives true. outwork 1 with range_limit 0
                // gives false, because callCard then accepts any valid fix anyway.
                isAllowOutwork = projectSignInfoBean.getRange_limit() == 1 && projectSignInfoBean.getOutwork() == 1;
                sign_rule_version = projectSignInfoBean.getSign_rule_version();
                // An empty group name also makes callCard refuse to sign in.
                if (TextUtils.isEmpty(projectSignInfoBean.getAttendance_group_name())) {
                    ((SignInTabActivity) requireActivity()).isHaveAttendance = false;
                } else {
                    ((SignInTabActivity) requireActivity()).isHaveAttendance = true;
                }
                ((SignInTabActivity) requireActivity()).setAttendanceId(String.valueOf(this.projectSignInfoBean.getAttendance_group_id()));
                // setViewData must run before initData, because initData calls setStatusText,
                // which reads the isGoWork and isOffWork flags that setViewData sets.
                setViewData(projectSignInfoBean);
                initData();
                // The fence circle is drawn only if poiItem already has a point. Otherwise
                // addCircleMap returns early, and onRegeocodeSearched draws the circle later.
                if (projectSignInfoBean.getSign_location_list() != null) {
                    addCircleMap(projectSignInfoBean.getSign_location_list());
                }
            } else {
                showDefaultLayout("网络连接较弱", true);
            }

        });

        // signType is read before clearData sets it back to 1, so isUp describes the sign-in that
        // just succeeded.
        mViewModel.getSignInSuccess().observe(this.getViewLifecycleOwner(), signInSuccess -> {
            if (signInSuccess != null) {
                PowerfulToast.instance().showShortToast(getContext(), "签到成功", 1);
                final boolean isUp = signType == 1;
                if (!isUp) {//下班
                    // Only an end-of-work sign-in stops location tracking.
                    GdTrackUtil.getInstance(getActivity().getApplicationContext()).stopTrack();
                }
                clearData();
                // Reloading the settings brings in the new record, which moves the label to the
                // next step.
                mViewModel.getSignSet(laborGroupInfo.getClass_type(), laborGroupInfo.getGroup_id());
                // Opens the detail page for the new sign-in. show_track_dialog is true only for
                // start-of-work, and type is 2 for a laborGroup class type and 1 for any other.
                ARouter.getInstance().build("/sign_impl/attendance_sign_new_detail")
                        .withInt("sign_in_id", signInSuccess.getSign_id())
                        .withBoolean("BOOLEAN", true)
                        .withBoolean("show_track_dialog", isUp)
                        .withSerializable("BEAN1", laborGroupInfo)
                        .withString("type", laborGroupInfo.getClass_type().equals("laborGroup") ? "2" : "1")
                        .withString("AttendanceId", String.valueOf(projectSignInfoBean.getAttendance_group_id()))
                        .withString("uid", ARouter.getInstance().navigation(IUserInfoProvider.class).getUid(getContext()))
                        .navigation(getContext());
            }
        });
        // Uploaded URLs belong to the last items of imageItems as it was when the upload started:
        // with 5 items and 2 URLs, URL 0 goes to item 3 and URL 1 to item 4.
        mViewModel.getLoadImages().observe(getViewLifecycleOwner(), imageLocalList -> {
            // Nothing is written if no upload has started or the result list is null or empty.
            if (imageLocalList != null && !imageLocalList.isEmpty() && uploadingItems != null) {
                for (int i = 0; i < imageLocalList.size(); i++) {
                    uploadingItems.get(i + (uploadingItems.size() - imageLocalList.size())).setNetImage(imageLocalList.get(i));
                }
            }
        });
        // A value of "1" asks for a settings reload; any other value is ignored.
        mViewModel.getRefresh().observe(getViewLifecycleOwner(), s -> {
            if (s.equals("1")) {
                mViewModel.getSignSet(laborGroupInfo.getClass_type(), laborGroupInfo.getGroup_id());
            }

        });
    }

    /**
     * Sets the button label and may set signType to 2, but never sets it back to 1. The first
     * branch needs a fixed-time schedule, a workday, an end time, no start record, and a passing
     * SignClientUtil time check; the label is then an end-of-work one even though nobody signed in
     * for work. Otherwise the label follows isGoWork and isOffWork, with the outwork wording only
     * when no fence contains the point and outwork is allowed.
     */
    private void setStatusText() {
        //处于下班签到时间段内且未上班签到
        if (projectSignInfoBean != null && projectSignInfoBean.getSign_time_info() != null && !TextUtils.isEmpty(projectSignInfoBean.getSign_time_info().getWork_end_time()) && !isGoWork && projectSignInfoBean.getIs_week_day() == 1 &&
                SignClientUtil.isCurrentTimeCompareSignTime(projectSignInfoBean.getSign_time_info().getWork_end_time(), projectSignInfoBean.getSign_time_info().getWork_start_time(), projectSignInfoBean.getSign_time_info().getEarly_sign_time()) && projectSignInfoBean.getFixed_time_sign_type() == 1) {
            if (isOffWork) {
                mViewBinding.signClickStatus.setText("更新下班签到");
            } else {
                // The outwork wording appears only when outwork is allowed and judgementDistance
                // finds no fence in range.
                mViewBinding.signClickStatus.setText(!isAllowOutwork || judgementDistance(projectSignInfoBean.getSign_location_list()) ? "下班签到" : "外勤下班签到");
            }
            // In this branch signType becomes 2 even though there is no start record.
            signType = 2;
        } else {
            if (projectSignInfoBean != null) {
                // judgementDistance also rewrites location_id, so each label refresh, including
                // the one-second tick, picks the nearest fence in range again.
                if (judgementDistance(projectSignInfoBean.getSign_location_list())) {//常规打卡
                    if (!isGoWork && !isOffWork) {
                        mViewBinding.signClickStatus.setText("上班签到");
                    } else if (isGoWork && !isOffWork) {
                        mViewBinding.signClickStatus.setText("下班签到");
                    } else if (isOffWork) {
                        mViewBinding.signClickStatus.setText("更新下班签到");
                    }
                } else {//外勤打卡
                    if (isAllowOutwork) {
                        if (!isGoWork && !isOffWork) {
                            mViewBinding.signClickStatus.setText("外勤上班签到");
                        } else if (isGoWork && !isOffWork) {
                            mViewBinding.signClickStatus.setText("外勤下班签到");
                        } else if (isOffWork) {
                            mViewBinding.signClickStatus.setText("更新下班签到");
                        }
                    } else {//没有外勤打卡,依然按照状态判断上下班打卡
                        if (!isGoWork && !isOffWork) {
                            mViewBinding.signClickStatus.setText("上班签到");
                        } else if (isGoWork && !isOffWork) {
                            mViewBinding.signClickStatus.setText("下班签到");
                        } else if (isOffWork) {
                            mViewBinding.signClickStatus.setText("更新下班签到");
                        }
                    }
                }
            }
        }
    }


    /**
     * Shows the scheduled start and end times only for a fixed-time schedule (type 1) on a workday
     * with a non-empty time, and "--:--" otherwise. It then marks both status views from today's
     * records and sets the record flags and signType.
     */
    private void setViewData(SignSetBean data) {
        if (data.getSign_time_info() != null && data.getFixed_time_sign_type() == 1) {
            if (!TextUtils.isEmpty(data.getSign_time_info().getWork_start_time())) {
                if (data.getIs_week_day() == 1) {
                    mViewBinding.signGoWorkTime.setText("上班签到 (" + data.getSign_time_info().getWork_start_time() + ")");
                } else {
                    mViewBinding.signGoWorkTime.setText("上班签到 (--:--)");
                }
            } else {
                mViewBinding.signGoWorkTime.setText("上班签到 (--:--)");
            }
            if (!TextUtils.isEmpty(data.getSign_time_info().getWork_end_time())) {
                if (data.getIs_week_day() == 1) {
                    mViewBinding.signOffWorkTime.setText("下班签到 (" + data.getSign_time_info().getWork_end_time() + ")");
                } else {
                    mViewBinding.signOffWorkTime.setText("下班签到 (--:--)");
                }
            } else {
                mViewBinding.signOffWorkTime.setText("下班签到 (--:--)");
            }
        } else {
            mViewBinding.signGoWorkTime.setText("上班签到 (--:--)");
            mViewBinding.signOffWorkTime.setText("下班签到 (--:--)");
        }
        // Records of sign_type 1 mark start-of-work and 2 mark end-of-work; other types are
        // ignored.
        if (data.getSign_record_list() != null && data.getSign_record_list().size() > 0) {
            for (SignSetBean.SignRecordListBean bean : data.getSign_record_list()) {
                if (bean.getSign_type() == 1) {
                    setFilterView(true, mViewBinding.signGoWorkStatus, getTimeStartStr(bean.getSign_time()) + "已签到");
                    isGoWork = true;
                }
                if (bean.getSign_type() == 2) {
                    setFilterView(true, mViewBinding.signOffWorkStatus, getTimeStartStr(bean.getSign_time()) + "已签到");
                    isOffWork = true;
                }
            }
            // Only a status view that still has no text gets the not-signed marker.
            if (TextUtils.isEmpty(mViewBinding.signGoWorkStatus.getText())) {
                setFilterView(false, mViewBinding.signGoWorkStatus, "未签到");
            }
            if (TextUtils.isEmpty(mViewBinding.signOffWorkStatus.getText())) {
                setFilterView(false, mViewBinding.signOffWorkStatus, "未签到");
            }
            // Any start or end record makes signType 2, so the next sign-in is sent as an
            // end-of-work one. With no start or end record it stays 1 unless setStatusText changes
            // it.
            if (!isGoWork && !isOffWork) {
                signType = 1;
                setStatusText();
            } else if (isGoWork && !isOffWork) {
                signType = 2;
                setStatusText();
            } else if (isOffWork) {
                setStatusText();
                signType = 2;
            }
        } else {
            setFilterView(false, mViewBinding.signGoWorkStatus, "未签到");
            setFilterView(false, mViewBinding.signOffWorkStatus, "未签到");
            setStatusText();
        }

    }

    /**
     * The outwork icon and background appear only when the point is out of range and outwork is
     * allowed. A call with false therefore shows the outwork look when outwork is on and the
     * normal look when it is off.
     */
    private void initSignBtnState(boolean isAllowInRange) {
        mViewBinding.signInLocationIcon.setImageResource(!isAllowInRange && isAllowOutwork ? R.drawable.sign_in_ic_location_outwork : R.drawable.sign_in_location_icon);
        mViewBinding.signClickLinear.setBackground(ContextCompat.getDrawable(requireActivity(), !isAllowInRange && isAllowOutwork ? R.drawable.sign_in_ic_sign_in_outwork : R.drawable.sign_in_click_able));
    }

    /**
     * Draws one circle, around the fence whose centre is nearest the current poiItem point,
     * whatever that fence's range. Example: centres 120 and 40 away pick the second. If poiItem
     * has no point it returns without drawing; an empty list reaches setMap with null, which also
     * draws nothing.
     */
    private void addCircleMap(List<SignSetBean.SignLocationListBean> sign_location_list) {
        float distanceMin = 0;
        SignSetBean.SignLocationListBean minRangeLocation = null;
        for (SignSetBean.SignLocationListBean bean : sign_location_list) {
            // Fence coordinates arrive as strings; Double.parseDouble throws on a malformed one.
            LatLng mapLatLng = new LatLng(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLng()));
            if (poiItem == null || poiItem.getLatLonPoint() == null) {
                return;
            }
            LatLng nowLocation = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
            float distance = AMapUtils.calculateLineDistance(nowLocation, mapLatLng);
            // The null test makes the first fence the starting minimum, because distanceMin starts
            // at 0.
            if (minRangeLocation == null || distance < distanceMin) {
                distanceMin = distance;
                minRangeLocation = bean;
            }
        }
        setMap(minRangeLocation);
    }


    /**
     * The value is in seconds since the epoch and is formatted as hours and minutes in the device
     * time zone. Example: 3600 becomes 01:00 in UTC and 09:00 at UTC+8. A formatting failure gives
     * "--:--".
     */
    public String getTimeStartStr(long time) {
        try {
            DateFormat formatter = new SimpleDateFormat("HH:mm");
            return formatter.format(new Date(time * 1000));
        } catch (Exception e) {
            return "--:--";
        }
    }

    public void getIntentData() {
        // The fragment must be created with arguments. If BEAN1 is missing, the method only shows
        // a toast, laborGroupInfo stays null and no request is sent.
        laborGroupInfo = (LaborGroupInfo) getArguments().getSerializable("BEAN1");
        if (null == laborGroupInfo) {
            PowerfulToast.instance().showShortToast(getContext(), "班组信息错误", -2);
            return;
        }
        // The result arrives through the getSignInSet observer.
        mViewModel.getSignSet(laborGroupInfo.getClass_type(), laborGroupInfo.getGroup_id());
    }


    /**
     * 定时刷新签到时间
     */
    public void initData() {
        // Cancels any pending tick before posting a new one, so calls from the settings observer
        // do not stack extra timers.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        } else {
            handler.removeCallbacks(skip);
        }
        // The displayed clock text is also the value compared with the early sign-in time below.
        mViewBinding.signClickTime.setText(SignClientUtil.getSignTime());
        setStatusText();
        if (projectSignInfoBean != null && projectSignInfoBean.getSign_time_info() != null) {
            // When the clock text first equals the early sign-in time derived from the start time
            // and its allowance, the settings are reloaded once. isReRequestNeed blocks further
            // reloads until clearData resets it.
            if (!isReRequestNeed &&
                    TextUtils.equals(SignClientUtil.getEarlySignTime(projectSignInfoBean.getSign_time_info().getWork_start_time(), projectSignInfoBean.getSign_time_info().getEarly_sign_time()), mViewBinding.signClickTime.getText().toString())) {
                getIntentData();
                isReRequestNeed = true;
            }
        }
        handler.postDelayed(skip, delay);
    }

    /**
     * 获取地理位置
     */
    public void getLocationInfo(boolean isInitMap) {
        // Asks for location permission. Only on grant is the map set up (when isInitMap is true)
        // and the camera moved.
        PermissionBean permissionBean = XPermissionUtils.getInstance().getLocationInfo();
        XPermissionUtils.getInstance().getLoactionPermission(requireActivity(), permissionBean, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                LogProducerUtil.sendLog("SignInFragment ", "GrantedPermission");
                mViewBinding.tvLocationFail.setVisibility(View.GONE);
                if (isInitMap) {
                    initMap();
                }
                // The camera moves only if a fix already exists; otherwise onMyLocationChange
                // centres it on the first fix.
                initLocation();
            }

            @Override
            public void DeniedPermission() {
                LogProducerUtil.sendLog("SignInFragment ", "DeniedPermission");
                setLocationFailedText();
                mViewBinding.tvLocationFail.setVisibility(View.GONE);
            }
        });
    }

    private void initLocation() {
        // Zoom 16 matches the level set in initMap.
        if (aMap != null && mLastLocationLatLng != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLastLocationLatLng, 16));
        }
    }

    /**
     * Adds the retry layout as child 1 of the root and hides the scroll view. Its button is
     * handled in onClick, which locates again and reloads. Only one such layout exists at a time,
     * and the settings observer removes it after the next successful load. isOpenWorkAttendance
     * shows or hides the button area.
     */
    public void showDefaultLayout(String text, boolean isOpenWorkAttendance) {
        if (netErrorView != null) {
            return;
        }
        netErrorView = LayoutInflater.from(getContext()).inflate(R.layout.sign_in_default_layout, null);
        netErrorView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        mViewBinding.root.addView(netErrorView, 1);


        ((TextView) netErrorView.findViewById(R.id.tv_default)).setText(text);

        View view = netErrorView.findViewById(R.id.red_default_layout);
        view.setVisibility(isOpenWorkAttendance ? View.VISIBLE : View.GONE);
        TextView btnRed = netErrorView.findViewById(R.id.btn_red_default);
        btnRed.setText("刷新页面");
        btnRed.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        btnRed.setOnClickListener(this);
        mViewBinding.scrollView.setVisibility(View.GONE);
    }

    /**
     * 初始化地图
     */
    public void initMap() {
        // The map object is fetched once and reused; a later call only reapplies the UI settings
        // and the location style.
        if (aMap == null) {
            aMap = mViewBinding.amapView.getMap();
        }
        //关闭缩放看见控制器
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.animateCamera(CameraUpdateFactory.zoomTo(16));
        // Fixes from the location dot feed onMyLocationChange.
        aMap.setOnMyLocationChangeListener(this);
        initMyLocationStyle();
    }

    private void initMyLocationStyle() {
        //初始化定位蓝点样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        // The dot follows the device without recentring the camera; initLocation moves the camera
        // instead.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
        // The dot asks for a location every 2000 ms.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.sign_in_icon_sign_location));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void onMyLocationChange(Location location) {
        // A fix equal to the last one returns early, so no geocode query is sent when the position
        // has not changed.
        if (location != null) {
            mViewBinding.tvLocationFail.setVisibility(View.GONE);
            LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());

            if (Objects.equals(mLastLocationLatLng, currentLatLng)) {
                return;
            }
            mLastLocationLatLng = currentLatLng;
            // On the first fix, poiItem is created with only a point so distance checks work
            // before the geocoder answers. Later fixes leave it unchanged until
            // onRegeocodeSearched replaces it.
            if (poiItem == null) {
                poiItem = new PoiItem("", new LatLonPoint(location.getLatitude(), location.getLongitude()), "", "");
            }
            // Search radius 200 around the fix.
            startGeocodeSearch(location.getLatitude(), location.getLongitude(), 200);
            LogProducerUtil.sendLog("SignInFragment", "onMyLocationChange" + location.toString());
            initLocation();

        } else {
            // A null fix shows the failure hint and a toast, and resets the button look through
            // initSignBtnState(false).
            mViewBinding.tvLocationFail.setText("定位失败，请检查你的网络");
            setLocationFailedText();
            PowerfulToast.instance().showShortToast(getContext(), "定位失败，请检查你的网络", -2);
            initSignBtnState(false);
        }
    }

    /**
     * 开始进行poi搜索
     */
    public void startGeocodeSearch(double latitude, double longitude, float RegeocodeQueryRadius) {
        // Creates a new GeocodeSearch for each query with this fragment as listener;
        // EXTENSIONS_ALL asks for nearby POIs as well as the address. If the constructor throws
        // AMapException, the error is printed and no callback follows.
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(requireContext());
            geocodeSearch.setOnGeocodeSearchListener(this);
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), RegeocodeQueryRadius, GeocodeSearch.AMAP);
            query.setExtensions(GeocodeSearch.EXTENSIONS_ALL);
            geocodeSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only reverse-geocode results are used; forward geocoding is not.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }


    /**
     * Rebuilds poiItem at mLastLocationLatLng rather than at the point that was queried, with a
     * title taken from the result. It then redraws the nearest fence circle and sets the button
     * look.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        mWatermarkCameraAddress = "";
        mWatermarkCameraCity = "";
        mViewBinding.tvLocationFail.setVisibility(View.GONE);
        LatLonPoint latLonPoint = new LatLonPoint(mLastLocationLatLng.latitude, mLastLocationLatLng.longitude);
        // Only 1000 counts as success. Any other code gives an empty title and the in-range
        // placeholder text.
        if (rCode == 1000) {
            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
            String formatAddress = address.getFormatAddress();
            // Address text for the watermark camera: city, district, street and number joined with
            // no separator.
            mWatermarkCameraAddress = address.getCity() + address.getDistrict() + address.getStreetNumber().getStreet() + address.getStreetNumber().getNumber();
            mWatermarkCameraCity = address.getCity();
            List<PoiItem> poiItems = address.getPois();
            if (!poiItems.isEmpty()) {
                // 根据到中心点的距离排序
                Collections.sort(poiItems, (item1, item2) -> Integer.compare(item1.getDistance(), item2.getDistance()));
                // After the sort, index 0 is the closest POI. If a circle is drawn and that POI
                // lies outside it, the formatted address becomes the title. If it lies inside the
                // circle, or no circle exists yet, the POI's title is used, with the watermark
                // address as the snippet.
                PoiItem item = poiItems.get(0);
                LatLng poiLatLng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
                //判断距离自己最近的显示
                if (mapCircle != null && !mapCircle.contains(poiLatLng)) {
                    if (!TextUtils.isEmpty(formatAddress)) {
                        poiItem = new PoiItem("", latLonPoint, formatAddress, "");
                        setAddrText();
                    } else {
                        poiItem = new PoiItem("", latLonPoint, "", "");
                        mViewBinding.tvLocation.setText(setLocationDescribeLength("已在签到范围内"));
                    }
                } else {
                    String title = item.getTitle();
                    poiItem = new PoiItem("", latLonPoint, title, mWatermarkCameraAddress);
                    setAddrText();
                }
            } else {

                if (!TextUtils.isEmpty(formatAddress)) {
                    poiItem = new PoiItem("", latLonPoint, formatAddress, "");
                    setAddrText();
                } else {
                    poiItem = new PoiItem("", latLonPoint, "", "");
                    mViewBinding.tvLocation.setText(setLocationDescribeLength("已在签到范围内"));
                }
            }
        } else {
            poiItem = new PoiItem("", latLonPoint, "", "");
            mViewBinding.tvLocation.setText(setLocationDescribeLength("已在签到范围内"));
        }

        //按照最近的圆形范围计算本人应在的位置
        if (projectSignInfoBean != null && projectSignInfoBean.getSign_location_list() != null) {
            // The circle is redrawn after poiItem is replaced, so the containment test above used
            // the circle from the previous fix.
            addCircleMap(projectSignInfoBean.getSign_location_list());
        }
        //是否允许外勤打卡
        if (isAllowOutwork) {
            // The button look follows the range check only when outwork is allowed. Otherwise
            // false is passed, which with outwork off gives the normal look.
            if (projectSignInfoBean != null) {
                initSignBtnState(judgementDistance(projectSignInfoBean.getSign_location_list()));
            } else {
                initSignBtnState(false);
            }
        } else {
            initSignBtnState(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacks(skip);
        }
        handler = null;
        mViewBinding.amapView.onDestroy();
    }

    @NonNull
    @Override
    protected SignInFragmentModel createViewModel() {
        // The view model is scoped to this fragment, not to the activity.
        return new ViewModelProvider(this).get(SignInFragmentModel.class);
    }


    @Override
    public void onClick(View v) {
        // Handles four views: the sign button, the retry button of the error layout, the remark
        // toggle and the copy-location button.
        int viewId = v.getId();
        if (viewId == R.id.sign_click_linear) {
            //防止快速重复点击
            KteKt.isSafeFastDoubleClick(mViewBinding.signClickLinear, 500, view -> {
                // 500 is the interval given to the double-click guard, which runs callCard.
                callCard();
                return null;
            });
        } else if (viewId == R.id.btn_red_default) {
            // Retry requests location again, with map setup, and reloads the settings.
            reLocate(true);
            getIntentData();
        } else if (viewId == mViewBinding.tvOpen.getId()) {
            isOpen = !isOpen;
            setRemarkState();
        } else if (viewId == R.id.to_my_location) {
            if (mLastLocationLatLng != null) {
                // Copies text such as "31.2,121.5", latitude first.
                setLatLongData(mLastLocationLatLng.latitude + "," + mLastLocationLatLng.longitude);
                PowerfulToast.instance().showShortToast(getContext(), "复制成功", 1);
            }
        }
    }

    /**
     * 重新定位
     */
    public void reLocate(boolean isInitMap) {
        getLocationInfo(isInitMap);
    }

    /**
     * 打卡
     */
    private void callCard() {
        // Checks run in order: outwork remark, attendance group, then range. Outwork applies when
        // outwork is allowed and no fence lies within sign_range+1; a remark is then required.
        // With a range limit and a fix, an in-range sign-in sends outWorkStatus 0, and an
        // out-of-range one sends the outwork flag and the nearest fence id, or is refused when
        // outwork is off.
        String remark = KteKt.getContent(mViewBinding.signInRemarkInclude.signInEditRemark);
        if (isAllowOutwork && !judgementDistance(projectSignInfoBean.getSign_location_list()) && TextUtils.isEmpty(remark)) {
            KtxKt.toastCommon(requireActivity(), "外勤打卡必须填写备注", false);
            return;
        }

        if (projectSignInfoBean != null && !TextUtils.isEmpty(projectSignInfoBean.getAttendance_group_name())) {
            // With a range limit but no fix yet, control falls to the else branch, which shows the
            // location-failure toast.
            if (projectSignInfoBean.getRange_limit() == 1 && mLastLocationLatLng != null) {
                if (projectSignInfoBean.getSign_location_list() == null || projectSignInfoBean.getSign_location_list().size() == 0) {
                    PowerfulToast.instance().showShortToast(getContext(), "请联系管理员分配考勤组后开始签到考勤", -2);
                } else {
                    if (judgementDistance(projectSignInfoBean.getSign_location_list())) {
                        outWorkStatus = 0;
                        putSignIn();
                    } else {
                        if (isAllowOutwork) {
                            outWorkStatus = projectSignInfoBean.getOutwork();
                            // No fence is in range here, so setOutLocationId sets location_id to
                            // the nearest fence overall.
                            setOutLocationId(projectSignInfoBean.getSign_location_list());
                            putSignIn();
                        } else {
                            PowerfulToast.instance().showShortToast(getContext(), "签到失败，未在签到范围内", -2);
                        }
                    }
                }
            } else {
                //不限制考勤范围
                if (mLastLocationLatLng != null && mLastLocationLatLng.latitude != 0) {
                    // Without a range limit, any fix with a non-zero latitude is enough.
                    putSignIn();
                } else {
                    PowerfulToast.instance().showShortToast(getContext(), "定位失败，请开启定位权限", -2);
                }
            }
        } else {
            PowerfulToast.instance().showShortToast(getContext(), "请联系管理员分配考勤组后开始签到考勤", -2);
        }
    }

    /**
     * Last step of every sign-in path. Uploaded image URLs are joined with commas: URLs a and b
     * give "a,b", and none gives "". Images without a returned URL are left out. A single request
     * then carries the location, remark, images, watermark path list and the current signType,
     * signWay, outWorkStatus and location_id.
     */
    public void loadWaterSign(String path) {
        List<String> listLocal = new ArrayList<>();
        if (!TextUtils.isEmpty(path)) {
            listLocal.add(path);
        }
        waterImage = listLocal;
        StringBuilder netImages = new StringBuilder();
        if (imageItems != null) {
            for (ImageBean imageBean : imageItems) {
                if (!TextUtils.isEmpty(imageBean.getNetImage())) {
                    netImages.append(imageBean.getNetImage());
                    netImages.append(",");
                }
            }
        }
        // Drops the trailing comma that the loop leaves.
        if (netImages.toString().endsWith(",")) netImages = new StringBuilder(netImages.substring(0, netImages.length() - 1));
        if (projectSignInfoBean != null) {
            mViewModel.signInSignIn(String.valueOf(projectSignInfoBean.getAttendance_group_id()), laborGroupInfo.getClass_type(), laborGroupInfo.getGroup_id(), poiItem.getSnippet(), poiItem.getTitle(), signType, signWay, String.valueOf(mLastLocationLatLng.longitude), String.valueOf(mLastLocationLatLng.latitude), location_id, KteKt.getContent(mViewBinding.signInRemarkInclude.signInEditRemark), netImages.toString(), waterImage, outWorkStatus, sign_rule_version);
        }
    }

    /**
     * Maps the settings' sign_way to a method. 0 or 1 means face verification (signWay 1), 2 means
     * the watermark camera (signWay 2), and any other value means a direct submit (signWay 4).
     * Face and camera finish later, through getSignClick or the camera result.
     */
    public void putSignIn() {
        if (null == projectSignInfoBean) {
            return;
        }
        if (projectSignInfoBean.getSign_way() == 0 || projectSignInfoBean.getSign_way() == 1) {
            this.signWay = 1;
            signInFace();
        } else if (projectSignInfoBean.getSign_way() == 2) {
            signWay = 2;
            realGotoWatermarkCameraPage();
        } else {
            signWay = 4;
            loadWaterSign("");
        }
    }

    /**
     * 人脸签到
     */
    private void signInFace() {
        // Checks location permission again, then starts face verification for the group's company.
        // Success comes back through getSignClick and failure through faceVerifyFail.
        PermissionBean permissionBean = XPermissionUtils.getInstance().getLocationInfo();
        XPermissionUtils.getInstance().getLoactionPermission(getActivity(), permissionBean, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                RPVerifyUtils rpVerifyUtils = RPVerifyUtils.initialize();
                rpVerifyUtils.setActivity(getActivity(), SignInFragment.this);
                rpVerifyUtils.getServerToken(SignInFragment.this, laborGroupInfo.getCompany_id());
            }

            @Override
            public void DeniedPermission() {
                mViewBinding.tvLocationFail.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 水印相机
     */
    private void signInWatermarkCamera() {
        // Asks for camera and storage permission. On grant, the denial count is reset and the
        // camera opens with the place text and city, and the photo path it returns goes to
        // loadWaterSign. Each denial adds one to the stored count.
        XPermissionUtils.getInstance().getPermission(getActivity(), new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                DataStoreProxy.instance().putValue("denied_times", 0);
                String poi;
                if (poiItem != null) {
                    // The place text is the snippet followed by the title, for example the
                    // watermark address and then the POI name.
                    poi = poiItem.getSnippet() + poiItem.getTitle();
                } else {
                    poi = mWatermarkCameraAddress;
                }
                Intent intent = MultiImageSelectorCamera.getCameraListener().createCameraIntent(getActivity());
                intent.putExtra("BEAN1", poi);
                intent.putExtra("BEAN2", mWatermarkCameraCity);
                intent.putExtra("BOOLEAN", true);
                ARouterActivityResultApi.registerForActivityResult(SignInFragment.this, intent, result -> {
                    // A cancelled or empty camera result submits nothing.
                    if (result != null && result.getData() != null) {
                        String imagePath = result.getData().getStringExtra("WATERMARK_CAMERA_REQUEST_PATH");
                        loadWaterSign(imagePath);
                    }
                });
            }

            @Override
            public void DeniedPermission() {
                deniedTimes += 1;
                DataStoreProxy.instance().putValue("denied_times", deniedTimes);
            }
        }, XPermissionUtils.getInstance().getCameraAndStorageAndGpsInfoForWatermark(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Opens the camera flow directly when the permissions are held or no denial is recorded. After
     * a recorded denial with the permissions still missing, it shows the settings dialog instead.
     */
    private void realGotoWatermarkCameraPage() {
        // 判断相机和存储权限
        if (XPermissionUtils.getInstance().checkPermissions(getActivity(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            signInWatermarkCamera();
        } else {
            if (deniedTimes > 0) {
                showToastDialog();
            } else {
                signInWatermarkCamera();
            }
        }
    }

    /**
     * 显示提示相机权限弹出框
     */
    private void showToastDialog() {
        // The start button only shows a failure toast; the end button opens this app's details
        // page in system settings. Either button dismisses the dialog.
        TextContentDoubleContainedButtonDialog dialog = new TextContentDoubleContainedButtonDialog.Builder<TextContentDoubleContainedButtonDialog>(() -> new TextContentDoubleContainedButtonDialog(getContext()))
                .setContentText("建议你允许建盘APP访问你的相册，以使用打卡相机等功能。").setBottomStartBtText("暂不").setBottomEndBtText("去开启").setTitleText("温馨提示")
                .setOnDialogViewClickListener(new OnClickListenerForPopup() {
                    @Override
                    public void onViewClick(TaggedPopup taggedPopup, @NonNull View view) {
                        if (R.id.bt_bottom_start == view.getId()) {
                            KtxKt.toastCommon(view.getContext(), "获取权限失败", false);
                        } else if (R.id.bt_bottom_end == view.getId()) {
                            Intent localIntent = new Intent();
                            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                            localIntent.setData(uri);
                            getActivity().startActivityForResult(localIntent, 0);
                        }
                        taggedPopup.dismissPopup();
                    }
                }).build();
        dialog.show();
    }

    /**
     * Wires the click listeners and builds the image adapter. The retry button gets its listener
     * later, in showDefaultLayout.
     */
    public void initView() {
        mViewBinding.tvOpen.setOnClickListener(this);
        mViewBinding.signClickLinear.setOnClickListener(this);
        mViewBinding.toMyLocation.setOnClickListener(this);
        transferee = Transferee.getDefault(getActivity());
        initOrUpDateAdapter(this, mViewBinding.signInRemarkInclude.signInWrapGrid);
        mViewBinding.signInRemarkInclude.signInEditRemark.setHint("请填写");
    }

    /**
     * 复制到剪贴板
     *
     * @param paste
     */
    private void setLatLongData(String paste) {
        // On Android 10 and later the clipboard write is posted to the decor view, so it runs on
        // the UI thread after pending work; earlier versions write at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getActivity().getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText(null, paste);
                    clipboardManager.setPrimaryClip(mClipData);
                    if (clipboardManager.hasPrimaryClip()) {
                        clipboardManager.getPrimaryClip().getItemAt(0).getText();
                    }
                }
            });
        } else {
            ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText(null, paste);
            clipboardManager.setPrimaryClip(mClipData);
            if (clipboardManager.hasPrimaryClip()) {
                clipboardManager.getPrimaryClip().getItemAt(0).getText();
            }
        }
    }

    /**
     * Shows the remark section when it is open and scrolls to the bottom so the section is
     * visible. Once opened, the toggle itself is hidden, so the section stays expanded.
     */
    public void setRemarkState() {
        mViewBinding.signInRemarkInclude.signInLinRemark.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        mViewBinding.tvOpen.setCompoundDrawablesWithIntrinsicBounds
                (null, null,
                        isOpen ? getResources().getDrawable(R.drawable.common_arrow_up_black) : getResources().getDrawable(R.drawable.common_arrow_down_black), null);
        mViewBinding.tvOpen.setText(isOpen ? "收起" : "展开");
        if (isOpen) {
            mViewBinding.tvOpen.setVisibility(View.GONE);
        }

        mViewBinding.tvOpen.setCompoundDrawablePadding(10);

        if (isOpen) {
            mViewBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }
    }

    /**
     * 初始化或刷新图片适配器
     *
     * @param listener
     * @param selectWrapGridview
     */
    protected void initOrUpDateAdapter(OnSquaredImageRemoveClick listener, WrapGridview selectWrapGridview) {
        // The adapter is built once with a limit of 9 images. A tap on the position just past the
        // last image opens the selector with the current paths; a tap on any other position opens
        // the viewer at that index.
        if (adapter == null) {//如果没有
            imageItems = new ArrayList<>();
            adapter = new SquaredImageAdapter(getActivity(), listener, imageItems, 9);
            selectWrapGridview.setAdapter(adapter);
            selectWrapGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (position == imageItems.size()) {
                        List<String> path = SignClientUtil.selectedPhotoPath(imageItems);
                        //打开相机和图片选项卡，并将路径给过去
                        CameraPops.multiSelector(getActivity(), (ArrayList<String>) path, 9, true);
                    } else {
                        //打开图片查看
                        List<String> image = LoadImageUtil.initialize().getImageList(imageItems);
                        LoadImageUtil.initialize().loadGridViewImage(getActivity(), transferee, position, image, mViewBinding.signInRemarkInclude.signInWrapGrid, R.id.image, false);
                    }
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView keeps its own state and needs each of the host's lifecycle calls forwarded.
        mViewBinding.amapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewBinding.amapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewBinding.amapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The image viewer is released in onDestroy, not in onDestroyView.
        if (transferee != null) transferee.destroy();
    }

    /**
     * Example: "当前位置" becomes "我的位置 (当前位置)".
     */
    private String setLocationDescribeLength(String location) {
        return "我的位置" + " (" + location + ")";
    }

    /**
     * Called from the adapter's remove button. uploadingItems keeps its old snapshot, so a URL
     * that arrives later still goes to the item it was uploaded for.
     */
    @Override
    public void remove(int position) {
        imageItems.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getSignClick() {
        loadWaterSign("");
    }

    @Override
    public void faceVerifyFail() {
        if (projectSignInfoBean != null && projectSignInfoBean.getSign_way() == 0) {
            showTipsDialog();
        }
        mViewBinding.tvLocationFail.setVisibility(View.VISIBLE);
        mViewBinding.tvLocationFail.setText("人脸识别失败，请本人再次进行人脸识别");
    }

    /**
     * 人脸失败的提示框
     */
    private void showTipsDialog() {
        // The end button switches signWay to 2 and opens the camera flow, whose result then
        // submits as a watermark sign-in.
        TextContentDoubleContainedButtonDialog dialog = new TextContentDoubleContainedButtonDialog.Builder<TextContentDoubleContainedButtonDialog>(() -> new TextContentDoubleContainedButtonDialog(getContext()))
                .setContentText("请本人再次进行人脸识别或切换到\n水印相机签到").setBottomStartBtText("取消").setBottomEndBtText("水印相机").setTitleText("人脸识别失败")
                .setOnDialogViewClickListener(new OnClickListenerForPopup() {
                    @Override
                    public void onViewClick(TaggedPopup taggedPopup, @NonNull View view) {
                        if (R.id.bt_bottom_start == view.getId()) {
                            KtxKt.toastCommon(view.getContext(), "获取权限失败", false);
                        } else if (R.id.bt_bottom_end == view.getId()) {
                            signWay = 2;
                            realGotoWatermarkCameraPage();
                        }
                        taggedPopup.dismissPopup();
                    }
                }).build();
        dialog.show();
    }


    /**
     * Resets the per-attempt state after a successful sign-in, including isReRequestNeed, so the
     * early-time reload can run again.
     */
    private void clearData() {
        mViewBinding.tvLocationFail.setVisibility(View.GONE);
        signType = 1;
        mViewBinding.signInRemarkInclude.signInEditRemark.setText("");
        imageItems.clear();
        adapter.notifyDataSetChanged();
        isReRequestNeed = false;
    }

    /**
     * 定位失败
     */
    private void setLocationFailedText() {
        // Shows the failure hint and a generic location label.
        mViewBinding.tvLocationFail.setVisibility(View.VISIBLE);
        mViewBinding.tvLocation.setText(setLocationDescribeLength("当前位置"));
    }

    /**
     * poiItem must be non-null here. An empty title shows the failure hint and a plain label.
     */
    public void setAddrText() {
        if (!TextUtils.isEmpty(poiItem.getTitle())) {
            mViewBinding.tvLocation.setText(setLocationDescribeLength(poiItem.getTitle()));
            mViewBinding.tvLocationFail.setVisibility(View.GONE);
        } else {
            mViewBinding.tvLocationFail.setVisibility(View.VISIBLE);
            mViewBinding.tvLocation.setText("当前位置");
        }
    }

    /**
     * Returns true when the current poiItem point is within sign_range+1 of any fence. Example:
     * range 100 with distance 100.5 passes, and 101.2 fails. As a side effect, location_id becomes
     * the nearest fence among those in range and is left unchanged when none is. A null or empty
     * list, or a poiItem without a point, gives false.
     */
    private boolean judgementDistance(List<SignSetBean.SignLocationListBean> sign_location_list) {
        if (sign_location_list != null && sign_location_list.size() > 0) {
            SignSetBean.SignLocationListBean minRangeLocation = null;
            float distanceMin = 0;
            boolean isAllowInRange = false;
            for (SignSetBean.SignLocationListBean bean : sign_location_list) {
                LatLng mapLatLng = new LatLng(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLng()));
                if (poiItem == null || poiItem.getLatLonPoint() == null) {
                    return false;
                }
                LatLng nowLocation = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                float distance = AMapUtils.calculateLineDistance(nowLocation, mapLatLng);
                if (distance <= (bean.getSign_range() + 1)) {
                    if (minRangeLocation == null || distance < distanceMin) {
                        distanceMin = distance;
                        minRangeLocation = bean;
                    }
                    isAllowInRange = true;
                }
            }
            if (minRangeLocation != null) {
                location_id = String.valueOf(minRangeLocation.getLocation_id());
            }
            return isAllowInRange;
        }
        return false;
    }

    private void setOutLocationId(List<SignSetBean.SignLocationListBean> sign_location_list) {
        //获取上班点
        if (isAllowOutwork && !judgementDistance(projectSignInfoBean.getSign_location_list())) {
            // This runs only when the range check fails. location_id is then set to the nearest
            // fence whatever its range, so an outwork sign-in still names a fence.
            if (sign_location_list != null && sign_location_list.size() > 0) {
                SignSetBean.SignLocationListBean minRangeLocation = null;
                float distanceMin = 0;
                for (SignSetBean.SignLocationListBean bean : sign_location_list) {
                    LatLng mapLatLng = new LatLng(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLng()));
                    if (poiItem == null || poiItem.getLatLonPoint() == null) {
                        return;
                    }
                    LatLng nowLocation = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                    float distance = AMapUtils.calculateLineDistance(nowLocation, mapLatLng);
                    if (minRangeLocation == null || distanceMin > distance) {
                        distanceMin = distance;
                        minRangeLocation = bean;
                    }

                }
                if (minRangeLocation != null) {
                    location_id = String.valueOf(minRangeLocation.getLocation_id());
                }
            }
        }
    }

    public void addMarker(double latitude, double longitude) {
        // Keeps at most one marker by removing the previous one first; aMap must already be set
        // up.
        if (markerOptions != null) {
            markerOptions.remove();
        }
        markerOptions = aMap.addMarker(new MarkerOptions().
                position(new LatLng(latitude, longitude)).
                icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.sign_in_icon_gcoding))));

    }

    /**
     * 添加围栏
     *
     * @param bean
     */
    private void setMap(SignSetBean.SignLocationListBean bean) {
        // A null bean, as from an empty fence list, draws nothing.
        if (bean != null) {
            String location_id = bean.getLat();
            String location_id1 = bean.getLng();
            addCircle(Double.parseDouble(location_id), Double.parseDouble(location_id1), bean.getSign_range());
        }
    }


    /**
     * 添加圆
     *
     * @param latitude
     * @param longitude
     * @param sign_range
     */
    public void addCircle(double latitude, double longitude, int sign_range) {
        // Replaces the previous circle, so at most one fence is drawn; onRegeocodeSearched tests
        // POIs against this circle. Fill and stroke use the same translucent red (alpha 50 of
        // 255).
        LatLng latLng = new LatLng(latitude, longitude);
        if (mapCircle != null) {
            mapCircle.remove();
        }
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center(latLng);
        circleOptions.radius(sign_range);
        circleOptions.fillColor(Color.argb(50, 235, 78, 78));
        circleOptions.strokeColor(Color.argb(50, 235, 78, 78));
        circleOptions.strokeWidth(1);
        mapCircle = aMap.addCircle(circleOptions);
    }

    public void setImageItems(List<String> images) {
        // Merges the chosen paths into the list through SignClientUtil, snapshots the list,
        // uploads the local images and refreshes the grid. The snapshot must exist before the
        // upload starts so the observer can match the returned URLs to these items.
        this.imageItems = SignClientUtil.getImageList(images, imageItems);
        uploadingItems = new ArrayList<>(imageItems);
        mViewModel.fileUpData(SignClientUtil.getImageLocalList(imageItems));
        adapter.updateGridView(imageItems);
    }

    /**
     * 设置图标位左侧显示
     *
     * @param isFiltered 是否为已筛选状态
     */
    public static void setFilterView(boolean isFiltered, TextView view, String text) {
        // When isFiltered is true, a 12 dp icon is placed on the left with 4 dp padding; otherwise
        // the icon is cleared. The last setText decides the text shown.
        if (null == view) return;
        Drawable drawable = isFiltered ? ContextCompat.getDrawable(view.getContext(), R.drawable.sign_in_fragment_icon) : null;
        if (drawable != null) {
            drawable.setBounds(0, 0, DisplayUtils.dp2px(view.getContext(), 12), DisplayUtils.dp2px(view.getContext(), 12));

        }
        view.setCompoundDrawables(drawable, null, null, null);
        view.setText(R.string.sign_in_labor_filter);
        view.setCompoundDrawablePadding(DisplayUtils.dp2px(view.getContext(), 4));
        view.setText(text);
    }
}
