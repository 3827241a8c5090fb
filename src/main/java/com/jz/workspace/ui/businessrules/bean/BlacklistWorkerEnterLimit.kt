/*
 * Data holder with a single notify_way code, which defaults to 1.
 */
package com.jz.workspace.ui.businessrules.bean

data class BlacklistWorkerEnterLimit(
    val notify_way: Int = 1
)
