/*
 * Lets the user choose a sign-in place on an AMap map and hands it back to the caller as a PoiItem
 * in the activity result. onCreate reads the passed group info, builds the views and asks for
 * location permission. The permission outcome picks where the map starts: a saved "lng,lat"
 * coordinate, a chip location fix, or a network fix. Nearby POI results fill pageListView under a
 * "current position" header row, and typed keywords fill searchPageListView. The visibility of the
 * cancel button marks which list is live, and the keyboard detector and cancelSearch toggle it.
 * The save button takes the selection from the search list, then the nearby list, then the header,
 * and finishes through jumpToNext.
 */
package com.dortario.mvvm.statistics.activity;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.dortario.util.CommonMethod;
import com.dortario.util.FastClickUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torlanex.jgj.corporate.databinding.ActivitySigninSetAddressBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.bean.PermissionBean;
import com.torlanex.library.base.bean.RecorderLabourGroup;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.dialog.CommonInputDialog;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.listener.PullRefreshCallBack;
import com.torlanex.library.base.location.AMapLocationUtils;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.KeyBoardUtils;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.SPUtils;
import com.torlanex.library.base.widget.PageListView;
import com.torlanex.library.signin.adapter.AMapAddrInfoAdapter;
import com.torlanex.library.signin.ui.activity.BaseAmapActivty;
import com.jz.basic.popup.OnClickListenerForPopup;
import com.jz.basic.popup.TaggedPopup;
import com.jz.basic.tools.view.TextViewTools;
import com.jz.sign.dialog.LatLongitudeBottomDialog;

import java.util.ArrayList;

/**
 * The activity acts as its own listener for the base map activity's clear-text and POI-result
 * hooks, and for AMap location, marker-drag and geocoding callbacks.
 */
public class SetSignAddressActivity extends BaseAmapActivty implements AdapterView.OnItemClickListener, View.OnClickListener, BaseAmapActivty.ClearEditTextListener, BaseAmapActivty.PoiSearchResultListener, AMap.OnMyLocationChangeListener, AMapLocationUtils.AMapLocationResult, AMap.OnMarkerDragListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * 自定义搜索列表
     */
    protected PageListView searchPageListView;
    /**
     * Created once by initSearchAdapter and then reused. A select position of -1 means no row is
     * chosen.
     */
    private AMapAddrInfoAdapter searchAMapAddrInfoAdapter;//搜索适配器
    /**
     * Stays null until the first nearby result arrives in setNearPoiItemsList, so every use checks
     * for null. The header row takes list position 0, so this adapter's index is the list position
     * minus one.
     */
    private AMapAddrInfoAdapter aMapAddrInfoAdapter;//附近适配器
    /**
     * 保存是否在键盘出现状态下搜索
     */
    private boolean isKeyOpen;
    /**
     * Set at the start of initView, so getLocationInfo and the SPUtils calls must run after
     * initView, which is the order onCreate uses.
     */
    private SetSignAddressActivity mActivity;
    /**
     * Comes from the "group_info" extra and may be null. When it is non-null, getIntentData
     * guarantees its coordinate info is non-null too.
     */
    private SignBaseBean signBaseBean;
    /**
     * True when an existing named address is being edited. It lets the first nearby page keep the
     * pre-filled header label once instead of resetting it.
     */
    private boolean isFirstModify;//编辑地址第一次获取默认为选中
    private String city;
    private View headView;
    /**
     * True when the header "current position" row is the chosen entry. resultCallback uses it as
     * the last fallback.
     */
    private boolean isSelectHead;//是否选中
    private Bundle savedInstanceState;
    /**
     * True while the address-name dialog is open, so the keyboard the dialog raises does not
     * switch the lists.
     */
    private boolean isSetAddr;
    /**
     * 在自定义地图(top)页面的平移坐标
     */
    private int mapDistance;
    /**
     * 隐藏键盘后变化的maxHeight
     */
    private int maxTopHeight;
    /**
     * 当前视图可以放大多少
     */
    private int heightPixels;
    /**
     * Drives the bottom panel linear_map_bottom. It starts hidden and is collapsed to its peek
     * height after the first layout.
     */
    private BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * Last visible window height seen by the keyboard detector. It starts at 0, so the first
     * layout pass is always handled, and after that only height changes are acted on.
     */
    private int usableHeightPrevious;
    NavigationCenterTitleBinding titleBinding;

    private ActivitySigninSetAddressBinding mViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is inflated first so the title binding can bind to the same root before
        // setContentView.
        mViewBinding = ActivitySigninSetAddressBinding.inflate(LayoutInflater.from(this));
        titleBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        setContentView(mViewBinding.getRoot());
        this.savedInstanceState = savedInstanceState;
        // getIntentData must run before initView, because addHeadView reads signBaseBean to
        // pre-fill the header label.
        getIntentData();
        mViewBinding.amapView.onCreate(savedInstanceState);
        initView();
        // Runs last because initData needs the map view created and mActivity set.
        getLocationInfo();
    }

    public void getIntentData() {
        signBaseBean = (SignBaseBean) getIntent().getSerializableExtra("group_info");
        if (signBaseBean == null) return;
        // Guarantees that non-null group info always carries coordinate info, so later code can
        // call getCoordinate_info() without checking.
        if (signBaseBean.getCoordinate_info() == null)
            signBaseBean.setCoordinate_info(new RecorderLabourGroup());
        LUtils.e("--getIntentData----11----", signBaseBean.getCoordinate_info());
    }

    public void initView() {
        mActivity = this;
        String title = getIntent().getStringExtra("title");
        // City is empty by default. When a title is passed, it is restored from the "pro_city"
        // preference and then scopes keyword searches.
        city = "";
        if (title == null) {
            titleBinding.title.setText(getString(R.string.add_sign_in_place));
        } else {
            titleBinding.title.setText(title);
            city = (String) SPUtils.get(mActivity, "pro_city", "", "jlongg");
        }
        TextViewTools.setTextBold(mViewBinding.tvLatlog);
        mViewBinding.layoutInput.clearEditText.setHint("请输入项目地址");
        mViewBinding.layoutInput.txtEditCancel.setOnClickListener(this);
        searchPageListView = mViewBinding.searchPageListview;
        pageListView = mViewBinding.listView;
        // These fields belong to the base activity; pointing them at this instance routes search
        // results and text changes back here.
        poiSearchResultListener = this;//搜索地址监听
        clearEditTextListener = this;//搜索键盘后缀事件监听
        pageListView.setOnItemClickListener(this);
        searchPageListView.setOnItemClickListener(this);
        mViewBinding.viewBg.setOnClickListener(this);
        mViewBinding.ivSelfLocation.setOnClickListener(this);
        mViewBinding.signInSetLatlngCard.setOnClickListener(this);
        addTextChangedListener(mViewBinding.layoutInput.clearEditText);
        // initBehavior must come before initDimens, because the layout callback in initDimens uses
        // bottomSheetBehavior.
        initBehavior();
        initDimens();
        // The header is added before pageListView gets an adapter; that adapter is only set once
        // nearby results arrive.
        addHeadView();
        initSearchAdapter();
        mViewBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated fast taps are filtered so the result is sent only once.
                if (FastClickUtil.isSafeFastDoubleClick(v)) {
                    resultCallback();
                }
            }
        });
    }

    public void addHeadView() {
        headView = LayoutInflater.from(SetSignAddressActivity.this).inflate(R.layout.item_amap_info, null);
        pageListView.addHeaderView(headView);
        // Pre-fills the label when the stored type is 1 with a non-empty sign_addr. For example,
        // address "A" shows "当前位置(A)", which resultCallback later strips back to "A".
        if (signBaseBean != null && signBaseBean.getCoordinate_info() != null && signBaseBean.getCoordinate_info().getSign_type() == 1 && !TextUtils.isEmpty(signBaseBean.getCoordinate_info().getSign_addr())) {
            isFirstModify = true;
            ((TextView) headView.findViewById(R.id.tv_title)).setText("当前位置(" + signBaseBean.getCoordinate_info().getSign_addr() + ")");
        } else {
            ((TextView) headView.findViewById(R.id.tv_title)).setText("当前位置");
        }
        // The header shows only its title; the content line is hidden.
        headView.findViewById(R.id.tv_content).setVisibility(View.GONE);
        headView.findViewById(R.id.lin_cons).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cleared before recentering, as the other user-driven selections in selectItem
                // and cancelSearch also do.
                isSerach = false;
                clickHead();
            }
        });
    }

    /**
     * Marks the header as chosen, drops any nearby-row selection so only one entry is selected,
     * and recenters the map on currLatlng. If currLatlng is still null, the map does not move.
     */
    public void clickHead() {
        isSelectHead = true;
        headView.findViewById(R.id.img_select_state).setVisibility(isSelectHead ? View.VISIBLE : View.GONE);
        if (aMapAddrInfoAdapter != null && aMapAddrInfoAdapter.getSelectPositon() != -1) {
            aMapAddrInfoAdapter.setSelectPositon(-1);
            aMapAddrInfoAdapter.notifyDataSetChanged();
        }
        if (currLatlng != null)
            setMapCenter(currLatlng.latitude, currLatlng.longitude);
    }

    /**
     * Puts the plain label back on the header and blanks the stored sign_addr, so resultCallback
     * sees no "(" and asks for a name instead of reusing the old one.
     */
    public void setDefaultHeadViewText(boolean isSelectHead) {
        LUtils.e(pageListView.getPageNum() + "-----清楚默认文字------");
        this.isSelectHead = isSelectHead;
        ((TextView) headView.findViewById(R.id.tv_title)).setText("当前位置");
        if (signBaseBean != null)
            signBaseBean.getCoordinate_info().setSign_addr("");
        headView.findViewById(R.id.img_select_state).setVisibility(isSelectHead ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens a dialog for a name of up to 20 characters. On confirm, it labels the header and
     * returns a PoiItem at the current camera centre through jumpToNext.
     */
    public void setAddrName() {
        isSetAddr = true;
        CommonInputDialog commonInputDialog = new CommonInputDialog(this) {

            @Override
            public String getTitle() {
                return "请输入地址名称";
            }

            @Override
            public String getHint() {
                return "请输入";
            }

            @Override
            public InputFilter[] getInputFilter() {
                return new InputFilter[]{new InputFilter.LengthFilter(20)};
            }

            @Override
            public boolean yesClick(EditText inputContent) {
                String name = inputContent.getText().toString().trim();
                // An empty or all-space name shows the hint as a notice and returns false.
                if (android.text.TextUtils.isEmpty(name)) {
                    CommonMethod.makeNoticeLong(getContext(), getHint(), false);
                    return false;
                }
                String title = "当前位置(" + name + ")";
                ((TextView) headView.findViewById(R.id.tv_title)).setText(title);
                // The point is the camera target, so a map the user has panned gives the panned
                // position rather than currLatlng.
                PoiItem poiItem = new PoiItem("", new LatLonPoint(aMap.getCameraPosition().target.latitude, aMap.getCameraPosition().target.longitude), name, "");
                jumpToNext(poiItem);
                return false;
            }
        };
        // Resetting the flag on dismiss lets the keyboard detector switch lists again.
        commonInputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isSetAddr = false;
            }
        });
        commonInputDialog.show();
    }

    protected void initSearchListView() {

        // Pull-up loads the next page of the current keyword search with the page number the list
        // supplies. Pull-down does nothing.
        searchPageListView.setPullUpToRefreshView(loadMoreDataView());
        searchPageListView.setPullRefreshCallBack(new PullRefreshCallBack() {

            @Override
            public void callBackPullUpToRefresh(int pageNum) {
                // With an empty box no request is made, so the list receives no further page.
                if (!AppTextUtils.checkInputIsEmpty(mViewBinding.layoutInput.clearEditText)) {
                    String editextInput = AppTextUtils.getEditText(mViewBinding.layoutInput.clearEditText);
                    startPoiSearch(editextInput, 0, 0, pageNum, city);
                }
            }

            @Override
            public void callBackPullDownToRefresh(int pageNum) {

            }
        });
    }

    /**
     * 键盘弹出时，按下屏幕先收起键盘并拦截本次触摸
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // isKeyOpen is maintained by the layout listener in initKeyBoardView.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isKeyOpen) {
            KeyBoardUtils.closeKeybord(mViewBinding.layoutInput.clearEditText, this);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initDimens() {
        // Usable height below the title bar. For example, screen 2340 px, head 150, status 80,
        // navigation 130 and 65 dp at density 3 (195 px) give 2340-150-80-130-195 = 1785, so the
        // map area gets 892 px.
        heightPixels = DensityUtils.getRealScreenHeight(this) - getResources().getDimensionPixelOffset(R.dimen.head_height) - DensityUtils.getStatusHeight(this) - DensityUtils.getNavigationBarHeight(this) - DensityUtils.dp2px(this, 65);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mViewBinding.reaMapTop.getLayoutParams();
        layoutParams.height = heightPixels / 2;
        mViewBinding.reaMapTop.setLayoutParams(layoutParams);
        // The true height is only known after layout, so the sheet is set up in a one-shot
        // global-layout callback.
        mViewBinding.reaMapTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes this run only once, even though layout passes
                // repeat.
                mViewBinding.reaMapTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                maxTopHeight = mViewBinding.reaMapTop.getMeasuredHeight();
                // With the example's 892 px map, mapDistance is 223 px, the most the map shifts up
                // when the sheet fully expands.
                mapDistance = maxTopHeight / 4;
                // The sheet stays hidden until here, then becomes non-hideable and peeks at half
                // the usable height, for example 892 px of 1785.
                bottomSheetBehavior.setHideable(false);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                bottomSheetBehavior.setPeekHeight(heightPixels / 2, true);
                ObjectAnimator.ofFloat(findViewById(R.id.linear_map_bottom), "alpha", 0, 1).setDuration(500).start();
                // The keyboard detector is only attached once the sheet has a settled state to
                // expand from or collapse to.
                initKeyBoardView();
            }
        });
    }

    private void initBehavior() {
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.linear_map_bottom));
        // Starting hidden keeps the panel out of view until initDimens knows the sizes.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                // Caps the sheet height at heightPixels - maxTopHeight/2. With 1785 and 892 that
                // is 1785 - 446 = 1339 px, so part of the map always stays visible.
                if (bottomSheet.getHeight() > (heightPixels - (maxTopHeight / 2))) {//下滑距离不能过大
                    layoutParams.height = heightPixels - (maxTopHeight / 2);
                    bottomSheet.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // slideOffset runs from 0 when collapsed to 1 when expanded and goes negative
                // below collapsed. Offset 0.5 with mapDistance 223 moves the map up 111.5 px,
                // while any offset of 0 or less keeps it in place.
                float translation = mapDistance * slideOffset;
                translation = translation > 0 ? -translation : 0.0f;
                mViewBinding.reaMapTop.setTranslationY(translation);
            }
        });
    }

    /**
     * 监听键盘弹出与收起，切换搜索列表与附近列表
     */
    public void initKeyBoardView() {
        // Uses the first child of the content frame; its visible window frame shrinks when the
        // soft keyboard covers it.
        final View rootView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //设置地址名称时键盘弹出也会触发这里，此时不处理
                if (isSetAddr) {
                    return;
                }
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int usableHeightNow = rect.bottom - rect.top;
                if (usableHeightNow != usableHeightPrevious) {
                    int heightDiff = rootView.getRootView().getHeight() - usableHeightNow;
                    int totalHeight = rootView.getRootView().getHeight();
                    // For example, root 2340 px and visible height 1400 give a difference of 940,
                    // which is more than 585, so the keyboard counts as open. Smaller changes such
                    // as a navigation bar toggle count as hidden.
                    if (heightDiff > (totalHeight / 4)) {
                        // 键盘输入高度大于页面高度1/4，表示键盘已弹出
                        isKeyOpen = true;
                        mViewBinding.layoutInput.txtEditCancel.setVisibility(View.VISIBLE);
                        searchPageListView.setVisibility(View.VISIBLE);
                        pageListView.setVisibility(View.GONE);
                        // The sheet is expanded only from the collapsed state, so a sheet the user
                        // is dragging is left alone.
                        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                        mViewBinding.viewBg.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the button's space, so the layout does
                        // not jump.
                        mViewBinding.btnSave.setVisibility(View.INVISIBLE);
                    } else {
                        // 键盘隐藏
                        isKeyOpen = false;
                        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                        mViewBinding.viewBg.setVisibility(View.GONE);
                        mViewBinding.btnSave.setVisibility(View.VISIBLE);
                        // Closing the keyboard with an empty box leaves search mode entirely and
                        // brings back the nearby list.
                        if (TextUtils.isEmpty(mViewBinding.layoutInput.clearEditText.getText().toString())) {
                            cancelSearch();
                        }
                    }
                    usableHeightPrevious = usableHeightNow;
                    if (searchAMapAddrInfoAdapter != null) {
                        searchAMapAddrInfoAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    public void getLocationInfo() {
        PermissionBean permissionBean = XPermissionUtils.getInstance().getLocationInfo();
        // Both outcomes set up the same lists; the flag only decides whether initData uses chip
        // location. The location button calls this again, so the setup re-runs each time.
        XPermissionUtils.getInstance().getLoactionPermissionForSet(mActivity, permissionBean, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                initData(true);
                initListView();
                initSearchListView();
            }

            @Override
            public void DeniedPermission() {
                initData(false);
                initListView();
                initSearchListView();
            }
        });
    }

    /**
     * isLocationGranted 是否授予定位权限--true-芯片定位，false-网络定位
     */
    public void initData(boolean isLocationGranted) {
        // The start point is chosen in priority order: the stored coordinate when editing, then
        // chip location when permission is granted, otherwise a network fix.
        RecorderLabourGroup coordinate_info = signBaseBean == null ? null : signBaseBean.getCoordinate_info();
        initAMap(mViewBinding.amapView, 17);
        //---------编辑状态下，最有限默认以经纬度为主-----------
        if (coordinate_info != null && !TextUtils.isEmpty(coordinate_info.getCoordinate()) && coordinate_info.getCoordinate().contains(",") && coordinate_info.getCoordinate().split(",").length == 2) {
            LUtils.e(",,,onPoiSearched,修改位置,");
            isSerach = true;
            String[] latLngs = coordinate_info.getCoordinate().split(",");
            aMap.setOnCameraChangeListener(this);
            currLatlng = new LatLng(Double.parseDouble(latLngs[1]), Double.parseDouble(latLngs[0]));
            setMapCenter(Double.parseDouble(latLngs[1]), Double.parseDouble(latLngs[0]));
            // This path returns early, so the marker-drag listener below is set only on the two
            // location paths.
            return;
        } else {
            if (isLocationGranted) {
                isSerach = false;
                // First centers on the last saved fix so the map does not open at a default spot
                // while the live fix, handled in onMyLocationChange, is pending.
                String latItude = (String) SPUtils.get(mActivity, "pro_lat", 0.0, "jlongg");
                String longItude = (String) SPUtils.get(mActivity, "pro_lng", 0.0, "jlongg");
                LUtils.e(",,,onPoiSearched,芯片定位,");
                if (!TextUtils.isEmpty(latItude) && !TextUtils.isEmpty(longItude)) {
                    LUtils.e(latItude + ",,,onPoiSearched,芯片定位," + longItude);
                    setMapCenter(Double.parseDouble(latItude), Double.parseDouble(longItude));
                    currLatlng = new LatLng(Double.parseDouble(latItude), Double.parseDouble(longItude));
                }
                startGspLocation();
            } else {
                LUtils.e(",,,onPoiSearched,网络定位,");
                aMap.setOnCameraChangeListener(this);
                // The result comes back through aMapLocationSuccess or aMapLocationFail.
                AMapLocationUtils.initialize().getNetWorkAMapLocation(this);
            }
        }
        aMap.setOnMarkerDragListener(this);//监听
    }

    public void startGspLocation() {
        isSerach = true;
        aMap.setOnMyLocationChangeListener(this);//定位改变监听
        aMap.setMyLocationEnabled(true);//是否允许定位
        aMap.setOnCameraChangeListener(this);//地图视角变化监听
        //设置定位的样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // LOCATION_TYPE_LOCATE asks AMap for a single fix instead of continuous following; the fix
        // arrives in onMyLocationChange.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);

        myLocationStyle.showMyLocation(false);//是否需要蓝色的标点显示（自己当前的位置）
        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The AMap MapView needs each lifecycle event forwarded to it, in the same order as the
        // activity's own.
        mViewBinding.amapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewBinding.amapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewBinding.amapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewBinding.amapView.onDestroy();
    }

    @Override
    public void onMyLocationChange(Location location) {
        isSerach = true;
        // Saves the fix for the next launch, where initData uses it as the first map centre.
        SPUtils.put(mActivity, "pro_lat", String.valueOf(location.getLatitude()), "jlongg");
        SPUtils.put(mActivity, "pro_lng", String.valueOf(location.getLongitude()), "jlongg");
        currLatlng = new LatLng(location.getLatitude(), location.getLongitude());
        setMapCenter(location.getLatitude(), location.getLongitude());
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
            LatLonPoint lonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
            // Reverse geocoding within 200 m, only to learn the city for later keyword searches;
            // the answer arrives in onRegeocodeSearched.
            RegeocodeQuery query = new RegeocodeQuery(lonPoint, 200, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // A fresh fix always makes the header the chosen entry.
        clickHead();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {//芯片定位文本搜索
        LUtils.e("onPoiSearched：定位成功，设置中心点22：" + i + ",,," + (regeocodeResult.getRegeocodeAddress() == null ? null : regeocodeResult.getRegeocodeAddress().getCity()));
        // 1000 is the AMap search success code. Failures or an empty city leave both the field and
        // the preference unchanged.
        if (i == 1000 && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getCity())) {
            SPUtils.put(mActivity, "pro_city", String.valueOf(regeocodeResult.getRegeocodeAddress().getCity()), "jlongg");
            city = String.valueOf(regeocodeResult.getRegeocodeAddress().getCity());
        }
    }

    /**
     * Only reverse geocoding is requested here, so forward results are ignored.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * The four-argument overload below is the one that carries the data this screen uses.
     */
    @Override
    public void aMapLocationSuccess(AMapLocation aMapLocation) {

    }

    @Override
    public void aMapLocationSuccess(double latitude, double longitude, String city, String adCode) {//网络高德定位，文本搜索
        // The field takes the city even when it is empty, but the preference is only overwritten
        // with a non-empty one.
        this.city = city;
        LUtils.e("onPoiSearched：定位成功，设置中心点：" + latitude + "，，，，" + longitude);
        if (!TextUtils.isEmpty(city))
            SPUtils.put(mActivity, "pro_city", city, "jlongg");
        isSerach = true;
        SPUtils.put(mActivity, "pro_lat", String.valueOf(latitude), "jlongg");
        SPUtils.put(mActivity, "pro_lng", String.valueOf(longitude), "jlongg");
        currLatlng = new LatLng(latitude, longitude);
        setMapCenter(latitude, longitude);
    }

    @Override
    public void aMapLocationFail(String errorCode, String errorMessage) {
        // On failure the map stays where it is; only the flag is set.
        isSerach = true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both lists share this listener. The cancel button is GONE in nearby mode and visible in
        // search mode, which tells which list was tapped.
        int visibility = mViewBinding.layoutInput.txtEditCancel.getVisibility();
        if (visibility == View.GONE) {
            LUtils.e("-------poiSearchResultListener------搜索附近地址状态----");
            if (aMapAddrInfoAdapter != null)
                selectItem(position, visibility);
        } else {
            LUtils.e("-------poiSearchResultListener------搜索关键字状态----");
            if (searchAMapAddrInfoAdapter != null)
                selectItem(position, visibility);
        }

    }

    /**
     * Picks a row in the live list, recenters on its POI, and clears the other list's selection so
     * resultCallback finds a single choice.
     */
    public void selectItem(int position, int visibility) {
        hideSoftKeyboard();
        isSerach = false;
        if (visibility == View.GONE) {
            if (aMapAddrInfoAdapter != null) {
                // Tapping the row that is already selected resets the header label and clears the
                // stored sign_addr; the row itself stays selected.
                if (aMapAddrInfoAdapter.getSelectPositon() == position - 1)//headView
                    setDefaultHeadViewText(false);
                // The header takes position 0, so tapping list position 3 selects POI index 2.
                aMapAddrInfoAdapter.setSelectPositon(position - 1);
                aMapAddrInfoAdapter.notifyDataSetChanged();
                LatLonPoint latLonPoint = aMapAddrInfoAdapter.getSelectPoiItemLatLonPoint();
                if (latLonPoint != null)
                    setMapCenter(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                isSelectHead = false;
                headView.findViewById(R.id.img_select_state).setVisibility(View.GONE);
            }
            if (searchAMapAddrInfoAdapter != null) {
                searchAMapAddrInfoAdapter.setSelectPositon(-1);
                searchAMapAddrInfoAdapter.notifyDataSetChanged();
            }
        } else {
            // The search list has no header, so the position is used as is.
            if (searchAMapAddrInfoAdapter != null) {
                searchAMapAddrInfoAdapter.setSelectPositon(position);
                searchAMapAddrInfoAdapter.notifyDataSetChanged();
                LatLonPoint latLonPoint = searchAMapAddrInfoAdapter.getSelectPoiItemLatLonPoint();
                if (latLonPoint != null)
                    setMapCenter(latLonPoint.getLatitude(), latLonPoint.getLongitude());
            }
            if (aMapAddrInfoAdapter != null) {
                aMapAddrInfoAdapter.setSelectPositon(-1);
                aMapAddrInfoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void clearEditTextafterTextChangedListener(String text) {
        LUtils.e("----onPoiSearched----Editable-22--" + isSerach);
        if (!TextUtils.isEmpty(text)) {
            searchPageListView.initPageNum();
            startPoiSearch(text, 0, 0, searchPageListView.getPageNum(), city);
            LUtils.e(text + " -------poiSearchResultListener---关键字---" + searchPageListView.getPageNum());
        } else {
            if (searchAMapAddrInfoAdapter != null && searchAMapAddrInfoAdapter.getPoiItems().size() > 0 && searchAMapAddrInfoAdapter.getSelectPositon() < 0) {
                searchAMapAddrInfoAdapter.updateListView(new ArrayList<PoiItem>());
            }
        }
    }

    @Override
    public void poiSearchResultListener(PoiResult poiResult) {
        ArrayList<PoiItem> poiItems = poiResult.getPois();
        // Results are routed by the current mode, using the same cancel-button test as
        // onItemClick.
        if (mViewBinding.layoutInput.txtEditCancel.getVisibility() == View.GONE) {//搜索附近地址状态
            setNearPoiItemsList(poiItems);
        } else {//搜索关键字状态
            setSearchPoiItemsList(poiItems);
        }
    }

    public void setNearPoiItemsList(ArrayList<PoiItem> poiItems) {
        int pageNum = pageListView.getPageNum();
        if (aMapAddrInfoAdapter == null) {
            aMapAddrInfoAdapter = new AMapAddrInfoAdapter(mActivity, poiItems);//附近搜索框
            pageListView.setAdapter(aMapAddrInfoAdapter);
            // When the "BOOLEAN" extra is set and a named address is being edited, the first load
            // selects the header.
            if (getIntent().getBooleanExtra("BOOLEAN", false) && signBaseBean != null && signBaseBean.getCoordinate_info() != null && signBaseBean.getCoordinate_info().getSign_type() == 1 && !TextUtils.isEmpty(signBaseBean.getCoordinate_info().getSign_addr())) {
                isSerach = false;
                clickHead();
            }
        } else {
            // Page 1 replaces the list and clears its selection; later pages are appended.
            if (pageNum == 1) {
                aMapAddrInfoAdapter.setSelectPositon(-1);
                aMapAddrInfoAdapter.updateListView(poiItems);
            } else
                aMapAddrInfoAdapter.addMoreList(poiItems);
        }
        if (pageNum == 1 && poiItems != null && poiItems.size() > 0) {
            LatLng latLngNew = new LatLng(poiItems.get(0).getLatLonPoint().getLatitude(), poiItems.get(0).getLatLonPoint().getLongitude());
            AMapUtils.calculateLineDistance(aMap.getCameraPosition().target, latLngNew);
        }
        // On page 1 the header is reset to the chosen default, except on the first load while
        // editing. With sign_addr "A", the first page keeps "当前位置(A)" and the next page-1 refresh
        // shows "当前位置" and blanks sign_addr.
        if (pageNum == 1) {
            if (!isFirstModify)
                setDefaultHeadViewText(true);
            else isFirstModify = false;
        }
        pageListView.loadDataFinish(poiItems);
    }

    public void setSearchPoiItemsList(ArrayList<PoiItem> poiItems) {
        searchPageListView.setVisibility(View.VISIBLE);
        pageListView.setVisibility(View.GONE);
        LUtils.e(" -------poiSearchResultListener------:", poiItems);
        // The local variable shadows the nearby-adapter field; here it refers to the search
        // adapter.
        AMapAddrInfoAdapter aMapAddrInfoAdapter = null;
        // Does nothing once the adapter exists, which initView already ensures.
        initSearchAdapter();
        aMapAddrInfoAdapter = searchAMapAddrInfoAdapter;
        if (searchPageListView.getPageNum() == 1) {
            aMapAddrInfoAdapter.setSelectPositon(-1);
            aMapAddrInfoAdapter.updateListView(poiItems);
        } else {
            aMapAddrInfoAdapter.addMoreList(poiItems);
        }
        searchPageListView.loadDataFinish(poiItems);
    }

    private void initSearchAdapter() {
        // The guard ensures the empty view is added to the parent only once.
        if (searchAMapAddrInfoAdapter == null) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_addr, null);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((ViewGroup) searchPageListView.getParent()).addView(emptyView);
            searchPageListView.setEmptyView(emptyView);
            searchAMapAddrInfoAdapter = new AMapAddrInfoAdapter(mActivity, new ArrayList<PoiItem>());//搜索关键字框
            searchPageListView.setAdapter(searchAMapAddrInfoAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        // The base activity handles the click first; then this activity's own views are matched by
        // reference or id.
        super.onClick(v);
        if (v == mViewBinding.ivSelfLocation) {
            getLocationInfo();
        } else if (v.getId() == R.id.txt_edit_cancel) {
            cancelSearch();
        } else if (v.getId() == R.id.view_bg) {
            KeyBoardUtils.closeKeybord(mViewBinding.layoutInput.clearEditText, this);
        } else if (v == mViewBinding.signInSetLatlngCard) {
            // Opens a latitude/longitude entry dialog that cannot be closed by an outside tap.
            LatLongitudeBottomDialog latLongitudeBottomDialog = (LatLongitudeBottomDialog) new LatLongitudeBottomDialog.Builder<>(() -> new LatLongitudeBottomDialog(this))
                    .setTitleText("经纬度", true)
                    .setLeftText(null, true, null, "取消")
                    .setRightText(null, true, null, "确定")
                    .setCancelableOnTouchOutside(false)
                    .setOnDialogViewClickListener(new OnClickListenerForPopup() {
                        @Override
                        public void onViewClick(TaggedPopup taggedPopup, View viewClicked) {
                            // Any click closes the dialog; only the two confirm ids move the
                            // camera to the entered point.
                            taggedPopup.dismissPopup();
                            if (taggedPopup instanceof LatLongitudeBottomDialog) {
                                LatLongitudeBottomDialog dialog = (LatLongitudeBottomDialog) taggedPopup;
                                if (viewClicked.getId() == com.jz.sign.R.id.sign_in_sure || viewClicked.getId() == com.jz.common.R.id.scaffold_sure_dialog) {
                                    aMap.animateCamera(CameraUpdateFactory.newLatLng(dialog.getLatLng()));
                                }
                            }
                        }
                    }).build();
            latLongitudeBottomDialog.show();
            latLongitudeBottomDialog.checkClipData();
        }
    }

    /**
     * Leaves keyword mode and shows the nearby list again. If a search result had been chosen, it
     * recenters on the nearby selection, or on the first nearby POI with the header reset as
     * chosen.
     */
    private void cancelSearch() {
        hideSoftKeyboard();
        mViewBinding.layoutInput.txtEditCancel.setVisibility(View.GONE);
        mViewBinding.layoutInput.clearEditText.setText("");
        mViewBinding.layoutInput.clearEditText.clearFocus();
        searchPageListView.setVisibility(View.GONE);
        pageListView.setVisibility(View.VISIBLE);
        // A recenter needs nearby POIs to exist and a chosen search row; otherwise the map stays
        // put.
        if (aMapAddrInfoAdapter != null && aMapAddrInfoAdapter.getPoiItems().size() > 0 && searchAMapAddrInfoAdapter != null && searchAMapAddrInfoAdapter.getSelectPositon() >= 0) {
            LatLonPoint latLonPoint = null;
            if (aMapAddrInfoAdapter.getSelectPositon() >= 0) {
                latLonPoint = aMapAddrInfoAdapter.getPoiItems().get(aMapAddrInfoAdapter.getSelectPositon()).getLatLonPoint();
                LUtils.e("------poiSearchResultListener----AA---");
            } else {
                setDefaultHeadViewText(true);
                latLonPoint = aMapAddrInfoAdapter.getPoiItems().get(0).getLatLonPoint();
                LUtils.e("------poiSearchResultListener----BB---");
            }
            isSerach = false;
            setMapCenter(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        }
        // Search results are dropped on every exit, so the next search starts empty.
        if (searchAMapAddrInfoAdapter != null)
            searchAMapAddrInfoAdapter.updateListView(new ArrayList<PoiItem>());
    }

    /**
     * Returns the chosen POI to the caller under "BEAN" with RESULT_OK and closes. A null POI
     * shows a notice and keeps the screen open.
     */
    private void jumpToNext(PoiItem poiItem) {
        if (poiItem == null) {
            CommonMethod.makeNoticeShort(this, "请选择签到地点", false);
            return;
        }
        // Saving a place sets the "is_show_guide_sign" preference to false.
        SPUtils.put(mActivity, "is_show_guide_sign", false, "jlongg");
        Intent intent = new Intent();
        intent.putExtra("BEAN", poiItem);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request and result code 5 are handled. Unless the "BOOLEAN" extra is set, it opens
        // the sign list route with the returned group info and clear-top; either way this screen
        // finishes, even with null data.
        if (requestCode == 5 && resultCode == 5) {
            if (data != null) {
                if (!getIntent().getBooleanExtra("BOOLEAN", false))
                    ARouter.getInstance().build("/signin/pro_sign_list").withSerializable("group_info", data.getSerializableExtra("group_info")).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(mActivity, 5);
            }
            mActivity.finish();
        }
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        LUtils.e("-----onMarker-----start----");
    }

    @Override
    public void onMarkerDrag(Marker marker) {
        LUtils.e("-----onMarker-----drag----");
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        LUtils.e("-----onMarker-----end----");
    }

    /**
     * Picks the result in priority order: the chosen search row while in search mode, then the
     * chosen nearby row, then the header. If none applies, poiItem stays null and jumpToNext shows
     * a notice.
     */
    private void resultCallback() {
        PoiItem poiItem = null;
        if (mViewBinding.layoutInput.txtEditCancel.getVisibility() == View.VISIBLE && searchAMapAddrInfoAdapter != null && searchAMapAddrInfoAdapter.getSelectPositon() >= 0) {
            poiItem = searchAMapAddrInfoAdapter.getPoiItems().get(searchAMapAddrInfoAdapter.getSelectPositon());
        } else if (aMapAddrInfoAdapter != null && aMapAddrInfoAdapter.getSelectPositon() >= 0) {
            poiItem = aMapAddrInfoAdapter.getPoiItems().get(aMapAddrInfoAdapter.getSelectPositon());
        } else if (isSelectHead) {
            String text = ((TextView) headView.findViewById(R.id.tv_title)).getText().toString();
            // "当前位置(A)" becomes "A". A label without "(" has no name yet, so the name dialog opens
            // and calls jumpToNext itself.
            if (text.contains("(")) {
                text = text.replace("当前位置", "").replace("(", "").replace(")", "");
            } else {
                setAddrName();
                return;
            }
            // The header result uses the camera centre, which may differ from currLatlng if the
            // map was panned.
            poiItem = new PoiItem("", new LatLonPoint(aMap.getCameraPosition().target.latitude, aMap.getCameraPosition().target.longitude), text, "");
        }
        jumpToNext(poiItem);
    }
}
