/*
 * Supplies a three-page month picker with six month cells per page, all drawn from one flat
 * MonthBean list. Cell i of page p reads entry p * 6 + i. The selection is a page index and a cell
 * index, groupIndexSelect and childIndexSelect, and MonthCalendarView also reads and rewrites
 * them. Binding styles each cell from that selection, the sign of the entry's toMonthLimit and the
 * clickMoreYear flag. A click stores the new pair, refreshes the affected pages and then tells
 * selectListener.
 */
package com.jz.common.widget.calendar.month

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlanex.scaffold.singleClick
import com.jz.common.R
import com.jz.common.databinding.CommonRecyclerviewMonthBinding
import com.jz.common.widget.calendar.CalendarDayUtils

class MonthCalendarAdapter(private val context: Context) :
    RecyclerView.Adapter<MonthCalendarAdapter.WeekdayViewHolder>() {

    /**
     * Must hold at least 18 entries, because cell 5 of page 2 reads index 17.
     */
    var currentDiffMonth: MutableList<MonthBean> = CalendarDayUtils.getDateForMonthPageSize()
    var groupIndexSelect: Int = 0
    var childIndexSelect: Int = 0

    var selectListener: SelectListener? = null
    var clickMoreYear: Boolean = false


    init {
        // Starts on the last page; itemCount is fixed at 3, so this is 2.
        groupIndexSelect = itemCount - 1
        currentDiffMonth.forEachIndexed { index, monthBean ->
            run {
                if (monthBean.toMonthLimit == 0) {
                    // Keeps the cell position of the last entry whose toMonthLimit is 0; entry 15,
                    // for example, gives 15 % 6 = 3.
                    childIndexSelect = index % 6
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekdayViewHolder {
        return WeekdayViewHolder(
            CommonRecyclerviewMonthBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return 3
    }

    class WeekdayViewHolder(
        val binding: CommonRecyclerviewMonthBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val listView: List<TextView> =
            listOf(
                binding.tvDayTxt1,
                binding.tvDayTxt2,
                binding.tvDayTxt3,
                binding.tvDayTxt4,
                binding.tvDayTxt5,
                binding.tvDayTxt6
            )
    }

    override fun onBindViewHolder(holder: WeekdayViewHolder, position: Int) {
        holder.listView.forEachIndexed { index, textView ->
            kotlin.run {
                // The label is the month number followed by 月, with no year.
                textView.text = "${currentDiffMonth[position * 6 + index].month}月"
                // The selected cell takes this style whatever its toMonthLimit is.
                if (groupIndexSelect == position && childIndexSelect == index) {
                    textView.isEnabled = true
                    textView.setBackgroundResource(R.drawable.common_bg_fill_them_circle)
                    textView.setTextColor(ContextCompat.getColor(context, R.color.scaffold_ffffffff))
                } else if (currentDiffMonth[position * 6 + index].toMonthLimit == 0) {
                    textView.isEnabled = true
                    textView.setBackgroundResource(R.drawable.common_bg_fill_them_opacity12_circle)
                    textView.setTextColor(ContextCompat.getColor(context, R.color.scaffold_primary))
                } else if (currentDiffMonth[position * 6 + index].toMonthLimit > 0) {
                    // A positive entry flagged moreThanOneYear stays disabled and grey unless
                    // clickMoreYear has been set.
                    if (!clickMoreYear && currentDiffMonth[position * 6 + index].moreThanOneYear) {
                        textView.isEnabled = false
                        textView.background = null
                        textView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.scaffold_color_999999
                            )
                        )
                    } else {
                        textView.isEnabled = true
                        textView.background = null
                        textView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.scaffold_color_333333
                            )
                        )
                    }
                } else if (currentDiffMonth[position * 6 + index].toMonthLimit < 0) {
                    textView.isEnabled = false
                    textView.background = null
                    textView.setTextColor(ContextCompat.getColor(context, R.color.scaffold_color_999999))
                }
                textView.singleClick {
                    val isNount = groupIndexSelect != position
                    groupIndexSelect = position
                    childIndexSelect = index
                    // Moving to another page refreshes all pages so the old page loses its
                    // highlight; staying on the same page rebinds only that page.
                    if (isNount) notifyDataSetChanged() else notifyItemChanged(position)
                    selectListener?.onSelect()
                }
            }
        }
    }

    interface SelectListener {
        fun onSelect()
    }
}
