/*
 * While suspended, each true value of loadFinish ends the refresh layout's refresh and resets the
 * flag to false, so a later load can signal again.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectStatusViewModel
import kotlinx.coroutines.flow.filter

internal suspend fun observeLoadFinish(
    model: ProjectStatusViewModel,
    activity: ProjectStatusActivity
) {
    model.loadFinish
        .filter { it }
        .collect {
            activity.binding.refreshLayout.finishRefresh()
            model.loadFinish.value = false
        }
}
