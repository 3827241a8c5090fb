/*
 * Reacts to an added project type: closes the edit dialog, reloads the list only if no status
 * filter is active or the new type's status matches it, clears the success value, and posts a
 * home-page refresh event.
 */
package com.jz.workspace.ui.project.activity

import com.jz.common.bean.BaseEventBusBean
import com.jz.workspace.ui.project.bean.ProjectTypeBean
import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel

import kotlinx.coroutines.flow.FlowCollector

import org.greenrobot.eventbus.EventBus

/**
 * 类型功能页 - 添加类型成功监听
 */
class AddTypeSuccessCollector(
    private val activity: ProjectTypeActivity,
    private val model: ProjectTypeViewModel
) : FlowCollector<ProjectTypeBean?> {
    override suspend fun emit(value: ProjectTypeBean?) {
        activity.editDialog.dismissPopup()
        if (activity.mViewModel.status != null) {
            // Non-null here because observeAddTypeSuccess filters nulls out before collecting.
            if (value!!.status == activity.mViewModel.status) {
                activity.dataObserve()
            }
        } else {
            activity.dataObserve()
        }
        model.addTypeSuccess.value = null
        //发送通知刷新首页
        EventBus.getDefault().post(BaseEventBusBean("refresh_home_work_project_type"))
    }
}
