/*
 * Lets the user choose the base attendance sign-in location on an AMap map and hands it back to
 * the calling screen. onCreate reads a starting PoiItem and a search radius from the intent. It
 * then either centres the map on that item or turns on a device location fix. Both paths run a
 * paged, radius-bounded nearby POI search and drop a marker. onPoiSearched fills or extends the
 * list, a row tap moves the camera and marker and remembers that item, and the right title button
 * returns it. MapView lifecycle calls are forwarded from the activity's own.
 */
package com.torlanex.library.signin.client.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.listener.PullRefreshCallBack;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.widget.PageListView;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.adapter.AMapAddrInfoAdapter;

import java.util.ArrayList;

/**
 * Description: 修改考勤的基础打卡位置
 */
public class AttendanceModifyActivity extends BaseAmapActivty implements View.OnClickListener,
        AMap.OnMyLocationChangeListener, PoiSearch.OnPoiSearchListener, AdapterView.OnItemClickListener {

    /**
     * Used as the radius of the search bound around the centre point; it is 100 when the intent
     * has no "INT" extra.
     */
    private int sign_scope;                                 //范围距离
    private PageListView pageListView;                      //列表

    private MapView amapView;
    private AttendanceModifyActivity mActivity;
    /**
     * Holds the single marker on the map, not options; addMarker replaces it each time.
     */
    private Marker markerOptions;
    /**
     * The current choice: it starts as the intent's item, each list tap overwrites it, and it is
     * what the confirm button returns.
     */
    private PoiItem poiItem;
    private AMapAddrInfoAdapter aMapAddrInfoAdapter;


    /**
     * Page index sent with every search; a pull-up sets it from the list, and it stays at 0 until
     * then unless initPageNumber runs.
     */
    private int pageNumer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_modify);
        // Must run before initMapData, which branches on whether poiItem arrived.
        getInentData();
        initView();
        initListView();
        // The MapView gets its saved state before initMap and initMapData use the map.
        amapView.onCreate(savedInstanceState);
        initMap();
        initMapData();

    }

    public void getInentData() {
        poiItem = getIntent().getParcelableExtra("BEAN");
        sign_scope = getIntent().getIntExtra("INT", 100);
    }

    public void initView() {
        mActivity = this;
        setNavigationInfo(this, true);
        setTextTitleAndRight(R.string.sign_location_modify, R.string.confirm);
        findViewById(R.id.tv_right_title).setOnClickListener(this);

        amapView = (MapView) findViewById(R.id.amapView);
        pageListView = (PageListView) findViewById(R.id.listView);
        pageListView.setOnItemClickListener(this);
    }


    public void initMap() {
        initAMap(amapView, 16);
        aMap.setOnMyLocationChangeListener(this);
    }

    public void initMapData() {
        if (poiItem != null && poiItem.getLatLonPoint() != null) {
            startPoiSearch("", poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude())));
            addMarker(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
        } else {
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(0);                                                //只定位一次。
            myLocationStyle.showMyLocation(false);                                            //不显示定位小蓝点
            aMap.setMyLocationStyle(myLocationStyle);
            // Enabling location makes AMap deliver a fix to onMyLocationChange, which starts the
            // search from the device position.
            aMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void addMarker(double latitude, double longitude) {
        // Removing the old marker first keeps exactly one marker visible.
        if (markerOptions != null) markerOptions.remove();
        markerOptions = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_gcoding))));
    }

    @Override
    public void onMyLocationChange(Location location) {                 //开启定位时被回调
        // A null fix is ignored, so no search or marker appears for it.
        if (location != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            startPoiSearch("", location.getLatitude(), location.getLongitude());
            addMarker(location.getLatitude(), location.getLongitude());
        }
    }


    @Override
    protected void initListView() {
        pageListView.setPullUpToRefreshView(loadMoreDataView());
        pageListView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullDownToRefresh(int page_numer) {

            }

            @Override
            public void callBackPullUpToRefresh(int page_numer) {
                // Further pages are searched around poiItem's point, not the device fix; with no
                // poiItem nothing more loads.
                pageNumer = page_numer;
                if (poiItem != null)
                    startPoiSearch("", poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
            }
        });
    }

    @Override
    protected void initPageNumber() {
        pageListView.initPageNum();
        pageNumer = pageListView.getPageNum();
    }

    /**
     * 开始查询地址列表
     *
     * @param queryStr
     */
    public void startPoiSearch(String queryStr, double latitude, double longitude) {
        LUtils.e(pageNumer + "startPoiSearch:开始搜索");
        PoiSearch.Query query = new PoiSearch.Query(queryStr, "");
        // Each page holds up to 20 results, and the page index comes from pageNumer.
        query.setPageSize(20);
        query.setPageNum(pageNumer);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            // Limits results to a circle of radius sign_scope around the given point.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), sign_scope));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A non-success code or a null result marks the list as a network error and leaves the
        // adapter untouched.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            pageListView.loadDataNetError();
            return;
        }
        ArrayList<PoiItem> poiItems = poiResult.getPois();
        int page = pageListView.getPageNum();

        // The first successful result builds the empty view, attaches it to the list's parent and
        // creates the adapter. Later results on page 1 replace the rows and clear the highlight
        // with -1, while a later page such as 3 appends its rows.
        if (aMapAddrInfoAdapter == null) {
            View empty = LayoutInflater.from(this).inflate(R.layout.layout_emtty_addr, null);
            ((ViewGroup) pageListView.getParent()).addView(empty);
            pageListView.setEmptyView(empty);
            ((TextView) empty.findViewById(R.id.tv_empty)).setText("未搜索到地址");
            aMapAddrInfoAdapter = new AMapAddrInfoAdapter(mActivity, poiResult.getPois());
            pageListView.setAdapter(aMapAddrInfoAdapter);
        } else if (page == 1) {
            aMapAddrInfoAdapter.setSelectPositon(-1);
            aMapAddrInfoAdapter.updateListView(poiItems);
        } else {
            aMapAddrInfoAdapter.addMoreList(poiItems);
        }
        // The list gets this page's items once the adapter has been updated.
        pageListView.loadDataFinish(poiItems);
        LUtils.e(poiResult.getPageCount() + "startPoiSearch搜索成功:" + poiResult.getPois().size());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the tap to the analytics agent before handling it.
        VdsAgent.onItemClick(this, parent, view, position, id);
        if (aMapAddrInfoAdapter != null) {
            // Highlights the tapped row; notifyDataSetChanged redraws the list so the old
            // highlight goes away.
            aMapAddrInfoAdapter.setSelectPositon(position);
            aMapAddrInfoAdapter.notifyDataSetChanged();

            // The position indexes the adapter's own list, the same list the rows were drawn from.
            LatLng latLng = new LatLng(aMapAddrInfoAdapter.getPoiItems().get(position).getLatLonPoint().getLatitude(),
                    aMapAddrInfoAdapter.getPoiItems().get(position).getLatLonPoint().getLongitude());
            aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            // Storing the tapped item makes it both the confirm result and the centre for later
            // pull-up pages.
            poiItem = aMapAddrInfoAdapter.getPoiItems().get(position);
            addMarker(latLng.latitude, latLng.longitude);
        }
    }

    /**
     * 控件事件触发，例如头部的title.
     */
    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        super.onClick(view);
        if (view.getId() == R.id.tv_right_title) {
            // With nothing chosen yet, a notice is shown and the screen stays open.
            if (poiItem == null) {
                CommonMethod.makeNoticeLong(mActivity, "", false);
            } else {
                Intent intent = new Intent();
                // Uses the "BEAN" key that getInentData reads, so the chosen item can be passed
                // back in on a later visit.
                intent.putExtra("BEAN", poiItem);
                // The caller receives result code 5, not RESULT_OK, and must check for it.
                setResult(5, intent);
                finish();
            }
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView saves its own state into the same bundle it later reads in onCreate.
        amapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the map resumes rendering together with the activity.
        amapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded so the map pauses together with the activity.
        amapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwarded so the map releases its resources when the activity is destroyed.
        amapView.onDestroy();
    }
}
