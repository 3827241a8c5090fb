/*
 * Feeds save-status errors from the view model, wrapped in NonEmptyStringFlow, to a
 * ProjectStatusErrorCollector for the activity.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectStatusViewModel

suspend fun saveStatusErrorObserver(
    model: ProjectStatusViewModel,
    activity: ProjectStatusActivity
) {
    NonEmptyStringFlow(model.saveStatusError).collect(ProjectStatusErrorCollector(activity, model))
}
