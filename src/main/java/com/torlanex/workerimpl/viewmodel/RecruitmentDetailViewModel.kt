/*
 * Holds the state of one recruitment's detail screen: the detail record, the recommended workers
 * list and the recruitment id they belong to. Creation goes through the nested Factory, and the
 * constructor immediately starts both queries for the given id. Later actions (changing status,
 * pausing or resuming the sticky placement) call the service and then refresh or patch the stored
 * detail, so the screen only observes the three LiveData fields. Swapping the id through
 * resetRecruitmentId clears pending requests before querying again.
 */
package com.torlanex.workerimpl.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.BusinessParamUnpackTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModelKt
import com.torlanex.workerimpl.bean.bean.RecruitmentDetailWorkerNavBean
import com.torlanex.workerimpl.bean.dto.req.RecruitmentStickReq
import com.torlanex.workerimpl.bean.dto.resp.RecommendWorkerResp
import com.torlanex.workerimpl.bean.dto.resp.RecruitmentDetailResp
import com.torlanex.workerimpl.net.MApiOfWorker
import com.torlanex.workerimpl.net.NApiOfWorker
import com.jz.basic.network.ApiManager

import io.reactivex.schedulers.Schedulers

import java.lang.reflect.InvocationTargetException

/**
 *    desc   : 招工详情VM
 */
class RecruitmentDetailViewModel(
    application: Application,
    recruitmentId: Long
) : ArchAndroidViewModelKt(application) {

    /**
     * Lets the ViewModel system build this class with its two constructor arguments, which the
     * default factory cannot supply.
     */
    class Factory(
        private val application: Application,
        private val recruitmentId: Long
    ) : ViewModelProvider.Factory {
        /**
         * extras is not read; the id and application come from the factory's own fields.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            if (RecruitmentDetailViewModel::class.java.isAssignableFrom(modelClass)) {
                try {
                    // Looks up a constructor of exactly (Application, primitive long), which is
                    // how the Kotlin Long parameter compiles, so any subclass requested here must
                    // declare the same signature or it fails with a RuntimeException.
                    return modelClass.getConstructor(Application::class.java, Long::class.javaPrimitiveType)
                        .newInstance(application, recruitmentId)
                } catch (e: NoSuchMethodException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                } catch (e: InstantiationException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                }
            }
            // Classes that are not this ViewModel or a subclass fall through to the interface's
            // single-argument create.
            return super.create(modelClass)
        }
    }


    /**
     * The -1 is only a placeholder; init overwrites it before any query reads it.
     */
    private var _recruitmentId: Long = -1
    /**
     * Typed as List<Any> because it mixes worker summaries with a trailing navigation item.
     */
    private val mRecommendWorkersLive = MutableLiveData<List<Any>>()
    private val mRecruitmentDetailLive = MutableLiveData<RecruitmentDetailResp.Root>()
    private val mRecruitmentDeleteLive = MutableLiveData<Long>()
    /**
     * Read-only views of the private MutableLiveData, so only this class can post values.
     */
    val recommendWorkersLive: LiveData<List<Any>> = mRecommendWorkersLive
    val recruitmentDetailLive: LiveData<RecruitmentDetailResp.Root> = mRecruitmentDetailLive
    val recruitmentDeleteLive: LiveData<Long> = mRecruitmentDeleteLive
    val recruitmentId: Long
        get() = _recruitmentId

    init {
        // Inside init the name refers to the constructor parameter, which shadows the
        // recruitmentId property.
        _recruitmentId = recruitmentId
        queryRecommendWorkers()
        queryRecruitmentDetail()
    }

    fun resetRecruitmentId(recruitmentId: Long) {
        // Clearing first drops in-flight requests for the old id, so a late response cannot post
        // stale data over the new recruitment.
        mCompositeDisposable.clear()

        _recruitmentId = recruitmentId
        queryRecommendWorkers()
        queryRecruitmentDetail()
    }

    /**
     * 查询推荐工人
     */
    private fun queryRecommendWorkers() {
        ApiManager.getAnnotationApiService(MApiOfWorker::class.java)
            .queryRecommendWorkerForRecruitmentDetail(_recruitmentId)
            .subscribeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(BusinessParamUnpackTransformer())
            .subscribe {
                // A null list or null entries are dropped; e.g. 3 workers produce 4 items with the
                // "see more workers" entry last, while 0 workers produce an empty list without it.
                val list = (it.workerList?.filterNotNull()
                    ?: emptyList<RecommendWorkerResp.WorkerSummaryDto>())
                    .let { beans ->
                        if (beans.isEmpty()) {
                            emptyList()
                        } else {
                            mutableListOf<Any>(*beans.toTypedArray()).apply {
                                add(RecruitmentDetailWorkerNavBean("查看更多工人信息"))
                            }
                        }
                    }
                mRecommendWorkersLive.postValue(list)
            }.also {
                add(it)
            }
    }

    /**
     * 查询招工详情
     */
    fun queryRecruitmentDetail() {
        ApiManager.getAnnotationApiService(MApiOfWorker::class.java)
            .queryRecruitmentDetail(_recruitmentId)
            .subscribeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(BusinessParamUnpackTransformer())
            .subscribe({
                // The unpacked response is posted whole; observers read recruitmentInfo and
                // related fields from it.
                mRecruitmentDetailLive.postValue(it)
            }) {
                // A failed load posts null, so observers of recruitmentDetailLive must handle a
                // missing detail.
                mRecruitmentDetailLive.postValue(null)
            }.also {
                add(it)
            }
    }

    /**
     * 设置招工状态
     */
    fun setRecruitmentStatus(status: Int) {
        ApiManager.getAnnotationApiService(NApiOfWorker::class.java)
            .setRecruitmentStatus(_recruitmentId, status)
            .subscribeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(BusinessParamUnpackTransformer())
            .subscribe {
                // After a status change the whole detail is queried again instead of patched
                // locally.
                queryRecruitmentDetail()
            }.also {
                add(it)
            }
    }

    /**
     * 暂停招工置顶
     */
    fun pauseRecruitmentSticky() {
        // Both sticky actions share one request path; the request's action string decides the
        // local update after success.
        postRecruitmentStickyStatus(
            RecruitmentStickReq.createOffline(pid = _recruitmentId)
        )
    }

    /**
     * 恢复招工置顶
     */
    fun resumeRecruitmentSticky() {
        postRecruitmentStickyStatus(
            RecruitmentStickReq.createResume(pid = _recruitmentId)
        )
    }

    /**
     * 发布招工置顶状态
     */
    private fun postRecruitmentStickyStatus(data: RecruitmentStickReq) {
        ApiManager.getAnnotationApiService(MApiOfWorker::class.java)
            .posRecruitmentStickStatus(data)
            .subscribeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(BusinessParamUnpackTransformer())
            .subscribe {
                // Reads the last value set; a null here means no detail was loaded or the last
                // load failed.
                val recruitmentDetail = mRecruitmentDetailLive.value
                if (recruitmentDetail == null) {
                    // With no stored detail to patch, a full reload is the only way to show the
                    // new sticky state.
                    queryRecruitmentDetail()
                } else {
                    when (data.action) {
                        "resume" -> {
                            // Resuming sets stickStatus to 2; a null recruitmentInfo skips the
                            // assignment but the detail is still posted.
                            recruitmentDetail.recruitmentInfo?.stickStatus = 2
                            // The same mutated object is posted again, which still notifies
                            // observers because LiveData does not compare values.
                            mRecruitmentDetailLive.postValue(recruitmentDetail)
                        }
                        "offline" -> {
                            // Going offline sets stickStatus to 3 on the stored detail.
                            recruitmentDetail.recruitmentInfo?.stickStatus = 3
                            mRecruitmentDetailLive.postValue(recruitmentDetail)
                        }
                        else -> queryRecommendWorkers()
                    }
                }
            }.also {
                add(it)
            }
    }

}
