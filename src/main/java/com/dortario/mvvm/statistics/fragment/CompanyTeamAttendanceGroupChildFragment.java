/*
 * Shows attendance statistics for one attendance group over a day, week or month range: a summary
 * block plus a paged, searchable, filterable member list. Fragment arguments choose the range
 * kind, the group id and the initial dates, and a matching calendar widget is placed in
 * flContainer. Each date pick rewrites startDate/endDate, resets the view model page to 1 and
 * reloads both parts. The summary arrives through groupSignTopLiveData and the list pages through
 * groupSignBottomListLiveData, which fills mList for the adapter. A null date (a range flagged as
 * over one year) sends both loads to the view model's empty-date path instead of a request.
 */
package com.dortario.mvvm.statistics.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.mvvm.statistics.activity.CompanyTeamUserInfoActivity;
import com.dortario.mvvm.statistics.adapter.CompanyTeamAttendanceGroupAdapter;
import com.dortario.mvvm.statistics.bean.ListItemBean;
import com.dortario.mvvm.statistics.bean.SignGroupListBean;
import com.dortario.mvvm.statistics.bean.SignGroupTypeListBean;
import com.dortario.mvvm.statistics.viewmodel.SignManagerViewModel;
import com.dortario.mvvm.statistics.widget.EmptyExportViewUtils;
import com.dortario.mvvm.statistics.widget.StatisticsCompanyTeamManagerWithSelectView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.FragmentStatisticsCompanyTeamAttendanceGroupBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseLazyFragment;
import com.torlanex.scaffold.KteKt;
import com.jz.common.widget.calendar.CalendarDayUtils;
import com.jz.common.widget.calendar.day.WeekdayCalendarView;
import com.jz.common.widget.calendar.month.MonthCalendarView;
import com.jz.common.widget.calendar.week.WeekCalendarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CompanyTeamAttendanceGroupChildFragment extends BaseLazyFragment<FragmentStatisticsCompanyTeamAttendanceGroupBinding, SignManagerViewModel> implements StatisticsCompanyTeamManagerWithSelectView.SelectMenuChangeListener {


    /**
     * Given to the adapter once in initView and changed in place by the list observer: cleared
     * only when a page-1 result arrives, appended to for later pages.
     */
    private final List<SignGroupTypeListBean.ListBean> mList = new ArrayList<>();
    /**
     * Both dates become null when the calendar reports a range over one year; loadTopHttp and
     * loadHttp then skip the request.
     */
    private String startDate;
    private String endDate;
    private CompanyTeamAttendanceGroupAdapter adapter;
    //本页面所处位置（0.日  1.周 2.月）
    int position = 0;
    String attendanceId = "";
    /**
     * List filter sent with every list request; it changes only through onSelectChanged and is
     * also handed to the adapter on each render.
     */
    String selectType = "attendance";
    /**
     * Set only by the day and month calendar callbacks; when true, the empty state hides the
     * select menu.
     */
    private boolean moreThanOneYear = false;
    /**
     * Replaced on every keystroke in the search box and sent with each list request.
     */
    private String searchKey = "";

    @Override
    protected void dataObserve() {

    }

    @Override
    protected void preActive() {
        // Order matters: initIntentData sets position and the dates, which initView reads to build
        // the adapter and setViewData reads through isToDay.
        initIntentData();
        initView();
        initListener();
        // Passing null gives the summary view no data until the first top result arrives.
        setViewData(null);
    }


    private void initListener() {
        mViewBinding.statisticsSelect.setOnMenuSelectListener(CompanyTeamAttendanceGroupChildFragment.this);
    }


    private void initIntentData() {
        LinearLayout calendarView = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
            attendanceId = bundle.getString("AttendanceId");
            startDate = bundle.getString("start_time", null);
            endDate = bundle.getString("end_time", null);
            // The same arguments seed the view model's group data, which the item click later
            // turns back into extras through getGroupIdBean.
            mViewModel.initGroupIdClassType(bundle);
        }
        if (position == 0) {
            WeekdayCalendarView weekdayCalendarView = new WeekdayCalendarView(getContext());
            weekdayCalendarView.setClickMoreYear(true);
            weekdayCalendarView.initSelect(startDate, endDate);
            // The day view works on a single day, so both dates take the day the widget resolved
            // from the incoming range.
            endDate = startDate = weekdayCalendarView.getStartDate();
            weekdayCalendarView.setDateListener((y, m, d, moreThanOneYear) -> {
                this.moreThanOneYear = moreThanOneYear;
                if (this.moreThanOneYear) {
                    this.startDate = null;
                    this.endDate = null;
                } else {
                    // Start and end are set to the same day string built from the picked year,
                    // month and day.
                    this.endDate = this.startDate = y + "-" + CalendarDayUtils.INSTANCE.strZero(m) + "-" + CalendarDayUtils.INSTANCE.strZero(d);
                }
                mViewModel.setCurrentPage(1);
                loadTopHttp();
                loadHttp(true);
            });

            calendarView = weekdayCalendarView;
        } else if (position == 1) {
            WeekCalendarView weekCalendarView = new WeekCalendarView(getContext());
            weekCalendarView.initSelect(startDate, endDate);
            List<String> weekStartAndEndDate = weekCalendarView.getStartAndEndDate();
            startDate = weekStartAndEndDate.get(0);
            endDate = weekStartAndEndDate.get(1);
            weekCalendarView.setDateListener(dates -> {
                // An empty selection is ignored; otherwise the first element is taken as the week
                // start and the second as the week end.
                if (dates.isEmpty()) return;
                startDate = CalendarDayUtils.INSTANCE.dateTransformation(dates.get(0));
                endDate = CalendarDayUtils.INSTANCE.dateTransformation(dates.get(1));
                mViewModel.setCurrentPage(1);
                loadTopHttp();
                loadHttp(true);
            });
            calendarView = weekCalendarView;
        } else if (position == 2) {
            MonthCalendarView monthCalendarView = new MonthCalendarView(getContext());
            monthCalendarView.setClickMoreYear(true);
            monthCalendarView.initSelect(startDate, endDate);
            List<String> monthStartAndEndDate = monthCalendarView.getStartAndEndDate();
            startDate = monthStartAndEndDate.get(0);
            endDate = monthStartAndEndDate.get(1);
            monthCalendarView.setDateListener((y, m, moreThanOneYear) -> {
                this.moreThanOneYear = moreThanOneYear;
                if (this.moreThanOneYear) {
                    this.startDate = null;
                    this.endDate = null;
                } else {
                    // The month start comes from checkDateMonthRange and the end from
                    // monthTransformation, both given the picked year and month.
                    startDate = CalendarDayUtils.checkDateMonthRange(y, m);
                    endDate = CalendarDayUtils.INSTANCE.monthTransformation(y, m);
                }
                mViewModel.setCurrentPage(1);
                loadTopHttp();
                loadHttp(true);
            });
            calendarView = monthCalendarView;
        }
        // Clearing first keeps exactly one calendar in the container if the arguments are applied
        // again.
        mViewBinding.flContainer.removeAllViews();
        mViewBinding.flContainer.addView(calendarView);
    }


    private void initView() {
        adapter = new CompanyTeamAttendanceGroupAdapter(mList, isShowDayStatistics());
        // The lambda's position parameter is the tapped row and shadows the field, so the range
        // kind is read through the qualified this.position below.
        adapter.setOnItemClickListener((a, v, position) -> {
            // Any failure while building or starting the intent is only printed, and the tap does
            // nothing.
            try {
                Intent intent = new Intent(getContext(), CompanyTeamUserInfoActivity.class);
                intent.putExtra("position", CompanyTeamAttendanceGroupChildFragment.this.position);
                intent.putExtra("AttendanceId", attendanceId);
                intent.putExtra("uid", mList.get(position).getUser_info().getUid());
                intent.putExtra("start_time", startDate);
                intent.putExtra("end_time", endDate);
                intent.putExtras(mViewModel.getGroupIdBean().createBundleInner());
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more asks for the next page number; the observer appends rather than clears
                // because the page is no longer 1.
                mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
                loadHttp(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at page 1, so the next list result replaces mList,
                // and it also reloads the summary.
                mViewModel.setCurrentPage(1);
                loadHttp(false);
                loadTopHttp();
            }
        });
        //initSearchView
        mViewBinding.searchSignManage.setHint("请输入人员名称/手机号查询");
        mViewBinding.searchSignManage.setBgColor(R.color.color_f7f8f9);
        mViewBinding.searchSignManage.setRadius(KteKt.getDp((float) 10));
        mViewBinding.searchSignManage.setHintColor(getResources().getColor(com.jz.common.R.color.scaffold_color_cccccc));
        mViewBinding.searchSignManage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change restarts the list at page 1 with the new key; there is no delay
                // between keystrokes, and the summary is not reloaded.
                searchKey = s.toString();
                mViewModel.setCurrentPage(1);
                loadHttp(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 是否是今天
     */
    private boolean isToDay() {
        // True only in the day view when the chosen day equals the current date string from
        // DateUtils; a null startDate never matches.
        return position == 0 && TextUtils.equals(startDate, com.jz.basic.tools.date.DateUtils.getCurrentYearMonthDay());
    }

    private boolean isShowDayStatistics() {
        return position == 0;
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.groupSignTopLiveData.observe(this, new Observer<SignGroupListBean>() {
            @Override
            public void onChanged(SignGroupListBean signGroupListBean) {
                // A null result clears the summary view rather than leaving old figures.
                setViewData(signGroupListBean == null ? null : signGroupListBean.getStatistics());
                if (signGroupListBean!=null &&signGroupListBean.getAttendance_group()!=null){
                    // The group name is broadcast on the "CompanyTeamAttendanceGroupActivity" bus
                    // key whenever the result includes a group.
                    LiveEventBus.get("CompanyTeamAttendanceGroupActivity",String.class).post(signGroupListBean.getAttendance_group().getAttendance_group_name());
                }
            }
        });
        mViewModel.groupSignBottomListLiveData.observe(this, new Observer<SignGroupTypeListBean>() {
            @Override
            public void onChanged(SignGroupTypeListBean signGroupTypeListBean) {
                // Both spinners are stopped on every result, whichever action started the load.
                mViewBinding.smartRefresh.finishRefresh();
                mViewBinding.smartRefresh.finishLoadMore();
                // A page-1 result replaces the list, so refresh, search, filter and date changes
                // never mix old rows with new ones.
                if (mViewModel.getCurrentPage() == 1) mList.clear();
                if (signGroupTypeListBean == null || signGroupTypeListBean.getList() == null || signGroupTypeListBean.getList().isEmpty()) {
                    mViewBinding.smartRefresh.setNoMoreData(true);
                } else {
                    // Pages hold up to 20 rows, so a shorter page means the end was reached. For
                    // example, 13 rows turns load-more off; exactly 20 keeps it on, and if the
                    // next page is empty the branch above turns it off.
                    mViewBinding.smartRefresh.setNoMoreData(signGroupTypeListBean.getList().size() < 20);
                    mList.addAll(signGroupTypeListBean.getList());
                }
                adapter.setSelectType(selectType);
                adapter.notifyDataSetChanged();
                showViewEmptyStatus();
            }
        });
    }


    private void showViewEmptyStatus() {
        if (mList.isEmpty()) {
            mViewBinding.emptyViewWork.defaultLayout.setVisibility(View.VISIBLE);
            mViewBinding.scrollViewEmpty.setVisibility(View.VISIBLE);
            mViewBinding.recyclerView.setVisibility(View.GONE);
            // For a range over one year the select menu is hidden along with the list and the
            // empty view is set up for that case.
            if (moreThanOneYear) {
                mViewBinding.statisticsSelect.setVisibility(View.GONE);
            } else {
                mViewBinding.statisticsSelect.setVisibility(View.VISIBLE);
            }
            EmptyExportViewUtils.emptyViewExport(getContext(), mViewBinding.emptyViewWork.defaultLayout, moreThanOneYear);
        } else {
            mViewBinding.emptyViewWork.defaultLayout.setVisibility(View.GONE);
            mViewBinding.scrollViewEmpty.setVisibility(View.GONE);
            mViewBinding.recyclerView.setVisibility(View.VISIBLE);
            mViewBinding.statisticsSelect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
           mViewModel.setCurrentPage(1);
            loadTopHttp();
            // The progress indicator is shown only when nothing has loaded yet, per isLoadFirst.
            loadHttp(isLoadFirst());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes again on return only for today's day view that is visible and already loaded,
        // so today's figures stay current.
        if (isFragmentVisible() && isToDay() && !isLoadFirst()) {
            mViewModel.setCurrentPage(1);
            loadTopHttp();
            loadHttp(false);
        }
    }

    /**
     * 是否是第一次加载数据
     *
     * @return true：第一次 false:不是第一次
     */
    public boolean isLoadFirst() {
        // The recycler is hidden once any empty result arrives, so an empty list with a visible
        // recycler means no result has come back yet.
        return mList.isEmpty() && mViewBinding.recyclerView.getVisibility() == View.VISIBLE;
    }


    public void setViewData(ListItemBean dataBean) {
       mViewBinding.statisticsSelect.setData(dataBean, isToDay());
    }

    /**
     * 加载顶部数据
     */
    private void loadTopHttp() {
        // Without a full range the view model is told to show its empty state instead of making a
        // request.
        if (startDate == null || endDate == null) {
           mViewModel.showEmptyDateGroupManager();
            return;
        }
       mViewModel.loadAttendanceTopSignListDate(attendanceId, startDate, endDate, false);
    }

    private void loadHttp(boolean isShowProgress) {
        if (startDate == null || endDate == null) {
           mViewModel.showEmptyDateGroupManager();
            return;
        }
     // Sends the current page, group, range, filter and search key; the caller decides whether a
     // progress indicator is shown.
     mViewModel.loadAttendanceBottomListDate(mViewModel.getCurrentPage(), attendanceId, startDate, endDate, selectType, searchKey, isShowProgress);
    }

    @Override
    public void onSelectChanged(String type) {
        // Choosing the filter that is already active does nothing, which avoids a repeated page-1
        // reload.
        if (TextUtils.equals(selectType, type)) {
            return;
        }
        selectType = type;
     mViewModel.setCurrentPage(1);
        loadHttp(true);
    }


}
