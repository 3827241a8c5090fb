/*
 * Holds the web page addresses for the privacy policy and the user agreement as compile-time
 * constants.
 */
package com.jz.user.constance

object WebUrlConstance {
    //隐私协议
    const val WEB_PRIVACY_POLICY = "https://docs.example/help/hpDetail?id=507"
    //用户协议
    const val WEB_USER_AGREEMENT = "https://pages.example/my/agreement?id=508"
}
