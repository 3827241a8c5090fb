/*
 * Immutable data class pairing an integer icon value with a name, compared by value.
 */
package com.jz.workspace.bean

data class FileOperateBean (
     val icon: Int,
     val name: String
)
