/*
 * Loads a cached form and hands it to operation.getCache, or null when there is nothing usable.
 * The group id (computed on the IO dispatcher) is zipped with the class type, and each pair is
 * expanded through moduleFlow. pairCombiner also copies the pair into the shared Ref holders,
 * which catchFlow reads alongside the exception holder that catchFlow, catchHandler and
 * responseFlow share.
 */
package com.dortario.util

import android.app.Activity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.torlanex.library.core.base.BaseResponse
import com.jz.common.di.gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip

/**
 * 加载表单缓存数据
 */
suspend fun <T> loadFormCache(
    requestId: String?,
    requestClassType: String?,
    requestModule: String?,
    clazz: Class<T>,
    activity: Activity,
    operation: FormCacheOperation<T>
) {
    // Holders start as empty strings and are overwritten by pairCombiner once the zip emits.
    val groupId = Ref.ObjectRef<String>()
    groupId.element = ""
    val classType = Ref.ObjectRef<String>()
    classType.element = ""
    val exception = Ref.ObjectRef<JsonElement?>()
    // flowOn(Dispatchers.IO) moves only the upstream group-id flow; classTypeFlow, zipped
    // afterwards, runs in the collecting context.
    val source = flow(groupIdFlow(requestId))
        .flowOn(Dispatchers.IO)
        .zip(flow(classTypeFlow(requestClassType)), pairCombiner(groupId, classType))
        .flatMapConcat(moduleFlow(requestModule))
    val caught = flow(catchFlow(source, exception, groupId, classType, requestModule))
        .catch(catchHandler(exception))
    responseFlow(caught, exception)
        .collect(object : FlowCollector<BaseResponse<JsonElement>> {
            override suspend fun emit(value: BaseResponse<JsonElement>) {
                val data = value.result
                // A null result, a non-object such as a JsonArray or JsonNull, or an empty {}
                // object all go to the else branch and report null.
                if (data != null && data is JsonObject && data.size() != 0) {
                    try {
                        // Only JsonSyntaxException is caught below; any other exception propagates
                        // out of collect.
                        val cacheInfo = gson.fromJson<T>(data, clazz)
                        // 界面仍存在时才回调
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            operation.getCache(cacheInfo)
                        }
                        // currentGetJob is cancelled on all three paths, whether or not the
                        // activity is still alive.
                        FormCacheHelper.currentGetJob?.cancel()
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            operation.getCache(null)
                        }
                        FormCacheHelper.currentGetJob?.cancel()
                    }
                } else {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        operation.getCache(null)
                    }
                    FormCacheHelper.currentGetJob?.cancel()
                }
            }
        })
}
