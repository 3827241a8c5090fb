/*
 * Fetches the project list for groupId and classType from the office API and offers a name filter
 * over the last fetched result. getGroupList resolves an id, requests up to 999 entries, and
 * passes the call through the loading and error-tip transformers. It then posts the list, or an
 * empty list on failure. filterData reads the posted value synchronously.
 */
package com.dortario.contact.viewmodel

import android.app.Application

import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.basic.network.ApiManager
import com.jz.common.bean.ProjectGoBean
import com.jz.common.net.HApiOfOffice
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.SingleLiveEvent
import com.jz.workspace.base.WorkSpaceBaseViewModel

import io.reactivex.disposables.Disposable

class ProjectListViewModel(application: Application): WorkSpaceBaseViewModel(application) {
    private val serviceGoOffice = ApiManager.getAnnotationApiService(HApiOfOffice::class.java)

    val projectList = SingleLiveEvent<List<ProjectGoBean>>()

    var getListDisposable: Disposable? = null
    fun getGroupList() {
        // Drops the previous request's disposable before starting a new one.
        removeDisposable(getListDisposable)
        getListDisposable = CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap {
                serviceGoOffice.getGroupList(it, 1, 999, "", 0, false)
            }
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .subscribe(
                {
                    // A response without data or a list posts nothing and keeps the previous
                    // value.
                    it.data?.list?.let { list ->
                        projectList.postValue(list)
                    }
                }, {
                    projectList.postValue(emptyList())
                }
            )
        addDisposable(getListDisposable)
    }

    fun filterData(matchString: String?): List<ProjectGoBean>? {
        val data = mutableListOf<ProjectGoBean>()
        // A null or empty match returns the whole list. Otherwise names are matched as
        // case-sensitive substrings, so "ab" matches "Lab" but not "AB".
        return if (matchString.isNullOrEmpty() || projectList.value.isNullOrEmpty()) {
            projectList.value
        } else {
            projectList.value?.forEach {
                if (it.name?.contains(matchString) == true) {
                    data.add(it)
                }
            }
            data
        }
    }

}
