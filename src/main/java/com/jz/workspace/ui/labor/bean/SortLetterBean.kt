/*
 * Groups items of any type under one sorting letter; both fields are mutable.
 */
package com.jz.workspace.ui.labor.bean

data class SortLetterBean<T>(var sortLetters:String = "",var users:MutableList<T> = mutableListOf<T>())
