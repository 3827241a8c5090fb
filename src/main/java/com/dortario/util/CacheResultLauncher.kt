/*
 * Ends a response flow: the result of each emitted response goes to formCacheResultBlock, and the
 * block it returns is launched on the main dispatcher in the helper's scope.
 */
package com.dortario.util

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.torlanex.library.core.base.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private class CacheResultLauncher(
    private val onResult: (JsonElement?) -> Unit,
    private val onListResult: (JsonArray?) -> Unit,
) : FlowCollector<BaseResponse<JsonElement>> {
    override suspend fun emit(value: BaseResponse<JsonElement>) {
        val result = value.result
        // emit returns right after launching, without waiting for the block to finish.
        FormCacheHelper.Companion.scope.launch(
            Dispatchers.Main,
            block = formCacheResultBlock(result, onResult, onListResult)
        )
    }
}
