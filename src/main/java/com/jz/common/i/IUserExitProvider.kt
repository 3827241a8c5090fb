/*
 * Service contract covering login navigation, clearing user, web view and other app data, version
 * checks and OAID lookups; createJumperLogin returns an ARouter Postcard instead of navigating.
 */
package com.jz.common.i

import android.app.Activity

import com.alibaba.android.arouter.facade.Postcard
import com.jz.common.provider.IService

interface IUserExitProvider : IService {

    /**
     * loginType has no default yet follows defaulted parameters, so Kotlin callers pass it by name
     * unless they give every earlier argument.
     */
    fun jumpToLogin(activity: Activity? = null, requestCode: Int? = null, loginType: Int)
    fun homeJumpToLogin(activity: Activity? = null, requestCode: Int? = null, loginType: Int, navigationType: String? = null)
    fun showPhoneErrorDialog()
    fun jumpToLoginTokenFail()
    fun getActivityPage(): String
    fun clearAppWebViewInfo()
    fun clearUserInfo()
    fun clearAppOtherInfo()

    //检测是否更新
    fun checkVersion()

    fun createJumperLogin(loginType: Int, navigationType: String? = "to_operating_floor"): Postcard

    fun getOAidForSdk(): String
    fun getOAidForSp(): String
}
