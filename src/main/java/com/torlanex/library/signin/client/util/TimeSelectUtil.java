/*
 * Shows pickerview date pickers for choosing a sign-in date, as year-month-day or as year-month.
 * Each call builds a new TimePickerView and preselects the date of the given DateTime. It limits
 * the choice to a range from a caller-supplied minimum to an upper limit, styles the picker with
 * module colors and shows it at once. The chosen value reaches the caller only through the
 * OnTimeSelectListener. The short day overload supplies a fixed title and the current moment as
 * the upper limit, then delegates to the full one.
 */
package com.torlanex.library.signin.client.util;

import android.app.Activity;

import com.bigkoo.pickerview.TimePickerView;
import com.torlanex.library.signin.client.R;

import java.util.Calendar;

import org.joda.time.DateTime;

/**
 * 筛选时间控件
 */
public class TimeSelectUtil {

    /**
     * The upper limit is read when this is called, so dates after the present moment cannot be
     * picked.
     */
    public static void showSignTimeYearMonthDayPickView(Activity context, DateTime signTime, Calendar selectMinTime, TimePickerView.OnTimeSelectListener listener) {
        showSignTimeYearMonthDayPickView(context, "选择日期", signTime, selectMinTime, Calendar.getInstance(), listener);
    }

    /**
     * selectMinTime is the lower bound and currentTime the upper. Joda months run 1 to 12 and
     * Calendar months run 0 to 11, hence the minus one below: a signTime in March (3) becomes
     * Calendar month 2. Only year, month and day are overwritten, so the preset keeps the current
     * time of day.
     */
    public static void showSignTimeYearMonthDayPickView(Activity context, String title, DateTime signTime, Calendar selectMinTime, Calendar currentTime, TimePickerView.OnTimeSelectListener listener) {
        //可以选择的最大时间是当前时间
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        //设置默认选中的时间。
        selectedDate.set(signTime.getYear(), signTime.getMonthOfYear() - 1, signTime.getDayOfMonth());
        // The six flags switch the year, month, day, hour, minute and second columns; only the
        // first three show here.
        TimePickerView pvTime = new TimePickerView.Builder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText(title)
                .setCancelColor(context.getResources().getColor(R.color.white))
                .setSubmitColor(context.getResources().getColor(R.color.white))
                .setTitleColor(context.getResources().getColor(R.color.white))
                .setTitleBgColor(context.getResources().getColor(R.color.scaffold_primary))
                .setSubCalSize(14)
                .setTitleSize(16)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setContentSize(18)
                .setTextColorCenter(context.getResources().getColor(R.color.scaffold_primary))
                .isCenterLabel(false)
                .setDividerColor(context.getResources().getColor(R.color.color_dbdbdb))
                .setDate(selectedDate)
                .setRangDate(selectMinTime, currentTime)
                .setBackgroundId(0x66000000)
                .setDecorView(null)
                .build();
        pvTime.show();
    }


    /**
     * Same setup as the day picker, but only year and month columns show, the title is fixed and
     * the upper limit is always the current moment. The day of signTime still goes into the preset
     * Calendar.
     */
    public static void showSignTimeYearMonthPickView(Activity context, DateTime signTime, Calendar selectMinTime, TimePickerView.OnTimeSelectListener listener) {
        //可以选择的最大时间是当前时间
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        //设置默认选中的时间。
        selectedDate.set(signTime.getYear(), signTime.getMonthOfYear() - 1, signTime.getDayOfMonth());
        TimePickerView pvTime = new TimePickerView.Builder(context, listener)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("选择时间")
                .setCancelColor(context.getResources().getColor(R.color.white))
                .setSubmitColor(context.getResources().getColor(R.color.white))
                .setTitleColor(context.getResources().getColor(R.color.white))
                .setTitleBgColor(context.getResources().getColor(R.color.scaffold_primary))
                .setSubCalSize(14)
                .setTitleSize(16)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setContentSize(18)
                .setTextColorCenter(context.getResources().getColor(R.color.scaffold_primary))
                .isCenterLabel(false)
                .setDividerColor(context.getResources().getColor(R.color.color_dbdbdb))
                .setDate(selectedDate)
                .setRangDate(selectMinTime, Calendar.getInstance())
                .setBackgroundId(0x66000000)
                .setDecorView(null)
                .build();

        pvTime.show();
    }


}
