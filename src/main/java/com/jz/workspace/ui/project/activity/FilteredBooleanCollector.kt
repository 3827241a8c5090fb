/*
 * Wraps a non-null Boolean collector so that only non-null upstream values reach it.
 */
package com.jz.workspace.ui.project.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 过滤掉 null, 非空再转发给下游 collector。
 */
class FilteredBooleanCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // A null emission is dropped without any signal downstream.
        if (null != value) {
            collector.emit(value)
        }
    }
}
