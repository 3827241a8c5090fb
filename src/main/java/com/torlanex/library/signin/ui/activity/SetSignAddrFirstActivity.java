/*
 * Lets the user pick a sign-in location on a map and pass it to the next setup screen. The group
 * bean comes from the intent; if its can-at-all flag is 1, the map is centred on a saved
 * coordinate, a device fix or a network fix, and nearby POIs fill a bottom-sheet list headed by a
 * "current position" row. Otherwise a placeholder replaces the map. Typing switches to a second,
 * paged keyword list, and the visibility of the cancel text acts as the search-mode flag. "Next"
 * turns the head row or a selected list row into one PoiItem and routes it onward with request
 * code 5.
 */
package com.torlanex.library.signin.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torlanex.library.base.bean.PermissionBean;
import com.torlanex.library.base.bean.RecorderLabourGroup;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.constance.HelpSpKeyConstance;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.listener.PullRefreshCallBack;
import com.torlanex.library.base.location.AMapLocationUtils;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.base.utils.AppsUtils;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.HelpCenterUtil;
import com.torlanex.library.base.utils.KeyBoardUtils;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.SPUtils;
import com.torlanex.library.base.widget.PageListView;
import com.torlanex.library.signin.R;
import com.torlanex.library.signin.adapter.AMapAddrInfoAdapter;
import com.torlanex.library.signin.custom.DialogSetSignAddr;
import com.torlanex.library.signin.databinding.ActivitySigninSetFirstBinding;

import java.util.ArrayList;

/**
 * Implements the list, click, text, POI, location, marker and geocode callbacks itself, so every
 * listener registered in this class is this same instance.
 */
public class SetSignAddrFirstActivity extends BaseAmapActivty implements AdapterView.OnItemClickListener, View.OnClickListener, BaseAmapActivty.ClearEditTextListener, BaseAmapActivty.PoiSearchResultListener, AMap.OnMyLocationChangeListener, AMapLocationUtils.AMapLocationResult, AMap.OnMarkerDragListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Set to this in initView and used as the Context inside anonymous callbacks.
     */
    private SetSignAddrFirstActivity mActivity;
    private ActivitySigninSetFirstBinding mViewBinding;
    /**
     * Created hidden in initBehavior, then made non-hideable and collapsed to half the usable
     * height after the first layout pass.
     */
    private BottomSheetBehavior<View> bottomSheetBehavior;
    //地址适配器
    private AMapAddrInfoAdapter aMapAddrInfoAdapter;
    //地址适配器
    private AMapAddrInfoAdapter searchAMapAddrInfoAdapter;
    /**
     * Read from preferences in initView and updated by network location and reverse geocoding;
     * every startPoiSearch call passes it.
     */
    private String city;
    protected PageListView searchPageListView;
    //页签信息
    private View headView;
    //可用高度
    private int heightPixels;
    //地图区域高度
    private int maxTopHeight;
    /**
     * 地图距离
     */
    private int mapDistance;
    /**
     * Last visible window height seen by the keyboard listener. It starts at 0, so the first
     * layout pass always evaluates the keyboard state.
     */
    private int usableHeightPrevious;
    /**
     * isKeyOpen mirrors the keyboard heuristic and is read by dispatchTouchEvent; isSetAddr is
     * true while the naming dialog is open.
     */
    private boolean isKeyOpen, isSetAddr;
    /**
     * True when the head row is chosen; jumpToNext turns it into sign_type 1, or 2 for a list row.
     */
    private boolean isSelectHead;
    /**
     * Set when editing a type-1 address that has a name, so the first page-1 nearby result keeps
     * that name in the head label instead of resetting it.
     */
    private boolean isFirstModify;
    private Bundle savedInstanceState;
    /**
     * Group data from the intent; its coordinate info is forced non-null in getIntentData.
     */
    private SignBaseBean signBaseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView and the branch below both read signBaseBean, so getIntentData must run before
        // them.
        super.onCreate(savedInstanceState);
        mViewBinding = ActivitySigninSetFirstBinding.inflate(LayoutInflater.from(this));
        setContentView(mViewBinding.getRoot());
        this.savedInstanceState = savedInstanceState;
        getIntentData();
        // The map view gets the saved state before initView and initData configure it.
        mViewBinding.amapView.onCreate(savedInstanceState);
        initView();
        if (signBaseBean.getCan_at_all() == 1) {
            getLocationInfo();
            // The BOOLEAN extra is true when an existing address is being edited, and the
            // first-use guide is then skipped.
            if (!getIntent().getBooleanExtra("BOOLEAN", false)) {
                showGuideView();
            }
        } else {
            showDefaultLayout();
        }
    }

    public void getIntentData() {
        // Coordinate info is replaced with an empty object when absent, so later setSign_type and
        // setSign_addr calls need no null checks.
        signBaseBean = (SignBaseBean) getIntent().getSerializableExtra("group_info");
        if (signBaseBean == null) return;
        if (signBaseBean.getCoordinate_info() == null) {
            signBaseBean.setCoordinate_info(new RecorderLabourGroup());
        }
        LUtils.e("--getIntentData----11----", signBaseBean.getCoordinate_info());
    }

    public void initView() {
        mActivity = this;
        setNavigationInfo(this, true);
        setTextTitleAndRight(R.string.signin_set, R.string.next);
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        Resources resources = getResources();
        AppsUtils.isClientTypePerson();
        // The title shows a help icon and, through onClick, opens the help page; the right title
        // is the "next" action.
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(com.talbenor.library_base.R.drawable.helper_white), null);
        ((TextView) findViewById(R.id.tv_title)).setCompoundDrawablePadding(10);
        findViewById(R.id.tv_title).setOnClickListener(SetSignAddrFirstActivity.this);
        findViewById(R.id.tv_right_title).setOnClickListener(SetSignAddrFirstActivity.this);
        // Only a can-at-all value of 1 wires the map UI. Otherwise showDefaultLayout hides these
        // views and they are never wired.
        if (signBaseBean.getCan_at_all() == 1) {
            mViewBinding.layoutInput.clearEditText.setHint("请输入签到地址(项目地址)");
            mViewBinding.layoutInput.setTextCancelColor(R.color.color_333333);
            mViewBinding.layoutInput.txtEditCancel.setOnClickListener(this);
            searchPageListView = findViewById(R.id.search_page_listview);
            // These fields belong to the base class; assigning them hands this activity to it as
            // the nearby list, POI result listener and text-clear listener.
            pageListView = mViewBinding.listView;
            poiSearchResultListener = this;
            clearEditTextListener = this;
            pageListView.setOnItemClickListener(this);
            searchPageListView.setOnItemClickListener(this);
            mViewBinding.viewBg.setOnClickListener(this);
            addTextChangedListener(mViewBinding.layoutInput.clearEditText);
            // initBehavior must run before initDimens, because the layout listener in initDimens
            // configures bottomSheetBehavior.
            initBehavior();
            initDimens();
            city = "";
            // Falls back to an empty city when none is stored.
            city = (String) SPUtils.get(mActivity, "pro_city", "", "jlongg");
            // The header is added here, before setNearPoiItemsList attaches the nearby adapter, so
            // it sits at ListView position 0.
            addHeadView();
            initSearchAdapter();
        }
    }

    public void addHeadView() {
        // The head row's label shows the saved address in parentheses only when editing a type-1
        // address with a non-empty name. onClick later relies on that parenthesis to tell whether
        // a name exists.
        headView = LayoutInflater.from(this).inflate(R.layout.item_amap_info, null);
        pageListView.addHeaderView(headView);
        if (signBaseBean != null && signBaseBean.getCoordinate_info() != null && signBaseBean.getCoordinate_info().getSign_type() == 1 && !TextUtils.isEmpty(signBaseBean.getCoordinate_info().getSign_addr())) {
            isFirstModify = true;
            ((TextView) headView.findViewById(R.id.tv_title)).setText("当前位置(" + signBaseBean.getCoordinate_info().getSign_addr() + ")");
        } else {
            ((TextView) headView.findViewById(R.id.tv_title)).setText("当前位置");
        }
        // The head row shows only its title line.
        headView.findViewById(R.id.tv_content).setVisibility(View.GONE);
        headView.findViewById(R.id.lin_cons).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickHead();
            }
        });
    }

    /**
     * Makes the head row the selection, so the selection image is always shown here. It clears any
     * nearby row selection and recentres the map on the last known position, if one exists.
     */
    public void clickHead() {
        isSelectHead = true;
        headView.findViewById(R.id.img_select_state).setVisibility(isSelectHead ? View.VISIBLE : View.GONE);
        if (aMapAddrInfoAdapter != null && aMapAddrInfoAdapter.getSelectPositon() != -1) {
            aMapAddrInfoAdapter.setSelectPositon(-1);
            aMapAddrInfoAdapter.notifyDataSetChanged();
        }
        // Reset before recentring, as selectItem and cancelSearch also do before their
        // setMapCenter calls.
        isSerach = false;
        if (currLatlng != null) {
            setMapCenter(currLatlng.latitude, currLatlng.longitude);
        }
    }

    /**
     * 恢复头部默认文字
     *
     * @param isSelectHead 是否选中当前位置
     */
    public void setDefaultHeadViewText(boolean isSelectHead) {
        // Resets the label to the form without parentheses and blanks the stored sign_addr. A
        // later "next" with the head selected therefore finds no "(" and opens the naming dialog.
        LUtils.e(pageListView.getPageNum() + "-----清楚默认文字------");
        this.isSelectHead = isSelectHead;
        ((TextView) headView.findViewById(R.id.tv_title)).setText("当前位置");
        signBaseBean.getCoordinate_info().setSign_addr("");
        headView.findViewById(R.id.img_select_state).setVisibility(this.isSelectHead ? View.VISIBLE : View.GONE);
    }

    public void setAddrName() {
        // While this is true the keyboard layout listener ignores changes, so the dialog's own
        // keyboard does not switch the lists. Both dialog outcomes reset it.
        isSetAddr = true;
        DialogSetSignAddr addr = new DialogSetSignAddr(mActivity, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object o) {
                isSetAddr = false;
                // Writes the label in the same parenthesised form that onClick parses back.
                String s = "\u5f53\u524d\u4f4d\u7f6e(" + o + ")";
                ((TextView) headView.findViewById(R.id.tv_title)).setText(s);
                if (o instanceof String && o != null) {
                    // The point is the current camera centre, not currLatlng, so it matches where
                    // the user left the map.
                    PoiItem itme = new PoiItem(
                            "", new LatLonPoint(aMap.getCameraPosition().target.latitude, aMap.getCameraPosition().target.longitude),
                            (String) o, "");
                    jumpToNext(itme);
                }
            }

            @Override
            public void httpFail() {
                isSetAddr = false;
            }
        });
        addr.show();
    }

    protected void initSearchListView() {
        // Pull-up loads the next page for the current keyword in the current city; nothing is
        // loaded when the box is empty, and pull-down does nothing.
        searchPageListView.setPullUpToRefreshView(loadMoreDataView());
        searchPageListView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int pageNum) {
                if (!AppTextUtils.checkInputIsEmpty(mViewBinding.layoutInput.clearEditText)) {
                    String keytxt = AppTextUtils.getEditText(mViewBinding.layoutInput.clearEditText);
                    startPoiSearch(keytxt, 0, 0, pageNum, city);
                }
            }

            @Override
            public void callBackPullDownToRefresh(int pageNum) {

            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the keyboard is open, the first touch-down only closes it and is consumed, so a
        // tap on a row then does not select it. With the keyboard closed, ACTION_DOWN falls
        // through to the default dispatch.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isKeyOpen) {
                    KeyBoardUtils.closeKeybord(mViewBinding.layoutInput.clearEditText, SetSignAddrFirstActivity.this);
                    return true;
                }
            default:
                return super.dispatchTouchEvent(ev);
        }
    }

    private void initDimens() {
        // Example: a real height of 2340 px, a 144 px head, a 72 px status bar and a 96 px
        // navigation bar leave 2028 px, so the map area is set to 1014 px.
        int visibleHeight = DensityUtils.getRealScreenHeight(this) - getResources().getDimensionPixelOffset(R.dimen.head_height) - DensityUtils.getStatusHeight(this) - DensityUtils.getNavigationBarHeight(this);
        heightPixels = visibleHeight;
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mViewBinding.reaMapTop.getLayoutParams();
        layoutParams.height = heightPixels / 2;
        mViewBinding.reaMapTop.setLayoutParams(layoutParams);
        // Runs once, after the first layout gives real sizes. With a maxTopHeight of 1014,
        // mapDistance becomes 253 and the sheet peeks at 1014 px. The keyboard listener is
        // installed only now, so its first pass sees laid-out views.
        mViewBinding.reaMapTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mViewBinding.reaMapTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                maxTopHeight = mViewBinding.reaMapTop.getMeasuredHeight();
                mapDistance = maxTopHeight / 4;
                bottomSheetBehavior.setHideable(false);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                bottomSheetBehavior.setPeekHeight(heightPixels / 2, true);
                // Fades the sheet in as it leaves the hidden state.
                ObjectAnimator animator = ObjectAnimator.ofFloat(findViewById(R.id.linear_map_bottom), "alpha", 0f, 1f);
                animator.setDuration(500);
                animator.start();
                initKeyBoardView();
            }
        });
    }

    /**
     * 初始化对象
     */
    private void initBehavior() {
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.linear_map_bottom));
        // The sheet starts hidden so it is not shown before initDimens knows the sizes.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                // Caps the sheet at heightPixels minus half the map area. Example: 2028 - 507 =
                // 1521 px, which keeps the top half of the map visible when expanded.
                if (bottomSheet.getHeight() > heightPixels - (maxTopHeight / 2)) {
                    params.height = heightPixels - maxTopHeight / 2;
                    bottomSheet.setLayoutParams(params);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // slideOffset runs from 0 when collapsed to 1 when expanded, and is negative
                // toward hidden, which leaves f at or below 0 and the map unmoved. At 0.5 with a
                // mapDistance of 253, the map and guide move up 126.5 px.
                float f = mapDistance * slideOffset;
                float distance = 0;
                if (f > 0) {
                    distance = -f;
                }
                mViewBinding.reaMapTop.setTranslationY(distance);
                mViewBinding.guideTop.reaGuideTop.setTranslationY(distance);
            }
        });

    }

    public void initKeyBoardView() {
        // The first child of the content frame, whose visible frame shrinks when the soft keyboard
        // is shown.
        final View rootView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // While the name dialog is up, keyboard layout changes are ignored. isSetAddr is
                // reset when the dialog succeeds or fails.
                if (isSetAddr) return;
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.bottom - r.top;
                if (visibleHeight != usableHeightPrevious) {
                    int displayHeight = rootView.getRootView().getHeight();
                    int mDifference = displayHeight - visibleHeight;
                    // Counts as keyboard-open when the hidden part is over a quarter of the root
                    // height. Example: root 2340, visible 1400, difference 940 > 585, so open.
                    if (mDifference > (displayHeight / 4)) {
                        isKeyOpen = true;
                        // Opening the keyboard enters search mode: the cancel text (the mode flag)
                        // and the search list are shown, the nearby list is hidden, and a
                        // collapsed sheet is expanded under a dimming background.
                        mViewBinding.layoutInput.txtEditCancel.setVisibility(View.VISIBLE);
                        searchPageListView.setVisibility(View.VISIBLE);
                        pageListView.setVisibility(View.GONE);
                        int state = bottomSheetBehavior.getState();
                        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                        mViewBinding.viewBg.setVisibility(View.VISIBLE);
                    } else {
                        isKeyOpen = false;
                        int state = bottomSheetBehavior.getState();
                        if (state == BottomSheetBehavior.STATE_EXPANDED) {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                        mViewBinding.viewBg.setVisibility(View.GONE);
                        // With the keyboard closed, an empty box leaves search mode entirely; a
                        // non-empty box keeps the search results on screen.
                        String keytxt = mViewBinding.layoutInput.clearEditText.getText().toString();
                        if (TextUtils.isEmpty(keytxt)) {
                            cancelSearch();
                        }
                    }
                    // Stored so that only a real height change re-runs this logic.
                    usableHeightPrevious = visibleHeight;
                    // Refreshes the search rows after the list is shown or hidden.
                    if (searchAMapAddrInfoAdapter != null) {
                        searchAMapAddrInfoAdapter.notifyDataSetChanged();
                    }
                }
            }

        });
    }

    public void showDefaultLayout() {
        // The placeholder is inserted at child index 1 of the root. The "next" button, map, sheet
        // and input are then hidden, since no address can be set here.
        View inflate = LayoutInflater.from(this).inflate(R.layout.default_layout, null);
        inflate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewBinding.getRoot().addView(inflate, 1);
        TextView tv_default = inflate.findViewById(R.id.tv_default);
        tv_default.setText("管理员还未设置【签到地址】\n设置后可查看工人的签到情况");
        this.findViewById(R.id.tv_right_title).setVisibility(View.GONE);
        mViewBinding.reaMapTop.setVisibility(View.GONE);
        this.findViewById(R.id.linear_map_bottom).setVisibility(View.GONE);
        mViewBinding.layoutInput.setVisibility(View.GONE);
    }

    public void getLocationInfo() {
        PermissionBean locationBean = XPermissionUtils.getInstance().getLocationInfo();
        // Both outcomes build the same lists; only the flag passed to initData differs.
        XPermissionUtils.getInstance().getLoactionPermissionForSet(mActivity, locationBean, new PermissionResultListener() {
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

    public void initData(boolean isPermissionGranted) {
        RecorderLabourGroup info = signBaseBean.getCoordinate_info();
        // The map is initialised at zoom level 17 before any centring.
        initAMap(mViewBinding.amapView, 17);
        // A stored coordinate reads "longitude,latitude", so index 1 is the latitude; "116.4,39.9"
        // centres on LatLng(39.9, 116.4). This path returns before any location request and before
        // the marker drag listener is set.
        if (info != null && !TextUtils.isEmpty(info.getCoordinate()) && info.getCoordinate().contains(",") && info.getCoordinate().split(",").length == 2) {
            LUtils.e(",,,onPoiSearched,修改位置,");
            isSerach = true;
            String[] latlng = info.getCoordinate().split(",");
            aMap.setOnCameraChangeListener(this);
            currLatlng = new LatLng(Double.parseDouble(latlng[1]), Double.parseDouble(latlng[0]));
            setMapCenter(Double.parseDouble(latlng[1]), Double.parseDouble(latlng[0]));
            return;
        }
        if (isPermissionGranted) {
            isSerach = false;
            // Last cached fix, written by both location callbacks, which centres the map at once
            // while a fresh fix is awaited.
            String lat = (String) SPUtils.get(mActivity, "pro_lat", 0.00, "jlongg");
            String lng = (String) SPUtils.get(mActivity, "pro_lng", 0.00, "jlongg");
            LUtils.e(",,,onPoiSearched,芯片定位,");
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                LUtils.e(lat + ",,,onPoiSearched,芯片定位," + lng);
                setMapCenter(Double.parseDouble(lat), Double.parseDouble(lng));
                currLatlng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            }
            startGspLocation();
        } else {
            LUtils.e(",,,onPoiSearched,网络定位,");
            aMap.setOnCameraChangeListener(this);
            // Without permission, a network-based fix is requested and arrives in
            // aMapLocationSuccess or aMapLocationFail.
            AMapLocationUtils.initialize().getNetWorkAMapLocation(this);
        }
        aMap.setOnMarkerDragListener(this);
    }

    public void startGspLocation() {
        // Turns on the my-location layer in locate-once mode with its marker hidden; each fix is
        // delivered to onMyLocationChange.
        isSerach = true;
        aMap.setOnMyLocationChangeListener(this);
        aMap.setMyLocationEnabled(true);
        aMap.setOnCameraChangeListener(this);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.showMyLocation(false);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * 打引导
     */
    private void showGuideView() {
        // The flag defaults to true and is set to false in jumpToNext, so the guide only shows
        // until the user first continues.
        boolean isShow = (boolean) SPUtils.get(this, "is_show_guide_sign", true, "jlongg");
        if (!isShow) {
            return;
        }
        mViewBinding.guideTop.reaGuideTop.setVisibility(View.VISIBLE);
        mViewBinding.guideTop.reaGuideTop.setOnClickListener(mActivity);
        // Any focus change on the search box dismisses the guide through onClick.
        mViewBinding.layoutInput.clearEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onClick(mViewBinding.guideTop.reaGuideTop);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // One handler serves the title, "next", guide, cancel and background clicks.
        super.onClick(view);
        if (view.getId() == R.id.tv_right_title) {
            // "Next" first dismisses the guide. It then picks a POI from the head row, or in
            // search mode from the selected search row, or else from the selected nearby row. A
            // null pick ends in the tip shown by jumpToNext.
            onClick(mViewBinding.guideTop.reaGuideTop);
            PoiItem sereachPoi = null;
            if (isSelectHead) {
                String name = ((TextView) headView.findViewById(R.id.tv_title)).getText().toString();
                // A head label without a parenthesis has no name yet, so the naming dialog
                // provides one and continues on success.
                if (!name.contains("(")) {
                    setAddrName();
                    return;
                }
                // Removes the label prefix and the parentheses to recover the name.
                name = name.replace("当前位置", "").replace("(", "").replace(")", "");
                sereachPoi =
                        new PoiItem("", new LatLonPoint(aMap.getCameraPosition().target.latitude, aMap.getCameraPosition().target.longitude), name, "");
            } else {
                // Search mode is detected by the cancel text being visible.
                if (mViewBinding.layoutInput.txtEditCancel.getVisibility() == View.VISIBLE && searchAMapAddrInfoAdapter != null && searchAMapAddrInfoAdapter.getSelectPositon() >= 0) {
                    sereachPoi = searchAMapAddrInfoAdapter.getPoiItems().get(searchAMapAddrInfoAdapter.getSelectPositon());
                } else if (aMapAddrInfoAdapter != null && aMapAddrInfoAdapter.getSelectPositon() >= 0) {
                    sereachPoi = aMapAddrInfoAdapter.getPoiItems().get(aMapAddrInfoAdapter.getSelectPositon());
                }
            }
            jumpToNext(sereachPoi);

        } else if (view.getId() == mViewBinding.guideTop.reaGuideTop.getId()) {
            mViewBinding.guideTop.reaGuideTop.setVisibility(View.GONE);
        } else if (view.getId() == R.id.txt_edit_cancel) {
            cancelSearch();
        } else if (view.getId() == R.id.view_bg) {
            KeyBoardUtils.closeKeybord(mViewBinding.layoutInput.clearEditText, SetSignAddrFirstActivity.this);
        } else if (view.getId() == R.id.tv_title) {
            HelpCenterUtil.actionStartHelpActivity(this, HelpSpKeyConstance.getId("help_sp_sign"));
        }
    }

    private void cancelSearch() {
        // Leaves search mode: the keyboard and cancel text are hidden, the box is cleared and
        // unfocused, and the nearby list is shown again.
        hideSoftKeyboard();
        mViewBinding.layoutInput.txtEditCancel.setVisibility(View.GONE);
        mViewBinding.layoutInput.clearEditText.setText("");
        mViewBinding.layoutInput.clearEditText.clearFocus();
        searchPageListView.setVisibility(View.GONE);
        pageListView.setVisibility(View.VISIBLE);
        if (aMapAddrInfoAdapter != null && aMapAddrInfoAdapter.getPoiItems().size() > 0) {
            // Only when a search row had been selected is the map moved back, to the selected
            // nearby row or else the first nearby row.
            if (searchAMapAddrInfoAdapter != null && searchAMapAddrInfoAdapter.getSelectPositon() >= 0) {
                LatLonPoint latLonPoint;
                if (aMapAddrInfoAdapter.getSelectPositon() >= 0) {
                    latLonPoint = aMapAddrInfoAdapter.getPoiItems().get(aMapAddrInfoAdapter.getSelectPositon()).getLatLonPoint();
                    LUtils.e("------poiSearchResultListener----AA---");
                } else {
                    latLonPoint = aMapAddrInfoAdapter.getPoiItems().get(0).getLatLonPoint();
                    LUtils.e("------poiSearchResultListener----BB---");
                }
                isSerach = false;
                setMapCenter(latLonPoint.getLatitude(), latLonPoint.getLongitude());
            }
        }
        if (searchAMapAddrInfoAdapter != null) {
            // Empties the search list whether or not a row was selected.
            searchAMapAddrInfoAdapter.updateListView(new ArrayList<PoiItem>());
        }
    }

    private void jumpToNext(PoiItem sereachPoi) {
        // With no place chosen, a tip is shown and nothing is routed.
        if (sereachPoi == null) {
            showSignTips(mActivity);
            return;
        }
        // Continuing once stops the guide from showing again.
        SPUtils.put(mActivity, "is_show_guide_sign", false, "jlongg");
        // 1 marks the head row (current position) and 2 a list row.
        signBaseBean.getCoordinate_info().setSign_type(isSelectHead ? 1 : 2);
        // Request code 5 is matched in onActivityResult; the second screen gets the POI, the bean,
        // the head flag and the caller's BOOLEAN1 extra.
        ARouter.getInstance()
                .build("/signin/set_second")
                .withParcelable("BEAN1", sereachPoi)
                .withSerializable("BEAN", signBaseBean)
                .withBoolean("BOOLEAN", isSelectHead)
                .withBoolean("BOOLEAN1", getIntent().getBooleanExtra("BOOLEAN1", false))
                .navigation(mActivity, 5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both codes are 5. When not editing and data came back, the sign list
        // opens with clear-top before this screen finishes; in every matching case this screen
        // finishes.
        if (requestCode == 5 && resultCode == 5) {
            if (data != null && !getIntent().getBooleanExtra("BOOLEAN", false)) {
                ARouter.getInstance().build("/signin/pro_sign_list")
                        .withSerializable("group_info", data.getSerializableExtra("group_info"))
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation(mActivity, 5);
            }
            mActivity.finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view needs each lifecycle call forwarded from the activity, here and in the
        // three methods below.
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
        {
            isSerach = true;
            SPUtils.put(mActivity, "pro_lat", String.valueOf(location.getLatitude()), "jlongg");
            SPUtils.put(mActivity, "pro_lng", String.valueOf(location.getLongitude()), "jlongg");
            currLatlng = new LatLng(location.getLatitude(), location.getLongitude());
            setMapCenter(location.getLatitude(), location.getLongitude());
            try {
                GeocodeSearch geocodeSearch = new GeocodeSearch(this);
                geocodeSearch.setOnGeocodeSearchListener(this);
                LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, "autonavi");
                geocodeSearch.getFromLocationAsyn(regeocodeQuery);
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
        // Each fix also makes the head row the selection and recentres through clickHead.
        clickHead();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        LUtils.e("onPoiSearched：定位成功，设置中心点22：" + i + ",,," + (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null ? regeocodeResult.getRegeocodeAddress().getCity() : null));
        // Only result code 1000 with a non-empty city updates the stored and in-memory city.
        if (i == 1000 && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getCity())) {
            SPUtils.put(mActivity, "pro_city", String.valueOf(regeocodeResult.getRegeocodeAddress().getCity()), "jlongg");
            city = String.valueOf(regeocodeResult.getRegeocodeAddress().getCity());
        }
    }

    @Override
    public void aMapLocationSuccess(AMapLocation location) {

    }

    @Override
    public void aMapLocationSuccess(double lat, double lng, String city, String citycode) {
        // The in-memory city takes the value even when it is empty, but only a non-empty one is
        // persisted.
        this.city = city;
        LUtils.e("onPoiSearched：定位成功，设置中心点：" + lat + "，，，，" + lng);
        if (!TextUtils.isEmpty(city)) SPUtils.put(mActivity, "pro_city", city, "jlongg");
        isSerach = true;
        SPUtils.put(mActivity, "pro_lat", String.valueOf(lat), "jlongg");
        SPUtils.put(mActivity, "pro_lng", String.valueOf(lng), "jlongg");
        currLatlng = new LatLng(lat, lng);
        setMapCenter(lat, lng);
    }

    @Override
    public void aMapLocationFail(String errorCode, String errorInfo) {
        // On failure the map stays where it was.
        isSerach = true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int visibility = mViewBinding.layoutInput.txtEditCancel.getVisibility();
        if (visibility == View.GONE) {
            LUtils.e("-------poiSearchResultListener------搜索附近地址状态----");
            if (aMapAddrInfoAdapter == null) return;
            onClick(mViewBinding.guideTop.reaGuideTop);
            selectItem(position, visibility);
        } else {
            LUtils.e("-------poiSearchResultListener------搜索关键字状态----");
            if (searchAMapAddrInfoAdapter == null) return;
            selectItem(position, visibility);
        }
    }

    public void selectItem(int position, int visibility) {
        // Hides the keyboard and resets isSerach before any recentring.
        hideSoftKeyboard();
        isSerach = false;
        LatLonPoint latLonPoint;
        if (visibility == View.GONE) {
            // Tapping the row that is already selected also resets the head label and clears the
            // stored name.
            if (aMapAddrInfoAdapter.getSelectPositon() == position - 1) {
                setDefaultHeadViewText(false);
            }
            aMapAddrInfoAdapter.setSelectPositon(position - 1);
            aMapAddrInfoAdapter.notifyDataSetChanged();
            // 附近列表带有头部，数据下标需减一
            latLonPoint = aMapAddrInfoAdapter.getPoiItems().get(Math.max(position - 1, 0)).getLatLonPoint();
            setMapCenter(latLonPoint.getLatitude(), latLonPoint.getLongitude());
            // A nearby row replaces the head row as the selection.
            isSelectHead = false;
            headView.findViewById(R.id.img_select_state).setVisibility(View.GONE);
        } else {
            // The search list has no header, so the position is used directly.
            searchAMapAddrInfoAdapter.setSelectPositon(position);
            searchAMapAddrInfoAdapter.notifyDataSetChanged();
            latLonPoint = searchAMapAddrInfoAdapter.getPoiItems().get(position).getLatLonPoint();
            setMapCenter(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        }
    }

    @Override
    public void clearEditTextafterTextChangedListener(String s) {
        LUtils.e("----onPoiSearched----Editable-22--" + isSerach);
        // Each non-empty text restarts paging at the first page in the current city. Empty text
        // clears the results only when no search row is selected; cancelSearch clears them
        // otherwise.
        if (!TextUtils.isEmpty(s)) {
            searchPageListView.initPageNum();
            startPoiSearch(s, 0, 0, searchPageListView.getPageNum(), city);
            LUtils.e(s + " -------poiSearchResultListener---关键字---" + searchPageListView.getPageNum());
        } else if (searchAMapAddrInfoAdapter != null && searchAMapAddrInfoAdapter.getPoiItems().size() > 0 && searchAMapAddrInfoAdapter.getSelectPositon() < 0) {
            searchAMapAddrInfoAdapter.updateListView(new ArrayList<PoiItem>());
        }
    }

    @Override
    public void poiSearchResultListener(PoiResult poiResult) {
        // Results go to whichever mode is active when they arrive, not when the search started.
        ArrayList<PoiItem> poiItems = poiResult.getPois();
        if (mViewBinding.layoutInput.txtEditCancel.getVisibility() == View.GONE) {
            setNearPoiItemsList(poiItems);
        } else {
            setSearchPoiItemsList(poiItems);
        }
    }

    public void setNearPoiItemsList(ArrayList<PoiItem> poiItems) {
        int pageNum = pageListView.getPageNum();
        // The first result creates the adapter. When editing a named type-1 address, the head row
        // is selected at once.
        if (aMapAddrInfoAdapter == null) {
            aMapAddrInfoAdapter = new AMapAddrInfoAdapter(mActivity, poiItems);
            pageListView.setAdapter(aMapAddrInfoAdapter);
            if (getIntent().getBooleanExtra("BOOLEAN", false)) {
                if (signBaseBean != null && signBaseBean.getCoordinate_info() != null && signBaseBean.getCoordinate_info().getSign_type() == 1 && !TextUtils.isEmpty(signBaseBean.getCoordinate_info().getSign_addr())) {
                    clickHead();
                }
            }
        } else if (pageNum == 1) {
            aMapAddrInfoAdapter.setSelectPositon(-1);
            aMapAddrInfoAdapter.updateListView(poiItems);
        } else {
            aMapAddrInfoAdapter.addMoreList(poiItems);
        }
        if (pageNum == 1 && poiItems != null && poiItems.size() > 0) {
            LatLng latlong = new LatLng(poiItems.get(0).getLatLonPoint().getLatitude(), poiItems.get(0).getLatLonPoint().getLongitude());
            AMapUtils.calculateLineDistance(aMap.getCameraPosition().target, latlong);
        }
        // Each page-1 load resets the head label and selects the head row. isFirstModify skips
        // this once, so the saved name survives the first load.
        if (pageNum == 1) {
            if (!isFirstModify) {
                setDefaultHeadViewText(true);
            } else {
                isFirstModify = false;
            }
        }
        pageListView.loadDataFinish(poiItems);
    }

    public void setSearchPoiItemsList(ArrayList<PoiItem> poiItems) {
        // A keyword result always forces the search list into view.
        searchPageListView.setVisibility(View.VISIBLE);
        pageListView.setVisibility(View.GONE);
        LUtils.e(" -------poiSearchResultListener------:", poiItems);
        // Creates the adapter on first use, before the paging logic reads it.
        initSearchAdapter();
        int pageNum = searchPageListView.getPageNum();
        if (pageNum == 1) {
            searchAMapAddrInfoAdapter.setSelectPositon(-1);
            searchAMapAddrInfoAdapter.updateListView(poiItems);
        } else {
            searchAMapAddrInfoAdapter.addMoreList(poiItems);
        }
        searchPageListView.loadDataFinish(poiItems);
    }

    private void initSearchAdapter() {
        // Runs only once. The empty view is added to the list's parent, as setEmptyView requires
        // it to be in the hierarchy, and the adapter starts empty.
        if (searchAMapAddrInfoAdapter == null) {
            View emptyView = LayoutInflater.from(this).inflate(com.torlanex.library.signin.R.layout.layout_empty_addr, null);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ViewGroup rootView = (ViewGroup) searchPageListView.getParent();
            rootView.addView(emptyView);
            searchPageListView.setEmptyView(emptyView);
            searchAMapAddrInfoAdapter = new AMapAddrInfoAdapter(mActivity, new ArrayList<PoiItem>());
            searchPageListView.setAdapter(searchAMapAddrInfoAdapter);
        }
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        // The marker drag callbacks only log.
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
}
