/*
 * Holds the router path for the phone-login screen as a compile-time constant.
 */
package com.jz.user.constance

/**
 * 描述：路由
 */
object UserARouterConstance {
    const val LOGIN_BY_PHONE = "/login/login_by_phone"
}
