/*
 * Wraps a collector and forwards only values that are neither null nor empty, so a String? stream
 * can feed a String collector.
 */
package com.jz.workspace.ui.project.activity

import kotlinx.coroutines.flow.FlowCollector

class ProjectUnitActivitySubscribeObserverNonEmptyCollector(collector: FlowCollector<String>) :
    FlowCollector<String?> {

    private val collector: FlowCollector<String>

    init {
        this.collector = collector
    }

    override suspend fun emit(value: String?) {
        // Both null and "" are dropped here, and the smart cast lets the value pass on as a
        // non-null String.
        if (!value.isNullOrEmpty()) {
            collector.emit(value)
        }
    }
}
