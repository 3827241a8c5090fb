/*
 * Draws worker enter and exit records as a vertical timeline. For each row, handleViewData sets
 * the top margin and connector lines from the frist flag and the row position. It then formats the
 * enter and leave timestamps as Chinese dates and picks the exit status text and colour from
 * category. Project, team, work types and operators are filled with "无" when missing.
 */
package com.jz.workspace.ui.labor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.dp
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCompanyLaborRecordViewBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.basic.tools.date.DateUtils
import com.jz.workspace.ui.labor.bean.LaborListBean
import com.jz.workspace.ui.labor.bean.LaborRecordListBean

/**
 * @Description: 劳务用工进退场适配器
 */
class CompanyLaborWorkerRecordAdapter(
    data: MutableList<LaborRecordListBean>? = null,
    var detailBean: LaborListBean? = null
) : CommonViewBindingAdapter<LaborRecordListBean, WorkspaceItemCompanyLaborRecordViewBinding>(data) {

    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<WorkspaceItemCompanyLaborRecordViewBinding> {
        return ViewBindingHolder(
            WorkspaceItemCompanyLaborRecordViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun handleViewData(holder: ViewBindingHolder<WorkspaceItemCompanyLaborRecordViewBinding>, itemData: LaborRecordListBean) {

        // `this` inside the block is the row's Context, which ContextCompat.getColor uses below.
        holder.viewBinding.root.context.apply {
            holder.viewBinding.tvItemTimeStart.apply {
                val lp = layoutParams
                if (lp is ViewGroup.MarginLayoutParams) {
                    // The first record gets a 24dp top gap and no upper connector, so the timeline
                    // starts cleanly. Every other row has zero margin and a visible upper line.
                    if (itemData.frist) {
                        lp.topMargin = 24.dp
                        holder.viewBinding.viewLineLeftTop.isVisible = false
                    } else {
                        lp.topMargin = 0.dp
                        holder.viewBinding.viewLineLeftTop.isVisible = true
                    }
                }
                //最后一项线不显示
                holder.viewBinding.viewLineLeftBottom.isVisible = holder.layoutPosition != (itemCount - 1)
                // Reassigning layoutParams makes the view pick up the changed margin. The lower
                // connector above it is hidden only on the row at position itemCount - 1.
                layoutParams = lp
            }
            holder.viewBinding.tvItemName.text = "进\\退场信息"
            // The times are in seconds and are multiplied by 1000 for milliseconds, so 1700000000
            // becomes 1700000000000. A null time becomes 0 and shows the date at millisecond 0.
            val timeStart = DateUtils.getCurrentYearMonthDayZh((itemData.enter_time?.toLong() ?: 0) * 1000)
            val timeEnd = DateUtils.getCurrentYearMonthDayZh((itemData.leave_time?.toLong() ?: 0) * 1000)
            holder.viewBinding.tvItemTimeStart.text = timeStart
            holder.viewBinding.tvItemTimeEnd.text = timeEnd

            // Category 2 shows the exit block with its time and "退场" in scaffold_table colour.
            // Category 3 shows "待确认" and every other value shows "未退场"; both of these hide the
            // exit block and use scaffold_fifth. The start status is always "进场".
            val isEntry = itemData.category == 2
            val isExit = itemData.category == 3
            holder.viewBinding.tvItemStatusStart.text = "进场"
            if (isEntry) {
                holder.viewBinding.llItemOuter.isVisible = true
                holder.viewBinding.tvItemTimeEnd.isVisible = true
                holder.viewBinding.tvItemStatusEnd.text = "退场"
                holder.viewBinding.tvItemStatusEnd.setTextColor(ContextCompat.getColor(this, R.color.scaffold_table))
            } else {
                holder.viewBinding.llItemOuter.isVisible = false
                holder.viewBinding.tvItemTimeEnd.isVisible = false
                if (isExit) {
                    holder.viewBinding.tvItemStatusEnd.text = "待确认"
                } else {
                    holder.viewBinding.tvItemStatusEnd.text = "未退场"
                }
                holder.viewBinding.tvItemStatusEnd.setTextColor(ContextCompat.getColor(this, R.color.scaffold_fifth))
            }

            holder.viewBinding.tvItemProject.text = itemData.project?.name ?: ""
            holder.viewBinding.tvItemLabor.text = itemData.working_team?.name ?: ""
            val workType = itemData.work_types
            if (workType.isNullOrEmpty()) {
                holder.viewBinding.tvItemWorktype.text = "无"
            } else {
                // Work type names are joined with "、", so types A and B show as "A、B".
                holder.viewBinding.tvItemWorktype.text = workType.joinToString("、") { it.name }
            }

            // A missing operator and an empty name both show "无".
            if (itemData.enter_operator?.name.isNullOrEmpty()) {
                holder.viewBinding.tvItemEnterUser.text = "无"
            } else {
                holder.viewBinding.tvItemEnterUser.text = itemData.enter_operator?.name
            }

            // The exit operator follows the same rule as the enter operator.
            if (itemData.exit_operator?.name.isNullOrEmpty()) {
                holder.viewBinding.tvItemOuterUser.text = "无"
            } else {
                holder.viewBinding.tvItemOuterUser.text = itemData.exit_operator?.name
            }
        }
    }
}
