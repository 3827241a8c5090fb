/*
 * Error handler for a response flow: on any failure it emits a replacement response with code 0.
 */
package com.dortario.util

import com.google.gson.JsonElement
import com.torlanex.library.core.base.BaseResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CacheErrorFallback(private val localCache: Ref.ObjectRef<JsonElement?>) : suspend (FlowCollector<BaseResponse<JsonElement>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<JsonElement>>, cause: Throwable) {
        collector.emit(BaseResponse<JsonElement>().run {
            code = 0
            // The shared reference is read only when the error arrives, so the latest cached
            // element is used, which may be null.
            result = localCache.element
            this
        })
    }
}
