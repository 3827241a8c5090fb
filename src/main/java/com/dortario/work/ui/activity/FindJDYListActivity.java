/*
 * Shows a paged, filterable list of workers, fetched from one of two server endpoints depending on
 * whether a "pid" extra was passed. initData reads the work type, city, sort and title from the
 * launching intent, or from saved location and local work types, and then calls autoRefresh.
 * autoRefresh resets to page 1 and calls loadData, whose response goes to setAdapter. Work type
 * and city are chosen in separate screens, and their results come back through onActivityResult
 * into setWorkType and changeCity. Sort is chosen in an inline panel that showFilter and
 * hideFilter animate, and the search box slides away or back as the list scrolls.
 */
package com.dortario.work.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.common.CityInfoMode;
import com.dortario.common.HotWorkBean;
import com.dortario.db.datacenter.dataoperations.DBFactory;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.ScreenUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.PageListView;
import com.dortario.work.adapter.FindWorkerAdapter;
import com.dortario.work.bean.FindWokerList;
import com.dortario.work.bean.SortFilterBean;
import com.dortario.work.utils.UserStatusUtil;
import com.dortario.work.utils.WorkUtil;
import com.dortario.work.weight.FindWorkSelectCityView;
import com.dortario.work.weight.FindWorkSelectSortView;
import com.dortario.work.weight.FindWorkSelectWorkTypeView;
import com.google.gson.Gson;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class FindJDYListActivity extends BaseActivity implements View.OnClickListener {
    private SwipeRefreshLayout mSwipeLayout;
    private PageListView pageListView;
    private TextView txtWorkCity;
    private TextView txtWorkSort;
    private TextView txtWorkType;
    private FindWorkerAdapter adapter;
    private TextView noDataText;
    private View filterEmptyArea;
    private FindWorkSelectWorkTypeView viewSelectWorkType;
    private FindWorkSelectCityView viewSelectCity;
    private FindWorkSelectSortView viewSelectSort;
    private View layoutWorkType;
    private View layoutWorkArea;
    private View layoutWorkSort;
    private TextView txtFilter;

    /**
     * Pixel height of the layout_show_filter container, measured once after layout. While it is 0,
     * showFilter and hideFilter only toggle visibility with no height animation.
     */
    private int filterHeight;

    /**
     * Holds at most the one work type last chosen through setWorkType. It is passed to the
     * work-type picker as its current selection and stays null until a work type is chosen.
     */
    private List<WorkTypeListBean> workTypeListBeans;

    /**
     * Work type id sent as "work_type". When it is empty, the request has no work-type filter.
     */
    private String selectWorkId;
    /**
     * City code sent as "city_code". Empty or "0" means no city filter.
     */
    private String selectCityCode;
    /**
     * Read once from the intent. loadData clears it after the first request that uses it.
     */
    private String pid;
    /**
     * 0 means no level is known. showFilter then falls back to 3, and loadData omits "work_level".
     */
    private int selectedWorkTypeLevel;

    /**
     * True only when the intent extra "type" equals "jdy". It switches the title, the publish
     * button text and the publish flow.
     */
    private boolean isNineMember;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData writes into the text views and the
        // sort view that initView looks up.
        setContentView(R.layout.find_work);
        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        // The isEmpty test adds nothing here, since equals already returns false for null or an
        // empty string.
        isNineMember = !TextUtils.isEmpty(type) && "jdy".equals(type);
        String code = intent.getStringExtra("select_work_type_code");
        String cityCode = intent.getStringExtra("select_city_code");
        int sortId = intent.getIntExtra("select_sort_id", -1);
        String page_param = getIntent().getStringExtra("page_param");
        pid = intent.getStringExtra("pid");
        // Work type source, in order of priority: a JSON "page_param" parsed as HotWorkBean, then
        // an explicit work-type code, then the user's local work types.
        if (!TextUtils.isEmpty(page_param)) {
            Gson gson = new Gson();
            HotWorkBean bean = gson.fromJson(page_param, HotWorkBean.class);
            if (bean != null) {
                selectedWorkTypeLevel = bean.getHot_level();
                selectWorkId = bean.getWork_type_list();
                // The label is looked up in the local database by id and hot level. If nothing is
                // found, the id is still used as the filter but the tab text is left unchanged.
                WorkTypeListBean workBean = DBFactory.getWorkTypeListDbHelperImpl().queryWorkTypeById(bean.getWork_type_list(), bean.getHot_level());
                if (workBean != null) {
                    txtWorkType.setText(workBean.getName());
                }
            }
        } else {
            if (!TextUtils.isEmpty(code)) {
                String name = intent.getStringExtra("select_work_type_name");
                txtWorkType.setText(name);
                selectWorkId = code;
            } else {
                initLocalWorkType();
            }
        }

        // -1 is the default returned when no "select_sort_id" extra was passed, so the sort view
        // keeps its own default.
        if (sortId != -1) {
            viewSelectSort.setSelectId(sortId);
            txtWorkSort.setText(viewSelectSort.getSelectName());
        }

        // With an explicit city the list is loaded at once. Otherwise initLocation decides both
        // the city and whether to load.
        if (!TextUtils.isEmpty(cityCode)) {
            String cityName = intent.getStringExtra("select_city_name");
            txtWorkCity.setText(cityName);
            selectCityCode = cityCode;
            autoRefresh();
        } else {
            initLocation();
        }
        String title = getIntent().getStringExtra("title");
        Button button = findViewById(R.id.btn_publish);
        TextView titleView = findViewById(R.id.title);

        if (TextUtils.isEmpty(title)) {
            // A title from the intent wins. Otherwise the title depends on isNineMember.
            title = isNineMember ? "招九大员" : getString(R.string.find_work_top_tip2);
        }
        titleView.setText(title);
        button.setText(isNineMember ? "发布九大员招聘信息 让工人主动联系你" : "发布招工 让劳务人员主动联系你");
    }

    /**
     * Reads the last saved location from SharedPreferences, file "jlongg". It loads when no saved
     * city name exists. It also loads when the saved code is non-empty and differs from
     * selectCityCode. In every other case the label and code are set but no request is made.
     */
    public void initLocation() {
        //上次保存的定位城市
        String cityName = SPUtils.get(getApplicationContext(), "loc_city_name", "", "jlongg").toString();
        if (!TextUtils.isEmpty(cityName)) {
            String cityCode = SPUtils.get(getApplicationContext(), "adcode", "", "jlongg").toString();
            //是否改变了所在地
            boolean isCityChanged = !TextUtils.isEmpty(cityCode) && !cityCode.equals(selectCityCode);
            LUtils.i("首页获取到的:locationCode:" + cityCode);
            txtWorkCity.setText(cityName);
            selectCityCode = cityCode;
            if (isCityChanged) {
                autoRefresh();
            }
        } else {
            autoRefresh();
        }
    }

    /**
     * Pre-selects a work type only when the user has exactly one. With none, or with several, the
     * list stays unfiltered by work type.
     */
    private void initLocalWorkType() {
        List<WorkTypeListBean> workTypes = UserStatusUtil.getAllWorkType();
        if (workTypes != null && workTypes.size() > 0) {
            if (workTypes.size() == 1) {
                WorkTypeListBean bean = workTypes.get(0);
                // A single local work type is treated as level 3, and its code becomes the filter
                // id.
                selectedWorkTypeLevel = 3;
                txtWorkType.setText(bean.getName());
                selectWorkId = bean.getCode() + "";
            }
        }
    }

    private void initView() {
        TextView txtHeadRight = findViewById(R.id.right_title);
        txtHeadRight.setText(R.string.my_recruit);
        txtHeadRight.setTextSize(13);

        noDataText = findViewById(R.id.txt_no_search_filter_result);
        imgScrollToTop = findViewById(R.id.img_scroll_to_top);
        filterEmptyArea = findViewById(R.id.filter_empty_area);
        mSwipeLayout = findViewById(R.id.swipeLayout);
        pageListView = findViewById(R.id.listview);
        findViewById(R.id.layout_open_membership).setVisibility(View.GONE);
        txtWorkType = findViewById(R.id.txt_work_type);
        txtWorkCity = findViewById(R.id.txt_work_area);
        txtWorkSort = findViewById(R.id.txt_work_sort);
        layoutWorkType = findViewById(R.id.layout_work_type);
        layoutWorkArea = findViewById(R.id.layout_work_area);
        layoutWorkSort = findViewById(R.id.layout_work_sort);
        viewSelectWorkType = findViewById(R.id.view_work_type);
        viewSelectCity = findViewById(R.id.view_select_city);
        viewSelectSort = findViewById(R.id.view_sort);
        txtFilter = findViewById(R.id.txt_filter);
        txtFilter.setHint(R.string.search_worker);

        // Both pull directions call the same loadData. PageListView is expected to have set the
        // page number in its callback before loadData reads it.
        pageListView.openlBottomTips();
        pageListView.setPullUpToRefreshView(loadMoreDataView());
        pageListView.setPullDownToRefreshView(mSwipeLayout);
        pageListView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int curPageNum) {
                loadData();
            }

            @Override
            public void callBackPullDownToRefresh(int curPageNum) {
                loadData();
            }
        });
        // right_title is not in this list, so its case in onClick depends on a listener being set
        // somewhere else.
        setOnClick(findViewById(R.id.btn_publish), layoutWorkType, layoutWorkArea, layoutWorkSort, filterEmptyArea, txtFilter, imgScrollToTop, findViewById(R.id.layout_head));

        // 60dp in pixels. For example, on a 3x density screen this is 180px of travel since the
        // last toggle.
        final int scrollThreshold = DisplayUtils.dp2px(this, 60);
        pageListView.setScrollListener((scrollY, scrollX, oldScrollX, oldScrollY) -> {
            // The scroll-to-top button appears once the list has scrolled past one screen height.
            imgScrollToTop.setVisibility(scrollY > scrrenHeight ? View.VISIBLE : View.GONE);
            // A decreasing scrollY gives SCROLL_TO_DOWN, which shows the search box. An increasing
            // scrollY gives SCROLL_TO_TOP, which hides it. 0 means no movement.
            int SCROLL_DIRECTION_CHANGE = scrollY < lastScrollY ? SCROLL_TO_DOWN : (scrollY > lastScrollY ? SCROLL_TO_TOP : 0);
            lastScrollY = scrollY;
            // 方向改变且滑动距离超过阈值时才切换搜索框的显示状态
            if (SCROLL_DIRECTION_CHANGE != 0 && SCROLL_DIRECTION_CHANGE != SCROLL_DIRECTION && !isAnimation && Math.abs(lastY - scrollY) > scrollThreshold) {
                SCROLL_DIRECTION = SCROLL_DIRECTION_CHANGE;
                lastY = scrollY;
                switch (SCROLL_DIRECTION) {
                    case SCROLL_TO_TOP:
                        hideTopAnimation();
                        break;
                    case SCROLL_TO_DOWN:
                        showTopAnimation();
                        break;
                    default:
                        break;
                }
            }
        });
        View layout = findViewById(R.id.layout_show_filter);
        // Waits for a layout pass with a non-zero height, stores it, and then removes itself so
        // the height is captured only once.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (layout.getHeight() == 0) return;
                filterHeight = layout.getHeight();
                Utils.removeLoadCallBack(layout, this);
            }
        });
        // Stored before the scroll listener can fire, so the scroll-to-top comparison uses the
        // real screen height.
        scrrenHeight = ScreenUtils.getScreenHeight(getApplicationContext());
        initWorkTypeInfo();
        initCityInfo();
        initSortInfo();
    }

    private final int SCROLL_TO_TOP = 1;
    private final int SCROLL_TO_DOWN = 2;
    /**
     * Last direction that actually toggled the search box, SCROLL_TO_TOP or SCROLL_TO_DOWN. It
     * starts at 0.
     */
    private int SCROLL_DIRECTION;
    /**
     * scrollY at the moment of the last toggle. The 60dp threshold is measured from here.
     */
    private int lastY;
    /**
     * True while a search-box slide runs. It blocks a second slide from starting, and
     * onAnimationEnd resets it.
     */
    private boolean isAnimation;
    /**
     * Original top margin of the search box. showTopAnimation slides back to this value.
     */
    private int topMargin;
    /**
     * Full vertical space of the search box: its height plus top and bottom margins. Measured
     * lazily and then cached.
     */
    private int height;

    /**
     * Slides the search box back into view by animating its top margin from -height to the stored
     * original topMargin over 250ms.
     */
    void showTopAnimation() {
        if (isAnimation) return;
        isAnimation = true;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) txtFilter.getLayoutParams();
        // The first call caches the geometry. Example: a 40px box with 8px top and bottom margins
        // gives height 56, so the slide runs from -56 to 8.
        if (height == 0) {
            if (txtFilter.getHeight() == 0) return;
            topMargin = layoutParams.topMargin;
            height = txtFilter.getHeight() + layoutParams.bottomMargin + layoutParams.topMargin;
        }
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(-height, topMargin);
        valueAnimator.addUpdateListener(
                animation -> {
                    layoutParams.topMargin = (int) animation.getAnimatedValue();
                    txtFilter.setLayoutParams(layoutParams);
                }
        );
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimation = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(250);
        valueAnimator.start();
    }

    /**
     * Slides the search box out by animating its top margin from 0 to -height over 250ms. This
     * pushes it above its container so the list gains that space.
     */
    void hideTopAnimation() {
        if (isAnimation) return;
        isAnimation = true;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) txtFilter.getLayoutParams();
        if (height == 0) {
            if (txtFilter.getHeight() == 0) return;
            topMargin = layoutParams.topMargin;

            height = txtFilter.getHeight() + layoutParams.bottomMargin + layoutParams.topMargin;
        }
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, -height);
        valueAnimator.addUpdateListener(
                animation -> {
                    layoutParams.topMargin = (int) animation.getAnimatedValue();
                    txtFilter.setLayoutParams(layoutParams);
                }
        );
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimation = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(250);
        valueAnimator.start();
    }

    /**
     * Opens the filter panel for tab 0 (work type), 1 (city) or 2 (sort). It marks only that tab
     * as selected and grows the panel from 0 to filterHeight over 300ms. In this activity onClick
     * calls it only with 2.
     */
    private void showFilter(int type) {
        filterEmptyArea.setVisibility(View.VISIBLE);
        layoutWorkType.setSelected(type == 0);
        layoutWorkArea.setSelected(type == 1);
        layoutWorkSort.setSelected(type == 2);
        txtWorkType.setSelected(type == 0);
        txtWorkCity.setSelected(type == 1);
        txtWorkSort.setSelected(type == 2);
        viewSelectWorkType.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        viewSelectCity.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        viewSelectSort.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        View mLayout = null;
        switch (type) {
            case 0:
                // When no level is known, level 3 is passed so the picker has a valid depth.
                viewSelectWorkType.setDefaultValue(selectWorkId, selectedWorkTypeLevel == 0 ? 3 : selectedWorkTypeLevel, true, true);
                mLayout = viewSelectWorkType;
                break;
            case 1:
                viewSelectCity.setDefaultValue(selectCityCode, true);
                mLayout = viewSelectCity;
                break;
            case 2:
                mLayout = viewSelectSort;
                break;
        }
        if (mLayout == null) return;
        // Before filterHeight is measured, the panel is shown at its layout height without
        // animation.
        if (filterHeight == 0) {
            mLayout.setVisibility(View.VISIBLE);
            return;
        }
        mLayout.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mLayout.getLayoutParams();
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(300);
        final View finalMLayout = mLayout;
        valueAnimator.addUpdateListener(
                animation -> {
                    float value = (float) animation.getAnimatedValue();
                    // Frames at value 1 are skipped. onAnimationEnd then sets the exact
                    // filterHeight, so rounding cannot leave the panel short. Example:
                    // filterHeight 600 at value 0.5 gives 300px.
                    if (value < 1) {
                        params.height = (int) (filterHeight * value);
                        finalMLayout.setLayoutParams(params);
                    }
                }
        );
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                params.height = filterHeight;
                finalMLayout.setLayoutParams(params);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    /**
     * Closes whichever panel is visible, checking work type, then city, then sort. If none is
     * visible, it returns without touching the dim area.
     */
    private void hideFilter() {
        View mLayout = null;
        if (viewSelectWorkType.getVisibility() == View.VISIBLE) {
            mLayout = viewSelectWorkType;
        } else if (viewSelectCity.getVisibility() == View.VISIBLE) {
            mLayout = viewSelectCity;
        } else if (viewSelectSort.getVisibility() == View.VISIBLE) {
            mLayout = viewSelectSort;
        }
        if (mLayout == null) return;
        if (filterHeight == 0) {
            mLayout.setVisibility(View.GONE);
            filterEmptyArea.setVisibility(View.GONE);
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mLayout.getLayoutParams();
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0);
        valueAnimator.setDuration(300);
        final View finalMLayout = mLayout;
        valueAnimator.addUpdateListener(
                animation -> {
                    float value = (float) animation.getAnimatedValue();
                    if (value < 1) {
                        params.height = (int) (filterHeight * value);
                        finalMLayout.setLayoutParams(params);
                    }
                }
        );
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After collapsing to 0, the height is put back to filterHeight so the panel opens
                // at full size next time. After that, all panels and the dim area are hidden and
                // the tabs are deselected.
                params.height = filterHeight;
                finalMLayout.setLayoutParams(params);
                filterEmptyArea.setVisibility(View.GONE);
                viewSelectWorkType.setVisibility(View.GONE);
                viewSelectCity.setVisibility(View.GONE);
                viewSelectSort.setVisibility(View.GONE);
                layoutWorkType.setSelected(false);
                layoutWorkArea.setSelected(false);
                layoutWorkSort.setSelected(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    /**
     * Jumps only when there are rows, since an empty list has no position 0.
     */
    private void scrollToTop() {
        if (adapter != null && adapter.getCount() > 0) {
            pageListView.setSelection(0);
        }
    }

    private void initCityInfo() {
        // City picks from the inline city view go to changeCity.
        viewSelectCity.init(false, false, true, 2, true, true, false, R.color.scaffold_primary, R.color.white, this::changeCity);
    }

    private void initWorkTypeInfo() {
        // Work-type picks from the inline view go to setWorkType, with 3 passed as the level
        // argument.
        viewSelectWorkType.init(false, false, true, R.color.scaffold_primary, R.color.white, 3, true, bean -> setWorkType(bean));
        viewSelectWorkType.setShowMoreWorkTypeIcon(true);
    }

    private void initSortInfo() {
        // A null selection is ignored. Otherwise the list jumps to the top, shows the new name,
        // closes the panel and reloads from page 1.
        viewSelectSort.setListener(o -> {
            SortFilterBean bean = (SortFilterBean) o;
            if (bean != null) {
                scrollToTop();
                txtWorkSort.setText(bean.getName());
                hideFilter();
                autoRefresh();
            }
        }, false, R.color.scaffold_primary, R.color.white);
    }

    /**
     * Posted to the swipe layout so it runs on the main thread after pending layout. It resets to
     * page 1, shows the refresh spinner, and then loads.
     */
    public void autoRefresh() {
        mSwipeLayout.post(() -> {
            pageListView.setPageNum(1);
            mSwipeLayout.setRefreshing(true);
            loadData();
        });
    }

    private void loadData() {
        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        // The page number comes from PageListView, with 20 rows per page.
        requestParams.addBodyParameter("pg", pageListView.getPageNum() + "");
        requestParams.addBodyParameter("pagesize", "20");
        if (!TextUtils.isEmpty(selectWorkId)) {
            requestParams.addBodyParameter("work_type", selectWorkId);
        }
        // "0" is treated like an empty code, so no "city_code" is sent for it.
        if (!TextUtils.isEmpty(selectCityCode) && !"0".equals(selectCityCode)) {
            requestParams.addBodyParameter("city_code", selectCityCode);
        }
        String url = "";
        // Without pid, the general worker list is used, and the sort view's code is split into a
        // "sort" code and a "work_user_type" code. With pid, the recommendation endpoint gets the
        // raw sort code and, when known, "work_level".
        if (TextUtils.isEmpty(pid)) {
            int code = viewSelectSort.getSelectCode();
            requestParams.addBodyParameter("sort", FindWorkSelectSortView.getSelectSortCode(code) + "");
            requestParams.addBodyParameter("work_user_type", String.valueOf(FindWorkSelectSortView.getSelectWorkUserCode(code)));
            url = "https://mapi.service.example/service/worker/list";
        } else {
            String sort;
            if (selectedWorkTypeLevel != 0) {
                requestParams.addBodyParameter("work_level", selectedWorkTypeLevel + "");
            }
            sort = viewSelectSort.getSelectCode() + "";
            requestParams.addBodyParameter("sort", sort);
            url = "https://napi.service.example/foreman/get-project-recommend-labour";
        }
        boolean isRecommendList = false;
        // pid is sent once and then cleared. Every later page or refresh therefore goes to the
        // general worker list.
        if (!TextUtils.isEmpty(pid)) {
            requestParams.addBodyParameter("pid", pid);
            pid = null;
            isRecommendList = true;
        }

        // Copied into a final local so the callback can tell a recommendation response apart from
        // a general one.
        final boolean finalIsRecommendList = isRecommendList;
        CommonHttpRequest.commonRequest(this, url, FindWokerList.class,
                CommonHttpRequest.OBJECT, requestParams, pageListView.getPageNum() == 1,
                new CommonHttpRequest.CommonRequestCallBack<FindWokerList>() {
                    @Override
                    public void onSuccess(FindWokerList result) {
                        if (result != null) {
                            setAdapter(result.getList(), finalIsRecommendList);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        //列表为空时显示网络错误提示
                        if (pageListView.getPageNum() == 1 && (adapter == null || adapter.getCount() == 0)) {
                            noDataText.setText("当前网络不稳定，请稍后再试");
                            noDataText.setVisibility(View.VISIBLE);
                        }
                        pageListView.loadDataNetError();
                    }
                });
    }

    /**
     * Registers this activity as the click listener for every view passed in. A null view would
     * throw here.
     */
    protected void setOnClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //发布招工
            case R.id.btn_publish:
                // accessLogin returns false when the user may not continue, and the click then
                // does nothing.
                if (!AppPermissionDialogUtil.accessLogin(this, 3)) {
                    return;
                }
                ActionStartUtils.actionStartPublishRecruit(this, false, isNineMember);
                break;
            case R.id.layout_work_type:
                // For the work-type and city tabs, an open sort panel is closed before the picker
                // screen starts, so it is not left open behind it.
                if (viewSelectSort.getVisibility() == View.VISIBLE) {
                    hideFilter();
                }
                ActionStartUtils.actionStartSelectWork(this, workTypeListBeans, true);
                break;
            case R.id.layout_work_area:
                if (viewSelectSort.getVisibility() == View.VISIBLE) {
                    hideFilter();
                }
                ActionStartUtils.actionStartWorkFilterActivity(this, 2, 2, 2, selectCityCode, false);
                break;
            // The sort tab toggles: if its panel is open it closes, otherwise it opens.
            case R.id.layout_work_sort:
                if (viewSelectSort.getVisibility() == View.VISIBLE) {
                    hideFilter();
                } else {
                    showFilter(2);
                }
                break;
            case R.id.filter_empty_area:
                hideFilter();
                break;
            case R.id.img_scroll_to_top:
                scrollToTop();
                break;
            //我的招工
            case R.id.right_title:
                if (!AppPermissionDialogUtil.accessLogin(this, 3)) {
                    return;
                }
                // Started with request code 1. Whatever that screen returns is handled by the
                // result codes in onActivityResult.
                ARouter.getInstance().build("/worker/recruitment-list").navigation(this, 1);

                break;
            case R.id.txt_filter:
                Bundle bundle = new Bundle();
                bundle.putInt("find_work_type", 2);
                ARouter.getInstance().build("/work/find_work_search").with(bundle).navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Binds one page of results. The first response creates the adapter and sets the empty view.
     * After that, page 1 replaces the rows and later pages append to them.
     */
    private void setAdapter(List<FindWokerList> objList, boolean isRecommendList) {
        PageListView listView = pageListView;
        // Called before the list is shown, on every page of results.
        WorkUtil.checkBrowseUids(objList);
        // The empty-result text is set on each response, replacing any network-error text left by
        // a failed request.
        noDataText.setText("没有帮你搜索到相关工人信息\n请重新试试其他工种或城市哦");
        if (adapter == null) {
            adapter = new FindWorkerAdapter(this, objList, false);
            listView.setEmptyView(noDataText);
            listView.setAdapter(adapter);
            // Lets at most one row play at a time. Example: if row 2 is playing and row 3 is
            // tapped, row 2 stops and row 3 starts. If row 2 itself is tapped, every row stops.
            adapter.setPlayVoiceListener(position -> {
                List<FindWokerList> finalObjList = objList;
                if (finalObjList == null || finalObjList.isEmpty()) {
                    return;
                }
                for (int i = 0; i < finalObjList.size(); i++) {
                    if (finalObjList.get(i) instanceof FindWokerList) {
                        FindWokerList bean = (FindWokerList) finalObjList.get(i);
                        if (bean.isPlaying()) {
                            bean.setPlaying(false);
                        } else {
                            bean.setPlaying(i == position);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            });
        } else {
            if (listView.getPageNum() == 1) {
                adapter.updateList(objList);
            } else {
                adapter.addList(objList);
            }
        }
        initAd();
        // For a recommendation response the list gets null instead of the page items.
        if (TextUtils.isEmpty(pid)) {
            listView.loadDataFinishForNewLogic(isRecommendList ? null : objList);
        } else {
            listView.loadDataFinish(isRecommendList ? null : objList);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter panel, and only leaves the screen when no panel is
        // open.
        if (filterEmptyArea.getVisibility() == View.VISIBLE) {
            hideFilter();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 71, 320 and 311 are passed up to this activity's caller before finishing.
        // Code 71 needs data; 320 and 311 pass data as is, even when it is null. Code 295 finishes
        // without setting a result.
        if (resultCode == 71 && data != null) {
            setResult(resultCode, data);
            finish();
        } else if (resultCode == 295) {
            finish();
        } else if (resultCode == 320 || resultCode == 311) {
            setResult(resultCode, data);
            finish();
        } else if (resultCode == 1365 && data != null) {
            changeCity((CityInfoMode) data.getSerializableExtra("BEAN"));

        } else if (resultCode == 1364 && data != null) {
            setWorkType((WorkTypeListBean) data.getSerializableExtra("BEAN"));
        } else if (resultCode == 1366 && data != null) {
            // Only the first of the returned work types is applied. The list reloads even when
            // none was returned.
            List<WorkTypeListBean> list = (List<WorkTypeListBean>) data.getSerializableExtra("BEAN3");
            if (list != null && list.size() > 0) {
                setWorkType(list.get(0));
            }
            scrollToTop();
            autoRefresh();
        }
    }

    /**
     * Applies a city, closes any panel, reloads, and stores the city under "BEAN" in the launching
     * intent. It then sets result 1365 so the caller receives the latest city when this screen
     * finishes. A null city is ignored.
     */
    public void changeCity(CityInfoMode cityInfoMode) {
        if (cityInfoMode != null) {
            selectCityCode = cityInfoMode.getCity_code();
            txtWorkCity.setText(cityInfoMode.getCity_name());
            hideFilter();
            autoRefresh();
            Intent intent = getIntent();
            intent.putExtra("BEAN", cityInfoMode);
            setResult(1365, intent);
        }
    }

    /**
     * Records the choice as the single entry of workTypeListBeans, even when it is null. A null
     * choice changes nothing else.
     */
    private void setWorkType(WorkTypeListBean o) {
        if (workTypeListBeans == null) {
            workTypeListBeans = new ArrayList<>();
        }
        workTypeListBeans.clear();
        workTypeListBeans.add(o);
        if (o != null) {
            // Level 3 filters by class_id and other levels by id. Example: level 3 with class_id
            // 12 sends "12".
            selectWorkId = o.getWork_type_level() == 3 ? (o.getClass_id() + "") : (o.getId() + "");
            selectedWorkTypeLevel = o.getWork_type_level();
            txtWorkType.setText(o.getName());
            hideFilter();
            autoRefresh();
        }
    }

    private ImageView imgScrollToTop;
    /**
     * Set in initView from the screen height. It is the scroll depth past which the scroll-to-top
     * button appears.
     */
    private int scrrenHeight = 0;
    /**
     * scrollY from the previous scroll event, used to work out the scroll direction.
     */
    private int lastScrollY = 0;
    private void initAd() {
    }
}
