/*
 * Turns a nullable bean flow into a non-null one: collect routes the source through
 * ProjectUnitActivityModifyUnitFilterCollector, which skips every null.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.bean.ProjectUnitBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProjectUnitActivityModifyUnitFilter(private val flow: Flow<ProjectUnitBean?>) : Flow<ProjectUnitBean> {
    override suspend fun collect(collector: FlowCollector<ProjectUnitBean>) {
        flow.collect(ProjectUnitActivityModifyUnitFilterCollector(collector))
    }
}
