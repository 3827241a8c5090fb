/*
 * Feeds each string from the given flow through a CacheResponseCollector, which emits one service
 * response per string into this receiver collector.
 */
package com.dortario.util

import com.google.gson.JsonElement
import com.torlanex.library.core.base.BaseResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseResponse<JsonElement>>.collectCacheResponses(
    flow: Flow<String>,
    localCache: Ref.ObjectRef<JsonElement?>,
    groupId: Ref.ObjectRef<String>,
    classType: Ref.ObjectRef<String>,
    module: String
) {
    // Suspends until the string flow completes.
    flow.collect(
        CacheResponseCollector(
            collector = this,
            localCache = localCache,
            groupId = groupId,
            classType = classType,
            module = module
        )
    )
}
