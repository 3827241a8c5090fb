/*
 * Shows a remark row. create inflates the layout without attaching it to the parent, and bindData
 * copies the item's leftText and rightText into the two text views and nothing else.
 */
package com.jz.workspace.ui.labor.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCompanyLaborInfoRemakeViewBinding
import com.jz.workspace.ui.labor.bean.LaborDetailListBean

/**
 * 备注布局
 *
 * @property viewBinding WorkspaceItemCompanyLaborInfoRemakeViewBinding
 */
class LaborRemakeViewHolder(val viewBinding: WorkspaceItemCompanyLaborInfoRemakeViewBinding) :
        LaborBaseViewHolder(viewBinding.root) {
    companion object {
        fun create(parent: ViewGroup): LaborRemakeViewHolder {
            val binding = WorkspaceItemCompanyLaborInfoRemakeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LaborRemakeViewHolder(binding)
        }
    }

    override fun bindData(index: Int, itemData: LaborDetailListBean) {
        viewBinding.tvItemLeft.text = itemData.leftText
        // Unlike the normal row, an empty value is shown as given, with no placeholder.
        viewBinding.tvItemRight.text = itemData.rightText
    }


}
