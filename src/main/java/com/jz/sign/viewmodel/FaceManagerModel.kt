/*
 * Fetches a paged face-management list and resets a face record through NApiOfSign, publishing
 * results to LiveData for observers. Each request is added to mCompositeDisposable and runs on the
 * io scheduler. It passes through a loading-count transformer and a system-exception tips
 * transformer before the subscriber sees it. Only responses whose success() is true are posted.
 * Failures leave the LiveData values as they were.
 */
package com.jz.sign.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModel
import com.jz.basic.keel.processor.TipsProcessor
import com.jz.basic.network.ApiManager
import com.jz.sign.bean.PersonManagerBean
import com.jz.sign.net.NApiOfSign

import io.reactivex.schedulers.Schedulers

/**
 * 描述：人脸管理vm
 */
class FaceManagerModel(application: Application) : ArchAndroidViewModel(application) {

    /**
     * Holds the latest successfully loaded list page. It is never cleared, so a failed request
     * keeps showing the previous page.
     */
    val personManagerBean = MutableLiveData<PersonManagerBean>()

    val resetResult = MutableLiveData<Any>()

    fun getFaceManagerListData(
        page: Int,
        limit: Int,
        company_id: String,
        labor_group_id: String?,
        uids: String,
        search: String?
    ) {
        // Adding to mCompositeDisposable keeps the subscription with the view model's other
        // disposables instead of leaving it untracked.
        mCompositeDisposable.add(
            ApiManager.getAnnotationApiService(NApiOfSign::class.java)
                .getFaceManagerListData(page, limit, company_id, labor_group_id, uids, search)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(LoadingCountProcessTransformer(this))
                .compose(
                    SystemExceptionTipsProcessTransformer(
                        this as TipsProcessor,
                        "",
                        false
                    )
                )
                .subscribe {
                    // The callback runs on an io thread because of observeOn, so postValue is
                    // required; LiveData's setValue throws off the main thread.
                    if (it.success()) personManagerBean.postValue(it.data)
                }
        )
    }

    fun resetFaceSet(face_id: String) {
        mCompositeDisposable.add(
            ApiManager.getAnnotationApiService(NApiOfSign::class.java)
                .resetFaceSet(face_id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(LoadingCountProcessTransformer(this))
                .compose(
                    SystemExceptionTipsProcessTransformer(
                        this as TipsProcessor,
                        "",
                        false
                    )
                )
                .subscribe {
                    // Inside this branch it.success() is always true, so observers of resetResult
                    // only ever receive true.
                    if (it.success()) resetResult.postValue(it.success())
                }
        )
    }

}
