/*
 * Wraps a downstream collector so that responses for which success() holds pass through unchanged,
 * while other responses get the shared cached element as their result.
 */
package com.dortario.util

import com.google.gson.JsonElement
import com.torlanex.library.core.base.BaseResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CacheResponseFallbackCollector(private val collector: FlowCollector<BaseResponse<JsonElement>>, private val localCache: Ref.ObjectRef<JsonElement?>) :
    FlowCollector<BaseResponse<JsonElement>> {
    // A failed response carries the locally cached element instead.
    override suspend fun emit(value: BaseResponse<JsonElement>) {
        // apply changes the incoming response object itself and does not forward a copy.
        collector.emit(if (value.success()) value else value.apply { result = localCache.element })
    }
}
