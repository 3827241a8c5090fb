/*
 * Serializable daily publishing quota: the limit, the count already published, and what remains.
 */
package com.torlanex.workerimpl.bean.bean

import java.io.Serializable

data class PublishCountOfDay(

    /***限制条数*/
    var limit_count: Int = 0,

    /***已发布条数*/
    var publish_count: Int = 0,

    /***剩余可发布的条数*/
    var amount: Int = 0

) : Serializable
