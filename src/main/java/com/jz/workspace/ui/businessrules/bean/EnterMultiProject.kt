/*
 * Data holder for an allowed project count, which defaults to 0, and a notify_way code.
 */
package com.jz.workspace.ui.businessrules.bean

data class EnterMultiProject(
    val allow_enter_project_count: Int = 0,
    val notify_way: Int = 1
)
