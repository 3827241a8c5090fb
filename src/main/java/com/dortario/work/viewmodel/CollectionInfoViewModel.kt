/*
 * Drives a collection-account form: it uploads ID card photos, loads the saved collection account,
 * requests a verification code and submits the form. Each runs as an RxJava chain whose outcome is
 * posted to a LiveData that the screen observes. Failures post null or false instead of throwing,
 * so observers must handle empty values. loadUserInfo and getVerifyCode call disposeSubscribe on
 * their key before addDisposable registers the new subscription.
 */
package com.dortario.work.viewmodel

import android.app.Application
import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dortario.constance.GlobalVariable
import com.dortario.mvvm.labour_realname.bean.IDCardCheckBean
import com.dortario.mvvm.receive_payment.bean.GroupIdBean
import com.dortario.network.HttpFactory
import com.dortario.network.LabourApiService
import com.dortario.util.ObservableUtil
import com.torlanex.library.core.base.BaseResponse
import com.torlanex.library.core.base.BaseViewModel
import com.torlanex.library.core.observer.DataObserver
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.common.utils.LogPrintUtils
import com.jz.workspace.bean.CollectionAccount
import com.jz.workspace.bean.ResponseExtendDto
import com.jz.workspace.repo.WorkSpaceRepository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

class CollectionInfoViewModel(application: Application) : BaseViewModel(application) {

    // 身份证
    private val _cardUploadLiveData: MutableLiveData<Pair<IDCardCheckBean?, Int>> = MutableLiveData()

    /**
     * The Int repeats the isFront argument so the observer can tell which side a result belongs
     * to; the bean is null on any error or empty result.
     */
    val cardUploadLiveData: LiveData<Pair<IDCardCheckBean?, Int>> = _cardUploadLiveData

    // 获取银行卡信息
    private val _collectionAccountLiveData: MutableLiveData<CollectionAccount?> = MutableLiveData()
    val collectionAccountLiveData: LiveData<CollectionAccount?> = _collectionAccountLiveData

    // 获取验证码
    private val _verifyCodeLiveData: MutableLiveData<ResponseExtendDto> = MutableLiveData()
    val verifyCodeLiveData: LiveData<ResponseExtendDto> = _verifyCodeLiveData

    // 提交信息成功与否
    private val _isSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val isSuccess: LiveData<Boolean> = _isSuccess

    private val repository: WorkSpaceRepository = WorkSpaceRepository()
    private val groupIdBean: GroupIdBean = GroupIdBean()
    /**
     * The getter falls back to groupIdBean only when the field is null, so the initial "" is
     * returned as is; setting null stores groupIdBean's value instead.
     */
    private var groupId: String? = ""
        get() = field?: groupIdBean.groupId
        set(value) {
            field = value?: groupIdBean.groupId
        }
    private var classType: String? = ""
        get() = field?: groupIdBean.classType
        set(value) {
            field = value?: groupIdBean.classType
        }


    override fun subscribeEvent() {
    }

    /**
     * A null intent leaves groupIdBean and both fields unchanged.
     */
    fun initGroupIdClassType(intent: Intent?) {
        intent?.let {
            groupIdBean.initIntentData(it)
            groupId = groupIdBean.groupId
            classType = groupIdBean.classType
        }
    }

    /**
     * isFront 1 uploads as "idcard"; any other value, such as 0 or 2, uploads as "idcard_back".
     */
    fun upPic(path: List<String>, isFront: Int) {
        Observable.just(path)
            .flatMap {
                ObservableUtil.getImagesFiles(it, "image")
            }
            // 构建出图片上传的params和body
            .map {
                val map = mutableMapOf<String, RequestBody>()
                // These values come from GlobalVariable, not from this view model's groupId and
                // classType fields, and are omitted when null or empty.
                map.putRequestBody("class_type", GlobalVariable.getClassType())
                map.putRequestBody("group_id", GlobalVariable.getGroupId())
                if (isFront == 1) {
                    map.putRequestBody("type", "idcard") }
                else {
                    map.putRequestBody("type", "idcard_back")
                }
                // Pairs the image files with the form fields so the next flatMap can pass both to
                // upPic.
                androidx.core.util.Pair(it, map)
            }
            .flatMap {
                HttpFactory.get().createApi(LabourApiService::class.java)
                    .upPic(it.first, it.second)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : DataObserver<IDCardCheckBean>(this,true) {
                override fun onFailure(throwable: Throwable) {
                    throwable.printStackTrace()
                    _cardUploadLiveData.postValue(Pair(null, isFront))
                }

                override fun onSuccess(response: BaseResponse<IDCardCheckBean>) {
                    if (response.result == null) {
                        _cardUploadLiveData.postValue(Pair(null, isFront))
                    } else {
                        _cardUploadLiveData.postValue(Pair(response.result, isFront))
                    }
                }
            })
    }

    fun loadUserInfo() {
        // Clears any subscription held under this key before a new one is added under the same
        // key.
        disposeSubscribe("getCollectionAccount")
        showLoadingUI(true)
        addDisposable("getCollectionAccount", repository.getCollectionAccount()
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(LoadingCountProcessTransformer(this))
            .subscribe({
                // Only the first account in the list is posted; null data, a null list or an empty
                // list all post null.
                if (it.data != null && it.data?.list != null && it.data!!.list.isNotEmpty()) {
                    _collectionAccountLiveData.postValue(it.data!!.list[0])
                } else {
                    _collectionAccountLiveData.postValue(null)
                }
            }, {
                _collectionAccountLiveData.postValue(null)
            }))
    }

    fun getVerifyCode(phone: String) {
        disposeSubscribe("verifyCode")
        addDisposable("verifyCode",
            repository.getVerifyCode(phone)
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(LoadingCountProcessTransformer(this))
                .subscribe({
                    _verifyCodeLiveData.postValue(it.data)
            }, {
                it.printStackTrace()
                    LogPrintUtils.d("CollectionAccount", it.message)
            }))
    }

    /**
     * 保存信息
     */
    fun saveCollectionInfo(name: String,
                           idNumber: String,
                           cardFront: String,
                           cardBack: String,
                           bankAccount: String,
                           captchaId: String,
                           captcha: String,
                           mobile: String
                           ) {
        // Unlike the two loaders, no disposeSubscribe runs first, and the transformers are applied
        // in the opposite order.
        addDisposable("collectionInfo", repository.saveCollectionInfo(name, idNumber, cardFront, cardBack, bankAccount, captchaId, captcha, mobile)
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .subscribe({
                // Both a response whose success() is false and a stream error post false.
                if (it.success()) {
                    _isSuccess.postValue(true)
                } else {
                    _isSuccess.postValue(false)
                }
            }, {
                _isSuccess.postValue(false)
            }))
    }

    fun MutableMap<String, RequestBody>.putRequestBody(key: String, value: Any?){
        // The check uses toString, so a null value or one that prints as an empty string is left
        // out of the map entirely.
        if (value == null || TextUtils.isEmpty(value.toString())) {
            return
        }
        // Each kept value is sent as a multipart/form-data text part under its key, replacing any
        // earlier part with that key.
        val body = RequestBody.create(MediaType.parse("multipart/form-data"),value.toString())
        this[key] = body
    }
}
