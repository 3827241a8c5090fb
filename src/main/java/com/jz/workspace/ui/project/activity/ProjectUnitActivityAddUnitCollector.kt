/*
 * Reacts to each non-null addUnitSuccess bean: it dismisses the edit popup, calls dataObserve()
 * when no status filter is set or when the bean's status equals the filter, then clears the value
 * and posts a refresh_home_work_project_type event.
 */
package com.jz.workspace.ui.project.activity

import com.jz.common.bean.BaseEventBusBean
import com.jz.workspace.ui.project.bean.ProjectUnitBean
import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class ProjectUnitActivityAddUnitCollector(private val activity: ProjectUnitActivity,
                                          private val model: ProjectTypeViewModel) : FlowCollector<ProjectUnitBean> {
    override suspend fun emit(value: ProjectUnitBean) {
        activity.editDialog.dismissPopup()
        if (activity.mViewModel.status != null) {
            if (value.status == activity.mViewModel.status) {
                activity.dataObserve()
            }
        } else {
            activity.dataObserve()
        }
        // Setting it back to null means the null-dropping filter ignores it.
        model.addUnitSuccess.value = null
        EventBus.getDefault().post(BaseEventBusBean("refresh_home_work_project_type"))
    }
}
