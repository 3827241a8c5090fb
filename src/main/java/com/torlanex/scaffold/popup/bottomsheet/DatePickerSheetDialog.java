/*
 * Shows a bottom-sheet date picker with year, month and day wheels and reports the confirmed date
 * to an OnSelectDateListener. The Builder writes options and an initial date into the dialog's
 * fields. applyUiAttrs then wires the title bar, attaches the wheel listeners and builds the three
 * string lists with their adapters. Scrolling the year or month wheel rebuilds the month and day
 * lists and adapters so the day count fits the chosen month, and the today option rewrites the
 * selected day entry with a marker. The end button reads the three wheel positions back through
 * the lists, strips non-digits and zero-pads month and day.
 */
package com.torlanex.scaffold.popup.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.util.Supplier;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.R;
import com.torlanex.scaffold.databinding.ScaffoldContentDatePickBinding;
import com.torlanex.scaffold.databinding.ScaffoldContentTitleBarBinding;
import com.torlanex.scaffold.wheelview.OnWheelChangedListener;
import com.torlanex.scaffold.wheelview.OnWheelScrollListener;
import com.torlanex.scaffold.wheelview.WheelView;
import com.torlanex.scaffold.wheelview.adapter.AbstractWheelTextAdapter;
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each wheel position indexes the list of the same unit, so whenever a list is replaced its
 * adapter is rebuilt around it.
 */
public class DatePickerSheetDialog extends BottomSheetDialogTagged implements View.OnClickListener, OnWheelChangedListener, OnWheelScrollListener {

    protected ScaffoldContentDatePickBinding mViewBinding;
    protected ScaffoldContentTitleBarBinding mTopTitleBarBinding;

    protected CharSequence mTopTitleText;
    protected CharSequence mTopStartBtText;
    protected CharSequence mTopEndBtText;

    /**
     * When true, setToday rewrites the selected day entry as "N日(今天)" if the selected date equals
     * today.
     */
    protected boolean mShowToday;
    /**
     * Hides the day wheel and attaches no listeners to it, but the day list and adapter are still
     * built and onClick still reads the day wheel's position.
     */
    protected boolean hiddenDays;
    /**
     * Blocks future dates: years end at the current year, months end at the current month within
     * the current year, and days end at today within the current month.
     */
    protected boolean mJustDay;
    /**
     * Caps the year list at the current year only; unlike mJustDay it leaves months and days
     * unlimited.
     */
    protected boolean mJustThisYear;
    /**
     * Initial day, month and year are 1-based calendar values; 0, the field default, means today's
     * value is used in initData.
     */
    protected int mDay;
    protected int mMonth;
    protected int mYear;
    protected OnSelectDateListener onSelectDateListener;
    /**
     * Holds the last delayed update posted by onScrollingFinished so the next scroll end can
     * cancel it before posting a new one.
     */
    public Runnable              runnable;

    public interface OnSelectDateListener{
        /**
         * 点击事件
         * @param yearS 年份字符串
         * @param year 年份
         * @param monthS 两位的月份字符串,如02
         * @param month 月份
         * @param dayS 两位的日字符串,如05
         * @param day 日
         */
        void onSelectDate(String yearS, int year, String monthS, int month, String dayS, int day);
    }

    /**
     * Each setter writes straight into the dialog created by the supplier, and applyUiAttrs reads
     * those fields later, so the values must be set before the UI attributes are applied.
     */
    public static class Builder<D extends DatePickerSheetDialog> extends BottomSheetDialogTagged.Builder<D> {

        public Builder(Supplier<D> supplier) {
            super(supplier);
        }

        public Builder<D> setTopTitleText(CharSequence charSequence){
            mDialog.mTopTitleText = charSequence;
            return this;
        }

        public Builder<D> setTopStartBtText(CharSequence charSequence){
            mDialog.mTopStartBtText = charSequence;
            return this;
        }

        public Builder<D> setTopEndBtText(CharSequence charSequence){
            mDialog.mTopEndBtText = charSequence;
            return this;
        }

        public Builder<D> year(int year) {
            mDialog.mYear = year;
            return this;
        }

        public Builder<D> setOnSelectDateListener(OnSelectDateListener onSelectDateListener) {
            mDialog.onSelectDateListener = onSelectDateListener;
            return this;
        }

        public Builder<D> month(int month) {
            mDialog.mMonth = month;
            return this;
        }

        public Builder<D> day(int day) {
            mDialog.mDay = day;
            return this;
        }

        public Builder<D> justThisYear(boolean justThisYear) {
            mDialog.mJustThisYear = justThisYear;
            return this;
        }

        public Builder<D> justDay(boolean justDay) {
            mDialog.mJustDay = justDay;
            return this;
        }

        public Builder<D> showToday(boolean showToday) {
            mDialog.mShowToday = showToday;
            return this;
        }

        public Builder<D> hiddenDays(boolean hiddenDays) {
            mDialog.hiddenDays = hiddenDays;
            return this;
        }

    }

    /**
     * Hands the generic builder a supplier that creates a plain DatePickerSheetDialog for the
     * given activity.
     */
    public static Builder<DatePickerSheetDialog> getDatePickerSheetDialogCommonBuilder(Activity context) {
        return new Builder<>(() -> new DatePickerSheetDialog(context));
    }

    /**
     * The title-bar binding is bound onto the date layout's root, so both bindings share one view
     * tree, and that tree becomes the dialog content.
     */
    public DatePickerSheetDialog(Context context) {
        super(context, R.style.ScaffoldBottomSheetDialogWithBackground_DisableDrag);
        mViewBinding = ScaffoldContentDatePickBinding.inflate(LayoutInflater.from(context));
        mTopTitleBarBinding = ScaffoldContentTitleBarBinding.bind(mViewBinding.getRoot());
        setContentView(mTopTitleBarBinding.getRoot());
    }

    /**
     * Order matters: initTitle caches the wheel views that initWheelView and initData use, and
     * initData needs the listeners in place before it builds adapters and reads positions.
     */
    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();

        initTitle();
        initWheelView();
        initData(mYear, mMonth,mDay);
    }

    /**
     * Besides applying the title texts, this caches the three wheel views that every later step
     * reads, and routes both buttons to onClick.
     */
    private void initTitle(){
        setTextToView(mTopTitleBarBinding.tvTopTitle,  mTopTitleText);
        setTextToView(mTopTitleBarBinding.btTopStart, mTopStartBtText);
        setTextToView(mTopTitleBarBinding.btTopEnd, mTopEndBtText);


        mViewYear  = mViewBinding.idYear;
        mViewMonth = mViewBinding.idMonth;
        mViewDate  = mViewBinding.idDate;

        mTopTitleBarBinding.btTopStart.setOnClickListener(this);
        mTopTitleBarBinding.btTopEnd.setOnClickListener(this);

    }

    private void initWheelView(){

        mViewYear.addChangingListener(this);
        mViewMonth.addChangingListener(this);
        mViewYear.addScrollingListener(this);
        mViewMonth.addScrollingListener(this);

        // A hidden day wheel gets no listeners, so scrolling events never arrive for it.
        if (!hiddenDays){
            mViewDate.addChangingListener(this);
            mViewDate.addScrollingListener(this);
        }else {
            mViewDate.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewDate, View.GONE);
        }


    }

    /**
     * 初始化数据
     *
     */
    private void initData(int year,int month,int day) {
        // Today's date is read by formatting and splitting, e.g. "2024-03-05" gives curYear 2024,
        // curMonth 3, curDay 5.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String s[] = date.split("-");
        curYear = Integer.parseInt(s[0]);
        curMonth = Integer.parseInt(s[1]);
        curDay = Integer.parseInt(s[2]);

        // The year list must start at 2014 because initCalenderData turns a year into a position
        // as year - 2014; it ends at the current year under mJustDay or mJustThisYear, otherwise
        // at 2099.
        yearList = getListData(2014, ((mJustDay || mJustThisYear) ? Calendar.getInstance().get(Calendar.YEAR) : 2099));
        int initYear = year == 0 ? curYear : year;
        int initMonth = month == 0 ? curMonth : month;
        // Months stop at the current month only when mJustDay is set and the initial year is the
        // current year.
        monthList = getListData(1, (mJustDay && initYear == curYear) ? curMonth : 12);
        // The day count for the initial month is taken from the initial year. With mJustDay, days
        // stop at today in the current month.
        dayList = getListData(1, (mJustDay && initYear == curYear && initMonth == curMonth) ? curDay : getLastDay(initYear, initMonth));

        // Zero values fall back to today; e.g. 2024-03-05 selects year position 10, month position
        // 2 and day position 4. The year must lie inside yearList and the day inside dayList for
        // the positions to be valid.
        initCalenderData((year == 0 ? curYear : year), (month == 0 ? curMonth : month), (day == 0 ? curDay : day));

        //获取初始日期
        selectYPosition = mViewYear.getCurrentItem();
        selectMPosition = mViewMonth.getCurrentItem();
        selectDPosition = mViewDate.getCurrentItem();
        // Runs after the snapshot so the today marker is applied to the initial day entry.
        setToday();
    }

    /**
     * Position snapshots taken in initData and refreshed on confirm; showSelectedDate restores the
     * wheels to them.
     */
    private int selectYPosition;
    private int selectMPosition;
    private int selectDPosition;
    /**
     * Only the end button reports a date; the start button falls through and just closes the
     * dialog.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if(v.getId() == R.id.bt_top_end){

            selectYPosition = mViewYear.getCurrentItem();
            selectMPosition = mViewMonth.getCurrentItem();
            selectDPosition = mViewDate.getCurrentItem();

            // Non-digits are stripped because setToday may have rewritten a day entry, e.g.
            // "5日(今天)" becomes "5".
            String selectYPositionS = yearList.get(selectYPosition).replaceAll("[^0-9]","");
            String selectMPositionS = monthList.get(selectMPosition).replaceAll("[^0-9]","");
            String selectDPositionS = dayList.get(selectDPosition).replaceAll("[^0-9]","");

            if(null != onSelectDateListener){
                // Month and day strings are zero-padded below 10, e.g. month 3 gives "03" while 12
                // stays "12"; the year string is passed unpadded.
                onSelectDateListener.onSelectDate(selectYPositionS,
                        Integer.parseInt(selectYPositionS),
                        Integer.parseInt(selectMPositionS)<10 ? ("0" + selectMPositionS)  : selectMPositionS,
                        Integer.parseInt(selectMPositionS),
                        Integer.parseInt(selectDPositionS)<10 ? ("0" + selectDPositionS)  : selectDPositionS,
                        Integer.parseInt(selectDPositionS));
            }

        } else if(v.getId() == R.id.bt_top_start){

        }
        // Every click handled here dismisses the dialog, whichever button it came from.
        dismiss();
    }

    /**
     * 当天的年，月，日
     */
    private int curYear = 0, curMonth = 0, curDay = 0;

    /**
     * 总的分为3块：年，月，日，因此进行下面定义
     */
    private final int YEAR = 1, MONTH = 2, DATE = 3;

    /**
     * 年，月
     */
    public WheelView mViewYear, mViewMonth;

    /**
     * 日是自适应选择的
     */
    public WheelView mViewDate;

    /**
     * Lists hold plain number strings starting at 2014, 1 and 1, so position plus the start gives
     * the value; only setToday writes a suffix into a dayList entry.
     */
    private List<String> yearList;
    private List<String> monthList;
    private List<String> dayList;

    /**
     * The day adapter holds the same dayList object that setToday edits in place, which is why a
     * reset of the adapter is enough to show the marker.
     */
    private DatePickerWheelAdapter adapterYear;
    private DatePickerWheelAdapter adapterMonth;
    private DatePickerWheelAdapter adapterDate;

    /**
     * Runs on every position change of a wheel that has listeners and passes the newly selected
     * item's text to setTextViewSize.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mViewYear) {
            String currentText = (String) adapterYear.getItemText(mViewYear.getCurrentItem());
            adapterYear.setTextViewSize(currentText, adapterYear);
        } else if (wheel == mViewMonth) {
            String currentText = (String) adapterMonth.getItemText(mViewMonth.getCurrentItem());
            adapterMonth.setTextViewSize(currentText, adapterMonth);
        } else if(wheel == mViewDate){
            String currentText = (String) adapterDate.getItemText(mViewDate.getCurrentItem());
            adapterMonth.setTextViewSize(currentText, adapterDate);
        }
    }

    /**
     * Disables the other two wheels so only one list can change while a scroll is running.
     */
    @Override
    public void onScrollingStarted(WheelView wheel) {
        disEnable(wheel, false);

    }

    /**
     * Updates lists at once, then again after 50 ms; removing the pending runnable first keeps
     * only the latest update, and the delayed one re-enables all wheels 10 ms after running.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        changeWheelValue(wheel);
        mViewBinding.getRoot().removeCallbacks(runnable);
        runnable = () -> {
            changeWheelValue(wheel);
            wheel.postDelayed(() -> disEnable(wheel, true), 10); // 滚动间隔
        };
        mViewBinding.getRoot().postDelayed(runnable, 50); // 滚动后更新选择的时间
    }

    /**
     * 滚动某一列时禁用其他列，isEnable 为 true 时全部启用
     *
     * @param wheel
     * @param isEnable
     */
    private void disEnable(WheelView wheel, boolean isEnable) {
        // The wheel argument only matters when disabling; enabling always turns all three wheels
        // back on.
        if (isEnable) {
            mViewYear.setEnabled(true);
            mViewMonth.setEnabled(true);
            mViewDate.setEnabled(true);
        } else {
            if (wheel == mViewYear) {
                mViewMonth.setEnabled(isEnable);
                mViewDate.setEnabled(isEnable);
            } else if (wheel == mViewMonth) {
                mViewYear.setEnabled(isEnable);
                mViewDate.setEnabled(isEnable);
            } else if (wheel == mViewDate) {
                mViewYear.setEnabled(isEnable);
                mViewMonth.setEnabled(isEnable);
            }
        }
    }

    /**
     * 滑动后，重新计算天数，把结果显示在UI界面
     *
     * @param wheel
     */
    private void changeWheelValue(WheelView wheel) {
        // A year or month change rebuilds the month and day lists; a day change only refreshes the
        // today marker.
        if (wheel == mViewYear) {
            UpdateSolarDate(mViewYear.getCurrentItem(), mViewMonth.getCurrentItem());
            String currentText = (String) adapterYear.getItemText(mViewYear.getCurrentItem());
            adapterYear.setTextViewSize(currentText, adapterYear);
        } else if (wheel == mViewMonth) {
            UpdateSolarDate(mViewYear.getCurrentItem(), mViewMonth.getCurrentItem());
            String currentText = (String) adapterMonth.getItemText(mViewMonth.getCurrentItem());
            adapterMonth.setTextViewSize(currentText, adapterMonth);
        } else if (wheel == mViewDate){
            String currentText = (String) adapterDate.getItemText(mViewDate.getCurrentItem());
            adapterMonth.setTextViewSize(currentText, adapterDate);
            setToday();

        }
    }
    /**
     * 更新日,注意判断闰年，小月
     *
     * @param year，month 年和月所在的位置
     */
    private void UpdateSolarDate(int year, int month) {
        // Arguments are wheel positions, not values; the current day is read before dayList is
        // replaced so it can be clamped into the new range.
        String currentDay = dayList.get(mViewDate.getCurrentItem()).replaceAll("[^0-9]","");
        String currentYear = yearList.get(year);
        String currentMonth = monthList.get(month);
        int maxDayDate;
        // Under mJustDay, when the chosen year and month are today's, the day limit is today's day
        // instead of the month length.
        boolean isDateEqualsYearMonth = mJustDay && (curYear == Integer.parseInt(currentYear) && curMonth == Integer.parseInt(currentMonth));
        if (isDateEqualsYearMonth) {
            maxDayDate = curDay;
        } else {
            // Adding 1 turns the month position into the month number because monthList starts at
            // 1; e.g. February 2023 gives getLastDay(2023, 2) = 28.
            maxDayDate = getLastDay(Integer.parseInt(currentYear), (month+1));
        }
        
        int maxMonthDate = (mJustDay) ? (curYear == Integer.parseInt(currentYear) ? curMonth : 12) : 12;

        monthList = getListData(1, (mJustDay) ? (curYear == Integer.parseInt(currentYear) ? curMonth : 12) : 12);
        dayList = getListData(1, maxDayDate);

        // Clamping keeps the old selection where it fits, e.g. moving from January 31 to February
        // 2023 selects day min(31, 28) = 28; under mJustDay, moving from October 2023 into 2024
        // with today in June selects month min(10, 6) = 6.
        UpdateMonth(Math.min(Integer.parseInt(currentMonth), maxMonthDate), Math.min(Integer.parseInt(currentDay), maxDayDate));
        setToday();
    }

    /**
     * Restores the snapshot positions on all three adapters and wheels; the adapters exist only
     * after applyUiAttrs, so this must not run earlier.
     */
    public void showSelectedDate(){
        adapterYear.setCurrentIndex(selectYPosition);
        mViewYear.setCurrentItem(selectYPosition);

        adapterMonth.setCurrentIndex(selectMPosition);
        mViewMonth.setCurrentItem(selectMPosition);

        adapterDate.setCurrentIndex(selectDPosition);
        mViewDate.setCurrentItem(selectDPosition);

        setToday();
    }

    /**
     * 初始化年、月、日滚轮并选中给定日期
     */
    private void initCalenderData(int initYear, int initMonth, int initDate) {
        // The year position is the offset from 2014, e.g. 2024 becomes position 10; the month and
        // day wheels are built after it from the current lists.
        adapterYear = null;
        adapterYear = new DatePickerWheelAdapter(getContext(), yearList, initYear - 2014,YEAR);
        mViewYear.setViewAdapter(adapterYear);
        mViewYear.setCurrentItem(initYear - 2014);
        mViewYear.setVisibleItems(7);

        UpdateMonth(initMonth, initDate);
    }

    /**
     * Takes a 1-based month and day and converts them to positions; the month adapter is rebuilt
     * around the current monthList before the day wheel is rebuilt.
     */
    private void UpdateMonth(int initMonth, int initDate) {
        adapterMonth = null;
        adapterMonth = new DatePickerWheelAdapter(getContext(), monthList, initMonth - 1, MONTH);
        mViewMonth.setViewAdapter(adapterMonth);
        mViewMonth.setCurrentItem(initMonth - 1);
        mViewMonth.setVisibleItems(7);

        UpdateDay(initDate - 1);
    }

    /**
     * Takes a 0-based day position, already converted by UpdateMonth.
     */
    private void UpdateDay(int initDate) {
        adapterDate = null;
        adapterDate = new DatePickerWheelAdapter(getContext(), dayList, initDate, DATE);
        mViewDate.setViewAdapter(adapterDate);
        mViewDate.setCurrentItem(initDate);
        mViewDate.setVisibleItems(7);
    }

    /**
     * Wraps one of the lists and adds a unit suffix by unitType when building each item's text.
     */
    private class DatePickerWheelAdapter extends AbstractWheelTextAdapter {

        private int unitType;
        private List<String> list;

        public DatePickerWheelAdapter(Context context, List<String> list, int currentIndex, int unitType) {
            super(context, R.layout.scaffold_item_wheelview, 0, currentIndex);
            this.list = list;
            this.unitType = unitType;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public CharSequence getItemText(int index) {
            // An index outside the list gives null; an unknown unit type gives an empty string.
            if (index >= 0 && index < list.size()) {
                CharSequence itemText = "";
                if (unitType == YEAR) {
                    itemText = list.get(index) + "年";
                } else if (unitType == MONTH){
                    itemText = list.get(index) + "月";
                } else if (unitType == DATE ) {
                    // Day entries that setToday has already suffixed keep their text, so "5日" does
                    // not become "5日日".
                    itemText = list.get(index).contains("日") ? list.get(index) : list.get(index) + "日";
                }

                if (itemText instanceof CharSequence) {
                    return itemText.toString();
                }
            }
            return null;
        }

        /**
         * The count follows the wrapped list, so in-place edits by setToday keep it in step.
         */
        @Override
        public int getItemsCount() {
            return list.size();
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
    /**
     * Builds the selected date as yyyy-MM-dd, e.g. 2024, 3, 5 gives "2024-03-05", and compares it
     * with today; only the selected day entry is rewritten, either with the "(今天)" marker or back
     * to plain "N日".
     */
    private void setToday() {
        if (mShowToday) {
            //获取当前日期
            int yearI = Integer.parseInt(yearList.get(mViewYear.getCurrentItem()));
            int monthI = Integer.parseInt(monthList.get(mViewMonth.getCurrentItem()));
            int dayI = Integer.parseInt(dayList.get(mViewDate.getCurrentItem()).replaceAll("[^0-9]",""));
            String yearS = (yearI + "");
            String monthS = (monthI < 10 ? ("0" + monthI) : (monthI + ""));
            String dayS = (dayI < 10 ? ("0" + dayI) : (dayI + ""));
            String date = yearS + "-" + monthS + "-" + dayS;
            //一旦判断为今天则在后面加上[今天]字样
            if (getTodayDate().trim().equals(date.trim())) {
                dayList.set(mViewDate.getCurrentItem(), dayI + "日(今天)");
            } else {
                dayList.set(mViewDate.getCurrentItem(), dayI + "日");
            }
            //刷新当前列表才会有[今天]字眼弹出
            adapterDate.setCurrentIndex(mViewDate.getCurrentItem());
            mViewDate.setCurrentItem(mViewDate.getCurrentItem());
            mViewDate.setViewAdapter(adapterDate);
        }
    }


    /**
     * Uses the same pattern as initData, so its output can be compared directly with the date
     * built in setToday.
     */
    private String getTodayDate(){
        //来获取天
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /*********************************************************************
     * 获取指定年或者月的集合
     *********************************************************************/
    public static List<String> getListData(int start, int end) {
        // Both ends are inclusive, e.g. (1, 3) gives "1", "2", "3"; a start above the end gives an
        // empty list.
        List<String> list = new ArrayList<String>();
        for (int i = start; i <= end; i++) {
            String str = String.valueOf(i);
            list.add(str);
        }
        return list;
    }

    /**
     * 判断是否是闰年，可以根据这个判断2月的天数
     *
     * @param year
     * @return
     */
    public static boolean isLeapYear(int year) {
        // Century years must divide by 400, other years by 4: 2000 and 2024 are leap years, 1900
        // and 2023 are not.
        return year % 100 == 0 && year % 400 == 0 || year % 100 != 0 && year % 4 == 0;
    }

    /*********************************************************************
     * 根据年月获取天数
     *********************************************************************/
    /**
     * 获取某年某月有多少天
     *
     * @param year
     *            年份
     * @param month
     *            月份
     * @return
     */
    public static int getLastDay(int year, int month) {
        // Month is 1-based; any value outside 1 to 12 falls through to 30.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                return isLeapYear(year) ? 29 : 28;
        }
        return 30;
    }

}
