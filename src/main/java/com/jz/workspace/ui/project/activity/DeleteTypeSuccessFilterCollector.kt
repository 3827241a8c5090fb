/*
 * Passes each non-null value unchanged to the wrapped collector and ignores nulls, while zero and
 * negatives are forwarded like any other number.
 */
package com.jz.workspace.ui.project.activity

import kotlinx.coroutines.flow.FlowCollector

class DeleteTypeSuccessFilterCollector(private val collector: FlowCollector<Int>) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        value?.let {
            collector.emit(it)
        }
    }
}
