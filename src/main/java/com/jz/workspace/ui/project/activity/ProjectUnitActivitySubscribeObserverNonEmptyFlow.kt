/*
 * Flow that exposes a String? upstream as String values by collecting it through the non-empty
 * collector, so null and empty values never reach downstream.
 */
package com.jz.workspace.ui.project.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProjectUnitActivitySubscribeObserverNonEmptyFlow(upstream: Flow<String?>) : Flow<String> {

    private val upstream: Flow<String?>

    init {
        this.upstream = upstream
    }

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each call to collect starts a new collection of the upstream with a new filtering
        // wrapper.
        upstream.collect(ProjectUnitActivitySubscribeObserverNonEmptyCollector(collector))
    }
}
