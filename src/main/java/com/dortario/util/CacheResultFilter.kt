/*
 * Passes each response on as is when success() holds; otherwise its result is replaced by the
 * cached value, so callers get cached data instead of the failed payload.
 */
package com.dortario.util

import com.google.gson.JsonElement
import com.torlanex.library.core.base.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * 接口返回结果转换类
 * 请求成功直接返回结果 请求失败返回缓存
 */
internal class CacheResultFilter(
    private val collector: FlowCollector<BaseResponse<JsonElement>>,
    private val localCache: Ref.ObjectRef<JsonElement?>,
) : FlowCollector<BaseResponse<JsonElement>> {
    override suspend fun emit(value: BaseResponse<JsonElement>) {
        if (!value.success()) value.result = localCache.element
        collector.emit(value)
    }
}
