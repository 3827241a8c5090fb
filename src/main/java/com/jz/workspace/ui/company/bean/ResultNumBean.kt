/*
 * Holds a single nullable count that defaults to 0.
 */
package com.jz.workspace.ui.company.bean

data class ResultNumBean(
    var num: Int? = 0
)
