/*
 * Turns a nullable-string flow into a String flow: collecting it collects the source through
 * NonEmptyStringCollector, which skips null and empty values.
 */
package com.jz.workspace.ui.project.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 过滤非空字符串的Flow包装器
 */
class NonEmptyStringFlow(private val source: Flow<String?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(NonEmptyStringCollector(collector))
    }
}
