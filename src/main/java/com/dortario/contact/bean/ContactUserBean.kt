/*
 * Holds one group of members together with the sort letters they share.
 */
package com.dortario.contact.bean

import com.dortario.common.GroupMemberInfo

data class ContactUserBean(
    var sortLetters: String? = "",
    var users: MutableList<GroupMemberInfo> = arrayListOf(),
)
