/*
 * Shows each delete-type error message it receives in a single-button dialog on the activity, then
 * resets the model's deleteTypeError to null, which DeleteTypeErrorFilter drops.
 */
package com.jz.workspace.ui.project.activity

import com.torlanex.scaffold.popup.dialog.TextContentSingleFilledBtWctDialog
import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteTypeErrorDialogCollector(
    private val model: ProjectTypeViewModel,
    private val activity: ProjectUnitActivity,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        TextContentSingleFilledBtWctDialog.Builder {
            TextContentSingleFilledBtWctDialog(activity)
        }.setContentText(value)
            .setBottomBtText("我知道了")
            .setTitleText("温馨提示")
            .setOnDialogViewClickListener { t, _ -> t.dismissPopup()}
            .build().show()
        // The reset happens as soon as the dialog is shown, not when it is dismissed.
        model.deleteTypeError.value=null
    }
}
