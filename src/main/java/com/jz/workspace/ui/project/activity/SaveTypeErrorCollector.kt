/*
 * Collector that shows each emitted save-type error text in the activity's edit dialog.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class SaveTypeErrorCollector(
    private val activity: ProjectTypeActivity,
    private val viewModel: ProjectTypeViewModel
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        activity.editDialog.setErrorText(value)
        // Clearing saveTypeError after display marks the error as consumed.
        viewModel.saveTypeError.value = null
    }
}
