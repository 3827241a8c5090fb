/*
 * Binds the processors of one node into avatar cells, each with a name, a delete icon and a
 * deleted marker. The cell at the last position ignores its item's data and always shows an
 * add-member icon with an empty name and a hidden delete icon. Other cells load the avatar either
 * from a String or from a local resource Int.
 */
package com.jz.workspace.ui.approval.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceItemApprovalProcessSetNodeUserBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.approval.bean.ProcessCrowdsBean
import com.jz.workspace.ui.approval.bean.getProcessCrowdsBeanHeadPic
import com.jz.workspace.ui.approval.bean.targetNameStr

class ApprovalProcessSetNodeUserAdapter :
    CommonViewBindingAdapter<ProcessCrowdsBean, WorkspaceItemApprovalProcessSetNodeUserBinding>() {
    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceItemApprovalProcessSetNodeUserBinding> {
        return ViewBindingHolder(
            WorkspaceItemApprovalProcessSetNodeUserBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceItemApprovalProcessSetNodeUserBinding>,
        itemData: ProcessCrowdsBean
    ) {

        val position = holder.layoutPosition

        holder.viewBinding.llItemAvatar.setDEFAULT_TEXT_SIZE(12)

        // Reset on every bind, since a recycled holder may still show the marker from a deleted
        // entry.
        holder.viewBinding.tvItemDeleted.isVisible = false

        // Example: with three items, position 2 becomes the add cell and only positions 0 and 1
        // show people.
        if (position == itemCount - 1) {
            holder.viewBinding.llItemAvatar.loadLocalPic(R.drawable.common_icon_member_add_1117, position)
            holder.viewBinding.tvItemName.text = ""
            // INVISIBLE keeps the delete icon's space, so the add cell keeps the same layout as
            // the other cells.
            holder.viewBinding.ivDeleteUserNode.isInvisible = true
        } else {

            val avatar = itemData.getProcessCrowdsBeanHeadPic()
            val localAvatar = itemData.avatar

            when (avatar) {
                is String -> {
                    // The item's own avatar field goes in together with the String result.
                    holder.viewBinding.llItemAvatar.setView(localAvatar, avatar, position)
                }

                is Int -> {
                    holder.viewBinding.llItemAvatar.loadLocalPic(avatar, position)
                }
            }

            holder.viewBinding.tvItemName.text = itemData.targetNameStr()
            holder.viewBinding.ivDeleteUserNode.isVisible = true

            // Comparing with true treats null the same as false.
            if (itemData.deleted == true) {
                holder.viewBinding.tvItemDeleted.isVisible = true
            }

        }
    }
}
