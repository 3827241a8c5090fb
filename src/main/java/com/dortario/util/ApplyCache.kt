/*
 * Decodes a cached JSON element into T and reports it through callbacks. An object goes to
 * onResult and an array to onListResult. When the cache is empty or parsing fails, both callbacks
 * get null.
 */
package com.dortario.util

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jz.common.di.getGson

inline fun <reified T : Any> applyCache(
    cache: JsonElement?,
    noinline onResult: ((T?) -> Unit)?,
    noinline onListResult: ((MutableList<T>?) -> Unit)?
) {
    if (FormCacheHelper.isNullOrEmpty(cache)) {
        onResult?.invoke(null)
        onListResult?.invoke(null)
    } else {
        try {
            // A JSON primitive or JsonNull matches neither branch, so no callback runs for it.
            when (cache) {
                is JsonObject -> {
                    onResult?.invoke(getGson().fromJson(cache, T::class.java))
                }

                is JsonArray -> {
                    // T is reified, so the anonymous TypeToken carries the concrete list element
                    // type to Gson at each call site.
                    onListResult?.invoke(
                        getGson().fromJson<MutableList<T>>(cache, object : TypeToken<MutableList<T>>() {}.type)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Both callbacks are told null, since either may be the one the caller waits on.
            onResult?.invoke(null)
            onListResult?.invoke(null)
        }
    }
}
