/*
 * Cold flow: each collect call starts a fresh collection of the upstream preferences and converts
 * every snapshot to a string through PreferenceCollector.
 */
package com.dortario.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val name:String
):Flow<String>{
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(PreferenceCollector(collector, name))
    }
}
