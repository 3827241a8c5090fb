/*
 * Gson maps the project detail response onto these nested data classes. Root is the top-level
 * object, and each nested JSON object becomes one of the other classes. Most states come as
 * integer codes, explained in the inline notes, rather than booleans. Every field except address
 * is nullable, so callers must handle absent keys.
 */
package com.torlanex.workerimpl.bean.dto.resp

import com.google.gson.annotations.SerializedName

/**
 * 项目详情中返回的数据
 */
class RecruitmentDetailResp {

    /**
     * Top-level object: the project, its publisher, the current user's entry under my_info, and
     * config.
     */
    data class Root(
        @SerializedName("project")
        var recruitmentInfo: RecruitmentInfo?,
        @SerializedName("publish_user")
        var publisherInfo: PublisherInfo?,
        @SerializedName("my_info")
        var receiverInfo: ReceiverInfo?,
        var config: Config?
    )


    /**
     * Several flags here use 0 for the positive case. For example, status 0 means already signed
     * up, and closeStatus 0 means open. Sign-up availability is spread across status,
     * recruitmentStatus, expiredStatus and closeStatus.
     */
    data class RecruitmentInfo(
        var pid: Long?,

        @SerializedName("pro_title")
        var title: String?,
        @SerializedName("work_types")
        var workTypes: MutableList<WorkType>?,
        @SerializedName("pro_description")
        var description: String?,
        @SerializedName("pro_address")
        var address: String,

        @SerializedName("create_time")
        var createTime: Long?,
        @SerializedName("status")
        var status: Int?,//是否报名 0 已报名1未报名
        @SerializedName("is_full_tag")
        var recruitmentStatus: Int?,//招募状态 0报名中 1报名满员 2没有开放报名
        @SerializedName("is_expired")
        var expiredStatus: Int?,//截止过期状态 0招募中，1已过期 2招募完成不能报名 3报名未开始 4已结束
        @SerializedName("stick_status")
        var stickStatus: Int?,//是否置顶 0未置顶1置顶中2已过期 - -1放弃置顶
        @SerializedName("stick_info")
        var stickInfo: StickInfo?,
        @SerializedName("is_close")
        var closeStatus: Int?,//是否关闭 0开启 1关闭
        @SerializedName("reason_content")
        var reasonContent: String?,
        @SerializedName("pro_location")
        var proLocation: MutableList<Double>?,
        @SerializedName("city")
        var cityInfo: CityInfo?,
        @SerializedName("tags")
        var tags: MutableList<TagInfo>?
    )


    /**
     * Holds three levels (province, city, county), each with a full name, a short name and a
     * string code.
     */
    data class CityInfo(
        @SerializedName("province_name")
        var provinceName: String?,
        @SerializedName("short_province_name")
        var shortProvinceName: String?,
        @SerializedName("province_no")
        var provinceCode: String?,

        @SerializedName("city_name")
        var cityName: String?,
        @SerializedName("short_city_name")
        var shortCityName: String?,
        @SerializedName("city_no")
        var cityCode: String?,

        @SerializedName("county_name")
        var countyName: String?,
        @SerializedName("short_county_name")
        var shortCountyName: String?,
        @SerializedName("county_no")
        var countyCode: String?,
    )

    /**
     * The JSON key code maps to id. For a second-level type (level 1), pid holds the id of its
     * first-level parent.
     */
    data class WorkType(
        @SerializedName("code")
        val id: Long?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("level")
        val level: Int?,//工种类型 - 0一级工种 1二级工种
        @SerializedName("pid")
        val pid: Long?//一级工种id
    )

    /**
     * realNameAuth 0 means verified and 1 means not verified. phones may hold several numbers.
     */
    data class PublisherInfo(
        @SerializedName("head_pic")
        var avatarUrl: String?,
        @SerializedName("show_name")
        var showName: String?,
        @SerializedName("is_verified")
        var realNameAuth: Int?,//是否实名认证 0实名认证1没有认证
        @SerializedName("call_phones")
        var phones: MutableList<String>?
    )


    /**
     * Holds the contact_us text from the server config.
     */
    data class Config(
        @SerializedName("contact_us")
        var contactUs: String?
    )


    /**
     * Data about the viewing user rather than the publisher, mapped from my_info.
     */
    data class ReceiverInfo(
        @SerializedName("role_info")
        val roleInfo: RoleInfo?
    )


    /**
     * Only role 0 allows signing up. msg carries the prompt text to show.
     */
    data class RoleInfo(
        @SerializedName("role")
        var role: Int?,//是否可报名  0是 别的不是
        @SerializedName("msg")
        var msg: String?//提示文字
    )

    /**
     * Holds its own stick_status with the same codes as RecruitmentInfo.stickStatus, plus the
     * stick time as a string.
     */
    data class StickInfo(
        @SerializedName("stick_status")
        val stickStatus: Int?,    //0未置顶1置顶中2已过期 - -1放弃置顶
        @SerializedName("stick_time")
        val stickTime: String?    //置顶时间
    )

    /**
     * type selects the tag category. For salary tags, note holds the amount and unit its pay unit.
     */
    data class TagInfo(
        @SerializedName("id")
        var id: Long?,
        @SerializedName("name")
        var name: String?,      //标签名称
        @SerializedName("type")
        var type: Int?,         //标签类型0薪资待遇 1车马食宿 2工作班制 3温馨提示
        @SerializedName("level")
        var level: Int?,        //0计日薪资
        @SerializedName("note")
        var note: String?,        //薪资标签的值
        @SerializedName("unit")
        var unit: String?,      //计薪类型的单位
    )

}
