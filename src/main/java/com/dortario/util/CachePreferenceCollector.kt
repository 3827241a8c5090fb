/*
 * Turns each Preferences snapshot into the string stored under the named key and passes it on.
 */
package com.dortario.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class CachePreferenceCollector(private val collector: FlowCollector<String?>,private val name :String): FlowCollector<Preferences>{

    override suspend fun emit(value: Preferences) {
        // Absent keys emit an empty string.
        collector.emit(value[stringPreferencesKey(name)].orEmpty())
    }

}
