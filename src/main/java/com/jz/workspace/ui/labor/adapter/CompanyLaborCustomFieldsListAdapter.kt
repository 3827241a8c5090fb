/*
 * Binds LaborCustomFieldBean rows showing each field's name and an enable label. The label's text
 * and enabled state depend only on whether the row's layout position is even or odd, and the whole
 * row then takes its enabled state from that label.
 */
package com.jz.workspace.ui.labor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.workspaceimpl.databinding.WorkspaceItemLaborCustomFieldsListBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.labor.bean.LaborCustomFieldBean

class CompanyLaborCustomFieldsListAdapter(dataList: MutableList<LaborCustomFieldBean>? = null) : CommonViewBindingAdapter<LaborCustomFieldBean,
        WorkspaceItemLaborCustomFieldsListBinding>(dataList) {

    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewBindingHolder<WorkspaceItemLaborCustomFieldsListBinding> {
        val viewBinding = WorkspaceItemLaborCustomFieldsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(viewBinding)
    }

    override fun handleViewData(holder: ViewBindingHolder<WorkspaceItemLaborCustomFieldsListBinding>, itemData: LaborCustomFieldBean) {
        // Even positions get "启用" and enabled, odd ones "禁用" and disabled; e.g. position 1 gives 1
        // and 1 = 1, so the row is disabled.
        if (holder.layoutPosition and 1 == 0) {
            holder.viewBinding.vEnable.apply {
                visibility = View.VISIBLE
                text = "启用"
                isEnabled = true
            }
        } else {
            holder.viewBinding.vEnable.apply {
                visibility = View.VISIBLE
                text = "禁用"
                isEnabled = false
            }
        }

        // Reads the label state back after the branch, so this line must stay below it for the row
        // to match the label.
        holder.itemView.isEnabled = holder.viewBinding.vEnable.isEnabled

        holder.viewBinding.apply {
            tvItemTitle.text = itemData.name
        }
    }

}
