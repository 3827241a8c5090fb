/*
 * Resolves an id and a type into two ids, fetches a cached JSON element for them and hands the
 * decoded object, or null, to onResult. The zip stage stores both ids in the Ref holders, which
 * moduleFlow and sourceFlow then read along with localCache. Failed or thrown requests fall back
 * to localCache.element, and every collected response ends by cancelling
 * FormCacheHelper.currentGetJob.
 */
package com.dortario.util

import com.dortario.constance.GlobalVariable
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.torlanex.library.core.base.BaseResponse
import com.jz.common.di.gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlin.jvm.internal.Ref

suspend inline fun <T> getCacheElement(
    id: String?,
    type: String?,
    module: String?,
    clazz: Class<T>,
    crossinline onResult: (T?) -> Unit,
) {
    // Ref holders carry the zipped ids out of the lambda into later stages, starting empty until
    // zip runs.
    val test = Ref.ObjectRef<String>()
    test.element = ""
    val text = Ref.ObjectRef<String>()
    text.element = ""
    val localCache = Ref.ObjectRef<JsonElement>()
    // A null id falls back to the group id, and a missing group id falls back to "".
    flow<String> {
        // id为null则返回当前groupid
        emit(id ?: GlobalVariable.getGroupId() ?: "")
    }.flowOn(Dispatchers.IO).zip(typeFlow(type)) { testText, realText ->
        test.element = testText
        text.element = realText
    }.flatMapConcat {
        // The zip value is ignored; the ids combined in test and text pick the cache key.
        moduleFlow(module)(test.element to text.element)
    }.sourceFlow(
        localCache,
        test,
        text,
        module
    )
        .catch {
            // Any exception becomes a response with code 0 holding the local cache, so collect
            // still calls onResult.
            val response = BaseResponse<JsonElement>()
            response.code = 0
            response.result = localCache.element
            emit(response)
        }
        .map { response ->
            // 请求失败时使用本地缓存
            if (!response.success()) {
                response.result = localCache.element
            }
            response
        }
        .collect {
            val result=it.result
            // Only a non-empty JsonObject is decoded; null, arrays, primitives or {} all yield
            // onResult(null).
            if (result!=null&&result is JsonObject&&result.size()!=0) {
                try {
                    val element = gson.fromJson(result, clazz)
                    onResult(element)
                    FormCacheHelper.currentGetJob?.cancel()
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    onResult(null)
                    FormCacheHelper.currentGetJob?.cancel()
                }
            }else{
                onResult(null)
                FormCacheHelper.currentGetJob?.cancel()
            }
        }
}
