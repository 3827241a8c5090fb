/*
 * Shows a two-level list of labor groups for single selection, with level 0 rows as parents and
 * level 1 rows nested under a parent's child list. Tapping a row passes that item to onSelected.
 * The check mark comes from comparing ids with selected. Tapping the arrow area toggles the
 * parent's isExpand and rebuilds the visible list from the level 0 rows. A non-empty keyword
 * highlights matches in the name and id, hides the arrows and removes the child indent, so results
 * appear as a flat list.
 */
package com.jz.workspace.ui.labor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.dp
import com.torlanex.scaffold.tinAllTarget
import com.torlanex.scaffold.tintFirstTarget
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceLaborManagerSelectParentItemBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.labor.bean.LaborManageListBean

class LaborManagerSelectParentAdapter(var groupId: String, var classType: String, var pro_id: String, var selected: LaborManageListBean? = null, val onSelected: (LaborManageListBean) -> Unit) : CommonViewBindingAdapter<LaborManageListBean, WorkspaceLaborManagerSelectParentItemBinding>() {
    override fun handleViewData(holder: ViewBindingHolder<WorkspaceLaborManagerSelectParentItemBinding>, itemData: LaborManageListBean) {
        val viewBinding = holder.viewBinding
        val keyword = keyword
        val isSearch = !keyword.isNullOrEmpty()
        viewBinding.tvLaborManagerName.text = itemData.name.tinAllTarget(viewBinding.root.context, keyword, R.color.scaffold_primary)
        val idStr = "id：${itemData.id}"
        // isSearch already rules out a null keyword here, and the id line is tinted only when it
        // contains the keyword.
        viewBinding.tvLaborGroupId.text = if (isSearch && idStr.contains(keyword!!)) {
            idStr.tintFirstTarget(viewBinding.root.context, keyword, R.color.scaffold_primary)
        } else idStr
        // A rotation of 90 degrees marks a parent whose children are currently shown.
        viewBinding.ivLaborManagerChoose.rotation = if (itemData.isExpand) 90f else 0f
        // Children use INVISIBLE rather than GONE, so the arrow's space is kept and their text
        // lines up with the parents.
        viewBinding.ivLaborManagerChoose.visibility =
            if (isSearch) View.GONE else if (itemData.level == 1) View.INVISIBLE else View.VISIBLE
        // isVisible is false for INVISIBLE, so viewIv, the expand tap target, is gone on child
        // rows and while searching.
        viewBinding.viewIv.isVisible = viewBinding.ivLaborManagerChoose.isVisible
        viewBinding.ivLaborManagerSelect.apply { 
            setImageResource(if (isSelected(itemData)) R.drawable.scaffold_ic_checkbox_oval_checked_enable_24dp else R.drawable.scaffold_ic_checkbox_oval_unchecked_enable_24dp)
        }
        // indexOf scans the list with equals, and the divider is hidden only for the row at index
        // 0.
        val pos = data.indexOf(itemData)
        viewBinding.lineView.isVisible = pos != 0
        viewBinding.conLaborItemRoot.apply {
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                // Any row not at level 0 is indented by 32dp, but never while searching.
                marginStart = if (itemData.level == 0 || !keyword.isNullOrEmpty()) 0 else 32.dp
            }
            setOnClickListener {
                onSelected.invoke(itemData)
            }
        }
        viewBinding.viewIv.setOnClickListener {
            itemData.isExpand = !itemData.isExpand
            // Rebuild the list from top-level items, inserting the children of expanded ones
            val tempData = arrayListOf<LaborManageListBean>().apply {
                // Only level 0 rows are kept, so children come back solely through each parent's
                // child list. For example, parents A (expanded, children a1 and a2) and B give [A,
                // a1, a2, B]; collapsing A gives [A, B].
                val listParent = data.filter { it.level == 0 }
                val list = arrayListOf<LaborManageListBean>()
                listParent.forEach {
                    list.add(it)
                    if (it.isExpand) list.addAll(it.child ?: arrayListOf())
                }
                addAll(list)
            }
            addNewDataList(tempData)
        }
    }

    /**
     * A parent counts as selected when its own id or any child's id matches. If a child with id 7
     * under parent 3 is selected, both rows show checked, and a null child list adds no match.
     */
    fun isSelected(itemData: LaborManageListBean): Boolean {
        return when (itemData.level) {
            1 -> selected?.id == itemData.id
            0 -> return selected?.id == itemData.id || itemData.child?.any { selected?.id == it.id } ?: false
            else -> return false
        }
    }

    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<WorkspaceLaborManagerSelectParentItemBinding> {
        // Inflates the item through the binding's generated static inflate method
        val binding = WorkspaceLaborManagerSelectParentItemBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(WorkspaceLaborManagerSelectParentItemBinding::class.java, LayoutInflater.from(parent.context), parent, false) as WorkspaceLaborManagerSelectParentItemBinding
        return ViewBindingHolder(binding)
    }

    /**
     * Only a non-empty value triggers a redraw, so setting null or "" leaves the current
     * highlighting until rows are bound again.
     */
    var keyword: String? = null
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                notifyDataSetChanged()
            }
        }
}
