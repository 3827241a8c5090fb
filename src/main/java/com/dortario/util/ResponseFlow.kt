package com.dortario.util

import com.google.gson.JsonElement
import com.torlanex.library.core.base.BaseResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

/**
 * 请求失败的响应改用本地缓存
 */
fun responseFlow(source: Flow<BaseResponse<JsonElement>>, localCache: Ref.ObjectRef<JsonElement?>): Flow<BaseResponse<JsonElement>> =
    FormCacheResultFlow(source, localCache)
