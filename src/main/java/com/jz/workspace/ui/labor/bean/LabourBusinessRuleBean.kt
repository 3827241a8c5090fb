/*
 * Describes the labour entry rules: an age limit, a cap on concurrent projects and a blocklist
 * ban. Each rule is an on/off switch paired with a detail object. Gson maps the snake_case keys
 * through the annotations. Every field is nullable, so an absent key simply leaves null. The
 * companion builds a preset instance.
 */
package com.jz.workspace.ui.labor.bean

import com.google.gson.annotations.SerializedName

class LabourBusinessRuleBean {

    /**
     * The switch and its detail object are separate fields, so a rule's detail can be present
     * while its switch is false, as the default shows; both need checking before a rule is
     * applied.
     */
    data class Dto (

        ///////////////////////////////////////
        //年龄限制规则

        /**
         * 开关。0 ==>关闭，1 ==> 开启
         */
        @SerializedName("age_limit_switch")
        val ageLimitSwitch: Boolean?,

        /**
         * 年龄限制规则具体数据
         */
        @SerializedName("age_limit")
        val ageLimitRule: AgeLimitRuleDto?,

        ///////////////////////////////////////
        //多工作组/施工项目限制规则

        /**
         * 开关。0 ==>关闭，1 ==> 开启
         */
        @SerializedName("enter_multi_project_switch")
        val projectLimitSwitch: Boolean?,

        /**
         * 多工作组/施工项目限制规则具体数据
         */
        @SerializedName("enter_multi_project")
        val projectLimitRule: ProjectLimitRuleDto?,

        ///////////////////////////////////////
        //黑名单不能进场规则

        /**
         * 开关。0 ==>关闭，1 ==> 开启
         */
        @SerializedName("blacklist_worker_enter_limit_switch")
        val blocklistSwitch: Boolean?,

        /**
         * 黑名单不能进场规则具体数据
         */
        @SerializedName("blacklist_worker_enter_limit")
        val blocklistRule: BlocklistRuleDto?

    )

    /**
     * 年龄限制规则具体数据
     * @param min 最小年龄
     * @param maxOfMale 男性最大年龄
     * @param maxOfFemale 女性最大年龄
     * @param limitLevel 限制级别，1 ==> 禁止进场，2==>提示
     */
    data class AgeLimitRuleDto(
        @SerializedName("min_age") val min: Int?,
        @SerializedName("man_max_age") val maxOfMale: Int?,
        @SerializedName("woman_max_age") val maxOfFemale: Int?,
        @SerializedName("notify_way") val limitLevel: Int?
    )

    /**
     * 多工作组/施工项目限制规则具体数据
     * @param max 最多进场项目数
     * @param limitLevel 限制级别，1 ==> 禁止进场，2==>提示
     */
    data class ProjectLimitRuleDto(
        @SerializedName("allow_enter_project_count") val max: Int?,
        @SerializedName("notify_way") val limitLevel: Int?
    )

    /**
     * 黑名单不能进场规则具体数据
     * @param limitLevel 限制级别，1 ==> 禁止进场，2==>提示
     */
    data class BlocklistRuleDto(
        @SerializedName("notify_way") val limitLevel: Int?
    )


    /**
     * Arguments follow constructor order: age rule on with minimum 16, male maximum 60, female
     * maximum 50, level 1; project limit off yet holding max 1, level 1; blocklist on at level 2.
     * Each call returns a new object.
     */
    companion object{
        /**
         * 获取默认
         */
        fun createDefaultDto() = Dto(
            true,
            AgeLimitRuleDto(16, 60, 50, 1),
            false,
            ProjectLimitRuleDto(1, 1),
            true,
            BlocklistRuleDto(2)
        )
    }
}
