/*
 * Connects the view model's roleModules stream to the activity, dropping null values before each
 * authority refresh.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectMemberInfoViewModel

/**
 * 收集 roleModules 中的非空值, 每次都刷新权限显示。
 */
internal class AuthorityChangeObserver(
    private val viewModel: ProjectMemberInfoViewModel,
    private val activity: ProjectMemberInfoActivity,
) {
    /**
     * Suspends until roleModules completes or the calling coroutine is cancelled, so it must run
     * in a coroutine scope.
     */
    suspend fun observe() {
        FilteredModulesFlow(viewModel.roleModules).collect(AuthorityChangeCollector(activity))
    }
}
