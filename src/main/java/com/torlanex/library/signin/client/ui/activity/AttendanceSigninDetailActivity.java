/*
 * Shows one attendance sign-in record. onCreate inflates the layout, starts the MapView with the
 * saved state, sets the title and the image viewer, configures the map, and then requests the
 * record by the "INT" intent extra. The HTTP success callback passes the SignListBean to initData.
 * initData fills in the time, address, remark and photos, and when a coordinate is present it adds
 * a marker and moves the camera to it. The map and the Transferee viewer are released in
 * onDestroy. Both the back key and onFinish close the screen with the same result code.
 */
package com.torlanex.library.signin.client.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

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
import com.torlanex.library.base.utils.LoadImageUtil;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.bean.SignListBean;
import com.torlanex.library.signin.client.util.SignClientHttpUtil;

import java.util.List;

@SuppressWarnings("ALL")
public class AttendanceSigninDetailActivity extends BaseActivity implements OnSquaredImageRemoveClick {

    /**
     * Holds this activity so the anonymous listeners and helper calls can pass it as their
     * context.
     */
    private AttendanceSigninDetailActivity mActivity;
    protected AMap aMap;
    private MapView amapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sign_attendance_detail);
        amapView = findViewById(R.id.amapView);
        // The MapView must get onCreate with the saved state before initMap calls getMap on it;
        // onDestroy makes the matching amapView.onDestroy call.
        amapView.onCreate(savedInstanceState);
        initView();
        initMap();
        // The request is sent last because its success callback reaches initData, which needs the
        // aMap set by initMap.
        getSignDetail();
    }

    public void initMap() {
        // The map is fetched only once, and later calls reuse the same instance.
        if (aMap == null) {
            aMap = amapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);    //去除缩放按钮
        aMap.getUiSettings().setRotateGesturesEnabled(false);   //禁止地图旋转
        // Starts at zoom level 16; the newLatLng update in initData later moves the centre but
        // keeps this zoom.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(16.0F));     //更换地图显示视角
    }

    public void initView() {
        mActivity = this;
        setTextTitle(R.string.sign_in_detail);
        // The photo grid later opens this viewer, and onDestroy releases it.
        transferee = Transferee.getDefault(this);
        setNavigationInfo(mActivity, false);
    }

    /**
     * 获取详情信息
     */
    public void getSignDetail() {
        // If the "INT" extra is missing, getIntExtra returns 0, so the request is sent with the id
        // "0".
        String sign_id = String.valueOf(getIntent().getIntExtra("INT", 0));

        SignClientHttpUtil.initialize().getAttendanceSignDetail(mActivity, sign_id, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object response) {
                // closeDialog runs after the views are filled; on failure only the dialog closes
                // and the views keep their layout defaults.
                initData((SignListBean) response);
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
    public void initData(SignListBean bean) {
        ((TextView) findViewById(R.id.tv_time)).setText(bean.getSign_time());
        ((TextView) findViewById(R.id.tv_address)).setText(bean.getSign_addr() + "\n" + bean.getSign_addr2());

        // The coordinate is read as "longitude,latitude"; for example "116.40,39.90" gives
        // longitude 116.40 and latitude 39.90, which are then passed in LatLng's latitude-first
        // order. Without a coordinate the map is hidden.
        if (!android.text.TextUtils.isEmpty(bean.getCoordinate())) {
            amapView.setVisibility(View.VISIBLE);
            String[] split = bean.getCoordinate().split(",");
            double longitude = Double.parseDouble(split[0]);
            double latitude = Double.parseDouble(split[1]);
            addMarker(latitude, longitude);
            LatLng latLng = new LatLng(latitude, longitude);
            aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        } else {
            amapView.setVisibility(View.GONE);
        }
        findViewById(R.id.txt_remark).setVisibility(android.text.TextUtils.isEmpty(bean.getSign_desc()) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.txt_remark)).setText(bean.getSign_desc());
        findViewById(R.id.rea_photos).setVisibility(bean.getSign_pic() == null || bean.getSign_pic().size() <= 0 ? View.GONE : View.VISIBLE);
        // The rea_edmark wrapper is hidden only when both the remark and the photo list are empty,
        // so a record with just one of them still shows it.
        findViewById(R.id.rea_edmark).setVisibility(android.text.TextUtils.isEmpty(bean.getSign_desc()) && (bean.getSign_pic() == null || bean.getSign_pic().size() == 0) ? View.GONE : View.VISIBLE);
        if (bean.getSign_pic() != null && bean.getSign_pic().size() > 0) {
            CheckHistoryImageAdapter adapter = new CheckHistoryImageAdapter(mActivity, bean.getSign_pic());
            WrapGridview ngl_images = findViewById(R.id.ngl_images);
            ngl_images.setAdapter(adapter);
            ngl_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The URL list is rebuilt from the bean's pictures on each tap; the tapped
                    // position, the grid and the thumbnail view id go to the Transferee viewer
                    // together.
                    List<String> imageNetWorkList = LoadImageUtil.initialize().getImageNetWorkList(bean.getSign_pic());
                    LoadImageUtil.initialize().loadGridViewImage(mActivity, transferee, position, imageNetWorkList, ngl_images, R.id.image, false);
                }
            });
        }
    }

    /**
     * 地图添加标记
     */
    public void addMarker(double latitude, double longitude) {
        // The icon_gcoding drawable is decoded on every call, and each call adds a further marker
        // rather than replacing the previous one.
        aMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_gcoding))));
    }

    /**
     * Required by OnSquaredImageRemoveClick; it is left empty, so remove requests have no effect
     * here.
     */
    @Override
    public void remove(int index) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the native map after the base class has been destroyed.
        amapView.onDestroy();
        if (transferee != null) {
            transferee.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key returns the same result code as onFinish, so the caller sees both exits the
        // same way.
        setResult(296);
        this.finish();
    }

    @Override
    public void onFinish(View view) {
        setResult(296);
        this.finish();
    }

}
