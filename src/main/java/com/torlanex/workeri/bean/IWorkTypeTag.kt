package com.torlanex.workeri.bean

/**
 * Like the scalar getters, valueGet() may be null when the tag has no values.
 */
interface IWorkTypeTag {
    fun typeGet(): Int?
    fun pageGet(): Int?
    fun nameGet(): String?
    fun sortGet(): Int?
    fun isMultiGet(): Int?
    fun isNoteGet(): Int?
    fun valueGet(): List<IWorkTypeTagValue>?
}
