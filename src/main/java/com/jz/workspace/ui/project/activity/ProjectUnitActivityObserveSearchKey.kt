/*
 * Sends the view model's non-null search keys into the screen's adapter and refreshes the model
 * for each key that gets through.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.sample

@FlowPreview
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun observeSearchKey(model: ProjectTypeViewModel, activity: ProjectUnitActivity) {
    // sample(500) passes on at most the newest key from each 500 ms window, so fast typing leads
    // to far fewer refreshes than keystrokes.
    model.searchKey.filterNotNull()
        .sample(500)
        .flowOn(Dispatchers.IO)
        .collectLatest {
            activity.adapter.searchKey = it
            model.refresh()
        }

}
