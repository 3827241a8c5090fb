/*
 * Shows a swipeable strip of week pages with a date header above it, and reports the chosen day to
 * dateListener. The adapter holds the selection. This view turns page swipes into a new selection
 * and reads the selection back as a date through the same week-offset mapping the adapter uses.
 * The start date is set by setStartDate, which moves both the selection and the visible page.
 */
package com.jz.common.widget.calendar.day

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.jz.common.databinding.CommonWeekdayCalendarViewBinding
import com.jz.common.widget.calendar.CalendarDayUtils
import com.jz.common.widget.calendar.CalendarDayUtils.strZero
import com.jz.common.widget.calendar.CalendarDayUtils.transformTimeFormFormat

/**
 * 日历自定义view
 * 1. 添加日历
 * 2. 添加布局
 */
class WeekdayCalendarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {
    companion object {
        /**
         * Number of week pages. The last page is the current week, and each earlier page is one
         * week further back.
         */
        const val MAX_DAY_WEEK_NUM = 53
    }

    private var binding: CommonWeekdayCalendarViewBinding? =
        CommonWeekdayCalendarViewBinding.inflate(LayoutInflater.from(context), this)

    //日历的适配器
    private var calendarAdapter: WeekdayCalendarAdapter? = null

    /**
     * Runs after binding is inflated, so the pager already exists when it is set up.
     */
    init {
        orientation = LinearLayout.VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        initViewPager(binding?.statisticViewpager2)
    }

    private fun initViewPager(viewPager: ViewPager2?) {
        //需要设置默认选中的年月日
        viewPager?.apply {
            calendarAdapter = WeekdayCalendarAdapter(context).also {
                // Starts on the last page, the current week, with today's cell selected.
                it.groupIndexSelect = MAX_DAY_WEEK_NUM - 1
                it.childIndexSelect = CalendarDayUtils.getToDayForWeekToIndex()
                it.selectListener = object : WeekdayCalendarAdapter.SelectListener {
                    override fun onSelect() {
                        checkTextTips()
                    }
                }
            }
            adapter = calendarAdapter
            // Jumps without animation. The change callback is registered only after this, so it
            // does not react to this first jump.
            setCurrentItem(calendarAdapter?.groupIndexSelect ?: 0, false)
            //设置预加载,显示日期文字
            offscreenPageLimit = 2
            //初始化日期显示
            checkTextTips()
        }
        //需求滑动切换到其他的日历
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // A swipe moves the selection onto the new page. Going back selects that week's last
            // cell and going forward its first. Refreshing two pages redraws both the old and new
            // page when the move is one page: from page 52 back to 51 refreshes 51 and 52, and
            // from 50 forward to 51 refreshes 50 and 51.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                calendarAdapter?.let {
                    val lastGroupIndex = it.groupIndexSelect
                    //选中需要点击日期
                    it.groupIndexSelect = position
                    // When setStartDate moves the pager, groupIndexSelect already equals position,
                    // so the chosen day is kept.
                    if (lastGroupIndex != position) {
                        if (lastGroupIndex > position) {
                            //选中上一周,选中本周的最后一个
                            it.childIndexSelect = 6
                            it.notifyItemRangeChanged(position, 2)
                        } else {
                            it.childIndexSelect = 0
                            it.notifyItemRangeChanged(lastGroupIndex, 2)
                        }
                        checkTextTips()
                    }
                }
            }
        })
    }

    /**
     * 校验文字显示
     */
    private fun checkTextTips() {
        // Turns the page index back into weeks before today: page 52 gives 52 - 52 = 0, the
        // current week.
        val currentDiffWeek = CalendarDayUtils.getCurrentDiffWeek(
            MAX_DAY_WEEK_NUM - 1 - (calendarAdapter?.groupIndexSelect ?: 0)
        )
        val weekdayBean = currentDiffWeek[calendarAdapter?.childIndexSelect ?: 0]
        binding?.tvDateView?.text = "${weekdayBean.year}年${strZero(weekdayBean.month)}月${
            strZero(weekdayBean.day)
        }日"
        dateListener?.onDate(
            weekdayBean.year,
            weekdayBean.month,
            weekdayBean.day,
            weekdayBean.moreThanOneYear
        )
    }

    //获取开始的格式获取到
    fun getStartDate(): String {
        // Uses the same mapping as checkTextTips and returns the date as year-month-day with
        // strZero applied to month and day.
        val currentDiffWeek = CalendarDayUtils.getCurrentDiffWeek(
            MAX_DAY_WEEK_NUM - 1 - (calendarAdapter?.groupIndexSelect ?: 0)
        )
        val weekdayBean = currentDiffWeek[calendarAdapter?.childIndexSelect ?: 0]
        return "${weekdayBean.year}-${strZero(weekdayBean.month)}-${strZero(weekdayBean.day)}"
    }

    //设置选中的开始日期
    fun setStartDate(startDate: String?) {
        // A null or empty date leaves the current selection unchanged.
        if (startDate == null || TextUtils.isEmpty(startDate)) {
            return
        }
        //获取到2个周之间的差值
        CalendarDayUtils.calculationCurrentDiffDay(startDate).let {
            // The result holds the week offset first and the cell index second. An offset of 0
            // maps to page 52.
            val weekIndex = it[0]
            val dayIndex = it[1]
            calendarAdapter?.groupIndexSelect = MAX_DAY_WEEK_NUM - 1 - weekIndex
            calendarAdapter?.childIndexSelect = dayIndex
            calendarAdapter?.notifyDataSetChanged()
            binding?.statisticViewpager2?.setCurrentItem(calendarAdapter?.groupIndexSelect ?: 0,
                false)
            // Sets the header straight from the given string rather than through checkTextTips, so
            // dateListener is not called here.
            binding?.tvDateView?.text =
                transformTimeFormFormat(startDate, "yyyy-MM-dd", "yyyy年MM月dd日")
        }
    }

    //默认选中的日历日期
    fun initSelect(startDate: String?, endDate: String?) {
        setStartDate(startDate)
    }

    /**
     * Only changes the flag; cells already bound keep their enabled state until they are bound
     * again.
     */
    fun setClickMoreYear(clickMoreYear: Boolean) {
        calendarAdapter?.clickMoreYear = clickMoreYear
    }

    //常用的方法
    var dateListener: SelectDateListener? = null

    /**
     * Gets the selected day and whether it is flagged as beyond a year, on first setup (if already
     * set) and after each tap or swipe.
     */
    interface SelectDateListener {
        fun onDate(year: Int, month: Int, day: Int, moreThanOneYear: Boolean)
    }
}
