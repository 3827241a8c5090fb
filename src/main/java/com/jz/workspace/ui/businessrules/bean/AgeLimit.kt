/*
 * Data holder for a minimum age, separate man and woman maximum ages, and a notify_way code.
 */
package com.jz.workspace.ui.businessrules.bean

data class AgeLimit(
    val min_age: Int = 16,
    val man_max_age: Int = 99,
    val woman_max_age: Int = 99,
    val notify_way: Int = 1
)
