/*
 * Builds RxJava observables for account requests: phone and WeChat login, verification codes,
 * WeChat binding, activation status, activation applications and logout. Each method asks
 * ApiManager for a service built from ApiOfUser or NApiOfUser and returns the call's observable,
 * so nothing is sent until a caller subscribes, and the object holds no state. Most methods call
 * subscribeOn(Schedulers.io()). Only the login and loginOrBindWx calls also apply
 * exceptionBusiness, so the other methods hand every RespRoot back for the caller to check.
 */
package com.jz.user.ui.rep

import com.torlanex.scaffold.extension.exceptionBusiness
import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.ApiManager
import com.jz.common.utils.JsonBodyBuilder
import com.jz.user.i.bean.ActiveStatusBean
import com.jz.user.i.bean.LoginStatusBean
import com.jz.user.i.bean.UserStatusBean
import com.jz.user.net.ApiOfUser
import com.jz.user.net.NApiOfUser
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * 账号功能
 */
object LoginServiceRepository {

    /**
     * 手机号自动登录
     */
    fun phoneAutoLoginRep(map: Map<String, String>) =
        ApiManager.getAnnotationApiService(ApiOfUser::class.java)
            .phoneAutoLogin(map)
            .exceptionBusiness()
            .subscribeOn(Schedulers.io())

    /**
     * 微信登录接口
     */
    fun otherWxLogin(map: Map<String, String>) =
        ApiManager.getAnnotationApiService(ApiOfUser::class.java)
            .otherWxLogin(map)
            .exceptionBusiness()
            .subscribeOn(Schedulers.io())


    /**
     * 获取账号激活状态
     */
    fun getAccountActiveStatusRep(): Observable<RespRoot<ActiveStatusBean>> {
        // No exceptionBusiness is applied here, so a failed business result arrives inside
        // RespRoot rather than being handled by that operator.
        return ApiManager.getAnnotationApiService(NApiOfUser::class.java)
            .getAccountActiveStatus()
            .subscribeOn(Schedulers.io())
    }

    /**
     * 获取验证码
     */
    fun getVerifyCode(phone: String, type: Int = 1) =
        ApiManager.getAnnotationApiService(ApiOfUser::class.java)
            .getVerifyCode(phone, type)
            .subscribeOn(Schedulers.io())


    /**
     * 根据openid登陆或者绑定手机号
     */
    fun loginOrBindWx(map: Map<String, String>) =
        ApiManager.getAnnotationApiService(ApiOfUser::class.java)
            .loginOrBindWx(map)
            .exceptionBusiness()
            .subscribeOn(Schedulers.io())


    /**
     * 绑定微信
     */
    fun bindWeChat(
        telPhone: String,
        verifyCode: String,
        weChatId: String?,
        oaid: String?,
        deviceToken: String?,
        role: Int = 4,
    ): Observable<RespRoot<LoginStatusBean>> {
        // The request body uses the keys telph, vcode, wechatid, role, device_token and oaid. When
        // the caller omits role it defaults to 4, and the three nullable values go to the builder
        // unchanged.
        val body = JsonBodyBuilder.create()
            .add("telph", telPhone)
            .add("vcode", verifyCode)
            .add("wechatid", weChatId)
            .add("role", role)
            .add("device_token", deviceToken)
            .add("oaid", oaid)
            .build()
        // This is the only method here that sets no subscribeOn, so the caller must choose the
        // scheduler the request subscribes on.
        return ApiManager.getAnnotationApiService(NApiOfUser::class.java)
            .bindWeChat(body)
    }

    /**
     * 退出登录
     */
    fun logout() =
        ApiManager.getAnnotationApiService(ApiOfUser::class.java)
            .logout()
            .subscribeOn(Schedulers.io())

    /**
     * Returns a UserStatusBean payload, unlike getAccountActiveStatusRep, which uses the same
     * service type but returns ActiveStatusBean.
     */
    fun getAccountActiveStatusInfo(): Observable<RespRoot<UserStatusBean>> {
        return ApiManager.getAnnotationApiService(NApiOfUser::class.java)
            .getAccountActiveStatusInfo()
            .subscribeOn(Schedulers.io())
    }

    /**
     * 立即使用
     */
    fun immediateUse(): Observable<RespRoot<Any>> {
        return ApiManager.getAnnotationApiService(NApiOfUser::class.java)
            .immediateUse()
            .subscribeOn(Schedulers.io())
    }

    /**
     * 保存激活申请信息
     */
    fun applyAccountActive(
        map: Map<String, String>,
    ): Observable<RespRoot<Any>> {
        // The map is sent as given; LoginActiveViewModel.saveApplyInfo builds it with only its
        // non-null fields.
        return ApiManager.getAnnotationApiService(NApiOfUser::class.java)
            .applyAccountActivate(map)
            .subscribeOn(Schedulers.io())
    }

}
