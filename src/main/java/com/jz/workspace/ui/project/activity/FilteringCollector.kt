package com.jz.workspace.ui.project.activity

import kotlinx.coroutines.flow.FlowCollector

/** Passes only non-null values on to the wrapped collector. */
class FilteringCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // A flow of only nulls emits nothing downstream.
        if (value != null) {
            collector.emit(value)
        }
    }
}
