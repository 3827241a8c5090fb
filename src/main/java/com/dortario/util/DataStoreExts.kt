/*
 * Extension functions read and write single typed values in a Preferences DataStore, keyed by a
 * string name. Readers map the store's data flow to one value and choose the key type (Long,
 * String, Int, Float, Double or Boolean) from a default's runtime type or a reified type argument.
 * The writer chooses the key type from the value's runtime type inside one edit transaction. While
 * reading, an IOException is printed and replaced with empty preferences, so reads fall back to
 * defaults; other errors are rethrown.
 */
package com.dortario.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * The branch follows default's runtime type, so getData("count", 0) reads an Int key and
 * getData("count", 0L) reads a Long key; a missing key yields default.
 */
inline fun <reified T> DataStore<Preferences>.getData(name: String, default: T): Flow<T> {
    return data.catch {
        if (it is IOException) {
            it.printStackTrace()
            emit(emptyPreferences())
        } else {
            throw it
        }
    }.map { preferences ->
        val value = when (default) {
            is Long -> preferences[longPreferencesKey(name)] ?: default
            is String -> preferences[stringPreferencesKey(name)] ?: default
            is Int -> preferences[intPreferencesKey(name)] ?: default
            is Float -> preferences[floatPreferencesKey(name)] ?: default
            is Double -> preferences[doublePreferencesKey(name)] ?: default
            is Boolean -> preferences[booleanPreferencesKey(name)] ?: default
            else -> throw IllegalArgumentException("This type can be saved into Preferences")
        }
        value as T
    }
}

/**
 * With no default, the reified T picks the key, and a missing key gives that type's zero, false or
 * an empty string; a T outside the six classes, such as Any, throws.
 */
inline fun <reified T> DataStore<Preferences>.getData(name: String): Flow<T> {
    return data.catch {
        if (it is IOException) {
            it.printStackTrace()
            emit(emptyPreferences())
        } else {
            throw it
        }
    }.map { preferences ->
        val value = when (T::class) {
            Long::class -> preferences[longPreferencesKey(name)] ?: 0L
            String::class -> preferences[stringPreferencesKey(name)] ?: ""
            Int::class -> preferences[intPreferencesKey(name)] ?: 0
            Float::class -> preferences[floatPreferencesKey(name)] ?: 0f
            Double::class -> preferences[doublePreferencesKey(name)] ?: 0.0
            Boolean::class -> preferences[booleanPreferencesKey(name)] ?: false
            else -> throw IllegalArgumentException("This type can be saved into Preferences")
        }
        value as T
    }
}

/**
 * T is not reified, so the runtime type of value picks the key, and an unsupported value throws
 * inside the edit block. The returned Preferences is the snapshot after the edit.
 */
suspend fun <T> DataStore<Preferences>.putData(name: String, value: T): Preferences {
    return edit { preferences ->
        when (value) {
            is Long -> preferences[longPreferencesKey(name)] = value
            is String -> preferences[stringPreferencesKey(name)] = value
            is Int -> preferences[intPreferencesKey(name)] = value
            is Float -> preferences[floatPreferencesKey(name)] = value
            is Double -> preferences[doublePreferencesKey(name)] = value
            is Boolean -> preferences[booleanPreferencesKey(name)] = value
            else -> throw IllegalArgumentException("This type can be saved into Preferences")
        }
    }
}


/**
 * 挂起获取数据
 */
suspend inline fun <reified T> DataStore<Preferences>.getDataAwait(
    scope: CoroutineScope,
    name: String,
    default: T
): T = suspendCoroutine { cont ->
    scope.launch {
        // The flow is collected in a coroutine launched in scope, not in the caller, while the
        // caller stays suspended on cont; flowOn moves the upstream reads to the IO dispatcher.
        data.flowOn(Dispatchers.IO).catch {
            if (it is IOException) {
                it.printStackTrace()
                emit(emptyPreferences())
                cont.resumeWithException(it)
            } else {
                // A rethrown non-IO error ends the launched coroutine and is handled by scope, not
                // passed to cont.
                throw it
            }
        }.map { preferences ->
            val value = when (T::class) {
                Long::class -> preferences[longPreferencesKey(name)] ?: default
                String::class -> preferences[stringPreferencesKey(name)] ?: default
                Int::class -> preferences[intPreferencesKey(name)] ?: default
                Float::class -> preferences[floatPreferencesKey(name)] ?: default
                Double::class -> preferences[doublePreferencesKey(name)] ?: default
                Boolean::class -> preferences[booleanPreferencesKey(name)] ?: default
                else -> throw IllegalArgumentException("This type can be saved into Preferences")
            }
            value as T
        }.take(1).collect {
            // The continuation may only be resumed once
            cont.resume(it)
        }
    }
}
