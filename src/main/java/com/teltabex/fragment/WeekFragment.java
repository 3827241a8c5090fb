/*
 * Shows one Monday-to-Sunday week as a seven-cell grid inside a WeekPager, marks each day as
 * future, today or past, and fills the cells with day records fetched from the server.
 * onViewCreated builds the cells from the date argument and then calls loadData. On success,
 * loadData clears old records through clearCellDate before filterData attaches the new ones and
 * rebuilds the adapter. Bus subscriptions, live from onViewCreated until onDestroyView, let other
 * components move the selected day, request a reload or redraw the grid. Tapping a cell either
 * opens record entry or hands the date to the pager.
 */
package com.teltabex.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dortario.activity.WeekCalendarActivity;
import com.dortario.activity.account.AccountMainActivity;
import com.dortario.adapter.WeekCalendarDataAapter;
import com.dortario.common.CalendarDetail;
import com.dortario.common.CalendarState;
import com.dortario.common.Cell;
import com.dortario.common.MonthCalendar;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.DateUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.squareup.otto.Subscribe;
import com.teltabex.eventbus.BusProvider;
import com.teltabex.eventbus.Event;
import com.teltabex.view.WeekPager;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

public class WeekFragment extends Fragment implements AdapterView.OnItemClickListener {
    private ArrayList<Cell> cellDays;
    private DateTime startDate; // 第一个格子的日期
    private DateTime endDate; // 最后一个格子的日期
    private DateTime midDate; // 中间的格子的日期
    /**
     * Argument key under which the caller stores a serializable DateTime that picks the week to
     * show.
     */
    public static String DATE_KEY = "date_key";
    private WeekPager weekPager;
    private GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_week, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration happens before the early returns, so the unregister in onDestroyView has a
        // matching registration even when setup stops early.
        BusProvider.getInstance().register(this);
        View vw = getView();
        if (vw == null) {
            return;
        }
        if (getArguments() == null) {
            return;
        }
        gridView = vw.findViewById(R.id.grid_view);
        gridView.setHorizontalSpacing(DisplayUtils.dp2px(getContext(), 1));
        // The fragment's view sits inside the WeekPager, so its parent is cast to reach the
        // pager's selection state.
        weekPager = (WeekPager) vw.getParent();
        ArrayList<Cell> cellsArr = new ArrayList<>();
        midDate = (DateTime) getArguments().getSerializable(DATE_KEY);
        if (null != midDate) {
            // Moving to the Thursday of the ISO week and stepping from -3 to 3 yields Monday
            // through Sunday. For example, a Saturday argument becomes that week's Thursday,
            // giving the Monday before it through the Sunday after it.
            midDate = midDate.withDayOfWeek(DateTimeConstants.THURSDAY);
            for (int i = -3; i <= 3; i++) {
                DateTime dateTime = midDate.plusDays(i);
                // The future check runs before the today check and compares calendar dates only,
                // ignoring the time of day carried over from the argument date.
                if (isGtToday(dateTime)) {
                    cellsArr.add(new Cell(dateTime, CalendarState.UNREACH_DAY, 0, 0));
                } else {
                    if (isEqToday(dateTime)) {
                        cellsArr.add(new Cell(dateTime, CalendarState.TODAY,0, 0));
                    } else {
                        cellsArr.add(new Cell(dateTime, CalendarState.CURRENT_MONTH_DAY, 0, 0));
                    }
                }
            }
        }
        // The first and last cells bound the request range in loadData and the limits checked when
        // stepping the selection in updateSelectedDate.
        startDate = cellsArr.get(0).date;
        endDate = cellsArr.get(cellsArr.size() - 1).date;
        cellDays = cellsArr;
        gridView.setAdapter(new WeekCalendarDataAapter(getActivity(),cellDays, weekPager, this));
        loadData();
    }

    /**
     * Fetches the week's records only when hosted by WeekCalendarActivity, which supplies the
     * token parameters and project id. In any other host nothing is requested.
     */
    private void loadData() {
        FragmentActivity activity = getActivity();
        if (activity instanceof WeekCalendarActivity) {
            final WeekCalendarActivity activity1 = (WeekCalendarActivity) activity;
            String url = "https://api.example/workday/work-items";
            RequestParams params = RequestParamsToken.getExpandRequestParams(activity1);
            // Each date is sent as the year followed by month and day formatted by
            // DateUtil.getStringDay, the same string filterData later matches against the returned
            // records.
            params.addBodyParameter("start_time", startDate.getYear() + DateUtil.getStringDay(startDate.getMonthOfYear()) + DateUtil.getStringDay(startDate.getDayOfMonth()));
            params.addBodyParameter("end_time", endDate.getYear() + DateUtil.getStringDay(endDate.getMonthOfYear()) + DateUtil.getStringDay(endDate.getDayOfMonth()));
            params.addBodyParameter("pro_id", activity1.getProId());
            CommonHttpRequest.commonRequest(activity1, url, MonthCalendar.class, false, params,
                    false, new CommonHttpRequest.CommonRequestCallBack() {
                        @Override
                        public void onSuccess(Object object) {
                            MonthCalendar record = (MonthCalendar) object;
                            if (null != record) {
                                // Old records are cleared first, so a day that no longer has data
                                // after a reload shows empty instead of keeping its stale record.
                                clearCellDate();
                                filterData(record.getDate_list());
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {

                        }
                    });
        }

    }

    private DateTime getSelectedDateTime() {
        return weekPager.getSelectedDateTime();
    }

    /**
     * Compares calendar dates with the current date in the default time zone, so the time of day
     * does not affect the result.
     */
    private boolean isGtToday(DateTime dateTime) {
        return dateTime.toLocalDate().isAfter(new DateTime().toLocalDate());
    }

    /**
     * Same date-only comparison as isGtToday, true only for the current day.
     */
    private boolean isEqToday(DateTime dateTime) {
        return dateTime.toLocalDate().equals(new DateTime().toLocalDate());
    }

    /**
     * Attaches each returned record to the cell whose year-month-day string equals the record's
     * date as text. A record with no matching cell is dropped, and the break stops at the first
     * match. The adapter is recreated even when the list is null or empty, so cleared cells are
     * redrawn.
     */
    private void filterData(List<CalendarDetail> data) {
        if (null != data && !data.isEmpty()) {
            // The local list aliases the field, so cells are updated in place.
            final List<Cell> cellDays = WeekFragment.this.cellDays;
            for (CalendarDetail recordAccount : data) {
                for (Cell days : cellDays) {
                    if (days == null) {
                        continue;
                    }
                    String d = days.date.getYear() + DateUtil.getStringDay(days.date.getMonthOfYear()) + DateUtil.getStringDay(days.date.getDayOfMonth());
                    if (!TextUtils.isEmpty(d) && d.equals(String.valueOf(recordAccount.getDate()))) {
                        days.recordAccount = recordAccount;
                        break;
                    }
                }
            }
        }
        gridView.setAdapter(new WeekCalendarDataAapter(getActivity(),cellDays, weekPager, this));
    }

    /**
     * Detaches every record so a fresh response starts from empty cells. Null cells are skipped.
     */
    public void clearCellDate() {
        for (Cell days : cellDays) {
            if (null == days) {
                continue;
            }
            if (null == days.recordAccount) {
                continue;
            }
            days.recordAccount = null;
        }
    }

    /**
     * Every registered WeekFragment receives this event, so the visible-hint check limits the move
     * to the page the user sees. The direction is added in days to the pager's selection, and any
     * value other than 1 or -1 is ignored.
     */
    @Subscribe
    public void updateSelectedDate(Event.UpdateSelectedDateEvent event) {
        if (getUserVisibleHint() && null != weekPager && null != getSelectedDateTime()) {
            DateTime time = getSelectedDateTime().plusDays(event.getDirection());
            LocalDate date = time.toLocalDate();
            if (event.getDirection() == 1) {
                // On the last page, stepping forward from the final cell would leave the range.
                // For example, with Sunday selected, plus one gives the next Monday, which equals
                // endDate plus one, so the move is dropped.
                if (weekPager.isLast()) {
                    if (date.equals(endDate.plusDays(1).toLocalDate())) {
                        return;
                    }
                }
                weekPager.setSelectedDateTime(time);
                // The pager is updated first, then the new date is posted to the bus for other
                // subscribers.
                BusProvider.getInstance().post(new Event.JumpDateEvent(time));
            } else if (event.getDirection() == -1) {
                // Mirror of the forward case: on the first page, stepping back from Monday to the
                // day before startDate is dropped.
                if (weekPager.isFirst()) {
                    if (date.equals(startDate.plusDays(-1).toLocalDate())) {
                        return;
                    }
                }
                weekPager.setSelectedDateTime(time);
                BusProvider.getInstance().post(new Event.JumpDateEvent(time));
            }
        }
    }

    @Subscribe
    public void updateWeekCalendarData(Event.UpdateWeekCalendar event) {
        // The response replaces the records on the existing cells without rebuilding them from the
        // date argument.
        loadData();
    }

    @Subscribe
    public void invalidate(Event.InvalidateEvent event) {
        // Redraws the existing cells without recreating the adapter.
        gridView.invalidateViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters along with the view so bus events stop reaching a fragment whose grid is
        // gone.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // The position indexes cellDays directly, the same list handed to the adapter.
        Cell days = cellDays.get(position);
        if (null == days) {
            return;
        }
        final DateTime dateTime = days.date;
        FragmentActivity activity = getActivity();
        if (activity instanceof WeekCalendarActivity) {
            final WeekCalendarActivity activity1 = (WeekCalendarActivity) activity;
            // A day without a record opens record entry for that date only for admins or
            // recorders, and others see the permission dialog. A day with a record passes its date
            // to the pager instead.
            if (null == days.recordAccount) {
                if (!activity1.isAdminOrRecorder()) {
                    AppPermissionDialogUtil.showRecordPermissionDialog(getActivity(), AccountMainActivity.foremanName);
                } else {
                    ActionStartUtils.actionStartActForAccount(getActivity(), dateTime, activity1.getProId(), activity1.getGroupId(), activity1.isAdminOrCreater());
                }
            } else {
                weekPager.onWeekDateClick(dateTime);
            }
        }
    }

    /**
     * Each lifecycle override below calls the framework first and then reports the same event to
     * VdsAgent.
     */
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
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
