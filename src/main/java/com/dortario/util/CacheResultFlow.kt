/*
 * Wraps a response flow so that every item a collector receives first passes through
 * CacheResultFilter; each collect call collects the source again.
 */
package com.dortario.util

import com.google.gson.JsonElement
import com.torlanex.library.core.base.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

private class CacheResultFlow(
    private val source: Flow<BaseResponse<JsonElement>>,
    private val localCache: Ref.ObjectRef<JsonElement?>,
) : Flow<BaseResponse<JsonElement>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<JsonElement>>) {
        source.collect(CacheResultFilter(collector, localCache))
    }
}
