/*
 * Plain class, not a data class, so equality is by reference; sort defaults to -1.
 */
package com.jz.workspace.bean

class DialogTitleBean(
    var name: String = "",
    var id: Int = 0,
    var type: String? = "",
    var sort: Int = -1,
    var select: Boolean = false,
)
