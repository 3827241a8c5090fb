/*
 * Gson-mapped, parcelable work type tag that hands its fields to callers through the IWorkTypeTag
 * getters. Flags such as is_multi and is_note arrive as nullable Ints rather than booleans.
 */
package com.torlanex.workerimpl.bean.dto.resp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torlanex.workeri.bean.IWorkTypeTag
import com.torlanex.workeri.bean.IWorkTypeTagValue

import kotlinx.parcelize.Parcelize

/**
 * Every parameter defaults to null, so Kotlin emits a no-arg constructor; keys missing from the
 * JSON keep those null defaults.
 */
@Parcelize
data class WorkTypeTagDto(
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("is_multi")
    var isMulti: Int? = null,
    /**
     * 排序
     */
    @SerializedName("sort")
    var sort: Int? = null,
    @SerializedName("page")
    var page: Int? = null,
    @SerializedName("is_note")
    var isNote: Int? = null,
    @SerializedName("must_optional")
    var required: Int? = null,
    @SerializedName("list")
    var value: List<WorkTypeTagValueDto?>? = null
) : Parcelable, IWorkTypeTag {

    override fun typeGet(): Int? {
        return type
    }

    override fun nameGet(): String? {
        return name
    }

    override fun isMultiGet(): Int? {
        return isMulti
    }

    override fun sortGet(): Int? {
        return sort
    }

    override fun pageGet(): Int? {
        return page
    }

    override fun isNoteGet(): Int? {
        return isNote
    }

    /**
     * The cast creates no new list: each WorkTypeTagValueDto implements IWorkTypeTagValue, so the
     * parsed list is returned as is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun valueGet(): List<IWorkTypeTagValue>? {
        return value as List<IWorkTypeTagValue>?
    }

}
