/*
 * Shows attendance-group sign-in statistics for one period kind (day, week or month), chosen by
 * the "position" argument. The calendar view built in initIntentData fills startDate and endDate.
 * A date change, pull-to-refresh, search edit, labour/manager toggle or type selection resets the
 * view model's page to 1. It then calls loadTopHttp for the summary, loadHttp for the paged list,
 * or both. Results come back through two LiveData observers: the summary feeds the select menu,
 * and the list fills mList, which the adapter reads directly. A null start or end date skips the
 * requests and asks the view model for its empty state instead.
 */
package com.dortario.mvvm.statistics.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.mvvm.statistics.activity.CompanyTeamUserInfoActivity;
import com.dortario.mvvm.statistics.adapter.CompanyTeamAttendanceGroupAdapter;
import com.dortario.mvvm.statistics.bean.SignGroupListBean;
import com.dortario.mvvm.statistics.bean.SignGroupTypeListBean;
import com.dortario.mvvm.statistics.viewmodel.SignManagerViewModel;
import com.dortario.mvvm.statistics.widget.EmptyExportViewUtils;
import com.dortario.mvvm.statistics.widget.StatisticsCompanyTeamManagerWithSelectView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.FragmentStatisticsCompanyTeamGroupBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseLazyFragment;
import com.torlanex.scaffold.KteKt;
import com.jz.basic.tools.date.DateUtils;
import com.jz.common.widget.calendar.CalendarDayUtils;
import com.jz.common.widget.calendar.day.WeekdayCalendarView;
import com.jz.common.widget.calendar.month.MonthCalendarView;
import com.jz.common.widget.calendar.week.WeekCalendarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CompanyTeamSignMangerGroupFragment extends BaseLazyFragment<FragmentStatisticsCompanyTeamGroupBinding, SignManagerViewModel> implements StatisticsCompanyTeamManagerWithSelectView.SelectMenuChangeListener {

    /**
     * The adapter holds this same list, so it is only cleared or appended in place: a page-1
     * result clears it and later pages add to it.
     */
    private final List<SignGroupTypeListBean.ListBean> mList = new ArrayList<>();
    private CompanyTeamAttendanceGroupAdapter adapter;
    /**
     * Period kind taken from the arguments: 0 builds the day calendar, 1 the week calendar and 2
     * the month calendar; it stays 0 when no arguments are given.
     */
    int position = 0;
    private String startDate;
    private String endDate;
    /**
     * Sent with every list request; while it is "not_attendance", row clicks do nothing. Only
     * onSelectChanged replaces it.
     */
    String selectType = "attendance";
    // "2" = labour, "1" = manager
    private String userType = "2";
    private String searchKey = "";
    /**
     * Set by the day and month calendars when a selection spans more than a year; the empty layout
     * then also hides the select menu and the labour/manager group.
     */
    private boolean moreThanOneYear = false;

    public String getUserType() {
        return userType;
    }

    /**
     * initIntentData must run before initView, because the adapter is built with
     * isShowDayStatistics(), which reads position from the arguments. setViewData(null) clears the
     * menu until a summary arrives.
     */
    @Override
    protected void preActive() {
        initIntentData();
        initView();
        initListener();
        setViewData(null);
    }

    private void initListener() {
        mViewBinding.statisticsSelect.setOnMenuSelectListener(this);
        // Re-checking the button that is already active returns early, so no duplicate request
        // goes out. A real switch reloads only the list; the summary already held in
        // groupSignTopLiveData is re-rendered, because setViewData picks group or labour figures
        // by userType.
        mViewBinding.rgGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_labour) {
                if (TextUtils.equals(userType, "2")) {
                    return;
                }
                userType = "2";
            } else if (checkedId == R.id.rb_manager) {
                if (TextUtils.equals(userType, "1")) {
                    return;
                }
                userType = "1";
            }
            mViewModel.setCurrentPage(1);
            loadHttp(true);
            setViewData(mViewModel.groupSignTopLiveData.getValue());
        });
    }

    private void initIntentData() {
        LinearLayout viewGroup = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
            startDate = bundle.getString("start_time", null);
            endDate = bundle.getString("end_time", null);
            mViewModel.initGroupIdClassType(bundle);
        }
        // Day view: after initSelect, both dates become the single day the calendar reports, so
        // every request covers one day.
        if (position == 0) {
            WeekdayCalendarView weekdayCalendarView = new WeekdayCalendarView(getContext());
            weekdayCalendarView.setClickMoreYear(true);
            weekdayCalendarView.initSelect(startDate, endDate);
            startDate = endDate = weekdayCalendarView.getStartDate();
            weekdayCalendarView.setDateListener((year, month, day, isSelectMoreYear) -> {
                moreThanOneYear = isSelectMoreYear;
                if (isSelectMoreYear) {
                    // no date range: the view model shows the empty state instead of loading
                    startDate = endDate = null;
                } else {
                    // Year, zero-padded month and zero-padded day joined with hyphens; start and
                    // end are the same day.
                    startDate = endDate = year + "-" + CalendarDayUtils.INSTANCE.strZero(month) + "-" + CalendarDayUtils.INSTANCE.strZero(day);
                }
                mViewModel.setCurrentPage(1);
                loadTopHttp();
                loadHttp(true);
            });
            viewGroup = weekdayCalendarView;
        } else if (position == 1) {
            WeekCalendarView weekCalendarView = new WeekCalendarView(getContext());
            weekCalendarView.initSelect(startDate, endDate);
            // Index 0 holds the week's start date and index 1 its end date.
            List<String> startAndEnd = weekCalendarView.getStartAndEndDate();
            startDate = startAndEnd.get(0);
            endDate = startAndEnd.get(1);
            weekCalendarView.setDateListener(list -> {
                // An empty selection is ignored, so the previous dates and the loaded data stay.
                if (list.isEmpty()) {
                    return;
                }
                startDate = CalendarDayUtils.INSTANCE.dateTransformation(list.get(0));
                endDate = CalendarDayUtils.INSTANCE.dateTransformation(list.get(1));
                mViewModel.setCurrentPage(1);
                loadTopHttp();
                loadHttp(true);
            });
            viewGroup = weekCalendarView;
        } else if (position == 2) {
            MonthCalendarView monthCalendarView = new MonthCalendarView(requireContext());
            monthCalendarView.setClickMoreYear(true);
            monthCalendarView.initSelect(startDate, endDate);
            List<String> startAndEndDate = monthCalendarView.getStartAndEndDate();
            startDate = startAndEndDate.get(0);
            endDate = startAndEndDate.get(1);
            monthCalendarView.setDateListener((year, month, isSelectMoreYear) -> {
                moreThanOneYear = isSelectMoreYear;
                if (isSelectMoreYear) {
                    startDate = endDate = null;
                } else {
                    // Month view: the start comes from checkDateMonthRange and the end from
                    // monthTransformation, both given the selected year and month.
                    startDate = CalendarDayUtils.checkDateMonthRange(year, month);
                    endDate = CalendarDayUtils.INSTANCE.monthTransformation(year, month);
                }
                mViewModel.setCurrentPage(1);
                loadTopHttp();
                loadHttp(true);
            });
            viewGroup = monthCalendarView;
        }
        // Clearing first keeps exactly one calendar in the container, even if this runs again.
        mViewBinding.flContainer.removeAllViews();
        mViewBinding.flContainer.addView(viewGroup);
    }

    private void initView() {
        adapter = new CompanyTeamAttendanceGroupAdapter(mList, isShowDayStatistics());

        // Opens the detail screen for the tapped row. It passes the period kind, the group id,
        // uid, labour info, userType, the view model's group bundle and the current dates. A stale
        // index or missing user info throws; the exception is caught and printed, so the tap has
        // no effect.
        adapter.setOnItemClickListener((adapter, view, position1) -> {
            if (TextUtils.equals(selectType, "not_attendance")) {
                return;
            }
            try {
                Intent intent = new Intent(getContext(), CompanyTeamUserInfoActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("AttendanceId", mList.get(position1).getAttendance_group_id());
                intent.putExtra("uid", mList.get(position1).getUser_info().getUid());
                intent.putExtra("BEAN1", mList.get(position1).getLabor_info());
                intent.putExtra("type", userType);
                intent.putExtras(mViewModel.getGroupIdBean().createBundleInner());
                intent.putExtra("start_time", startDate);
                intent.putExtra("end_time", endDate);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page without the loading indicator; the list
                // observer appends the result because the page is no longer 1.
                mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
                loadHttp(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads both the list and the summary from page 1.
                mViewModel.setCurrentPage(1);
                loadHttp(false);
                loadTopHttp();
            }
        });
        mViewBinding.searchSignManage.setHint("请输入人员名称/手机号查询");
        mViewBinding.searchSignManage.setBgColor(R.color.color_f7f8f9);
        mViewBinding.searchSignManage.setRadius(KteKt.getDp(10));
        mViewBinding.searchSignManage.setHintColor(getResources().getColor(com.jz.common.R.color.scaffold_color_cccccc));
        mViewBinding.searchSignManage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke restarts the list from page 1 with the new key; the summary is
                // not reloaded.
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
     * True only in day view when the selected day equals the current date string from DateUtils;
     * onResume and the select menu use it.
     */
    private boolean isToDay() {
        return position == 0 && TextUtils.equals(startDate, DateUtils.getCurrentYearMonthDay());
    }

    private boolean isShowDayStatistics() {
        return position == 0;
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.groupSignTopLiveData.observe(this, new Observer<SignGroupListBean>() {
            @Override
            public void onChanged(SignGroupListBean bean) {
                setViewData(bean);
            }
        });
        mViewModel.groupSignBottomListLiveData.observe(this, new Observer<SignGroupTypeListBean>() {
            @Override
            public void onChanged(SignGroupTypeListBean bean) {
                // Both indicators are finished whichever one started the request, so neither
                // spinner is left running.
                mViewBinding.smartRefresh.finishRefresh();
                mViewBinding.smartRefresh.finishLoadMore();
                // A page-1 result is a fresh list. It clears the old rows and posts a red-dot flag
                // on the event bus: true when red_num is above 0, false for a null bean.
                if (mViewModel.getCurrentPage() == 1) {
                    mList.clear();
                    boolean showRed = false;
                    if (bean != null && bean.getRed_num() > 0) {
                        showRed = true;
                    }
                    LiveEventBus.get("CompanyTeamSignManagerActivity_Red", Boolean.class).post(showRed);
                }
                if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
                    mViewBinding.smartRefresh.setNoMoreData(true);
                } else {
                    // Fewer than 20 rows marks the last page. A full page of 20 leaves load-more
                    // on, and if the next page comes back empty the first branch then stops it.
                    mViewBinding.smartRefresh.setNoMoreData(bean.getList().size() < 20);
                    mList.addAll(bean.getList());
                }
                // The type is pushed to the adapter before the refresh, so rows render for the
                // type in effect.
                adapter.setSelectType(selectType);
                adapter.notifyDataSetChanged();
                showViewEmptyStatus();
            }
        });
        // An external "AttendanceGroupUpData" event reloads the summary and page 1 of the list;
        // the loading indicator shows only when isLoadFirst() holds.
        LiveEventBus.get("AttendanceGroupUpData", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mViewModel.setCurrentPage(1);
                loadTopHttp();
                loadHttp(isLoadFirst());
            }
        });
    }

    private void showViewEmptyStatus() {
        if (mList.isEmpty()) {
            mViewBinding.emptyViewWork.defaultLayout.setVisibility(View.VISIBLE);
            mViewBinding.scrollViewEmpty.setVisibility(View.VISIBLE);
            mViewBinding.recyclerView.setVisibility(View.GONE);
            // With more than a year selected, the menu and toggle are hidden along with the list;
            // otherwise they stay usable above the empty layout.
            if (moreThanOneYear) {
                mViewBinding.statisticsSelect.setVisibility(View.GONE);
                mViewBinding.rgGroup.setVisibility(View.GONE);
            } else {
                mViewBinding.statisticsSelect.setVisibility(View.VISIBLE);
                mViewBinding.rgGroup.setVisibility(View.VISIBLE);
            }
            EmptyExportViewUtils.emptyViewExport(getContext(), mViewBinding.emptyViewWork.defaultLayout, moreThanOneYear);
        } else {
            mViewBinding.emptyViewWork.defaultLayout.setVisibility(View.GONE);
            mViewBinding.scrollViewEmpty.setVisibility(View.GONE);
            mViewBinding.recyclerView.setVisibility(View.VISIBLE);
            mViewBinding.statisticsSelect.setVisibility(View.VISIBLE);
            mViewBinding.rgGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void dataObserve() {
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Becoming hidden does nothing; each time the fragment becomes visible it reloads from
        // page 1.
        if (!isVisible) {
            return;
        }
        mViewModel.setCurrentPage(1);
        loadTopHttp();
        loadHttp(isLoadFirst());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFragmentVisible()) {
            return;
        }
        // On resume, the fragment quietly refreshes only today's day view, and only when the list
        // is not in its first-load state.
        if (isToDay() && !isLoadFirst()) {
            mViewModel.setCurrentPage(1);
            loadTopHttp();
            loadHttp(false);
        }
    }

    public boolean isLoadFirst() {
        // True while mList is empty but the recycler is still visible, which holds before any
        // empty result has been shown. Once showViewEmptyStatus has shown the empty layout, the
        // recycler is GONE and this returns false.
        return mList.isEmpty() && mViewBinding.recyclerView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    private void setStrokeWidth(TextView textView, float width) {
        // Switches the text paint to fill-and-stroke at the given width, which thickens the
        // glyphs, and applies it as the view's layer paint.
        TextPaint paint = textView.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(width);
        textView.setLayerPaint(paint);
    }

    public void setViewData(SignGroupListBean bean) {
        // A null bean clears the menu. userType "1" shows group-user statistics and any other
        // value shows labour-user statistics; isToDay() is passed along.
        mViewBinding.statisticsSelect.setData(bean == null ? null : (TextUtils.equals(userType, "1") ? bean.getGroup_user_statistics() : bean.getLabor_user_statistics()),isToDay());
    }


    private void loadTopHttp() {
        // With a missing date (a range over a year), the summary request is replaced by the view
        // model's empty state.
        if (startDate == null || endDate == null) {
            mViewModel.showEmptyDateGroupManager();
        }else{
            mViewModel.getGroupSignTopTeamData(startDate, endDate, false);
        }
    }

    private void loadHttp(boolean isShowLoading) {
        if (startDate == null || endDate == null) {
            mViewModel.showEmptyDateGroupManager();
        } else {
            // Sends the view model's current page, the search key, both dates, userType and
            // selectType, so each caller sets the page before calling.
            mViewModel.getGroupSignBottomTeamListData(mViewModel.getCurrentPage(), searchKey, startDate, endDate, userType, selectType, isShowLoading);
        }
    }

    @Override
    public void onSelectChanged(String selectType) {
        // Picking the type that is already active is ignored; a new type reloads list page 1 with
        // the loading indicator but keeps the summary.
        if (TextUtils.equals(this.selectType, selectType)) {
            return;
        }
        this.selectType = selectType;
        mViewModel.setCurrentPage(1);
        loadHttp(true);
    }
}
