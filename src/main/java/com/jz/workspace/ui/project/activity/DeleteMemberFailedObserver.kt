/*
 * Feeds the view model's delete-member-failure values, with nulls removed, to a
 * DeleteMemberCollector built from the activity and view model.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectMemberInfoViewModel

class DeleteMemberFailedObserver(
    private val viewModel: ProjectMemberInfoViewModel,
    private val activity: ProjectMemberInfoActivity
) {
    /**
     * Suspends while the filtered flow is collected, so it must run inside a coroutine.
     */
    suspend fun observe() {
        val deleteMemberFailedFlow = DeleteMemberFailedFlow(viewModel.deleteMemberFailed)
        deleteMemberFailedFlow.collect(DeleteMemberCollector(activity, viewModel))
    }
}
