/*
 * Shows the details of one sign-in record and can start location tracking. onCreate builds the
 * view binding and map, reads the group info from the intent and asks the view model for the
 * detail. The result arrives through LiveData in initData, which fills the time, address, map
 * marker, watermark photo, sign type, proxy signer, remark and image grid, and shows or hides each
 * section. The MapView needs every lifecycle callback forwarded to it, and the Transferee viewer
 * is released in onDestroy. Clicking the watermark photo or the tracks entry opens other screens
 * through ARouter routes.
 */
package com.jz.sign.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.scaffold.keel.ui.activity.ArchActivity;
import com.torlanex.scaffold.popup.toast.PowerfulToast;
import com.torlanex.signimpl.R;
import com.torlanex.signimpl.databinding.SignInLayoutSignAttendanceDetailBinding;
import com.jz.basic.tools.permissionx.XPermissionUtils;
import com.jz.basic.tools.permissionx.bean.PermissionBean;
import com.jz.basic.tools.permissionx.listener.PermissionResultListener;
import com.jz.common.utils.ImageLoaderUtils;
import com.jz.common.utils.WorkspacePermissionUtils;
import com.jz.sign.adapter.CheckHistoryImageAdapter;
import com.jz.sign.bean.LaborGroupInfo;
import com.jz.sign.bean.SignInDetailBean;
import com.jz.sign.interfaceutils.OnSquaredImageRemoveClick;
import com.jz.sign.utils.LoadImageUtil;
import com.jz.sign.utils.gd.GdTrackUtil;
import com.jz.sign.viewmodel.SignInManageModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 签到详情
 */
public class AttendanceSigninNewDetailActivity extends ArchActivity<SignInManageModel> implements OnSquaredImageRemoveClick {

    private SignInLayoutSignAttendanceDetailBinding mViewBinding;

    /**
     * Holds this activity so that anonymous listeners, where this means the listener, can still
     * pass the activity to the adapter and image loader.
     */
    private AttendanceSigninNewDetailActivity mActivity;
    //图片浏览展示
    protected Transferee transferee;
    protected AMap aMap;//地图 对象
    //班组信息传参
    private LaborGroupInfo laborGroupInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = SignInLayoutSignAttendanceDetailBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        // The MapView must get savedInstanceState here before getMap is used in initMap.
        mViewBinding.amapView.onCreate(savedInstanceState);    // 此方法必须重写
        initView();
        initMap();
        getSignDetail();
        // getSignDetail finishes the activity when the group info is missing, so stop here; the
        // observer and the track dialog both read laborGroupInfo and would fail on null.
        if (isFinishing()) {
            return;
        }
        subscribeObserver();
        showTrackDialog(getIntent().getBooleanExtra("show_track_dialog",false));
    }

    /**
     * Gets the map once and reuses it, turns off zoom buttons and rotation, and zooms to level 16;
     * initData later only moves the camera centre, so this zoom is kept.
     */
    public void initMap() {
        if (aMap == null) {
            aMap = mViewBinding.amapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.animateCamera(CameraUpdateFactory.zoomTo(16));//地图缩放级别
    }

    public void initView() {
        mActivity = this;
        mViewBinding.titleLayout.setNavbarTitleText(R.string.sign_in_detail);
        transferee = Transferee.getDefault(this);
        mViewBinding.titleLayout.setOnNavbarLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    //开启轨迹Dialog
    private void showTrackDialog(boolean showTrackDialog) {
        // Runs only when the caller set the show_track_dialog extra to true; tracking starts only
        // after the location permission callback reports it as granted.
        if (showTrackDialog){
            PermissionBean permissionBean = XPermissionUtils.getInstance().getLocationInfo();
            XPermissionUtils.getInstance().getLoactionPermission(this, permissionBean, new PermissionResultListener() {
                @Override
                public void GrantedPermission() {
                    // Passes the group, class type, project and company from laborGroupInfo, the
                    // AttendanceId extra and the current workspace uid to the tracker.
                    GdTrackUtil.getInstance(getApplicationContext()).startTrack(laborGroupInfo.getGroup_id(), laborGroupInfo.getClass_type(), laborGroupInfo.getPro_id(), getIntent().getStringExtra("AttendanceId"), laborGroupInfo.getCompany_id(), WorkspacePermissionUtils.INSTANCE.getUid());
                }
                @Override
                public void DeniedPermission() {
                    PowerfulToast.instance().showShortToast(AttendanceSigninNewDetailActivity.this, "请开启定位权限后使用", -1);
                }
            });
        }
    }

    //签到详情
    public void getSignDetail() {
        // A missing sign_in_id extra defaults to 0, so the request is sent with the id "0".
        String sign_in_id = String.valueOf(getIntent().getIntExtra("sign_in_id", 0));
        laborGroupInfo = (LaborGroupInfo) getIntent().getSerializableExtra("BEAN1");
        // Both a null bean and an empty class_type stop the screen, because the request below and
        // the tracks route need the class type.
        if (laborGroupInfo == null || TextUtils.isEmpty(laborGroupInfo.class_type)) {
            PowerfulToast.instance().showShortToast(this, "班组信息不能为空", -2);
            finish();
            return;
        }
        // The call returns nothing; the detail is delivered later through getSignInDetailData,
        // observed in subscribeObserver.
        mViewModel.getSignInDetail(sign_in_id, laborGroupInfo.getClass_type(), laborGroupInfo.getGroup_id());
    }

    //签到详情结果
    public void subscribeObserver() {
        // The observer is tied to this activity's lifecycle, so initData runs only while the
        // screen is at least started, and again on each new value.
        mViewModel.getSignInDetailData().observe(this, this::initData);
    }

    @SuppressLint("SetTextI18n")
    public void initData(SignInDetailBean bean) {
        //签到信息不为空
        if (bean.getSign_info() == null) {
            return;
        }
        //签到时间
        mViewBinding.tvTime.setText(getTimeStartStr(bean.getSign_info().getSign_time()));
        //签到地点
        mViewBinding.tvAddress.setText(bean.getSign_info().getSign_addr()+bean.getSign_info().getSign_addr_detail());
        //地图定位
        if (!TextUtils.isEmpty(bean.getSign_info().getCoordinate())) {
            mViewBinding.amapView.setVisibility(View.VISIBLE);
            // The coordinate is read as "longitude,latitude": for "116.40,39.90", coord[0] gives
            // longitude 116.40 and coord[1] gives latitude 39.90, which are passed to addMarker
            // and LatLng in latitude-first order.
            String[] coord = bean.getSign_info().getCoordinate().split(",");
            double longitude = Double.parseDouble(coord[0]);
            double latitude = Double.parseDouble(coord[1]);
            addMarker(latitude, longitude);
            LatLng mapCenter = new LatLng(latitude, longitude);
            aMap.animateCamera(CameraUpdateFactory.newLatLng(mapCenter));
            // The map only shows a fixed point, so all gestures are turned off after the camera is
            // moved.
            aMap.getUiSettings().setAllGesturesEnabled(false);//关闭地图手势操作
        } else {
            mViewBinding.amapView.setVisibility(View.GONE);
        }
        // The tracks entry is shown only when has_trace is exactly 1; any other value hides it.
        if(bean.getHas_trace() == 1){//显示轨迹
            mViewBinding.lookTracks.setVisibility(View.VISIBLE);
            // Each visibility change is also reported to the GrowingIO SDK, so both calls are kept
            // together here and below.
            VdsAgent.onSetViewVisibility(mViewBinding.lookTracks, View.VISIBLE);
        }else {
            mViewBinding.lookTracks.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.lookTracks, View.GONE);
        }
        //水印图片
        if (!TextUtils.isEmpty(bean.getSign_info().getWater_mark_pic())) {
            mViewBinding.waterImageLinear.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.waterImageLinear, View.VISIBLE);
            ImageLoaderUtils.loadGlideUrlForImage(this,bean.getSign_info().getWater_mark_pic(), mViewBinding.waterImage);
            mViewBinding.waterImage.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // The picture address is passed on as stored; LookWaterPicActivity adds a base
                // address when it has no "http".
                ARouter.getInstance().build("/sign_impl/look_water_pic").withString("picUrl", bean.getSign_info().getWater_mark_pic()).navigation(this);
            });
        } else {
            mViewBinding.waterImageLinear.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.waterImageLinear, View.GONE);
        }
        //签到类型
        if (bean.getSign_info().getOutwork() == 1) {
            mViewBinding.tvSignType.setText(bean.getSign_info().getSign_type() == 1 ? "上班签到 (外勤)" : "下班签到 (外勤)");
        } else {
            mViewBinding.tvSignType.setText(bean.getSign_info().getSign_type() == 1 ? "上班签到" : "下班签到");
        }
        //代签
        if (bean.getAgent_user_info() != null&&!TextUtils.isEmpty(bean.getAgent_user_info().getReal_name())) {
            mViewBinding.helpSignInLinear.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.helpSignInLinear, View.VISIBLE);
            mViewBinding.tvHelpSignInName.setText("班组长"+bean.getAgent_user_info().getReal_name()+"代签到");
        } else {
            mViewBinding.helpSignInLinear.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.helpSignInLinear, View.GONE);
        }

        //备注或图片
        if (TextUtils.isEmpty(bean.getSign_info().getRemark())&& (bean.getSign_info().getImage_list() == null||bean.getSign_info().getImage_list().size()<=0)){
            mViewBinding.reaEdmark.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.reaEdmark, View.GONE);
        }else {
            mViewBinding.reaEdmark.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.reaEdmark, View.VISIBLE);
        }
        //备注内容
        mViewBinding.txtRemark.setText(bean.getSign_info().getRemark());

        //图片
        if (bean.getSign_info().getImage_list() != null && bean.getSign_info().getImage_list().size() > 0) {
            mViewBinding.reaPhotos.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.reaPhotos, View.VISIBLE);
        } else {
            mViewBinding.reaPhotos.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.reaPhotos, View.GONE);
        }
        //绑定数据
        if (bean.getSign_info().getImage_list() != null && bean.getSign_info().getImage_list().size() > 0) {
            CheckHistoryImageAdapter adapter = new CheckHistoryImageAdapter(mActivity, bean.getSign_info().getImage_list());
            mViewBinding.nglImages.setAdapter(adapter);
            mViewBinding.nglImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    // The image list is converted into URLs on each click, and the viewer opens at
                    // the tapped position.
                    List<String> lists = LoadImageUtil.initialize().getImageNetWorkList(bean.getSign_info().getImage_list());
                    LoadImageUtil.initialize().loadGridViewImage(mActivity, transferee, position, lists, mViewBinding.nglImages, R.id.image, false);
                }
            });
        }

        // The listener is set even when lookTracks is hidden; it is reached only when has_trace is
        // 1.
        mViewBinding.lookTracks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ARouter.getInstance().build("/sign_impl/newtrack").withString("class_type",laborGroupInfo.getClass_type())
                        .withString("group_id",laborGroupInfo.getGroup_id())
                        .withString("company_id",laborGroupInfo.getCompany_id())
                        .withString("uid",getIntent().getStringExtra("uid"))
                        .withString("AttendanceId",getIntent().getStringExtra("AttendanceId"))
                        .withString("date_time",getTimeStartStr(bean.getBelong_sign_time()).substring(0,11))
                        .withString("pro_id",laborGroupInfo.getPro_id())
                        .withString("type",getIntent().getStringExtra("type"))
                        .navigation();
            }
        });
    }

    //格式化签到时间（秒）
    public String getTimeStartStr(long mils) {
        // The input is in seconds; for example 1700000000 becomes 1700000000000 ms before
        // formatting in the device's time zone.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            Date mDate = new Date((long) mils * 1000);
            return sdf.format(mDate);
        } catch (Exception e) {
            return "--:--";
        }
    }

    /**
     * Adds a marker with the sign-in icon at the given point; each call adds another marker, and
     * none are removed.
     */
    public void addMarker(double latitude, double longitude) {
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.sign_in_icon_gcoding)));
        aMap.addMarker(options);
    }

    /**
     * The view model is scoped to this activity through ViewModelProvider, and the base class uses
     * it as mViewModel.
     */
    @NonNull
    @Override
    protected SignInManageModel createViewModel() {
        return new ViewModelProvider(this).get(SignInManageModel.class);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView saves its own state into the same bundle, which it reads back in onCreate.
        mViewBinding.amapView.onSaveInstanceState(outState);     // 此方法必须重写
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

    /**
     * The Transferee viewer is released first, then the MapView is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (transferee != null) {
            transferee.destroy();
        }
        mViewBinding.amapView.onDestroy();
    }

    /**
     * Does nothing; removal callbacks are ignored on this screen.
     */
    @Override
    public void remove(int position) {

    }

}
