package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.company.bean.ProjectModulesBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 过滤掉 null 的 Flow。
 * 每次 collect 时把 collector 包成 FilteredModulesCollector 后再委托给上游。
 */
class FilteredModulesFlow(
    private val upstream: Flow<ProjectModulesBean?>,
) : Flow<ProjectModulesBean> {
    /**
     * Each call to collect collects the upstream again through a new filtering wrapper.
     */
    override suspend fun collect(collector: FlowCollector<ProjectModulesBean>) {
        upstream.collect(FilteredModulesCollector(collector))
    }
}
