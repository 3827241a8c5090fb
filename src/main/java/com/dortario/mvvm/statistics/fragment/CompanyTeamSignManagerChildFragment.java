/*
 * Shows a paged sign-in list for attendance groups within one team, for a day, week or month
 * range. The mode, range and group data arrive in the arguments under the same keys the team-list
 * fragment puts on its intent. The calendar is preset to that range and its own dates then replace
 * the fields. A tapped row opens the attendance group screen with the group bundle and current
 * range. Each first-page result also posts a red-flag boolean on the event bus, and every reload
 * goes through loadHttp.
 */
package com.dortario.mvvm.statistics.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.mvvm.statistics.activity.CompanyTeamAttendanceGroupActivity;
import com.dortario.mvvm.statistics.adapter.CompanyTeamSignManagerAdapter;
import com.dortario.mvvm.statistics.bean.ListItemBean;
import com.dortario.mvvm.statistics.viewmodel.SignManagerViewModel;
import com.dortario.mvvm.statistics.widget.EmptyExportViewUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.FragmentStatisticsCompanyTeamSignManagerBinding;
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
 * <p>Description: 考勤组签到 </p>
 */
public class CompanyTeamSignManagerChildFragment extends BaseLazyFragment<FragmentStatisticsCompanyTeamSignManagerBinding, SignManagerViewModel> {

    private CompanyTeamSignManagerAdapter adapter;
    private final List<ListItemBean> mList = new ArrayList<>();
    private String startDate;
    private String endDate;

    //日：0，周：1、月：2
    int position = 0;
    private boolean moreThanOneYear = false;

    @Override
    protected void preActive() {
        initIntentData();
        initView();
    }

    private void initIntentData() {
        Bundle extras = getArguments();
        LinearLayout parent = null;
        if (null != extras) {
            position = extras.getInt("position");
            // Null defaults leave the range unset when the caller sent none, and initSelect
            // receives those nulls.
            startDate = extras.getString("start_time", null);
            endDate = extras.getString("end_time", null);
            //获取分组数据
            mViewModel.initGroupIdClassType(extras);
        }
        if (position == 0) {//按天切换日历
            WeekdayCalendarView calendarLayout = new WeekdayCalendarView(getContext());
            calendarLayout.setClickMoreYear(true);
            // The calendar is preset from the passed range, and the fields are then overwritten
            // with its dates, so they hold whatever the calendar selected.
            calendarLayout.initSelect(startDate, endDate);
            parent = calendarLayout;

            startDate = calendarLayout.getStartDate();
            // Start and end both take the calendar's start date, so day mode always asks for a
            // single day.
            endDate = calendarLayout.getStartDate();

            calendarLayout.setDateListener((time, month, day, clickMoreYear) -> {
                moreThanOneYear = clickMoreYear;
                // An over-a-year pick nulls both ends, which loadHttp turns into the empty-date
                // state.
                if (moreThanOneYear) {
                    startDate = null;
                    endDate = null;
                } else {
                    startDate = time + "-" + CalendarDayUtils.INSTANCE.strZero(month) + "-" + CalendarDayUtils.INSTANCE.strZero(day);
                    endDate = time + "-" + CalendarDayUtils.INSTANCE.strZero(month) + "-" + CalendarDayUtils.INSTANCE.strZero(day);
                }
                mViewModel.setCurrentPage(1);
                loadHttp(true);


            });
        } else if (position == 1) {// 周
            WeekCalendarView calendarLayout = new WeekCalendarView(getContext());
            // The week calendar receives the passed range before its first and last dates are read
            // back as start and end.
            calendarLayout.initSelect(startDate, endDate);
            List<String> dateList = calendarLayout.getStartAndEndDate();
            startDate = dateList.get(0);
            endDate = dateList.get(1);
            calendarLayout.setDateListener(selectedDates -> {
                // An empty selection is ignored and the last range stays; a non-empty one is read
                // at indexes 0 and 1.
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
            calendarLayout.initSelect(startDate, endDate);
            List<String> dateList = calendarLayout.getStartAndEndDate();
            startDate = dateList.get(0);
            endDate = dateList.get(1);
            // As in day mode, an over-a-year pick clears the range instead of building month
            // bounds.
            calendarLayout.setDateListener((time, month, clickMoreYear) -> {
                moreThanOneYear = clickMoreYear;
                if (moreThanOneYear) {
                    startDate = null;
                    endDate = null;
                } else {
                    startDate = CalendarDayUtils.checkDateMonthRange(time,month);
                    endDate = CalendarDayUtils.INSTANCE.monthTransformation(time,month);
                }
                mViewModel.setCurrentPage(1);
                loadHttp(true);

            });
            parent = calendarLayout;
        }
        mViewBinding.flContainer.removeAllViews();
        // The container holds only the calendar for the current mode.
        mViewBinding.flContainer.addView(parent);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // The today flag is fixed when the adapter is built, after initIntentData has set position
        // and startDate.
        adapter = new CompanyTeamSignManagerAdapter(mList, isToDay());
        adapter.setOnChildClickListener((view, position) -> {
            Intent intent = new Intent(getContext(), CompanyTeamAttendanceGroupActivity.class);
            // The lambda parameter is the row index, so this.position is needed to send the mode.
            intent.putExtra("position", this.position);
            intent.putExtra("AttendanceName", adapter.getData().get(position).getAttendance_group_name());
            intent.putExtra("AttendanceId", adapter.getData().get(position).getAttendance_group_id());
            // The group bundle from the view model travels with the intent, next to the attendance
            // group name, id and range.
            intent.putExtras(mViewModel.getGroupIdBean().createBundleInner());
            intent.putExtra("start_time", startDate);
            intent.putExtra("end_time", endDate);
            startActivity(intent);
        });
        mViewBinding.recyclerView.setAdapter(this.adapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more raises the page first so the result is appended, not used to replace
                // the list.
                mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
                loadHttp(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.setCurrentPage(1);
                loadHttp(false);
            }
        });
    }

    private boolean isToDay() {
        return position == 0 && TextUtils.equals(startDate, DateUtils.getCurrentYearMonthDay());
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.listGroupSignLiveData.observe(this, new Observer<Pair<Boolean, List<ListItemBean>>>() {
            @Override
            public void onChanged(Pair<Boolean, List<ListItemBean>> response) {
                List<ListItemBean> listResponse = response == null ? null : response.second;
                mViewBinding.refreshLayout.finishRefresh();
                mViewBinding.refreshLayout.finishLoadMore();
                // Only the first page clears the list and posts the red flag. Later pages append
                // and leave the flag alone.
                if (mViewModel.getCurrentPage() == 1) {
                    mList.clear();
                    boolean isShowRed = false;
                    // A null response or a null first value posts false.
                    if (null != response && null != response.first) {
                        isShowRed =  response.first;
                    }
                    LiveEventBus.get("CompanyTeamSignManagerActivity_Red", Boolean.class).post(isShowRed);
                }
                if (listResponse != null && !listResponse.isEmpty()) {
                    // Fewer than 20 rows means no further pages: 20 keeps load-more on, 5 turns it
                    // off.
                    mViewBinding.refreshLayout.setNoMoreData(listResponse.size() < 20);
                    mList.addAll(listResponse);
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(true);
                }
                adapter.notifyDataSetChanged();
                // The empty state is chosen from the merged list, not from this page alone.
                if (mList.isEmpty()) {
                    mViewBinding.multipleView.showEmpty();
                    View emptyView = mViewBinding.multipleView.getEmptyView();
                    EmptyExportViewUtils.emptyViewExport(getContext(), emptyView, moreThanOneYear);
                } else {
                    mViewBinding.multipleView.showContent();
                }
            }
        });
        LiveEventBus.get("AttendanceGroupUpData", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mViewModel.setCurrentPage(1);
                // A group update on the bus reloads page 1, with the loading indicator only before
                // any result is shown.
                loadHttp(isLoadFirst());
            }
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
            // Becoming visible always restarts from page 1.
            loadHttp(isLoadFirst());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFragmentVisible()) {
            // Resume reloads only the current day's view, silently and only once something is
            // shown.
            if (isToDay() && !isLoadFirst()) {
                mViewModel.setCurrentPage(1);
                loadHttp(false);
            }
        }
    }

    public boolean isLoadFirst() {
        // True only when no rows are listed and the view has not been switched away from content.
        return mList.isEmpty() && mViewBinding.multipleView.isShowContent();
    }

    private void loadHttp(boolean showLoading) {
        // Without a range no request is made and the view model shows the empty-date state.
        if (startDate == null || endDate == null) {
            mViewModel.showEmptyDate();
            return;
        }
        // Unlike the team list, no search text is sent; only page and range go to the view model.
        mViewModel.loadAttendanceSignListDate(mViewModel.getCurrentPage(), startDate, endDate, showLoading);
    }
}
