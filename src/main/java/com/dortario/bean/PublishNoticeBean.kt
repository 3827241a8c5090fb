/*
 * Describes a notice to publish in a group, with its recipients held as a mutable list of
 * CacheGroupMemberBean.
 */
package com.dortario.bean

data class PublishNoticeBean @JvmOverloads constructor(
    var class_type:String? = null,
    var group_id:String? = null,
    var msg_text:String? = null,
    var rec_uid:String? = null,
    var rec_user:MutableList<CacheGroupMemberBean>? = null,
    var is_publish_group_msg:Int? = null
)
