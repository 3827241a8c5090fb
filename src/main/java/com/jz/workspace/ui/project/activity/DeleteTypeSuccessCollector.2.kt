package com.jz.workspace.ui.project.activity

/**
 * 删除类型成功收集器 - 过滤空值
 */
class DeleteTypeSuccessCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Int?>
) : kotlinx.coroutines.flow.FlowCollector<Int?> {
    /**
     * Only non-null values reach the wrapped collector. A null emission is dropped without any
     * signal.
     */
    override suspend fun emit(value: Int?) {
        if (value != null) {
            collector.emit(value)
        }
    }
}
