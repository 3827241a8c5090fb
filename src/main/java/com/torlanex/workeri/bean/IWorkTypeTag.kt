package com.torlanex.workeri.bean

/**
 * valueGet() is non-null, unlike the scalar getters, so it can be iterated without a check.
 */
interface IWorkTypeTag {
    fun typeGet(): Int?
    fun pageGet(): Int?
    fun nameGet(): String?
    fun sortGet(): Int?
    fun isMultiGet(): Int?
    fun isNoteGet(): Int?
    fun valueGet(): List<IWorkTypeTagValue>
}
