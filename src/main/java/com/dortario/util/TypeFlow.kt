package com.dortario.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 班组类型流：为空时取全局班组类型
 */
fun typeFlow(type: String?): Flow<String> = flow(classTypeFlow(type))
