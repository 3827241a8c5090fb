package com.dortario.util

import com.google.gson.JsonElement
import com.torlanex.library.core.base.BaseResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求出错时发出携带本地缓存的响应
 */
fun catchHandler(localCache: Ref.ObjectRef<JsonElement?>): suspend FlowCollector<BaseResponse<JsonElement>>.(Throwable) -> Unit =
    FormCacheFallbackHandler(localCache)
