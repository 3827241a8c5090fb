package com.jz.workspace.ui.labor.bean

/*
年龄查询
* */
data class LaborWarningAgeBean(
    val min_age: Int? = null,
    val man_max_age: Int? = null,
    val woman_max_age: Int? = null,
    val allow_enter_project_count: Int? = null,
    val notify_way: Int? = null//	1 表示提醒，2 表示警告
)
