/*
 * observe() suspends while collecting model.modifyUnitSuccess, with nulls filtered out, into a
 * ProjectUnitActivityModifyUnitCollector bound to this activity and model.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel

class ProjectUnitActivityModifyUnitObserver(private val model: ProjectTypeViewModel,
                                            private val activity: ProjectUnitActivity) {
    suspend fun observe() {
        ProjectUnitActivityModifyUnitFilter(model.modifyUnitSuccess).collect(
            ProjectUnitActivityModifyUnitCollector(activity, model)
        )
    }
}
