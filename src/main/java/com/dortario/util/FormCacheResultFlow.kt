/*
 * Wraps an upstream response flow so each collection routes it through FormCacheResultCollector,
 * which swaps in the shared cache for failed results.
 */
package com.dortario.util

import com.google.gson.JsonElement
import com.torlanex.library.core.base.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FormCacheResultFlow(
    private val upstream: Flow<BaseResponse<JsonElement>>,
    private val localCache: Ref.ObjectRef<JsonElement?>
) : Flow<BaseResponse<JsonElement>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<JsonElement>>) {
        // A new collector is made per collect call, but all of them share the one localCache
        // reference.
        upstream.collect(FormCacheResultCollector<BaseResponse<JsonElement>>(collector, localCache))
    }

}
