/*
 * Subscribes to the model's deleteTypeError, drops null or empty messages and shows each remaining
 * one in a dialog on the activity. collect() returns only when the source flow completes.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel

/**
 * 删除类型错误监听
 */
internal class SubscribeObserverDeleteTypeError(
    private val model: ProjectTypeViewModel,
    private val activity: ProjectUnitActivity,
) {
    suspend fun collect() {
        DeleteTypeErrorFilter(model.deleteTypeError)
            .collect(DeleteTypeErrorDialogCollector(model, activity))
    }

}
