/*
 * Holds the paged list of the user's own recruitment projects and applies per-item actions to it.
 * getData restarts from page 1 and loadData asks for the next page; both go through httpData,
 * which appends results to listData and posts it. fullJob and the sticky actions call the
 * repository, then either change one item in place and post its index or reload from page 1.
 */
package com.torlanex.workerimpl.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModelKt
import com.torlanex.workerimpl.bean.dto.req.RecruitmentStickReq
import com.torlanex.workerimpl.bean.dto.resp.SelfJobListData
import com.torlanex.workerimpl.repo.RecruitmentRepository

class MyPublishRecruitmentViewModel(application: Application) : ArchAndroidViewModelKt(application) {
    private val recruitmentRepository = RecruitmentRepository()
    /**
     * Accumulates items across pages, and listLiveData is always posted this same list instance.
     */
    val listData = mutableListOf<SelfJobListData.Project>()
    val listLiveData = MutableLiveData<List<SelfJobListData.Project>>()
    val loadMore = MutableLiveData<Boolean>()
    /**
     * Holds the position in listData of an item whose fields were changed in place.
     */
    val changeItem = MutableLiveData<Int>()
    private var page: Int = 1
    /**
     * Holds the cursor from the last response, which is sent with the next request; it is reset to
     * an empty string on refresh.
     */
    private var nextState: String? = null

    fun getData() {
        page = 1
        nextState = ""
        httpData()
    }

    fun loadData() {
        page++
        httpData()
    }

    private fun httpData() {
        // Captures the requested page so the callbacks test the page this request was made for,
        // even if loadData changes the field before the response arrives.
        val page = page
        // The key includes this instance's string form, so different view models use different
        // keys.
        disposeSubscribe("selfJobList$this")
        addDisposable("selfJobList$this",
            recruitmentRepository.selfJobList(page, nextState)
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer(this))
                .subscribe({
                    if (page == 1) {
                        listData.clear()
                    }
                    nextState = it?.next_state
                    val dataList = it?.project_list.orEmpty()
                    listData.addAll(dataList)
                    listLiveData.postValue(listData)
                    // Posts true when the page held fewer than 20 items. For example, a page of 12
                    // posts true, while a page of 20 posts false.
                    loadMore.postValue(dataList.size < 20)
                }, {
                    // On failure, a first-page request empties the list, while later pages keep
                    // what was already loaded. loadMore is set to true either way.
                    if (page == 1) {
                        listData.clear()
                    }
                    loadMore.postValue(true)
                    listLiveData.postValue(listData)
                }))
    }

    fun fullJob(item: SelfJobListData.Project, index: Int) {
        // Sends 1 when is_full is true and 0 when it is false or null. A null pid is sent as 0.
        val type = if (item.is_full == true) 1 else 0
        val pid = item.pid ?: 0L
        disposeSubscribe("fullJob$this")
        addDisposable(
            "fullJob$this", recruitmentRepository
                .changeRecruitmentStatus(pid, type)
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer(this))
                .subscribe {
                    // After success, the whole list is reloaded from page 1 instead of being
                    // patched in place.
                    getData()
                })
    }

    fun pauseRecruitmentSticky(item: SelfJobListData.Project) {
        // Without a pid, no request is made.
        val project_id = item.pid ?: return
        postRecruitmentStickyStatus(RecruitmentStickReq.createOffline(project_id), item)
    }

    fun resumeRecruitmentSticky(item: SelfJobListData.Project) {
        val project_id = item.pid ?: return
        postRecruitmentStickyStatus(RecruitmentStickReq.createResume(project_id), item)
    }

    private fun postRecruitmentStickyStatus(data: RecruitmentStickReq, item: SelfJobListData.Project) {
        disposeSubscribe("postRecruitmentStickStatus$this")
        addDisposable(
            "postRecruitmentStickStatus$this", recruitmentRepository
                .postRecruitmentStickStatus(data)
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer(this))
                .subscribe({
                    // The request's action picks the new operate_stick_status: 3 after offline and
                    // 2 after resume. The item is changed in place, and its index is posted only
                    // if indexOf finds it in listData.
                    when (data.action) {
                        "offline" -> {
                            item.operate_stick_status = 3
                            listData.indexOf(item).also { index ->
                                if (index != -1) {
                                    changeItem.postValue(index)
                                }
                            }
                        }
                        "resume" -> {
                            item.operate_stick_status = 2
                            listData.indexOf(item).also { index ->
                                if (index != -1) {
                                    changeItem.postValue(index)
                                }
                            }
                        }
                        else -> {
                            // Any other action reloads the list from page 1, and so does any
                            // failure below.
                            getData()
                        }
                    }
                }, {
                    getData()
                }))
    }
}
