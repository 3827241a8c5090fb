/*
 * Holds a task's publishing fields as nullable, mutable properties, including one principal member
 * and a participant member list.
 */
package com.dortario.bean

data class PublishTaskBean @JvmOverloads constructor(
    var class_type: String? = null,
    var group_id: String? = null,
    var task_content: String? = null,
    var principal_uid: String? = null,
    var principal_type: String? = null,
    var principal_group: String? = null,
    var principal_user: CacheGroupMemberBean? = null,
    var priticipant_uids: String? = null,
    var priticipant_users: List<CacheGroupMemberBean>? = null,
    var task_finish_time: Long? = null,
    var is_publish_group_msg: Int? = null,
    var task_level: String? = null,
    var task_level_name: String? = null
)
