/*
 * Lets a failed upstream end with one emitted response built from the shared cache reference,
 * instead of passing the error on.
 */
package com.dortario.util

import com.google.gson.JsonElement
import com.torlanex.library.core.base.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// On any upstream error, emits a successful response carrying the local cache
class FormCacheFallbackHandler(private val cache: Ref.ObjectRef<JsonElement?>) :
    suspend (FlowCollector<BaseResponse<JsonElement>>, Throwable) -> Unit {
    /**
     * The throwable is not inspected, and cache.element is read at emit time and may be null.
     */
    override suspend fun invoke(collector: FlowCollector<BaseResponse<JsonElement>>, t: Throwable) {
        val rsp = BaseResponse<JsonElement>().apply {
            code = 0
            result = cache.element
        }
        collector.emit(rsp)
    }
}
