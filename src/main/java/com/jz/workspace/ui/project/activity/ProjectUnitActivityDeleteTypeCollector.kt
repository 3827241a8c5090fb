/*
 * Handles a deleted type id: it posts a refresh_home_work_project_type event, removes the first
 * adapter row with that id, updates the empty view and clears deleteTypeSuccess.
 */
package com.jz.workspace.ui.project.activity

import com.jz.common.bean.BaseEventBusBean
import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class ProjectUnitActivityDeleteTypeCollector(private val activity: ProjectUnitActivity,
                                             private val model: ProjectTypeViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        EventBus.getDefault().post(BaseEventBusBean("refresh_home_work_project_type"))
        // The loop stops at the first match because removing a row mid-iteration shifts the
        // indices; an id that is not in the list removes nothing.
        for ((index, projectUnitBean) in activity.adapter.data.withIndex()) {
            if (projectUnitBean.id == value) {
                activity.adapter.removeAt(index)
                break
            }
        }
        activity.changeEmptyView()
        model.deleteTypeSuccess.value = null
    }
}
