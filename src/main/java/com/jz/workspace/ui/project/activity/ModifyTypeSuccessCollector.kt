/*
 * Applies an edited project type to the list: closes the edit dialog, finds the row with the same
 * id, then either drops it or replaces it in place, posts a home-page refresh and clears the
 * modify result.
 */
package com.jz.workspace.ui.project.activity

import com.jz.common.bean.BaseEventBusBean
import com.jz.workspace.ui.project.bean.ProjectTypeBean
import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel

import kotlinx.coroutines.flow.FlowCollector

import org.greenrobot.eventbus.EventBus

/**
 * 类型功能页 - 修改类型成功监听
 */
class ModifyTypeSuccessCollector(
    private val activity: ProjectTypeActivity,
    private val model: ProjectTypeViewModel
) : FlowCollector<ProjectTypeBean?> {
    override suspend fun emit(value: ProjectTypeBean?) {
        activity.editDialog.dismissPopup()
        // If no row has the id, the list is left unchanged, but the refresh event and the reset
        // still happen.
        for ((index, projectTypeBean) in activity.adapter.data.withIndex()) {
            if (projectTypeBean.id == value!!.id) {
                if (activity.mViewModel.status != null && value.status != activity.mViewModel.status) {
                    //修改状态后类型和当前页搜索的状态不匹配 移除
                    activity.adapter.removeAt(index)
                    activity.changeEmptyView()
                } else {
                    activity.adapter.setData(index, value)
                }
                break
            }
        }

        //发送通知刷新首页
        EventBus.getDefault().post(BaseEventBusBean("refresh_home_work_project_type"))
        model.modifyTypeSuccess.value = null
    }
}
