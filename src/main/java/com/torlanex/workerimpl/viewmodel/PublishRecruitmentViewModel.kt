/*
 * Sends a recruitment post, loads the posting configuration, fetches a suggested description and
 * requests a phone verification code, each as a network call held through the base class's add.
 * Every call reports its outcome only by posting to one of the LiveData fields below, which the
 * screen observes. The configuration call also derives the publish button text and whether the
 * user counts as never having published. Failures either go to a dedicated exception field or fall
 * back to a default value, depending on the call.
 */
package com.torlanex.workerimpl.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.extension.exceptionBusiness
import com.torlanex.scaffold.extension.exceptionSystem
import com.torlanex.scaffold.extension.exceptionSystemOrBusiness
import com.torlanex.scaffold.extension.loading
import com.torlanex.scaffold.extension.subscribeIo
import com.torlanex.scaffold.extension.toastException
import com.torlanex.scaffold.keel.bean.RespRoot
import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModelKt
import com.torlanex.workerimpl.bean.bean.PublishDescribeBean
import com.torlanex.workerimpl.bean.bean.PublishRecruitmentConfig
import com.torlanex.workerimpl.bean.bean.PublishRecruitmentResult
import com.torlanex.workerimpl.net.ApiOfWorker
import com.torlanex.workerimpl.net.MApiOfWorker
import com.jz.basic.keel.error.BusinessException
import com.jz.basic.network.ApiManager

import java.util.concurrent.TimeUnit

/**
 *    desc   : 发布招工VM
 */
class PublishRecruitmentViewModel(application: Application) :
    ArchAndroidViewModelKt(application) {

    /**
     * 发布招工结果
     */
    val publishRecruitmentLD = MutableLiveData<RespRoot<PublishRecruitmentResult>>()

    /**
     * 是否从未发布
     */
    val isNeverPublishLD = MutableLiveData<Boolean>()

    /**
     * 招工文本
     */
    val recruitmentTextLD = MutableLiveData<String>()

    /**
     * 招工文案
     */
    val recruitmentDescribeLD = MutableLiveData<PublishDescribeBean>()

    /**
     * 验证码
     */
    val messageCode = MutableLiveData<Any>()

    /**
     * 招工配置信息
     */
    val publishConfig = MutableLiveData<PublishRecruitmentConfig>()

    /**
     * 获取招工配置异常
     */
    val configException = MutableLiveData<Throwable>()

    /**
     * 发布招工异常
     */
    val publishException = MutableLiveData<BusinessException>()

    /**
     * 发布招工
     */
    fun publishRecruitment(map: Map<String, Any>) {
        // Only a BusinessException reaches publishException; any other error type is not posted to
        // a LiveData field.
        add(
            ApiManager.getAnnotationApiService(
                MApiOfWorker::class.java
            )
                .publishRecruitment(map)
                .exceptionSystemOrBusiness()
                .toastException(this)
                .loading(this)
                .subscribeIo()
                .subscribe({
                    publishRecruitmentLD.postValue(it)
                }) {
                    // The smart cast lets publishException, typed to BusinessException, take the
                    // error directly.
                    if (it is BusinessException) {
                        publishException.postValue(it)
                    }
                })
    }

    /**
     * 获取招工配置
     */
    fun getPublishRecruitmentConfig() {
        add(
            ApiManager.getAnnotationApiService(
                MApiOfWorker::class.java
            )
                .getPublishRecruitmentConfig()
                .exceptionSystemOrBusiness()
                .toastException(this)
                .subscribeIo()
                .subscribe({
                    // Publishing counts as free only when has_job_pub is not 1 and some free top
                    // hours remain, e.g. has_job_pub 0 with job_pub_free_top_hour 24 gives true,
                    // but 0 hours gives false.
                    val isPublishFree = it.data.has_job_pub != 1 && it.data.job_pub_free_top_hour > 0
                    isNeverPublishLD.postValue(isPublishFree)
                    val publishCountOfDay = it.data.publish_count_of_day
                    // Keeps the per-post price only when positive: amount 5 stays 5, while null, 0
                    // or a negative amount all become 0.
                    val leastDay = publishCountOfDay?.amount.takeIf { amount -> (amount ?: 0) > 0 } ?: 0
                    // The free case is checked first, so a first-time user sees the free text even
                    // when over the daily limit.
                    val recruitText = when {
                        isPublishFree -> "免费发布招工，首次送置顶特权"
                        // A paid label needs the day's count to reach the limit and a positive
                        // price, e.g. publish_count 3, limit_count 3, amount 5 gives the text with
                        // 5 inserted; at count 2 it stays the plain free text.
                        publishCountOfDay != null && (publishCountOfDay.publish_count >= publishCountOfDay.limit_count && leastDay > 0) ->
                            "发布招工（${leastDay}个开工豆/次）"
                        else -> "免费发布招工"
                    }
                    recruitmentTextLD.postValue(recruitText)
                    publishConfig.postValue(it.data)
                }) {
                    // Unlike publishRecruitment, every error kind is posted here, not only
                    // business ones.
                    configException.postValue(it)
                })
    }

    /**
     * 获取招工文案
     */
    fun getRecruitmentDescribe(describe: String) {
        add(
            ApiManager.getAnnotationApiService(
                MApiOfWorker::class.java
            )
                .getPublishDescribe(PublishDescribeBean(describe))
                .exceptionBusiness()
                .subscribeIo()
                .timeout(3, TimeUnit.SECONDS)
                .map {
                    it.data
                }.exceptionSystem()
                .onErrorReturn {
                    // On failure or timeout the caller's own text is wrapped back into a bean, so
                    // the observer still gets a description to show.
                    PublishDescribeBean(describe)
                }
                .loading(this)
                .subscribe {
                    recruitmentDescribeLD.postValue(it)
                })
    }

    /**
     * 获取验证码
     */
    fun getMsgCode(phone: String) {
        add(
            ApiManager.getAnnotationApiService(
                ApiOfWorker::class.java
            )
                .getPhoneCode(phone, 7)
                .exceptionSystemOrBusiness()
                .toastException(this)
                .loading(this)
                .subscribe {
                    // A fresh Any() is posted on each success, so every successful request is a
                    // distinct event for observers; the value carries no data.
                    messageCode.postValue(Any())
                })
    }
}
