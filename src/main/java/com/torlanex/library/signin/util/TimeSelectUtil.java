/*
 * Opens wheel pickers for dates and times in the sign-in screens, using a TimePickerView built
 * with the same colours, text sizes, outside-tap cancel and non-cyclic wheels each time. The four
 * methods differ in which columns they show, where the wheels start and the range they allow. Each
 * call builds a new picker and shows it at once, and the caller's listener gets the chosen value.
 * The setType array lists the columns in this order: year, month, day, hour, minute, second.
 */
package com.torlanex.library.signin.util;

import android.app.Activity;

import com.bigkoo.pickerview.TimePickerView;
import com.torlanex.library.signin.R;

import java.util.Calendar;

import org.joda.time.DateTime;

/**
 * Description :选择时间相关Util
 *
 */

public class TimeSelectUtil {
    /**
     * 日历选择控件
     */
    public static void showSignTimeYearMonthDayPickView(Activity context, final DateTime startTime, Calendar minDate, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        // Copies the Joda date into a Calendar. Only year, month and day are set, so hour and
        // minute keep the current clock time.
        Calendar mCalendarStartTime = Calendar.getInstance();
        // Joda counts months from 1 to 12 and Calendar from 0 to 11, so March (3) becomes 2.
        mCalendarStartTime.set(startTime.getYear(), startTime.getMonthOfYear() - 1, startTime.getDayOfMonth());
        // The range runs from the caller's minDate up to the current moment, so future dates
        // cannot be picked. A start date outside that range is still passed to setDate unchanged.
        TimePickerView pvTimeRange = new TimePickerView.Builder(context, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})// 显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText("选择日期")
                .setCancelColor(context.getResources().getColor(R.color.white))//取消按钮文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.white))//确定按钮文字颜色
                .setTitleColor(context.getResources().getColor(R.color.white))//标题文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.scaffold_primary))//标题背景颜色
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setContentSize(18)
                .setTextColorCenter(context.getResources().getColor(R.color.scaffold_primary))
                .isCenterLabel(false)
                .setDividerColor(context.getResources().getColor(R.color.color_dbdbdb))
                .setDate(mCalendarStartTime)// 如果不设置的话，默认是系统时间
                .setRangDate(minDate, Calendar.getInstance())// 起始终止年月日设定
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
        pvTimeRange.show();
    }

    /**
     * 日历选择控件
     */
    public static void showSignTimeYearMonthPickView(Activity context, final DateTime startTime, Calendar minDate, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        // Same conversion as the day picker: Joda month 1 to 12 minus one gives Calendar month 0
        // to 11. The day is still set even though no day column is shown.
        Calendar mCalendarStartTime = Calendar.getInstance();
        mCalendarStartTime.set(startTime.getYear(), startTime.getMonthOfYear() - 1, startTime.getDayOfMonth());
        // This picker shows only the year and month columns. Its bounds and styling match the day
        // picker.
        TimePickerView pvTimeRange = new TimePickerView.Builder(context, onTimeSelectListener)
                .setType(new boolean[]{true, true, false, false, false, false})// 显示年月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText("选择时间")
                .setCancelColor(context.getResources().getColor(R.color.white))//取消按钮文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.white))//确定按钮文字颜色
                .setTitleColor(context.getResources().getColor(R.color.white))//标题文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.scaffold_primary))//标题背景颜色
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setContentSize(18)
                .setTextColorCenter(context.getResources().getColor(R.color.scaffold_primary))
                .isCenterLabel(false)
                .setDividerColor(context.getResources().getColor(R.color.color_dbdbdb))
                .setDate(mCalendarStartTime)// 如果不设置的话，默认是系统时间
                .setRangDate(minDate, Calendar.getInstance())// 起始终止年月日设定
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
        pvTimeRange.show();
    }

    /**
     * The allowed range is fixed from 1 January 2000 to 31 December 2050. The caller's Calendar is
     * used as the start value as it is, with no check against that range.
     */
    public static void showScheduleTimePickView(Activity context, Calendar startTime, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        Calendar minCalendarTime = Calendar.getInstance();
        // Calendar months start at 0, so (2000, 0, 1) is 1 January and (2050, 11, 31) is 31
        // December. Time-of-day fields keep the current clock time.
        minCalendarTime.set(2000, 0, 1);
        Calendar maxCalendarTime = Calendar.getInstance();
        maxCalendarTime.set(2050, 11, 31);
        TimePickerView pvTimeRange = new TimePickerView.Builder(context, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText("选择时间")
                .setCancelColor(context.getResources().getColor(R.color.white))//取消按钮文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.white))//确定按钮文字颜色
                .setTitleColor(context.getResources().getColor(R.color.white))//标题文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.scaffold_primary))//标题背景颜色
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setContentSize(18)
                .setTextColorCenter(context.getResources().getColor(R.color.scaffold_primary))
                .isCenterLabel(false)
                .setDividerColor(context.getResources().getColor(R.color.color_dbdbdb))
                .setRangDate(minCalendarTime, maxCalendarTime)// 起始终止年月日设定
                .setDate(startTime)// 如果不设置的话，默认是系统时间
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
        pvTimeRange.show();
    }

    /**
     * The caller's "HH:mm" text sets only the hour and minute of a Calendar that otherwise holds
     * today's date. For example, "08:30" becomes today at 8:30.
     */
    public static void showSignTimeHourAndMinutePickView(Activity context, String startTime, String title, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        Calendar minCalendarTime = Calendar.getInstance();
        minCalendarTime.set(2000, 0, 1);
        Calendar maxCalendarTime = Calendar.getInstance();
        maxCalendarTime.set(2050, 11, 31);
        Calendar mCalendarStartTime = Calendar.getInstance();
        // A null string, a string with no colon or a non-numeric part throws, and the picker then
        // opens at the current time. The hour is set before the minute is read, so "08" sets hour
        // 8, then fails on time[1] and keeps the current minute.
        try {
            // startTime格式为 HH:mm
            String time[] = startTime.split(":");
            mCalendarStartTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
            mCalendarStartTime.set(Calendar.MINUTE, Integer.parseInt(time[1]));
        } catch (Exception e) {
            // The failure is only printed; the picker still opens.
            e.printStackTrace();
        }
        //时间选择器
        TimePickerView pvTimeRange = new TimePickerView.Builder(context, onTimeSelectListener)
                .setType(new boolean[]{false, false, false, true, true, false})// 显示时分
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText(title)
                .setCancelColor(context.getResources().getColor(R.color.white))//取消按钮文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.white))//确定按钮文字颜色
                .setTitleColor(context.getResources().getColor(R.color.white))//标题文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.scaffold_primary))//标题背景颜色
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setContentSize(18)
                .setTextColorCenter(context.getResources().getColor(R.color.scaffold_primary))
                .isCenterLabel(false)
                .setDividerColor(context.getResources().getColor(R.color.color_dbdbdb))
                .setRangDate(minCalendarTime, maxCalendarTime)// 起始终止年月日设定
                .setDate(mCalendarStartTime)// 如果不设置的话，默认是系统时间
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
        pvTimeRange.show();
    }
}
