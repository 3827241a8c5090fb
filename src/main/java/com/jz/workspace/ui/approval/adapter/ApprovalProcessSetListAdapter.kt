/*
 * Binds approval process nodes into list rows, choosing connector lines, an add-node icon, an
 * arrow or drag handle, and either an unset placeholder or an assigned-processor block with
 * avatar. Three public flags shape every row: sortBoolean, dragFlag and nodeAddHideBoolean.
 * handleViewData first resets each toggled view to a default, then applies last-row, sort, drag
 * and hide overrides in that order, so a later step wins where two touch the same view.
 */
package com.jz.workspace.ui.approval.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.workspaceimpl.databinding.WorkspaceItemApprovalProcessSetListBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.approval.bean.ProcessNodeBean
import com.jz.workspace.ui.approval.bean.getApproveUserHeadPic
import com.jz.workspace.ui.approval.bean.getApproveUserNameStr
import com.jz.workspace.ui.approval.bean.getNodeName
import com.jz.workspace.ui.approval.bean.getNodeSrc

class ApprovalProcessSetListAdapter : CommonViewBindingAdapter<ProcessNodeBean, WorkspaceItemApprovalProcessSetListBinding>() {
    /**
     * Equal assignments are ignored, and no rebind is requested here, so a change only shows on
     * rows bound afterwards.
     */
    var dragFlag: Boolean = false
        set(value) {
            if (field == value) return

            field = value
        }

    /**
     * Every assignment, even of the current value, rebinds all rows.
     */
    var nodeAddHideBoolean: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var sortBoolean: Boolean = false
        set(value) {
            field = value
            // dragFlag is cleared before the rebind, so the redrawn rows never carry drag-state
            // lines out of a sort toggle.
            dragFlag = false
            notifyDataSetChanged()
        }

    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceItemApprovalProcessSetListBinding> {
        return ViewBindingHolder(
            WorkspaceItemApprovalProcessSetListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceItemApprovalProcessSetListBinding>,
        itemData: ProcessNodeBean
    ) {
        val position = holder.layoutPosition
        // Defaults are restored first because a reused holder still has the visibility left by the
        // row it showed before.
        holder.viewBinding.viewLineBottom.isVisible = true
        holder.viewBinding.viewLineTop.isVisible = true
        holder.viewBinding.ivShowAddNote.isVisible = true
        holder.viewBinding.ivArrowRight.isVisible = true
        holder.viewBinding.ivDragRight.isVisible = false
        holder.viewBinding.tvNotSet.isVisible = true
        holder.viewBinding.llDataShow.isVisible = false

        // The last row keeps its bottom line's space but hides it (INVISIBLE rather than GONE).
        if (position == getDefItemCount() - 1) {
            holder.viewBinding.viewLineBottom.isInvisible = true
        }

        // Sort mode swaps the arrow for the drag handle and drops the bottom line and add icon;
        // only the last row also loses its top line.
        if (sortBoolean) {
            holder.viewBinding.ivArrowRight.isVisible = false
            holder.viewBinding.ivDragRight.isVisible = true
            if (position == getDefItemCount() - 1) {
                holder.viewBinding.viewLineTop.isVisible = false
            }
            holder.viewBinding.viewLineBottom.isVisible = false
            holder.viewBinding.ivShowAddNote.isVisible = false
        }

        // This runs after the sort step, so on the last row in sort mode the top line goes from
        // GONE back to INVISIBLE, taking space again.
        if (dragFlag) {
            holder.viewBinding.viewLineBottom.isVisible = false
            holder.viewBinding.viewLineTop.isInvisible = true
        }

        if (nodeAddHideBoolean) {
            holder.viewBinding.viewLineBottom.isVisible = false
            holder.viewBinding.ivShowAddNote.isVisible = false
        }

        // A node with at least one processor shows the data block instead of the unset text.
        if (!itemData.processor_crowds.isNullOrEmpty()) {
            holder.viewBinding.tvNotSet.isVisible = false
            holder.viewBinding.llDataShow.isVisible = true
        }

        holder.viewBinding.tvItemTitle.text = itemData.getNodeName()
        holder.viewBinding.ivItemTagIcon.setImageResource(itemData.getNodeSrc())

        holder.viewBinding.tvItemName.text = itemData.getApproveUserNameStr()
        // The avatar comes back as either a String or an Int resource; any other value leaves
        // ivAvatar unloaded in this bind.
        val avatar = itemData.getApproveUserHeadPic()
        holder.viewBinding.ivAvatar.setDEFAULT_TEXT_SIZE(12)
        when (avatar) {
            is String -> {

                // The first processor's own avatar field is passed along with the String; it is
                // null when the list is null or empty.
                holder.viewBinding.ivAvatar.setView(
                    itemData.processor_crowds?.getOrNull(0)?.avatar,
                    avatar,
                    position
                )
            }

            is Int -> {
                holder.viewBinding.ivAvatar.loadLocalPic(avatar, position)
            }
        }
    }

}
