/*
 * Shows a map centred on a latitude and longitude passed in the intent, with a marker there, and
 * fills the name and address labels by reverse-geocoding that point. initAMap sets up the map,
 * asks for location permission to track the user, and starts an asynchronous address query whose
 * answer arrives in onRegeocodeSearched. onMyLocationChange keeps the latest fix so the locate
 * button can recentre the map. The route button passes the target coordinates and address text to
 * MapSelectedDialogUtils. The activity forwards its lifecycle calls to the MapView.
 */
package com.dortario.work.ui.activity;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dortario.util.MapSelectedDialogUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.bean.PermissionBean;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.signin.client.ui.activity.BaseAmapActivty;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/*
发现地图界面
 */
public class FindMapActivity extends BaseAmapActivty implements
        AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Assigned in initAMap; receives the activity's lifecycle calls.
     */
    private MapView amapView;
    /**
     * Stays null until a fix with a non-zero latitude arrives.
     */
    private Location myLocation;
    @ViewInject(R.id.btn_query_line)
    TextView btn_query_line;
    @ViewInject(com.jz.common.R.id.tv_name)
    TextView tv_name;
    @ViewInject(R.id.tv_address)
    TextView tv_address;
    @ViewInject(R.id.to_my_location)
    ImageView to_my_location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_address_map);
        // Injection must run before initView, which sets listeners on these views.
        ViewUtils.inject(this);
        initView();
        // Must follow initView, because amapView is only assigned inside initAMap.
        amapView.onCreate(savedInstanceState);
    }

    public void initView() {
        setNavigationInfo(this, false);
        setTextTitle(R.string.pro_address);

        initAMap();
        // Both views use the activity as their click listener; onClick passes the click to the
        // base class first.
        btn_query_line.setOnClickListener(this);
        to_my_location.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_query_line:
                // Missing extras default to 0.0 in each coordinate.
                MapSelectedDialogUtils.showMap(this, getIntent().getDoubleExtra("lat", 0.0), getIntent().getDoubleExtra("lng", 0.0), tv_address.getText().toString());
                break;
            case R.id.to_my_location:
                // Before any fix, the activity asks for location again and shows a notice if
                // permission is denied.
                if (myLocation != null) {
                    setMapCenter(myLocation.getLatitude(), myLocation.getLongitude());
                } else {
                    getLocationInfo(true);
                }
                break;
        }
    }

    public void initAMap() {
        amapView = findViewById(R.id.bmapView);
        initAMap(amapView, 16);
        aMap.getUiSettings().setScrollGesturesEnabled(true);
        aMap.getUiSettings().setGestureScaleByMapCenter(true);
        aMap.setOnMyLocationChangeListener(this);

        // Missing extras default to 0.0, which centres the map and places the marker at 0,0.
        double lat = getIntent().getDoubleExtra("lat", 0.0);
        double lng = getIntent().getDoubleExtra("lng", 0.0);
        setMapCenter(lat, lng);
        addMarker(lat, lng);
        // false keeps the startup request silent if permission is denied.
        getLocationInfo(false);

        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
            LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
            // Asks for the address within a radius of 200 around the target point; the reply comes
            // back through onRegeocodeSearched.
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }


    public void getLocationInfo(boolean isShowTip) {
        PermissionBean permissionBean = XPermissionUtils.getInstance().getLocationInfo();
        XPermissionUtils.getInstance().getLoactionPermission(this, permissionBean, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                MyLocationStyle myLocationStyle;
                myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
                myLocationStyle.myLocationType(0);
                // The location dot is hidden, but enabling my-location below still delivers fixes
                // to onMyLocationChange.
                myLocationStyle.showMyLocation(false);
                aMap.setMyLocationStyle(myLocationStyle);
                aMap.setMyLocationEnabled(true);

            }

            @Override
            public void DeniedPermission() {
                if (isShowTip) {
                    CommonMethod.makeNoticeLong(FindMapActivity.this, "定位失败，请检查开启定位权限", false);
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        amapView.onSaveInstanceState(outState);
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        amapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        amapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        amapView.onDestroy();
    }

    @Override
    public void onMyLocationChange(Location location) {
        // A latitude of exactly 0 is treated as no fix, so the previous location is kept.
        if (location != null && location.getLatitude() != 0) {
            myLocation = location;
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        RegeocodeAddress regeocodeAddress = null;
        // 1000 is the code AMap reports for a successful search; any other code falls back to the
        // intent address.
        if (rCode == 1000) {
            if (result != null) {
                regeocodeAddress = result.getRegeocodeAddress();
            }
        }
        if (regeocodeAddress != null) {
            // Uses the building name, or the neighbourhood when the building is empty.
            String name = TextUtils.isEmpty(regeocodeAddress.getBuilding()) ? regeocodeAddress.getNeighborhood() : regeocodeAddress.getBuilding();
            tv_name.setText(name);
            tv_address.setText(regeocodeAddress.getFormatAddress());
        } else {
            // Both labels show the address extra when the lookup fails or returns nothing.
            tv_name.setText(getIntent().getStringExtra("address"));
            tv_address.setText(getIntent().getStringExtra("address"));
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
