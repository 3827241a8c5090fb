/*
 * Shows first-level work types in a DiffUtil-backed ListAdapter and keeps two pieces of state that
 * the diff does not compare. One is a single active id, highlighted through the root view's
 * selected state. The other is a list of selected ids, which shows a flag on rows for which anyIn
 * is true. submitActiveId and submitSelected change that state and notify only the affected rows
 * with a payload, so the partial bind redraws just the matching part instead of the whole cell.
 */
package com.torlanex.workerimpl.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.torlanex.workerimpl.bean.vo.WorkTypeSelectorVo
import com.torlanex.workerimpl.databinding.WorkerCellWorkTypeLevel1ForFlowBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder

/**
 * 描述：一级工种
 */
internal class WorkTypeSelectorLevel1Adapter : ListAdapter<WorkTypeSelectorVo, ViewBindingHolder<WorkerCellWorkTypeLevel1ForFlowBinding>>(object :
    DiffUtil.ItemCallback<WorkTypeSelectorVo>() {
    /**
     * Rows are matched by id and type, while name and type decide whether contents changed; active
     * and selected state are refreshed through payloads instead.
     */
    override fun areItemsTheSame(
        oldItem: WorkTypeSelectorVo, newItem: WorkTypeSelectorVo
    ): Boolean {
        return oldItem.self.id == newItem.self.id && oldItem.type == newItem.type
    }

    override fun areContentsTheSame(
        oldItem: WorkTypeSelectorVo, newItem: WorkTypeSelectorVo
    ): Boolean {
        return oldItem.self.name == newItem.self.name && oldItem.type == newItem.type
    }
}) {

    companion object {
        /**
         * Payload keys that tell the partial bind which part of a row to redraw; both may arrive
         * together for one row.
         */
        private const val PAYLOAD_ACTIVE_CHANGED = "payload_active_changed"
        private const val PAYLOAD_SELECT_CHANGED = "payload_select_changed"
    }

    private var mActiveId: Long? = null
    private val mSelectedIds = arrayListOf<Long>()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ) =
        ViewBindingHolder<WorkerCellWorkTypeLevel1ForFlowBinding>(WorkerCellWorkTypeLevel1ForFlowBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun onBindViewHolder(
        holder: ViewBindingHolder<WorkerCellWorkTypeLevel1ForFlowBinding>,
        position: Int
    ) {
        val item = getItem(position)
        holder.viewBinding.tvTitle.text = item.self.name
        renderCellActiveStatus(holder.viewBinding, item.self.id)
        renderCellChildSelectedStatus(holder.viewBinding, item)
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<WorkerCellWorkTypeLevel1ForFlowBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItem(position)
            if (payloads.contains(PAYLOAD_ACTIVE_CHANGED)) {
                renderCellActiveStatus(holder.viewBinding, item.self.id)
            }
            if (payloads.contains(PAYLOAD_SELECT_CHANGED)) {
                renderCellChildSelectedStatus(holder.viewBinding, item)
            }
        }
    }

    private fun renderCellActiveStatus(
        viewBinding: WorkerCellWorkTypeLevel1ForFlowBinding, id: Long
    ) {
        // A null mActiveId matches no row, so no row is highlighted.
        viewBinding.root.isSelected = mActiveId == id
    }

    private fun renderCellChildSelectedStatus(
        viewBinding: WorkerCellWorkTypeLevel1ForFlowBinding, item: WorkTypeSelectorVo
    ) {
        if (item.anyIn(mSelectedIds)) {
            viewBinding.vSelectedFlag.visibility = View.VISIBLE
        } else {
            // INVISIBLE hides the flag but keeps its space in the layout.
            viewBinding.vSelectedFlag.visibility = View.INVISIBLE
        }
    }

    /**
     * 安全的获取条目
     */
    fun getItemSafe(position: Int): WorkTypeSelectorVo? {
        // Out-of-range positions such as -1 return null instead of throwing.
        return if (position in 0 until currentList.size) {
            return getItem(position)
        } else {
            null
        }
    }

    /**
     * 更新活跃选项
     */
    fun submitActiveId(id: Long?): Int {
        // The old active row is looked up before mActiveId changes, only to find its index; its
        // redraw runs later and reads the new value, so that row turns off. The method returns the
        // new active row's index, or -1 when the id is null or absent from the list; an unchanged
        // id notifies nothing.
        if (mActiveId != id) {
            currentList.indexOfFirst { mActiveId == it.self.id }
                .takeIf { it in currentList.indices }?.let {
                    notifyItemChanged(it, PAYLOAD_ACTIVE_CHANGED)
                }
            mActiveId = id
            val nowActiveIndex = currentList.indexOfFirst { mActiveId == it.self.id }
            if (nowActiveIndex in currentList.indices) {
                notifyItemChanged(nowActiveIndex, PAYLOAD_ACTIVE_CHANGED)
            }
            return nowActiveIndex
        } else {
            return currentList.indexOfFirst { mActiveId == it.self.id }
        }
    }

    /**
     * 更新已选中的选项
     */
    fun submitSelected(selectedIds: Collection<Long>) {
        // The copy is taken before clearing because mSelectedIds is cleared in place.
        val originalSelectedIds = HashSet(mSelectedIds)
        mSelectedIds.run {
            clear()
            addAll(selectedIds)
        }
        if (mSelectedIds != originalSelectedIds) {
            // Only rows whose anyIn result flips between the old and new ids are notified; a row
            // that is true under both, or false under both, keeps its view.
            for (i in 0 until currentList.size) {
                val originalState = currentList[i].anyIn(originalSelectedIds)
                val nowState = currentList[i].anyIn(mSelectedIds)
                if (originalState xor nowState) {
                    notifyItemChanged(i, PAYLOAD_SELECT_CHANGED)
                }
            }
        }
    }
}
