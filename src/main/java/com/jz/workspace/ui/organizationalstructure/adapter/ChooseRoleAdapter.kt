/*
 * Shows each ApprovalRoleBean as a row with its name, selected state and member count, and
 * registers the role text as a clickable child view.
 */
package com.jz.workspace.ui.organizationalstructure.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torlanex.workspaceimpl.R
import com.jz.workspace.ui.organizationalstructure.bean.ApprovalRoleBean

class ChooseRoleAdapter : BaseQuickAdapter<ApprovalRoleBean, BaseViewHolder>(R.layout.workspace_item_choose_role) {

    override fun convert(helper: BaseViewHolder, item: ApprovalRoleBean) {
        helper?.let {
            helper.setText(R.id.tv_role, item.name)
            // Selection is set on every bind, so a recycled row never keeps the previous role's
            // state.
            helper.getView<TextView>(R.id.tv_role).isSelected = item.isSelected
            helper.setText(R.id.tv_member_count, String.format(helper.itemView.context.getString(R.string.user_count), item.userCount))

            helper.addOnClickListener(R.id.tv_role)
        }
    }
}
