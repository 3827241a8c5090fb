/*
 * Decorates an Int? source flow so that each collection passes its values through
 * DeleteTypeSuccessCollector before they reach the caller's collector.
 */
package com.jz.workspace.ui.project.activity

import kotlinx.coroutines.flow.Flow

/**
 * 删除类型成功过滤流 - 过滤空值
 */
class DeleteTypeSuccessFilterFlow(
    private val source: Flow<Int?>
) : Flow<Int?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Int?>) {
        source.collect(DeleteTypeSuccessCollector(collector))
    }
}
