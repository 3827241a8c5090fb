package com.jz.workspace.bean

/**
 * Not a data class, so instances compare by identity; msg may be null.
 */
class StatusError(val code: Int, val msg: String?): Status()
