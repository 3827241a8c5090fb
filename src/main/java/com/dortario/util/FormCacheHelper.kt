package com.dortario.util

import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.torlanex.library.base.utils.LUtils
import com.jz.common.di.gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.zip

class FormCacheHelper {
    companion object {
        //从缓存还有接口获取设置列表头显示的字段集合
        suspend fun getCacheElement(
            id: String,
            type: String,
            module: String,
            onResponse: (com.google.gson.JsonElement) -> Unit
        ) {
            coroutineScope {
                // Held outside the chain so catch and map still see the parsed local cache,
                // whether the remote call succeeds or throws.
                var localCache: JsonElement? = null
                var groupId = ""
                var classType = ""
                flow { emit(id) }
                    .flowOn(Dispatchers.IO)
                    .zip(flow { emit(type) }) { lhs, rhs ->
                        groupId = lhs
                        // Kept for the service call in transform, which receives only the string
                        // from loadModule.
                        classType = rhs
                        combineIds(lhs, rhs)
                    }
                    .flatMapConcat { loadModule(it, module) }
                    .transform { str: String ->
                        // Unparseable local cache is treated as absent
                        localCache = try {
                            gson.fromJson(str, JsonElement::class.java)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                            null
                        }
                        LUtils.e("localCache", localCache.toString())
                        // Runs once for each string from loadModule, and the local cache is parsed
                        // first so it is already set if this request throws.
                        emit(getService().getFormCache(groupId, classType, module))
                    }
                    .catch { handleError(it, localCache) }
                    .map { transformResponse(it, localCache) }
                    .collect { response -> response.data?.let { onResponse(it) } }
            }
        }

        //保存到缓存和接口
        suspend fun saveCache(
            cache: Any?,
            id: String,
            type: String,
            module: String,
        ) {
            coroutineScope {
                flow {
                    val json: String? = try {
                        gson.toJson(cache)
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                        null
                    }
                    emit(json)
                }
                    .collect {
                        // When serialization failed, the value is null and nothing is saved.
                        it?.let { str -> saveCacheStr(id, type, module, str) }
                    }
            }
        }
    }
}
