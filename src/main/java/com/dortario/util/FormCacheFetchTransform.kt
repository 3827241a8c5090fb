/*
 * Acts as a flow-builder block: each invocation collects the cached-string flow through
 * FormCacheFetchCollector, so every upstream string yields one service response to the given
 * collector, with the shared references passed through unchanged.
 */
package com.dortario.util

import com.google.gson.JsonElement
import com.torlanex.library.core.base.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FormCacheFetchTransform(
    private val flow: Flow<String>,
    private val localCache: Ref.ObjectRef<JsonElement?>,
    private val groupId: Ref.ObjectRef<String?>,
    private val classType: Ref.ObjectRef<String?>,
    private val module: String
) : suspend (FlowCollector<BaseResponse<JsonElement>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<JsonElement>>) {
        flow.collect(FormCacheFetchCollector(collector, localCache, groupId, classType, module))
    }
}
