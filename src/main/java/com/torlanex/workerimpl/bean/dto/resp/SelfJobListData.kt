/*
 * Nests two data classes for a list response: Root wraps an optional project list and a next_state
 * string, and Project holds each item's nullable fields.
 */
package com.torlanex.workerimpl.bean.dto.resp

class SelfJobListData {

    data class Root(
        val project_list: List<Project>? = null,
        val next_state: String? = null
    )

    data class Project(
        val approval_status: Int? = null,
        val pid: Long? = null,
        val pro_title: String? = null,
        val pro_description: String? = null,
        var operate_stick_status: Int? = null,
        var is_full: Boolean? = null,
        val is_expired: Boolean? = null,
        val city_code:String? = null,
        val city_short_name:String? = null
    )
}
