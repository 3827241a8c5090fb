/*
 * Forwards each value to the downstream collector only when it is neither null nor empty; other
 * values are dropped.
 */
package com.jz.workspace.ui.project.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 非空字符串收集器，只传递非空字符串
 */
class NonEmptyStringCollector(private val downstream: FlowCollector<String>) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (!value.isNullOrEmpty()) {
            downstream.emit(value!!)
        }
    }
}
