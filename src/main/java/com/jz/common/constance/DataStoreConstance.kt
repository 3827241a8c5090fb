/*
 * Names of local store files and the keys saved in them. The keys cover login details, cached
 * config copies, company contact edits and searches, photo settings and version markers, and
 * readers and writers must share these exact strings.
 */
package com.jz.common.constance

object DataStoreConstance {

    const val STORE_FILE_NAME = "jlongg"
    /**
     * A second store file, kept apart from the general one, so its entries live under their own
     * file name.
     */
    const val STORE_FILE_NAME_FOR_LAST_PID = "select_last_pid_for_company"

    const val KEY_GOLANG_LAST_EID = "golang_last_eid"
    const val APP_USER_CONFIG = "app_user_config"
    const val APP_COMMON_CONFIG = "app_common_config"
    const val APP_COMMON_CONFIG_JSON = "app_common_config_json"
    const val APP_COMMON_CONFIG_JSON_SOURCE = "app_common_config_json_source"

    /**
     * # 最后一次登录的手机号
     */
    const val LAST_LOGIN_PHONE = "LAST_LOGIN_PHONE"

    /**
     * # 最后一次使用的邀请码
     */
    const val LAST_INVITE_CODE = "LAST_INVITE_CODE"

    // 接收任务数量
    const val TASK_COUNT = "task_count"

    /**
     * The version text is part of the key itself, so a key with another prefix reads a separate
     * stored value.
     */
    const val CURRENT_VERSION_CHECK = "5_8_0_CURRENT_VERSION_CHECK"

    // 删除团队群
    const val DELETE_TEAM_GROUP = "delete_team_group"

    //工作消息公司关闭
    const val WORK_MESSAGE_COMPANY = "work_message_company"
    //是否清除 错误 的消息groupis
    const val ERROR_GROUP_IDS = "error_group_ids"

    // 搜索本地缓存的公司
    const val COMPANY_STRUCTURE_SEARCH = "company_structure_search"

    // 通讯录添加修改新编辑的人员
    const val COMPANY_STRUCTURE_ADD_OR_EDIT_MEMBER = "company_structure_add_or_edit_member"

    // 删除的
    const val COMPANY_STRUCTURE_DELETE_MEMBER = "company_structure_delete_member"

    //    是否保存图片到相册
    const val SAVE_TO_PHOTO_ALBUM_KEY = "save_to_photo_album_key"
    /**
     * The stored key is photo_watermark_switch, and any code reading the saved setting must use
     * that exact value.
     */
    const val PHOTO_WATER_MART_SWITCH = "photo_watermark_switch"

    //    置顶的客户电话
    const val TOP_CUS_TELPHONE = "top_cus_telphone"
    const val REAL_OAID = "real_oaid"

    //    新的5。5。0启动的时候记录一下
    const val NEW_550_VERSION = "5_5_0_last"
}
