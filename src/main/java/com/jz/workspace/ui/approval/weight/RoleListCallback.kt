package com.jz.workspace.ui.approval.weight

import com.jz.workspace.ui.approval.bean.ProcessNodeBean
import com.jz.workspace.ui.company.bean.RoleBean

/**
 * Receives the loaded role list and opens the role picker for the node, passing on whether the
 * node is new.
 */
internal class RoleListCallback(
    private val view: ApprovalProcessSetListView,
    private val node: ProcessNodeBean,
    private val newNode: Boolean?,
) : Function1<List<RoleBean>, Unit> {
    override fun invoke(list: List<RoleBean>) {
        view.selectRoleDialog(node, list, newNode)
    }
}
