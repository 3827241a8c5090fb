/*
 * Feeds the view model's delete-type success values through DeleteTypeSuccessFilterFlow into a
 * DeleteTypeSuccessHandler bound to the activity.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel

/**
 * 删除类型成功观察者 - 监听删除成功状态
 */
internal class DeleteTypeSuccessObserver(
    private val viewModel: ProjectTypeViewModel,
    private val activity: ProjectTypeActivity
) {
    /**
     * Suspends while the success flow is being collected.
     */
    suspend fun observe() {
        DeleteTypeSuccessFilterFlow(viewModel.deleteTypeSuccess).collect(
            DeleteTypeSuccessHandler(activity, viewModel)
        )
    }
}
