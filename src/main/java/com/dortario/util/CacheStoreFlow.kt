/*
 * Exposes one named key of a Preferences flow as a string flow, and every collect subscribes to
 * the source again.
 */
package com.dortario.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CacheStoreFlow(private val source: Flow<Preferences>,private val name: String) :
    Flow<String?> {

        override suspend fun collect(collector: FlowCollector<String?>) {
            source.collect(CachePreferenceCollector(collector,name))
        }
    }
