/*
 * Wraps a collector of modules beans so that nullable upstream emissions reach it only when they
 * are non-null.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.company.bean.ProjectModulesBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 过滤掉 null, 非空再转发给下游 collector。
 */
class FilteredModulesCollector(
    private val collector: FlowCollector<ProjectModulesBean>,
) : FlowCollector<ProjectModulesBean?> {
    override suspend fun emit(value: ProjectModulesBean?) {
        // Null values are skipped silently, so the downstream never sees them.
        if (null != value) {
            collector.emit(value)
        }
    }
}
