package com.dortario.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.doubleKey
import androidx.datastore.preferences.core.floatKey
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.longKey
import androidx.datastore.preferences.core.stringKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each stored Preferences snapshot to the value under one key name and forwards it as a
 * String, so a missing key yields a default value instead of null.
 */
class PreferenceValueCollector<T : Any>(private val collector: FlowCollector<String>, private val name: String) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The branch is picked from a fixed class literal, not from T.
        val v: Any = when(String::class) {
            Int::class -> value[intKey(name)] ?: 0
            Double::class -> value[doubleKey(name)] ?: 0.0
            String::class -> value[stringKey(name)] ?: ""
            Float::class -> value[floatKey(name)] ?: 0f
            Long::class -> value[longKey(name)] ?: 0L
            Boolean::class -> value[booleanKey(name)] ?: false
            else -> throw IllegalArgumentException("This type can be saved into Preferences")
        }
        collector.emit(v as String)
    }

}
