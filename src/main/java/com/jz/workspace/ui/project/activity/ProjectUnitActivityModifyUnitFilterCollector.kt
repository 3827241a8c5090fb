/*
 * Passes each non-null bean on to the wrapped collector and drops null, so a cleared
 * modifyUnitSuccess never reaches the modify handler.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.bean.ProjectUnitBean
import kotlinx.coroutines.flow.FlowCollector

class ProjectUnitActivityModifyUnitFilterCollector(private val collector: FlowCollector<ProjectUnitBean>) : FlowCollector<ProjectUnitBean?> {
    override suspend fun emit(value: ProjectUnitBean?) {
        value?.let { collector.emit(it) }
    }
}
