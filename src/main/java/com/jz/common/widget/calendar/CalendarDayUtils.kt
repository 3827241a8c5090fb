/*
 * Builds the page data for day, week and month pickers and converts between dates and page
 * positions. Helpers truncate to local midnight with dayStart and find the Monday with weekStart
 * before comparing, so counts are whole days or weeks from today. oneYearAgo gives the cut-off for
 * the old-date flag. Day and week positions come from weeksBetween, while month positions are
 * looked up in the list from getDateForMonthPageSize. Strings are parsed and formatted with a new
 * SimpleDateFormat per call in the Chinese locale, and unreadable input falls back to today or to
 * the input.
 */
package com.jz.common.widget.calendar

import com.jz.common.widget.calendar.day.WeekdayBean
import com.jz.common.widget.calendar.month.MonthBean
import com.jz.common.widget.calendar.week.WeekBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 统计日历（日、周、月）的日期计算
 * 周从周一开始；时间戳除WeekBean.weekTimeStart（秒）外均为毫秒
 * 与今天相比：正数为过去，0为当前，负数为将来（不可选）；早于一年前的为moreThanOneYear
 */
object CalendarDayUtils {

    /** 周日历每页的周数 */
    private const val WEEKS_PER_PAGE = 4

    /** 月日历每页的月数、页数 */
    private const val MONTHS_PER_PAGE = 6
    private const val MONTH_PAGES = 3

    private const val DAY_MILLIS = 24L * 60 * 60 * 1000

    /**
     * 两位数字，不足补0：3 -> "03"
     */
    @JvmStatic
    fun strZero(value: Int): String = if (value in 0..9) "0$value" else value.toString()

    /**
     * 毫秒时间戳转为 yyyy-MM-dd
     */
    @JvmStatic
    fun dateTransformation(time: Long): String = format("yyyy-MM-dd", time)

    /**
     * 把时间字符串从一种格式转为另一种格式，无法解析时原样返回
     */
    @JvmStatic
    fun transformTimeFormFormat(time: String?, fromPattern: String, toPattern: String): String {
        // A null input gives an empty string, not null.
        time ?: return ""
        return try {
            // If parse yields null instead of throwing, the input is returned too.
            val date = SimpleDateFormat(fromPattern, Locale.CHINA).parse(time) ?: return time
            SimpleDateFormat(toPattern, Locale.CHINA).format(date)
        } catch (e: ParseException) {
            time
        }
    }

    /**
     * 某月查询的开始日期 yyyy-MM-dd：该月1日，但不早于一年前的今天
     */
    @JvmStatic
    fun checkDateMonthRange(year: Int, month: Int): String {
        // clear() zeroes the time fields, and set takes a zero-based month, hence month - 1: month
        // 3 of year Y is 1 March of Y. A month starting before one year ago today is raised to
        // that day.
        val monthStart = dayStart(Calendar.getInstance().apply {
            clear()
            set(year, month - 1, 1)
        }).timeInMillis
        return dateTransformation(maxOf(monthStart, oneYearAgo().timeInMillis))
    }

    /**
     * 某月查询的结束日期 yyyy-MM-dd：该月最后一天
     */
    @JvmStatic
    fun monthTransformation(year: Int, month: Int): String {
        val calendar = Calendar.getInstance().apply {
            clear()
            set(year, month - 1, 1)
        }
        // getActualMaximum gives the month's real length, so February of a leap year ends on the
        // 29th.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return dateTransformation(calendar.timeInMillis)
    }

    /**
     * 今天在本周中的位置：周一为0，周日为6
     */
    @JvmStatic
    fun getToDayForWeekToIndex(): Int = weekdayIndex(Calendar.getInstance())

    /**
     * 往前数diffWeek周的那一周，周一到周日7天
     */
    @JvmStatic
    fun getCurrentDiffWeek(diffWeek: Int): MutableList<WeekdayBean> {
        // toDay counts days from each weekday to today. It is positive in the past, 0 for today
        // and negative for later days of the current week. diffWeek 0 is this week and 1 is the
        // week before.
        val today = dayStart(Calendar.getInstance())
        val limit = oneYearAgo()
        val monday = weekStart(today).apply { add(Calendar.WEEK_OF_YEAR, -diffWeek) }
        val list = ArrayList<WeekdayBean>(7)
        for (i in 0 until 7) {
            // Each day is cloned from monday so add leaves monday unchanged for the next round.
            val day = (monday.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, i) }
            list.add(
                WeekdayBean(
                    toDay = daysBetween(day, today),
                    year = day.get(Calendar.YEAR),
                    month = day.get(Calendar.MONTH) + 1,
                    day = day.get(Calendar.DAY_OF_MONTH),
                    diffWeek = diffWeek,
                    moreThanOneYear = day.before(limit)
                )
            )
        }
        return list
    }

    /**
     * 某天（yyyy-MM-dd）在日日历中的位置：[往前数的周数, 在周中的位置（周一为0）]
     */
    @JvmStatic
    fun calculationCurrentDiffDay(startDate: String): IntArray {
        // An empty or unreadable date points at today: week 0 and today's weekday index.
        val date = parse("yyyy-MM-dd", startDate) ?: return intArrayOf(0, getToDayForWeekToIndex())
        val day = dayStart(Calendar.getInstance().apply { time = date })
        val weeks = weeksBetween(weekStart(day), weekStart(dayStart(Calendar.getInstance())))
        // A future date gives a negative week count, which is clamped to 0, so it lands in the
        // current week at its own weekday index.
        return intArrayOf(maxOf(weeks, 0), weekdayIndex(day))
    }

    /**
     * 周日历第pageOffset页（0为当前页）的4周，由早到晚；最后一项为往前数pageOffset*4周
     */
    @JvmStatic
    fun getCurrentDiffWeeks(pageOffset: Int): MutableList<WeekBean> {
        val thisMonday = weekStart(dayStart(Calendar.getInstance()))
        val list = ArrayList<WeekBean>(WEEKS_PER_PAGE)
        for (i in 0 until WEEKS_PER_PAGE) {
            // Items run from earliest to latest: with pageOffset 1, i from 0 to 3 gives diffWeek
            // 7, 6, 5 and 4.
            val diffWeek = pageOffset * WEEKS_PER_PAGE + (WEEKS_PER_PAGE - 1 - i)
            val monday = (thisMonday.clone() as Calendar).apply { add(Calendar.WEEK_OF_YEAR, -diffWeek) }
            // weekTimeStart is in seconds, unlike the other timestamps. toWeek and diffWeek carry
            // the same value.
            list.add(WeekBean(toWeek = diffWeek, weekTimeStart = monday.timeInMillis / 1000, diffWeek = diffWeek))
        }
        return list
    }

    /**
     * 某天（yyyy-MM-dd）在周日历中的位置：[往前数的页数, 在页中从最后一项往前数的位置]
     */
    @JvmStatic
    fun calculationCurrentDiffWeek(startDate: String): IntArray {
        val date = parse("yyyy-MM-dd", startDate) ?: return intArrayOf(0, 0)
        val weeks = maxOf(
            weeksBetween(
                weekStart(dayStart(Calendar.getInstance().apply { time = date })),
                weekStart(dayStart(Calendar.getInstance()))
            ), 0
        )
        // A date 9 weeks back gives page 2 and offset 1 (9 = 2*4 + 1). That page holds diffWeek
        // 11, 10, 9 and 8, so 9 is one item before the last.
        return intArrayOf(weeks / WEEKS_PER_PAGE, weeks % WEEKS_PER_PAGE)
    }

    /**
     * time所在周的开始（周一0点）和结束（周日23:59:59.999）
     */
    @JvmStatic
    fun getCurrWeekStartAndEnd(time: Long): MutableList<Long?> {
        val start = weekStart(dayStart(Calendar.getInstance().apply { timeInMillis = time }))
        // Seven days after Monday midnight, minus 1 ms, is the last millisecond of Sunday.
        val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 7) }.timeInMillis - 1
        return mutableListOf(start.timeInMillis, end)
    }

    /**
     * time所在周的文字：yyyy年MM月dd日-MM月dd日
     */
    @JvmStatic
    fun getCurrWeekStartAndEndStr(time: Long): String {
        val times = getCurrWeekStartAndEnd(time)
        // Both entries are set above, so the fallback to time only satisfies the nullable type.
        return format("yyyy年MM月dd日", times[0] ?: time) + "-" + format("MM月dd日", times[1] ?: time)
    }

    /**
     * 月日历的全部月份：3页，每页半年（1-6月或7-12月），最后一页为今天所在的半年
     */
    @JvmStatic
    fun getDateForMonthPageSize(): MutableList<MonthBean> {
        val now = Calendar.getInstance()
        // Months are counted as year*12 + zero-based month, so subtracting two indexes gives a
        // month distance across years.
        val currentIndex = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH)
        val halfStart = now.get(Calendar.YEAR) * 12 + if (now.get(Calendar.MONTH) < 6) 0 else 6
        // halfStart is January or July of this year, and first goes back two more pages of six
        // months. In September, for example, the 18 months run from July of last year to December
        // of this year.
        val first = halfStart - MONTHS_PER_PAGE * (MONTH_PAGES - 1)
        val limit = oneYearAgo()
        val list = ArrayList<MonthBean>(MONTHS_PER_PAGE * MONTH_PAGES)
        for (index in first until first + MONTHS_PER_PAGE * MONTH_PAGES) {
            // Converts the index back to a year and a 1-based month: index Y*12+6 gives year Y,
            // month 7.
            val year = index / 12
            val month = index % 12 + 1
            val monthStart = Calendar.getInstance().apply {
                clear()
                set(year, month - 1, 1)
            }
            val monthEnd = (monthStart.clone() as Calendar).apply {
                set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            }
            list.add(
                MonthBean(
                    toMonthLimit = currentIndex - index,
                    monthLength = monthStart.getActualMaximum(Calendar.DAY_OF_MONTH),
                    year = year,
                    month = month,
                    moreThanOneYear = monthEnd.before(limit)
                )
            )
        }
        return list
    }

    /**
     * 某月（yyyy-MM）在月日历中的位置：[页, 列]；不在日历中时为今天所在月的位置
     */
    @JvmStatic
    fun calculationCurrentDiffMonth(startDate: String, months: List<MonthBean>): IntArray {
        val date = parse("yyyy-MM", startDate)
        var index = -1
        if (date != null) {
            val calendar = Calendar.getInstance().apply { time = date }
            index = months.indexOfFirst {
                it.year == calendar.get(Calendar.YEAR) && it.month == calendar.get(Calendar.MONTH) + 1
            }
        }
        if (index < 0) {
            // Falls back to the current month's item. coerceAtLeast(0) picks the first item if
            // even that is missing, so an empty list yields [0, 0].
            index = months.indexOfFirst { it.toMonthLimit == 0 }.coerceAtLeast(0)
        }
        // Six items per page: index 13 gives page 2, column 1.
        return intArrayOf(index / MONTHS_PER_PAGE, index % MONTHS_PER_PAGE)
    }

    private fun format(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))

    private fun parse(pattern: String, text: String?): Date? {
        if (text.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern, Locale.CHINA).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Works on a clone, so the caller's Calendar is not changed.
     */
    private fun dayStart(calendar: Calendar): Calendar = (calendar.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Adding 5 mod 7 maps Monday (2) to 0 and
     * Sunday (1) to 6.
     */
    private fun weekdayIndex(calendar: Calendar): Int = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7

    private fun weekStart(day: Calendar): Calendar = (day.clone() as Calendar).apply {
        add(Calendar.DAY_OF_MONTH, -weekdayIndex(day))
    }

    /**
     * Midnight today minus one year; days strictly before it count as moreThanOneYear.
     */
    private fun oneYearAgo(): Calendar = dayStart(Calendar.getInstance()).apply { add(Calendar.YEAR, -1) }

    /** later - earlier，按天计（按日历天，不受夏令时影响） */
    private fun daysBetween(earlier: Calendar, later: Calendar): Int {
        // Adding each instant's zone offset turns it into local wall-clock millis, so
        // floor-dividing by a day counts calendar dates. A 23- or 25-hour day around a
        // daylight-saving change still counts as one.
        val offsetEarlier = earlier.timeInMillis + earlier.timeZone.getOffset(earlier.timeInMillis)
        val offsetLater = later.timeInMillis + later.timeZone.getOffset(later.timeInMillis)
        return Math.floorDiv(offsetLater, DAY_MILLIS).toInt() - Math.floorDiv(offsetEarlier, DAY_MILLIS).toInt()
    }

    /**
     * Both arguments are Mondays, so the day difference is a multiple of 7, and floorDiv keeps
     * negative results exact for future weeks.
     */
    private fun weeksBetween(earlierMonday: Calendar, laterMonday: Calendar): Int =
        Math.floorDiv(daysBetween(earlierMonday, laterMonday), 7)
}
