/*
 * Request codes and extra keys for intents shared across screens and modules. The request codes
 * 16, 21 and 25 are distinct ints, so a result handler can tell them apart.
 */
package com.jz.common.constance

object IntentConstance {
    /**
     * 启动ForResult到登陆页的标记码
     */
    const val REQUEST_LOGIN = 16

    /**
     * 触发了退出登录
     */
    const val EXIT_LOGIN = 21

    /**
     * 启动ForResult处理登陆完成后的逻辑
     */
    const val LOGIN_SUCCESS = 25


    /**
     * APP统一使用的Intent传递字符串key
     * 该key常常是 对应object 或者 别模块 Intent通过bundle传输的 值的key
     */
    const val BEAN_STRING = "STRING"

    const val ID_STRING = "ID_STRING"
    const val IS_NEW = "is_new"
    const val BEAN_BOOLEAN = "BEAN_BOOLEAN"

    const val BEAN_SERIALIZABLE = "BEAN_SERIALIZABLE"
    /**
     * The stored key is int_parameter rather than the constant name, so the sender and the
     * receiver must both use BEAN_INT.
     */
    const val BEAN_INT = "int_parameter"


    /**
     * 更改app 主页显示字符串
     */
    const val CHANGE_APP_NAVIGATION_STRING = "change_app_navigation_string"
    const val TO_HOME_CHAT = "to_chat"
    const val TO_HOME_FIND_WORKER = "to_find_worker"
    //跳转到经纪人端联系人
    const val TO_HOME_CONTACT = "to_contact"

    /**
     * Action strings use a dotted, package-style prefix, unlike the plain extra keys above.
     */
    const val URL_JUMP_ACTION = "com.jigongbao.jump.action"


    const val COMPLETE_SCHEME = "com.jigongbao.complete_scheme"

    const val SIGNATURE_SUCCESS = "signature_success"

    const val TO_HOME_MY = "to_my"

    //跳转注册 （个人失败、单位被驳回）跳转互联网建筑
    const val TO_OPERATING_FLOOR = "to_operating_floor"

    /**
     * 审批选择成员 传递选择的成员 以YuGongCustomizeProperty 传递
     */
    const val APPROVAL_SELECT_MEMBER = "approval_select_member"
}
