package com.dortario.util

import com.google.gson.JsonElement
import com.torlanex.library.core.base.BaseResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 本地缓存流转为接口响应流，解析出的本地缓存留在localCache
 */
fun catchFlow(
    source: Flow<String>,
    localCache: Ref.ObjectRef<JsonElement?>,
    groupId: Ref.ObjectRef<String>,
    classType: Ref.ObjectRef<String>,
    module: String?
): suspend FlowCollector<BaseResponse<JsonElement>>.() -> Unit = {
    collectCacheResponses(source, localCache, groupId, classType, module.toString())
}
