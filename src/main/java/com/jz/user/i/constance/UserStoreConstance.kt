/*
 * Defines constant string keys in one object so every caller uses the same spelling for user,
 * login, verification, partner, activation and mine-page display entries.
 */
package com.jz.user.i.constance

object UserStoreConstance {
    /**
     * 实名相关的数据
     */
    const val IS_HAS_REALNAME: String = "IS_HAS_REALNAME"
    const val TELEPHONE: String = "TELEPHONE"
    const val USERNAME: String = "USERNAME"
    const val NICKNAME: String = "NICKNAME"
    const val HEAD_IMAGE: String = "HEAD_IMAGE"
    /**
     * From here on the values are lower case and differ from the constant names, while the keys
     * above equal their names, so a lookup must go through the constant.
     */
    const val TOKEN: String = "token"
    const val UID: String = "uid"
    const val VERIFIED: String = "verified"
    const val PARTNER_SWITCH: String = "partner_switch"
    const val PARTNER_INFO: String = "partner_info"
    const val SAVE_CURRENT_GROUP_INFO: String = "save_current_group_info"
    const val ACCOUNT_ACTIVE: String = "account_active"
    const val USER_MINE_ACTIVITY_RECOMMENDATION_DISPLAY = "user_mine_activity_recommendation_display"
    const val USER_MINE_COOPERATIVE_FRANCHISE_DISPLAY = "user_mine_cooperative_franchise_display"
    const val USER_MINE_CALL_SERVER = "user_mine_call_server"
}
