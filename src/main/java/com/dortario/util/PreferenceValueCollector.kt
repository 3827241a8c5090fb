/*
 * Maps each Preferences snapshot to the string stored under name and forwards it, so every
 * snapshot received causes one emission, with no check for an unchanged value.
 */
package com.dortario.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class PreferenceValueCollector<T : Any>(private val collector: FlowCollector<String>, private val name: String) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The match is on String::class, not on T, so only the String branch runs: it reads the
        // string key called name and yields "" when that key is absent.
        val v: Any = when(String::class) {
            Int::class -> value[intPreferencesKey(name)] ?: 0
            Double::class -> value[doublePreferencesKey(name)] ?: 0.0
            String::class -> value[stringPreferencesKey(name)] ?: ""
            Float::class -> value[floatPreferencesKey(name)] ?: 0f
            Long::class -> value[longPreferencesKey(name)] ?: 0L
            Boolean::class -> value[booleanPreferencesKey(name)] ?: false
            else -> throw IllegalArgumentException("This type can be saved into Preferences")
        }
        // v always comes from the String branch, so this cast holds.
        collector.emit(v as String)
    }

}
