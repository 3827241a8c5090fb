/*
 * Holds one month cell's year, month and the limit flags that set its style.
 */
package com.jz.common.widget.calendar.month

data class MonthBean(
    var toMonthLimit: Int = 0,
    var monthLength: Int = 0,
    var year: Int = 0,
    var month: Int = 0,
    var moreThanOneYear: Boolean = false,
) {}
