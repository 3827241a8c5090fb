/*
 * A vertical layout that holds a week pager and a date label. On construction it selects page 12,
 * cell 3. Swipes move the selection to the nearest cell on the new page. After the initial setup,
 * each click and each page change, checkTextTips works out the selected week's start and end,
 * writes them to the label and passes them to dateListener. getStartAndEndDate reads the same
 * selection as formatted strings. initSelect moves the selection to match a given start date.
 */
package com.jz.common.widget.calendar.week

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.jz.basic.tools.date.DateUtils
import com.jz.common.databinding.CommonWeekdayCalendarViewBinding
import com.jz.common.widget.calendar.CalendarDayUtils

class WeekCalendarView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {

    private var calendarAdapter: WeekCalendarAdapter? = null
    /**
     * Assigned after construction, so it misses the checkTextTips call made during init.
     */
    var dateListener: SelectDateListener? = null
    private var binding:CommonWeekdayCalendarViewBinding?=null

    init {
        binding = CommonWeekdayCalendarViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        initViewPager(binding?.statisticViewpager2)
    }

    companion object {
        /**
         * Index of the last of the four cells on a page.
         */
        const val DEFAULT_SELECT= 3
        /**
         * Page 12 maps to a week offset of 0 in CalendarDayUtils.
         */
        const val MAX_DAY_WEEK_NUM = 13//页数
    }

    fun initViewPager(viewPage2: ViewPager2?) {
        viewPage2?.apply {
            calendarAdapter = WeekCalendarAdapter(context)
            // Start on the last page with its last cell selected.
            calendarAdapter?.groupIndexSelect = MAX_DAY_WEEK_NUM - 1
            calendarAdapter?.childIndexSelect = DEFAULT_SELECT
            calendarAdapter?.selectListener = object : WeekCalendarAdapter.SelectListener{
                override fun onSelect() {
                    checkTextTips()
                }
            }
            adapter = calendarAdapter
            // Called after the adapter is set. Because groupIndexSelect already equals this
            // position, the page callback sees no change and keeps the selected cell.
            setCurrentItem(calendarAdapter?.groupIndexSelect ?: 0, false)
            offscreenPageLimit = 2
            checkTextTips()
        }
        viewPage2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                calendarAdapter?.apply {
                    // selectIndex is the page selected before the swipe. Swiping back, for example
                    // from 12 to 11, selects cell 3. Swiping forward, for example from 11 to 12,
                    // selects cell 0. In both cases pages 11 and 12 are rebound, so the old
                    // highlight is cleared.
                    val selectIndex = groupIndexSelect
                    groupIndexSelect = position
                    if (selectIndex != position) {
                        if (selectIndex > position) {
                            childIndexSelect = DEFAULT_SELECT
                            notifyItemRangeChanged(position, 2)
                        } else {
                            childIndexSelect = 0
                            notifyItemRangeChanged(selectIndex, 2)
                        }

                    }
                }
                checkTextTips()
            }
        })
    }

    private fun checkTextTips(){
        // Uses the same page-to-offset mapping as the adapter. The start time is scaled by 1000
        // before being passed on.
        val weekDatas = CalendarDayUtils.getCurrentDiffWeeks(MAX_DAY_WEEK_NUM - 1 - (calendarAdapter?.groupIndexSelect?:0))
        val weekMin = weekDatas[calendarAdapter?.childIndexSelect?:0].weekTimeStart * 1000
        binding?.tvDateView?.text = (CalendarDayUtils.getCurrWeekStartAndEndStr(weekMin)).toString()
        dateListener?.onDateStartAndEnd(CalendarDayUtils.getCurrWeekStartAndEnd(weekMin))
    }

    fun getStartAndEndDate():List<String>{
        val weekDatas = CalendarDayUtils.getCurrentDiffWeeks(MAX_DAY_WEEK_NUM - 1 - (calendarAdapter?.groupIndexSelect?:0))
        val weekData = weekDatas[calendarAdapter?.childIndexSelect?:0]
        val times = CalendarDayUtils.getCurrWeekStartAndEnd(weekData.weekTimeStart*1000)
        // A null bound becomes 0 before formatting.
        return mutableListOf(CalendarDayUtils.dateTransformation(times[0]?:0), CalendarDayUtils.dateTransformation(times[1]?:0))
    }

    fun initSelect(startDate:String?,endDate:String?){
        // Acts only when both dates are non-empty; endDate is not used beyond this check.
        if (startDate?.isNotEmpty() == true && endDate?.isNotEmpty() == true){
            // weeks[0] is taken as the page offset back from 12, and weeks[1] as the shift back
            // from cell 3. For example, [2, 1] gives page 10, cell 2. Neither value is
            // range-checked.
            val weeks = CalendarDayUtils.calculationCurrentDiffWeek(startDate)
            calendarAdapter?.groupIndexSelect = MAX_DAY_WEEK_NUM - 1 - weeks[0]
            calendarAdapter?.childIndexSelect = DEFAULT_SELECT - weeks[1]
            calendarAdapter?.notifyDataSetChanged()
            // The selection is set before the page moves, so the page callback sees no change and
            // leaves childIndexSelect as it is.
            binding?.statisticViewpager2?.setCurrentItem(calendarAdapter?.groupIndexSelect?:0, false)

            // The label is built from the parsed startDate, not from the cell data, and
            // dateListener is not called here.
            val times = DateUtils.string2Long("yyyy-MM-dd", startDate)
            binding?.tvDateView?.text = (CalendarDayUtils.getCurrWeekStartAndEndStr(times)).toString()
        }
    }

    interface SelectDateListener{
        fun onDateStartAndEnd(times:MutableList<Long?>)
    }
}
