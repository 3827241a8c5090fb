/*
 * Connects the view model's delete-type error flow to the dialog handler, with null and empty
 * messages filtered out in between.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel

/**
 * 删除类型错误观察者 - 监听删除错误状态
 */
internal class DeleteTypeErrorObserver(
    private val viewModel: ProjectTypeViewModel,
    private val activity: ProjectTypeActivity
) {
    /**
     * Suspends while the error flow is being collected.
     */
    suspend fun observe() {
        DeleteTypeErrorFilterFlow(viewModel.deleteTypeError).collect(
            DeleteTypeErrorHandler(viewModel, activity)
        )
    }
}
