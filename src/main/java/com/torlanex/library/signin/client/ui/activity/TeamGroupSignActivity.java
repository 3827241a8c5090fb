/*
 * Runs a team-group sign-in and sign-out screen: it shows the project's sign range on an AMap map,
 * finds the user's position, and collects a remark and up to nine photos, then submits after a
 * range check and identity verification. onCreate sizes the map, sets up the map and views, then
 * getIntentData reads the group bean and fetches the project's sign settings. On success it copies
 * those settings into the group bean, draws the range circle and starts locating. The chosen
 * position lives in poiItem, which a location fix, a POI search or the address picker (request
 * code 5) can replace. The sign buttons run putSignIn, then RPVerifyUtils, whose getSignClick
 * callback runs signIn to post the request. projectSignInfoBean stays null until the fetch
 * succeeds, and the methods that need it return early.
 */
package com.torlanex.library.signin.client.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.adapter.SquaredImageAdapter;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.base.bean.PermissionBean;
import com.torlanex.library.base.bean.ProjectSignInfoBean;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.custom.WrapGridview;
import com.torlanex.library.base.dialog.MorePopWindow;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.listener.OnSquaredImageRemoveClick;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.location.AMapLocationUtils;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.LoadImageUtil;
import com.torlanex.library.base.utils.SPUtils;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.util.RPVerifyUtils;
import com.torlanex.library.signin.client.util.SignClientHttpUtil;
import com.torlanex.library.signin.client.util.SignClientUtil;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.utils.LogPrintUtils;
import com.jz.sign.utils.gd.GdTrackUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.xutils.http.RequestParams;

/**
 * 班组签到 界面
 */
public class TeamGroupSignActivity extends BaseActivity implements View.OnClickListener,
        MorePopWindow.ClickPopWindowListener,
        PoiSearch.OnPoiSearchListener,
        OnSquaredImageRemoveClick, RPVerifyUtils.SignListener {
    /**
     * Self reference used as Context, listener and route source inside the anonymous callbacks
     * below.
     */
    TeamGroupSignActivity mActivity;
    private MapView amapView;
    private EditText ed_remark;
    private WrapGridview wrap_grid;
    /**
     * Starts false, so setRemarkState hides the remark section on first layout; onClick flips it
     * for tv_open.
     */
    private boolean isOpen;//备注展开状态
    protected AMap aMap;
    /**
     * Holds the single position Marker, not options; addMarker removes the previous one before
     * adding, so at most one is on the map.
     */
    private Marker markerOptions;
    /**
     * Current sign position, null until a location fix, POI result or address-picker result
     * arrives; putSignIn measures distance from it and signIn sends it with the request.
     */
    private PoiItem poiItem;
    /**
     * Backs the photo grid; onActivityResult may replace the list object, which is then handed to
     * adapter.updateGridView so both refer to the same list.
     */
    protected List<ImageBean> imageItems;//图片数据
    protected SquaredImageAdapter adapter;//图片适配器
    /**
     * The sign-range circle; addCircle removes the old one first, so redrawing never stacks
     * circles.
     */
    protected Circle circle;

    /**
     * Read from the "BEAN" intent extra; its coordinate info is overwritten with fresh project
     * data and it is passed on to the list screens and the sign request.
     */
    SignBaseBean group_info;
    /**
     * Set by the button pressed just before putSignIn, read again in signIn's success callback,
     * and reset to 1 by clearData.
     */
    int signType = 1;//签到类型 1-->签到，2-->签退
    /**
     * Null until getProjectSignInfo succeeds with a non-empty coordinate; putSignIn and
     * startSignModidy do nothing while it is null.
     */
    private ProjectSignInfoBean projectSignInfoBean;//当前项目信息
    /**
     * The running sign-in chain, disposed in onDestroy.
     */
    private Disposable subscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teamgroup_sign);
        mActivity = this;
        amapView = findViewById(R.id.amapView);
        // The map takes a third of the height left after the header, status bar and navigation
        // bar, using integer division; for example 2400 px minus 300 px gives 2100 / 3 = 700 px.
        int screenHeight = DensityUtils.getRealScreenHeight(this);//屏幕高度
        int navigationBar = getResources().getDimensionPixelOffset(R.dimen.head_height) + DensityUtils.getStatusHeight(this);//获取标题栏高度
        navigationBar += DensityUtils.getNavigationBarHeight(this);
        int mapHeight = (screenHeight - navigationBar) / 3;//地图高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) amapView.getLayoutParams();
        params.height = mapHeight;
        amapView.setLayoutParams(params);
        // MapView must get onCreate before initMap calls getMap; the remaining lifecycle calls are
        // forwarded in onSaveInstanceState, onResume, onPause and onDestroy.
        amapView.onCreate(savedInstanceState);

        // Order matters: the views and adapter must exist before getIntentData, because its
        // callbacks write to tv_time, tv_location_fail and the placeholder.
        initMap();
        initView();
        getIntentData();
    }

    /**
     * 显示缺省页
     *
     * @param str_display 缺省页提示文字
     * @param isShowBrush 是否显示刷新页面按钮，true显示，false隐藏；
     */
    public void showDefaultLayout(String str_display, boolean isShowBrush) {
        //没有网络 没有管理员
        View default_view = LayoutInflater.from(this).inflate(R.layout.default_layout, null);
        // Inserted at index 1 of root; the refresh branch in onClick removes index 1, so the two
        // positions must stay in step.
        default_view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        LinearLayout root = findViewById(R.id.root);
        root.addView(default_view, 1);

        TextView tv_default = default_view.findViewById(R.id.tv_default);
        tv_default.setText(str_display);
        View red_default_layout = default_view.findViewById(R.id.red_default_layout);
        red_default_layout.setVisibility(isShowBrush ? View.VISIBLE : View.GONE);
        TextView btn_red_default = default_view.findViewById(R.id.btn_red_default);
        btn_red_default.setText("刷新页面");
        btn_red_default.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // The refresh button's click goes to onClick, which restores the hidden sections and calls
        // getIntentData again.
        btn_red_default.setOnClickListener(this);

        findViewById(R.id.tv_right_title).setVisibility(View.GONE);//更多按钮
        findViewById(R.id.scroll_view).setVisibility(View.GONE);//签到内容
        findViewById(R.id.lin_sign_botton).setVisibility(View.GONE);//签到内容

    }

    public void getIntentData() {
        // Without the group bean the screen only shows a toast; projectSignInfoBean stays null, so
        // the sign and address actions return early.
        group_info = (SignBaseBean) getIntent().getSerializableExtra("BEAN");
        if (group_info == null) {
            CommonMethod.makeNoticeLong(mActivity, "班组信息错误", false);
            return;
        }

        LUtils.e("班组信息：", group_info);
        // Fetches the project's current sign settings by project id; success sets up the map and
        // location, failure shows a placeholder with a refresh button.
        SignClientHttpUtil.initialize().getProjectSignInfo(mActivity, group_info.getPro_id(), new HttpRequestListener() {
            @Override
            public void httpSuccess(Object object) {
                projectSignInfoBean = (ProjectSignInfoBean) object;
                // An empty coordinate means no sign address is set yet, so a placeholder without
                // refresh replaces the form.
                if (projectSignInfoBean == null
                        || projectSignInfoBean.getCoordinate() == null
                        || TextUtils.isEmpty(projectSignInfoBean.getCoordinate())) {
                    //管理员还未设置
                    showDefaultLayout("管理员还未设置【签到地址】", false);
                    return;
                }
                projectSignInfoBean.setGroup_id(group_info.getGroup_id());

                //获取最新的项目信息
                group_info.getCoordinate_info().setCoordinate(projectSignInfoBean.getCoordinate());
                // These setters change group_info in place, so the bean later passed to the list
                // screens and to setSignProAddress carries the fresh coordinate, scopes and
                // addresses.
                group_info.getCoordinate_info().setPro_scope(projectSignInfoBean.getPro_scope());
                group_info.getCoordinate_info().setMax_pro_scope(projectSignInfoBean.getMax_pro_scope());
                group_info.getCoordinate_info().setSign_addr(projectSignInfoBean.getSign_addr());
                group_info.getCoordinate_info().setSign_addr2(projectSignInfoBean.getSign_addr2());
                group_info.getCoordinate_info().setSign_scope(projectSignInfoBean.getSign_scope());

                // The range circle and sign time are drawn before locating, so the position marker
                // lands on a map already centred on the project.
                setMap();//方圆
                initData();
                getLocationInfo();
            }

            @Override
            public void httpFail() {
                // A network failure offers the refresh button, which retries the whole fetch.
                showDefaultLayout("网络连接异常，请检查网络后重试！", true);
            }
        });
    }

    public void initView() {
        setNavigationInfo(mActivity, true);
        // transferee is the image viewer used by the grid's preview branch in initOrUpDateAdapter.
        transferee = Transferee.getDefault(this);
        setTextTitleAndRight(R.string.signin, R.string.sign_more);
        findViewById(R.id.tv_right_title).setOnClickListener(this);

        //-----------------------备注--------------------------
        wrap_grid = findViewById(R.id.wrap_grid);
        ed_remark = findViewById(R.id.ed_remark);
        findViewById(R.id.tv_open).setOnClickListener(this);
        //-----------------------地址--------------------------
        findViewById(R.id.rea_addr).setOnClickListener(this);
        //-----------------------按钮--------------------------
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);

        // With isOpen still false this hides the remark section and sets the expand arrow and
        // text.
        setRemarkState();
        // First call, so this creates imageItems and the adapter and installs the grid click
        // handler.
        initOrUpDateAdapter(this, wrap_grid);
        ed_remark.setHint("请填写");
    }

    public void initData() {
        TextView tv_time = findViewById(R.id.tv_time);
        // Shown once the project data arrives; the value comes from SignClientUtil.getSignTime.
        tv_time.setText("签到时间：" + SignClientUtil.getSignTime());
    }

    public void setRemarkState() {
        // The keyboard is hidden on every toggle so the remark box does not keep focus while
        // collapsing.
        hideSoftKeyboard();

        //------------------------备注-----------------------------
        (findViewById(R.id.lin_remark)).setVisibility(isOpen ? View.VISIBLE : View.GONE);
        TextView btn_open = findViewById(com.talbenor.library_base.R.id.tv_open);
        Drawable top_down = isOpen ? getResources().getDrawable(com.talbenor.library_base.R.drawable.common_arrow_up_black) : getResources().getDrawable(com.talbenor.library_base.R.drawable.common_arrow_down_black);
        btn_open.setCompoundDrawablesWithIntrinsicBounds(null, null, top_down, null);
        ((TextView) findViewById(com.talbenor.library_base.R.id.tv_open)).setText(isOpen ? "收起" : "展开");
        if (isOpen)
            findViewById(com.talbenor.library_base.R.id.tv_open).setVisibility(View.GONE);
        ((TextView) findViewById(com.talbenor.library_base.R.id.tv_open)).setCompoundDrawablePadding(10);
        // After opening, the scroll view jumps to the bottom so the newly shown remark area is in
        // view.
        if (isOpen) {
            ((ScrollView) findViewById(R.id.scroll_view)).fullScroll(View.FOCUS_DOWN);
        }
    }

    public void initMap() {
        // getMap is called only once; later calls reuse aMap. Zoom 16 is applied before any
        // project point is known.
        if (aMap == null) aMap = amapView.getMap();
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);//隐藏缩放按钮
        settings.setRotateGesturesEnabled(false);//禁止旋转地图
        aMap.animateCamera(CameraUpdateFactory.zoomTo(16));
    }

    //根据项目坐标在地图上画出签到范围
    private void setMap() {
        // Skips drawing unless the coordinate splits into exactly two parts; for example
        // "116.40,39.90" passes, giving longitude 116.40 and latitude 39.90.
        if (TextUtils.isEmpty(projectSignInfoBean.getCoordinate())
                || projectSignInfoBean.getCoordinate().split(",").length != 2)
            return;
        //坐标格式为 经度,纬度
        String lat = projectSignInfoBean.getCoordinate().split(",")[1];
        String lng = projectSignInfoBean.getCoordinate().split(",")[0];
        // pro_scope becomes the circle radius in metres, the same limit putSignIn enforces.
        addCircle(Double.parseDouble(lat), Double.parseDouble(lng), projectSignInfoBean.getPro_scope());
    }

    //地图画圈
    public void addCircle(double lat, double lon, int pro_scope) {
        // Drops the previous range circle so a refetch after refresh draws just one.
        if (circle != null) {
            circle.remove();
        }

        LatLng point = new LatLng(lat, lon);
        CircleOptions circleOptions = new CircleOptions().center(point).radius(pro_scope)
                .fillColor(Color.argb(50, 235, 78, 78))//填充颜色
                .strokeColor(Color.argb(50, 235, 78, 78))//边框颜色
                .strokeWidth(1);
        circle = aMap.addCircle(circleOptions);

        // The position marker is also removed here; it reappears when setAddrText next calls
        // addMarker.
        if (markerOptions != null) {
            markerOptions.remove();
        }
        LatLng latLng = new LatLng(lat, lon);
        // Centres the camera on the project point.
        aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    public void getLocationInfo() {
        // Asks for location permission; granting clears the failure text and starts a location
        // fix, denial shows a permission hint instead.
        PermissionBean permissionBean = XPermissionUtils.getInstance().getLocationInfo();
        XPermissionUtils.getInstance().getLoactionPermission(mActivity, permissionBean, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                findViewById(R.id.tv_location_fail).setVisibility(View.GONE);//失败
                location();//定位
            }

            @Override
            public void DeniedPermission() {
                findViewById(R.id.tv_location_fail).setVisibility(View.VISIBLE);//失败
                ((TextView) findViewById(R.id.tv_location_fail)).setText("定位失败，请检查开启定位权限");
            }
        });
    }

    public void location() {
        // Only the AMapLocation success callback is used; the lat/lon overload is empty. A failure
        // passes null so onMyLocationChange shows the failure state.
        AMapLocationUtils.initialize().startaAMapLocation(this, new AMapLocationUtils.AMapLocationResult() {
            @Override
            public void aMapLocationSuccess(AMapLocation aMapLocation) {
                onMyLocationChange(aMapLocation);
            }

            @Override
            public void aMapLocationSuccess(double lat, double lon, String addr, String citycode) {
            }

            @Override
            public void aMapLocationFail(String LocationType, String errorInfo) {
                onMyLocationChange(null);
            }
        });
    }


    //---------------------------------------图片选择------------------------------------------------
    protected void initOrUpDateAdapter(OnSquaredImageRemoveClick listener, WrapGridview mGridView) {
        // The first call builds the list and adapter with a nine-image limit; later calls only
        // refresh the grid.
        if (adapter == null) {//表单
            imageItems = new ArrayList<>();
            mGridView.setAdapter(adapter = new SquaredImageAdapter(mActivity, listener, imageItems, 9));
            mGridView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A position equal to the image count falls past the last image and opens the
                    // picker; for example with 3 images positions 0 to 2 preview and 3 adds.
                    if (position == imageItems.size()) {
                        //选择图片上传
                        ArrayList<String> mImages = (ArrayList<String>) SignClientUtil.selectedPhotoPath(imageItems);
                        // Opens the multi-image picker preloaded with the current paths, limit 9;
                        // its result is handled by the request code 2 branch of onActivityResult.
                        CameraPops.multiSelector(mActivity, (ArrayList<String>) mImages, 9, true);
                    } else {
                        List<String> mImages = LoadImageUtil.initialize().getImageList(imageItems);
                        // Previews the tapped image among all grid images through transferee.
                        LoadImageUtil.initialize().loadGridViewImage(mActivity, transferee, position, mImages, wrap_grid, R.id.image, false);
                    }
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }
    //---------------------------------------end------------------------------------------------

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker return: an empty or missing list is ignored and leaves the current photos
        // unchanged.
        if (requestCode == 2 && resultCode == RESULT_OK) {//图片选择返回
            List<String> changeImageList = data.getStringArrayListExtra("select_result");
            if (changeImageList == null || changeImageList.size() == 0) {
                return;
            }
            // SignClientUtil.getImageList builds the new list from the picked paths and the
            // current items; it replaces imageItems and is pushed into the adapter.
            imageItems = SignClientUtil.getImageList(changeImageList, imageItems);
            adapter.updateGridView(imageItems);

        } else if (requestCode == 5 && resultCode == 5) {
            // The picked place becomes the sign position, so the range check in putSignIn now
            // measures from it.
            poiItem = data.getParcelableExtra("BEAN");
            if (poiItem != null) {
                aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude())));
                setAddrText();
            }
        }

    }

    public void startPoiSearch(String key, double lat, double lon) {
        // Page 1 with 20 results for the keyword, with an empty city argument.
        PoiSearch.Query query = new PoiSearch.Query(key, "");
        query.setPageSize(20);
        query.setPageNum(1);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            // Limits results to 500 m around the given point; the results arrive in onPoiSearched.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lon), 500));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * On a fix, builds a PoiItem with an empty id, the fix's coordinates, its POI name as title
     * and the joined city, district, street and number as snippet; on null, only the failure text
     * and toast change and poiItem is kept.
     */
    public void onMyLocationChange(AMapLocation location) {
        if (location != null) {
            findViewById(R.id.tv_location_fail).setVisibility(View.GONE);
            StringBuffer sb = new StringBuffer().append(location.getCity()).append(location.getDistrict()).append(location.getStreet()).append(location.getStreetNum());
            poiItem = new PoiItem("", new LatLonPoint(location.getLatitude(), location.getLongitude()), location.getPoiName(), sb.toString());
            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude())));
            setAddrText();
        } else {
            findViewById(R.id.tv_location_fail).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_location_fail)).setText("定位失败，请检查你的网络");
            CommonMethod.makeNoticeLong(mActivity, "定位失败，请检查你的网络", false);
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result or empty list counts as a failure; the error code argument is not read.
        ArrayList<PoiItem> items = poiResult == null ? null : poiResult.getPois();
        if (items == null || items.size() <= 0) {
            findViewById(R.id.tv_location_fail).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_location_fail)).setText("定位失败，请检查你的网络");
            CommonMethod.makeNoticeLong(mActivity, "定位失败，请检查你的网络", false);
        } else {
            findViewById(R.id.tv_location_fail).setVisibility(View.GONE);
            // The first result becomes the sign position.
            poiItem = items.get(0);
            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude())));
            setAddrText();
            LUtils.e("onMyLocationChange:", items.get(0));
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    /**
     * Needs a non-null poiItem; every caller either sets it just before or checks it. The marker
     * is placed first, then the title decides between the place name and the failure text.
     */
    public void setAddrText() {
        addMarker(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());

        if (!TextUtils.isEmpty(poiItem.getTitle())) {
            ((TextView) findViewById(R.id.tv_location)).setText(poiItem.getTitle());
            findViewById(R.id.tv_location_fail).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_location_fail).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_location)).setText("no-title");
        }
    }

    public void addMarker(double lat, double lon) {
        if (markerOptions != null) {
            markerOptions.remove();
        }
        // The marker icon is decoded from a drawable on each call.
        markerOptions = aMap.addMarker(new MarkerOptions().position(new LatLng(lat, lon))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_gcoding))));
    }

    public void startSignModidy() {
        // Without project data there is no centre or scope to give the address picker.
        if (projectSignInfoBean == null) {
            return;
        }
        PermissionBean mPermissionsBean = XPermissionUtils.getInstance().getLocationInfo();
        XPermissionUtils.getInstance().getLoactionPermission(mActivity, mPermissionsBean, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                // The picker gets the current position (which may be null), a sign scope of at
                // least 100, for example 50 becomes 100 and 300 stays 300, plus the project scope
                // and coordinate; its answer comes back with request code 5.
                ARouter.getInstance().build("/signin_client/modify_loc")
                        .withParcelable("BEAN", poiItem)
                        .withSerializable("INT", projectSignInfoBean.getSign_scope() >= 100 ? projectSignInfoBean.getSign_scope() : 100)
                        .withSerializable("PRO_SCOPE", projectSignInfoBean.getPro_scope())
                        .withString("coordinate", projectSignInfoBean.getCoordinate())
                        .navigation(mActivity, 5);
            }

            @Override
            public void DeniedPermission() {
                findViewById(R.id.tv_location_fail).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_location_fail)).setText("定位失败，请检查开启定位权限");
            }
        });

    }


    @Override
    public void clickView(int index) {
        // Index comes from the more-menu popup; values other than 1 to 3 do nothing.
        switch (index) {
            case 1:
                // Same route and extras as after a successful sign, passing group_info under two
                // keys.
                ARouter.getInstance().build("/signin_client/group_sign_list")
                        .withSerializable("group_info", group_info)
                        .withSerializable("BEAN", group_info)
                        .withBoolean("BOOLEAN", true)
                        .navigation();
                break;
            case 2:
                //人员签到列表
                ARouter.getInstance().build("/signin_client/member_sign_list")
                        .withString("uid", getUid(mActivity))
                        .withSerializable("date_time", new DateTime())
                        .withSerializable("group_info", group_info)
                        .navigation();
                break;
            case 3://补卡
                ARouter.getInstance().build("/signin_client/repair")
                        .withSerializable("group_info", group_info)
                        .navigation();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_right_title) {
            // Shows the more-menu below tv_right_title, shifted 100 dp right and 12 dp down; its
            // choice comes back through clickView.
            MorePopWindow popwindow = new MorePopWindow(mActivity, SignClientUtil.SignGroup(mActivity), this);
            View anchor = findViewById(R.id.tv_right_title);
            int xOff = DisplayUtils.dp2px(this, 100);
            int yOff = DisplayUtils.dp2px(this, 12);
            popwindow.showAsDropDown(anchor, xOff, yOff, Gravity.RIGHT);
            popwindow.setImgSanJiaoMarginRight(40);
        } else if (v.getId() == R.id.tv_open) {//备注
            isOpen = !isOpen;
            setRemarkState();
        } else if (v.getId() == R.id.rea_addr) {//位置
            startSignModidy();
        } else if (v.getId() == R.id.btn_left) {//签到
            // signType must be set before putSignIn, because the verification and request that
            // follow read it later.
            signType = 1;
            putSignIn();
        } else if (v.getId() == R.id.btn_right) {//签退
            signType = 2;
            putSignIn();
        } else if (v.getId() == R.id.btn_red_default) {
            ((LinearLayout) findViewById(R.id.root)).removeViewAt(1);
            findViewById(R.id.tv_right_title).setVisibility(View.VISIBLE);
            findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
            findViewById(R.id.lin_sign_botton).setVisibility(View.VISIBLE);
            getIntentData();
        }

    }

    //图片删除
    @Override
    public void remove(int i) {
        // The index comes from the adapter's remove callback and the list is shared with the
        // adapter, so only a refresh is needed.
        imageItems.remove(i);
        adapter.notifyDataSetChanged();
    }

    public void putSignIn() {
        // The range check and submit need project data, so nothing happens before the fetch
        // succeeds.
        if (projectSignInfoBean == null) {
            return;
        }
        //判断是否在方圆内
        if (!TextUtils.isEmpty(projectSignInfoBean.getCoordinate())
                && projectSignInfoBean.getCoordinate().split(",").length == 2) {
            //坐标格式为 经度,纬度
            String lat = projectSignInfoBean.getCoordinate().split(",")[1];
            String lng = projectSignInfoBean.getCoordinate().split(",")[0];
            LatLng latlng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            // The distance is measured from the chosen sign position, set by a location fix, POI
            // result or picked address. Without a position, signing does not go ahead.
            if (poiItem == null) {
                CommonMethod.makeNoticeLong(mActivity, "定位失败，请检查你的网络", false);
                return;
            }
            // Straight-line distance in metres from the chosen position to the project point.
            float distance = AMapUtils.calculateLineDistance(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()), latlng);
            LUtils.e(projectSignInfoBean.getPro_scope() + "-----putSignIn----" + distance);
            // Compared with pro_scope in metres; for example with a scope of 200, a distance of
            // 250.3 is refused and 180 continues.
            if (distance > projectSignInfoBean.getPro_scope()) {
                CommonMethod.makeNoticeLong(mActivity, "签到失败，未在签到范围内", false);
                return;
            }
        }

        //检测是否开启定位权限
        PermissionBean mPermissionsBean = XPermissionUtils.getInstance().getLocationInfo();
        // Permission is checked again here; on grant, RPVerifyUtils gets this activity as context
        // and SignListener, and getServerToken starts verification.
        XPermissionUtils.getInstance().getLoactionPermission(mActivity, mPermissionsBean, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                //进入人脸识别
                RPVerifyUtils utils = RPVerifyUtils.initialize();
                utils.setActivity(mActivity, mActivity);
                // The outcome arrives later through getSignClick on success or faceVerifyFail on
                // failure.
                utils.getServerToken();
            }

            @Override
            public void DeniedPermission() {
                findViewById(R.id.tv_location_fail).setVisibility(View.VISIBLE);//失败
                ((TextView) findViewById(R.id.tv_location_fail)).setText("定位失败，请检查开启定位权限");
            }
        });
    }


    //获取签到，下面就可以调用签到接口了。
    @Override
    public void getSignClick() {
        // Called by RPVerifyUtils after verification, so signIn runs only after it succeeds.
        signIn();
    }

    //人脸识别失败
    @Override
    public void faceVerifyFail() {
        CommonMethod.makeNoticeLong(this, "人脸识别失败，请本人再次进行人脸识别", false);
        findViewById(R.id.tv_location_fail).setVisibility(View.VISIBLE);//失败
        ((TextView) findViewById(R.id.tv_location_fail)).setText("人脸识别失败，请本人再次进行人脸识别");
    }

    //签到
    public void signIn() {
        // The loading dialog opened here is closed on HTTP success, HTTP failure and any error in
        // the chain.
        createCustomDialog();
        // The emitted string only starts the chain; map ignores it.
        subscribe = Observable.just("签到接口")
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    LogPrintUtils.e(Thread.currentThread().toString());
                    // Collects the image paths to upload from the grid items.
                    List<String> images = (List<String>) SignClientUtil.getReleaseImg(imageItems);
                    String url = "https://api.sample.example/sign/sign-in";
                    RequestParams params = RequestParamsToken.getExpandRequestParams(mActivity, url);
                    params.addBodyParameter("sign_desc", AppTextUtils.getEditText(ed_remark));
                    params.addBodyParameter("sign_type", signType);
                    // The sign way is always sent as "2"; the remark and the current signType go
                    // with it.
                    params.addBodyParameter("sign_way", "2");
                    // Images are attached only when there is at least one.
                    if (images != null && images.size() > 0) {
                        RequestParamsToken.compressImageAndUpLoad(params, images, mActivity);
                    }
                    return params;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(params -> {
                            // setSignProAddress sends the prepared params together with the group
                            // bean and the chosen position.
                            SignClientHttpUtil.initialize().setSignProAddress(mActivity, params, group_info, poiItem, new HttpRequestListener() {
                                @Override
                                public void httpSuccess(Object object) {
                                    // Stores a boolean flag in shared preferences after each
                                    // successful sign.
                                    SPUtils.put(TeamGroupSignActivity.this, "face_verify_dialog_show", true, "jlongg");
                                    closeDialog();
                                    boolean show_track_dialog;
                                    // signType must be read here, before clearData resets it to 1;
                                    // sign-in asks the list screen for the track dialog, sign-out
                                    // stops tracking instead.
                                    if (signType == 1) {
                                        show_track_dialog = true;
                                    } else {
                                        //签退停止轨迹
                                        GdTrackUtil.getInstance(getApplicationContext()).stopTrack();
                                        show_track_dialog = false;
                                    }

                                    clearData();

                                    //广播签到数据
                                    Intent intent = new Intent("add_sign_message");
                                    intent.putExtra("STRING", new Gson().toJson(object));
                                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);

                                    ARouter.getInstance().build("/signin_client/group_sign_list")
                                            .withSerializable("group_info", group_info)
                                            .withSerializable("BEAN", group_info)
                                            .withBoolean("BOOLEAN", true)
                                            //这里采用个标志，是否显示轨迹启动信息的对话框
                                            .withBoolean("show_track_dialog", show_track_dialog)
                                            .navigation();
                                }

                                @Override
                                public void httpFail() {
                                    closeDialog();
                                }
                            });
                        },
                        throwable -> closeDialog()
                );
    }

    /**
     * Resets the form after a successful sign: hides the failure text, goes back to sign-in mode
     * and empties the remark and photos. The list is cleared in place so the adapter keeps the
     * same list.
     */
    final void clearData() {
        findViewById(R.id.tv_location_fail).setVisibility(View.GONE);//失败

        signType = 1;//签到类型 1-->签到，2-->签退
        ed_remark.setText("");
        imageItems.clear();
        adapter.notifyDataSetChanged();
    }

    private void toSignGroupList(boolean isShowDialog) {
        // Sets the same preference flag as a successful sign, opens the group sign list through
        // clickView(1), then closes the dialog.
        SPUtils.put(this, "face_verify_dialog_show", true, "jlongg");
        clickView(1);
        closeDialog();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map save its own state next to the activity's.
        amapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        amapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        amapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location helper so no location callback reaches this screen after it is
        // destroyed.
        AMapLocationUtils.initialize().onDestroy();
        amapView.onDestroy();
        // Disposes a sign chain that is still running so its result does not reach a destroyed
        // activity.
        if (subscribe != null && !subscribe.isDisposed())
            subscribe.dispose();
    }

}
