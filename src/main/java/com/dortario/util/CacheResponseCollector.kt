/*
 * Turns each cached JSON string into a JsonElement and stores it in the shared localCache holder.
 * It then requests the form cache for the current groupId and classType and passes that response
 * downstream.
 */
package com.dortario.util

import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.torlanex.library.base.utils.LUtils
import com.torlanex.library.core.base.BaseResponse
import com.jz.common.di.getGson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CacheResponseCollector(
    private val collector: FlowCollector<BaseResponse<JsonElement>>,
    private val localCache: Ref.ObjectRef<JsonElement?>,
    private val groupId: Ref.ObjectRef<String>,
    private val classType: Ref.ObjectRef<String>,
    private val module: String
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Malformed JSON prints its stack trace and stores null, and the service request still
        // runs.
        val result = try {
            getGson().fromJson<JsonElement>(value, JsonElement::class.java)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
        localCache.element = result
        LUtils.e("localCache", "${localCache.element}")
        // The holders are read again at each emission.
        val response = FormCacheHelper.service.getFormCache(groupId.element, classType.element, module)
        collector.emit(response)
    }
}
