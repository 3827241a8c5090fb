/*
 * Route path strings for the sign-in module's screens, every one beginning with the /sign_impl/
 * segment. Because they are const vals in an object, they can be used as annotation arguments.
 */
package com.jz.sign.routerutil

/**
 * Each value has a group segment followed by a page name. The screen that registers a route and
 * any caller that opens it must use the identical string, so changing a value here changes the
 * route for both sides.
 */
object SignInRouterUtil {

    /**
     * 签到主页面
     */
    const val SIGN_IN_TAB_ACTIVITY = "/sign_impl/sign_in_tab"

    /**
     * 审批新签到
     */
    const val SIGN_IN_APPROVAL_NEW_SIGN = "/sign_impl/approval_new_sign"

    /**
     * 新版考勤详情
     */
    const val SIGN_IN_ATTENDANCE_NEW_DETAIL = "/sign_impl/attendance_sign_new_detail"

    /**
     * 新客户端轨迹
     */
    const val SIGN_IN_CLIENT_NEW_TRACK = "/sign_impl/newtrack"

    /**
     * 新补签
     */
    const val SIGN_IN_NEW_REPAIR = "/sign_impl/new_repair"

    /**
     * 查看新补签详情
     */
    const val SIGN_IN_REPAIR_NEW_CLIENT = "/sign_impl/new_repair_detail"

    /**
     * 查看加班规则
     */
    const val SIGN_IN_OVERTIME_RULE = "/sign_impl/overtime_rule_page"

    /**
     * 特殊日期(设置)界面
     */
    const val SIGN_IN_SPECIAL_DATE = "/sign_impl/special_date_page"
    /**
     * 考勤规则界面
     */
    const val SIGN_IN_ATTENDANCE_RULES_PAGE="/sign_impl/attendance_rules_page"
    /**
     * 考勤规则设置界面
     */
    const val SIGN_IN_ATTENDANCE_RULE_SET="/sign_impl/attendance_rules_set_page"

    /**
     * 查看水印图片界面
     */
    const val SIGN_IN_LOOK_WATER_PIC = "/sign_impl/look_water_pic"

    /**
     *补签考勤列表
     */
    const val SIGN_IN_RETROSIGN_ATTENDANCE_LIST_PAGE="/sign_impl/attendance_list_page"

    /**
     *添加签到日期界面
     */
    const val SIGN_IN_ADD_SIGN_IN_DATE="/sign_impl/add_sign_in_date_page"
    /**
     *人脸管理
     */
    const val SIGN_IN_FACE_MANAGER_PAGE="/sign_impl/face_manager_page"

}
