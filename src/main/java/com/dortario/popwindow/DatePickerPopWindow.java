/*
 * Shows a bottom-anchored popup with three linked wheels for year, month and day, and reports the
 * confirmed date through one of two listener interfaces. A constructor inflates the layout, binds
 * the wheels and buttons, fills the shared yearList, monthList and dayList, then positions each
 * wheel through initCalenderData, which cascades into UpdateMonth and UpdateDay. When the year or
 * month wheel stops scrolling, UpdateSolarDate rebuilds the month and day lists and clamps the
 * selected day into the new month. setUpViews must bind the wheels before any data method runs,
 * because every lookup reads the wheels' current items.
 */
package com.dortario.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torlanex.library.base.bean.CalendarModel;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.DatePickerUtil;
import com.dortario.util.DateUtil;
import com.dortario.util.TimesUtils;
import com.dortario.util.chinacalendar.CalendarUtils;
import com.dortario.util.chinacalendar.ChineseCalendar;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.wheelview.OnWheelChangedListener;
import com.torlanex.scaffold.wheelview.OnWheelScrollListener;
import com.torlanex.scaffold.wheelview.WheelView;
import com.torlanex.scaffold.wheelview.adapter.AbstractWheelTextAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Acts as its own listener for wheel changes, wheel scrolling, button clicks and dismissal, so all
 * wheel and button events arrive at the methods below.
 */
public class DatePickerPopWindow extends PopupWindow implements View.OnClickListener, OnWheelChangedListener,
        OnWheelScrollListener, PopupWindow.OnDismissListener {

    private Activity context;
    public WheelView mViewYear;
    public WheelView mViewMonth;
    public WheelView mViewDate;
    public SelectedDateListener listener;
    private View popView;
    /**
     * Tags given to each DatePickerWheelAdapter so that getItemText knows which CalendarModel
     * fields to join into the item label.
     */
    private final int YEAR = 1;
    private final int MONTH = 2;
    private final int DATE = 3;
    private DatePickerWheelAdapter adapterYear, adapterMonth, adapterDate;
    /**
     * Today's date, set only by the eight-argument constructor; the justToday limits compare
     * against these values.
     */
    private int curYear, curMonth, curDay;
    private List<CalendarModel> yearList, monthList, dayList;
    private View view;
    private ViewGroup decorView;
    /**
     * Wheel positions saved at construction and on confirm; showSelectedDate restores the wheels
     * from them.
     */
    private int selectYPosition, selectMPosition, selectDPosition;
    private OnSelectDateListener onSelectDateListener;
    /**
     * When true, the year list runs to 2099 instead of ending at the current year.
     */
    private boolean canSelectAfterThisYear;
    private boolean justToday;/*只显示到今天为止*/
    private boolean showTodayCompany;/*显示今天标注*/

    /**
     * Marks each wheel's current item as the highlighted index in its adapter.
     */
    @Override
    public void update() {
        adapterYear.setCurrentIndex(mViewYear.getCurrentItem());
        adapterMonth.setCurrentIndex(mViewMonth.getCurrentItem());
        adapterDate.setCurrentIndex(mViewDate.getCurrentItem());
    }

    /**
     * Opens on today with all three options off.
     */
    public DatePickerPopWindow(Activity context, OnSelectDateListener onSelectDateListener) {
        this(context, 0, 0, 0, false, false, false, onSelectDateListener);
    }

    public DatePickerPopWindow(Activity context, boolean canSelectAfterThisYear, boolean justToday, boolean showTodayCompany, OnSelectDateListener onSelectDateListener) {
        this(context, 0, 0, 0, canSelectAfterThisYear, justToday, showTodayCompany, onSelectDateListener);
    }

    /**
     * A zero year, month or day is replaced by today's value, each one on its own. The year must
     * fall between 2014 and endYear, because initCalenderData turns it into an index as year -
     * 2014. Passing -1 to setUpViews hides the record-days button.
     */
    public DatePickerPopWindow(Activity context, int year, int month, int day, boolean canSelectAfterThisYear, boolean justToday, boolean showTodayCompany, OnSelectDateListener onSelectDateListener) {
        this.context = context;
        this.onSelectDateListener = onSelectDateListener;
        this.canSelectAfterThisYear = canSelectAfterThisYear;
        this.justToday = justToday;
        this.showTodayCompany = showTodayCompany;
        setPopView();
        setUpViews("选择时间", -1);
        // Integer.parseInt drops the leading zero of the two-digit fields, so "03" becomes 3.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String[] split = date.split("-");
        curYear = Integer.parseInt(split[0]);
        curMonth = Integer.parseInt(split[1]);
        curDay = Integer.parseInt(split[2]);
        int endYear = canSelectAfterThisYear ? 2099 : DateUtil.getYear();
        yearList = DatePickerUtil.getYearData(2014, endYear);
        year = year == 0 ? curYear : year;
        month = month == 0 ? curMonth : month;
        day = day == 0 ? curDay : day;
        int currentMonth = curMonth;
        // With justToday on and the current year chosen, only months up to today are offered. For
        // example, if today is 2024-03-15, the list is 1 to 3.
        monthList = DatePickerUtil.getMonthData(1, justToday && year == curYear ? currentMonth : 12);
        int currentDay = curDay;
        int lastMonthDay = DatePickerUtil.getLastDay(year, month);
        // The day list stops at today only when both the year and the month are the current ones;
        // otherwise it covers the whole month.
        dayList = DatePickerUtil.getDayData(justToday && year == curYear && month == curMonth ? currentDay : lastMonthDay);
        initCalenderData(year, month, day);
        // Records the starting positions so that showSelectedDate has something to restore before
        // any confirm.
        selectYPosition = mViewYear.getCurrentItem();
        selectMPosition = mViewMonth.getCurrentItem();
        selectDPosition = mViewDate.getCurrentItem();
        setToday();
    }

    /**
     * recordDays is passed on as the view type, and only the value 1 shows the record-days button.
     * The three option flags stay false, so the justToday limits and the today marker are off.
     */
    public DatePickerPopWindow(Activity context, String date, int recordDays, SelectedDateListener listener,
                               int year, int month, int day) {
        super(context);
        this.context = context;
        this.listener = listener;
        setPopView();
        setUpViews(date, recordDays);
        initData(year, month, day);
    }

    /**
     * The month is the position plus one because the month list always starts at 1. Both lists are
     * rebuilt for the saved year before the wheels are reset. selectDPosition + 1 turns the saved
     * index back into the 1-based day that UpdateMonth expects.
     */
    public void showSelectedDate() {
        int year = Integer.parseInt(yearList.get(selectYPosition).getCalendarYear());
        int month = selectMPosition + 1;
        monthList = DatePickerUtil.getMonthData(1, justToday && curYear == year ? curMonth : 12);
        dayList = DatePickerUtil.getDayData(justToday && curYear == year && curMonth == month ? curDay
                : DatePickerUtil.getLastDay(year, month));
        adapterYear.setCurrentIndex(selectYPosition);
        mViewYear.setCurrentItem(selectYPosition);
        UpdateMonth(month, selectDPosition + 1);
        setToday();
    }

    private void setPopView() {
        // The width is -1 (MATCH_PARENT) and the height is -2 (WRAP_CONTENT). Any dismissal is
        // routed to onDismiss, which restores the window alpha.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.account_date_app,
                null);
        setContentView(popView);
        setWidth(-1);
        setHeight(-2);
        setFocusable(true);
        setAnimationStyle(com.torlanex.workerimpl.R.style.ActionSheetDialogAnimation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setOnDismissListener(this);
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
        setClippingEnabled(false);
    }


    /**
     * Unlike the eight-argument constructor, if any part is zero then all three parts become
     * today's date. Years are offered from 2014 to the current year, and every month is allowed.
     */
    private void initData(int year, int month, int day) {
        if (year == 0 || month == 0 || day == 0) {
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            String[] split = date.split("-");
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]);
            day = Integer.parseInt(split[2]);
        }
        int currentYear = new DateTime().getYear();
        yearList = DatePickerUtil.getYearData(2014, currentYear);
        monthList = DatePickerUtil.getMonthData(1, 12);
        int lastMonthDay = DatePickerUtil.getLastDay(year, month);
        dayList = DatePickerUtil.getDayData(lastMonthDay);
        initCalenderData(year, month, day);
        setToday();
    }


    /**
     * 初始化日历
     *
     * @param year
     * @param month
     * @param day
     */
    private void initCalenderData(int year, int month, int day) {
        adapterYear = null;
        int yIndex = year - 2014;
        adapterYear = new DatePickerWheelAdapter(context, yearList, yIndex, YEAR);
        mViewYear.setViewAdapter(adapterYear);
        mViewYear.setCurrentItem(yIndex);
        mViewYear.setVisibleItems(7);
        UpdateMonth(month, day);
    }

    /**
     * 更新日历
     *
     * @param month
     * @param day
     */
    private void UpdateMonth(int month, int day) {
        adapterMonth = null;
        int mIndex = month - 1;
        adapterMonth = new DatePickerWheelAdapter(context, monthList, mIndex, MONTH);
        mViewMonth.setViewAdapter(adapterMonth);
        mViewMonth.setCurrentItem(mIndex);
        mViewMonth.setVisibleItems(7);
        UpdateDay(day - 1);
    }

    /**
     * 更新星期
     */
    private void UpdateWeek() {
        TimesUtils.getwhichDayWeek(Integer.parseInt
                        (yearList.get(mViewYear.getCurrentItem()).getCalendarYear()),
                Integer.parseInt(monthList.get(mViewMonth.getCurrentItem())
                        .getSolarCalendarMonth()),
                Integer.parseInt(dayList.get(mViewDate.getCurrentItem()).getSolarCalendarDate()));
    }

    /**
     * 更新日期
     *
     * @param day
     */
    private void UpdateDay(int day) {
        adapterDate = null;
        adapterDate = new DatePickerWheelAdapter(context, dayList, day, DATE);
        mViewDate.setViewAdapter(adapterDate);
        mViewDate.setCurrentItem(day);
        mViewDate.setVisibleItems(7);
    }

    /**
     * 添加各种滑动监听
     */
    private void setUpListener() {
        // 年跟随变化
        mViewYear.addChangingListener(this);
        // 月变化需要判断，每月天数要变化
        mViewMonth.addChangingListener(this);
        mViewDate.addChangingListener(this);

        mViewYear.addScrollingListener(this);
        // 月变化需要判断，每月天数要变化
        mViewMonth.addScrollingListener(this);
        mViewDate.addScrollingListener(this);
        popView.findViewById(com.torlanex.workerimpl.R.id.btn_confirm).setOnClickListener(this);
        popView.findViewById(com.jz.common.R.id.btn_cancel).setOnClickListener(this);
        popView.findViewById(com.torlanex.workerimpl.R.id.recordDays).setOnClickListener(this);
    }

    public void goneRecordDays() {
        View tvRecordDays = popView.findViewById(com.torlanex.workerimpl.R.id.recordDays);
        tvRecordDays.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvRecordDays, View.GONE);
    }

    /**
     * Widens the year list to 2045 and keeps the wheel at the same index. Since the list still
     * starts at 2014, the same index means the same year. The adapter is set again because setList
     * does not redraw the wheel.
     */
    public void selectYearAll() {
        yearList = DatePickerUtil.getYearData(2014, 2045);
        if (adapterYear != null) {
            adapterYear.setList(yearList);
        }
        if (mViewYear != null) {
            int item = mViewYear.getCurrentItem();
            mViewYear.setViewAdapter(adapterYear);
            mViewYear.setCurrentItem(item);
        }
    }

    /**
     * A type of 1 shows the record-days button and any other value hides it. This method also
     * binds the three wheels and sets the title text, and it must run before any data method.
     */
    private void setUpViews(String title, int type) {
        View view = popView.findViewById(com.torlanex.workerimpl.R.id.recordDays);
        int visibility = type == 1 ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
        mViewYear = (WheelView) popView.findViewById(com.jz.common.R.id.id_year);
        mViewMonth = (WheelView) popView.findViewById(com.jz.common.R.id.id_month);
        mViewDate = (WheelView) popView.findViewById(com.jz.common.R.id.id_date);
        TextView btnConfirm = popView.findViewById(com.torlanex.workerimpl.R.id.tv_context);
        btnConfirm.setText(title);
        setUpListener();
    }

    /**
     * 滚轮改变选中日期
     *
     * @param wYear
     * @param wMonth
     */
    private void UpdateSolarDate(int wYear, int wMonth) {
        int currentDay = Integer.parseInt(dayList.get(mViewDate.getCurrentItem()).getSolarCalendarDate());
        String year = yearList.get(wYear).getCalendarYear();
        String month = monthList.get(wMonth).getSolarCalendarMonth();
        int lastMonthDay = 0;

        // In justToday mode the current year and month end at today. Any other month ends at its
        // last day, using the month after it is clamped to the new month list.
        int maxMonth = justToday && curYear == Integer.parseInt(year) ? curMonth : 12;
        int newMonth = Math.min(Integer.parseInt(month), maxMonth);
        if (justToday && curYear == Integer.parseInt(year) && curMonth == newMonth)
            lastMonthDay = curDay;
        else
            lastMonthDay = DatePickerUtil.getLastDay(Integer.parseInt(year), newMonth);
        // The month list is rebuilt only after newMonth has been clamped, so UpdateMonth's index
        // newMonth - 1 is always within it.
        monthList = DatePickerUtil.getMonthData(1, justToday && curYear == Integer.parseInt(year) ? curMonth : 12);
        dayList = DatePickerUtil.getDayData(lastMonthDay);
        currentDay = Math.min(currentDay, lastMonthDay);
        UpdateMonth(newMonth, currentDay);
        setToday();

    }

    /**
     * Adds a translucent full-screen view over the activity content, and a tap on it dismisses the
     * popup. The popup itself is then shown at the bottom of the decor view.
     */
    public void show() {
        view = new View(context);
        view.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        view.setBackgroundColor(0x66000000);
        decorView = (ViewGroup) context.getWindow().getDecorView().
                findViewById(android.R.id.content);
        decorView.addView(view);
        View parentView = context.getWindow().getDecorView();
        showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) this, parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null check covers a dismiss that comes without an earlier show(), since only show()
        // creates the overlay view and sets decorView.
        if (decorView != null && view != null)
            decorView.removeView(view);
        BackGroundUtil.backgroundAlpha(context, 1.0f);
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    /**
     * Does nothing unless showTodayCompany is set. The wheel date is built as a zero-padded
     * yyyy-MM-dd string, for example 2024, 3, 5 gives "2024-03-05", and compared with today. The
     * suffix is stored on the selected CalendarModel, and getItemText appends it to that day's
     * label.
     */
    private void setToday() {
        if (!showTodayCompany) {
            return;
        }
        int year = Integer.parseInt(yearList.get(mViewYear.getCurrentItem()).getCalendarYear());
        int month = Integer.parseInt(monthList.get(mViewMonth.getCurrentItem()).getSolarCalendarMonth());
        int day = Integer.parseInt(dayList.get(mViewDate.getCurrentItem()).getSolarCalendarDate());
        String wheelDate = year + "-" + (month < 10 ? "0" + month : month + "") + "-" + (day < 10 ? "0" + day : day + "");
        if (getTodayDate().trim().equals(wheelDate.trim()))
            dayList.get(mViewDate.getCurrentItem()).setDateCompany("日(今天)");
        else
            dayList.get(mViewDate.getCurrentItem()).setDateCompany("日");
        // The adapter is set again so the changed suffix is redrawn.
        adapterDate.setCurrentIndex(mViewDate.getCurrentItem());
        mViewDate.setCurrentItem(mViewDate.getCurrentItem());
        mViewDate.setViewAdapter(adapterDate);
    }

    private String getTodayDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String format1 = format.format(new Date());
        return format1;
    }

    /**
     * On confirm, the positions are saved and both listeners get the date if present.
     * SelectedDateListener receives the raw strings and an empty week. OnSelectDateListener
     * receives zero-padded strings, for example month "3" becomes "03", along with the numbers and
     * the lunar date. Every handled click, cancel included, ends in dismiss.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == com.torlanex.workerimpl.R.id.btn_confirm) {
            selectYPosition = mViewYear.getCurrentItem();
            selectMPosition = mViewMonth.getCurrentItem();
            selectDPosition = mViewDate.getCurrentItem();
            String chooseYear = yearList.get(selectYPosition).getCalendarYear();
            String chooseMonth = monthList.get(selectMPosition).getSolarCalendarMonth();
            String chooseDay = dayList.get(selectDPosition).getSolarCalendarDate();
            if (listener != null) {
                listener.selectedDate(chooseYear, chooseMonth, chooseDay, "");
            }
            if (onSelectDateListener != null) {
                String lunarDate = getLunarDate(Integer.parseInt(chooseYear), Integer.parseInt(chooseMonth),
                        Integer.parseInt(chooseDay));
                onSelectDateListener.onSelectDate(chooseYear, Integer.parseInt(chooseYear),
                        Integer.parseInt(chooseMonth) < 10 ? "0" + chooseMonth : chooseMonth,
                        Integer.parseInt(chooseMonth),
                        Integer.parseInt(chooseDay) < 10 ? "0" + chooseDay : chooseDay,
                        Integer.parseInt(chooseDay), lunarDate);
            }
        } else if (id == com.torlanex.workerimpl.R.id.recordDays) {
            if (listener != null) {
                listener.selectedDays();
            }
        }
        dismiss();
    }

    /**
     * Fires while a wheel moves and only restyles the centred label; the lists are rebuilt in
     * onScrollingFinished.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mViewYear) {// 年
            String currentText = (String) adapterYear.getItemText(mViewYear.getCurrentItem());
            adapterYear.setTextViewSize(currentText, adapterYear);
        } else if (wheel == mViewMonth) {// 月
            String currentText = (String) adapterMonth.getItemText(mViewMonth.getCurrentItem());
            adapterMonth.setTextViewSize(currentText, adapterMonth);
        } else if (wheel == mViewDate) {// 日
            String currentText = (String) adapterDate.getItemText(mViewDate.getCurrentItem());
            adapterMonth.setTextViewSize(currentText, adapterDate);
        }
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        changeWheelValue(wheel);

    }

    /**
     * Restores full window alpha whenever the popup closes.
     */
    @Override
    public void onDismiss() {
        BackGroundUtil.backgroundAlpha(context, 1.0f);
    }

    /**
     * Year and month changes can alter the month length or the justToday limits, so they rebuild
     * the lists through UpdateSolarDate. A day change only restyles the label and refreshes the
     * today marker.
     */
    private void changeWheelValue(WheelView wheel) {
        if (wheel == mViewYear) {// 年
            UpdateSolarDate(mViewYear.getCurrentItem(), mViewMonth.getCurrentItem());
            String currentText = (String) adapterYear.getItemText(mViewYear.getCurrentItem());
            adapterYear.setTextViewSize(currentText, adapterYear);
        } else if (wheel == mViewMonth) {// 月
            UpdateSolarDate(mViewYear.getCurrentItem(), mViewMonth.getCurrentItem());
            String currentText = (String) adapterMonth.getItemText(mViewMonth.getCurrentItem());
            adapterMonth.setTextViewSize(currentText, adapterMonth);
        } else if (wheel == mViewDate) {// 日
            String currentText = (String) adapterDate.getItemText(mViewDate.getCurrentItem());
            adapterMonth.setTextViewSize(currentText, adapterDate);
            setToday();
        }
    }

    /**
     * Combines the day text that CalendarUtils derives from a Calendar set to the solar date with
     * the lunar month and day from solarToLunar at indexes 1 and 2.
     */
    private String getLunarDate(int chooseYear, int chooseMonth, int chooseDay) {
        String lunarDate = "";
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, chooseYear);
        // Calendar 的月份从 0 开始
        calendar.set(Calendar.MONTH, chooseMonth - 1);
        calendar.set(Calendar.DAY_OF_MONTH, chooseDay);
        int[] calendarDate = ChineseCalendar.solarToLunar(chooseYear, chooseMonth, chooseDay);
        String day = CalendarUtils.getDay(calendar);
        day = day.trim();
        lunarDate = day + DatePickerUtil.getLunarMonth(calendarDate[1]) + "月"
                + DatePickerUtil.getLunarDate(calendarDate[2]);
        return lunarDate;
    }

    /**
     * Used by the seven-argument constructor. The record-days button triggers selectedDays.
     */
    public interface SelectedDateListener {

        /**
         * 选择日期
         *
         * @param year
         * @param month
         * @param day
         */
        public void selectedDate(String year, String month, String day, String week);

        /**
         * 选定所有日期
         */
        public void selectedDays();
    }

    /**
     * Used by the constructors that take option flags; it receives both padded strings and
     * integers for each part.
     */
    public interface OnSelectDateListener {
        void onSelectDate(String date, int year, String month, int intMonth, String day, int intDay, String lunarDate);
    }

    /**
     * company is one of YEAR, MONTH or DATE and chooses which value and suffix fields make up each
     * label.
     */
    private class DatePickerWheelAdapter extends AbstractWheelTextAdapter {

        private List<CalendarModel> list;

        private int company;

        public DatePickerWheelAdapter(Context context, List<CalendarModel> list, int currentIndex, int company) {
            super(context, com.jz.common.R.layout.scaffold_item_wheelview, 0, currentIndex);

            this.list = list;
            this.company = company;
            setItemTextResource(com.jz.common.R.id.tempValue);
        }

        @Override
        public CharSequence getItemText(int index) {
            // Out-of-range indexes return null rather than throwing.
            if (index >= 0 && index < list.size()) {
                CharSequence itemText = "";
                if (company == YEAR) {
                    itemText = list.get(index).getCalendarYear()
                            + list.get(index).getYearCompany();
                } else if (company == MONTH) {
                    itemText = list.get(index).getSolarCalendarMonth()
                            + list.get(index).getMonthCompany();
                } else if (company == DATE) {
                    itemText = list.get(index).getSolarCalendarDate()
                            + list.get(index).getDateCompany();
                }
                return itemText.toString();
            }
            return null;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        /**
         * Swaps the backing list without redrawing; the caller must set the adapter on the wheel
         * again.
         */
        public void setList(List<CalendarModel> yearList) {
            list = yearList;
        }

    }
}
