/*
 * Builds and holds the cells of a six-row, seven-column month grid. getCellData walks the 42 slots
 * in row order. It fills the leading slots with previous-month days, then the month's own days,
 * then next-month days. When the month shown is the current one, it marks today and later days.
 * Each cell computes its lunar label when created, and the builder may change its state
 * afterwards.
 */
package com.dortario.common;

import com.dortario.util.DateUtil;
import com.dortario.util.chinacalendar.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.joda.time.DateTime;

public class Cell {
    /**
     * 当前哪天
     */
    public DateTime date;

    /**
     * 是否选中
     */
    public boolean isSelected;
    /**
     * 阴历 or 节气 农历一至初十
     */
    public String lunarCalendar;
    /**
     * 记账记录
     */
    public CalendarDetail recordAccount;

    public CalendarState state;

    /**
     * Only a non-null state triggers the lunar lookup; with null, lunarCalendar stays null.
     */
    public Cell(DateTime date, CalendarState state, int column, int row) {
        this.date = date;
        this.state = state;
        if (state != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, date.getYear());
            // Joda months run 1 to 12 while Calendar months start at 0, so March (3) becomes 2.
            calendar.set(Calendar.MONTH, date.getMonthOfYear() - 1);
            calendar.set(Calendar.DAY_OF_MONTH, date.getDayOfMonth());
            lunarCalendar = CalendarUtils.getChineseDate(calendar).trim();
        }


    }

    public static ArrayList<Cell> getCellData(DateTime dateTime, boolean use_current_time, boolean has_other_month_day) {
        Calendar calendar = Calendar.getInstance();
        /**
         * 当前小时
         */
        int hour = 0;
        /**
         * 当前分钟
         */
        int minute = 0;
        // With use_current_time false, hour and minute stay 0, so every cell's DateTime is at
        // midnight; with true, all cells share the time read once from the single Calendar above.
        if (use_current_time) {
            hour = calendar.get(Calendar.HOUR_OF_DAY);
        }

        if (use_current_time) {
            minute = calendar.get(Calendar.MINUTE);
        }

        //新建一个数组来装载当前页面卡片的数据
        ArrayList<Cell> cells = new ArrayList<>();

        //当前日期是几号,用来高亮显示
        int mNowCalendar = DateUtil.getCurrentMonthDay();
        // Wraps the year at the month edges: for January 2024 the previous month becomes 12 of
        // 2023, and for December the next month becomes 1 of the following year.
        int last_month = dateTime.getMonthOfYear() - 1;
        int last_month_year = dateTime.getYear();
        if (last_month == 0) {
            last_month = 12;
            last_month_year = last_month_year - 1;
        }

        int next_month = dateTime.getMonthOfYear() + 1;
        int next_month_year = dateTime.getYear();
        if (next_month == 13) {
            next_month = 1;
            next_month_year = next_month_year + 1;
        }

        //上个月有多少天
        int last_month_day = DateUtil.getMonthDays(last_month_year, last_month);
        //本月有多少天
        int this_month_day = DateUtil.getMonthDays(dateTime.getYear(), dateTime.getMonthOfYear());
        //得到这个月的第1天是星期几?
        int weekDays = DateUtil.getWeekDayFromDate(dateTime.getYear(), dateTime.getMonthOfYear());
        boolean isCurrentMonth = DateUtil.isCurrentMonth(dateTime);
        //按6行7列逐行排列
        for (int row = 0; row < 6; row++) {
            for (int column = 0; column < 7; column++) {
                int item = row * 7 + column;
                if (item < weekDays) {
                    //上个月的几天
                    Cell cell;
                    if (has_other_month_day) {
                        // Counts back from the previous month's last day: with weekDays 3 and a
                        // 30-day month, slots 0, 1 and 2 get days 28, 29 and 30.
                        cell = new Cell(new DateTime(last_month_year, last_month, last_month_day - (weekDays - item - 1), hour, minute), CalendarState.PAST_MONTH_DAY, column, row);
                    } else {
                        // A null still fills the slot so list indices stay aligned with grid
                        // positions.
                        cell = null;
                    }
                    cells.add(cell);
                    continue;
                }
                //本月
                if (item >= weekDays && item < weekDays + this_month_day) {
                    Cell cell = new Cell(new DateTime(dateTime.getYear(), dateTime.getMonthOfYear(), item - weekDays + 1, hour, minute), CalendarState.CURRENT_MONTH_DAY, column, row);
                    cells.add(cell);
                    // Days are compared with today only in the current month: equal becomes TODAY,
                    // later becomes UNREACH_DAY, and earlier keeps CURRENT_MONTH_DAY.
                    if (isCurrentMonth) {
                        if (item - weekDays + 1 == mNowCalendar) {
                            cell.state = CalendarState.TODAY;
                        } else if (item - weekDays + 1 > mNowCalendar) {
                            cell.state = CalendarState.UNREACH_DAY;
                        }
                    }
                    continue;
                }

                // Trailing slots are added only when other-month days are wanted, so without them
                // the list has weekDays plus the month's length entries, e.g. 3 + 31 = 34, not 42.
                if (has_other_month_day && item >= weekDays + this_month_day) {
                    Cell cell = new Cell(new DateTime(next_month_year, next_month, item - weekDays - this_month_day + 1, hour, minute), CalendarState.NEXT_MONTH_DAY, column, row);
                    cells.add(cell);
                }

            }
        }

        return cells;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
