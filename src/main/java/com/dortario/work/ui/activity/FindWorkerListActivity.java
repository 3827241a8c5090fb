/*
 * Shows a paged list of worker or team postings, filtered by work type, city and sort order, and
 * offers shortcuts into the publishing screens. The chosen filters live in selectWorkId,
 * selectedWorkTypeLevel and selectCityCode, plus the selection held by the sort view. Each filter
 * change calls autoRefresh, and the list's pull callbacks pass the current filters to
 * FindWorkerViewModel. The view model's live data comes back through subscribeObserver into
 * setAdapter, which either replaces the rows or appends a page. Scroll state slides the bottom
 * publish button away and, after a short timer, brings it back. Filter panels open and close by
 * animating their height, and results from child screens arrive in onActivityResult.
 */
package com.dortario.work.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortario.common.CityInfoMode;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.mvvm.BaseActivityOfViewModelNew;
import com.dortario.mvvm.job.FindWorkerViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.SPUtils;
import com.dortario.util.ScreenUtils;
import com.dortario.widget.PageListView;
import com.dortario.work.adapter.FindWorkerAdapter;
import com.dortario.work.bean.FindWokerList;
import com.dortario.work.bean.SortFilterBean;
import com.dortario.work.utils.WorkUtil;
import com.dortario.work.weight.FindWorkSelectWorkTypeView;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.FindWorkerQuickBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightImageBinding;
import com.torlanex.jgj.corporate.databinding.PublishFindWorkBinding;
import com.torlanex.jgj.corporate.databinding.WorkFilterBinding;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.DisplayUtils;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FindWorkerListActivity extends BaseActivityOfViewModelNew<FindWorkerQuickBinding, FindWorkerViewModel> implements View.OnClickListener {

    /**
     * Work type id sent to the view model. setWorkType fills it from the class id for level-3
     * types and from the plain id for other levels; it stays null until an intent extra or a
     * selection sets it.
     */
    private String selectWorkId;
    /**
     * Level of the chosen work type. 0 means none was chosen, and showFilter then falls back to
     * serverConfigWorkLevel.
     */
    private int selectedWorkTypeLevel;
    /**
     * City code sent with every list request. It is set from the intent, from the saved location,
     * or by changeCity.
     */
    private String selectCityCode;
    //底部发布动画
    private int publishMoveDistance;
    /**
     * True while the publish button is at its resting place. It is flipped only in the animation
     * end callbacks, so it stays unchanged while an animation is running.
     */
    private boolean showPublishView = true;
    //手动滑动结束停止超时
    private final long TIMER_DURATION = 250;
    /**
     * timer and timerTask are either both set (a show is pending) or both null; startTimer and
     * cancelAnimTimer keep them paired.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Both slide animators are built once on first use and restarted afterwards, which lets the
     * isRunning checks spot an animation already in flight.
     */
    private ObjectAnimator gonePublishAnim;
    private ObjectAnimator showPublishAnim;
    /**
     * Read once in initData.
     */
    private int scrrenHeight;
    /**
     * Read from preferences in initData, with a default of 2 when no value is saved.
     */
    private int serverConfigWorkLevel;  //服务器配置最大搜索层级
    /**
     * Holds only the last chosen work type, which setWorkType replaces, and is handed to the work
     * type selection screen.
     */
    private List<WorkTypeListBean> workTypeListBeans;
    private FindWorkerAdapter adapter;  //适配器
    private WorkFilterBinding mFilterBinding;
    private NavigationRightImageBinding mRightImageBinding;
    private PublishFindWorkBinding mPublishFindWorkBinding;
    private EmptyViewBinding mEmptyViewBinding;

    @Override
    protected void initView() {
        // The title bar's right image becomes the search entry; onClick opens the search filter
        // from it.
        mRightImageBinding.rightImage.setImageResource(R.drawable.search_icon);
        //右上角图标右边距重置
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRightImageBinding.rightImage.getLayoutParams();
        // dp2px turns 10 dp into pixels so the margin scales with screen density.
        layoutParams.rightMargin = DisplayUtils.dp2px(this, 10);
        mRightImageBinding.rightImage.setLayoutParams(layoutParams);

        mEmptyViewBinding.defaultDesc.setText("没有帮你搜索到相关招工信息\n请重新试试其他工种或城市哦");
        // INVISIBLE rather than GONE, so the image still keeps its space in the empty layout while
        // only the text shows.
        mEmptyViewBinding.defaultImg.setVisibility(View.INVISIBLE);

        // The list and its callbacks are set up before the filters, because the filter callbacks
        // end up calling autoRefresh on this list.
        initPageListView();
        initWorkTypeInfo();
        initCityInfo();
        initSortInfo();
    }

    @Override
    protected void initChildViewBind() {
        // Every child binding is bound from the same root view. initView and initData read these
        // fields, so this binding has to be in place before they run.
        mFilterBinding = WorkFilterBinding.bind(mViewBinding.getRoot());
        mRightImageBinding = NavigationRightImageBinding.bind(mViewBinding.getRoot());
        mPublishFindWorkBinding = PublishFindWorkBinding.bind(mViewBinding.getRoot());
        mEmptyViewBinding = EmptyViewBinding.bind(mViewBinding.getRoot());
    }

    @Override
    protected void initData() {
        scrrenHeight = ScreenUtils.getScreenHeight(getApplicationContext());
        String workLevel = "search_find_worker_config";
        // The stored value is cast to Integer. When the key is absent the default of 2 is
        // returned.
        serverConfigWorkLevel = (Integer) SPUtils.get(this, workLevel, 2);
        Intent intent = getIntent();
        String typeCode = intent.getStringExtra("select_work_type_code");
        String cityCode = intent.getStringExtra("select_city_code");
        // -1 marks an absent int extra for both the sort id and the level.
        int sortCode = intent.getIntExtra("select_sort_id", -1);
        int typeLevel = intent.getIntExtra("work_level", -1);
        if (!TextUtils.isEmpty(typeCode)) {
            mFilterBinding.txtWorkType.setText(intent.getStringExtra("select_work_type_name"));
            selectWorkId = typeCode;
        }
        if (typeLevel != -1) {
            // Without a level extra, the field keeps 0, meaning no level is chosen.
            selectedWorkTypeLevel = typeLevel;
        }
        if (sortCode != -1) {
            // The sort view holds the selection; the list callbacks read it back through
            // getSelectValue for each request.
            mViewBinding.viewSelectSort.setSelectId(sortCode);
            mFilterBinding.txtWorkSort.setText(intent.getStringExtra("select_sort_name"));
            // Sort id 3 titles the screen "找班组"; any other id given titles it "找工人".
            mRightImageBinding.title.setText(sortCode == 3 ? "找班组" : "找工人");
        }
        // With a city from the caller, the list loads at once. Otherwise initLocation decides the
        // city and whether to load.
        if (!TextUtils.isEmpty(cityCode)) {
            mFilterBinding.txtWorkArea.setText(intent.getStringExtra("select_city_name"));
            selectCityCode = cityCode;
            autoRefresh();
        } else {
            initLocation();
        }
    }

    @Override
    protected void setViewOnClick() {
        setOnClick(mFilterBinding.layoutWorkType, mFilterBinding.layoutWorkArea, mFilterBinding.layoutWorkSort,
                mViewBinding.layoutPublish, mPublishFindWorkBinding.layoutPublishRecruit, mPublishFindWorkBinding.layoutPublishDetail, mPublishFindWorkBinding.imgPublishClose, mPublishFindWorkBinding.layoutPublishWork,
                mViewBinding.filterEmptyArea, mRightImageBinding.rightImage, mViewBinding.imgScrollToTop);
    }

    @Override
    protected void subscribeObserver() {

        // A null value means the request failed, and the list shows its network error state.
        // Otherwise the page goes to setAdapter with no turn type.
        mViewModel.getFindWorkLiveData().observe(this, findWorkList -> {

            if (findWorkList != null) {
                setAdapter(findWorkList.getList(), null);
            } else {
                mViewBinding.listview.loadDataNetError();
            }

        });
    }

    /**
     * 首次进入界面
     * 获取定位
     */
    public void initLocation() {
        // Both location values are read from the "jlongg" preference file, with an empty string as
        // the default.
        String cityName = SPUtils.get(getApplicationContext(), "loc_city_name", "", "jlongg").toString();
        if (TextUtils.isEmpty(cityName)) {
            // With no saved city name, the list loads with whatever city code is already selected,
            // possibly none.
            autoRefresh();//无定位信息,直接刷新
        } else {
            boolean isChange = false;
            String cityCode = SPUtils.get(getApplicationContext(), "adcode", "", "jlongg").toString();
            if (!TextUtils.isEmpty(cityCode)) {
                // A reload happens only for a non-empty saved code that differs from the current
                // one. For example, on first entry selectCityCode is null and a saved code "X"
                // differs, so the list refreshes; an empty saved code leaves isChange false.
                isChange = !cityCode.equals(selectCityCode);
            }
            mFilterBinding.txtWorkArea.setText(cityName);
            selectCityCode = cityCode;
            if (isChange) {
                autoRefresh();
            }
        }
    }

    /**
     * 分页控件配置
     */
    private void initPageListView() {
        // The page index comes from the list itself through getPageNum.
        mViewBinding.listview.openlBottomTips();
        mViewBinding.listview.setPullUpToRefreshView(loadMoreDataView());
        mViewBinding.listview.setPullDownToRefreshView(mViewBinding.swipeLayout);
        mViewBinding.listview.setPullRefreshCallBack(new PullRefreshCallBack() {
            // Both callbacks send the same filters and "1"; only the first argument differs, true
            // for a pull-down reload and false for loading the next page.
            @Override
            public void callBackPullUpToRefresh(int pageCount) {
                //上拉加载
                mViewModel.getFindWorkerData(false, selectWorkId, selectedWorkTypeLevel, selectCityCode, mViewBinding.viewSelectSort.getSelectValue(), "1", mViewBinding.listview.getPageNum());
            }

            @Override
            public void callBackPullDownToRefresh(int pageCount) {
                //下拉刷新
                mViewModel.getFindWorkerData(true, selectWorkId, selectedWorkTypeLevel, selectCityCode, mViewBinding.viewSelectSort.getSelectValue(), "1", mViewBinding.listview.getPageNum());
            }
        });

        // Shows the scroll-to-top button only while firstVisibleItem is above scrrenHeight.
        mViewBinding.listview.setScrollListener((firstVisibleItem, visibleItemCount, totalItemCount, pageIndex) -> {
            mViewBinding.imgScrollToTop.setVisibility(firstVisibleItem > scrrenHeight ? View.VISIBLE : View.INVISIBLE);
        });

        mViewBinding.listview.setOnScrollStateListener(scrollState -> {
            // Idle starts the delayed return of the publish button; a touch scroll or fling hides
            // it. The two are kept apart by gonePublishAnimation cancelling any pending timer.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                //滚动停止
                startTimer();
            } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                //点击滚动或抛物线滚动 (手指离开屏幕后滚动距离会更大)
                gonePublishAnimation();
            }
        });
    }

    /**
     * Each idle event restarts the 250 ms wait. If a timer is already pending it is cancelled, and
     * the recursive call then finds both fields null, so it recurses at most once.
     */
    private void startTimer() {
        if (timerTask == null && timer == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    //TimerTask 在timer子线程中执行非主线程，所以必须切换到主线程才可以操作UI
                    runOnUiThread(() -> {
                        visiblePublishAnimation();
                        // If the button was already shown, visiblePublishAnimation did nothing and
                        // no end callback will clear the timer, so it is cleared here. Otherwise
                        // the show animation's end listener clears it.
                        if (showPublishView) {
                            cancelAnimTimer();
                        }
                    });
                }
            };
            // A new Timer starts its own thread. cancelAnimTimer's call to cancel ends that
            // thread, which is why every path clears the timer.
            timer = new Timer();
            timer.schedule(timerTask, TIMER_DURATION);
        } else {
            cancelAnimTimer();
            startTimer();
        }
    }

    /**
     * Does nothing when no show is pending, so any path can call it.
     */
    private void cancelAnimTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void gonePublishAnimation() {
        // Cancelling first stops an earlier idle timer from bringing the button back while the
        // user is scrolling again.
        cancelAnimTimer();

        if (showPublishView) {
            // Repeated scroll-state events during the slide are ignored here, because
            // showPublishView only turns false when the animation ends.
            if (gonePublishAnim != null && gonePublishAnim.isRunning()) {
                return;
            }
            if (publishMoveDistance == 0) {
                // Button height plus 40 dp. For example, a 150 px button on a density-3 screen
                // moves 150 + 120 = 270 px down, enough to leave the screen.
                publishMoveDistance = mViewBinding.layoutPublish.getHeight() + DisplayUtils.dp2px(this, 40);
            }
            if (gonePublishAnim == null) {
                gonePublishAnim = ObjectAnimator.ofFloat(mViewBinding.layoutPublish, "translationY", publishMoveDistance);
            gonePublishAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    //动画结束才恢复状态才会更准确
                    showPublishView = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            }
            gonePublishAnim.setDuration(TIMER_DURATION);
            gonePublishAnim.start();
        }
    }

    private void visiblePublishAnimation() {
        // Only acts once the hide has finished; a running show animation is left to complete.
        if (!showPublishView) {
            if (showPublishAnim != null && showPublishAnim.isRunning()) {
                return;
            }
            if (showPublishAnim == null) {
                // Animates back to translationY 0, the button's laid-out position.
                showPublishAnim = ObjectAnimator.ofFloat(mViewBinding.layoutPublish, "translationY", 0);
            showPublishAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    showPublishView = true;
                    // Clears the timer that triggered this show, as startTimer leaves that to this
                    // callback.
                    cancelAnimTimer();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            }
            showPublishAnim.setDuration(TIMER_DURATION);
            showPublishAnim.start();
        }
    }

    /**
     * 显示三个筛选
     * SORT 排序
     * 0 : 工种， 1: 城市， 2: 排序
     */
    private void showFilter(int type) {
        // The container's laid-out height is the panel's full open height. Before layout it is 0,
        // and the method returns without changing anything.
        int height = mViewBinding.layoutShowFilter.getHeight();
        if (height == 0) return;
        View selectViewBinding = null;
        switch (type) {
            case 0:
                FindWorkSelectWorkTypeView viewWorkType = mViewBinding.viewWorkType;
                // Without a chosen level, the panel opens to the server-configured depth. For
                // example, level 0 with a config of 2 passes 2.
                int workLevel = selectedWorkTypeLevel == 0 ? serverConfigWorkLevel : selectedWorkTypeLevel;
                viewWorkType.setDefaultValue(selectWorkId, workLevel, true, true);
                selectViewBinding = mViewBinding.viewWorkType;
                break;
            case 1:
                mViewBinding.viewSelectCity.setDefaultValue(selectCityCode, true);
                selectViewBinding = mViewBinding.viewSelectCity;
                break;
            case 2:
                selectViewBinding = mViewBinding.viewSelectSort;
                break;
        }
        // A type other than 0, 1 or 2 leaves no panel and returns before any state changes.
        if (selectViewBinding == null) return;

        // The empty area behind the panel marks that a panel is open; onBackPressed and a tap on
        // it both close the panel.
        mViewBinding.filterEmptyArea.setVisibility(View.VISIBLE);
        mFilterBinding.layoutWorkType.setSelected(type == 0);
        mFilterBinding.layoutWorkArea.setSelected(type == 1);
        mFilterBinding.layoutWorkSort.setSelected(type == 2);
        mFilterBinding.txtWorkType.setSelected(type == 0);
        mFilterBinding.txtWorkArea.setSelected(type == 1);
        mFilterBinding.txtWorkSort.setSelected(type == 2);

        mViewBinding.viewWorkType.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        mViewBinding.viewSelectCity.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mViewBinding.viewSelectSort.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) selectViewBinding.getLayoutParams();
        View finalSelectViewBinding = selectViewBinding;
        // Grows the panel from 0 to full height over 300 ms. With a height of 600 px, progress 0.5
        // sets 300 px. The value 1 is skipped here, and the end listener sets the exact full
        // height, so rounding never leaves the panel short.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            if (progress < 1) {
                params.height = (int) (height * progress);
                finalSelectViewBinding.setLayoutParams(params);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                params.height = height;
                finalSelectViewBinding.setLayoutParams(params);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * 隐藏三个筛选
     */
    private void hideFilter() {

        int height = mViewBinding.layoutShowFilter.getHeight();
        if (height == 0) return;
        View selectViewBinding = null;
        // The visible panel is found in the order work type, city, sort; with none visible the
        // method returns and nothing changes.
        if (mViewBinding.viewWorkType.getVisibility() == View.VISIBLE) {
            selectViewBinding = mViewBinding.viewWorkType;
        } else if (mViewBinding.viewSelectCity.getVisibility() == View.VISIBLE) {
            selectViewBinding = mViewBinding.viewSelectCity;
        } else if (mViewBinding.viewSelectSort.getVisibility() == View.VISIBLE) {
            selectViewBinding = mViewBinding.viewSelectSort;
        }
        if (selectViewBinding == null) return;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) selectViewBinding.getLayoutParams();
        if (params == null) return;
        View finalSelectViewBinding = selectViewBinding;
        // Runs progress from 1 down to 0, shrinking the panel. The first update at 1 is skipped by
        // the progress < 1 check.
        ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            if (progress < 1) {
                params.height = (int) (height * progress);
                finalSelectViewBinding.setLayoutParams(params);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the collapse the full height is restored before the panel is hidden, so
                // the panel keeps its full size while GONE.
                params.height = height;
                finalSelectViewBinding.setLayoutParams(params);
                mViewBinding.viewWorkType.setVisibility(View.GONE);
                mViewBinding.viewSelectCity.setVisibility(View.GONE);
                mViewBinding.viewSelectSort.setVisibility(View.GONE);
                mViewBinding.filterEmptyArea.setVisibility(View.GONE);

                // Clears the tab highlight that showFilter set.
                mFilterBinding.layoutWorkType.setSelected(false);
                mFilterBinding.layoutWorkArea.setSelected(false);
                mFilterBinding.layoutWorkSort.setSelected(false);
                mFilterBinding.txtWorkType.setSelected(false);
                mFilterBinding.txtWorkArea.setSelected(false);
                mFilterBinding.txtWorkSort.setSelected(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }


    /**
     * 滚动到顶部
     */
    private void scrollToTop() {
        // Only when rows exist, so an empty list is not asked to select position 0.
        if (adapter != null && adapter.getCount() > 0) {
            mViewBinding.listview.setSelection(0);
        }
    }


    private void initCityInfo() {
        // changeCity is the panel's selection callback, the same path used for a city returned
        // from another screen.
        mViewBinding.viewSelectCity.init(false, false, true, 2, true, true, false, com.torlanex.useri.R.color.scaffold_primary, com.torlanex.workerimpl.R.color.white, this::changeCity);
    }

    private void initWorkTypeInfo() {
        // A choice in the panel goes through setWorkType, which updates the label, collapses the
        // panel and reloads.
        mViewBinding.viewWorkType.init(false, false, true, com.torlanex.useri.R.color.scaffold_primary, com.torlanex.workerimpl.R.color.white, 3, true, bean -> {
            setWorkType(bean);
        });
        mViewBinding.viewWorkType.setShowMoreWorkTypeIcon(true);
        // Hiding the panel loads the work types into the local store, which the 工种 screen
        // (select_woker) lists.
        mViewBinding.viewWorkType.setVisibility(View.GONE);
    }

    private void initSortInfo() {
        mViewBinding.viewSelectSort.setListener(o -> {
            // The listener hands back an Object, cast here to SortFilterBean; a null selection is
            // ignored.
            SortFilterBean item = (SortFilterBean) o;
            if (item != null) {
                // The list is moved to the top and the panel collapsed before reloading. The new
                // sort value is read from the sort view when the request is built.
                scrollToTop();
                mFilterBinding.txtWorkSort.setText(item.getName());
                hideFilter();
                autoRefresh();
            }
        }, false, com.torlanex.useri.R.color.scaffold_primary, com.torlanex.workerimpl.R.color.white);
    }

    /**
     * Every filter change funnels through here; the list's own refresh drives the request, and its
     * results come back through subscribeObserver.
     */
    public void autoRefresh() {
        mViewBinding.listview.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Work type and area open separate screens instead of in-page panels, and their
            // results return through onActivityResult. An open sort panel is collapsed first so it
            // does not stay behind.
            case com.torlanex.workerimpl.R.id.layout_work_type:        //工种选择
                if (mViewBinding.viewSelectSort.getVisibility() == View.VISIBLE) {
                    hideFilter();
                }
                ActionStartUtils.actionStartSelectWork(this, workTypeListBeans, true);
                break;
            case R.id.layout_work_area:     //地区选择
                if (mViewBinding.viewSelectSort.getVisibility() == View.VISIBLE) {
                    hideFilter();
                }
                ActionStartUtils.actionStartWorkFilterActivity(FindWorkerListActivity.this, 2, 2, 2, selectCityCode, true);
                break;
            case R.id.layout_work_sort:     //排序选择
                // Sort works as a toggle: a tap while its panel is open only closes it.
                if (mViewBinding.viewSelectSort.getVisibility() == View.VISIBLE) {
                    hideFilter();
                    return;
                }
                showFilter(2);
                break;
            case R.id.layout_publish:
            case R.id.layout_publish_recruit:
                // layout_publish and layout_publish_recruit open the same screen with false for
                // the last argument; layout_publish_work passes true. The publish detail overlay
                // is hidden either way.
                ActionStartUtils.actionStartPublishRecruit(FindWorkerListActivity.this, false, false);
                mPublishFindWorkBinding.layoutPublishDetail.setVisibility(View.GONE);
                break;
            case R.id.layout_publish_work:
                ActionStartUtils.actionStartPublishRecruit(FindWorkerListActivity.this, false, true);
                mPublishFindWorkBinding.layoutPublishDetail.setVisibility(View.GONE);
                break;
            case R.id.img_publish_close:
                hidePublishAnimation();
                break;
            case R.id.filter_empty_area:
                hideFilter();
                break;
            case R.id.right_image:
                ActionStartUtils.actionStartWorkFilter(FindWorkerListActivity.this, 2, selectCityCode, mFilterBinding.txtWorkArea.getText().toString());
                break;
            case R.id.img_scroll_to_top:
                scrollToTop();
                break;
        }
    }


    /**
     * 显示底部发布弹窗动画
     */
    void showPublishAnimation() {
        // The detail overlay becomes visible even when the button's height is 0 and the method
        // returns without animating.
        mPublishFindWorkBinding.layoutPublishDetail.setVisibility(View.VISIBLE);
        View layoutPublishBtn = mPublishFindWorkBinding.layoutPublishBtn;

        int height = layoutPublishBtn.getHeight();
        if (height == 0) return;
        // The button starts one full height below its place and slides up to 0 over 300 ms.
        layoutPublishBtn.setTranslationY(height);
        ObjectAnimator animator = ObjectAnimator.ofFloat(layoutPublishBtn, "translationY", 0);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * 隐藏底部操作弹窗动画
     */
    public void hidePublishAnimation() {
        View layoutPublishBtn = mPublishFindWorkBinding.layoutPublishBtn;
        int height = layoutPublishBtn.getHeight();
        // Before layout there is nothing to animate, so the overlay is hidden at once.
        if (height == 0) {
            mPublishFindWorkBinding.layoutPublishDetail.setVisibility(View.GONE);
            return;
        }

        // Starts from the resting place, then slides down by the button's own height; the overlay
        // is hidden only when the slide ends.
        layoutPublishBtn.setTranslationY(0);
        ObjectAnimator animator = ObjectAnimator.ofFloat(layoutPublishBtn, "translationY", height);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mPublishFindWorkBinding.layoutPublishDetail.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(300);
        animator.start();
    }

    private void setAdapter(List<FindWokerList> list, String turnType) {
        PageListView listview = mViewBinding.listview;

        List<FindWokerList> data = list;
        // Each page goes through WorkUtil.checkBrowseUids before it reaches the adapter.
        WorkUtil.checkBrowseUids(data);
        // The first page creates the adapter and sets the empty view. Later calls replace the rows
        // when the list is on page 1, or append them for higher pages.
        if (adapter == null) {
            adapter = new FindWorkerAdapter(this, data, false);
            listview.setEmptyView(mEmptyViewBinding.defaultLayout);
            adapter.setTurn_type(turnType);
            listview.setAdapter(adapter);

            adapter.setPlayVoiceListener(position -> {
                if (data == null || data.isEmpty()) return;
                // Any playing item is stopped, and only the tapped item starts if it was not
                // already playing. For example, tapping row 3 while row 2 plays stops 2 and starts
                // 3, while tapping row 2 again just stops it.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) instanceof FindWokerList) {
                        FindWokerList item = data.get(i);
                        if (item.isPlaying()) {
                            item.setPlaying(false);
                        } else {
                            item.setPlaying(i == position);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            });
        } else {
            if (listview.getPageNum() == 1) {
                adapter.setTurn_type(turnType);
                adapter.updateList(data);
            } else {
                adapter.addList(data);
            }
        }
        // Called in every branch so the list can finish its loading state for this page.
        listview.loadDataFinishForNewLogic(data);
    }

    @Override
    protected void onDestroy() {
        // A pending task would otherwise post to this activity after it is gone and keep the timer
        // thread alive.
        cancelAnimTimer();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The visible empty area means a filter panel is open, so back closes the panel instead of
        // leaving the screen.
        if (mViewBinding.filterEmptyArea.getVisibility() == View.VISIBLE) {
            hideFilter();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 320 and 311 pass the child's result on to this screen's caller and close it; 295
        // just closes.
        if (resultCode == 320 || resultCode == 311) {
            setResult(resultCode, data);
            finish();
        } else if (resultCode == 295) {
            finish();
        } else if (resultCode == 1365 && data != null) {        //选择城市返回
            CityInfoMode cityInfoMode = (CityInfoMode) data.getSerializableExtra("BEAN");
            changeCity(cityInfoMode);
            setResult(resultCode, data);
        } else if (resultCode == 1364 && data != null) {    //选择工种
            WorkTypeListBean bean = (WorkTypeListBean) data.getSerializableExtra("BEAN");
            setWorkType(bean);
        } else if (resultCode == 1366 && data != null) {
            @SuppressWarnings("unchecked")
            List<WorkTypeListBean> typeList = (List<WorkTypeListBean>) data.getSerializableExtra("BEAN3");
            if (typeList != null && typeList.size() > 0) {
                WorkTypeListBean bean = typeList.get(0);
                setWorkType(bean);
            }
            scrollToTop();
            autoRefresh();
        }
    }


    public void changeCity(CityInfoMode cityInfoMode) {
        // A null city is ignored. Otherwise the code, label, panel and list are all updated
        // together.
        if (cityInfoMode != null) {
            scrollToTop();
            selectCityCode = cityInfoMode.getCity_code();
            mFilterBinding.txtWorkArea.setText(cityInfoMode.getCity_name());
            hideFilter();
            autoRefresh();
        }
    }

    /**
     * 设置工种信息
     */
    private void setWorkType(WorkTypeListBean bean) {
        if (workTypeListBeans == null) {
            workTypeListBeans = new ArrayList<>();
        }
        // The list always ends up holding exactly the one bean passed in.
        workTypeListBeans.clear();
        workTypeListBeans.add(bean);
        if (bean != null) {
            selectedWorkTypeLevel = bean.getWork_type_level();
            mFilterBinding.txtWorkType.setText(bean.getName());
            // For level 3 the class id is used, otherwise the id, and appending "" turns the value
            // into a String; for example, a level-2 bean with id 12 gives "12".
            selectWorkId = (bean.getWork_type_level() == 3 ? bean.getClass_id() : bean.getId()) + "";
            hideFilter();
            autoRefresh();
        }
    }
}
