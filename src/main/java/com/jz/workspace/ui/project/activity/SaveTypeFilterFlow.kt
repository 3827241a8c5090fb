/*
 * Flow wrapper that collects the wrapped flow and passes on only values that are neither null nor
 * empty, dropping the rest.
 */
package com.jz.workspace.ui.project.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveTypeFilterFlow(private val flow: Flow<String?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect {
            if (!it.isNullOrEmpty()) {
                collector.emit(it)
            }
        }
    }
}
