package com.torlanex.workerimpl.bean.bean

import java.io.Serializable

/**
 * 描述: 发布招工配置信息
 */
data class PublishRecruitmentConfig(
    /** 免费获取一键置顶的数量*/
    val job_free_pub_nums: Int = 0,

    /*** 置顶时间*/
    val job_pub_free_top_hour: Int = 0,

    /** 是否可以发布招工 0 不可以, 1 开启了发布招工 */
    val has_job_pub: Int = 0,

    val has_operation_job_pub: Int = 0,
    val publish_count_of_day: PublishCountOfDay? = null

) : Serializable
