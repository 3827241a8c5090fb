/*
 * Describes a problem or task to publish: its text, step, principal, finish time, level and
 * group-publish flag, each nullable and mutable.
 */
package com.dortario.bean

data class PublishProblemBean(
    var class_type:String? = null,
    var group_id:String? = null,
    var msg_text:String? = null,
    var msg_step:String? = null,
    var principal_uid:String? = null,
    var principal_type:String? = null,
    var principal_group:String? = null,
    var principal_user_name:String? = null,
    var finish_time:String? = null,
    var is_publish_group_msg:Int? = null,
    var task_level:String? = null,
)
