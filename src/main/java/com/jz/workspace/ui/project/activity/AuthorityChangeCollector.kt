/*
 * Turns each modules emission into a call to the activity's authority refresh.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.company.bean.ProjectModulesBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 收到权限变化后调用 tvAuthorityChange()。
 */
class AuthorityChangeCollector(
    private val activity: ProjectMemberInfoActivity,
) : FlowCollector<ProjectModulesBean> {
    /**
     * The bean itself is never read, so every emission, whatever its content, triggers one
     * refresh.
     */
    override suspend fun emit(bean: ProjectModulesBean) {
        activity.tvAuthorityChange()
    }
}
