/*
 * Shows each emitted error string in the activity's edit dialog, then resets the view model's
 * saveStatusError to null.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectStatusViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectStatusErrorCollector(
    private val activity: ProjectStatusActivity,
    private val model: ProjectStatusViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.editDialog.setErrorText(value)
        model.saveStatusError.value = null
    }
}
