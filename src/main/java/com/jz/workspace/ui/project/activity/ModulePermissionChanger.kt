/*
 * Passes a module permission toggle from the UI to the view model, which performs the actual
 * member permission change.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.company.bean.Modules
import com.jz.workspace.ui.project.viewmodel.ProjectMemberInfoViewModel

import kotlin.jvm.functions.Function3

/**
 * 修改成员在某个模块上的权限。
 */
internal class ModulePermissionChanger(
    private val activity: ProjectMemberInfoActivity,
) : Function3<Modules, Boolean, Boolean, Unit> {
    /**
     * The view model takes isOpen before module, so the arguments are reordered here; mViewModel
     * must be a ProjectMemberInfoViewModel for the cast to succeed.
     */
    override fun invoke(module: Modules, isOpen: Boolean, isUpdate: Boolean) {
        (activity.mViewModel as ProjectMemberInfoViewModel).modifyProjectMemberPermission(isOpen, module, isUpdate)
    }
}
