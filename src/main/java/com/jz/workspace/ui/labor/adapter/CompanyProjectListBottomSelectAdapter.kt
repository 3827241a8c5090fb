/*
 * A generic adapter for a bottom selection list that works with any ListShitBean subtype. Each row
 * inflates the checkbox item binding and shows the bean's itemName.
 */
package com.jz.workspace.ui.labor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.workspaceimpl.databinding.WorkspaceDialogShitCheckboxItemBottomBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.labor.bean.ListShitBean

/**
 * @Description: 底部列表
 */
class CompanyProjectListBottomSelectAdapter<T : ListShitBean>(context: Context, list: MutableList<T>) :
    CommonViewBindingAdapter<T, WorkspaceDialogShitCheckboxItemBottomBinding>(list) {

    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<WorkspaceDialogShitCheckboxItemBottomBinding> {
        return ViewBindingHolder(WorkspaceDialogShitCheckboxItemBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun handleViewData(holder: ViewBindingHolder<WorkspaceDialogShitCheckboxItemBottomBinding>, bean: T) {
        // Only the name text is bound here, and each recycled row is rewritten from its current
        // bean.
        holder.viewBinding.tvItemName.text = bean.itemName
    }
}
