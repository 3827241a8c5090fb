/*
 * observe() suspends while model.addUnitSuccess is collected, with nulls removed, into a
 * ProjectUnitActivityAddUnitCollector for this activity.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel

class ProjectUnitActivityAddUnitObserver(private val model: ProjectTypeViewModel, private val activity: ProjectUnitActivity) {
    suspend fun observe() {
        ProjectUnitActivityAddUnitFilter(model.addUnitSuccess).collect(
            ProjectUnitActivityAddUnitCollector(activity, model)
        )
    }
}
