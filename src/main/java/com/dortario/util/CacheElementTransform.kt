/*
 * Runs a string flow through CacheElementCollector, which stores each cached string as a
 * JsonElement and emits a service response to the given collector.
 */
package com.dortario.util

import com.google.gson.JsonElement
import com.torlanex.library.core.base.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * 转换缓存数据为{JsonElement}
 */
private class CacheElementTransform(
    private val sourceFlow: Flow<String>,
    private val localCache: Ref.ObjectRef<JsonElement?>,
    private val groupId: Ref.ObjectRef<String?>,
    private val classType: Ref.ObjectRef<String?>,
    private val module: String,
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<JsonElement>>) {
        // Suspends until the source completes; each emitted string triggers its own service call.
        sourceFlow.collect(CacheElementCollector(collector, localCache, groupId, classType, module))
    }
}
