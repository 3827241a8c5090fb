/*
 * Guards navigation from a member's role to its detail screen behind the roles read permission
 * checked for the view model's eid. Invoking it either starts the role detail screen with the
 * activity's bundle or shows a no-permission tip.
 */
package com.jz.workspace.ui.project.activity

import com.jz.basic.keel.bean.TipsPacked
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.ui.company.activity.RoleDetailActivity
import com.jz.workspace.ui.project.bean.Role
import com.jz.workspace.ui.project.viewmodel.ProjectMemberInfoViewModel


/**
 * 有角色查看权限时打开角色详情, 否则提示无权限。
 */
internal class RoleDetailOpener(
    private val viewModel: ProjectMemberInfoViewModel,
    private val activity: ProjectMemberInfoActivity,
    private val role: Role,
) : Function0<Unit> {

    override fun invoke() {
        openRoleDetail()
    }

    private fun openRoleDetail() {
        // The check runs on every invoke, so a permission change takes effect on the next tap.
        if (WorkspacePermissionUtils.getPermissionForEid(
                viewModel.eid,
                "roles-manage_read"
            )
        ) {
            // A null role id is sent as 0.
            RoleDetailActivity.start(
                activity.createBundleInner(),
                role.id ?: 0
            )
        } else {
            // The tip text means no permission to view.
            viewModel.showTips(TipsPacked(2, -2, "无权限查看"))
        }
    }
}
