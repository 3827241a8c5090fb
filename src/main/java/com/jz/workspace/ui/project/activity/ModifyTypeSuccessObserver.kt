/*
 * Collects non-null modify-type results from the view model into ModifyTypeSuccessCollector,
 * suspending the caller while collecting.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel

import kotlinx.coroutines.flow.filter

/**
 * 类型功能页 - 修改类型成功监听
 */
suspend fun ProjectTypeActivity.observeModifyTypeSuccess(model: ProjectTypeViewModel) {
    model.modifyTypeSuccess
        .filter { it != null }
        .collect(ModifyTypeSuccessCollector(this, model))
}
