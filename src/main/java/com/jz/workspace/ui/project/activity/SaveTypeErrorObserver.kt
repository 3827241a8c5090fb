/*
 * Collects non-null save-type errors from the view model into SaveTypeErrorCollector, suspending
 * the caller while collecting.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel

import kotlinx.coroutines.flow.filter

/**
 * 类型功能页 - 保存类型错误监听
 */
suspend fun ProjectTypeActivity.observeSaveTypeError(model: ProjectTypeViewModel) {
    model.saveTypeError
        .filter { it != null }
        .collect(SaveTypeErrorCollector(this, model))
}
