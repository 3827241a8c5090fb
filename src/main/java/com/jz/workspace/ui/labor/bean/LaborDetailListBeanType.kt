/*
 * Integer constants for detail list row kinds. The extend and not-identity kinds use negative
 * values, which keeps them apart from 0 to 5.
 */
package com.jz.workspace.ui.labor.bean

object LaborDetailListBeanType {
    const val TYPE_NORMAL = 0
    const val TYPE_TITLE = 1
    const val TYPE_IDENTITY = 2
    const val TYPE_CERTIFICATE = 3
    const val TYPE_REMAKE = 4
    const val TYPE_FILE = 5
    const val TYPE_EXTEND = -1
    const val TYPE_NOT_IDENTITY = -2
}
