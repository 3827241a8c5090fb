/*
 * Handles SMS verification-code login, which can also bind a WeChat id. getVerifyCode requests a
 * code and posts whether the reply state is 1. loginOrBindWx builds the request parameters, logs
 * in, saves the login info and sets the new and verified flags. It then fetches the active status
 * and posts its showType to activeTypeLiveData, or null on failure. setIsBindWx must be called
 * first for the WeChat id and device token to be sent.
 */
package com.jz.user.ui.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModelKt
import com.jz.basic.datastore.DataStoreProxy
import com.jz.common.i.IUserExitProvider
import com.jz.common.utils.LogPrintUtils
import com.jz.user.i.bean.LoginStatusBean
import com.jz.user.ui.rep.LoginServiceRepository
import com.jz.user.utils.LoginUtils

import io.reactivex.schedulers.Schedulers

class LoginPhoneViewModel(application: Application) :
    ArchAndroidViewModelKt(application) {

    var isNewUser = false
    var isVerifiedUser = false
    /**
     * Read only when loginOrBindWx runs, so later changes affect only later calls.
     */
    var isBindWx = false

    fun setIsBindWx(isBindWx:Boolean) {
        this.isBindWx = isBindWx
    }

    private val _loginLiveData = MutableLiveData<Boolean>()
    val loginLiveData = _loginLiveData as LiveData<Boolean>

    val verifyCodeLD = MutableLiveData<Boolean>()
    val activeTypeLiveData = MutableLiveData<Int?>()

    /**
     * Only an onNext handler is given, and here the error transformer is composed before the
     * loading one. verifyCodeLD gets true only when state is exactly 1.
     */
    fun getVerifyCode(phone: String) {
        val disposable = LoginServiceRepository.getVerifyCode(phone)
            .compose(
                SystemExceptionTipsProcessTransformer.createCom(this)
            )
            .compose(
                LoadingCountProcessTransformer(this)
            )
            .subscribe {
                // Logs the reply code under the tag "AAA".
                LogPrintUtils.d("AAA", it.code)
                verifyCodeLD.postValue(it.state == 1)
            }
        add(disposable)
    }


    fun loginOrBindWx(
        telPhone: String,
        code: String,
        inviteCode: String?,
        weChatId:String? = null,
        role: Int = 4
    ) {
        // LinkedHashMap keeps the parameters in insertion order.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["telph"] = telPhone
        params["vcode"] = code
        params["role"] = role.toString()
        params["role"] = role.toString()
        if (null != inviteCode) {
            params["invite_code"] = inviteCode
        }
        ARouter.getInstance().navigation(IUserExitProvider::class.java).getOAidForSp()
            ?.let { oaid ->
                params["oaid"] = oaid
            }
        // With isBindWx false, a passed weChatId is ignored and no device_token is sent.
        if (isBindWx) {
            if (null != weChatId) {
                params["wechatid"] = weChatId
            }
            ARouter.getInstance().navigation(IUserExitProvider::class.java).getOAidForSdk()
                ?.let { oaid ->
                    params["device_token"] = oaid
                }
        }
        val disposable = LoginServiceRepository.loginOrBindWx(params)
            .subscribeOn(Schedulers.io())
            .flatMap {
                (it.data as LoginStatusBean?)?.let { it1 ->
                    LoginUtils.putUserLoginInfo(
                        getApplication(),
                        it1
                    )
                }
                isNewUser = (it.data as LoginStatusBean?)?.is_new() == 1
                isVerifiedUser = (it.data as LoginStatusBean?)?.verified != 0
                // 3 is stored before the status request. The success handler overwrites it with
                // showType, so it stays 3 only if that request fails.
                DataStoreProxy.instance()
                    .putValue("account_active", 3, "jlongg")
                LoginServiceRepository.getAccountActiveStatusRep()
            }
            .compose(
                SystemExceptionTipsProcessTransformer.createCom(this)
            )
            .compose(
                LoadingCountProcessTransformer(this)
            )
            .subscribe({
                // A null data or showType stores and posts null, which looks the same to observers
                // as the error case.
                DataStoreProxy.instance()
                    .putValue("account_active", it.data?.showType, "jlongg")
                activeTypeLiveData.postValue(it.data?.showType)
            }, {
                activeTypeLiveData.postValue(null)
            })
        this.add(disposable)

    }
}
