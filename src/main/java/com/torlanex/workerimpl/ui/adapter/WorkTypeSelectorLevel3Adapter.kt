/*
 * Shows a flat list of third-level work-type cells whose selection highlight is kept apart from
 * the list data. Items arrive through submitList and are diffed by id, name and type, while
 * selected ids are pushed in through submitSelected. submitSelected compares the old and new
 * selection and sends a payload-only change for each item whose state flipped. The payload path
 * re-runs only renderSelectStatus, so titles are set in the full bind and selection is repainted
 * without rebinding text.
 */
package com.torlanex.workerimpl.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.torlanex.scaffold.strokeText
import com.torlanex.workerimpl.bean.vo.WorkTypeSelectorVo
import com.torlanex.workerimpl.databinding.WorkerCellWorkTypeLevel3ForFlowBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder

/**
 * 三级工种选择适配器
 */
class WorkTypeSelectorLevel3Adapter :
    ListAdapter<WorkTypeSelectorVo, ViewBindingHolder<WorkerCellWorkTypeLevel3ForFlowBinding>>(object :
        DiffUtil.ItemCallback<WorkTypeSelectorVo>() {
        /**
         * Two items are the same row only when both self.id and type match, so a type 1 item and
         * an ordinary item sharing an id stay separate rows.
         */
        override fun areItemsTheSame(
            oldItem: WorkTypeSelectorVo,
            newItem: WorkTypeSelectorVo
        ): Boolean = (oldItem.self.id == newItem.self.id) && (oldItem.type == newItem.type)

        /**
         * Selection is not part of this check, so submitList never repaints the highlight; that
         * happens only through submitSelected.
         */
        override fun areContentsTheSame(
            oldItem: WorkTypeSelectorVo,
            newItem: WorkTypeSelectorVo
        ): Boolean = (oldItem.self.name == newItem.self.name) && (oldItem.type == newItem.type)
    }) {
    companion object {
        /**
         * 状态发生变更(选中或者取消选中)的载荷
         */
        private const val PAYLOAD_SELECT_CHANGED = "payload_select_changed"
    }

    /**
     * 已选中的id列表
     */
    private val mSelectedIds = mutableListOf<Long>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkerCellWorkTypeLevel3ForFlowBinding> {
        return ViewBindingHolder(
            WorkerCellWorkTypeLevel3ForFlowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<WorkerCellWorkTypeLevel3ForFlowBinding>, position: Int
    ) {
        val vo = getItem(position)
        val binding = holder.viewBinding
        // A type 1 cell always shows the fixed "全选" label instead of the item's own name.
        if (vo.type == 1) {
            binding.title.text = "全选"
        } else {
            binding.title.text = vo.self.name
        }
        //状态渲染
        renderSelectStatus(binding, vo)
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<WorkerCellWorkTypeLevel3ForFlowBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind through the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads.contains(PAYLOAD_SELECT_CHANGED)) {
            // With the selection payload only the highlight is redrawn, and the title already on
            // the cell is kept.
            renderSelectStatus(holder.viewBinding, getItem(position))
        }
    }

    /**
     * 渲染选择状态
     */
    private fun renderSelectStatus(
        viewBinding: WorkerCellWorkTypeLevel3ForFlowBinding, item: WorkTypeSelectorVo
    ) {
        // Type 4 items always render unselected whatever mSelectedIds holds; for others the selfIn
        // check against the current ids decides.
        if (item.type == 4 || !item.selfIn(mSelectedIds)) {
            viewBinding.root.isSelected = false
            viewBinding.title.strokeText(0f)
        } else {
            // A selected cell gets the selected state on its root and a 0.8 stroke on its title,
            // while an unselected one gets stroke 0.
            viewBinding.root.isSelected = true
            viewBinding.title.strokeText(0.8F)
        }
    }

    /**
     * 安全的获取数据源
     */
    fun getItemSafe(position: Int): WorkTypeSelectorVo? =
        if (position in currentList.indices) getItem(position)
        else null

    /**
     * 提交选择结果，会自动刷新状态发生变更的项目
     */
    fun submitSelected(selectedIds: Collection<Long>) {
        // The old ids are copied before mSelectedIds is cleared and refilled in place; without the
        // copy both sides of the comparison would see the new ids.
        val oldSelectedIds = HashSet(mSelectedIds)
        mSelectedIds.clear()
        mSelectedIds.addAll(selectedIds)
        currentList.forEachIndexed { index, item ->
            if (item.type != 4) {
                //选中状态
                val isStatusChanged = item.selfIn(oldSelectedIds) xor item.selfIn(mSelectedIds)
                // xor is true only when the selfIn result differs between old and new ids: true
                // before and false after gives true, true both times gives false, so unchanged
                // items are not notified.
                if (isStatusChanged) {
                    notifyItemChanged(index, PAYLOAD_SELECT_CHANGED)
                }
            }
        }
    }
}
