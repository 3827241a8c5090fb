/*
 * Turns a form cache object into JSON, or passes a String through as is, and hands the text to
 * saveCacheStr for storage.
 */
package com.dortario.util

import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 保存表单缓存(协程)
 * @param cache         表单缓存数据类实例
 * @param groupId       组ID
 * @param classType     班组类型
 * @param module        模块键
 */
internal suspend inline fun <reified T : Any> saveCacheCoroutine(
    cache: T,
    groupId: String? = null,
    classType: String? = null,
    module: String
) {
    // flowOn(IO) applies only to this emission; the JSON conversion and the saveCacheStr call run
    // in the collecting coroutine's context.
    flow {
        emit(cache)
    }.flowOn(Dispatchers.IO)
        .collect { data ->
            val cacheStr = if (data !is String) {
                GsonUtils.toJson(data)
            } else data.toString()
            saveCacheStr(groupId, classType, module, cacheStr)
        }
}
