/*
 * Shows a section title row. create inflates it without attaching it to the parent, leaving the
 * list to attach it, and bindData sets only the title text.
 */
package com.jz.workspace.ui.labor.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCompanyLaborInfoTitleViewBinding
import com.jz.workspace.ui.labor.bean.LaborDetailListBean

/**
 * 标题布局
 */
class LaborTitleViewHolder(val viewBinding: WorkspaceItemCompanyLaborInfoTitleViewBinding) :
        LaborBaseViewHolder(viewBinding.root) {

    companion object {
        fun create(parent: ViewGroup): LaborTitleViewHolder {
            val binding = WorkspaceItemCompanyLaborInfoTitleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LaborTitleViewHolder(binding)
        }
    }

    override fun bindData(index: Int, itemData: LaborDetailListBean) {
        // Only leftText is used. The item's other fields play no part in this row.
        viewBinding.tvItemLeft.text = itemData.leftText
    }


}
