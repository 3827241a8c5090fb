/*
 * A terminal collector that passes each response's result to the callback, including null, and
 * ignores the code and success state.
 */
package com.dortario.util

import com.google.gson.JsonElement
import com.torlanex.library.core.base.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class ResponseCollector(private val onResponse: (JsonElement?) -> Unit) : FlowCollector<BaseResponse<JsonElement>> {
    override suspend fun emit(response: BaseResponse<JsonElement>) {
        onResponse(response.result)
    }
}
