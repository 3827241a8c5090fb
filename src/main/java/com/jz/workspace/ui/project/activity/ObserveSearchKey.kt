package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.sample

/**
 * Applies the search key to the adapter and refreshes the list, sampled every 500 ms.
 */
internal suspend fun observeSearchKey(
    activity: ProjectTypeActivity,
    viewModel: ProjectTypeViewModel,
) {
    // Nulls are skipped, and sample passes at most the latest key every 500 ms.
    viewModel.searchKey.filterNotNull()
        .sample(500)
        .flowOn(Dispatchers.IO)
        .collectLatest {
            activity.adapter.searchKey = it
            viewModel.refresh()
        }
}
