/*
 * Gson-mapped, parcelable option inside a work type tag, exposing its id, name and input box tip
 * through the IWorkTypeTagValue getters; every field defaults to null.
 */
package com.torlanex.workerimpl.bean.dto.resp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torlanex.workeri.bean.IWorkTypeTagValue

import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkTypeTagValueDto(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("input_box_tip")
    val inputBoxTips: String? = null
) : Parcelable, IWorkTypeTagValue {

    override fun idGet(): Long? {
        return id
    }

    override fun nameGet(): String? {
        return name
    }

    override fun inputBoxTipsGet(): String? {
        return inputBoxTips
    }

}
