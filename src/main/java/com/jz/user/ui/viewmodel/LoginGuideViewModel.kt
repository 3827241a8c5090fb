/*
 * Logs a user in from a one-tap phone SDK result or from a WeChat id, then requests the account's
 * active status and reports the outcome through LiveData. loginFromPhoneAuto parses the SDK JSON,
 * posts the login request and saves the returned login info. It also sets isNewUser and
 * isVerifiedUser before chaining into the status request. Every path that reaches the status
 * request ends in observableResult, which posts 0 or null to showTypeLiveData. otherWxLogin
 * finishes the same way for a bound id, or posts the id to weChatIdJumpNextPage when it is
 * unbound. Because the flags are set before showTypeLiveData emits, observers can read them when
 * it fires.
 */
package com.jz.user.ui.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.keel.bean.RespRoot
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModelKt
import com.jz.basic.datastore.DataStoreProxy
import com.jz.common.i.IUserExitProvider
import com.jz.user.i.bean.ActiveStatusBean
import com.jz.user.i.bean.LoginStatusBean
import com.jz.user.ui.rep.LoginServiceRepository
import com.jz.user.utils.LoginUtils

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class LoginGuideViewModel(application: Application) :
    ArchAndroidViewModelKt(application) {
    private val _loginLiveData = MutableLiveData<Boolean>()
    val loginLiveData = _loginLiveData as LiveData<Boolean>
    var isNewUser = false
    var isVerifiedUser = false
    val showTypeLiveData = MutableLiveData<Int?>()
    val weChatIdJumpNextPage = MutableLiveData<String?>()


    /**
     * sdkStr must be JSON text, and malformed input makes JSONObject throw inside flatMap. That
     * error reaches observableResult's error handler, so showTypeLiveData receives null.
     */
    fun loginFromPhoneAuto(sdkStr: String, weChatId: String?, inviteCode: String? = null) {
        observableResult(
            Observable.just(sdkStr)
                .subscribeOn(Schedulers.io())
                .flatMap {
                    val jo = JSONObject(it)
                    val params: MutableMap<String, String> = LinkedHashMap()
                    val token = jo.optString("token")
                    params["accessToken"] = token
                    // The role is sent as the string "4", the same value the other login calls
                    // send.
                    params["role"] = "4"
                    // The provider is looked up through ARouter each time, and a null OAID leaves
                    // the device_token key out of the request entirely.
                    ARouter.getInstance().navigation(IUserExitProvider::class.java).getOAidForSdk()
                        ?.let { oaid ->
                            params["device_token"] = oaid
                        }
                    ARouter.getInstance().navigation(IUserExitProvider::class.java).getOAidForSp()
                        ?.let { oaid ->
                            params["oaid"] = oaid
                        }
                    // Optional values are added only when non-null, so the server never receives a
                    // key with an empty value from here.
                    if (null != weChatId) {
                        params["wechatid"] = weChatId
                    }
                    if (null != inviteCode) {
                        params["invite_code"] = inviteCode
                    }
                    LoginServiceRepository.phoneAutoLoginRep(
                        params
                    )
                }
                .flatMap {
                    (it.data as LoginStatusBean?)?.let { it1 ->
                        LoginUtils.putUserLoginInfo(
                            getApplication(),
                            it1
                        )
                    }
                    // A null data gives null == 1, which is false, and null != 0, which is true,
                    // so a response without data marks the user as not new but verified.
                    isNewUser = (it.data as LoginStatusBean?)?.is_new() == 1
                    isVerifiedUser = (it.data as LoginStatusBean?)?.verified != 0
                    // The status response replaces the login response in the stream, so downstream
                    // only status success or failure is seen.
                    LoginServiceRepository.getAccountActiveStatusRep()
                }
        )
    }

    /**
     * Lets a caller supply the flags from an earlier login and re-run only the status request.
     */
    fun checkActive(isNew: Boolean, isVerified: Boolean) {
        isNewUser = isNew
        isVerifiedUser = isVerified
        observableResult(LoginServiceRepository.getAccountActiveStatusRep())
    }

    /**
     * The success handler ignores the response body: any successful status call stores 0 and posts
     * 0, while any upstream error posts null.
     */
    fun observableResult(
        observable: Observable<RespRoot<ActiveStatusBean>>
    ) {

        val disposable = observable
            .compose(
                LoadingCountProcessTransformer(this)
            )
            .compose(
                SystemExceptionTipsProcessTransformer.createCom(this)
            )
            .subscribe({
                // The active state is persisted as 0 under the "account_active" key, with the
                // third argument passed as given.
                DataStoreProxy.instance()
                    .putValue("account_active", 0, "jlongg")
                showTypeLiveData.postValue(0)
            }, {
                showTypeLiveData.postValue(null)
            })
        add(disposable)

    }

    /**
     * WeChat login without a phone token, using the same role value and the OAID from shared
     * preferences only, with no device_token.
     */
    fun otherWxLogin(weChatId: String, inviteCode: String? = null) {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["role"] = "4"
        params["wechatid"] = weChatId
        ARouter.getInstance().navigation(IUserExitProvider::class.java).getOAidForSp()
            ?.let { oaid ->
                params["oaid"] = oaid
            }
        if (null != inviteCode) {
            params["invite_code"] = inviteCode
        }
        val disposable = LoginServiceRepository.otherWxLogin(params)
            .compose(LoadingCountProcessTransformer(this))
            .compose(
                SystemExceptionTipsProcessTransformer.createCom(this)
            )
            .subscribe({
                // Only is_bind() == 1 counts as bound, and a null data falls to the else branch,
                // sending the user to phone binding.
                if (it.data?.is_bind() == 1) {
                    (it.data as LoginStatusBean?)?.let { it1 ->
                        LoginUtils.putUserLoginInfo(
                            getApplication(),
                            it1
                        )
                    }
                    isNewUser = (it.data as LoginStatusBean?)?.is_new() == 1
                    isVerifiedUser = (it.data as LoginStatusBean?)?.verified != 0
                    // The transformers are applied here and again inside observableResult, so this
                    // request passes through each of them twice.
                    val observable = LoginServiceRepository.getAccountActiveStatusRep()
                        .compose(LoadingCountProcessTransformer(this))
                        .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                    observableResult(observable)
                    // Posting null tells observers that no binding page is needed for this id.
                    weChatIdJumpNextPage.postValue(null)
                } else {
                    //wechatid 跳转到绑定手机号界面
                    weChatIdJumpNextPage.postValue(weChatId)
                }
            }, {
                // Failure also posts null, so this LiveData alone cannot tell a failed request
                // from a bound account.
                weChatIdJumpNextPage.postValue(null)
            })
        add(disposable)
    }

}
