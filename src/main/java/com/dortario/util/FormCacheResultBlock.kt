package com.dortario.util

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineScope

/**
 * 缓存结果回调：数组交给onListResult，其他交给onResult
 */
fun formCacheResultBlock(
    result: JsonElement?,
    onResult: (JsonElement?) -> Unit,
    onListResult: (JsonArray?) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    if (result is JsonArray) onListResult(result) else onResult(result)
}
