package com.jz.workspace.ui.labor.bean

/**
 * Defaults to null so the bean can be built without work types.
 */
data class WorkerBaseConfigBean(
    //工种信息
    val work_type_list: List<LaborListShitChildBean>? = null
)
