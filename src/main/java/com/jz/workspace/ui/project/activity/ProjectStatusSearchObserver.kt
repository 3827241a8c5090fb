/*
 * Samples the view model's search key at most once every 500 ms and updates the activity. Dragging
 * is disabled while a key is present. The adapter receives either the status list filtered by tag
 * name or, with a null key, the full list.
 */
package com.jz.workspace.ui.project.activity

import androidx.recyclerview.widget.ItemTouchHelper
import com.jz.workspace.ui.project.bean.ProjectStatusBean
import com.jz.workspace.ui.project.viewmodel.ProjectStatusViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.sample

internal suspend fun observeSearchKey(
    model: ProjectStatusViewModel,
    activity: ProjectStatusActivity
) {
    // collectLatest cancels handling of a sampled key when a newer one arrives.
    model.searchKey
        .sample(500)
        .flowOn(Dispatchers.IO)
        .collectLatest { key ->
            val isEmpty = key.isNullOrEmpty()
            // 搜索时禁止拖动排序
            if (isEmpty) {
                activity.itemTouchCallBack.setDefaultDragDirs(ItemTouchHelper.DOWN or ItemTouchHelper.UP)
            } else {
                activity.itemTouchCallBack.setDefaultDragDirs(0)
            }
            activity.adapter.searchKey = key
            // An empty key still takes this branch, and contains("") matches every status whose
            // tag_name is non-null.
            if (key != null) {
                val items = arrayListOf<ProjectStatusBean>()
                // If statusList holds null, the adapter is left unchanged.
                model.statusList.value?.let { statusList ->
                    statusList.forEach {
                        // This is a case-sensitive substring match, and a null tag_name never
                        // matches.
                        if (it.tag_name?.contains(key) == true) {
                            items.add(it)
                        }
                    }
                    activity.adapter.addNewDataList(items)
                    if (items.isEmpty()) {
                        // The empty view is shown only when a search yields no match.
                        activity.showEmptyView(false)
                    }
                }
            } else {
                model.statusList.value?.let { activity.adapter.addNewDataList(it) }
            }
        }
}
