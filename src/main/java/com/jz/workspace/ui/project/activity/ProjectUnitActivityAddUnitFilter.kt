/*
 * Turns a flow of nullable beans into a non-null flow: collecting it collects the source through a
 * collector that drops each null.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.bean.ProjectUnitBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProjectUnitActivityAddUnitFilter(private val flow: Flow<ProjectUnitBean?>): Flow<ProjectUnitBean> {
    override suspend fun collect(collector: FlowCollector<ProjectUnitBean>) {
        flow.collect(ProjectUnitActivityAddUnitFilterCollector(collector))
    }
}
