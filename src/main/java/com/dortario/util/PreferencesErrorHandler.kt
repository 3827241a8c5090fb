package com.dortario.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler of a preferences flow: an IOException while reading continues with empty
 * preferences, any other error is rethrown (see [preferencesCatch]).
 */
class PreferencesErrorHandler : suspend FlowCollector<Preferences>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        preferencesCatch().invoke(collector, e)
    }
}
