/*
 * Draws a collapsible header row: the left text, plus an arrow that is turned 180 degrees while
 * the item's extendStatus is true. A tap reports the bound index and item through click, so
 * whoever sets that callback does the toggling.
 */
package com.jz.workspace.ui.labor.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCompanyLaborInfoExtendViewBinding
import com.jz.workspace.ui.labor.bean.LaborDetailListBean

class LaborExtendViewHolder(
        val viewBinding: WorkspaceItemCompanyLaborInfoExtendViewBinding
) : LaborBaseViewHolder(viewBinding.root) {

    companion object {
        fun create(parent: ViewGroup): LaborExtendViewHolder {
            val binding = WorkspaceItemCompanyLaborInfoExtendViewBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            return LaborExtendViewHolder(binding)
        }
    }

    var click: ((position: Int, itemData: LaborDetailListBean) -> Unit)? = null

    override fun bindData(index: Int, itemData: LaborDetailListBean) {
        viewBinding.apply {
            tvItemLeft.text = itemData.leftText
            // Both branches set rotation because holders are recycled; without the else branch, a
            // reused row could keep a turned arrow.
            if (itemData.extendStatus) {
                ivItemLeft.rotation = 180f
            } else {
                ivItemLeft.rotation = 0f
            }
            // The listener is replaced on each bind so it captures the current index and item;
            // when click is unset, a tap is ignored.
            root.singleClick {
                click?.invoke(index, itemData)
            }
        }
    }

}
