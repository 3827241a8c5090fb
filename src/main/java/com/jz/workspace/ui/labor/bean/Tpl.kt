/*
 * Holds accounting and overtime settings: money amounts as strings, hour-to-workday ratios as
 * nullable doubles.
 */
package com.jz.workspace.ui.labor.bean

data class Tpl(
    val accounts_type: Int,
    val group_id: Int?,
    val id: Int?,
    val overtime_hour_money: String?,
    val overtime_hours_to_workday: Double?,
    val overtime_type: Int,
    val work_hours_to_workday: Double?,
    val work_money_to_workday: String?
)
