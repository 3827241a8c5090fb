/*
 * Carries one day's date plus how it compares with today, one cell of the weekday calendar.
 */
package com.jz.common.widget.calendar.day

data class WeekdayBean(
    //与今天比较,0代表今天
    var toDay: Int = 0,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    //超过的周
    var diffWeek: Int = 0,
    //是否超过一年了
    var moreThanOneYear: Boolean = false,
) {
}
