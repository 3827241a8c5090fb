/*
 * Reacts to each true save-success flag: closes the activity's edit dialog, broadcasts a refresh
 * event through EventBus, then resets the flag.
 */
package com.jz.workspace.ui.project.activity

import com.jz.common.bean.BaseEventBusBean
import com.jz.workspace.ui.project.viewmodel.ProjectStatusViewModel
import kotlinx.coroutines.flow.filter
import org.greenrobot.eventbus.EventBus

suspend fun saveStatusSuccessObserver(
    model: ProjectStatusViewModel,
    activity: ProjectStatusActivity
) {
    model.saveStatusSuccess.filter { it }.collect {
        ///刷新
        activity.editDialog.dismissPopup()
        EventBus.getDefault().post(BaseEventBusBean("refresh_home_work_project_status"))
        // Resetting to false makes the filter skip this value and lets a later save fire the
        // refresh again.
        model.saveStatusSuccess.value = false
    }
}
