/*
 * Decorates a source flow so that each collection passes its values through
 * DeleteTypeErrorCollector, so collectors never receive null or empty strings.
 */
package com.jz.workspace.ui.project.activity

import kotlinx.coroutines.flow.Flow

/**
 * 删除类型错误过滤流 - 过滤空字符串
 */
class DeleteTypeErrorFilterFlow(
    private val source: Flow<String?>
) : Flow<String?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String?>) {
        source.collect(DeleteTypeErrorCollector(collector))
    }
}
