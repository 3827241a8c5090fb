/*
 * String keys for broadcasts; each value equals its name except LOAD_CHAT_LIST, which is
 * lowercase.
 */
package com.jz.common.constance

object BroadcastCommonConstance{
    const val POST_LOGIN_SUCCESS = "POST_LOGIN_SUCCESS"
    const val WORK_SPACE_PERMISSIONS_CHANGE_PID = "WORK_SPACE_PERMISSIONS_CHANGE_PID"
    const val WORK_SPACE_PERMISSIONS_CHANGE_EID = "WORK_SPACE_PERMISSIONS_CHANGE_EID"
    const val ACTION_GET_WX_USERINFO = "ACTION_GET_WX_USERINFO"
    const val LOAD_CHAT_LIST = "load_chat_list"
}
