/*
 * Shows a paged list of team sign-in results for a day, week or month range picked on a calendar,
 * and opens the team sign manager screen for a tapped row. preActive reads the mode from the
 * arguments and builds the matching calendar, which seeds startDate and endDate. initView then
 * wires the adapter, paging and a delayed search box. Every reload path (calendar pick, refresh,
 * load more, search, becoming visible, resume, bus event) sets the view model's current page and
 * then calls loadHttp. The live data observer merges each result into mList, the list the adapter
 * was built on.
 */
package com.dortario.mvvm.statistics.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.mvvm.statistics.activity.CompanyTeamSignManagerActivity;
import com.dortario.mvvm.statistics.adapter.CompanyTeamListAdapter;
import com.dortario.mvvm.statistics.bean.ListItemBean;
import com.dortario.mvvm.statistics.viewmodel.SignManagerViewModel;
import com.dortario.mvvm.statistics.widget.EmptyExportViewUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.FragmentStatisticsCompanyTeamListBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.core.base.BaseLazyFragment;
import com.jz.basic.tools.date.DateUtils;
import com.jz.common.widget.calendar.CalendarDayUtils;
import com.jz.common.widget.calendar.day.WeekdayCalendarView;
import com.jz.common.widget.calendar.month.MonthCalendarView;
import com.jz.common.widget.calendar.week.WeekCalendarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: 班组签到 </p>
 */
public class CompanyTeamListChildFragment extends BaseLazyFragment<FragmentStatisticsCompanyTeamListBinding, SignManagerViewModel> {

    private CompanyTeamListAdapter adapter;
    /**
     * Shared with the adapter, so results are cleared into and added to this same object and then
     * announced with notifyDataSetChanged.
     */
    private final List<ListItemBean> mList = new ArrayList<>();
    /**
     * startDate and endDate are null while the calendar reports a range longer than a year;
     * loadHttp then skips the request.
     */
    private String startDate;
    private String endDate;
    /**
     * Empty until the first delayed search runs, and sent with every request after that, including
     * refresh and load more.
     */
    private String inputValue = "";
    //日：0，周：1、月：2
    int position = 0;
    /**
     * Set by the day and month calendar listeners and passed to the empty-view helper so the empty
     * state can differ for over-a-year ranges.
     */
    private boolean moreThanOneYear = false;

    @Override
    protected void preActive() {
        // initIntentData must run first because initView builds the adapter with isToDay, which
        // reads position and startDate.
        initIntentData();
        initView();
    }

    private void initIntentData() {
        Bundle extras = getArguments();
        LinearLayout parent = null;
        if (null != extras) {
            // getInt gives 0 when the key is absent, so missing arguments fall back to day mode.
            position = extras.getInt("position");
            //获取分组数据
            mViewModel.initGroupIdClassType(extras);
        }
        if (position == 0) {//按天切换日历
            WeekdayCalendarView calendarLayout = new WeekdayCalendarView(getContext());
            calendarLayout.setClickMoreYear(true);
            parent = calendarLayout;

            startDate = calendarLayout.getStartDate();
            // Both ends come from getStartDate, so the day calendar always queries a one-day
            // range.
            endDate = calendarLayout.getStartDate();

            calendarLayout.setDateListener((time, month, day, clickMoreYear) -> {
                moreThanOneYear = clickMoreYear;
                // An over-a-year pick clears the range, so the loadHttp call below shows the
                // empty-date state and sends no request.
                if (moreThanOneYear) {
                    startDate = null;
                    endDate = null;
                } else {
                    // isToDay compares this string with DateUtils.getCurrentYearMonthDay using
                    // exact equality, so both must use the same format.
                    startDate = time + "-" + CalendarDayUtils.INSTANCE.strZero(month) + "-" + CalendarDayUtils.INSTANCE.strZero(day);
                    endDate = time + "-" + CalendarDayUtils.INSTANCE.strZero(month) + "-" + CalendarDayUtils.INSTANCE.strZero(day);
                }
                // Resetting to page 1 makes the observer clear the old range's rows instead of
                // appending to them.
                mViewModel.setCurrentPage(1);
                loadHttp(true);
            });
        } else if (position == 1) {// 周
            WeekCalendarView calendarLayout = new WeekCalendarView(getContext());
            List<String> dateList = calendarLayout.getStartAndEndDate();
            startDate = dateList.get(0);
            endDate = dateList.get(1);
            calendarLayout.setDateListener(selectedDates -> {
                // An empty selection keeps the previous range; otherwise items 0 and 1 are taken
                // as the week's first and last day.
                if (selectedDates.isEmpty()) {
                    return;
                }
                startDate = CalendarDayUtils.INSTANCE.dateTransformation(selectedDates.get(0));
                endDate = CalendarDayUtils.INSTANCE.dateTransformation(selectedDates.get(1));
                mViewModel.setCurrentPage(1);
                loadHttp(true);
            });
            parent = calendarLayout;
        } else if (position == 2) {// 月
            MonthCalendarView calendarLayout = new MonthCalendarView(getContext());
            calendarLayout.setClickMoreYear(true);
            List<String> dateList = calendarLayout.getStartAndEndDate();
            startDate = dateList.get(0);
            endDate = dateList.get(1);
            calendarLayout.setDateListener((month, endMonth, clickMoreYear) -> {
                moreThanOneYear = clickMoreYear;
                if (moreThanOneYear) {
                    startDate = null;
                    endDate = null;
                } else {
                    startDate = CalendarDayUtils.checkDateMonthRange(month,endMonth);
                    endDate = CalendarDayUtils.INSTANCE.monthTransformation(month,endMonth);
                }
                mViewModel.setCurrentPage(1);
                loadHttp(true);
            });
            parent = calendarLayout;
        }
        // Any earlier view in the container is removed, so only the calendar for the current mode
        // remains.
        mViewBinding.flContainer.removeAllViews();
        mViewBinding.flContainer.addView(parent);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // isToDay is read once here, so the adapter keeps the flag it got at creation.
        adapter = new CompanyTeamListAdapter(mList, isToDay());
        // The lambda's position is the tapped row and hides the field, so the mode is read through
        // this.position.
        adapter.setOnChildClickListener((view, position) -> {
            ListItemBean itemBean = adapter.getData().get(position);
            Intent intent = CompanyTeamSignManagerActivity.start(getContext(),
                    itemBean.getGroup_id(),
                    itemBean.getGroup_name(),
                    itemBean.getClass_type(),
                    mViewModel.getCompanyId());
            intent.putExtra("position", this.position);
            intent.putExtra("start_time", startDate);
            intent.putExtra("end_time", endDate);
            startActivity(intent);
        });
        mViewBinding.recyclerView.setAdapter(this.adapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so the observer sees a page other than 1
                // and appends the rows.
                mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
                loadHttp(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.setCurrentPage(1);
                loadHttp(false);
            }
        });
        mViewBinding.searchLayout.setHint("请输入项目名称查找");
        mViewBinding.searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending search and reschedules it. Typing two letters
                // within 200 ms therefore runs a single search 200 ms after the second one.
                mViewBinding.searchLayout.removeCallbacks(runnableSearch);
                mViewBinding.searchLayout.postDelayed(runnableSearch, 200);
            }
        });
        mViewBinding.searchLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));
        mViewBinding.searchLayout.setMargin(DensityUtils.dp2px(getContext(), 12));
        mViewBinding.searchLayout.setBgColor(R.color.color_f7f8f9);
        mViewBinding.searchLayout.setHintTextColor(ContextCompat.getColor(getContext(), com.jz.common.R.color.scaffold_color_cccccc));
    }

    private boolean isToDay() {
        // True only in day mode when the chosen day is today.
        return position == 0 && TextUtils.equals(startDate, DateUtils.getCurrentYearMonthDay());
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.listGroupSignLiveData.observe(this, response -> {
            List<ListItemBean> listResponse = response == null ? null : response.second;
            // Both are finished because either a pull-to-refresh or a load-more may be waiting on
            // this result.
            mViewBinding.refreshLayout.finishRefresh();
            mViewBinding.refreshLayout.finishLoadMore();
            if (mViewModel.getCurrentPage() == 1) {
                mList.clear();
            }
            if (listResponse != null && !listResponse.isEmpty()) {
                // A page with fewer than 20 rows ends paging: 20 rows leave load-more on, 7 rows
                // turn it off. A null or empty page also turns it off.
                mViewBinding.refreshLayout.setNoMoreData(listResponse.size() < 20);
                mList.addAll(listResponse);
            } else {
                mViewBinding.refreshLayout.setNoMoreData(true);
            }
            adapter.notifyDataSetChanged();
            // Checked after merging, so the empty state shows only when no page has produced rows.
            if (mList.isEmpty()) {
                mViewBinding.multipleView.showEmpty();
                View emptyView = mViewBinding.multipleView.getEmptyView();
                EmptyExportViewUtils.emptyViewExport(getContext(), emptyView, moreThanOneYear);
            } else {
                mViewBinding.multipleView.showContent();
            }
        });
        LiveEventBus.get("AttendanceGroupUpData", String.class).observe(this, s -> {
            mViewModel.setCurrentPage(1);
            // The bus event restarts from page 1, and shows the loading indicator only if
            // isLoadFirst holds.
            loadHttp(isLoadFirst());
        });
    }

    @Override
    protected void dataObserve() {
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            mViewModel.setCurrentPage(1);
            // Every time the fragment becomes visible it reloads page 1, so switching back to it
            // shows fresh data.
            loadHttp(isLoadFirst());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFragmentVisible()) {
            // Only today's view is reloaded on resume, quietly, and only once something is already
            // shown.
            if (isToDay() && !isLoadFirst()) {
                mViewModel.setCurrentPage(1);
                loadHttp(false);
            }
        }
    }

    public boolean isLoadFirst() {
        // True while nothing is listed and the content state is still on, meaning no result has
        // switched the view to empty; callers pass this as showLoading.
        return mList.isEmpty() && mViewBinding.multipleView.isShowContent();
    }

    private void loadHttp(boolean showLoading) {
        // A null end means an over-a-year range, so the view model gets showEmptyDate instead of a
        // request.
        if (startDate == null || endDate == null) {
            mViewModel.showEmptyDate();
            return;
        }
        mViewModel.loadGroupSignListDate(mViewModel.getCurrentPage(), inputValue, startDate, endDate, showLoading);
    }

    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {

            // The text is read when the delayed task runs, so the latest input is used rather than
            // the text at the keystroke that scheduled it.
            inputValue = mViewBinding.searchLayout.getEditTextValue();

            mViewModel.setCurrentPage(1);
            loadHttp(false);
        }
    };
}
