/*
 * Shows the month picker as a three-page ViewPager2 under a header label, and turns the adapter's
 * page and cell selection into a year and month. Page swipes and cell clicks both end in
 * checkTextTips, which rewrites the header and reports the month to dateListener.
 * getStartAndEndDate and checkTextTips read that selection, and initSelect sets it. The reads map
 * the selection to entry page * 6 + cell of the month list from CalendarDayUtils.
 */
package com.jz.common.widget.calendar.month

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.jz.common.databinding.CommonWeekdayCalendarViewBinding
import com.jz.common.widget.calendar.CalendarDayUtils

/**
 * 月份统计模块
 */
class MonthCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var calendarAdapter: MonthCalendarAdapter? = null
    private var binding: CommonWeekdayCalendarViewBinding? = null
    var dateListener: SelectDateListener? = null

    init {
        binding = CommonWeekdayCalendarViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        initViewPager(binding?.statisticViewpager2)
    }

    /**
     * 初始化 viewPager
     */
    fun initViewPager(viewPager2: ViewPager2?) {
        viewPager2?.apply {
            calendarAdapter = MonthCalendarAdapter(context)
            calendarAdapter?.selectListener = object : MonthCalendarAdapter.SelectListener {
                override fun onSelect() {
                    checkTextTips()
                }
            }
            adapter = calendarAdapter
            // Jumps to the adapter's starting page without animation, before the page callback
            // below is registered.
            setCurrentItem(calendarAdapter?.groupIndexSelect ?: 0, false)
            // With a limit of 2 and only three pages, every page stays created.
            offscreenPageLimit = 2
            checkTextTips()
        }
        viewPager2?.apply {
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    calendarAdapter?.apply {
                        // Swiping back selects the last cell of the new page and swiping forward
                        // selects the first; going from page 2 to 1, for example, picks cell 5 and
                        // refreshes pages 1 and 2.
                        val lastGroupIndex = groupIndexSelect
                        groupIndexSelect = position
                        if (lastGroupIndex != position) {
                            if (lastGroupIndex > position) {
                                childIndexSelect = 5
                                notifyItemRangeChanged(position, 2)
                            } else {
                                childIndexSelect = 0
                                notifyItemRangeChanged(lastGroupIndex, 2)
                            }
                        }
                    }

                    checkTextTips()
                }
            })
        }

    }

    private fun checkTextTips() {
        // Reads a fresh list from CalendarDayUtils rather than the adapter's copy, using the same
        // page * 6 + cell index.
        val diffMonth = CalendarDayUtils.getDateForMonthPageSize()
        val monthBean = diffMonth[(calendarAdapter?.groupIndexSelect
            ?: 0) * 6 + (calendarAdapter?.childIndexSelect ?: 0)]
        // The header joins the year, 年, the month passed through strZero, and 月.
        binding?.tvDateView?.text =
            monthBean.year.toString() + "年" + CalendarDayUtils.strZero(monthBean.month) + "月"
        dateListener?.onDateStartAndEnd(monthBean.year, monthBean.month, monthBean.moreThanOneYear)
    }

    /**
     * 获取开始结束时间
     */
    fun getStartAndEndDate(): MutableList<String> {
        val diffMonth = CalendarDayUtils.getDateForMonthPageSize()
        val monthBean = diffMonth[(calendarAdapter?.groupIndexSelect
            ?: 0) * 6 + (calendarAdapter?.childIndexSelect ?: 0)]
        // Returns two strings for the selected month: the first from checkDateMonthRange, the
        // second from monthTransformation.
        return arrayListOf(
            CalendarDayUtils.checkDateMonthRange(
                monthBean.year,
                monthBean.month
            ),
            CalendarDayUtils.monthTransformation(monthBean.year, monthBean.month)
        )
    }

    /**
     * 初始化选中
     */
    fun initSelect(startDate: String?, endDate: String?) {
        startDate?.apply {
            if(!TextUtils.isEmpty(startDate)){
                // The result holds the page index at [0] and the cell index at [1] for startDate
                // within the adapter's list.
                val calculationCurrentDiffMonth = CalendarDayUtils.calculationCurrentDiffMonth(startDate, calendarAdapter!!.currentDiffMonth)
                calendarAdapter?.groupIndexSelect = calculationCurrentDiffMonth[0]
                calendarAdapter?.childIndexSelect = calculationCurrentDiffMonth[1]
                // The whole adapter is refreshed because both the old page and the new page may
                // show a highlight.
                calendarAdapter?.notifyDataSetChanged()
                binding?.statisticViewpager2?.setCurrentItem(calendarAdapter?.groupIndexSelect?:0,false)
                // Sets the header from startDate itself, read as yyyy-MM, and does not call
                // dateListener.
                binding?.tvDateView?.text = CalendarDayUtils.transformTimeFormFormat(startDate,"yyyy-MM","yyyy年MM月")
            }

        }
    }

    /**
     * 设置可以点击超过一年的位置
     */
    fun setClickMoreYear(clickMoreYear: Boolean) {
        // Only stores the flag; onBindViewHolder reads it, so cells show the change when they are
        // next bound.
        calendarAdapter?.clickMoreYear = clickMoreYear
    }

    interface SelectDateListener {

        /**
         * 开始结束时间筛选
         */
        fun onDateStartAndEnd(year: Int, month: Int, moreThanOneYear: Boolean)

    }

}
