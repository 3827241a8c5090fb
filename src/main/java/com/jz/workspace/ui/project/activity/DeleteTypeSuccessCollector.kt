/*
 * Handles a deleted type id: DeleteTypeSuccessCollector drops null ids and forwards the rest to
 * DeleteTypeSuccessHandler, which posts a home-page refresh, removes the first adapter row with
 * that id, updates the empty view and clears the delete result.
 */
package com.jz.workspace.ui.project.activity

import com.jz.common.bean.BaseEventBusBean
import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

/**
 * 类型功能页 - 删除类型成功监听
 */
class DeleteTypeSuccessHandler(
    private val activity: ProjectTypeActivity,
    private val model: ProjectTypeViewModel
) : FlowCollector<Int?> {
    override suspend fun emit(typeId: Int?) {
        //发送通知刷新首页
        EventBus.getDefault().post(BaseEventBusBean("refresh_home_work_project_type"))
        // Stops at the first match; if no row has the id, nothing is removed but the empty view is
        // still updated.
        for ((index, projectTypeBean) in activity.adapter.data.withIndex()) {
            if (projectTypeBean.id == typeId!!) {
                activity.adapter.removeAt(index)
                break
            }
        }
        activity.changeEmptyView()
        model.deleteTypeSuccess.value = null
    }
}

/**
 * 删除类型成功收集器 - 过滤空值
 */
class DeleteTypeSuccessCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Int?>
) : kotlinx.coroutines.flow.FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        if (value != null) {
            collector.emit(value)
        }
    }
}
