/*
 * Shows one attendance sign-in record using the newer detail request. The record is keyed by the
 * "INT", "group_id" and "class_type" intent extras. The success callback passes a SignInDetailBean
 * to initData, which fills in the time, address, sign type, remark, photos, an optional watermark
 * image and an optional map marker. initData also wires a track button that forwards the caller's
 * intent extras and the record's day to another route. getTimeStartStr converts second timestamps
 * for both the displayed time and that route's date. The map and the Transferee viewer are
 * released in onDestroy, and both exits finish with the same result code.
 */
package com.torlanex.library.signin.client.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.adapter.CheckHistoryImageAdapter;
import com.torlanex.library.base.custom.WrapGridview;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.listener.OnSquaredImageRemoveClick;
import com.torlanex.library.base.utils.GlideUtils;
import com.torlanex.library.base.utils.LoadImageUtil;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.bean.SignInDetailBean;
import com.torlanex.library.signin.client.util.SignClientHttpUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@SuppressWarnings("ALL")
@Deprecated
public class AttendanceSigninNewDetailActivity extends BaseActivity implements OnSquaredImageRemoveClick {

    private AttendanceSigninNewDetailActivity mActivity;
    protected AMap aMap;
    private MapView amapView;
    private ImageView waterImage;
    private LinearLayout waterImageLinear;
    /**
     * Button that opens the track screen; initData shows it only when the record has a trace.
     */
    private TextView look_tracks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sign_attendance_detail);
        amapView = findViewById(R.id.amapView);
        amapView.onCreate(savedInstanceState);
        initView();
        initMap();
        getSignDetail();
    }

    public void initMap() {
        if (aMap == null) {
            aMap = amapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);    //去除缩放按钮
        aMap.getUiSettings().setRotateGesturesEnabled(false);   //禁止地图旋转
        aMap.animateCamera(CameraUpdateFactory.zoomTo(16.0F));     //更换地图显示视角
    }

    public void initView() {
        mActivity = this;
        setTextTitle(R.string.sign_in_detail);
        // This screen reveals the sign-type row, which stays as the layout sets it otherwise.
        findViewById(R.id.sign_type_linear).setVisibility(View.VISIBLE);
        transferee = Transferee.getDefault(this);
        waterImage = findViewById(R.id.water_image);
        waterImageLinear = findViewById(R.id.water_image_linear);
        setNavigationInfo(mActivity, false);
        look_tracks = findViewById(R.id.look_tracks);
    }

    /**
     * 获取详情信息
     */
    public void getSignDetail() {
        String sign_id = String.valueOf(getIntent().getIntExtra("INT", 0));
        // getStringExtra returns null for a missing key, and these values are passed to the
        // request unchanged.
        String group_id = getIntent().getStringExtra("group_id");
        String class_type = getIntent().getStringExtra("class_type");
        SignClientHttpUtil.initialize().getAttendanceSignNewDetail(mActivity,class_type, group_id, sign_id, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object response) {
                initData((SignInDetailBean) response);
                closeDialog();
            }

            @Override
            public void httpFail() {
                closeDialog();
            }
        });
    }

    /**
     * 初始化数据
     */
    public void initData(final SignInDetailBean bean) {
        // The whole record lives in sign_info, so without it nothing is filled in and the layout
        // defaults remain.
        if (bean.getSign_info() == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_time)).setText(getTimeStartStr(bean.getSign_info().getSign_time()));
        ((TextView) findViewById(R.id.tv_address)).setText(bean.getSign_info().getSign_addr() + bean.getSign_info().getSign_addr_detail());

        if (!android.text.TextUtils.isEmpty(bean.getSign_info().getCoordinate())) {
            amapView.setVisibility(View.VISIBLE);
            String[] split = bean.getSign_info().getCoordinate().split(",");
            double longitude = Double.parseDouble(split[0]);
            double latitude = Double.parseDouble(split[1]);
            addMarker(latitude, longitude);
            LatLng latLng = new LatLng(latitude, longitude);
            aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            // All gestures are turned off, so the map acts as a fixed preview of the sign-in spot.
            aMap.getUiSettings().setAllGesturesEnabled(false);
        } else {
            amapView.setVisibility(View.GONE);
        }

        // Only a has_trace value of 1 shows the track button; any other value hides it.
        if (bean.getHas_trace() == 1) {
            look_tracks.setVisibility(View.VISIBLE);
        } else {
            look_tracks.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getSign_info().getWater_mark_pic())) {
            waterImageLinear.setVisibility(View.VISIBLE);
            if (!bean.getSign_info().getWater_mark_pic().contains("/storage/")){
                new GlideUtils().glideImage(this,"https://cdn.app.example/"+bean.getSign_info().getWater_mark_pic(),waterImage, com.talbenor.library_base.R.drawable.icon_message_fail_default, com.talbenor.library_base.R.drawable.icon_message_fail_default);
            }else{
                new GlideUtils().glideImage(this,"file://"+bean.getSign_info().getWater_mark_pic(),waterImage, com.talbenor.library_base.R.drawable.icon_message_fail_default, com.talbenor.library_base.R.drawable.icon_message_fail_default);
            }

            // Opening the picture passes the raw stored value, not the prefixed URL, to the
            // look_water_pic route.
            waterImage.setOnClickListener(v -> {
                ARouter.getInstance().build("/signin_client/look_water_pic")
                        .withString("picUrl", bean.getSign_info().getWater_mark_pic()).navigation(this);
            });
        } else {
            waterImageLinear.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.tv_sign_type)).setText(bean.getSign_info().getSign_type() == 1 ? "上班签到" : "下班签到");
        ((TextView) findViewById(R.id.txt_remark)).setText(bean.getSign_info().getRemark());
        // The photo section shows only for a non-empty image list, and the grid below is filled
        // under the same condition.
        findViewById(R.id.rea_photos).setVisibility(bean.getSign_info().getImage_list() == null || bean.getSign_info().getImage_list().size() <= 0 ? View.GONE : View.VISIBLE);
        if (bean.getSign_info().getImage_list() != null && bean.getSign_info().getImage_list().size() > 0) {
            CheckHistoryImageAdapter adapter = new CheckHistoryImageAdapter(mActivity, bean.getSign_info().getImage_list());
            WrapGridview ngl_images = findViewById(R.id.ngl_images);
            ngl_images.setAdapter(adapter);
            ngl_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    List<String> imageNetWorkList = LoadImageUtil.initialize().getImageNetWorkList(bean.getSign_info().getImage_list());
                    LoadImageUtil.initialize().loadGridViewImage(mActivity, transferee, position, imageNetWorkList, ngl_images, R.id.image, false);
                }
            });
        }
        // The listener is set even when the button is hidden; it re-reads the intent extras at
        // click time.
        look_tracks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/sign_impl/newtrack")
                        .withString("class_type",getIntent().getStringExtra("class_type"))
                        .withString("group_id", getIntent().getStringExtra("group_id"))
                        .withString("uid", getIntent().getStringExtra("uid"))
                        .withString("AttendanceId", getIntent().getStringExtra("AttendanceId"))
                        .withString("date_time",getTimeStartStr(bean.getBelong_sign_time()).substring(0,11))
                        .withString("pro_id",getIntent().getStringExtra("pro_id"))
                        .withString("type",getIntent().getStringExtra("type"))
                        .navigation();
            }
        });
    }

    /**
     * Treats time as seconds since the epoch and multiplies by 1000, so 1 becomes 1000 ms. The
     * result is formatted in the device's default time zone. If formatting throws, "--:--" is
     * returned instead.
     */
    public String getTimeStartStr(long time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            String day = sdf.format(new Date(time * 1000L));
            return day;
        } catch (Exception e) {
            return "--:--";
        }
    }

    /**
     * 地图添加标记
     */
    public void addMarker(double latitude, double longitude) {
        // Each call decodes icon_gcoding again and adds a new marker.
        aMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_gcoding))));
    }

    /**
     * Required by OnSquaredImageRemoveClick; it is left empty, so remove requests do nothing here.
     */
    @Override
    public void remove(int index) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks amapView for null before destroying the map view.
        if (amapView != null) {
            amapView.onDestroy();
        }
        if (transferee != null) {
            transferee.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key sets the same result code as onFinish before finishing.
        setResult(296);
        this.finish();
    }

    @Override
    public void onFinish(View view) {
        setResult(296);
        this.finish();
    }
}
