/*
 * Shows a month calendar above a paged list of schedule items for the selected day. Tapping a day,
 * loading more, changing month and a change event each set the page or range on the view model and
 * ask it to load. LiveData observers push results back into the title, calendar, loading view and
 * list. The list data lives in mList, which the adapter shares; it is cleared only when the
 * current page is 1, so a first-page request must set the page to 1 before loading. dataObserve
 * calls initToDay to start the first load.
 */
package com.dortario.mvvm.plan_schedule.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.mvvm.plan_schedule.adapter.PlanScheduleAdapter;
import com.dortario.mvvm.plan_schedule.bean.CalendarBean;
import com.dortario.mvvm.plan_schedule.bean.PlanScheduleListBean;
import com.dortario.mvvm.plan_schedule.view.MonthView;
import com.dortario.mvvm.plan_schedule.viewmodel.PlanScheduleViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityPlanScheduleBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.core.interfaces.LoadingView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PlanScheduleActivity extends BaseActivity<ActivityPlanScheduleBinding, PlanScheduleViewModel> {
    private NavigationCenterTitleBinding titleBinding;
    private LoadingView loadingViewCalendar;
    /**
     * The adapter is built on this same list instance, and observers change it in place before
     * notifying the adapter, so it must not be reassigned.
     */
    private List<PlanScheduleListBean.ItemScheduleBean> mList = new ArrayList<>();
    private PlanScheduleAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, PlanScheduleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void preActive() {
        titleBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        titleBinding.bottomLine.setVisibility(View.GONE);

        adapter = new PlanScheduleAdapter(mList);
        // Ignores clicks for which the adapter returns no item at that position.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            PlanScheduleListBean.ItemScheduleBean item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            ScheduleDetailActivity.startAction(this, item.getId());
        });
        mViewBinding.recyclerViewList.setAdapter(adapter);
        mViewBinding.recyclerViewList.setLayoutManager(new LinearLayoutManager(this));

        mViewBinding.monthView.setMonthListener(new MonthView.MonthListener() {
            @Override
            public void onItemClick(int selectIndex, CalendarBean calendarBean) {
                // 选中的calendar，按照时间进行第一页的请求
                mViewModel.setCurrentPage(1);
                mViewModel.loadPlan(true, calendarBean);
            }

            @Override
            public void selectMonth(int start, int end) {
                // Receives the start and end positions reported by the month view; onEventRefresh
                // passes the grid's first and last visible positions to the same method.
                mViewModel.setPlanTimePage(start, end);
            }
        });

        mViewBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raises the page and loads with refresh false for the day still selected, so the
                // list observer appends instead of clearing.
                mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
                mViewModel.loadPlan(false, mViewBinding.monthView.getSelectCalendarBean());
            }
        });

        mViewBinding.bottomLayout.setOnClickListener(view -> {
            CalendarBean calendarBean = mViewBinding.monthView.getSelectCalendarBean();
            // Opens the add screen for the selected day's year, month and day, passing null and an
            // empty string as the other arguments.
            ScheduleAddAndEditActivity.startAction(this, null, calendarBean.getYear(), calendarBean.getMonth(), calendarBean.getDay(), "");
        });
    }

    @Override
    protected void subscribeObserver() {
        // Created here so it exists before the showLoadDialog observer first fires.
        loadingViewCalendar = createLoadingView();

        // 加载日历
        mViewModel.showLoadDialog.observe(this, (show) -> {
            // A null value is treated like false and hides the loading view.
            if (show != null && show) {
                loadingViewCalendar.showLoading();
            } else {
                loadingViewCalendar.hideLoading();
            }
        });
        mViewModel.currCalendarTitleBean.observe(this, s -> titleBinding.title.setText(s));
        // Only the first element of the pair reaches the month view.
        mViewModel.calendarLiveData.observe(this, listTimeBeanPair -> mViewBinding.monthView.setDateTimeList(listTimeBeanPair.first));
        mViewModel.currSelectCalendarIndex.observe(this, integer -> {
            // A null index falls back to selecting position 0.
            if (integer == null) {
                integer = 0;
            }
            mViewBinding.monthView.initSelect(integer);
        });

        mViewModel.planListLiveData.observe(this, itemScheduleBeans -> {
            // For example, a tap on a day sets page 1, so old rows are dropped; load more on page
            // 3 keeps them and appends.
            if (mViewModel.getCurrentPage() == 1) {
                mList.clear();
            }
            if (itemScheduleBeans == null || itemScheduleBeans.isEmpty()) {
                mViewBinding.smartRefresh.setEnableLoadMore(false);
            } else {
                // Load more stays on only for a full batch: 20 or more items keep it enabled,
                // while 7 items disable it as the last page.
                mViewBinding.smartRefresh.setEnableLoadMore(itemScheduleBeans.size() >= 20);
                mList.addAll(itemScheduleBeans);
            }
            // Both are finished whatever started the request, since the observer cannot tell
            // refresh from load more.
            mViewBinding.smartRefresh.finishRefresh();
            mViewBinding.smartRefresh.finishLoadMore();
            adapter.notifyDataSetChanged();
            if (mList.isEmpty()) {
                mViewBinding.multipleView.showEmpty();
            } else {
                mViewBinding.multipleView.showContent();
            }
        });
        // The empty state shows until the first list result arrives.
        mViewBinding.multipleView.showEmpty();

        // 刷新变化
        LiveEventBus
                .get("plan_schedule_info_change")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        LUtils.d(PlanScheduleActivity.class.getSimpleName(), "plan_schedule_info_change" + o.toString());
                        // Any value posted under this key reloads the list and calendar markers.
                        onEventRefresh();
                    }
                });
    }

    @Override
    protected void dataObserve() {
        mViewModel.initToDay();
    }

    private void onEventRefresh() {
        mViewModel.setCurrentPage(1);
        mViewModel.loadPlan(true, mViewBinding.monthView.getSelectCalendarBean());

        // Recomputes the marker range from the calendar grid's currently visible positions, so the
        // refreshed range matches what is on screen.
        int findFirstVisibleItemPosition = mViewBinding.monthView.getGridLayoutManager().findFirstVisibleItemPosition();
        int findLastVisibleItemPosition = mViewBinding.monthView.getGridLayoutManager().findLastVisibleItemPosition();
        mViewModel.setPlanTimePage(findFirstVisibleItemPosition, findLastVisibleItemPosition);
    }
}
