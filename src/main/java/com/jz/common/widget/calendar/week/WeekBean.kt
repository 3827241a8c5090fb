/*
 * Plain data holder for one week cell: a sign flag, a start time and a week offset.
 */
package com.jz.common.widget.calendar.week

data class WeekBean(
    var toWeek: Int = 0,
    var weekTimeStart: Long = 0,
    var diffWeek: Int = 0
)
