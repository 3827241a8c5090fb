package com.jz.workspace.ui.labor.bean

/*
预警查询
* */
data class LaborWarningBean(
    val warning: Boolean? = false,//	当前工地是否有预警项
    val warning_data: LaborWarningDataBean? = null
)
