/*
 * Handles a modified bean: it dismisses the edit popup, finds the adapter row with the same id and
 * either removes it or triggers a refresh, then posts refresh_home_work_project_type and clears
 * modifyUnitSuccess.
 */
package com.jz.workspace.ui.project.activity

import com.jz.common.bean.BaseEventBusBean
import com.jz.workspace.ui.project.bean.ProjectUnitBean
import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class ProjectUnitActivityModifyUnitCollector(private val activity: ProjectUnitActivity,
                                             private val model: ProjectTypeViewModel) : FlowCollector<ProjectUnitBean> {
    override suspend fun emit(value: ProjectUnitBean) {
        activity.editDialog.dismissPopup()
        for ((index, projectUnitBean) in activity.adapter.data.withIndex()) {
            if (projectUnitBean.id == value.id) {
                // If a filter is set and the new status differs (for example filter 1, new status
                // 2), the row is dropped; otherwise the list auto-refreshes.
                if (activity.mViewModel.status != null) {
                    if (value.status != activity.mViewModel.status) {
                        activity.adapter.removeAt(index)
                        activity.changeEmptyView()
                    } else {
                        activity.binding.refreshLayout.autoRefresh()
                    }
                } else {
                    activity.binding.refreshLayout.autoRefresh()
                }
                break
            }
        }
        // This event is posted even when no row had the id.
        EventBus.getDefault().post(BaseEventBusBean("refresh_home_work_project_type"))
        model.modifyUnitSuccess.value = null
    }
}
