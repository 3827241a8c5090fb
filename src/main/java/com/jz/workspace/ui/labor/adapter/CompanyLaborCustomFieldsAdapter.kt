/*
 * Binds LaborCustomBean items into rows of a sortable field list, showing each item's name and
 * icon; it keeps no state beyond the list given to the base adapter.
 */
package com.jz.workspace.ui.labor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.workspaceimpl.databinding.WorkspaceItemLaborCustomFieldsSortBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.labor.bean.LaborCustomBean

/**
 * dataList may be null or omitted; it goes straight to the base adapter.
 */
class CompanyLaborCustomFieldsAdapter(dataList: MutableList<LaborCustomBean>? = null) : CommonViewBindingAdapter<LaborCustomBean,
        WorkspaceItemLaborCustomFieldsSortBinding>(dataList) {

    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewBindingHolder<WorkspaceItemLaborCustomFieldsSortBinding> {
        val viewBinding = WorkspaceItemLaborCustomFieldsSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(viewBinding)
    }

    override fun handleViewData(holder: ViewBindingHolder<WorkspaceItemLaborCustomFieldsSortBinding>, itemData: LaborCustomBean) {
        holder.viewBinding.apply {
            tvItemTitle.text = itemData.name
            // srcRes is used as a drawable resource id.
            ivItemTagIcon.setImageResource(itemData.srcRes)
        }
    }

}
