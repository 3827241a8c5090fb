/*
 * Drives an attendance sign-in screen: it tracks the device location on an AMap map, shows today's
 * sign-in status, and submits a go-to-work or off-work sign-in. preActive asks for location
 * permission (building the map once granted) and reads the group from the arguments, then requests
 * the sign settings from the view model; the signInSet observer fills the status labels, starts a
 * once-per-second clock through initData and draws the nearest sign location's circle. Each new
 * location fix starts a reverse geocode, whose callback rebuilds poiItem and redraws the circle. A
 * tap on the sign button runs callCard, then the range check, then putSignIn, which picks face
 * verification, watermark camera or plain submit, and each of these ends in loadWaterSign. When
 * images are attached they are uploaded first and the loadImages observer submits; otherwise
 * loadWaterSign submits directly, and signInSuccess reloads the settings and opens the detail
 * page.
 */
package com.dortario.mvvm.statistics.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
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
import com.dortario.application.UclientApplication;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.statistics.activity.SignInTabActivity;
import com.dortario.mvvm.statistics.bean.SignSetBean;
import com.dortario.mvvm.statistics.viewmodel.SignInFragmentModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hitomi.tilibrary.transfer.Transferee;
import com.dradabex.library_watermark_camera.activity.WorkWatermarkCameraActivity;
import com.torlanex.library.base.adapter.SquaredImageAdapter;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.base.bean.PermissionBean;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.custom.WrapGridview;
import com.torlanex.library.base.dialog.MorePopWindow;
import com.torlanex.library.base.listener.OnSquaredImageRemoveClick;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.LoadImageUtil;
import com.torlanex.library.base.utils.SPUtils;
import com.torlanex.library.core.base.BaseLazyFragment;
import com.torlanex.library.signin.client.util.RPVerifyUtils;
import com.torlanex.library.signin.client.util.SignClientUtil;
import com.torlanex.signimpl.databinding.SignInFragmentBinding;
import com.torlanex.workerimpl.R;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.utils.LogProducerUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

@Deprecated
public class SignInFragment extends BaseLazyFragment<SignInFragmentBinding, SignInFragmentModel> implements MorePopWindow.ClickPopWindowListener, OnSquaredImageRemoveClick, RPVerifyUtils.SignListener, AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener {


    /**
     * Last distinct position reported by onMyLocationChange, null until the first fix; its
     * longitude and latitude are sent with every sign-in and onRegeocodeSearched builds its point
     * from it.
     */
    private LatLng mLastLocationLatLng;
    /**
     * Assigned only by judgementDistance, to the nearest in-range location; when no location
     * passes it keeps its previous value.
     */
    private String location_id;//当前所在位置场地或考勤组位置
    protected AMap aMap;
    /**
     * Replaced on every non-null signInSet emission and null until the first one; initData,
     * callCard and the submit paths all read it.
     */
    private SignSetBean projectSignInfoBean;//详细考勤数据
    /**
     * Taken from the "BEAN" argument; its class type and group id go into every settings request,
     * submit and route.
     */
    private SignBaseBean group_info;
    protected SquaredImageAdapter adapter;
    /**
     * Created together with the adapter in initOrUpDateAdapter and passed to it, so removals and
     * clears here are followed by a notifyDataSetChanged on that adapter.
     */
    protected List<ImageBean> imageItems;
    protected Transferee transferee;
    /**
     * setRemarkState picks the arrow icon, the label and whether to scroll to the bottom from this
     * flag.
     */
    private boolean isOpen;//是否展开隐藏布局
    /**
     * Current place used for signing: its snippet and title are sent as the address and its point
     * is measured against the sign locations. It is created with empty texts on the first fix and
     * replaced on every geocode result.
     */
    private PoiItem poiItem;
    /**
     * At most one circle exists at a time, since addCircle removes the old one;
     * onRegeocodeSearched tests whether the nearest POI lies inside it.
     */
    private Circle mapCircle;
    /**
     * Holds a Marker despite the name; addMarker removes it before adding the next, so only one is
     * on the map.
     */
    private Marker markerOptions;
    /**
     * Filled by onRegeocodeSearched from city, district, street and number; used as the watermark
     * camera's location when poiItem is null.
     */
    private String mWatermarkCameraAddress;
    private String mWatermarkCameraCity;

    /**
     * Reset to 1 by each settings emission and by clearData; set to 2 by setViewData once the
     * go-to-work record exists, or by initData when the off-work threshold is reached.
     */
    private int signType = 1;//签到类型 1上班 2下班
    /**
     * Stays -1 until putSignIn chooses a mode; the face-failure dialog can switch it to 2 before
     * opening the camera.
     */
    private int signWay = -1;    // 1人脸识别 2水印相机 4普通签到
    /**
     * Both flags are cleared at the start of each settings emission and set again by setViewData
     * from the returned sign records.
     */
    private boolean isGoWork = false;//上班签到
    private boolean isOffWork = false;//下班签到
    /**
     * Milliseconds between ticks of the initData loop.
     */
    private int delay = 1000;//倒计时时间设置，每1000毫秒响应一次
    /**
     * Loaded from preferences under "denied_times"; raised on each camera or storage denial and
     * saved back, reset in preferences to 0 on grant. A value above 0 makes
     * realGotoWatermarkCameraPage show the settings guide instead of asking directly.
     */
    private int deniedTimes = 0;
    /**
     * Holds zero or one watermark photo URL, built by loadWaterSign and sent with the submit.
     */
    private List<String> waterImage;
    /**
     * Lets initData refetch the settings only once when the clock reaches the early allow time;
     * clearData sets it back to false so the refetch can happen again.
     */
    private boolean isReRequestNeed = false;//判断倒计时是否为刚获取页面时间
    private boolean isAllowOutwork = false;//是否允许外勤
    /**
     * Non-null while the error placeholder is in the layout; showDefaultLayout returns early on it
     * so the placeholder is never inserted twice.
     */
    private View netErrorView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The MapView must get each lifecycle call forwarded, here and in onResume, onPause,
        // onSaveInstanceState and onDestroyView.
        mViewBinding.amapView.onCreate(savedInstanceState);
    }

    /**
     * Left empty; the LiveData observers are registered in subscribeObserver.
     */
    @Override
    protected void dataObserve() {

    }

    @Override
    protected void preActive() {
        initView();
        deniedTimes = SPUtils.getInt(getContext(), "denied_times", 0);
        reLocate(true);
        getIntentData();
    }

    /**
     * Created on the main looper by the first initData call and set to null in onDestroyView, so
     * the next initData makes a fresh one.
     */
    private Handler handler;   //倒计时计时器
    //倒计时正在运行的方法
    Runnable skip = new Runnable() {
        @Override
        public void run() {
            initData();//倒计时正在执行的方法
        }
    };

    @Override
    protected void subscribeObserver() {
        // Each emission first resets the button text, signType and both sign flags, so state from
        // a previous load does not carry over before setViewData reapplies the records. A null
        // emission means the load failed and shows the placeholder.
        mViewModel.signInSet.observe(this, projectSignInfoBean -> {
            mViewBinding.signClickStatus.setText("上班签到");
            signType = 1;
            isGoWork = false;
            isOffWork = false;
            if (projectSignInfoBean != null) {
                // A successful reload removes the placeholder added by showDefaultLayout and shows
                // the content again.
                if (netErrorView != null) {
                    mViewBinding.root.removeView(netErrorView);
                    netErrorView = null;
                    mViewBinding.scrollView.setVisibility(View.VISIBLE);
                }
                this.projectSignInfoBean = projectSignInfoBean;
                // The cast requires the host to be SignInTabActivity; the host is told whether a
                // group name exists and gets the group id.
                if (TextUtils.isEmpty(projectSignInfoBean.getAttendance_group_name())) {
                    ((SignInTabActivity) requireActivity()).isHaveAttendance = false;
                }else {
                    ((SignInTabActivity) requireActivity()).isHaveAttendance = true;

                }
                ((SignInTabActivity) requireActivity()).setAttendanceId(String.valueOf(this.projectSignInfoBean.getAttendance_group_id()));
                // setViewData must run before initData because initData reads the isGoWork flag it
                // sets.
                setViewData(projectSignInfoBean);
                initData();
                // The circle is drawn only when poiItem already has a point; otherwise
                // addCircleMap draws nothing and the next geocode callback draws it.
                if (projectSignInfoBean.getSign_location_list() != null) {
                    addCircleMap(projectSignInfoBean.getSign_location_list());
                }
            } else {
                showDefaultLayout("网络连接较弱", true);
            }
        });
        // On success the form is cleared, the settings are reloaded so the labels show the new
        // record, and the detail page opens with the returned sign id.
        mViewModel.signInSuccess.observe(this, bean -> {
            if (bean != null) {
                CommonMethod.makeNoticeShort(getContext(), "签到成功", true);
                clearData();
                mViewModel.getSignSet(group_info.getClass_type(), group_info.getGroup_id());
                ARouter.getInstance().build("/signin_client/attendance_sign_new_detail")
                        .withSerializable("INT", bean.getSign_id())
                        .withBoolean("BOOLEAN", true)
                        .withString("class_type", group_info.getClass_type())
                        .withString("group_id", group_info.getGroup_id())
                        .withString("AttendanceId", String.valueOf(projectSignInfoBean.getAttendance_group_id()))
                        .withString("uid", UclientApplication.getUid())
                        .navigation(getContext());
            }
        });
        // Fires after FileUpData, which loadWaterSign calls when images are attached. The uploaded
        // URLs are joined with commas and the trailing one is removed, e.g. ["a", "b"] gives
        // "a,b,", then "a,b"; a null or empty list gives "". The submit then uses the same fields
        // as loadWaterSign's direct path.
        mViewModel.loadImages.observe(this, upImg -> {
            String img = "";
            if (null != upImg) {
                for (String imgStr : upImg) {
                    img = img + imgStr + ",";
                }
            }
            if (img.endsWith(",")) {
                img = img.substring(0, img.length() - 1);
            }
            // When no settings have loaded, nothing is submitted.
            if (null != projectSignInfoBean) {
                mViewModel.signInSignIn(String.valueOf(projectSignInfoBean.getAttendance_group_id()),
                        group_info.getClass_type(),
                        group_info.getGroup_id(),
                        poiItem.getSnippet(),
                        poiItem.getTitle(),
                        signType,
                        signWay,
                        String.valueOf(mLastLocationLatLng.longitude),
                        String.valueOf(mLastLocationLatLng.latitude),
                        location_id,
                        mViewBinding.signInRemarkInclude.signInEditRemark.getText().toString(),
                        img,
                        waterImage);
            }
        });
    }

    private void setViewData(SignSetBean data) {
        // Times show only for fixed sign type 1 on a weekday with a non-empty time, e.g. start
        // "08:00" gives the go-to-work label with " (08:00)"; every other case shows "--:--". For
        // the records, type 1 marks go-to-work and type 2 marks off-work, and a later record of
        // the same type overwrites the earlier label.
        if (data.getSign_time_info() != null && data.getFixed_time_sign_type() == 1) {
            if (!TextUtils.isEmpty(data.getSign_time_info().getWork_start_time())) {
                if (data.getIs_week_day() == 1) {
                    mViewBinding.signGoWorkTime.setText("上班签到" + " (" + data.getSign_time_info().getWork_start_time() + ")");
                } else {
                    mViewBinding.signGoWorkTime.setText("上班签到" + " (" + "--:--" + ")");
                }
            } else {
                mViewBinding.signGoWorkTime.setText("上班签到" + " (" + "--:--" + ")");
            }
            if (!TextUtils.isEmpty(data.getSign_time_info().getWork_end_time())) {
                if (data.getIs_week_day() == 1) {
                    mViewBinding.signOffWorkTime.setText("下班签到" + " (" + data.getSign_time_info().getWork_end_time() + ")");
                } else
                    mViewBinding.signOffWorkTime.setText("下班签到" + " (" + "--:--" + ")");
            } else {
                mViewBinding.signOffWorkTime.setText("下班签到" + " (" + "--:--" + ")");
            }
        } else if (data.getSign_time_info() != null && data.getFixed_time_sign_type() == 2) {
            mViewBinding.signGoWorkTime.setText("上班签到" + " (" + "--:--" + ")");
            mViewBinding.signOffWorkTime.setText("下班签到" + " (" + "--:--" + ")");
        } else {
            mViewBinding.signGoWorkTime.setText("上班签到" + " (" + "--:--" + ")");
            mViewBinding.signOffWorkTime.setText("下班签到" + " (" + "--:--" + ")");
        }
        //签到状态判断
        if (data.getSign_record_list() != null && data.getSign_record_list().size() > 0) {
            for (int i = 0; i < data.getSign_record_list().size(); i++) {
                if (data.getSign_record_list().get(i).getSign_type() == 1) {
                    setFilterView(true, mViewBinding.signGoWorkStatus, getTimeStartStr(data.getSign_record_list().get(i).getSign_time()) + "已签到");
                    isGoWork = true;
                }
                if (data.getSign_record_list().get(i).getSign_type() == 2) {
                    setFilterView(true, mViewBinding.signOffWorkStatus, getTimeStartStr(data.getSign_record_list().get(i).getSign_time()) + "已签到");
                    isOffWork = true;
                }
            }
            // Only a status label whose text is still empty gets the not-signed text.
            if (TextUtils.isEmpty(mViewBinding.signGoWorkStatus.getText())) {
                setFilterView(false, mViewBinding.signGoWorkStatus, "未签到");
            }
            if (TextUtils.isEmpty(mViewBinding.signOffWorkStatus.getText())) {
                setFilterView(false, mViewBinding.signOffWorkStatus, "未签到");
            }

            // Picks the next action: no record means go-to-work (type 1); go-to-work only means
            // off-work (type 2); an off-work record means updating off-work, still type 2.
            if (!isGoWork && !isOffWork) {
                mViewBinding.signClickStatus.setText("上班签到");
                signType = 1;
            } else if (isGoWork && !isOffWork) {
                mViewBinding.signClickStatus.setText("下班签到");
                signType = 2;
            } else if (isOffWork) {
                mViewBinding.signClickStatus.setText("更新下班签到");
                signType = 2;
            }

        } else {
            setFilterView(false, mViewBinding.signGoWorkStatus, "未签到");
            setFilterView(false, mViewBinding.signOffWorkStatus, "未签到");
        }
    }

    /**
     * Draws the circle of the location nearest to poiItem whatever its sign_range, e.g. distances
     * of 120 m and 40 m pick the second. An empty list passes null to setMap, which does nothing,
     * and the coordinate strings are parsed with Double.parseDouble, so non-numeric text throws
     * NumberFormatException.
     */
    private void addCircleMap(List<SignSetBean.SignLocationListBean> sign_location_list) {
        float distance = 0;
        SignSetBean.SignLocationListBean mSignLocationListBean = null;
        for (int i = 0; i < sign_location_list.size(); i++) {
            SignSetBean.SignLocationListBean bean = sign_location_list.get(i);
            LatLng latLng = new LatLng(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLng()));
            if (poiItem != null && poiItem.getLatLonPoint() != null) {
                float result = AMapUtils.calculateLineDistance(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()), latLng);
                if (mSignLocationListBean == null) {
                    mSignLocationListBean = bean;
                    distance = result;
                } else {
                    if (result < distance) {
                        distance = result;
                        mSignLocationListBean = bean;
                    }
                }
            } else {
                // Without a point on poiItem, the method returns and draws nothing.
                return;
            }
        }
        setMap(mSignLocationListBean);
    }

    /**
     * Treats the value as seconds and multiplies it into milliseconds, then formats it as HH:mm in
     * the device's time zone. For example, 3600 becomes 3,600,000 ms, one hour past the epoch. Any
     * exception gives "--:--".
     */
    public String getTimeStartStr(long time) {
        try {
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("HH:mm");
            return dateFormat2.format(new Date(time * 1000));
        } catch (Exception e) {
            return "--:--";
        }
    }

    /**
     * desc:接收传过来的数据
     */
    public void getIntentData() {
        // The argument must be a SignBaseBean; anything else leaves group_info as it was, and
        // while it is null a toast is shown and no request is sent. The refresh button and
        // initData's one-time refetch also call this method.
        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable("BEAN");
            if (serializable instanceof SignBaseBean) {
                group_info = (SignBaseBean) serializable;
            }
        }
        if (null == group_info) {
            CommonMethod.makeNoticeLong(getActivity(), "班组信息错误", false);
            return;
        }
        LUtils.e("班组信息：", group_info);
        mViewModel.getSignSet(group_info.getClass_type(), group_info.getGroup_id());
    }

    /**
     * 倒计时方法，当签到时间为签到截止时间
     * */
    public void initData() {
        // Removing the pending callback before reposting keeps a single tick queued even when the
        // observer calls initData while the loop is running.
        if (handler == null) {   //初始化一个handler
            handler = new Handler(Looper.getMainLooper());
        } else {
            handler.removeCallbacks(skip);
        }
        // Refreshes the shown clock on every tick; the equality check below compares against this
        // text, so it depends on the format of getSignTime.
        mViewBinding.signClickTime.setText(SignClientUtil.getSignTime());
        if (projectSignInfoBean != null &&
                projectSignInfoBean.getSign_time_info() != null &&
                !TextUtils.isEmpty(projectSignInfoBean.getSign_time_info().getWork_end_time())) {
            // Before any go-to-work record, on a weekday with fixed sign type 1, SignClientUtil
            // decides from the end, start and early times whether the button switches to off-work
            // (or update off-work) with signType 2.
            if (!isGoWork) {
                if (projectSignInfoBean.getIs_week_day() == 1) {// 周内
                    if (SignClientUtil.isCurrentTimeCompareSignTime(projectSignInfoBean.getSign_time_info().getWork_end_time(),
                            projectSignInfoBean.getSign_time_info().getWork_start_time(), projectSignInfoBean.getSign_time_info().getEarly_sign_time())
                            && projectSignInfoBean.getFixed_time_sign_type() == 1) {// 到达倒计时
                        if (isOffWork) {
                            mViewBinding.signClickStatus.setText("更新下班签到");
                            //更新下班签到
                        } else {
                            mViewBinding.signClickStatus.setText("下班签到");
                        }
                        signType = 2;
                    }
                }
            }
        }
        if (projectSignInfoBean != null && projectSignInfoBean.getSign_time_info() != null) {
            // This is an exact string match, so the refetch happens only while the clock text
            // equals the early allow time, and the flag stops it from repeating on the following
            // ticks.
            if (!isReRequestNeed && TextUtils.equals(projectSignInfoBean.getSign_time_info().getEarly_sign_allow_time(), mViewBinding.signClickTime.getText().toString())) {
            getIntentData();
            isReRequestNeed = true;
            }
        }
        handler.postDelayed(skip, delay);
    }

    /**
     * 各种权限判断
     */
    public void getLocationInfo(boolean firstLocate) {
        // On grant it hides the failure text, builds the map only when firstLocate is true, and
        // recentres on the last fix; on denial it shows the fallback location text.
        PermissionBean locationInfo = XPermissionUtils.getInstance().getLocationInfo();
        XPermissionUtils.getInstance().getLoactionPermission(requireActivity(), locationInfo, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                LogProducerUtil.sendLog("SignInFragment ", "GrantedPermission");
                mViewBinding.tvLocationFail.setVisibility(View.GONE);
                if (firstLocate) {
                    initMap();
                }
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

    /**
     * Zooms to level 16 on the last fix; does nothing before the map exists or before a first fix.
     */
    private void initLocation() {
        if (aMap != null && mLastLocationLatLng != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLastLocationLatLng, 16));
        }
    }


    /**
     * Inserts a full-size placeholder at child index 1 of root and hides the scroll view; its
     * button is routed to onClick under btn_red_default, which relocates and reloads. The isOpen
     * parameter, which shadows the field, only controls the red sub-layout's visibility.
     */
    public void showDefaultLayout(String content, boolean isOpen) {
        if (netErrorView != null) {
            return;
        }
        netErrorView = LayoutInflater.from(getContext()).inflate(R.layout.default_layout, null);
        netErrorView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mViewBinding.root.addView(netErrorView, 1);
        TextView title = netErrorView.findViewById(R.id.tv_default);
        title.setText(content);
        netErrorView.findViewById(R.id.red_default_layout).setVisibility(isOpen ? View.VISIBLE : View.GONE);
        TextView button = netErrorView.findViewById(R.id.btn_red_default);
        button.setText("刷新页面");
        button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        button.setOnClickListener(this);
        mViewBinding.scrollView.setVisibility(View.GONE);
    }

    /**
     * 初始化高德地图
     */
    public void initMap() {
        // Reuses the existing map, and registers this fragment as its location listener, which is
        // what makes onMyLocationChange fire.
        if (null == aMap) {
            aMap = mViewBinding.amapView.getMap();
        }
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setRotateGesturesEnabled(false);
        aMap.animateCamera(CameraUpdateFactory.zoomTo(16));
        aMap.setOnMyLocationChangeListener(this);
        initMyLocationStyle();
    }

    /**
     * 设置地图显示 我的位置
     */
    private void initMyLocationStyle() {
        // The accuracy circle is made fully transparent, and interval(2000) asks for a location
        // update every 2000 ms.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);//精度圈内的填充颜色
        myLocationStyle.myLocationType(6);
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(com.talbenor.library_base.R.drawable.icon_sign_location));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            mViewBinding.tvLocationFail.setVisibility(View.GONE);
            LatLng lng = new LatLng(location.getLatitude(), location.getLongitude());
            if (!Objects.equals(mLastLocationLatLng, lng)) {
                mLastLocationLatLng = lng;
                if (poiItem == null) {
                    poiItem = new PoiItem("", new LatLonPoint(location.getLatitude(), location.getLongitude()), "", "");
                }
                startGeocodeSearch(location.getLatitude(), location.getLongitude(), 200f);
                LogProducerUtil.sendLog("SignInFragment", "onMyLocationChange" + location.toString());
                initLocation();
            }
        } else {
            mViewBinding.tvLocationFail.setText("定位失败，请检查你的网络");
            setLocationFailedText();
            CommonMethod.makeNoticeLong(getActivity(), "定位失败，请检查你的网络", false);
        }
    }

    /**
     * 经纬度转地址（逆地理编码）
     */
    public void startGeocodeSearch(double latitude, double longitude, float radius) {
        GeocodeSearch geocodeSearch;
        try {
            geocodeSearch = new GeocodeSearch(requireContext());
            geocodeSearch.setOnGeocodeSearchListener(this);
            LatLonPoint latLngPoint = new LatLonPoint(latitude, longitude);
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLngPoint, radius, "autonavi");
            regeocodeQuery.setExtensions("all");
            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    // getRegeocode
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        mWatermarkCameraAddress = "";
        mWatermarkCameraCity = "";
        mViewBinding.tvLocationFail.setVisibility(View.GONE);
        LatLonPoint latLngPoint = new LatLonPoint(mLastLocationLatLng.latitude, mLastLocationLatLng.longitude);
        if (i == 1000) {
            RegeocodeAddress reAddress = regeocodeResult.getRegeocodeAddress();
            String formatAddress = reAddress.getFormatAddress();//详细地址
            mWatermarkCameraAddress = reAddress.getCity() + reAddress.getDistrict()
                    + reAddress.getStreetNumber().getStreet() + reAddress.getStreetNumber().getNumber();
            mWatermarkCameraCity = reAddress.getCity();
            List<PoiItem> poiList = reAddress.getPois();
            if (!poiList.isEmpty()) {
                // Sorts the list in place in ascending order of distance so index 0 is the
                // nearest, e.g. 80, 15 and 40 become 15, 40 and 80.
                Collections.sort(poiList, (o1, o2) -> Integer.compare(o1.getDistance(), o2.getDistance()));
                PoiItem findBean = poiList.get(0);
                String address = mWatermarkCameraAddress;
                LatLng poiLatLng = new LatLng(findBean.getLatLonPoint().getLatitude(), findBean.getLatLonPoint().getLongitude());
                //判断当前位置内是否在签到范围内
                if (mapCircle != null && !mapCircle.contains(poiLatLng)) {//不在
                    //详细地址 有则显示正常地址，没有则显示已在签到范围内
                    if (!TextUtils.isEmpty(formatAddress)) {
                        poiItem = new PoiItem("", latLngPoint, formatAddress, "");
                        setAddrText();
                    } else {
                        poiItem = new PoiItem("", latLngPoint, "", "");
                        mViewBinding.tvLocation.setText(setLocationDescribeLength("已在签到范围内"));
                    }
                } else {
                    String title = findBean.getTitle();
                    poiItem = new PoiItem("", latLngPoint, title, address);
                    setAddrText();
                }

            } else {
                //详细地址 有则显示正常地址，没有则显示已在签到范围内
                if (!TextUtils.isEmpty(formatAddress)) {
                    poiItem = new PoiItem("", latLngPoint, formatAddress, "");
                    setAddrText();
                } else {
                    poiItem = new PoiItem("", latLngPoint, "", "");
                    mViewBinding.tvLocation.setText(setLocationDescribeLength("已在签到范围内"));
                }
            }
        } else {
            // Any other result code still sets a bare point, so the range check can use the
            // current position, and shows the fallback text.
            poiItem = new PoiItem("", latLngPoint, "", "");
            mViewBinding.tvLocation.setText(setLocationDescribeLength("已在签到范围内"));
        }
        // poiItem has just changed, so the circle is recomputed for the nearest location.
        if (projectSignInfoBean != null && projectSignInfoBean.getSign_location_list() != null) {
            addCircleMap(projectSignInfoBean.getSign_location_list());
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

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

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case com.torlanex.jgj.jianpan.R.id.to_my_location:   //以我为中心
                boolean needLocation = aMap == null || mLastLocationLatLng == null;
                reLocate(needLocation);
                break;
            case com.torlanex.jgj.jianpan.R.id.sign_click_linear://签到
                callCard();
                break;
            case R.id.tv_right_title://签到记录
                ARouter.getInstance().build("/signin_client/member_sign_list")
                        .withString("uid", UclientApplication.getUid())
                        .withSerializable("date_time", new DateTime())
                        .withSerializable("group_info", group_info)
                        .navigation();
                break;
            case R.id.btn_red_default://刷新页面
                reLocate(true);
                getIntentData();
                break;
            default:
                break;
        }
    }

    /**
     * Passing true makes the permission grant also call initMap.
     */
    public void reLocate(boolean needLocation) {
        getLocationInfo(needLocation);
    }

    /**
     * 展开默认布局 TextView drawableRight
     */
    public void setRemarkState() {
        // Closed shows a down arrow with the expand text; open shows an up arrow with the collapse
        // text, hides the toggle and scrolls the page to the bottom.
        Drawable icon = !isOpen ? getResources().getDrawable(com.jz.common.R.drawable.common_arrow_down_black) : getResources().getDrawable(com.jz.common.R.drawable.common_arrow_up_black);
        mViewBinding.tvOpen.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        mViewBinding.tvOpen.setText(!isOpen ? "展开" : "收起");
        if (isOpen) {
            mViewBinding.tvOpen.setVisibility(View.GONE);
        }
        mViewBinding.tvOpen.setCompoundDrawablePadding(10);
        if (isOpen) mViewBinding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * The first call creates the list and the adapter with a limit of 9; later calls only refresh.
     * A tap at position equal to imageItems.size() is the add cell after the last image (position
     * 3 with three images) and opens the multi-picker with the paths already chosen; other
     * positions open the image list.
     */
    protected void initOrUpDateAdapter(OnSquaredImageRemoveClick onSquaredImageRemoveClick, WrapGridview gridView) {
        if (adapter == null) {
            imageItems = new ArrayList<>();
            adapter = new SquaredImageAdapter(getActivity(), onSquaredImageRemoveClick, imageItems, 9);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    if (position == imageItems.size()) {
                        List<String> photo_path = SignClientUtil.selectedPhotoPath(imageItems);
                        CameraPops.multiSelector(getActivity(), (ArrayList<String>) photo_path, 9, true);
                    } else {
                        LoadImageUtil.initialize().getImageList(imageItems);
                    }
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void remove(int position) {
        imageItems.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * @Description: 提交签到，url 为水印照片地址，可为空
     */
    public void loadWaterSign(String url) {
        // An empty or null url leaves the list empty, so waterImage is never null when sent. The
        // method reads projectSignInfoBean, group_info, poiItem and mLastLocationLatLng, so these
        // must be set before it is called.
        List<String> urlList = new ArrayList<String>();
        if (!TextUtils.isEmpty(url)) {
            urlList.add(url);
        }
        waterImage = urlList;

        // With images attached, only the upload starts here and the loadImages observer finishes
        // the submit; without images the submit goes out now with an empty image string.
        if (imageItems != null && !imageItems.isEmpty()) {
            mViewModel.FileUpData(SignClientUtil.getReleaseImg(imageItems));
        } else {
            mViewModel.signInSignIn(String.valueOf(projectSignInfoBean.getAttendance_group_id()),
                    group_info.getClass_type(),
                    group_info.getGroup_id(),
                    poiItem.getSnippet(),
                    poiItem.getTitle(),
                    signType,
                    signWay,
                    String.valueOf(mLastLocationLatLng.longitude),
                    String.valueOf(mLastLocationLatLng.latitude),
                    location_id,
                    mViewBinding.signInRemarkInclude.signInEditRemark.getText().toString(),
                    "",
                    waterImage);
        }
    }

    @Override
    public void getSignClick() {
        loadWaterSign("");
    }

    /**
     * 人脸识别
     */
    private void signInFace() {
        PermissionBean locationInfo = XPermissionUtils.getInstance().getLocationInfo();
        XPermissionUtils.getInstance().getLoactionPermission(getActivity(), locationInfo, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                RPVerifyUtils rpVerifyUtils = RPVerifyUtils.initialize();
                rpVerifyUtils.setActivity(getActivity(), SignInFragment.this);
                rpVerifyUtils.getServerToken();
            }

            @Override
            public void DeniedPermission() {
                mViewBinding.tvLocationFail.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 水印相机签到
     */
    private void signInWatermarkCamera() {
        // Needs camera and storage permission. On grant the stored denial count is reset and the
        // camera opens with poiItem's snippet plus title as location, or the geocoded address when
        // poiItem is null, plus the geocoded city.
        XPermissionUtils.getInstance().getPermission(getActivity(), new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                SPUtils.put(getContext(), "denied_times", 0);
                String location = mWatermarkCameraAddress;
                if (poiItem != null) {
                    location = poiItem.getSnippet() + poiItem.getTitle();
                }
                WorkWatermarkCameraActivity.start(baseActivity, "", "", location, mWatermarkCameraCity, true);
            }

            @Override
            public void DeniedPermission() {
                deniedTimes++;
                SPUtils.put(getContext(), "denied_times", deniedTimes);
            }
        }, XPermissionUtils.getInstance().getCameraAndStorageAndGpsInfoForWatermark(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * With both permissions present the camera opens at once; without them, an earlier denial
     * leads to the settings guide and a first attempt asks directly.
     */
    private void realGotoWatermarkCameraPage() {
        boolean cameraAndStoragePermission = XPermissionUtils.getInstance().checkPermissions(getActivity(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (cameraAndStoragePermission) {
            //权限有了，也没有拒绝的，直接允许进入
            signInWatermarkCamera();
        } else {
            //权限未有，曾被拒绝过则先弹窗引导
            if (deniedTimes > 0) {
                showToastDialog();
            } else {
                signInWatermarkCamera();
            }
        }
    }

    /**
     * The left button only shows a toast; the right one opens this package's system app-details
     * settings page from the activity with request code 0.
     */
    private void showToastDialog() {
        DialogLeftRightBtnConfirm dialogLeftCancelBtn = new DialogLeftRightBtnConfirm(getActivity(), new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickLeftBtnCallBack() {
                CommonMethod.makeNoticeShort(getActivity(), "获取权限失败", false);
            }

            @Override
            public void clickRightBtnCallBack() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                getActivity().startActivityForResult(intent, 0); //此为设置完成后返回到获取界面
            }
        });
        dialogLeftCancelBtn.setTitle("温馨提示");
        dialogLeftCancelBtn.setContentText("建议你允许建盘APP访问你的相册，以使用打卡相机等功能。");
        dialogLeftCancelBtn.setLeftBtnText("暂不");
        dialogLeftCancelBtn.setRightBtnText("去开启");
        dialogLeftCancelBtn.show();
    }

    /**
     * Maps the server's sign_way to a mode: 0 or 1 is face (signWay 1), 2 is the watermark camera
     * (2), anything else submits plainly at once (4). With no settings loaded nothing happens.
     */
    public void putSignIn() {
        if (projectSignInfoBean != null) {
            if (projectSignInfoBean.getSign_way() == 0 || projectSignInfoBean.getSign_way() == 1) {
                signWay = 1;
                signInFace();
                //人脸识别签到模式
            } else if (projectSignInfoBean.getSign_way() == 2) {
                signWay = 2;
                realGotoWatermarkCameraPage();
                //带水印相机拍摄模式
            } else {
                signWay = 4;
                loadWaterSign("");
                //普通签到模式
            }
        }
    }


    public void initView() {
        // These three views are routed to onClick; the image viewer is created here and released
        // in onDestroy.
        setOnClick(mViewBinding.tvOpen, mViewBinding.toMyLocation, mViewBinding.signClickLinear);//给控件设置点击事件
        transferee = Transferee.getDefault(getActivity());//图片查看器
    }


    /**
     * A group name is required. With range_limit 1 there must be sign locations and
     * judgementDistance must pass; otherwise a location fix is enough.
     */
    private void callCard() {
        if (projectSignInfoBean != null && !TextUtils.isEmpty(projectSignInfoBean.getAttendance_group_name())) {
            if (projectSignInfoBean.getRange_limit() == 1) {//验证签到范围
                if (projectSignInfoBean.getSign_location_list() == null ||
                        projectSignInfoBean.getSign_location_list().size() == 0) {
                    CommonMethod.makeNoticeLong(getActivity(), "请联系管理员分配考勤组后开始签到考勤", false);
                    return;
                }
                //判断是否在签到范围内
                if (judgementDistance(projectSignInfoBean.getSign_location_list())) {
                    putSignIn();
                } else {
                    CommonMethod.makeNoticeLong(getActivity(), "签到失败，未在签到范围内", false);
                }
            } else {//无需在签到范围内
                if (mLastLocationLatLng != null) {
                    putSignIn();
                } else {
                    CommonMethod.makeNoticeLong(getActivity(), "定位失败，请开启定位权限", false);
                }
            }
        } else {
            CommonMethod.makeNoticeLong(getActivity(), "请联系管理员分配考勤组后开始签到考勤", false);
        }
    }

    @Override
    public void clickView(int position) {
        if (position == 1) {
            ARouter.getInstance().build("/signin_client/group_sign_list")
                    .withSerializable("group_info", group_info)
                    .withSerializable("BEAN", group_info)
                    .withBoolean("BOOLEAN", true)
                    .navigation();
        } else if (position == 2) {
            ARouter.getInstance().build("/signin_client/member_sign_list")
                    .withString("uid", UclientApplication.getUid())
                    .withSerializable("date_time", new DateTime())
                    .withSerializable("group_info", group_info)
                    .navigation();
        } else if (position == 3) {
            ARouter.getInstance().build("/signin_client/new_repair")
                    .withSerializable("group_info", group_info)
                    .navigation();
        }
    }

    @Override
    public void faceVerifyFail() {
        if (projectSignInfoBean != null && projectSignInfoBean.getSign_way() == 0) {
            showTipsDialog();
        }
        mViewBinding.tvLocationFail.setVisibility(View.VISIBLE);
        mViewBinding.tvLocationFail.setText("人脸识别失败，请本人再次进行人脸识别");
    }

    private void showTipsDialog() {
        DialogLeftRightBtnConfirm dialogLeftCancelBtn = new DialogLeftRightBtnConfirm(getContext(), "人脸识别失败", "请本人再次进行人脸识别或切换到\n水印相机签到", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickLeftBtnCallBack() {
            }

            @Override
            public void clickRightBtnCallBack() {
                // signWay is set to 2 first so the later submit reports the camera mode.
                signWay = 2;
                realGotoWatermarkCameraPage();
            }
        });
        dialogLeftCancelBtn.setCloseIcon(false);
        dialogLeftCancelBtn.setLeftBtnText("取消");
        dialogLeftCancelBtn.setRightBtnText("水印相机");
        dialogLeftCancelBtn.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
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
        if (transferee != null) {
            transferee.destroy();
        }
    }

    /**
     * 签到时清除所有数据
     */
    private void clearData() {
        mViewBinding.tvLocationFail.setVisibility(View.GONE);//清除定位提示
        signType = 1;
        if (imageItems != null) {
            imageItems.clear();//清除相册数据
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        isReRequestNeed = false;
    }

    /**
     * 获取地址失败时提示
     */
    private void setLocationFailedText() {
        mViewBinding.tvLocationFail.setVisibility(View.VISIBLE);
        mViewBinding.tvLocation.setText(setLocationDescribeLength("当前位置"));
    }

    /**
     * 获取地址成功时显示地址
     */
    public void setAddrText() {
        // Requires poiItem to be set; an empty title shows the failure text and plain text without
        // the "my location" prefix.
        if (!TextUtils.isEmpty(poiItem.getTitle())) {
            mViewBinding.tvLocation.setText(setLocationDescribeLength(poiItem.getTitle()));
            mViewBinding.tvLocationFail.setVisibility(View.GONE);
        } else {
            mViewBinding.tvLocationFail.setVisibility(View.VISIBLE);
            mViewBinding.tvLocation.setText("当前位置");
        }
    }

    private String setLocationDescribeLength(String title) {
        // Wraps the text in the "my location" prefix, e.g. "A" becomes that prefix followed by "
        // (A)".
        return "我的位置" + " (" + title + ")";

    }

    /**
     * Checks each location against the current point, allowing one metre beyond its sign_range. If
     * any location passes, the result is true. If poiItem has no point yet, the result is false
     * before any distance is measured. Among the locations that pass, the nearest one sets
     * location_id. An empty or null list leaves location_id unchanged.
     */
    private boolean judgementDistance(List<SignSetBean.SignLocationListBean> sign_location_list) {
        boolean state = false;
        float distance = 0;
        SignSetBean.SignLocationListBean mSignLocationListBean = null;
        if (sign_location_list != null && sign_location_list.size() > 0) {
            for (int i = 0; i < sign_location_list.size(); i++) {
                SignSetBean.SignLocationListBean bean = sign_location_list.get(i);
                LatLng latLng = new LatLng(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLng()));
                if (poiItem != null && poiItem.getLatLonPoint() != null) {
                    float result = AMapUtils.calculateLineDistance(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()), latLng);
                    // With sign_range 100, a distance of 100.6 m passes and 101.2 m fails.
                    if (result <= bean.getSign_range() + 1) {//验证需要
                        if (mSignLocationListBean == null) {
                            mSignLocationListBean = bean;
                            distance = result;
                        } else {
                            if (result < distance) {
                                distance = result;
                                mSignLocationListBean = bean;
                            }
                        }
                        state = true;
                    }
                } else {
                    return false;
                }
            }

            if (mSignLocationListBean != null) {
                location_id = String.valueOf(mSignLocationListBean.getLocation_id());
            }
        }
        return state;
    }


    /**
     * @param lat 纬度
     * @param alo 经度
     * @desc 小绿豆标记
     */
    public void addMarker(double lat, double alo) {
        // Removing the previous marker keeps a single marker on the map.
        if (markerOptions != null) {
            markerOptions.remove();
        }
        markerOptions = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(lat, alo))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), com.talbenor.library_base.R.drawable.icon_gcoding))));
    }


    //地图添加坐标点
    private void setMap(SignSetBean.SignLocationListBean mSignLocationListBean) {
        // A null location does nothing; the lat and lng strings must parse as numbers.
        if (mSignLocationListBean != null) {
            String lat = mSignLocationListBean.getLat();
            String lng = mSignLocationListBean.getLng();
            addCircle(Double.parseDouble(lat), Double.parseDouble(lng), mSignLocationListBean.getSign_range());
        }
    }

    /**
     * @param lat   纬度
     * @param alo   经度
     * @param dixed 设置半径
     * @desc 隐藏之前的避免重复操作 添加项目地址覆盖物
     */
    public void addCircle(double lat, double alo, int dixed) {
        // The radius is in metres and the alpha of 50 makes the red fill and border translucent.
        // Removing the old circle first keeps a single circle, which the containment test in
        // onRegeocodeSearched relies on.
        LatLng latLng = new LatLng(lat, alo);
        if (mapCircle != null) {
            mapCircle.remove();
        }
        CircleOptions options = new CircleOptions()
                .center(latLng)//设置中心点
                .radius(dixed)//设置半径
                .fillColor(Color.argb(50, 235, 78, 78))//填充颜色
                .strokeColor(Color.argb(50, 235, 78, 78))//设置边框颜色
                .strokeWidth(1);//设置边框的宽度
        mapCircle = aMap.addCircle(options);
    }

    /**
     * @param list desc 获取到数据后 添加到adapter刷新
     */
    public void setImageItems(List<String> list) {
        // SignClientUtil merges the chosen paths into the current items; the adapter must already
        // exist from initOrUpDateAdapter.
        imageItems = SignClientUtil.getImageList(list, imageItems);
        adapter.updateGridView(imageItems);
    }

    public static void setFilterView(boolean isFilter, TextView textView, String text) {
        // A null view is ignored. isFilter true shows a 12 dp icon on the left, false clears it,
        // and the last setText leaves the given text on the view.
        if (null == textView) return;
        Drawable drawable = null;
        if (isFilter) {
            drawable = ContextCompat.getDrawable(textView.getContext(), com.talbenor.library_base.R.drawable.sign_fragment_icon);
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, DisplayUtils.dp2px(textView.getContext(), 12), DisplayUtils.dp2px(textView.getContext(), 12));
        }
        textView.setCompoundDrawables(drawable, null, null, null);

        textView.setText(com.torlanex.jgj.jianpan.R.string.labor_filter);
        textView.setCompoundDrawablePadding(DisplayUtils.dp2px(textView.getContext(), 4));
        textView.setText(text);
    }


}
