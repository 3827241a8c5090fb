/*
 * Runs the attendance sign-in screen: it shows the user's position on a map, keeps a remark and up
 * to 9 camera photos, and submits them together as one sign-in. onCreate builds the views, the
 * photo grid, the time text and the map, then asks for location permission; a location fix or a
 * returned point becomes poiItem, and setAddrText turns it into address_detail, address_title, a
 * marker and the address text. Those three fields are shared state: onClick checks them before
 * signing and signIn sends them. signIn prepares the request on a worker thread, then finishes it
 * on the UI thread; success broadcasts the response, may open the detail screen, and clears the
 * remark and photos.
 */
package com.torlanex.library.signin.client.ui.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.SignProListBean;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.adapter.SquaredImageAdapter;
import com.torlanex.library.base.baiduasr.VoiceLayout;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.base.bean.PermissionBean;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.constance.HelpSpKeyConstance;
import com.torlanex.library.base.custom.WrapGridview;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.listener.OnSquaredImageRemoveClick;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.location.AMapLocationUtils;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.AppsUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.HelpCenterUtil;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.SPUtils;
import com.torlanex.library.base.utils.Utils;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.util.SignClientHttpUtil;
import com.torlanex.library.signin.client.util.SignClientUtil;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Acts as its own listener for map location changes, POI search results, view clicks and photo
 * removal, so every callback reads and writes the same fields.
 */
public class AttendanceSignActivity extends BaseActivity implements AMap.OnMyLocationChangeListener,
        PoiSearch.OnPoiSearchListener, View.OnClickListener, OnSquaredImageRemoveClick {

    /**
     * The map view expects onCreate, onResume, onPause, onSaveInstanceState and onDestroy to be
     * passed on, which the lifecycle methods below do.
     */
    private MapView amapView;
    /**
     * Current sign-in point, set by a location fix, the first POI search hit or a point returned
     * from the modify screen; it stays null until one of those runs.
     */
    private PoiItem poiItem;
    /**
     * City, district and snippet joined without separators by setAddrText; with address_title it
     * decides whether signing is allowed, and both stay null until a titled point arrives.
     */
    private String address_detail;
    private String address_title;
    /**
     * Path given to the camera screen and read back when request code 2 returns OK, so it must
     * still be set at that point.
     */
    protected File mTmpFile;
    /**
     * Same list object the adapter holds; it is created once, so any change to it must be followed
     * by an adapter refresh.
     */
    protected List<ImageBean> imageItems;
    protected SquaredImageAdapter adapter;

    /**
     * Self reference used by anonymous callbacks; it is set in initView, which is why onCreate
     * calls initView before initOrUpDateAdapter.
     */
    private AttendanceSignActivity mActivity;
    protected AMap aMap;
    /**
     * Holds the single marker on the map; addMarker removes it before adding the next one.
     */
    private Marker markerOptions;
    private ScrollView scrollView;
    private VoiceLayout voiceLayout;
    private EditText ed_remark;
    private WrapGridview wrap_grid;
    /**
     * Animator shared with HelpCenterUtil both at setup and on each help click.
     */
    private AnimatorSet mSet1 = new AnimatorSet();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_sign);
        // initView must run first because it sets mActivity and wrap_grid, which the adapter setup
        // uses.
        initView();
        amapView = findViewById(R.id.amapView);
        // The saved state goes to the map view here, before initMap calls getMap.
        amapView.onCreate(savedInstanceState);
        initOrUpDateAdapter(this, wrap_grid);
        initData();
        initMap();
        // Location is requested last, after aMap exists, because the location callbacks move its
        // camera.
        getLocationInfo();
    }

    public void initView() {
        mActivity = this;
        setNavigationInfo(this, true);
        setTextTitleAndRight(R.string.sign_in, R.string.signin_all);
        ((TextView) findViewById(R.id.tv_title)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(AppsUtils.isClientTypePerson() ? com.talbenor.library_base.R.drawable.helper_white : com.talbenor.library_base.R.drawable.helper_white), null);
        ((TextView) findViewById(R.id.tv_title)).setCompoundDrawablePadding(10);
        scrollView = findViewById(R.id.scroll_view);
        transferee = Transferee.getDefault(this);
        voiceLayout = findViewById(R.id.voiceLayout);
        voiceLayout.setLayoutHeight(DisplayUtils.dp2px(this, 120));
        // Remark text lives in the voice layout's own EditText, which signIn and clearRemark read
        // and reset.
        ed_remark = voiceLayout.getEditText();
        ed_remark.setPadding(0, DisplayUtils.dp2px(this, 4), 0, 0);
        wrap_grid = findViewById(R.id.wrap_grid);
        ed_remark.setHint("请输入签到备注");
        voiceLayout.setMaxLength(100);
        ((Button) findViewById(R.id.red_btn)).setText(R.string.sign_in);

        findViewById(R.id.tv_sign_change).setOnClickListener(this);
        findViewById(R.id.red_btn).setOnClickListener(this);
        findViewById(R.id.tv_location).setOnClickListener(this);
        findViewById(R.id.tv_right_title).setOnClickListener(this);
        findViewById(R.id.tv_title).setOnClickListener(this);
        // The help pop-up uses the key "help_sp_sign_team" here and in onClick so its state and
        // text refer to the same entry.
        HelpCenterUtil.initSbHelpCenter("help_sp_sign_team", mSet1, findViewById(R.id.instructions_layout), findViewById(R.id.pop), findViewById(R.id.arrow_top));
        SignClientHttpUtil.initialize().setSbHelpText(this, HelpSpKeyConstance.getId("help_sp_sign_team") + "", findViewById(R.id.instructions));
        findViewById(R.id.instructions_layout).setOnClickListener(this);

    }

    public void initData() {
        //签到时间
        TextView tv_sign_time = findViewById(R.id.tv_sign_time);
        // Set once at creation; it is not refreshed while the screen stays open.
        tv_sign_time.setText(SignClientUtil.getSignTime());

    }

    /**
     * On the first call it creates the adapter with a limit of 9 images; later calls only refresh
     * it. The first parameter is the remove listener, and this activity passes itself.
     */
    protected void initOrUpDateAdapter(OnSquaredImageRemoveClick layoutResId, WrapGridview mGvSquaredImage) {
        if (adapter == null) {
            imageItems = new ArrayList<>();
            adapter = new SquaredImageAdapter(mActivity, layoutResId, imageItems, 9);
            adapter.setOnlyTakePicture(true);
            mGvSquaredImage.setAdapter(adapter);
            mGvSquaredImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    // A position equal to the image count is the cell after the last photo: with 2
                    // photos, position 2 opens the camera while 0 and 1 open the zoom view at that
                    // index.
                    if (position == (imageItems.size())) {
                        //拍照
                        onCamera();
                    } else {
                        // The list and index go out with request code 5; onActivityResult acts on
                        // code 5 only when the result code is also 5.
                        ARouter.getInstance().build("/activity/photozoonm")
                                .withSerializable("BEAN1", (Serializable) imageItems)
                                .withInt("INT", position)
                                .navigation(mActivity, 5);
                    }

                }
            });
        } else {
            //数据发生变化改变时的刷新方法
            adapter.notifyDataSetChanged();
        }

    }

    public void initMap() {
        if (aMap == null) {
            // An existing map object is reused if there is one.
            aMap = amapView.getMap();
        }
        UiSettings uiSetting = aMap.getUiSettings();
        uiSetting.setZoomControlsEnabled(false);//隐藏缩放按钮
        uiSetting.setRotateGesturesEnabled(false);//关掉旋转地图手势
        // Zoom 16 is set before any fix; later newLatLng moves only change the centre and keep
        // this zoom.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(16));
        // This listener only recentres the camera or shows failure; it never sets poiItem.
        aMap.setOnMyLocationChangeListener(this);
    }

    /**
     * Called at start and from tv_location; on grant a new fix starts, on denial only a notice is
     * shown and the address text is left unchanged.
     */
    public void getLocationInfo() {
        PermissionBean permissionBean = XPermissionUtils.getInstance().getLocationInfo();
        XPermissionUtils.getInstance().getLoactionPermission(mActivity, permissionBean,
                new PermissionResultListener() {
                    @Override
                    public void GrantedPermission() {
                        location();
                    }

                    @Override
                    public void DeniedPermission() {
                        CommonMethod.makeNoticeLong(mActivity, "定位失败，请检查开启定位权限", false);
                    }
                });
    }

    public void location() {
        AMapLocationUtils.initialize().startaAMapLocation(this, new AMapLocationUtils.AMapLocationResult() {
            @Override
            public void aMapLocationSuccess(double latitude, double longitude, String address_details, String address) {

            }

            @Override
            public void aMapLocationSuccess(AMapLocation aMapLocation) {
                // Joins city, district, street and number without separators: city A, district B,
                // street C and number 5 give "ABC5".
                StringBuffer buffer = new StringBuffer();
                buffer.append(aMapLocation.getCity())
                        .append(aMapLocation.getDistrict())
                        .append(aMapLocation.getStreet())
                        .append(aMapLocation.getStreetNum());

                // The point has an empty id and takes the fix's POI name as title; setAddrText
                // shows failure when that title is empty.
                poiItem = new PoiItem("",
                        new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()),
                        aMapLocation.getPoiName(), buffer.toString());
                aMap.animateCamera(CameraUpdateFactory.newLatLng(
                        new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude())));
                setAddrText();

            }

            @Override
            public void aMapLocationFail(String num1, String num2) {
                // Only tv_location_fail changes here, so txt_address and the address fields keep
                // any earlier point, which signing can still use.
                TextView textView = findViewById(R.id.tv_location_fail);
                textView.setText("定位失败");
                CommonMethod.makeNoticeLong(mActivity, "定位失败，请检查你的网络", false);
            }
        });
    }

    /**
     * Opens the modify screen with the current poiItem, which may be null, and 500 under "INT";
     * its result comes back as request and result code 5.
     */
    public void startSignModidy() {
        PermissionBean permissionBean = XPermissionUtils.getInstance().getLocationInfo();
        XPermissionUtils.getInstance().getLoactionPermission(mActivity, permissionBean,
                new PermissionResultListener() {
                    @Override
                    public void GrantedPermission() {
                        ARouter.getInstance().build("/signin_client/attendance_modify")
                                .withParcelable("BEAN", poiItem)
                                .withSerializable("INT", 500)
                                .navigation(mActivity, 5);
                    }

                    @Override
                    public void DeniedPermission() {
                        CommonMethod.makeNoticeLong(mActivity, "定位失败，请检查开启定位权限", false);
                    }
                });
    }

    @Override
    public void onMyLocationChange(Location location) {
        LUtils.e("onMyLocationChange11:", location);
        // A null location, or a latitude or longitude of exactly 0, counts as no fix.
        if (null != location && location.getLatitude() != 0 && location.getLongitude() != 0) {
            LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());
            aMap.animateCamera(CameraUpdateFactory.newLatLng(latlng));
        } else {
            // Writing the failure text here blocks the sign button, since onClick checks
            // txt_address for it.
            TextView textView = findViewById(R.id.txt_address);
            textView.setText("定位失败");
        }

    }

    /**
     * 开始进行poi搜索
     */
    public void startPoiSearch(String keyword, double latitude, double longitude) {
        // Searches the first page of 20 results within a 500 radius of the point; results arrive
        // asynchronously in onPoiSearched.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "");
        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，二者选填其一，
        //POI搜索类型共分为以下20种：汽车服务|汽车销售|
        //汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|
        //住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|
        //金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施
        query.setPageSize(20);//设置每页查询的数量
        query.setPageNum(1);//当前页数
        try {
            PoiSearch search = new PoiSearch(this, query);
            PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 500);//第一个参数表示搜索点，第二个参数表示范围
            search.setBound(bound);

            search.setOnPoiSearchListener(this);
            search.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int num) {

        // A null result or an empty list counts as failure; otherwise only the first hit is used
        // and it replaces poiItem.
        ArrayList<PoiItem> pois = poiResult == null ? null : poiResult.getPois();
        if (null != pois && pois.size() > 0) {
            poiItem = pois.get(0);
            aMap.animateCamera(CameraUpdateFactory.newLatLng(
                    new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude())));
            setAddrText();
        } else {
            TextView textView = findViewById(R.id.tv_location_fail);
            textView.setText("定位失败，请检查你的网络");
            CommonMethod.makeNoticeLong(mActivity, "定位失败，请检查你的网络", false);
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Requires poiItem to be set. The marker is placed even when the title is empty; the address
     * fields then keep their old values and only the failure text is shown.
     */
    public void setAddrText() {
        addMarker(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
        if (!TextUtils.isEmpty(poiItem.getTitle())) {
            StringBuffer buffer = new StringBuffer();
            if (!TextUtils.isEmpty(poiItem.getCityName())) {
                buffer.append(poiItem.getCityName());
            }
            if (!TextUtils.isEmpty(poiItem.getAdName())) {
                buffer.append(poiItem.getAdName());
            }
            if (!TextUtils.isEmpty(poiItem.getSnippet())) {
                buffer.append(poiItem.getSnippet());
            }
            // Empty parts are skipped: city X, no district and snippet Z give "XZ".
            address_detail = buffer.toString();
            address_title = (!TextUtils.isEmpty(poiItem.getTitle())) ? poiItem.getTitle() : "";
            TextView textView = findViewById(R.id.txt_address);
            textView.setText(address_detail + "\n" + address_title);
            // The same two-line text shown on screen is also stored through SPUtils under the key
            // "address".
            SPUtils.put(getApplicationContext(), "address", address_detail + "\n" + address_title, "jlongg");

        } else {
            TextView textView = findViewById(R.id.txt_address);
            textView.setText("定位失败");
        }
    }

    public void addMarker(double latitude, double longitude) {
        // Removing the old marker first keeps exactly one marker on the map.
        if (markerOptions != null) markerOptions.remove();
        markerOptions = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.drawable.icon_gcoding))));
    }


    @Override
    public void onClick(View v) {
        // Each click goes to VdsAgent before its id is matched.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.red_btn) {
            // Quick repeated taps are dropped so one press cannot start two submissions.
            if (Utils.isFastDoubleClick()) return;
            // Both fields empty means no titled point has been shown yet.
            if (TextUtils.isEmpty(address_title) && TextUtils.isEmpty(address_detail)) {
                CommonMethod.makeNoticeShort(mActivity, "定位失败", false);
                return;
            }
            String address = ((TextView) findViewById(R.id.txt_address)).getText().toString().trim();
            // The visible text is checked too, because a later failure can overwrite txt_address
            // while the fields still hold an older address.
            if (address.equals("定位失败") || address.equals("正在定位")) {
                CommonMethod.makeNoticeShort(mActivity, "定位失败,请进入系统【设置】中检查定位权限是否开启", false);
                return;
            }

            signIn();
        } else if (v.getId() == R.id.tv_sign_change) {
            startSignModidy();
        } else if (v.getId() == R.id.tv_location) {
            getLocationInfo();
        } else if (v.getId() == R.id.tv_right_title) {
            // Passes on the same "BEAN" extra this screen was started with.
            ARouter.getInstance().build("/signin_client/attendance_list_group")
                    .withSerializable("BEAN",
                            getIntent().getSerializableExtra("BEAN"))
                    .navigation();
        } else if (v.getId() == R.id.tv_title || v.getId() == R.id.instructions_layout) {
            HelpCenterUtil.clickSbHelpLayout(v, mSet1, "help_sp_sign_team",
                    findViewById(R.id.instructions_layout), findViewById(R.id.pop), findViewById(R.id.arrow_top), R.id.instructions_layout, R.id.title);
            HelpCenterUtil.actionStartHelpActivity(this, HelpSpKeyConstance.getId("help_sp_sign_team"));
        }
    }

    /**
     * 签到
     */
    public void signIn() {
        // The dialog opens before the worker thread starts and is closed only in the success or
        // failure callback.
        createCustomDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Building the parameters and compressing the photos run off the UI thread; the
                // rest goes back to the UI thread because it reads the EditText and the intent.
                final RequestParams requestParams = RequestParamsToken.getExpandRequestParams(mActivity, "https://api.attendance.example/sign/sign-in");
                if (imageItems != null && imageItems.size() > 0) {
                    RequestParamsToken.compressImageAndUpLoadWater(requestParams, imageItems, mActivity);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String desc = ed_remark.getText().toString().trim();
                        // Group data comes from the launching intent's "BEAN" extra; if it is
                        // absent, null is passed on.
                        SignBaseBean signBaseBean = (SignBaseBean) getIntent().getSerializableExtra("BEAN");
                        SignClientHttpUtil.initialize().setSignGroupAddress(mActivity, signBaseBean, address_detail, address_title, desc, poiItem, requestParams, new HttpRequestListener() {
                            @Override
                            public void httpSuccess(Object response) {

                                closeDialog();
                                CommonMethod.makeNoticeShort(mActivity, "签到成功", true);
                                Intent intent = new Intent("add_sign_message");
                                // The response is turned to JSON once for the broadcast and again
                                // to parse a SignProListBean, so "add_sign_message" receivers get
                                // the response's own shape.
                                intent.putExtra("STRING", new Gson().toJson(response));
                                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                                SignProListBean signListBean = new Gson().fromJson(new Gson().toJson(response), SignProListBean.class);
                                // The detail screen opens only for a non-zero sign id, but the
                                // remark and photos are cleared after every success.
                                if (signListBean != null && signListBean.getSign_id() != 0) {
                                    ARouter.getInstance().build("/signin_client/attendance_sign_detail")
                                            .withSerializable("INT", signListBean.getSign_id())
                                            .withBoolean("BOOLEAN", true)
                                            .navigation(mActivity, 5);
                                }
                                clearRemark();
                            }

                            @Override
                            public void httpFail() {

                                // On failure the remark and photos are kept for another try.
                                closeDialog();
                            }
                        });
                    }
                });

            }
        }).start();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != amapView) {
            amapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != amapView) {
            amapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != amapView) {
            amapView.onPause();
        }

        if (null != voiceLayout) {
            // The voice layout is cancelled on every pause, not only when leaving the screen.
            voiceLayout.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != amapView) {
            amapView.onDestroy();
        }
        // Tells the location helper that location() used that this screen is being destroyed.
        AMapLocationUtils.initialize().onDestroy();

    }

    public void onCamera() {
        // Camera and both storage permissions are asked for together; on denial nothing happens.
        PermissionBean permissionBean = XPermissionUtils.getInstance().getCameraAndExternalStorageInfo();
        XPermissionUtils.getInstance().getPermission(mActivity, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                selectCamera();
            }

            @Override
            public void DeniedPermission() {

            }
        }, permissionBean, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void selectCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Goes on only when some app can handle an image capture intent, but the photo is then
        // taken by the watermark camera screen named below.
        if (captureIntent.resolveActivity(mActivity.getPackageManager()) != null) {
            try {
                mTmpFile = FileUtils.createTmpFileToCamera(mActivity);
                LUtils.e("selectCamera11:" + mTmpFile.getAbsolutePath());
                if (mTmpFile != null && mTmpFile.exists()) {
                    Intent intent = new Intent();
                    intent.setClassName(this, "com.dortario.mvvm.signin.activity.WatermarkCameraActivity");
                    intent.putExtra("STRING", mTmpFile.getPath());
                    // Request code 2 matches the branch in onActivityResult that adds mTmpFile to
                    // the grid.
                    startActivityForResult(intent, 2);
                } else {
                    Toast toast = Toast.makeText(mActivity, "图片错误", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            Toast toast = Toast.makeText(mActivity, me.nereo.multi_image_selector.R.string.msg_no_camera,
                    Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Adds the temp file as a camera picture only if it exists; the grid is refreshed even
        // when nothing was added.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (mTmpFile != null && mTmpFile.exists()) {
                ImageBean imageBean = new ImageBean();
                imageBean.setImagePath(mTmpFile.getAbsolutePath());
                imageBean.setCamenrPicture(true);
                imageItems.add(imageBean);
            }
            if (mTmpFile != null) {
                LUtils.e(mTmpFile.getAbsolutePath());
            }
            adapter.updateGridView(imageItems);

        } else if (requestCode == 5 && resultCode == 5) {
            // Request and result code 5 carry a chosen point under "BEAN"; it replaces poiItem and
            // redraws the marker and address text.
            PoiItem obj = data.getParcelableExtra("BEAN");
            if (obj != null) {
                aMap.animateCamera(CameraUpdateFactory.newLatLng(
                        new LatLng(obj.getLatLonPoint().getLatitude(), obj.getLatLonPoint().getLongitude())));
                poiItem = obj;
                setAddrText();
            }
        }

    }

    @Override
    public void remove(int position) {

        // position indexes imageItems directly, since the adapter shows that same list.
        imageItems.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * 清空签到备注和图片
     */
    public void clearRemark() {
        if (ed_remark != null) {
            ed_remark.setText("");
        }
        if (imageItems != null && adapter != null) {
            imageItems.clear();
            adapter.notifyDataSetChanged();
        }
        // Scrolls back to the top after the remark and photos are cleared.
        scrollView.scrollTo(0, 0);
    }
}
