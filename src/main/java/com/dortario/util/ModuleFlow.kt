package com.dortario.util

import kotlinx.coroutines.flow.Flow

/**
 * 模块缓存流：由(组ID, 班组类型)读取该模块的本地表单缓存
 */
fun moduleFlow(module: String?): suspend (Pair<String, String>) -> Flow<String> =
    CacheElementFlowFactory(module.toString())
