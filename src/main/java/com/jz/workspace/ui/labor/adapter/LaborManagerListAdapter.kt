/*
 * Shows a tree of labor-management items in a RecyclerView. Each row holds a nested RecyclerView
 * driven by another instance of this adapter, so children display recursively. Every nested
 * adapter gets the same click callback. A non-empty keyword switches rows to a flat search layout:
 * matches in the name and id are tinted, the expand icon and nested list are hidden, and dividers
 * and indentation change. Tapping a row reports its item to the callback. Tapping the icon area
 * flips the item's expand flag and rebinds this adapter's rows.
 */
package com.jz.workspace.ui.labor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.getDp
import com.torlanex.scaffold.tintFirstTarget
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceLaborManagerItemBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.labor.bean.LaborManageListBean
import androidx.recyclerview.widget.LinearLayoutManager

class LaborManagerListAdapter(val onClickListener:(data:LaborManageListBean)->Unit): CommonViewBindingAdapter<LaborManageListBean, WorkspaceLaborManagerItemBinding>() {

    // 搜索时使用
    var keyword: String? = null
        set(value) {
            field = value
            // Every row's tint, icon, divider and indent depend on keyword, so changing it rebinds
            // all rows.
            notifyDataSetChanged()
        }

    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceLaborManagerItemBinding>,
        itemData: LaborManageListBean
    ) {
        with(holder.viewBinding){
            val isSearch = !keyword.isNullOrEmpty()

            // 劳务名称
            tvLaborManagerName.text = itemData.name.tintFirstTarget(root.context, keyword, R.color.scaffold_primary)
            tvLaborManagerId.text = ("(${itemData.id})").tintFirstTarget(root.context, keyword, R.color.scaffold_primary)
            // 负责人
            tvLaborGroupPerson.text = itemData.leader?.name

            // 展开图标
            ivLaborManagerChoose.visibility = if (isSearch) View.GONE else {
                // Level 2 rows use INVISIBLE rather than GONE, so the icon's space is kept and the
                // text lines up with expandable rows.
                if (itemData.level == 2) View.INVISIBLE else View.VISIBLE
            }
            // viewIv is the tap target for expanding and is shown exactly when the icon is
            // visible, so rows without an icon cannot be toggled.
            viewIv.isVisible = ivLaborManagerChoose.isVisible

            // 递归显示
            val childList = itemData.child
            if (childList != null && childList.isNotEmpty() && !isSearch) {
                val adapter =
                    (rvLaborRecycle.adapter as? LaborManagerListAdapter) ?: LaborManagerListAdapter(onClickListener)
                rvLaborRecycle.adapter = adapter
                rvLaborRecycle.layoutManager = LinearLayoutManager(root.context)
                adapter.addNewDataList(itemData.child)
            }

            val isExpand = itemData.isExpand
            if (isExpand){
                ivLaborManagerChoose.rotation = 90F
                // Even when an item is expanded, its child list shows only outside search and only
                // when it has children.
                rvLaborRecycle.visibility = if (!isSearch && !itemData.child.isNullOrEmpty()) View.VISIBLE else View.GONE
            }else{
                ivLaborManagerChoose.rotation = 0F
                rvLaborRecycle.visibility = View.GONE
            }

            // indexOf returns the first equal element in this adapter's data. In search mode,
            // position 0 hides the first row's divider.
            val position = data.indexOf(itemData)
            val level = itemData.level

            // 分割线
            lineView.visibility =
                if ((!isSearch && level == 0) || (isSearch && position == 0)) View.GONE else View.VISIBLE
            val lineParams = lineView.layoutParams as LinearLayout.LayoutParams
            // 这里应该是每个项目的 icon 宽度
            lineParams.marginStart =
                if (isSearch) getDp(12) else if (position == 0 && level == 1) getDp(12) else getDp(30)
            lineView.layoutParams = lineParams

            val childParams = conLaborItemRoot.layoutParams as LinearLayout.LayoutParams
            // Outside search, every non-root level is indented 18dp inside its parent's row.
            childParams.marginStart = if (itemData.level != 0&& !isSearch) getDp(18) else 0
            conLaborItemRoot.layoutParams = childParams
            conLaborItemRoot.setOnClickListener {
                onClickListener.invoke(itemData)
            }
            viewIv.setOnClickListener {
                itemData.isExpand = !itemData.isExpand
                // The rebind reapplies the icon rotation and the child-list visibility from the
                // flipped flag.
                notifyDataSetChanged()
            }
        }

    }

    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceLaborManagerItemBinding> {
        // The static inflate(LayoutInflater, ViewGroup, Boolean) is called through reflection with
        // false, because RecyclerView attaches item views itself.
        return ViewBindingHolder(
            WorkspaceLaborManagerItemBinding::class.java.getDeclaredMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
            ).invoke(
                WorkspaceLaborManagerItemBinding::class.java, LayoutInflater.from(parent.context), parent, false
            ) as WorkspaceLaborManagerItemBinding
        )
    }
}
