/*
 * Shows a paged list of find-work posts from a server, filtered by work type, city and sort order.
 * Initial filters come from intent extras, and later ones from three drop-down selector views.
 * Each selection updates its label, collapses the panel and calls autoRefresh, which resets to
 * page 1 and runs loadData. loadData builds the request from the page number held by pageListView
 * plus the filters, and setAdapter creates, replaces or appends list rows by page. A scroll
 * listener slides the search box in and out by animating its top margin, while filter panels
 * expand and collapse by animating their height up to filterHeight, which is measured once after
 * layout.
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
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.common.CityInfoMode;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.ScreenUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.PageListView;
import com.dortario.work.adapter.FindWorkAdapter;
import com.dortario.work.bean.SortFilterBean;
import com.dortario.work.bean.WorkInfoList;
import com.dortario.work.utils.WorkUtil;
import com.dortario.work.weight.FindWorkSelectCityView;
import com.dortario.work.weight.FindWorkSelectSortView;
import com.dortario.work.weight.FindWorkSelectWorkTypeView;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * 找工作
 */
@Deprecated
public class FindWorkListActivity extends BaseActivity implements View.OnClickListener {

    private TextView txtWorkType;
    private View layoutWorkType;
    private TextView txtWorkCity;
    private View layoutWorkArea;
    private TextView txtWorkSort;
    private View layoutWorkSort;
    private FindWorkSelectWorkTypeView viewSelectWorkType;
    private FindWorkSelectCityView viewSelectCity;
    private FindWorkSelectSortView viewSelectSort;
    private PageListView pageListView;

    private TextView noDataText;
    private TextView txtFilter;
    private FindWorkAdapter adapter;
    private View filterEmptyArea;

    /**
     * Height of layout_show_filter, captured by the global layout listener in initView; while it
     * is still 0, showFilter and hideFilter skip their height animations.
     */
    private int filterHeight;
    private SwipeRefreshLayout mSwipeLayout;

    /**
     * 筛选过滤条件参数
     */
    private String selectWorkId;
    /**
     * City filter sent as city_code; loadData leaves the parameter out when this is empty, null or
     * "0".
     */
    private String selectCityCode;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_work);
        initView();
        initData();
    }

    /**
     * Applies preselected filters from the intent, each only when present: a non-empty code or a
     * sort id other than -1. The matching name extra becomes the label text. The sort choice is
     * stored inside viewSelectSort, not in a field, and loadData reads it back through
     * getSelectCode. It ends with autoRefresh so page 1 loads with these filters.
     */
    private void initData() {
        Intent intent = getIntent();
        String wtCode = intent.getStringExtra("select_work_type_code");
        String cityCode = intent.getStringExtra("select_city_code");
        int sortId = intent.getIntExtra("select_sort_id", -1);
        if (!TextUtils.isEmpty(wtCode)) {
            txtWorkType.setText(intent.getStringExtra("select_work_type_name"));
            selectWorkId = wtCode;
        }
        if (!TextUtils.isEmpty(cityCode)) {
            txtWorkCity.setText(intent.getStringExtra("select_city_name"));
            selectCityCode = cityCode;
        }
        if (sortId != -1) {
            txtWorkSort.setText(intent.getStringExtra("select_sort_name"));
            viewSelectSort.setSelectId(sortId);
        }

        autoRefresh();
    }

    /**
     * Binds views, wires paging and clicks, installs the scroll behaviour, measures the filter
     * area and initialises the three selectors. initData relies on all of this being done first.
     */
    private void initView() {
        setTextTitle(R.string.find_work);
        TextView tvRight = findViewById(com.torlanex.workerimpl.R.id.right_title);
        imgScrollToTop = findViewById(R.id.img_scroll_to_top);
        noDataText = findViewById(R.id.txt_no_search_filter_result);
        tvRight.setText(R.string.my_find_work);
        tvRight.setTextSize(13);
        tvRight.setTextColor(ContextCompat.getColor(getApplicationContext(), com.torlanex.useri.R.color.scaffold_primary));
        Utils.setBackGround(tvRight, getResources().getDrawable(R.drawable.bg_f5fbff_50radius));

        Button button = findViewById(R.id.btn_publish);
        button.setText("发布找活 让老板主动联系你");
        filterEmptyArea = findViewById(R.id.filter_empty_area);
        mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        pageListView = findViewById(R.id.listview);
        txtWorkType = findViewById(R.id.txt_work_type);
        txtWorkCity = findViewById(R.id.txt_work_area);
        txtWorkSort = findViewById(R.id.txt_work_sort);
        layoutWorkType = findViewById(com.torlanex.workerimpl.R.id.layout_work_type);
        layoutWorkArea = findViewById(R.id.layout_work_area);
        layoutWorkSort = findViewById(R.id.layout_work_sort);
        viewSelectWorkType = findViewById(R.id.view_work_type);
        viewSelectCity = findViewById(R.id.view_select_city);
        viewSelectSort = findViewById(R.id.view_sort);
        txtFilter = findViewById(R.id.txt_filter);
        txtFilter.setHint("搜索你想要的工作");
        List<String> txtList = new ArrayList<>();
        txtList.add("周围城市");
        txtList.add("相关工种");
        pageListView.openlBottomTips();

        // The footer view serves as the pull-up trigger for the next page, and the swipe layout
        // serves as the pull-down trigger.
        pageListView.setPullUpToRefreshView(loadMoreDataView());


        pageListView.setPullDownToRefreshView(mSwipeLayout);

        // Both callbacks ignore pageSize. loadData reads the page number from pageListView, so the
        // request uses whatever page PageListView holds at the moment the callback fires.
        pageListView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int pageSize) {
                loadData();
                refresh = false;
            }

            @Override
            public void callBackPullDownToRefresh(int pageSize) {
                loadData();
                refresh = true;
            }
        });
        // Each listed view gets this activity as its click listener, so its id must have a case in
        // onClick to do anything.
        setOnClick(button, layoutWorkType, layoutWorkArea, filterEmptyArea, layoutWorkSort, txtFilter
                , findViewById(R.id.layout_open_membership), imgScrollToTop, findViewById(com.torlanex.workerimpl.R.id.layout_head));

        //监听listview的滚动条
        int distance = DisplayUtils.dp2px(this, 60);
        // Direction comes from comparing scrollY with lastScrollY. A toggle happens only when the
        // direction differs from the last one acted on, no search-box animation is running, and
        // the list has moved more than distance since lastY. Example with distance 180px: from
        // lastY 0, scrolling to 200 with a rising value gives |0-200| > 180, so the box hides.
        // Later rising values return early because the direction equals SCROLL_DIRECTION.
        pageListView.setScrollListener((scrollY, scrollDistance, oldScrollY, oldScrollDistance) -> {
            //滚动到一定的高度显示回到顶部的图标
            imgScrollToTop.setVisibility(scrollY > scrrenHeight ? View.VISIBLE : View.GONE);

            int scrollDirection;
            if (scrollY < lastScrollY) {
                scrollDirection = SCROLL_TO_DOWN;
            } else if (scrollY > lastScrollY) {
                scrollDirection = SCROLL_TO_TOP;
            } else {
                scrollDirection = 0;
            }
            lastScrollY = scrollY;
            // A direction of 0 means no movement. A value equal to SCROLL_DIRECTION means the box
            // is already in the state that direction asks for.
            if (scrollDirection == 0 || scrollDirection == SCROLL_DIRECTION) {
                return;
            }
            if (isAnimation) {
                return;
            }
            if (Math.abs(lastY - scrollY) > distance) {
                SCROLL_DIRECTION = scrollDirection;
                lastY = scrollY;
                switch (scrollDirection) {
                    case SCROLL_TO_DOWN://向下滑动
                        showTopAnimation();
                        break;
                    case SCROLL_TO_TOP://向上划动
                        hideTopAnimation();
                        break;
                }
            }
        });
        View layoutShowFilter = findViewById(R.id.layout_show_filter);
        // Fires on every layout pass until layout_show_filter reports a nonzero height. It then
        // records that height and hands itself to Utils.removeLoadCallBack, so the measurement is
        // taken once.
        layoutShowFilter.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (layoutShowFilter.getHeight() == 0) return;
                filterHeight = layoutShowFilter.getHeight();
                Utils.removeLoadCallBack(layoutShowFilter, this);
            }
        });
        initWorkTypeInfo();
        initCityInfo();
        initSortInfo();
        scrrenHeight = ScreenUtils.getScreenHeight(getApplicationContext());

    }

    //初始化找工作工种
    private void initWorkTypeInfo() {
        // The callback ignores a null bean. Otherwise it stores class_id as a string for the
        // work_type parameter, shows the name, collapses the panel and reloads from page 1. It
        // scrolls to row 0 first so the new results start at the top.
        viewSelectWorkType.init(false, false,
                true, com.torlanex.useri.R.color.scaffold_primary,
                com.torlanex.workerimpl.R.color.white, 3, true, (WorkTypeListBean bean) -> {
                    if (bean == null) return;
                    scrollToTop();
                    selectWorkId = bean.getClass_id() + "";
                    txtWorkType.setText(bean.getName());
                    hideFilter();
                    autoRefresh();
                });
    }

    //初始化找工作城市
    private void initCityInfo() {
        viewSelectCity.init(false, false,
                true, 2, true,
                true, false,
                com.torlanex.useri.R.color.scaffold_primary,
                com.torlanex.workerimpl.R.color.white, object -> {
                    // Casting null yields null, so the null check that follows still guards a null
                    // selection.
                    CityInfoMode bean = (CityInfoMode) object;
                    if (bean == null) return;
                    scrollToTop();
                    selectCityCode = bean.getCity_code();
                    txtWorkCity.setText(bean.getCity_name());
                    hideFilter();
                    autoRefresh();
                });
    }

    //初始化找工作排序
    private void initSortInfo() {
        // Unlike the other two selectors, nothing is stored in the activity here, because the
        // chosen sort stays inside viewSelectSort and loadData reads it on every request.
        viewSelectSort.setListener(object -> {
            SortFilterBean bean = (SortFilterBean) object;
            if (bean == null) return;
            scrollToTop();
            txtWorkSort.setText(bean.getName());
            hideFilter();
            autoRefresh();
        }, com.torlanex.useri.R.color.scaffold_primary, com.torlanex.workerimpl.R.color.white);
    }

    /**
     * 回到顶部
     */
    private void scrollToTop() {
        // Does nothing while no adapter exists or the list is empty, so it is safe to call before
        // the first load finishes.
        if (adapter == null || adapter.getCount() <= 0) return;
        pageListView.setSelection(0);
    }

    /**
     * Posting to mSwipeLayout defers the work to the UI message queue, so the spinner can be shown
     * from initData during onCreate. Resetting the page to 1 first makes loadData request the
     * first page and makes setAdapter replace rows instead of appending them.
     */
    public void autoRefresh() {
        mSwipeLayout.post(() -> {
            pageListView.setPageNum(1);
            mSwipeLayout.setRefreshing(true);
            loadData();
        });
    }

    private void loadData() {
        // Example: page 1 with selectWorkId "12" and no city sends pg=1, pagesize=20, work_type=12
        // and sort set to the selector's code. The sort parameter is always included.
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("pg", pageListView.getPageNum() + "");
        params.addBodyParameter("pagesize", "20");
        if (!TextUtils.isEmpty(selectWorkId)){
            params.addBodyParameter("work_type", selectWorkId);
        }
        if (!TextUtils.isEmpty(selectCityCode)&& !"0".equals(selectCityCode)){
            params.addBodyParameter("city_code", selectCityCode);
        }
        params.addBodyParameter("sort", viewSelectSort.getSelectCode() + "");
        CommonHttpRequest.commonRequest(this, "https://api.example/foreman/find-job-list", WorkInfoList.class,
                CommonHttpRequest.OBJECT, params, pageListView.getPageNum() == 1, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        // A null result is ignored, so the list and paging state stay as they
                        // were.
                        WorkInfoList workInfoList = (WorkInfoList) object;
                        if (workInfoList != null) {
                            setAdapter(workInfoList.getList());
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // The network message appears only on page 1 with nothing listed, so a
                        // failed later page keeps the rows already shown. loadDataNetError runs on
                        // every failure.
                        if (pageListView.getPageNum() == 1 && (adapter == null || adapter.getCount() == 0)) {
                            noDataText.setText("当前网络不稳定，请稍后再试");
                            noDataText.setVisibility(View.VISIBLE);
                        }
                        pageListView.loadDataNetError();
                    }
                });
    }

    /**
     * SCROLL_DIRECTION is the last direction that triggered a toggle and starts at 0, so the first
     * real movement in either direction qualifies. lastY is the scroll value at that toggle.
     */
    private int SCROLL_DIRECTION, lastY;
    private final int SCROLL_TO_TOP = 1, SCROLL_TO_DOWN = 2;
    private float lastScrollY = 0;

    /**
     * Registers this activity on each view. A null entry would throw a NullPointerException when
     * setOnClickListener is called on it.
     */
    protected void setOnClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The three filter tabs act as toggles: tapping the tab whose panel is open collapses it,
        // and any other tap opens panel 0 (work type), 1 (city) or 2 (sort).
        switch (v.getId()) {
            case R.id.img_scroll_to_top:
                //返回顶部
                scrollToTop();
                break;
            case com.torlanex.workerimpl.R.id.layout_work_type:
                if (viewSelectWorkType.getVisibility() == View.VISIBLE) {
                    hideFilter();
                } else {
                    showFilter(0);
                }

                break;
            case R.id.layout_work_area:
                if (viewSelectCity.getVisibility() == View.VISIBLE) {
                    hideFilter();
                } else {
                    showFilter(1);
                }

                break;
            case R.id.layout_work_sort:
                // 切换排序
                if (viewSelectSort.getVisibility() == View.VISIBLE) {
                    hideFilter();
                } else {
                    showFilter(2);
                }
                break;
            case R.id.txt_filter:
                // 搜索框
                Bundle bundle = new Bundle();
                bundle.putInt("find_work_type", 1);
                ARouter.getInstance().build("/work/find_work_search").with(bundle).navigation();
                break;
            case R.id.layout_open_membership:
                // 开通会员
                X5WebViewActivity.actionStart(this, "https://m.example/my/member");
                break;
            case com.torlanex.workerimpl.R.id.right_title:
                //我的找活
                ARouter.getInstance().build("/my/publish/job").navigation(this, 1);
                break;
            case R.id.btn_publish:
                //发布找活
                ARouter.getInstance().build("/work/publish_work").navigation();
                break;
            // Tapping the dimmed area behind an open panel collapses it.
            case R.id.filter_empty_area:
                // 筛选阴影
                hideFilter();
                break;
        }
    }

    // 展示工种筛选窗口
    private void showFilter(int type) {
        // The tab highlight and panel visibility follow the index. Non-matching panels go GONE at
        // once, so switching tabs swaps panels without a collapse animation.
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
        View view = null;
        switch (type) {
            case 0:
                // 工种
                viewSelectWorkType.setDefaultValue(selectWorkId, 3, true, true);
                view = viewSelectWorkType;
                break;
            case 1:
                // 城市
                viewSelectCity.setDefaultValue(selectCityCode, true);
                view = viewSelectCity;
                break;
            case 2:
                // 排序
                view = viewSelectSort;
                break;
        }
        // Only indexes 0 to 2 pick a panel to animate.
        if (view == null) return;
        view.setVisibility(View.VISIBLE);
        // Height runs from 0 to filterHeight over 150ms. Example with filterHeight 600: a value of
        // 0.5 gives 300. The update skips a value of 1 and the end listener sets the full height.
        if (filterHeight != 0) {
            final View finalView = view;
            final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) finalView.getLayoutParams();
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(150);
            valueAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                if (value >= 1) return;
                params.height = (int) (filterHeight * value);
                finalView.setLayoutParams(params);
            });
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    params.height = filterHeight;
                    finalView.setLayoutParams(params);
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

    }

    // 隐藏工种选择
    private void hideFilter() {
        // Picks the first visible panel in the order work type, city, sort. Without a measured
        // height the panel is hidden at once with no animation.
        View view = null;
        if (viewSelectWorkType.getVisibility() == View.VISIBLE) {
            view = viewSelectWorkType;
        } else if (viewSelectCity.getVisibility() == View.VISIBLE) {
            view = viewSelectCity;
        } else if (viewSelectSort.getVisibility() == View.VISIBLE) {
            view = viewSelectSort;
        }
        if (view == null) return;
        if (filterHeight == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        final View finalView = view;
        final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) finalView.getLayoutParams();
        // Height shrinks from filterHeight to 0 over 150ms. When the animation ends, the height
        // goes back to filterHeight while every panel becomes GONE, so no panel keeps a near-zero
        // layout height. The end listener also hides the dim area and clears all three tab
        // highlights.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0);
        valueAnimator.setDuration(150);
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            if (value >= 1) return;
            params.height = (int) (filterHeight * value);
            finalView.setLayoutParams(params);
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                params.height = filterHeight;
                finalView.setLayoutParams(params);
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

    //初始化找工作列表
    private void setAdapter(List<WorkInfoList> list) {
        //检查是否浏览过
        WorkUtil.checkIsBrowsePid(list);
        noDataText.setText("没有帮你搜索到相关招工信息\n请重新试试其他工种或城市哦");
        if (adapter == null) {
            adapter = new FindWorkAdapter(this, list, false, 2);
            pageListView.setEmptyView(noDataText);
            pageListView.setAdapter(adapter);
        } else {
            if (pageListView.getPageNum() == 1) {
                adapter.updateList(list);
            } else {
                adapter.addList(list);
            }

        }
        initAd();
        pageListView.loadDataFinish(list);

    }

    /**
     * isAnimation blocks overlapping search-box animations. height is the box's total vertical
     * space including both margins and is computed once. topMargin is its original top margin, the
     * value showTopAnimation returns to.
     */
    private boolean isAnimation;
    private int height;
    private int topMargin;
    private ImageView imgScrollToTop;
    private int scrrenHeight = 0;
    private boolean refresh = true;

    /**
     * Slides the search box back in by animating its top margin from -height to the original
     * topMargin over 250ms. Example: a box 40px tall with 10px top and bottom margins gives height
     * 60, so the margin runs from -60 to 10. isAnimation is cleared when the animation ends.
     */
    void showTopAnimation() {
        if (isAnimation) return;
        isAnimation = true;
        final TextView view = txtFilter;
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (height == 0) {
            if (view.getHeight() == 0) {
                return;
            }
            topMargin = layoutParams.topMargin;
            height = view.getHeight() + layoutParams.bottomMargin + layoutParams.topMargin;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(-height, topMargin);
        valueAnimator.addUpdateListener(animation -> {
            layoutParams.topMargin = (int) animation.getAnimatedValue();
            view.setLayoutParams(layoutParams);
        });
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
     * Slides the search box out by animating its top margin from 0 to -height over 250ms, moving
     * it up by its full height plus margins. It shares height, topMargin and isAnimation with
     * showTopAnimation.
     */
    void hideTopAnimation() {
        if (isAnimation) return;
        isAnimation = true;
        final TextView view = txtFilter;
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (height == 0) {
            if (view.getHeight() == 0) {
                return;
            }
            topMargin = layoutParams.topMargin;
            height = view.getHeight() + layoutParams.bottomMargin + layoutParams.topMargin;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, -height);
        valueAnimator.addUpdateListener(animation -> {
            layoutParams.topMargin = (int) animation.getAnimatedValue();
            view.setLayoutParams(layoutParams);
        });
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
     * Called by setAdapter after every list update.
     */
    private void initAd() {

    }

    /**
     * A visible dim area means a filter panel is open, so back collapses that panel first and only
     * a later back press leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (filterEmptyArea.getVisibility() == View.VISIBLE) {
            hideFilter();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 295 from a started screen, such as the one opened with request code 1,
        // closes this screen as well.
        if (resultCode == 295) {
            finish();
        }
    }
}
