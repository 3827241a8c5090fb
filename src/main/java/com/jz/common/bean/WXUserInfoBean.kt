package com.jz.common.bean

/**
 * 微信授权后取得的用户信息
 * @param transaction 发起授权时的标识
 */
data class WXUserInfoBean(
    val nickname: String?,
    val headImgUrl: String?,
    val openId: String?,
    val unionId: String?,
    val transaction: String?,
)
