/*
 * Holds the project list's paging and filter state and loads list pages, status tabs and project
 * types through the repository. Results are posted to LiveData that the popup view observes.
 * refresh and loadMode only set page and share one request path, which reads the search key,
 * status tag and type ids at call time. Type paging runs separately through typePage. Failures
 * post empty results or false, so observers still finish loading.
 */
package com.jz.workspace.ui.project.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.SingleLiveEvent
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.di.RepositoryPoint
import com.jz.workspace.ui.project.bean.ProjectBean
import com.jz.workspace.ui.project.bean.ProjectTypeBean
import com.jz.workspace.ui.project.bean.TabBean

import dagger.hilt.android.EntryPointAccessors

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.flow.MutableStateFlow

class HomeProjectViewModel(application: Application) : WorkSpaceBaseViewModel(application) {
    /**
     * 1-based. The view compares it with 1 to choose between replacing and appending rows.
     */
    var page: Int = 1

    /**
     * 列表
     */
    val projectList = SingleLiveEvent<List<ProjectBean>>()
    /**
     * Status tabs, posted only with page-1 results. The view treats a groupTag of -1 as no status
     * chosen.
     */
    val tabList = SingleLiveEvent<List<TabBean>>()

    /**
     * 搜索
     */
    val searchKey = MutableStateFlow<String?>(null)

    /**
     * 类型
     */
    var groupTag = -1

    /**
     * 项目类型
     */
    var groupTypeIds: ArrayList<Int>? = null

    /**
     * 收藏
     */
    val collectSuccess = MutableLiveData<Boolean>()

    /**
     * 类别
     */
    val projectTypeList = SingleLiveEvent<ArrayList<ProjectTypeBean>>()
    /**
     * 1-based page for the project-type list, independent of page.
     */
    var typePage: Int = 1

    private val repository= EntryPointAccessors.fromApplication(application, RepositoryPoint::class.java).repository
    var getListDisposable : Disposable?= null
    /**
     * Posts empty lists so observers drop the previous company's rows before the next load.
     */
    fun changeCompany(){
        projectList.postValue(listOf())
        tabList.postValue(listOf())
        projectTypeList.postValue(arrayListOf())

    }
    fun loadMode() {
        // Advances to the next page and requests it with the current filters.
        page+=1
        getGroupList()
    }

    fun refresh() {
        page = 1
        getGroupList()
    }
    private fun getGroupList() {
        // The previous list request is handed to removeDisposable before a new one starts.
        removeDisposable(getListDisposable)
        // Page size 20 matches the view's last-page test of fewer than 20 rows.
        getListDisposable=repository.getGroupList(getGroupId(), getClassType(),page,20, searchKey.value,groupTag,groupTypeIds).compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .subscribe({
                    // Posts the list only when the response carries one.
                    it.data?.list?.let { list -> projectList.postValue(list) }
                    // Tab counts come only with the first page.
                    if (page == 1) {
                        it.data?.tag_list?.let { list -> tabList.postValue(list) }
                    }
                }, {
                    // On error, posts an empty list. The view treats that as the end of data, and
                    // on page 1 it also clears the rows.
                    projectList.postValue(listOf())
                })
        addDisposable(getListDisposable)
    }

    /**
     * 设置项目是否收藏
     */
    fun setGroupStar(groupId: String, classType: String) {
        addDisposable(repository.setGroupStar(groupId, classType).compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .subscribe({
                    // The response's success() decides the value. true makes the view reload the
                    // list.
                    collectSuccess.postValue(it.success())
                }, {
                    collectSuccess.postValue(false)
                }))
    }

    /**
     * 获取类别
     */
    fun getTypeList() {
        addDisposable(repository.getProjectTypeList(getGroupId(), getClassType(), typePage,20).compose(
            SystemExceptionTipsProcessTransformer.createCom(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .subscribe({
                    // Drops null entries before posting a fresh ArrayList.
                    it.data?.list?.let { list -> projectTypeList.postValue(ArrayList(list.filterNotNull())) }
                }, {
                    projectTypeList.postValue(arrayListOf())
                }))
    }

    fun loadModeType() {
        typePage+=1
        getTypeList()
    }

    fun refreshType() {
        typePage = 1
        getTypeList()
    }
    /**
     * 是否显示新增项目权限
     */
    fun getShowAddProjectPermission(): Boolean {
        // Checks the "project-list_add" permission for the eid of the current group and class
        // type.
        val eid = CommonCallServiceRepository.getEid(getGroupId(), getClassType())
        return WorkspacePermissionUtils.getPermissionForEid(
            eid,
            "project-list_add"
        )
    }


}
