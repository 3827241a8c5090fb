/*
 * Collects non-null add-type results from the view model into AddTypeSuccessCollector, suspending
 * the caller while collecting.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel

import kotlinx.coroutines.flow.filter

/**
 * 类型功能页 - 添加类型成功监听
 */
suspend fun ProjectTypeActivity.observeAddTypeSuccess(model: ProjectTypeViewModel) {
    model.addTypeSuccess
        .filter { it != null }
        .collect(AddTypeSuccessCollector(this, model))
}
