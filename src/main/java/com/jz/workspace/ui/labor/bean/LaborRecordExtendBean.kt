/*
 * Holds four nullable entry counters, each defaulting to zero when omitted.
 */
package com.jz.workspace.ui.labor.bean

data class LaborRecordExtendBean(
   var enter_count: Int? = 0 ,
   var enter_project_count: Int? = 0,
   var enter_working_team_count: Int? = 0,
   var current_working_team_count: Int? = 0
)
