/*
 * Wraps a nullable list of wage standard groups as a single payload.
 */
package com.jz.workspace.ui.labor.bean

data class WageStandardListBean(
    val list: List<WageStandardBean>?
)
