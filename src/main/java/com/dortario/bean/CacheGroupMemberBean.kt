/*
 * Holds one group member's uid, real name and head picture, each optional and mutable.
 */
package com.dortario.bean

data class CacheGroupMemberBean @JvmOverloads constructor(
    var uid:String? = null,
    var real_name:String? = null,
    var head_pic:String? = null,
)
