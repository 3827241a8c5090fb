/*
 * Binds one page per week, each page a row of seven day cells, and keeps which week and which cell
 * is selected. Each bind asks CalendarDayUtils.getCurrentDiffWeek for that page's seven beans and
 * styles each cell in turn: as the selection, as today, as a clickable later day, or as a disabled
 * day. A tap stores the new group and child index, refreshes the affected pages and then calls
 * selectListener. The owner may set the selection fields directly or through showIndex, but must
 * then refresh, as showIndex does.
 */
package com.jz.common.widget.calendar.day

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlanex.scaffold.singleClick
import com.jz.common.R
import com.jz.common.databinding.CommonRecyclerviewWeekdayBinding
import com.jz.common.widget.calendar.CalendarDayUtils
import com.jz.common.widget.calendar.day.WeekdayCalendarView.Companion.MAX_DAY_WEEK_NUM

class WeekdayCalendarAdapter(
    val context: Context,
) : RecyclerView.Adapter<WeekdayCalendarAdapter.WeekdayViewHolder>() {
    //是否支持点击超过的年
    var clickMoreYear = false

    /**
     * Index of the selected week page; page MAX_DAY_WEEK_NUM - 1 is the current week.
     */
    var groupIndexSelect = 0

    /**
     * Position 0 to 6 of the selected cell within that week.
     */
    var childIndexSelect = 0

    fun showIndex(groupIndex: Int, childIndex: Int) {
        groupIndexSelect = groupIndex
        childIndexSelect = childIndex
        notifyDataSetChanged()
    }

    var selectListener: SelectListener? = null

    interface SelectListener {
        fun onSelect()
    }

    class WeekdayViewHolder(
        val binding: CommonRecyclerviewWeekdayBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The order must match the bean list from getCurrentDiffWeek, since index reads both.
         */
        val listView: List<TextView> = listOf(
            binding.tvDayTxt1,
            binding.tvDayTxt2,
            binding.tvDayTxt3,
            binding.tvDayTxt4,
            binding.tvDayTxt5,
            binding.tvDayTxt6,
            binding.tvDayTxt7,
        )

        val listViewClick: List<View> = listOf(
            binding.llClick1,
            binding.llClick2,
            binding.llClick3,
            binding.llClick4,
            binding.llClick5,
            binding.llClick6,
            binding.llClick7,
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): WeekdayViewHolder {
        return WeekdayViewHolder(
            CommonRecyclerviewWeekdayBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    /**
     * A fixed count of week pages; the dates are worked out on each bind, not stored.
     */
    override fun getItemCount(): Int = MAX_DAY_WEEK_NUM

    override fun onBindViewHolder(holder: WeekdayViewHolder, groupIndex: Int) {
        //先获取当前周的日期
        val currentDiffWeek =
            CalendarDayUtils.getCurrentDiffWeek(MAX_DAY_WEEK_NUM - (groupIndex + 1))
        for (index in holder.listView.indices) {
            val view = holder.listView[index]
            val weekdayBean = currentDiffWeek[index]
            view.text = weekdayBean.day.toString()
            //先判断是否已经选中了
            if (groupIndexSelect == groupIndex && childIndexSelect == index) {
                // The selected cell is styled and enabled before any toDay check, so it stays
                // highlighted even on a day that would otherwise be disabled.
                holder.listViewClick[index].isEnabled = true
                view.setBackgroundResource(R.drawable.common_bg_fill_them_circle)
                view.setTextColor(ContextCompat.getColor(context, R.color.scaffold_ffffffff))
                continue
            }
            //按照当前天,如果是小于大于号的时候需要做不能被点击的处理
            if (weekdayBean.toDay == 0) {
                holder.listViewClick[index].isEnabled = true
                view.setBackgroundResource(R.drawable.common_bg_fill_them_opacity12_circle)
                view.setTextColor(ContextCompat.getColor(context, R.color.scaffold_primary))
            } else if (weekdayBean.toDay > 0) {
                //按照年来处理,如果是不能被点击
                if (clickMoreYear || !weekdayBean.moreThanOneYear) {
                    holder.listViewClick[index].isEnabled = true
                    view.background = null
                    view.setTextColor(ContextCompat.getColor(context, R.color.scaffold_color_333333))
                } else {
                    holder.listViewClick[index].isEnabled = false
                    view.background = null
                    view.setTextColor(ContextCompat.getColor(context, R.color.scaffold_color_999999))
                }
            } else if (weekdayBean.toDay < 0) {
                // A disabled view does not deliver taps, so the singleClick handler below never
                // fires for these cells.
                holder.listViewClick[index].isEnabled = false
                view.background = null
                view.setTextColor(ContextCompat.getColor(context, R.color.scaffold_color_999999))
            }
        }
        // Handlers are set again on every bind, so each captures this bind's groupIndex.
        holder.listViewClick.forEachIndexed { index, view ->
            view.singleClick {
                //判断是否在同一个位置上如果是同一个位置则不刷新整个界面进行优化
                val sameIndex = groupIndexSelect != groupIndex
                groupIndexSelect = groupIndex
                childIndexSelect = index
                if (sameIndex) {
                    notifyDataSetChanged()
                } else {
                    notifyItemChanged(groupIndex)
                }
                // Called after the indices change, so the listener reads the new selection.
                selectListener?.onSelect()
            }
        }
    }
}
