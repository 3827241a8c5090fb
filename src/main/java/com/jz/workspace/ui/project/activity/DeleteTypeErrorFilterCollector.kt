/*
 * Forwards a message only when it is neither null nor empty, and drops any other value without
 * emitting.
 */
package com.jz.workspace.ui.project.activity

import kotlinx.coroutines.flow.FlowCollector

class DeleteTypeErrorFilterCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != null) {
            if (value.isNotEmpty()) collector.emit(value)
        }
    }
}
