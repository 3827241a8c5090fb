/*
 * observe() suspends while model.saveTypeError is wrapped in
 * ProjectUnitActivitySubscribeObserverNonEmptyFlow and collected into a
 * ProjectUnitActivitySubscribeObserverErrorCollector built from the activity and model.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel

class ProjectUnitActivitySaveTypeErrorObserver(private val model: ProjectTypeViewModel,
                                               private val activity: ProjectUnitActivity) {
    suspend fun observe() {
        ProjectUnitActivitySubscribeObserverNonEmptyFlow(model.saveTypeError).collect(
            ProjectUnitActivitySubscribeObserverErrorCollector(activity, model)
        )
    }
}
