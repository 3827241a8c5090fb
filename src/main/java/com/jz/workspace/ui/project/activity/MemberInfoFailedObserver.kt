/*
 * Closes the member info page once the view model reports a load failure, with null flags filtered
 * out first.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectMemberInfoViewModel

/**
 * 成员信息加载失败时关闭页面。
 */
internal class MemberInfoFailedObserver(
    private val viewModel: ProjectMemberInfoViewModel,
    private val activity: ProjectMemberInfoActivity,
) {
    /**
     * Suspends until memberInfoFailed completes or the coroutine is cancelled.
     */
    suspend fun observe() {
        FilteredBooleanFlow(viewModel.memberInfoFailed).collect(MemberInfoFailedCollector(activity))
    }
}
