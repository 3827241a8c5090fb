/*
 * Collects the view model's delete-status errors, skipping null or empty text, and shows each one
 * in a one-button dialog on the activity that only dismisses itself.
 */
package com.jz.workspace.ui.project.activity

import com.torlanex.scaffold.popup.dialog.TextContentSingleFilledBtWctDialog
import com.jz.workspace.ui.project.viewmodel.ProjectStatusViewModel
import kotlinx.coroutines.flow.filter

suspend fun deleteStatusErrorObserver(
    model: ProjectStatusViewModel,
    activity: ProjectStatusActivity
) {
    model.deleteStatusError.filter {
        !it.isNullOrEmpty()
    }.collect { errorString ->
        TextContentSingleFilledBtWctDialog.Builder { TextContentSingleFilledBtWctDialog(activity) }
            .setContentText(errorString)
            .setBottomBtText("我知道了")
            .setTitleText("温馨提示")
            .setOnDialogViewClickListener { dialog, _ ->
                dialog.dismissPopup()
            }
            .build().show()
        // Clearing the error after showing it means the filter skips the cleared value and the
        // same text set again later is handled as new.
        model.deleteStatusError.value = null
    }
}
