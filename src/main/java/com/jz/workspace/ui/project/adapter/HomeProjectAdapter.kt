/*
 * Binds project rows in a list where the row whose group_id equals groupId is drawn as the current
 * selection. handleViewData sets the background, star icon, check mark, name and type text, and
 * wires the two click callbacks. It also decides whether the bottom divider shows, using
 * getNextGroupIdSelect to look one row ahead. groupId is a public var read during binding, so a
 * change only shows on rows that are bound again afterwards.
 */
package com.jz.workspace.ui.project.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceItemHomeProjectBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.project.bean.ProjectBean

class HomeProjectAdapter(
    var groupId: String?,
    private val itemClickListener: ((ProjectBean) -> Unit),
    private val collectListener: ((ProjectBean) -> Unit),
) : CommonViewBindingAdapter<ProjectBean, WorkspaceItemHomeProjectBinding>() {

    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceItemHomeProjectBinding>,
        itemData: ProjectBean
    ) {
        holder.viewBinding.apply {
            // layoutPosition is read once and serves both the last-row check and the look-ahead to
            // the next row.
            val position = holder.layoutPosition
            root.setBackgroundResource(
                if (groupId == itemData.group_id) R.drawable.common_bg_surface_bottom_light_r8
                else R.drawable.common_select_bg_surface_top_bottom_light_r8
            )
            ivCollect.setImageResource(
                if (itemData.is_star == "1") R.drawable.common_ic_collect_selectd_20dp
                else R.drawable.common_ic_collect_normal_20dp
            )

            ivSelected.visibility = if (groupId == itemData.group_id) View.VISIBLE else View.GONE
            tvProName.text = itemData.group_name
            // A null or empty type_name falls back to a fixed placeholder text.
            tvProType.text =
                if (itemData.group_type?.type_name.isNullOrEmpty()) "无" else itemData.group_type?.type_name
            // The listeners are attached again on every bind, so each click passes the item now
            // bound to this holder and not one from an earlier bind of a recycled view.
            ivCollect.singleClick {
                collectListener.invoke(itemData)
            }
            root.singleClick {
                itemClickListener.invoke(itemData)
            }
            // The divider is hidden under the selected row, under the last row, and under the row
            // just above the selected one. Example with three rows and the selection at index 1:
            // row 0 hides it because the next row is selected, row 1 hides it because it is
            // selected, and row 2 hides it because it is last.
            viewLineBottom.visibility =
                if (groupId == itemData.group_id || position == itemCount - 1 || getNextGroupIdSelect(
                        position
                    )
                ) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Returns true only when a row exists at position + 1 and its group_id equals groupId; past
     * the end getItemOrNull gives null, which yields false.
     */
    private fun getNextGroupIdSelect(position: Int): Boolean {
        getItemOrNull(position + 1)?.let {
            return groupId == it.group_id
        }
        return false
    }

    // Inflates the item binding through its generated static inflate method
    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceItemHomeProjectBinding> {
        val binding = WorkspaceItemHomeProjectBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(
                WorkspaceItemHomeProjectBinding::class.java,
                LayoutInflater.from(parent.context),
                parent,
                false
            ) as WorkspaceItemHomeProjectBinding
        return ViewBindingHolder(binding)
    }
}
