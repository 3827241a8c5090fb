/*
 * Service contract for user uid, phone and real name, plus a nullable real-name authentication
 * status.
 */
package com.jz.common.i

import android.content.Context

import com.jz.common.provider.IService

interface IUserInfoProvider : IService {
    fun getUid(context: Context?): String
    fun getTelephone(context: Context?): String
    fun getRealName(context: Context?): String

    /**
     * 检测实名认证状态
     */
    fun getRealNameAuthStatus(): Int?
}
