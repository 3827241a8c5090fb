/*
 * Fills the member-info screen from a ProjectMemberInfoBean. It calls the activity's authority
 * refresh, sets the name, phone and admin switch, and then inserts department and role rows into
 * llContent. Each row is built by the activity's getRowView helper and separated from its
 * neighbours by lineView. The switch shows as on for admins or managers, but it is disabled for
 * managers, so their admin state cannot be toggled here.
 */
package com.jz.workspace.ui.project.activity

import android.view.View
import com.jz.workspace.ui.project.bean.ProjectMemberInfoBean
import com.jz.workspace.ui.project.viewmodel.ProjectMemberInfoViewModel
import kotlinx.coroutines.flow.FlowCollector

class MemberInfoCollector(
    private val activity: ProjectMemberInfoActivity,
    private val viewModel: ProjectMemberInfoViewModel
) : FlowCollector<ProjectMemberInfoBean> {
    override suspend fun emit(value: ProjectMemberInfoBean) {
        activity.tvAuthorityChange()
        with(activity.viewBinding) {
            tvName.setContentText(value.name)
            tvPhone.setContentText(value.phone)
            switchView.isOpened = value.is_admin == 1 || value.is_manager == 1
            switchView.isEnabled = value.is_manager != 1
            tvAuthority.visibility = View.VISIBLE
            activity.setModifyBtnVisible(value)
        }

        // Department and role rows go after the first three fixed children of llContent
        var index = 3
        val departments = value.department_infos
        // Each department inserts a line and then its row, advancing index by two. With two
        // departments the line goes at 3, the row at 4, the next line at 5 and the next row at 6,
        // leaving index at 7. Labels get a 1-based suffix only when there is more than one
        // department.
        departments?.forEachIndexed { i, parents ->
            var dept = "部门"
            if (departments.size > 1)
                dept += "${i + 1}"
            // Only the last entry of each parent list is shown; a null or empty list, or a null
            // name, gives an empty value.
            val department = if (parents.isNullOrEmpty()) "" else parents.last().name ?: ""
            activity.viewBinding.llContent.addView(activity.lineView, index)
            activity
                .viewBinding
                .llContent
                .addView(activity.getRowView(dept, department, false), ++index)
            ++index
        }
        // With no roles, one placeholder row is inserted before its line, which is the reverse of
        // the line-then-row order used for listed roles.
        if (value.roles.isNullOrEmpty()) {
            val row = activity.getRowView("角色", "无", false)
            val line = activity.lineView
            activity.viewBinding.llContent.addView(row, index)
            activity.viewBinding.llContent.addView(line, ++index)
        } else {
            // Role rows are passed true for the third argument; a null role gets a blank name and
            // no RoleDetailOpener.
            value.roles?.forEachIndexed { i, role ->
                val r = if (value.roles?.size!! > 1) "角色${i + 1}" else "角色"
                activity.viewBinding.llContent.addView(activity.lineView, index)
                activity
                    .viewBinding
                    .llContent
                    .addView(
                        activity.getRowView(
                            r,
                            role?.name ?: "",
                            true,
                            role?.let { RoleDetailOpener(viewModel, activity, it) }
                        ),
                        ++index
                    )
                ++index
            }
        }
    }
}
