/*
 * Builds flows that watch the cache store's preferences and yield the string stored under a
 * composed key. An IOException while reading becomes an empty snapshot, and any other exception
 * reaches the collector.
 */
package com.dortario.util

import androidx.datastore.preferences.core.emptyPreferences
import com.dortario.application.UclientApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import java.io.IOException

fun buildCacheFlow(
    type: Pair<String, String>,
    module: String
): Flow<String> {
    // Key order is second, first, uid, module: type ("a","b") with uid 7 and module "m" gives
    // "b_a_7_m".
    val name = type.second + "_" + type.first + "_" + UclientApplication.getUid() + "_" + module
    val flow = FormCacheHelper.getCacheStore(UclientApplication.getContext()).data.catch { exception ->
        if (exception is IOException) {
            emit(emptyPreferences())
        } else {
            throw exception
        }
    }
    return PreferenceFlow(flow, name)
}

/**
 * 缓存键值对构造方法
 */
class CacheFlowBuilder(private val module: String?){

    suspend operator fun invoke(pair: Pair<String?, String?>): Flow<String?> {
        // Null parts and a null module become the text null in the key.
        val formKey: String = pair.second + "_" + pair.first + "_"+ UclientApplication.getUid() + "_" + module

        val source = FormCacheHelper.getCacheStore(UclientApplication.getContext()).data.catch { e ->
            CacheStoreCatchLambda()(this, e)
        }
        return CacheStoreFlow(source, formKey)

    }
}
