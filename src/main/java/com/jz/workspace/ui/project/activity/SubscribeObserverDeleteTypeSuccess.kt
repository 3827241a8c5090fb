/*
 * Subscribes to the model's deleteTypeSuccess, skips nulls and hands each remaining Int to
 * ProjectUnitActivityDeleteTypeCollector with the activity and model. collect() returns only when
 * that source flow completes.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel

/**
 * 删除类型事件监听
 */
internal class SubscribeObserverDeleteTypeSuccess(
    private val model: ProjectTypeViewModel,
    private val activity: ProjectUnitActivity,
) {
    suspend fun collect() {
        DeleteTypeSuccessFilter(model.deleteTypeSuccess)
            .collect(ProjectUnitActivityDeleteTypeCollector(activity, model))
    }
}
