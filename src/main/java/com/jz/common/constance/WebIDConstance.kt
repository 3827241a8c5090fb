/*
 * Numeric web page IDs: service agreement 506, privacy policy 507.
 */
package com.jz.common.constance

object WebIDConstance {
    //用户服务协议
    const val SERVICE_AGREEMENT = 506
    //用户隐私政策
    const val PRIVACY_POLICE = 507
}
