/*
 * Turns each cached JSON string into a JsonElement kept in a shared cell, then asks the form-cache
 * service for data and passes that response downstream.
 */
package com.dortario.util

import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.torlanex.library.base.utils.LUtils
import com.torlanex.library.core.base.BaseResponse
import com.jz.common.di.getGson
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class CacheElementCollector(
    private val downstream: FlowCollector<BaseResponse<JsonElement>>,
    private val localCache: Ref.ObjectRef<JsonElement?>,
    private val groupId: Ref.ObjectRef<String?>,
    private val classType: Ref.ObjectRef<String?>,
    private val module: String,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Malformed JSON becomes null instead of an exception, so the cell is cleared and the
        // service call still runs.
        val cacheResult = try {
            getGson().fromJson(value, JsonElement::class.java)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
        localCache.element = cacheResult
        LUtils.e("localCache", "${localCache.element}")
        // The group and class cells are read at emit time, so whatever they hold then is sent,
        // possibly null.
        val res = FormCacheHelper.Companion.service.getFormCache(groupId.element, classType.element, module)
        downstream.emit(res)
    }
}
