/*
 * Turns a flow of nullable error messages into one that passes only non-null, non-empty strings,
 * by collecting through DeleteTypeErrorFilterCollector.
 */
package com.jz.workspace.ui.project.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteTypeErrorFilter(private val flow: Flow<String?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(DeleteTypeErrorFilterCollector(collector))
    }

}
