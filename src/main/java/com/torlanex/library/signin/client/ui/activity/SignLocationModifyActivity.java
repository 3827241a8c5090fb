/*
 * Lets the user pick a sign-in location on an AMap map from a paged list of nearby points of
 * interest. It starts from the PoiItem passed in the intent, or from a one-off device location fix
 * when none was passed. From that point it centers the camera, places a single marker and runs a
 * nearby POI search bounded by the sign_scope radius. Results arrive asynchronously in
 * onPoiSearched, which fills or extends the list. Tapping a row makes it the current poiItem, and
 * typing restarts the search from page one. A bottom sheet holds the list; sliding it lifts the
 * map, and a root-layout listener expands or collapses it as the soft keyboard shows or hides.
 */
package com.torlanex.library.signin.client.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.custom.ClearEditText;
import com.torlanex.library.base.listener.PullRefreshCallBack;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.KeyBoardUtils;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.Utils;
import com.torlanex.library.base.widget.AppSearchEdittextView;
import com.torlanex.library.base.widget.PageListView;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.adapter.AMapAddrInfoAdapter;

import java.util.ArrayList;

/**
 * The activity is its own listener for clicks, location changes, asynchronous POI results and list
 * row taps, so all of these callbacks share the fields below.
 */
public class SignLocationModifyActivity extends BaseAmapActivty implements View.OnClickListener, AMap.OnMyLocationChangeListener, PoiSearch.OnPoiSearchListener, AdapterView.OnItemClickListener {

    /**
     * Set to this in initView and used as the context for the adapter and for notices.
     */
    private SignLocationModifyActivity mActivity;

    private AMapAddrInfoAdapter aMapAddrInfoAdapter;
    private PageListView pageListView;
    /**
     * The currently chosen point: it starts from the "BEAN" extra, is replaced by a tapped row and
     * is returned on confirm. While it is null, typed searches and pull-up paging do nothing.
     */
    private PoiItem poiItem;
    /**
     * Page requested by the next POI search; it comes from the list's own page counter on reset or
     * on pull-up.
     */
    private int pageNumer;
    /**
     * Falls back to 100 when the intent has no "INT" extra, and is used as the search radius
     * around the center point.
     */
    private int sign_scope;             //考勤范围
    private MapView amapView;
    private Marker markerOptions;
    /**
     * Parsed in initMap, where element 1 is read as latitude and element 0 as longitude.
     */
    private String coordinate;

    private int heightPixels;            //第一阶段使用的高度
    private BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * Measured map height, captured once after the first layout and used to cap the bottom sheet
     * height.
     */
    private int maxTopHeight;
    /**
     * A quarter of the map height; the map is lifted by this much when the sheet is fully
     * expanded.
     */
    private int mapDistance;
    /**
     * True while the keyboard is judged open; dispatchTouchEvent then spends the next press on
     * closing the keyboard.
     */
    private boolean isKeyOpen;
    /**
     * 上次记录的可见高度
     */
    private int usableHeightPrevious;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin_set_first);
        getInentData();
        initView();
        initListView();
        // amapView is only found in initView, so this has to come after it, and before initMap
        // works with the map.
        amapView.onCreate(savedInstanceState);
        addTextChangedListener();
        initMap();
        initMapData();
    }

    public void getInentData() {
        poiItem = getIntent().getParcelableExtra("BEAN");
        sign_scope = getIntent().getIntExtra("INT", 100);
        coordinate = getIntent().getStringExtra("coordinate");
    }

    public void initView() {
        mActivity = this;
        setNavigationInfo(this, true);
        setTextTitleAndRight(R.string.sign_location_modify, R.string.confirm);
        ClearEditText clearEditText = findViewById(R.id.filter_edit);
        clearEditText.setHint("请输入签到地址(项目地址)");
        TextView txtEditCancel = findViewById(R.id.txt_edit_cancel);
        txtEditCancel.setTextColor(getResources().getColor(R.color.color_333333));
        findViewById(R.id.tv_right_title).setOnClickListener(this);
        amapView = findViewById(R.id.amapView);
        pageListView = findViewById(R.id.listView);
        pageListView.setOnItemClickListener(this);
        findViewById(R.id.view_bg).setOnClickListener(this);
        // initBehavior has to run before initDimens, because the layout callback registered there
        // uses bottomSheetBehavior.
        initBehavior();                 //初始化底部视图高度
        initDimens();
    }

    /**
     * desc：初始化界面属性
     */
    private void initDimens() {
        // Worked example: a real height of 2340 minus header 150, status bar 80 and navigation bar
        // 130 gives 1980, so the map is set to 990.
        heightPixels = DensityUtils.getRealScreenHeight(this) - getResources().getDimensionPixelOffset(R.dimen.head_height) - DensityUtils.getStatusHeight(this) - DensityUtils.getNavigationBarHeight(this);
        CoordinatorLayout.LayoutParams amapLayoutParams = (CoordinatorLayout.LayoutParams) amapView.getLayoutParams();
        amapLayoutParams.height = heightPixels / 2;
        amapView.setLayoutParams(amapLayoutParams);

        //初始化地图上移的距离和监听键盘
        amapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener makes this run once; otherwise every layout pass would
                // reset the sheet and add another keyboard listener.
                amapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                maxTopHeight = amapView.getMeasuredHeight();            //地图的高度
                // With a 990 map this gives 247.
                mapDistance = maxTopHeight / 4;             //向上移动的最大高度
                // The sheet starts hidden, then becomes non-hideable and collapsed with a peek of
                // half of heightPixels, equal to the map height, so its top meets the map's
                // bottom.
                bottomSheetBehavior.setHideable(false);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                bottomSheetBehavior.setPeekHeight(heightPixels / 2, true);
                ObjectAnimator.ofFloat(findViewById(R.id.linear_map_bottom), "alpha", 0.0f, 1.0f).setDuration(500).start();
                // The keyboard listener is installed only now, after the sheet state and sizes are
                // known.
                initKeyBoardView();
            }
        });
    }

    /**
     * desc：底部界面的操作类
     */
    private void initBehavior() {
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.linear_map_bottom));
        bottomSheetBehavior.setHideable(true);
        // Kept hidden until the map has been measured, then faded in by the layout callback in
        // initDimens.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();             //底部
                // With heightPixels 1980 and a 990 map, the sheet is capped at 1485. Before the
                // map is measured maxTopHeight is 0, so the cap is heightPixels itself.
                if (bottomSheet.getHeight() > (heightPixels - maxTopHeight / 2)) {      //限制底部视图的最大高度
                    params.height = heightPixels - maxTopHeight / 2;
                    bottomSheet.setLayoutParams(params);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {                //计算地图上移的距离(重要)
                // slideOffset runs from 0 when collapsed to 1 when expanded. An offset of 0.5 with
                // mapDistance 247 gives 123.5, so the map moves up 123.5 pixels. A negative offset
                // while heading toward hidden gives 0, so the map never moves down.
                float translationY = mapDistance * slideOffset;
                translationY = translationY > 0 ? -translationY : 0;                              //防止计算之后大于0.
                amapView.setTranslationY(translationY);
            }
        });
    }

    /**
     * desc：监听键盘的操作
     */
    public void initKeyBoardView() {
        // The first child of the content frame is the root of the inflated layout.
        final View rootView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {            //监听键盘的高度改变
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.bottom - r.top;
                // Acts only when the visible height changed since the last pass.
                if (visibleHeight != usableHeightPrevious) {
                    isKeyOpen = true;
                    int usableHeightSansKeyboard = rootView.getRootView().getHeight();
                    // With a root height of 2340 and a visible height of 1400, the gap of 940
                    // exceeds 585, so the keyboard counts as open.
                    if (usableHeightSansKeyboard - visibleHeight > usableHeightSansKeyboard / 4) {     //键盘弹出状态
                        TextView textView = ((AppSearchEdittextView) findViewById(R.id.layout_input)).txtEditCancel;
                        textView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(textView, View.VISIBLE);
                        // The list expands while typing, and view_bg is shown so that a tap
                        // outside can close the keyboard.
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        View viewBg = findViewById(R.id.view_bg);
                        viewBg.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(viewBg, View.VISIBLE);
                    } else {            //键盘收起
                        // isKeyOpen was set true above on every change, so only this branch clears
                        // it.
                        isKeyOpen = false;
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);         //收缩底部视图
                        View viewBg = findViewById(R.id.view_bg);
                        viewBg.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(viewBg, View.GONE);
                    }
                    rootView.requestLayout();//重新布局
                    usableHeightPrevious = visibleHeight;
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the keyboard is open, a press is consumed and only closes the keyboard, and the
        // gesture never reaches the views. The resulting height change then collapses the sheet in
        // the layout listener.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isKeyOpen) {            //键盘打开时按下
            AppSearchEdittextView appSearchEdittextView = findViewById(R.id.layout_input);
            KeyBoardUtils.closeKeybord(appSearchEdittextView.clearEditText, this);
            return true;        //隐藏键盘
        }
        return super.dispatchTouchEvent(ev);
    }

    protected void addTextChangedListener() {
        ClearEditText clearEditText = findViewById(R.id.filter_edit);
        clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a chosen point there is no center for the search, so typed text is
                // ignored.
                if (poiItem == null) return;
                clearEditTextafterTextChangedListener(s.toString());
            }
        });
    }

    public void initMap() {
        initAMap(amapView, 16);
        aMap.setOnMyLocationChangeListener(this);
        String point[] = Utils.getCoordinateArr(coordinate);
        int radius = getIntent().getIntExtra("PRO_SCOPE", 0);
        // The circle is drawn only for a positive "PRO_SCOPE" radius, centered on the parsed
        // coordinate.
        if (radius > 0)
            addCircle(Double.parseDouble(point[1]), Double.parseDouble(point[0]), getIntent().getIntExtra("PRO_SCOPE", 0));
    }

    /**
     * desc：初始化地图的数据
     */
    public void initMapData() {
        // Both the item and its coordinates must exist to use it as the start point.
        if (poiItem != null && poiItem.getLatLonPoint() != null) {
            // An empty keyword searches all POIs around the point.
            startPoiSearch("", poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude())));
            addMarker(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());              //创建点标记
        } else {            //不存在则获取当前地址
            // 自定义系统定位蓝点
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW); //只定位一次
            // The blue dot is hidden; the marker added in onMyLocationChange marks the spot
            // instead.
            myLocationStyle.showMyLocation(false);
            aMap.setMyLocationStyle(myLocationStyle);
            // Enabling the layer starts locating, and the fix arrives in onMyLocationChange.
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位
        }
    }

    /**
     * desc：添加标记
     *
     * @param latitude
     * @param longitude
     */
    @Override
    public void addMarker(double latitude, double longitude) {
        // Removing the old marker keeps at most one marker on the map.
        if (markerOptions != null) markerOptions.remove();
        markerOptions = aMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_gcoding))));
    }

    @Override
    public void onMyLocationChange(Location location) {
        // A null location is ignored.
        if (location != null) {
            double geoLat = location.getLatitude();
            double geoLng = location.getLongitude();
            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(geoLat, geoLng)));
            // This search centers on the device. poiItem stays null, so typed searches and paging
            // stay idle until a row is tapped.
            startPoiSearch("", geoLat, geoLng);
            addMarker(geoLat, geoLng);              //创建点标记
        }
    }

    @Override
    protected void initListView() {
        pageListView.setPullUpToRefreshView(loadMoreDataView());
        pageListView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int page) {
                pageNumer = page;
                // Loading more reuses the current filter text and the chosen point's coordinates;
                // with no chosen point, pull-up loads nothing.
                if (poiItem != null)
                    startPoiSearch(((ClearEditText) findViewById(R.id.filter_edit)).getText().toString(), poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
            }

            @Override
            public void callBackPullDownToRefresh(int page) {

            }
        });
    }

    @Override
    protected void initPageNumber() {
        pageListView.initPageNum();
        pageNumer = pageListView.getPageNum();
    }

    /**
     * desc：输入内容改变后重新搜索
     *
     * @param result
     */
    public void clearEditTextafterTextChangedListener(String result) {
        // Resetting to the first page makes onPoiSearched replace the list instead of appending to
        // it.
        initPageNumber();
        startPoiSearch(result, poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
    }

    /**
     * desc：开始进行poi搜索
     *
     * @param keyWord
     */
    public void startPoiSearch(String keyWord, double geoLat, double geoLng) {
        LUtils.e(pageNumer + "startPoiSearch:开始搜索");
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型
        // Up to 20 items per page.
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(pageNumer);// 设置查询页码
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            // The search stays within sign_scope of the given center.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(geoLat, geoLng), sign_scope));//设置周边搜索的中心点以及半径
            poiSearch.setOnPoiSearchListener(this);// 设置数据返回的监听器
            // Runs asynchronously, and the result is delivered to onPoiSearched on this activity.
            poiSearch.searchPOIAsyn();// 开始搜索
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * desc：搜索回调
     *
     * @param poiResult
     * @param i
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {           //搜索POI的结果
        // A failure code or a null result marks the list load as failed, and the list is left
        // unchanged.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            pageListView.loadDataNetError();
            return;
        }
        ArrayList<PoiItem> list = poiResult.getPois();              //获取数据集合
        // The page is read back from the list itself, not from pageNumer.
        int pageNum = pageListView.getPageNum();

        // The first successful result builds the adapter, plus an empty view telling the user the
        // address is outside the adjustable range.
        if (aMapAddrInfoAdapter == null) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_emtty_addr, null);
            ((ViewGroup) pageListView.getParent()).addView(emptyView);
            pageListView.setEmptyView(emptyView);
            ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("该地址不在微调范围内");
            aMapAddrInfoAdapter = new AMapAddrInfoAdapter(mActivity, poiResult.getPois());
            pageListView.setAdapter(aMapAddrInfoAdapter);
        } else {
            // Page 1 replaces the rows and clears the selection; later pages are appended.
            if (pageNum == 1) {
                aMapAddrInfoAdapter.setSelectPositon(-1);       //当改变之后让poiAdapter的数据也改变
                aMapAddrInfoAdapter.updateListView(list);
            } else {
                aMapAddrInfoAdapter.addMoreList(list);
            }
        }
        pageListView.loadDataFinish(list);
        LUtils.e(poiResult.getPageCount() + "startPoiSearch搜索成功:" + poiResult.getPois().size());
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * desc：列表点击Item
     *
     * @param adapterView
     * @param view
     * @param i
     * @param l
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        VdsAgent.onItemClick(this, adapterView, view, i, l);
        if (aMapAddrInfoAdapter != null) {
            // The tapped position indexes straight into the adapter's items; it is marked selected
            // and the rows are redrawn.
            aMapAddrInfoAdapter.setSelectPositon(i);                //更新
            aMapAddrInfoAdapter.notifyDataSetChanged();
            LatLng latLng = new LatLng(aMapAddrInfoAdapter.getPoiItems().get(i).getLatLonPoint().getLatitude(), aMapAddrInfoAdapter.getPoiItems().get(i).getLatLonPoint().getLongitude());
            aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            // The tapped item becomes the chosen point, so later text searches and paging center
            // on it.
            poiItem = aMapAddrInfoAdapter.getPoiItems().get(i);
            addMarker(latLng.latitude, latLng.longitude);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        if (v.getId() == R.id.tv_right_title) {
            // Nothing is chosen yet, so a notice is shown and the screen stays open.
            if (poiItem == null) {
                CommonMethod.makeNoticeLong(mActivity, "", false);
            } else {                                                //选择了那一个
                Intent intent = new Intent();
                intent.putExtra("BEAN", poiItem);
                // The chosen item goes back under "BEAN" with result code 5.
                setResult(5, intent);
                finish();
            }
        } else if (v.getId() == R.id.view_bg) {
            // A tap on the dimmed background closes the keyboard.
            AppSearchEdittextView appSearchEdittextView = findViewById(R.id.layout_input);
            KeyBoardUtils.closeKeybord(appSearchEdittextView.clearEditText, this);       //关闭键盘
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView gets each lifecycle call right after the activity's own, here and in the
        // methods below.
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
        amapView.onDestroy();
    }

}
