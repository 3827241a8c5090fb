/*
 * Collects memberInfo, skips nulls and renders each bean through a new MemberInfoCollector; it
 * suspends for as long as collection continues.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectMemberInfoViewModel

suspend fun ProjectMemberInfoViewModel.observeMemberInfo(activity: ProjectMemberInfoActivity) {
    memberInfo.collect {
        if (it != null) {
            MemberInfoCollector(activity, this).emit(it)
        }
    }
}
