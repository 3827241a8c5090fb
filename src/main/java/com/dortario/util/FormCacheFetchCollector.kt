/*
 * For each cached string it receives, parses it into the shared localCache reference, then fetches
 * the form from the service and forwards that response. The cache is set before the request, so
 * any later stage that reads localCache sees this value.
 */
package com.dortario.util

import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.torlanex.library.base.utils.LUtils
import com.torlanex.library.core.base.BaseResponse
import com.jz.common.di.gson
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FormCacheFetchCollector(
    private val downstream: FlowCollector<BaseResponse<JsonElement>>,
    private val localCache: Ref.ObjectRef<JsonElement?>,
    private val groupId: Ref.ObjectRef<String?>,
    private val classType: Ref.ObjectRef<String?>,
    private val module: String
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Malformed JSON sets the cache to null instead of failing the flow.
        localCache.element = try {
            gson.fromJson(value, JsonElement::class.java)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
        LUtils.e("localCache",localCache.element.toString())
        // groupId and classType are read from their references at call time, not at construction.
        val rsp = FormCacheHelper.service.getFormCache(groupId.element, classType.element, module)
        downstream.emit(rsp)
    }

}
