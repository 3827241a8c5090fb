/*
 * Recovers from a flow error by emitting one response with code 0 that carries the value last
 * stored in the shared cache cell, which may be null.
 */
package com.dortario.util

import com.google.gson.JsonElement
import com.torlanex.library.core.base.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

private class CacheElementErrorHandler(
    private val localCache: Ref.ObjectRef<JsonElement?>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<JsonElement>>,
        e: Throwable,
    ) {
        collector.emit(BaseResponse<JsonElement>().apply {
            code = 0
            result = localCache.element
        })
    }
}
