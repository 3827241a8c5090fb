/*
 * Data class holding a nullable list of integer uids, so null and empty differ.
 */
package com.jz.workspace.bean

data class SignUidByDateBean(
    val uids: List<Int>?
)
