/*
 * Turns a nullable Boolean flow into a non-null one; each collect wraps the collector and
 * delegates to the upstream flow.
 */
package com.jz.workspace.ui.project.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 过滤掉 null 的 Flow, 收集时包成 FilteredBooleanCollector。
 */
class FilteredBooleanFlow(
    private val upstream: Flow<Boolean?>,
) : Flow<Boolean> {
    /**
     * Each collect call collects upstream again with a fresh wrapper.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FilteredBooleanCollector(collector))
    }
}
