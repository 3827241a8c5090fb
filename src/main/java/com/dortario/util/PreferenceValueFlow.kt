/*
 * Adapts a Preferences flow to a flow of the string stored under name; each collect creates a
 * fresh PreferenceValueCollector.
 */
package com.dortario.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceValueFlow(private val upstream: Flow<Preferences>, private val name: String) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(PreferenceValueCollector<String>(collector, name))
    }
}
