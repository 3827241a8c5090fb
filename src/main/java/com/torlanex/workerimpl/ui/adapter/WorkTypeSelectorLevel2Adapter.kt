/*
 * Drives the second level of a work type picker: a flat list of WorkTypeSelectorVo rows shown as
 * titles, as groups that hold a nested two-column grid of children, or as links. Row structure
 * comes from submitList and is diffed by id, type, name and children. Selection and expansion live
 * outside the list, in a set of selected ids and a set of (group id, item id) pairs, and change
 * only through submitSelected, submitExpands and the flipExpand methods. Those methods compare old
 * and new state row by row and post payloads, so the payload bind repaints just the affected
 * highlight, nested selection or expansion. A row's group is found by position: the nearest row at
 * or before it whose raw type equals 2, so list order decides every expand key.
 */
package com.torlanex.workerimpl.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.torlanex.scaffold.attachOnItemClickListener
import com.torlanex.scaffold.databinding.ScaffoldCellOfExceptionBinding
import com.torlanex.scaffold.dp
import com.torlanex.workerimpl.R
import com.torlanex.workerimpl.bean.vo.WorkTypeSelectorVo
import com.torlanex.workerimpl.databinding.WorkerCellWorkTypeLevel2ForFlowBinding
import com.torlanex.workerimpl.databinding.WorkerCellWorkTypeTitleForFlowBinding
import com.torlanex.workerimpl.ui.activity.WorkTypeSelectorActivity
import com.jz.basic.recyclerview.decoration.SimpleSpaceDecoration
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder

/**
 * selectableFlag is read as a bit set, where bit 4 drives isImmediate and bit 8 drives
 * isLastLevel; null clears both bits. level3ItemClickListener is attached to every nested grid.
 */
internal class WorkTypeSelectorLevel2Adapter(
    @WorkTypeSelectorActivity.SelectableFlag
    private val selectableFlag: Int?,
    private val level3ItemClickListener: RecyclerViewListenTools.ItemClickListener?,
) : ListAdapter<WorkTypeSelectorVo, ViewBindingHolder<ViewBinding>>(object : DiffUtil.ItemCallback<WorkTypeSelectorVo>() {
    /**
     * A row keeps its identity only while both id and type match, so the same id under another
     * type counts as a remove plus an insert.
     */
    override fun areItemsTheSame(oldItem: WorkTypeSelectorVo, newItem: WorkTypeSelectorVo): Boolean {
        return oldItem.self.id == newItem.self.id && oldItem.type == newItem.type
    }

    /**
     * Selection and expansion are left out of this check, so submitting a list never repaints
     * them; the payload methods below do that.
     */
    override fun areContentsTheSame(oldItem: WorkTypeSelectorVo, newItem: WorkTypeSelectorVo): Boolean {
        if (oldItem.self.name != newItem.self.name) return false
        if (oldItem.type != newItem.type) return false
        if (oldItem.children != newItem.children) return false

        return true
    }

}) {

    companion object {
        /**
         * Only PAYLOAD_EXPAND_CHANGED is visible outside the class; the others are posted only
         * from inside it.
         */
        private const val PAYLOAD_GROUP_SELECT_CHANGED = "payload_group_select_changed"
        const val PAYLOAD_EXPAND_CHANGED = "payload_expand_changed"
        private const val PAYLOAD_ITEM_SELECT_CHANGED = "payload_item_select_changed"
        private const val PAYLOAD_CHILDREN_SELECT_CHANGED = "payload_children_select_changed"

        /**
         * VIEW_TYPE_UNKNOWN falls through to the exception cell in onCreateViewHolder and is left
         * unbound in onBindViewHolder.
         */
        private const val VIEW_TYPE_UNKNOWN = -1
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_ITEM = 2
        private const val VIEW_TYPE_LINK = 3
    }

    // Replaced as a whole by submitSelected; title, item and nested grid highlights are all
    // computed from it at bind time.
    private val mSelectedIds :MutableSet<Long> = hashSetOf()
    // Keys are (group id, item id); rows before any group row use a null group id.
    private val mExpands :MutableSet<Pair<Long?, Long?>> = hashSetOf()

    // Item and link rows share one layout, and each holder owns its own nested adapter, so binding
    // a new item only resubmits that adapter's list.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ViewBinding> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_TITLE -> ViewBindingHolder(WorkerCellWorkTypeTitleForFlowBinding.inflate(inflater, parent,false))
            VIEW_TYPE_ITEM, VIEW_TYPE_LINK -> {
                val viewBinding = WorkerCellWorkTypeLevel2ForFlowBinding.inflate(inflater, parent,false)
                viewBinding.rvLevel3.layoutManager = GridLayoutManager(viewBinding.rvLevel3.context, 2, RecyclerView.VERTICAL, false)
                // With no item animator, nested children change in place instead of cross-fading
                // on each selection update.
                viewBinding.rvLevel3.itemAnimator = null
                viewBinding.rvLevel3.addItemDecoration(SimpleSpaceDecoration(12.dp))
                viewBinding.rvLevel3.adapter = WorkTypeSelectorLevel3Adapter()
                viewBinding.rvLevel3.attachOnItemClickListener(itemClickListener = level3ItemClickListener)
                ViewBindingHolder(viewBinding)
            }
            else -> ViewBindingHolder(ScaffoldCellOfExceptionBinding.inflate(inflater, parent,false))
        }
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<ViewBinding>, position: Int) {
        val item = getItem(position)
        val viewBinding = holder.viewBinding
        when (getItemViewType(position)) {
            VIEW_TYPE_TITLE -> {
                if (viewBinding is WorkerCellWorkTypeTitleForFlowBinding) {
                    onBindTitleView(viewBinding, item)
                }
            }
            VIEW_TYPE_ITEM -> {
                if (viewBinding is WorkerCellWorkTypeLevel2ForFlowBinding) {
                    // findGroupByPosition scans backwards on every bind, so the cost grows with
                    // the distance to the nearest group row.
                    onBindItemView(viewBinding, item, findGroupByPosition(position)?.self?.id)
                }
            }
            VIEW_TYPE_LINK -> {
                if (viewBinding is WorkerCellWorkTypeLevel2ForFlowBinding) {
                    onBindLinkView(viewBinding, item)
                }
            }
        }
    }

    // RecyclerView merges payloads posted to one position before a bind, so each payload is tested
    // with contains and several can apply in one pass.
    override fun onBindViewHolder(holder: ViewBindingHolder<ViewBinding>, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, which the superclass sends to the
        // two-argument onBindViewHolder.
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItem(position)
            val viewType = getItemViewType(position)
            val viewBinding = holder.viewBinding
            val groupId = findGroupByPosition(position)?.self?.id
            if (payloads.contains(PAYLOAD_GROUP_SELECT_CHANGED) && viewType == VIEW_TYPE_TITLE && viewBinding is WorkerCellWorkTypeTitleForFlowBinding) {
                renderTitleSelectStatus(viewBinding, item)
            }
            if (payloads.contains(PAYLOAD_ITEM_SELECT_CHANGED) && viewType == VIEW_TYPE_ITEM && viewBinding is WorkerCellWorkTypeLevel2ForFlowBinding) {
                renderItemSelectStatus(viewBinding, item, groupId)
            }
            if (payloads.contains(PAYLOAD_CHILDREN_SELECT_CHANGED) && viewType == VIEW_TYPE_ITEM && viewBinding is WorkerCellWorkTypeLevel2ForFlowBinding) {
                // The nested adapter receives the live selection set, not a snapshot.
                renderItemChildrenSelectChanged(viewBinding, mSelectedIds)
            }
            if (payloads.contains(PAYLOAD_EXPAND_CHANGED) && viewType == VIEW_TYPE_ITEM && viewBinding is WorkerCellWorkTypeLevel2ForFlowBinding) {
                renderItemExpandStatus(viewBinding, item, groupId)
            }
        }
    }

    // Raw types 1 and 3 both render as item rows, 2 as a title and 4 as a link. Elsewhere, raw
    // type is compared directly with these constants' values.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when(item.type) {
            1 -> VIEW_TYPE_ITEM
            2 -> VIEW_TYPE_TITLE
            3 -> VIEW_TYPE_ITEM
            4 -> VIEW_TYPE_LINK
            else -> VIEW_TYPE_UNKNOWN
        }
    }

    private fun onBindTitleView(viewBinding: WorkerCellWorkTypeTitleForFlowBinding, item: WorkTypeSelectorVo) {
        viewBinding.tvTitle.text = item.self.name
        renderTitleSelectStatus(viewBinding, item)
    }

    private fun onBindItemView(viewBinding: WorkerCellWorkTypeLevel2ForFlowBinding, item: WorkTypeSelectorVo, groupId:Long?) {
        viewBinding.tvTitle.text = item.self.name
        (viewBinding.rvLevel3.adapter as? WorkTypeSelectorLevel3Adapter)?.submitList(item.children)
        // The expand render repeats the select render, so the highlight ends up in its
        // expand-aware form either way.
        renderItemSelectStatus(viewBinding, item, groupId)
        renderItemExpandStatus(viewBinding, item, groupId)
        renderItemChildrenSelectChanged(viewBinding, mSelectedIds)
    }

    // Link rows hide the nested grid and get no highlight on a full bind.
    private fun onBindLinkView(viewBinding: WorkerCellWorkTypeLevel2ForFlowBinding, item: WorkTypeSelectorVo) {
        viewBinding.tvTitle.text = item.self.name
        viewBinding.rvLevel3.visibility = View.GONE
    }

    private fun renderTitleSelectStatus(viewBinding: WorkerCellWorkTypeTitleForFlowBinding, item: WorkTypeSelectorVo) {
        viewBinding.root.isSelected = item.anyIn(mSelectedIds)
    }

    private fun renderItemChildrenSelectChanged(viewBinding: WorkerCellWorkTypeLevel2ForFlowBinding, selectedIds: Collection<Long>) {
        (viewBinding.rvLevel3.adapter as? WorkTypeSelectorLevel3Adapter)?.submitSelected(selectedIds)
    }

    // Four cases. With bit 4 set: if bit 8 is also set and there are children, a selected child
    // colours the text primary; otherwise the text colour follows expansion. If that condition
    // fails, the row's own selection sets text and background. With bit 4 clear: if bit 8 is set,
    // children colour the text as above; otherwise the text is always medium.
    private fun renderItemSelectStatus(viewBinding: WorkerCellWorkTypeLevel2ForFlowBinding, item: WorkTypeSelectorVo, groupId: Long?) {
        val isImmediate = (selectableFlag != null) && (selectableFlag and 4 == 4)
        val isLastLevel = (selectableFlag != null) && (selectableFlag and 8 == 8)
        // Example: groupId 10 and item id 21 look up the key (10, 21), the same pair that
        // flipExpand stores.
        val expand = mExpands.contains(groupId to item.self.id)
        val context = viewBinding.root.context
        if (isImmediate) { // 立即子项可以点击
            if (isLastLevel && item.children.isNotEmpty()) { // 末级标签可点击，且有children，选中内部有选中时高亮
                viewBinding.root.setBackgroundResource(R.drawable.worker_bg_tab_unselected)
                if (item.childIn(mSelectedIds)) { // 子项有选中
                    viewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.scaffold_primary))
                } else {
                    if (expand) {
                        viewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.scaffold_text_high_dark))
                    } else {
                        viewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.scaffold_text_medium_dark))
                    }
                }
            } else { // 末级标签不可点/无children/有children但不可点，当自身有选中时高亮
                if (item.selfIn(mSelectedIds)) { // 自身有选中
                    viewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.scaffold_primary))
                    viewBinding.root.setBackgroundResource(R.drawable.worker_bg_tab_selected)
                } else {
                    viewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.scaffold_text_medium_dark))
                    viewBinding.root.setBackgroundResource(R.drawable.worker_bg_tab_unselected)
                }
            }
        } else {// 立即子项不可以点击，子项有选中时高亮
            // With bit 4 clear, the background never shows a selected state; only the text colour
            // changes.
            viewBinding.root.setBackgroundResource(R.drawable.worker_bg_tab_unselected)
            if (isLastLevel) {
                if (item.childIn(mSelectedIds)) { // 子项有选中
                    viewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.scaffold_primary))
                } else {
                    if (expand) {
                        viewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.scaffold_text_high_dark))
                    } else {
                        viewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.scaffold_text_medium_dark))
                    }
                }
            } else {
                viewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.scaffold_text_medium_dark))
            }
        }
    }

    private fun renderItemExpandStatus(viewBinding: WorkerCellWorkTypeLevel2ForFlowBinding, item: WorkTypeSelectorVo, groupId: Long?) {
        // Repainted first because the title colour of an unselected group depends on whether it is
        // expanded.
        renderItemSelectStatus(viewBinding, item, groupId)
        viewBinding.rvLevel3.visibility = if (mExpands.contains(groupId to item.self.id)) View.VISIBLE else View.GONE
    }

    // Returns null instead of throwing for positions outside the current list.
    fun getItemSafe(position: Int) = if (position in 0 until currentList.size) getItem(position) else null

    /**
     * 从position向前查找所属分组，即第一个type为[VIEW_TYPE_ITEM]的数据
     */
    fun findGroupByPosition(position: Int): WorkTypeSelectorVo? {
        if (position in 0 until currentList.size) {
            // The scan includes position itself, so a row with raw type 2 is its own group.
            // Example: types [2, 3, 3] at position 2 returns row 0.
            for (i in position downTo 0) {
                val item = currentList[i]
                if (item.type == VIEW_TYPE_ITEM) {
                    return item
                }
            }
        }
        return null
    }

    // Returns the first row whose raw type is 2 and whose id matches, or -1 when there is none.
    fun findPositionByGroupId(id:Long?): Int {
        currentList.forEachIndexed { index, item ->
            if (item.type == VIEW_TYPE_ITEM && item.self.id == id) {
                return index
            }
        }
        return -1
    }

    fun submitSelected(selectedIds: Collection<Long>) {
        // The old set is copied before clearing so each row can compare its before and after
        // state.
        val oldSelectedIds = HashSet(mSelectedIds)
        mSelectedIds.clear()
        mSelectedIds.addAll(selectedIds)
        // An equal set posts nothing, so repeated calls with the same ids cost no rebinds.
        if (mSelectedIds != oldSelectedIds) {
            for (i in 0 until this.currentList.size) {
                val vo = getItem(i)
                when(getItemViewType(i)) {
                    VIEW_TYPE_TITLE -> {
                        // The title is notified only when anyIn flips. Example: old {5}, new {5,
                        // 7} with both ids under the title gives true xor true, so no payload is
                        // posted.
                        if (vo.anyIn(mSelectedIds) xor vo.anyIn(oldSelectedIds)) {
                            notifyItemChanged(i, PAYLOAD_GROUP_SELECT_CHANGED)
                        }
                    }
                    VIEW_TYPE_ITEM -> {
                        // Every item row resends the selection to its nested grid, because the
                        // nested grid's contents are not checked here.
                        notifyItemChanged(i, PAYLOAD_CHILDREN_SELECT_CHANGED)
                        // These branches match renderItemSelectStatus, so a payload goes out only
                        // when the value that branch reads actually flips.
                        val isBelongsLevel3 = (selectableFlag != null) && (selectableFlag and 4 == 4)
                        val isLastLevel = (selectableFlag != null) && (selectableFlag and 8 == 8)
                        if (isBelongsLevel3) {
                            if (isLastLevel && vo.children.isNotEmpty()) {
                                if (vo.childIn(mSelectedIds) xor vo.childIn(oldSelectedIds)) {
                                    notifyItemChanged(i, PAYLOAD_ITEM_SELECT_CHANGED)
                                }
                            } else {
                                if (vo.selfIn(mSelectedIds) xor vo.selfIn(oldSelectedIds)) {
                                    notifyItemChanged(i, PAYLOAD_ITEM_SELECT_CHANGED)
                                }
                            }
                        } else {
                            if (isLastLevel) {
                                if (vo.childIn(mSelectedIds) xor vo.childIn(oldSelectedIds)) {
                                    notifyItemChanged(i, PAYLOAD_ITEM_SELECT_CHANGED)
                                }
                            } else {
                                // This branch always renders medium text, but it is still notified
                                // unconditionally.
                                notifyItemChanged(i, PAYLOAD_ITEM_SELECT_CHANGED)
                            }
                        }
                    }
                    VIEW_TYPE_LINK -> {
                        // 末级无选中/展开状态
                    }
                }
            }
        }
    }

    // Null or empty collapses everything. Only rows with raw type 3 are compared and notified; the
    // group id is carried forward from the latest raw-type-2 row.
    fun submitExpands(expands: Collection<Pair<Long?, Long?>>?) {
        val oldExpands = HashSet(mExpands)
        mExpands.clear()
        if (!expands.isNullOrEmpty()) {
            mExpands.addAll(expands)
        }
        var groupId: Long? = null
        for (i in 0 until currentList.size) {
            val value = currentList[i]
            if (value.type == VIEW_TYPE_ITEM) {
                groupId = value.self.id
            } else if (value.type == VIEW_TYPE_LINK){
                // Example: old {(10,21)} and new {(10,22)} notify both row 21 and row 22 under
                // group 10, since each key's membership flips.
                val expandInfo = groupId to value.self.id
                if (oldExpands.contains(expandInfo) xor mExpands.contains(expandInfo)) {
                    notifyItemChanged(i, PAYLOAD_EXPAND_CHANGED)
                }
            }
        }
    }

    // Toggles one raw-type-3 row that has children and returns its new state. Returns null when
    // the position is out of range or the row cannot expand.
    fun flipExpand(position: Int): Boolean? {
        if (position in 0 until currentList.size) {
            val item = currentList[position]
            if (item.type == VIEW_TYPE_LINK && item.children.isNotEmpty()) {
                val groupVo = findGroupByPosition(position)
                val expandInfo = groupVo?.self?.id to item.self.id
                // remove returns true when the key was present, so a present key collapses to
                // false and an absent key is added and returns true.
                val isExpand = mExpands.remove(expandInfo).not()
                if (isExpand) {
                    mExpands.add(expandInfo)
                }
                notifyItemChanged(position, PAYLOAD_EXPAND_CHANGED)
                return isExpand
            }
        }
        return null
    }

    // Finds the first raw-type-3 row whose enclosing group id equals groupId and whose id equals
    // targetId, then toggles it like the position overload. Returns its index, or -1 when it is
    // missing or has no children.
    fun flipExpand(groupId: Long?, targetId: Long?): Int {
        var groupVo: WorkTypeSelectorVo? = null
        var realIdx: Int? = null
        var realTarget: WorkTypeSelectorVo? = null
        for (i in 0 until currentList.size) {
            val value = currentList[i]
            if (value.type == VIEW_TYPE_ITEM) {
                groupVo = value
            } else if (value.type == VIEW_TYPE_LINK) {
                // Breaking here keeps groupVo pointing at the matched row's group, which the key
                // below relies on.
                if (groupVo?.self?.id == groupId && value.self.id == targetId) {
                    realIdx = i
                    realTarget = value
                    break
                }
            }
        }
        realIdx?.let {
            if (!realTarget?.children.isNullOrEmpty()) {
                val expandInfo = groupVo?.self?.id to realTarget?.self?.id
                val isExpand = mExpands.remove(expandInfo).not()
                if (isExpand) {
                    if (currentList.indices.contains(it)) {
                        mExpands.add(expandInfo)
                    }
                }
                if (currentList.indices.contains(it)) {
                    notifyItemChanged(it, PAYLOAD_EXPAND_CHANGED)
                }
                return it
            }
        }
        return -1
    }

    // A position with raw type 2 resolves to itself as the group, giving the key (id, id).
    fun isExpand(position: Int) :Boolean {
        if (position in 0 until currentList.size) {
            val groupVo = findGroupByPosition(position)
            val expandInfo = groupVo?.self?.id to (getItemSafe(position)?.self?.id)
            return mExpands.contains(expandInfo)
        }
        return false
    }

    // Reads the stored pair directly, with no check that such a row exists in the current list.
    fun isExpand(groupId: Long?, targetId: Long?) :Boolean {
        val expandInfo = groupId to targetId
        return mExpands.contains(expandInfo)
    }

}
