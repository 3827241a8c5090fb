/*
 * Shows each emitted error message in a dialog with one button that dismisses it, then clears the
 * view model's error value.
 */
package com.jz.workspace.ui.project.activity

import com.torlanex.scaffold.popup.dialog.TextContentSingleFilledBtWctDialog
import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel

/**
 * 删除类型错误处理器 - 显示错误对话框
 */
internal class DeleteTypeErrorHandler(
    private val viewModel: ProjectTypeViewModel,
    private val activity: ProjectTypeActivity
) : kotlinx.coroutines.flow.FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        TextContentSingleFilledBtWctDialog.Builder { TextContentSingleFilledBtWctDialog(activity) }
            .setContentText(value)
            .setBottomBtText("我知道了")
            .setTitleText("温馨提示")
            .setOnDialogViewClickListener { dialog, _ -> dialog.dismissPopup() }
            .build()
            .show()
        // Resetting to null marks the message as handled; when this handler is fed through
        // DeleteTypeErrorFilterFlow, the null is filtered out, so no empty dialog follows.
        viewModel.deleteTypeError.value = null
    }
}
