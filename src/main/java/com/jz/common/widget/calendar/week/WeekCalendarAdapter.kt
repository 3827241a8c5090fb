/*
 * Shows a pager of 13 pages, each with four week cells, and tracks one selected cell across all
 * pages. Each page fetches its week data from CalendarDayUtils on every bind, so nothing is cached
 * between binds. The selection lives in two public indexes that WeekCalendarView also reads and
 * rewrites. A click moves the selection, rebinds the affected pages and then calls selectListener.
 */
package com.jz.common.widget.calendar.week

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlanex.scaffold.singleClick
import com.jz.common.R
import com.jz.common.databinding.CommonRecyclerviewWeekBinding
import com.jz.common.widget.calendar.CalendarDayUtils

class WeekCalendarAdapter(val context: Context) :
    RecyclerView.Adapter<WeekCalendarAdapter.WeekdayViewHolder>() {

    var selectListener: SelectListener? = null
    /**
     * Page index of the selected cell. WeekCalendarView starts it at 12 and changes it on page
     * swipes.
     */
    var groupIndexSelect = 0
    /**
     * Index of the selected cell within its page, from 0 to 3.
     */
    var childIndexSelect = 0
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WeekdayViewHolder {
        return WeekdayViewHolder(
            CommonRecyclerviewWeekBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: WeekdayViewHolder,
        groupIndex: Int
    ) {
        val tvList = holder.listView
        // Pages run backwards in time: page 12 asks for offset 0 and page 0 asks for offset 12.
        // For example, page 10 asks for offset 2. weekDatas is indexed by cell, so it must hold at
        // least four entries.
        val weekDatas = CalendarDayUtils.getCurrentDiffWeeks(WeekCalendarView.MAX_DAY_WEEK_NUM - 1 - groupIndex)
        tvList.forEachIndexed { index, textView ->
            val weekData = weekDatas[index]
            // The selected style overrides any toWeek styling.
            if (groupIndexSelect == groupIndex && childIndexSelect == index) {//当前选中项
                textView.isEnabled = true
                textView.setBackgroundResource(R.drawable.common_bg_fill_them_circle)
                textView.setTextColor(ContextCompat.getColor(context, R.color.scaffold_ffffffff))
            } else {
                // A toWeek of 0 gets the tinted circle. A positive value is plain and enabled. A
                // negative value is grey and disabled.
                if (weekData.toWeek == 0) {
                    textView.isEnabled = true
                    textView.setBackgroundResource(R.drawable.common_bg_fill_them_opacity12_circle)
                    textView.setTextColor(ContextCompat.getColor(context , R.color.scaffold_primary))
                } else if (weekData.toWeek > 0) {
                    textView.isEnabled = true
                    textView.background = null
                    textView.setTextColor(ContextCompat.getColor(context, R.color.scaffold_color_333333))
                } else if (weekData.toWeek < 0) { //不可点击
                    textView.isEnabled = false
                    textView.background = null
                    textView.setTextColor(ContextCompat.getColor(context, R.color.scaffold_color_999999))
                }
            }
            // If the click lands on a different page, the whole set is rebound so the old page
            // loses its highlight. On the same page, only this page needs rebinding. Either way,
            // the listener then lets the view refresh its date text.
            textView.singleClick {
                if (groupIndexSelect != groupIndex) {
                    groupIndexSelect = groupIndex
                    childIndexSelect = index
                    notifyDataSetChanged()
                } else {
                    groupIndexSelect = groupIndex
                    childIndexSelect = index
                    notifyItemChanged(groupIndex)
                }
                selectListener?.onSelect()
            }
        }
    }

    /**
     * The page count is fixed and does not depend on data.
     */
    override fun getItemCount(): Int {
        return WeekCalendarView.MAX_DAY_WEEK_NUM
    }

    class WeekdayViewHolder(val binding: CommonRecyclerviewWeekBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * The cell order here is the index used into weekDatas and childIndexSelect.
         */
        val listView = listOf<TextView>(
            binding.tvDayTxt1, binding.tvDayTxt2, binding.tvDayTxt3, binding.tvDayTxt4
        );
    }

    /**
     * Called after each click that sets the selection.
     */
    interface SelectListener{
        fun onSelect()
    }
}
