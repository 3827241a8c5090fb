/*
 * Gson-mapped data classes for a JSON response that lists recommended workers. Root holds the
 * "list" array, and each entry nests a profile, its work types, a city and a self-introduction.
 * Every property is a nullable var, so any key missing from the JSON arrives as null and callers
 * must check it before use.
 */
package com.torlanex.workerimpl.bean.dto.resp

import com.google.gson.annotations.SerializedName

/**
 * The outer class only groups the nested types and holds no state of its own.
 */
class RecommendWorkerResp {

    data class Root(
        @SerializedName("list")
        var workerList: MutableList<WorkerSummaryDto>?
    )

    /**
     * The three auth flags and role_type are Ints, not Booleans, and their values are not
     * interpreted here.
     */
    data class WorkerSummaryDto(
        @SerializedName("uid")
        var uid: Long?,

        @SerializedName("is_verified")
        var realNameAuthed: Int?,

        @SerializedName("is_auth")
        var laborAuthed: Int?,

        @SerializedName("is_company_auth")
        var companyAuthed: Int?,

        @SerializedName("role_type")
        var teamType: Int?,

        @SerializedName("work_info")
        var workTypes: MutableList<WorkType>?,

        @SerializedName("user_info")
        var workerInfo: WorkerInfo?
    )

    /**
     * The salary amount and its unit are separate fields, so the amount alone carries no unit.
     */
    data class WorkerInfo(
        @SerializedName("uid")
        var uid: Long?,

        @SerializedName("head_pic")
        var headPic: String?,

        @SerializedName("show_name")
        var showName: String?,

        @SerializedName("gender")
        var gender: Int?,

        @SerializedName("age")
        var age: Int?,

        @SerializedName("work_year")
        var seniority: Int?,

        @SerializedName("expect_addr_arr")
        var expectWorkAddress: MutableList<String>?,

        @SerializedName("current_city")
        var currentCity: CityDto?,

        @SerializedName("expect_salary_amount")
        var expectSalaryAmount: Int?,

        @SerializedName("expect_salary_unit")
        var expectSalaryUnit: String?,

        @SerializedName("introduce_info")
        var introduce: IntroduceDto?,

        @SerializedName("work_status")
        var workStatus: String?,

        @SerializedName("active_status_str")
        var activeStatusText: String?
    )

    /**
     * The city code is a String, while WorkType's code is a Long.
     */
    data class CityDto(
        @SerializedName("city_code")
        var code: String?,

        @SerializedName("city_name")
        var name: String?
    )

    data class IntroduceDto(
        // 是否展示
        @SerializedName("is_show")
        var isShow: Int?,

        // 时长
        @SerializedName("voice_long")
        var voiceLength: Long?,

        // 语音地址
        @SerializedName("voice_path")
        var voiceUrl: String?,

        // 文本
        @SerializedName("introduce")
        var text: String?
    )


    data class WorkType(
        @SerializedName("code")
        var code: Long?,

        @SerializedName("name")
        var name: String?
    )
}
