/*
 * Handles errors from a Preferences flow: an I/O failure turns into an empty snapshot, and any
 * other error propagates.
 */
package com.dortario.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class CacheStoreCatchLambda{

    suspend operator fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        if (e is IOException) {
            e.printStackTrace()
            val emptyPreferences = emptyPreferences()
            // Downstream collectors then see a snapshot with no keys instead of an exception.
            collector.emit(emptyPreferences)
        } else {
            throw e
        }
    }
}
