/*
 * Passes each response through, first replacing the result of any unsuccessful one with the shared
 * cached form; successful responses keep their server result.
 */
package com.dortario.util

import com.google.gson.JsonElement
import com.torlanex.library.core.base.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FormCacheResultCollector<T : BaseResponse<JsonElement>>(
    private val downstream: FlowCollector<BaseResponse<JsonElement>>, private val localCache: Ref.ObjectRef<JsonElement?>
) : FlowCollector<BaseResponse<JsonElement>> {
    override suspend fun emit(value: BaseResponse<JsonElement>) {
        // The response object is changed in place and the same instance is emitted; a null cache
        // leaves a null result.
        value.apply {
            // a failed request falls back to the locally cached form
            if (!success()) {
                result = localCache.element
            }
        }
        downstream.emit(value)
    }

}
