package com.jz.user.i.constance

// 用户模块服务
object UserOfRouter {

    // 实名认证页面
    const val REAL_NAME_AUTH = "/real/name/auth"

    // 登录模块首页
    const val USER_LOGIN_START = "/user/login/start"

    // 手机号登录模块
    const val USER_LOGIN_PHONE = "/user/login/phone"

    // 手机号绑定模块
    const val USER_LOGIN_BIND_PHONE = "/user/login/bind_phone"

    // 企业用户引导
    const val ACCOUNT_ACTIVE_GUIDE = "/user/account_active/guide"

    // 企业用户申请
    const val ACCOUNT_ACTIVE_APPLY = "/user/account_active/apply"

    // 企业用户详情/取消申请
    const val ACCOUNT_ACTIVE_DETAIL = "/user/account_active/detail"

    // 企业账号激活申请
    const val ACCOUNT_ACTIVATION_APPLY = "/mvvm/login/account_activation_apply"

    // 企业账号激活详情页面
    const val ACCOUNT_ACTIVATION_DETAIL = "/mvvm/login/account_activation_detail"

    // 用户基本信息
    const val USER_PROFILE = "/mvvm/user/user_profile"

    //账号功能展示
    const val ACCOUNT_FUNCTION_SHOW = "/mvvm/login/account_function_show"
}
