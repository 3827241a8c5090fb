/*
 * Holds one attendance rule group: a title and its lines of text.
 */
package com.jz.sign.bean

data class AttendanceRulesBean(
    var title: String,
    var list: ArrayList<String>
)
