/*
 * Finds cached JSON for a group and class type and passes it to applyCache on the main dispatcher.
 * Empty strings stand in when no group or class type is found. The group id is resolved on the IO
 * dispatcher. zip pairs it with the class type, and moduleFlow turns the pair into the cached
 * data. Any failure turns into a single null, so the callbacks still get an answer.
 */
package com.dortario.util

import com.dortario.constance.GlobalVariable
import com.google.gson.JsonElement
import com.jz.common.di.getGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.withContext

suspend inline fun <reified T : Any> getCacheElementInlined(
    groupId: String?,
    classType: String?,
    module: String,
    noinline onResult: ((T?) -> Unit)?,
    noinline onListResult: ((MutableList<T>?) -> Unit)?
) {
    var currentGroupId = ""
    var currentClassType = ""
    // Holds the last parsed element. The catch block resets it to null, and the final map reads it
    // instead of the emitted value.
    var currentCache: JsonElement? = null

    // Falls back to the globally selected group and class type when none is given
    val cacheFlow = flow {
        emit(groupId ?: GlobalVariable.getGroupId() ?: "")
    }.flowOn(Dispatchers.IO)
        .zip(flow {
            emit(classType ?: GlobalVariable.getClassType() ?: "")
        }) { zippedGroupId, zippedClassType ->
            currentGroupId = zippedGroupId
            currentClassType = zippedClassType
            zippedGroupId to zippedClassType
        }
        .flatMapConcat {
            // flatMapConcat fully collects the flow that moduleFlow builds for the pair before
            // taking the next pair.
            moduleFlow(module)(it)
        }
    val data: Flow<JsonElement?> = flow {
        cacheFlow.collect { json ->
            currentCache = getGson().fromJson(json, JsonElement::class.java)
            emit(currentCache)
        }
    }.catch {
        it.printStackTrace()
        currentCache = null
        emit(null)
    }
    val result = data.map { currentCache }
    result.collect { cache ->
        withContext(Dispatchers.Main) {
            // Runs once for each element the module flow yields.
            applyCache(cache, onResult, onListResult)
        }
    }
}
