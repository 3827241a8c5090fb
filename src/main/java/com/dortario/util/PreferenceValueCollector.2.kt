package com.dortario.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import kotlinx.coroutines.flow.FlowCollector

class PreferenceValueCollector(
    private val collector: FlowCollector<String>,
    private val name: String
) : FlowCollector<Preferences> {
    /**
     * Runs once per Preferences snapshot from upstream and emits one String for each.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(
            when (String::class) {
                Long::class -> value[PreferencesKeys.longKey(name)] ?: 0L
                String::class -> value[PreferencesKeys.stringKey(name)] ?: ""
                Int::class -> value[PreferencesKeys.intKey(name)] ?: 0
                Float::class -> value[PreferencesKeys.floatKey(name)] ?: 0.0f
                Double::class -> value[PreferencesKeys.doubleKey(name)] ?: 0.0
                Boolean::class -> value[PreferencesKeys.booleanKey(name)] ?: false
                else -> throw IllegalArgumentException("This type can be saved into Preferences")
            } as String
        )
    }
}
