/*
 * Loads sign-in trace details for a class type, group, time, attendance group, signer and user
 * type, and publishes them to trackDetail. The request runs on the io scheduler, is tracked in
 * mCompositeDisposable, and passes the loading-count and exception-tips transformers.
 */
package com.jz.sign.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModel
import com.jz.basic.keel.processor.TipsProcessor
import com.jz.basic.network.ApiManager
import com.jz.sign.bean.TraceDetailBean
import com.jz.sign.net.NApiOfSign

import io.reactivex.schedulers.Schedulers

class SignInTrackModel(application: Application) : ArchAndroidViewModel(application) {

    /**
     * Nullable because the subscriber posts the response data without checking success.
     */
    val trackDetail = MutableLiveData<TraceDetailBean?>()

    fun getTraceData(
        class_type: String?,
        group_id: String?,
        appoint_time: String?,
        attendance_group_id: String?,
        sign_uid: String?,
        user_type: String?
    ) {
        mCompositeDisposable.add(
            ApiManager.getAnnotationApiService(NApiOfSign::class.java)
                .getTraceDetail(class_type, group_id, appoint_time, attendance_group_id, sign_uid, user_type)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(LoadingCountProcessTransformer(this))
                .compose(
                    SystemExceptionTipsProcessTransformer(
                        this as TipsProcessor,
                        "",
                        false
                    )
                ).subscribe {
                    // Posts even when the response is unsuccessful or carries no data, so
                    // observers receive null and must handle it.
                    trackDetail.postValue(it?.data)
                }
        )
    }

}
