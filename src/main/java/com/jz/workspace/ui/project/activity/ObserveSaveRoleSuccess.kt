/*
 * Collects saveRoleSuccess, skips nulls and passes each Boolean to a new SaveRoleSuccessCollector;
 * it suspends while collection continues.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectMemberInfoViewModel

suspend fun ProjectMemberInfoViewModel.observeSaveRoleSuccess(activity: ProjectMemberInfoActivity) {
    saveRoleSuccess.collect {
        if (it != null) {
            SaveRoleSuccessCollector(activity, this).emit(it)
        }
    }
}
