/*
 * Turns a flow of nullable ints into a flow of Int by collecting through
 * DeleteTypeSuccessFilterCollector, which skips nulls.
 */
package com.jz.workspace.ui.project.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteTypeSuccessFilter(private val flow: Flow<Int?>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(DeleteTypeSuccessFilterCollector(collector))
    }
}
