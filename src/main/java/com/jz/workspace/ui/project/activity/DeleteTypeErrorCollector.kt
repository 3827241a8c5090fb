/*
 * Wraps a downstream collector and forwards only non-null, non-empty strings; null and empty
 * values are dropped.
 */
package com.jz.workspace.ui.project.activity

/**
 * 删除类型错误收集器 - 过滤空字符串
 */
class DeleteTypeErrorCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<String?>
) : kotlinx.coroutines.flow.FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (!value.isNullOrEmpty()) {
            collector.emit(value)
        }
    }
}
