/*
 * Collector for save-type errors that shows each message it receives in the activity's edit
 * dialog.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectUnitActivitySubscribeObserverErrorCollector(
    private val activity: ProjectUnitActivity,
    private val model: ProjectTypeViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.editDialog.setErrorText(value)
        // After the message is handed to the dialog, the model's error is set to null so the model
        // no longer holds it.
        model.saveTypeError.value = null
    }

}
