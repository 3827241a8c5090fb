/*
 * Maps each Preferences snapshot to one string read under the given key name and forwards it
 * downstream.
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

class PreferenceCollector(
    private val collector: FlowCollector<String>,
    private val name: String
):FlowCollector<Preferences>{
    override suspend fun emit(value: Preferences) {
        // Reads the stored value for the requested type, falling back to that type's default
        val result =when(String::class){
            Long::class -> value[longPreferencesKey(name)]?:0L
            String::class -> value[stringPreferencesKey(name)]?:""
            Int::class -> value[intPreferencesKey(name)]?:0
            Float::class -> value[floatPreferencesKey(name)]?:0f
            Double::class -> value[doublePreferencesKey(name)]?:0.0
            Boolean::class -> value[booleanPreferencesKey(name)]?:false
            else -> {
                throw IllegalArgumentException("This type can be saved into Preferences")
            }
        } as String
        // One string is emitted per snapshot, including repeats of an unchanged value.
        collector.emit(result)
    }
}
