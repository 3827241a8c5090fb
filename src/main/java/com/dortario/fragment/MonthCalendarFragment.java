/*
 * Shows one month of a paged calendar as a grid and fills its day cells with attendance records.
 * onActivityCreated reads the month and a refresh flag from the arguments, builds the cells,
 * registers the grid with the parent AccountMainActivity's pager for sizing, and optionally loads
 * data. After the first show, onResume rebuilds the cells and reloads them when this page is
 * visible. refreshData sends the month, group, class type and project to the server, attaches each
 * returned record to the cell with the same day of month, and pushes the totals to the activity.
 * Tapping a day opens entry for an empty day or the week view for a recorded one.
 */
package com.dortario.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.account.AccountMainActivity;
import com.dortario.adapter.MonthCalendarDataAapter;
import com.dortario.common.CalendarDetail;
import com.dortario.common.Cell;
import com.dortario.common.MonthCalendar;
import com.dortario.common.MonthCalendarTotal;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.DateUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.StrUtil;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.ResetHeightViewPager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

// 左右滑动，每个月分成一个fragment
public class MonthCalendarFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Null when no arguments were given, in which case refreshData does nothing.
     */
    private DateTime mShowDate; // 当前的日
    /**
     * Keeps refreshData from starting a second request while one is in flight; both callbacks
     * clear it.
     */
    private boolean isLoading;
    private MonthCalendarDataAapter calendarItemAdapter;
    /**
     * True from view creation until the first onResume, so the first resume does not reload what
     * onActivityCreated just built.
     */
    private boolean isFirstEnter;

    // 日历展现
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isFirstEnter = true;
        View view = inflater.inflate(R.layout.gridview_no_head, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        View view = getView();
        boolean isRefresh = false;
        if (bundle != null) {
            // In the arguments, BEAN is the month's DateTime and BOOLEAN asks for a load on
            // creation. fragmentPosition is read later by initViewPagerHeight.
            mShowDate = (DateTime) bundle.getSerializable("BEAN");
            isRefresh = bundle.getBoolean("BOOLEAN");
        }

        if (view != null) {
            GridView gvCalendar = view.findViewById(com.torlanex.workerimpl.R.id.gridView);
            // Puts 1dp of spacing between day cells in both directions.
            gvCalendar.setHorizontalSpacing(DisplayUtils.dp2px(getContext(), 1));
            gvCalendar.setVerticalSpacing(DisplayUtils.dp2px(getContext(), 1));
            //加载日历数据
            calendarItemAdapter = new MonthCalendarDataAapter(getActivity(), Cell.getCellData(mShowDate, true, false), this);
            gvCalendar.setAdapter(calendarItemAdapter);
            // 设置viewpager此时的高度
            initViewPagerHeight(gvCalendar);
            if (isRefresh) {
                // The flag is reset in the arguments so a recreated view does not load again by
                // itself; onResume handles later reloads.
                bundle.putBoolean("BOOLEAN", false);
                refreshData();
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Waits for the grid's layout, then registers the grid with the parent's ResetHeightViewPager
     * under this fragment's position. If this page is the visible one, it also resizes the pager.
     * The listener removes itself only once the parent activity is available, so until then it
     * runs on every layout pass.
     */
    private void initViewPagerHeight(final GridView gvCalendar) {
        gvCalendar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AccountMainActivity parentActivity = getParentActivity();
                if (parentActivity != null) {
                    ResetHeightViewPager gvViewPager = parentActivity.getCalendarViewPagaer();
                    Bundle bundle = getArguments();
                    if (bundle != null) {
                        int position = bundle.getInt("fragmentPosition");
                        gvViewPager.setObjectForPosition(gvCalendar, position);
                        if (getUserVisibleHint()) {
                            gvViewPager.resetHeight(position);
                        }
                    }

                    Utils.removeLoadCallBack(gvCalendar, this);
                }
            }
        });
    }


    /**
     * 清除之前的统计信息
     * @param isUpdateUI 是否刷新界面
     */
    public void clearCellDate(boolean isUpdateUI) {
        // Relies on the adapter created in onActivityCreated; null cells are skipped.
        List<Cell> listCal = calendarItemAdapter.getList();
        for (Cell cell : listCal) {
            if (cell != null && cell.recordAccount != null) {
                cell.recordAccount = null;
            }
        }

        if (isUpdateUI) {
            calendarItemAdapter.notifyDataSetChanged();
        }
    }

    public void refreshData() {
        // Returns early when no month is known or a request is already running.
        if (mShowDate == null || isLoading) {
            return;
        }
        isLoading = true;
        final AccountMainActivity parentActivity = getParentActivity();
        if (parentActivity != null) {
            RequestParams params = RequestParamsToken.getExpandRequestParams(parentActivity);
            // The date field joins the year with the month number as formatted by
            // DateUtil.getStringDay.
            params.addBodyParameter("date", String.valueOf(mShowDate.getYear()) + DateUtil.getStringDay(mShowDate.getMonthOfYear()));
            params.addBodyParameter("group_id", parentActivity.getGroupId());
            params.addBodyParameter("class_type", parentActivity.getClassType());
            params.addBodyParameter("pro_id", parentActivity.getProId());
            CommonHttpRequest.commonRequest(parentActivity, "https://api.example/jgbWorkday/worker-month-total", MonthCalendar.class, false, params, false, new CommonHttpRequest.CommonRequestCallBack() {
                @Override
                public void onSuccess(Object object) {
                    // Cleared with redraw; the grid is redrawn again after any new records are
                    // attached.
                    clearCellDate(true);
                    MonthCalendar calendar = (MonthCalendar) object;
                    MonthCalendarTotal bTotal = calendar.getB_total();

                    // Results are applied only while the activity is alive; without totals the
                    // cells stay cleared.
                    if (bTotal != null && !parentActivity.isDestroyed()) {
                        // 账目统计总信息
                        parentActivity.setMonthStatisticsInfo(bTotal.getTotal(), bTotal.getWorking_hours(), bTotal.getManhour(), bTotal.getOvertime_hours(), bTotal.getOvertime());

                        // 点工每天出勤记录
                        if (calendar.getList() != null && !calendar.getList().isEmpty()) {
                            List<Cell> cellList = calendarItemAdapter.getList();
                            for (Cell cell : cellList) {
                                if (cell == null) {
                                    continue;
                                }
                                for (CalendarDetail attendanceInfo : calendar.getList()) {
                                    // Matches by day of month only and attaches the first matching
                                    // record, so a record with date 5 goes onto the cell whose
                                    // date is the 5th.
                                    if (attendanceInfo.getDate() == cell.date.getDayOfMonth()) {
                                        cell.recordAccount = attendanceInfo;
                                        break;
                                    }
                                }
                            }
                            calendarItemAdapter.notifyDataSetChanged();
                        }
                    }

                    // Cleared even when the activity is destroyed, so a later refresh can still
                    // run.
                    isLoading = false;
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    isLoading = false;
                    if (parentActivity != null && !parentActivity.isDestroyed()) {
                        // On failure the activity shows zero totals rather than keeping the
                        // previous figures.
                        parentActivity.setMonthStatisticsInfo("0.00", "0", "0", "0", "0");
                    }

                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        LUtils.i("onResume");
        // Later resumes rebuild the cells from mShowDate, which drops loaded records, and reload
        // only when this page is visible to the user.
        if (!isFirstEnter) {
            if (calendarItemAdapter != null) {
                calendarItemAdapter.updateList(Cell.getCellData(mShowDate, true, false));
                if (getUserVisibleHint()) {
                    refreshData();
                }
            }
        }

        isFirstEnter = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Rapid repeat taps are ignored.
        if (StrUtil.isFastDoubleClick()){
            return;
        }

        Cell curCell = calendarItemAdapter.getList().get(position);
        if (curCell == null) {
            return;
        }
        AccountMainActivity parentActivity = getParentActivity();
        if (parentActivity == null) {
            return;
        }
        // 没有考勤记录;当前用户是管理员或有权限时跳到录入工人考勤记录页
        if (curCell.recordAccount == null) {
            if (parentActivity.checkPermission()) {
                ActionStartUtils.actionStartActForAccount(
                        getActivity(),
                        curCell.date,
                        parentActivity.getProId(),
                        parentActivity.getGroupId(),
                        parentActivity.isAdminOrCreater());
            }
        } else {
            // For a recorded day, the week view gets the tapped date and, from the activity, the
            // project, group, class type, name, recorder group list and admin flag. It is started
            // with request code 1.
            Bundle bundle = new Bundle();
            bundle.putSerializable("BEAN", curCell.date); // 从calendarItemAdapter中取得日历域信息
            bundle.putString("pid", parentActivity.getProId());
            bundle.putString("group_id", parentActivity.getGroupId());
            bundle.putString("classType", parentActivity.getClassType());
            bundle.putString("group_name", parentActivity.getProName());
            bundle.putSerializable("array", (Serializable) parentActivity.getRecorderLabourGroup());
            bundle.putBoolean("is_admin_or_creator", parentActivity.isAdminOrCreater());
            ARouter.getInstance()
                    .build("/account/weekcalendar")
                    .with(bundle)
                    .navigation(getActivity(), 1);
        }
    }

    private AccountMainActivity getParentActivity() {
        // The cast assumes the host is an AccountMainActivity; when the fragment is detached,
        // getActivity gives null and so does this method.
        return (AccountMainActivity) getActivity();
    }

}
