/*
 * Shows a bottom popup with three linked wheels for year, month and day, and reports the confirmed
 * date to one of two listener types. Each constructor fills yearList, monthList and dayList from
 * today's date, an optional range or fixed flags, then builds the adapters through
 * initCalenderData, UpdateMonth and UpdateDay, which must run in that order because each uses the
 * lists and wheels set before it. When the year or month wheel stops scrolling, UpdateSolarDate
 * rebuilds the month and day lists and adapters and clamps the day to the new length, while the
 * other two wheels stay disabled during a scroll. Confirm saves the wheel positions that
 * showSelectedDate later restores, and every handled click dismisses the popup, which also removes
 * any dimming overlay.
 */
package com.torlanex.library.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.torlanex.library.base.bean.CalendarModel;
import com.torlanex.library.base.utils.BackGroundUtil;
import com.torlanex.library.base.utils.CalendarUtils;
import com.torlanex.library.base.utils.ChineseCalendar;
import com.torlanex.library.base.utils.DatePickerUtil;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.TimesUtils;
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
 * 年、月、日三个联动WheelView的日期选择弹窗
 */
public class DatePickerPopWindow extends PopupWindow implements
        OnClickListener, OnWheelChangedListener, OnWheelScrollListener, PopupWindow.OnDismissListener {
    /**
     * Type codes handed to DatePickerWheelAdapter to choose which CalendarModel fields make up an
     * item's text.
     */
    private final int YEAR = 1;
    private final int MONTH = 2;
    private final int DATE = 3;

    /**
     * Inflated content view; every widget lookup and the delayed post-scroll runnable go through
     * it.
     */
    private View popView;
    /** For list data */
    private List<CalendarModel> yearList, monthList, dayList;

    /** For Adapters */
    private DatePickerWheelAdapter adapterYear, adapterMonth, adapterDate;

    /** Three repetition wheel */
    public WheelView mViewYear, mViewMonth, mViewDate;
    /**
     * Used for inflating, for reaching the window's decor view and for changing the background
     * alpha.
     */
    private Activity context;

    /**
     * Set only by the Activity-based constructors, while the first constructor sets listener
     * instead; onClick calls whichever is non-null.
     */
    private OnSelectDateListener onSelectDateListener;
    public SelectedDateListener listener;
    /**
     * The pending post-scroll pass, kept so the next scroll end can cancel it before posting a new
     * one.
     */
    public Runnable runnable;
    /**
     * Lower bound as {year, month, day}; read only when isLimitScope is true.
     */
    private int[] minTime;
    /**
     * Upper bound as {year, month, day}; read only when isLimitScope is true.
     */
    private int[] maxTime;
    /**
     * canSelectAfterThisYear extends the year wheel to 2099; justToday caps the months and days of
     * the current year at today.
     */
    private boolean canSelectAfterThisYear, justToday;
    /**
     * true 选中日期为今天时显示“日(今天)”
     */
    private boolean showTodayCompany;
    /**
     * Builds the picker for SelectedDateListener callers; showRecordDays equal to 1 shows the
     * recordDays button. A zero in any of year, month or day makes initData use today's whole date
     * instead.
     */
    public DatePickerPopWindow(Activity context, String title, int showRecordDays, SelectedDateListener listener, int year, int month, int day) {
        super(context);
        this.context = context;
        this.listener = listener;
        setPopView();
        setUpViews(title, showRecordDays);
        initData(year, month, day);
    }

    public DatePickerPopWindow(Activity activity, int year, int month, int day, boolean canSelectAfterThisYear, boolean justToday, boolean showTodayCompany, OnSelectDateListener onSelectDateListener) {
        this.context = activity;
        this.onSelectDateListener = onSelectDateListener;
        this.canSelectAfterThisYear = canSelectAfterThisYear;
        this.justToday = justToday;
        this.showTodayCompany = showTodayCompany;
        setPopView();
        // -1 hides the recordDays button.
        setUpViews("选择日期", -1);
        // 设置时间
        String[] dates = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()).split("-");
        // Today's date as numbers, used for the justToday limits and for the zero defaults below.
        curYear = Integer.parseInt(dates[0]);
        curMonth = Integer.parseInt(dates[1]);
        curDay = Integer.parseInt(dates[2]);
        // 设置年月日list
        yearList = DatePickerUtil.getYearData(2014, canSelectAfterThisYear ? 2099 : DateUtil.getYear());
        monthList = DatePickerUtil.getMonthData(1, justToday ? curMonth : 12);
        // The day count uses the requested year and month, or today's when one is 0. In justToday
        // mode the days end at today's day.
        dayList = DatePickerUtil.getDayData(justToday ? curDay : DatePickerUtil.getLastDay(year == 0 ? curYear : year, month == 0 ? curMonth : month));

        // Zero parts are replaced one by one, so a request with only the day set keeps today's
        // year and month.
        year = year == 0 ? curYear : year;
        month = month == 0 ? curMonth : month;
        day = day == 0 ? curDay : day;
        initCalenderData(year, month, day);
        // 记录选择的位置
        selectYPosition = mViewYear.getCurrentItem();
        selectMPosition = mViewMonth.getCurrentItem();
        selectDPosition = mViewDate.getCurrentItem();
        setToday();
    }

    public DatePickerPopWindow(Activity activity, OnSelectDateListener onSelectDateListener) {
        // All zeros select today with no range and no flags.
        this(activity, 0, 0, 0, false, false, false, onSelectDateListener);
    }

    public DatePickerPopWindow(Activity activity, int year, int month, int day, OnSelectDateListener onSelectDateListener) {
        this(activity, year, month, day, false, false, false, onSelectDateListener);
    }

    public DatePickerPopWindow(Activity activity, boolean canSelectAfterThisYear, boolean justToday, boolean showTodayCompany, OnSelectDateListener onSelectDateListener) {
        this(activity, 0, 0, 0, canSelectAfterThisYear, justToday, showTodayCompany, onSelectDateListener);
    }

    /**
     * True only for the range constructor; switches year indexing to minTime[0] and month and day
     * building to calculateList.
     */
    private boolean isLimitScope = false;
    /**
     * Each bound must hold year, month and day, and the requested year should lie within
     * minTime[0] to maxTime[0], because its wheel index is year - minTime[0].
     */
    public DatePickerPopWindow(Activity activity, int year, int month, int day, int[] minTime, int[] maxTime, OnSelectDateListener onSelectDateListener) {
        this.context = activity;
        this.onSelectDateListener = onSelectDateListener;
        this.canSelectAfterThisYear = true;
        this.justToday = false;
        this.showTodayCompany = false;
        //以下三个参数
        this.isLimitScope = true;
        this.minTime = minTime;
        this.maxTime = maxTime;
        setPopView();
        setUpViews("选择日期", -1);
        // 设置时间
        String[] dates = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()).split("-");
        curYear = Integer.parseInt(dates[0]);
        curMonth = Integer.parseInt(dates[1]);
        curDay = Integer.parseInt(dates[2]);
        // 设置年月日list
        yearList = DatePickerUtil.getYearData(minTime[0], maxTime[0]);

        year = year == 0 ? curYear : year;

        month = month == 0 ? curMonth : month;
        day = day == 0 ? curDay : day;
        //将数值给得到
        int[] mv = calculateList(year, month, day);
        initCalenderData(year, mv[0], mv[1]);
        // 记录选择的位置
        selectYPosition = mViewYear.getCurrentItem();
        selectMPosition = mViewMonth.getCurrentItem();
        selectDPosition = mViewDate.getCurrentItem();
    }

    @Override
    public void update() {
        // Copies each wheel's current item into its adapter so the adapters' current index matches
        // what the wheels show.
        adapterYear.setCurrentIndex(mViewYear.getCurrentItem());
        adapterMonth.setCurrentIndex(mViewMonth.getCurrentItem());
        adapterDate.setCurrentIndex(mViewDate.getCurrentItem());
    }

    public void showSelectedDate() {
        // Restores the positions saved at construction or on the last confirm, undoing any
        // scrolling that was not confirmed.
        adapterYear.setCurrentIndex(selectYPosition);
        mViewYear.setCurrentItem(selectYPosition);
        if (!isLimitScope) {
            // Rebuilds the lists for the saved month, which unconfirmed scrolling may have replaced.
            int year = Integer.parseInt(yearList.get(selectYPosition).getCalendarYear());
            // Months start at 1 in this mode, so position plus one is the month number.
            int month = selectMPosition + 1;
            monthList = DatePickerUtil.getMonthData(1, justToday && curYear == year ? curMonth : 12);
            dayList = DatePickerUtil.getDayData(justToday && curYear == year && curMonth == month ? curDay
                    : DatePickerUtil.getLastDay(year, month));
            // UpdateMonth takes 1-based values and subtracts one, hence the +1 on the saved day
            // position.
            UpdateMonth(month, selectDPosition + 1);
            setToday();
            return;
        }

        // In range mode the saved positions are applied to the adapters as they stand, without
        // rebuilding the lists.
        adapterMonth.setCurrentIndex(selectMPosition);
        mViewMonth.setCurrentItem(selectMPosition);

        adapterDate.setCurrentIndex(selectDPosition);
        mViewDate.setCurrentItem(selectDPosition);
        setToday();
    }

    private void setPopView() {
        // 设置view
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the layout's root size attributes are replaced by the
        // width and height set below.
        popView = inflater.inflate(R.layout.account_date_new, null);
        this.setContentView(popView);
        // 设置宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup receive key events such as back.
        this.setFocusable(true);
        // 设置显示隐藏动画
        this.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        // 设置显示隐藏背景透明度
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // Touches outside the popup dismiss it.
        this.setOutsideTouchable(true);
        // Lets the popup window extend past the screen bounds.
        this.setClippingEnabled(false);
    }

    /**
     * 初始化年月日数据，未传入完整日期时使用当前日期
     */
    private void initData(int year, int month, int day) {
        // Any zero part replaces all three with today's date, unlike the Activity-based
        // constructors, which default each part separately.
        if (year == 0 || month == 0 || day == 0) {
            // 设置当前时间
            String[] dates = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()).split("-");
            year = Integer.parseInt(dates[0]);
            month = Integer.parseInt(dates[1]);
            day = Integer.parseInt(dates[2]);
        }
        // Years run from 2014 to the current year, matching the year - 2014 index in
        // initCalenderData.
        yearList = DatePickerUtil.getYearData(2014, new DateTime().getYear());
        monthList = DatePickerUtil.getMonthData(1, 12);
        dayList = DatePickerUtil.getDayData(DatePickerUtil.getLastDay(year, month));
        initCalenderData(year, month, day);
        setToday();
    }

    /**
     * Needs yearList, monthList and dayList already built; month and day are 1-based positions in
     * their lists. Example: year 2016 without a range gives year index 2.
     */
    private void initCalenderData(int year, int month, int day) {
        adapterYear = null;
        int yeayCurrent = year - 2014;
        if (isLimitScope) yeayCurrent = year - minTime[0];

        adapterYear = new DatePickerWheelAdapter(context, yearList, yeayCurrent, YEAR);
        mViewYear.setViewAdapter(adapterYear);
        mViewYear.setCurrentItem(yeayCurrent);
        mViewYear.setVisibleItems(7);// 设置显示行数
        UpdateMonth(month, day);
    }

    /**
     * Builds a new month adapter over the current monthList, selects position month - 1 and then
     * rebuilds the day wheel; for example month 3 and day 1 select indexes 2 and 0.
     */
    private void UpdateMonth(int month, int day) {
        adapterMonth = null;
        int tempCurrentMonth;
        tempCurrentMonth = month - 1;
        adapterMonth = new DatePickerWheelAdapter(context, monthList, tempCurrentMonth, MONTH);
        mViewMonth.setViewAdapter(adapterMonth);
        mViewMonth.setCurrentItem(tempCurrentMonth);
        mViewMonth.setVisibleItems(7);// 设置显示行数
        UpdateDay(day - 1);
    }

    /**
     * Takes a 0-based index into dayList, unlike UpdateMonth, and builds a fresh adapter over the
     * current list.
     */
    private void UpdateDay(int day) {
        adapterDate = null;
        int tempCurrentDate;
        tempCurrentDate = day;
        adapterDate = new DatePickerWheelAdapter(context, dayList, tempCurrentDate, DATE);
        mViewDate.setViewAdapter(adapterDate);
        mViewDate.setCurrentItem(tempCurrentDate);
        mViewDate.setVisibleItems(7);// 设置显示行数
    }

    private void UpdateWeek() {
        String y = yearList.get(mViewYear.getCurrentItem()).getCalendarYear();
        String m = monthList.get(mViewMonth.getCurrentItem()).getSolarCalendarMonth();
        String d = dayList.get(mViewDate.getCurrentItem()).getSolarCalendarDate();
        TimesUtils.getwhichDayWeek(Integer.parseInt(y), Integer.parseInt(m), Integer.parseInt(d)); // 获取某天星期
    }

    /**
     * The popup handles every change, scroll and click event, so all routing happens in onChanged,
     * the scrolling callbacks and onClick.
     */
    private void setUpListener() {
        // 添加change事件
        mViewYear.addChangingListener(this);
        // 添加change事件
        mViewMonth.addChangingListener(this);
        // 添加change事件
        mViewDate.addChangingListener(this);
        // 添加scroll事件
        mViewYear.addScrollingListener(this);
        // 添加scroll事件
        mViewMonth.addScrollingListener(this);
        // 添加scroll事件
        mViewDate.addScrollingListener(this);

        // 添加onclick事件
        popView.findViewById(R.id.btn_confirm).setOnClickListener(this);
        popView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        popView.findViewById(R.id.recordDays).setOnClickListener(this);
    }

    public void goneRecordDays() {
        View view = popView.findViewById(R.id.recordDays);
        view.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) view,View.GONE);
    }

    /**
     * Must run before any data setup, because it looks up the three wheels that initCalenderData
     * uses.
     */
    private void setUpViews(String title, int showRecordDays) {
        View view = popView.findViewById(R.id.recordDays);
        // Only the value 1 shows the recordDays button.
        view.setVisibility(showRecordDays == 1 ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility((View) view,showRecordDays == 1 ? View.VISIBLE : View.GONE);
        mViewYear = (WheelView) popView.findViewById(R.id.id_year);
        mViewMonth = (WheelView) popView.findViewById(R.id.id_month);
        mViewDate = (WheelView) popView.findViewById(R.id.id_date);
        TextView tvContext = (TextView) popView.findViewById(R.id.tv_context);
        tvContext.setText(title);
        setUpListener();
    }


    /**
     * y and m are wheel indexes into yearList and monthList, not year and month values.
     */
    private void UpdateSolarDate(int y, int m) {
        try {
            // The day text is read before any list is rebuilt, because both branches below replace
            // dayList.
            String d = dayList.get(mViewDate.getCurrentItem()).getSolarCalendarDate();
            String selYear = yearList.get(y).getCalendarYear();
            String selMonth = monthList.get(m).getSolarCalendarMonth();
            if (isLimitScope) {

                int year = Integer.parseInt(selYear);
                int month = Integer.parseInt(selMonth);
                int day = Integer.parseInt(d);

                int[] m1 = calculateList(year, month, day);

                //限制在可选范围内
                int m2 = Math.min(month, m1[0]);
                int day2 = Math.min(day, m1[1]);

                UpdateMonth(m2, day2);
            } else {
                // True when justToday applies and the selected month is the current month or
                // later, so the day list ends at today.
                boolean isCurMonth = justToday && curYear == Integer.parseInt(selYear) && curMonth <= Integer.parseInt(selMonth);

                // Otherwise the month number is the index plus one; for example index 1 gives
                // February's last day.
                int lastDay = isCurMonth ? curDay : DatePickerUtil.getLastDay(Integer.parseInt(selYear), m + 1);
                int lastMonth = justToday && (curYear == Integer.parseInt(selYear)) ? curMonth : 12;
                monthList = DatePickerUtil.getMonthData(1, justToday && curYear == Integer.parseInt(selYear) ? curMonth : 12);
                dayList = DatePickerUtil.getDayData(lastDay);
                // Day and month are clamped to the new list ends; for example day 31 with a 28-day
                // list keeps day 28, so UpdateDay selects index 27.
                int currentIndex = Math.min(Integer.parseInt(d), lastDay);
                int currentMonthIndex = Math.min(Integer.parseInt(selMonth), lastMonth);
                UpdateMonth(currentMonthIndex, currentIndex);
                setToday();
            }

        } catch (Exception e) {
            // Parse or index errors are printed, and the wheels keep whatever state they had
            // reached.
            e.printStackTrace();
        }
    }

	public void show() {
		// Adds a click-to-dismiss dim view over the Activity's content frame, as tall as the real
		// screen, then shows the popup at the bottom; dismiss removes the dim view.
		view = new View(context);
		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
                VdsAgent.onClick(this,v);
                dismiss();
            }
		});
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, DensityUtils.getRealScreenHeight(context));
		view.setLayoutParams(layoutParams);
		view.setBackgroundColor(0x66000000); // 设置背景色,0x66000000

		decorView = (ViewGroup) context.getWindow().getDecorView()
				.findViewById(android.R.id.content);
		decorView.addView(view); // 在decorView内添加半透明的view
		View rootView = context.getWindow().getDecorView();
		showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // VdsAgent is notified with the same arguments as the real call.
        VdsAgent.showAtLocation((PopupWindow) this, rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

    public void showPopup() {
        // Dims by lowering the Activity's background alpha to 0.5 instead of adding an overlay;
        // dismiss sets it back to 1.
        View rootView = context.getWindow().getDecorView();
        showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) this, rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        BackGroundUtil.backgroundAlpha(context, 0.5f);
    }

    public void setTitle(String title) {
        ((TextView) popView.findViewById(R.id.tv_context)).setText(title);
    }

    /**
     * 设置wheelview的高度
     *
     * @param height
     */
    public void setWheelHeight(int height) {
        // The height is in pixels, as LayoutParams.height is; nothing changes if the layout has no
        // ll_wheel_view.
        View parent = popView.findViewById(R.id.ll_wheel_view);
        if (parent != null) {
            ViewGroup.LayoutParams p = parent.getLayoutParams();
            p.height = height;
            parent.setLayoutParams(p);
        }
    }

    public void show(ViewGroup parent) {
        // Works like show(), but the overlay is added to parent and sized to its current height,
        // which is 0 if parent has not been laid out yet.
        view = new View(context);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
				VdsAgent.onClick(this,v);
				dismiss();
            }
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, parent.getHeight());
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(0x66000000); // 设置背景色,0x66000000

        decorView = parent;
        decorView.addView(view); // 在decorView内添加半透明的view
        View rootView = parent;
        showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) this, rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The container and overlay added by either show method; both stay null when only showPopup is
     * used, so dismiss skips the removal.
     */
    private ViewGroup decorView;
    private View view;

    @Override
    public void dismiss() {
        // The background alpha goes back to 1 on every dismissal, whichever show method was used.
        super.dismiss();
        if (decorView != null && view != null) {
            decorView.removeView(view);
        }
        BackGroundUtil.backgroundAlpha(context, 1f);
    }

    /**
     * 设置今天
     */
    private void setToday() {
        // When showTodayCompany is set, builds the selection as zero-padded yyyy-MM-dd, where
        // month 3 and day 5 become 03 and 05, and compares it with today's text to choose the
        // selected day's suffix.
        if (showTodayCompany) {
            int year = Integer.parseInt(yearList.get(mViewYear.getCurrentItem()).getCalendarYear());
            int month = Integer.parseInt(monthList.get(mViewMonth.getCurrentItem()).getSolarCalendarMonth());
            int day = Integer.parseInt(dayList.get(mViewDate.getCurrentItem()).getSolarCalendarDate());
            String curDate = year + "-" + (month < 10 ? "0" + month : month + "") + "-" + (day < 10 ? "0" + day : day + "");
            if (getTodayDate().trim().equals(curDate.trim())) {
                dayList.get(mViewDate.getCurrentItem()).setDateCompany("日(今天)");
            } else {
                dayList.get(mViewDate.getCurrentItem()).setDateCompany("日");
            }
            adapterDate.setCurrentIndex(mViewDate.getCurrentItem());
            mViewDate.setCurrentItem(mViewDate.getCurrentItem());
            // Setting the adapter again makes the wheel redraw the changed suffix.
            mViewDate.setViewAdapter(adapterDate);
        }
    }

    private String getTodayDate() {
        // Formats with the default locale, the same pattern the selection text in setToday is
        // built to match.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    public interface OnSelectDateListener {
        /**
         * yyyy is the year text, MM and dd get a leading 0 below 10, y, m and d are the parsed
         * numbers, and lunarStr is the weekday plus the lunar month and day, or empty if building
         * it failed.
         */
        void onSelectDate(String yyyy, int y, String MM, int m, String dd, int d, String lunarStr);
    }

    /**
     * Today's date, set only by the Activity-based and range constructors.
     */
    private int curYear, curMonth, curDay;
    /**
     * Last confirmed wheel positions, set at construction and on confirm and read by
     * showSelectedDate.
     */
    private int selectYPosition, selectMPosition, selectDPosition;

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        // Every click that reaches this handler ends in dismiss, cancel included.
        int id = v.getId();
        if (id == R.id.btn_confirm) { // 当点击确定按钮时
            // Saving the positions first means showSelectedDate reopens at this selection.
            selectYPosition = mViewYear.getCurrentItem();
            selectMPosition = mViewMonth.getCurrentItem();
            selectDPosition = mViewDate.getCurrentItem();

            String y1 = yearList.get(selectYPosition).getCalendarYear();
            String m1 = monthList.get(selectMPosition).getSolarCalendarMonth();
            String day1 = dayList.get(selectDPosition).getSolarCalendarDate();
            if (listener != null) {
                // The remark argument is passed as an empty string here.
                listener.selectedDate(y1, m1, day1, "");
            }
            if (onSelectDateListener != null) {
                String lunarStr = "";
                try {
                    int yValue = Integer.parseInt(y1);
                    int MValue = Integer.parseInt(m1);
                    int DValue = Integer.parseInt(day1);
                    // A failure here leaves lunarStr empty and still notifies the listener.
                    lunarStr = getLunarDate(yValue, MValue, DValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Values under 10 get a leading 0, so month text 3 becomes 03.
                onSelectDateListener.onSelectDate(y1, Integer.parseInt(y1), Integer.parseInt(m1) < 10 ? ("0" + m1) : (m1), Integer.parseInt(m1), Integer.parseInt(day1) < 10 ? ("0" + day1) : day1, Integer.parseInt(day1), lunarStr);
            }
        } else if (id == R.id.recordDays) {
            if (listener != null) {
                listener.selectedDays();
            }
        }
        dismiss();
    }

    private String getLunarDate(int year, int month, int day) {
        // The Calendar is built only for the weekday; solarToLunar's result supplies the lunar
        // month at [1] and the lunar day at [2], each turned into text by DatePickerUtil.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        int[] date = ChineseCalendar.solarToLunar(year, month, day);
        String weekDay = CalendarUtils.getDay(calendar).trim();
        String lunarMonth = DatePickerUtil.getLunarMonth(date[1]) + "月";
        String lunarDay = DatePickerUtil.getLunarDate(date[2]);
        return weekDay + lunarMonth + lunarDay;
    }

    /**
     * 变化的监听
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Fires on each item change during a scroll and only restyles the centred item's text; the
        // lists are rebuilt in changeWheelValue after scrolling ends.
        if (wheel == mViewYear) {
            String currentText = (String) adapterYear.getItemText(mViewYear
                    .getCurrentItem());
            adapterYear.setTextViewSize(currentText, adapterYear);
        } else if (wheel == mViewMonth) {
            String currentText = (String) adapterMonth.getItemText(mViewMonth
                    .getCurrentItem());
            adapterMonth.setTextViewSize(currentText, adapterMonth);
        } else if (wheel == mViewDate) {
            String currentText = (String) adapterDate.getItemText(mViewDate
                    .getCurrentItem());
            // The date branch passes adapterDate as the adapter to restyle.
            adapterMonth.setTextViewSize(currentText, adapterDate);
        }
    }

    /**
     * 开始滚动
     */
    @Override
    public void onScrollingStarted(WheelView wheel) {
        // Disables the other two wheels so only one can move at a time.
        disEnable(wheel, false);
    }

    /**
     * 结束滚动
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        WheelView view = wheel;
        // Applies the new value at once, before the delayed pass below.
        changeWheelValue(view);
        // Cancelling the pending pass first keeps at most one queued when scrolls end quickly in a
        // row.
        popView.removeCallbacks(runnable);
        final WheelView finalView = view;
        // The value is applied again 50 ms later, and the wheels are re-enabled 10 ms after that,
        // so the other wheels stay off until the second pass is done.
        runnable = () -> {
            changeWheelValue(finalView);
            finalView.postDelayed(() -> disEnable(finalView, true), 10);
        };
        popView.postDelayed(runnable, 50);
    }

    private void disEnable(WheelView wheel, boolean enabled) {
        // true turns all three wheels on; false turns off every wheel except the one passed in.
        if (enabled) {
            mViewYear.setEnabled(true);
            mViewMonth.setEnabled(true);
            mViewDate.setEnabled(true);
        } else {
            if (wheel == mViewYear) {
                mViewMonth.setEnabled(enabled);
                mViewDate.setEnabled(enabled);
            } else if (wheel == mViewMonth) {
                mViewYear.setEnabled(enabled);
                mViewDate.setEnabled(enabled);
            } else if (wheel == mViewDate) {
                mViewYear.setEnabled(enabled);
                mViewMonth.setEnabled(enabled);
            }
        }
    }

    public void hideDayView() {
        // Only hides the day wheel; on confirm the day still comes from its current item.
        if (mViewDate == null) return;
        mViewDate.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) mViewDate,View.GONE);
    }

    /**
     * Cancel, OK, title set the size
     *
     * @param sizeDP sp
     */
    public void setTextSizeContent(float sizeDP) {
        // TextView.setTextSize(float) treats the value as sp; a view that is not a TextView
        // throws, which is caught and printed.
        try {
            ((TextView) popView.findViewById(R.id.btn_cancel)).setTextSize(sizeDP);
            ((TextView) popView.findViewById(R.id.tv_context)).setTextSize(sizeDP);
            ((TextView) popView.findViewById(R.id.btn_confirm)).setTextSize(sizeDP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changeWheelValue(WheelView wheel) {
        // Year and month changes rebuild the month and day wheels through UpdateSolarDate; a day
        // change only restyles the text and refreshes the today suffix.
        if (wheel == mViewYear) {
            UpdateSolarDate(mViewYear.getCurrentItem(), mViewMonth.getCurrentItem());
            String currentText = (String) adapterYear.getItemText(mViewYear
                    .getCurrentItem());
            adapterYear.setTextViewSize(currentText, adapterYear);
        } else if (wheel == mViewMonth) {
            UpdateSolarDate(mViewYear.getCurrentItem(), mViewMonth.getCurrentItem());
            String currentText = (String) adapterMonth.getItemText(mViewMonth
                    .getCurrentItem());
            adapterMonth.setTextViewSize(currentText, adapterMonth);
        } else if (wheel == mViewDate) {
            String currentText = (String) adapterDate.getItemText(mViewDate
                    .getCurrentItem());
            adapterMonth.setTextViewSize(currentText, adapterDate);
            setToday();
        }
    }

    /**
     * 年、月、日共用的adapter
     */
    private class DatePickerWheelAdapter extends AbstractWheelTextAdapter {
        /**
         * 对应年月日数据
         */
        private List<CalendarModel> list;
        /**
         * 类型  年份 月 日
         */
        private int company;

        /**
         * currentIndex goes to the base adapter, and each row's text is placed in its
         * R.id.tempValue view.
         */
        public DatePickerWheelAdapter(Context context, List<CalendarModel> list, int currentIndex, int company) {
            super(context, R.layout.scaffold_item_wheelview, 0, currentIndex);
            this.list = list;
            this.company = company;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public CharSequence getItemText(int index) {
            // Returns the value text followed by its suffix, so day text 5 with suffix 日 shows as
            // 5日; null outside the list and empty text for an unknown type code.
            if (index >= 0 && index < list.size()) {
                String name = "";
                if (company == YEAR) {
                    name = list.get(index).getCalendarYear() + list.get(index).getYearCompany();
                } else if (company == MONTH) {
                    name = list.get(index).getSolarCalendarMonth() + list.get(index).getMonthCompany();
                } else if (company == DATE) {
                    name = list.get(index).getSolarCalendarDate() + list.get(index).getDateCompany();
                } else {
                    return "";
                }
                return name.toString();
            }
            return null;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        public void setList(List<CalendarModel> list) {
            // Replaces the list without updating any wheel.
            this.list = list;
        }
    }

    public interface SelectedDateListener {
        /**
         * Receives the raw year, month and day texts; selectedDays is called from the recordDays
         * button.
         */
        public void selectedDate(String year, String month, String day, String remark);

        public void selectedDays();
    }

    /**
     * 按最小、最大时间生成月、日列表，并计算选中的月、日位置
     *
     * @param year  当前的年
     * @param month 当前的月
     * @param day   当前的日
     * @return 月、日在列表中的位置（从1开始）
     */
    public int[] calculateList(int year, int month, int day) {
        // Side effect: replaces dayList and monthList with the limited lists. With minTime {2020,
        // 5, 10} and maxTime {2022, 8, 20}, the call 2022, 10, 25 clamps month to 8, days run 1 to
        // 20 and months 1 to 8; 8 is found at index 7 and 25 is not found, so day falls back to
        // min(25, 19, 19) = 19, and {8, 20} is returned.
        if (year == maxTime[0] && month > maxTime[1]) {
            month = maxTime[1];
        }
        if (year == minTime[0] && month < minTime[1]) {
            month = minTime[1];
        }
        //最大的天数
        int maxDay = DatePickerUtil.getLastDay(year, month);
        //最小的天数
        int minDay = 1;
        //获取最大的一天
        if (year == maxTime[0] && month == maxTime[1]) {
            // In the last month of the range the day list ends at the maximum day.
            maxDay = maxTime[2];
        }
        //获取最小的一天
        if (year == minTime[0] && month == minTime[1]) {
            // In the first month of the range the day list starts at the minimum day.
            minDay = minTime[2];
        }

        //获取最大的月份
        int maxMonth = 12;
        //获取最小的月份
        int minMonth = 1;

        if (year == minTime[0]) {
            minMonth = minTime[1];
        }
        if (year == maxTime[0]) {
            maxMonth = maxTime[1];
        }
        //准备所需要的list
        dayList = DatePickerUtil.getDayData(minDay, maxDay);
        monthList = DatePickerUtil.getMonthData(minMonth, maxMonth);

        //设置值
        int maxM = maxMonth;
        int maxD = maxDay;

        int resMonth = month;
        int resDay = day;

        // Fallback positions for when the searches below find no matching text: the value capped
        // by the range end and by the list length.
        int m2 = Math.min(Math.min(month, maxM), monthList.size() - 1);
        //获取最大的值
        int day2 = Math.min(Math.min(day, maxD - 1), dayList.size() - 1);
        // Matching compares the item text with the plain decimal value exactly.
        for (int i = 0; i < monthList.size(); i++) {
            String text = monthList.get(i).getSolarCalendarMonth();
            if (TextUtils.equals(String.valueOf(resMonth), text)) {
                m2 = i;
                break;
            }
        }

        for (int i = 0; i < dayList.size(); i++) {
            String text = dayList.get(i).getSolarCalendarDate();
            if (TextUtils.equals(String.valueOf(resDay), text)) {
                day2 = i;
                break;
            }
        }
        // Positions are returned 1-based, as UpdateMonth expects.
        return new int[]{m2 + 1, day2 + 1};
    }

    @Override
    public void onDismiss() {

    }
}
