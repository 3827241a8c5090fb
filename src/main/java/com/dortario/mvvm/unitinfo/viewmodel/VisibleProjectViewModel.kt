/*
 * Loads project lists for a unit screen into LiveData. Company projects go to projectList, a
 * unit's selected projects go to selectedList, and combined results go to selectedListResult as a
 * Pair. Every request passes through the two error-tip transformers and posts an empty list or an
 * empty pair when it fails. The page field is shared state: refresh sets it to 1, and loadMode
 * increases it before requesting. The current value of searchKey filters both the company query
 * and the paged selected query.
 */
package com.dortario.mvvm.unitinfo.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.common.utils.SingleLiveEvent
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.di.RepositoryPoint
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.project.bean.ProjectBean
import dagger.hilt.android.EntryPointAccessors

class VisibleProjectViewModel(application: Application) : WorkSpaceBaseViewModel(application) {

    /**
     * The ViewModel receives only an Application, so the repository comes from the Hilt entry
     * point rather than constructor injection.
     */
    private val repository: WorkSpaceRepository =
        EntryPointAccessors.fromApplication(application, RepositoryPoint::class.java).repository

    val projectList = MutableLiveData<List<ProjectBean>>()

    val selectedList = MutableLiveData<List<ProjectBean>>()

    var page = 1

    val searchKey = SingleLiveEvent<String>()

    val selectedListResult =
        MutableLiveData<Pair<List<ProjectBean>?, List<ProjectBean>?>>()

    /**
     * page is increased before the request, so the first loadMode after a refresh asks for page 2.
     * In selected mode with a null unitId, page still increases but no request is made.
     */
    fun loadMode(isSelect:Boolean, unitId: String?){
        page++
        if (isSelect) {//公司项目
            getGroupList()
        } else {//已选项目
            unitId?.let {
                getSelectedGroupList(it)
            }
        }
    }

    fun refresh(isSelect:Boolean, unitId: String?){
        page = 1
        if (isSelect) {//公司项目
            getGroupList()
        } else {//已选项目
            unitId?.let {
                getSelectedGroupList(it)
            }
        }
    }

    fun getGroupList() {
        // The page size is Int.MAX_VALUE. The last argument is 1 when searchKey is empty or null,
        // and 0 otherwise.
        repository.getCompanyGroupList(getGroupId(), getClassType(), page, Int.MAX_VALUE, searchKey.value, if (TextUtils.isEmpty(searchKey.value)) 1 else 0)
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .subscribe({ root ->
                val list = java.util.ArrayList<ProjectBean>()
                root.data?.run {
                    special_all_pro_info?.let {
                        // The special entry goes first in the list, but only when it has a group
                        // name or group id.
                        if (!TextUtils.isEmpty(it.group_name) || !TextUtils.isEmpty(it.group_id)){
                            list.add(it)
                        }
                    }
                }
                root.data?.list?.run {
                    list.addAll(this)
                }
                // Posts only this response's items, and this value replaces whatever projectList
                // held before.
                projectList.postValue(list)
            },
                {
                    projectList.postValue(emptyList())
                })
    }

    fun getSelectedGroupList(unitId: String) {
        // Uses a page size of 20 and passes the current search key.
        repository.getSelectedGroupList(getGroupId(), getClassType(), unitId, page, 20, searchKey.value)
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .subscribe({ root ->
                root.data?.list?.let {
                    selectedList.postValue(it)
                } ?: apply {
                    selectedList.postValue(emptyList())
                }
            },
                {
                    selectedList.postValue(emptyList())
                })
    }

    /**
     * With a unitId, the full selected list and one company page are combined into a single pair.
     * Without a unitId, only the company page is fetched.
     */
    fun getSelectedGroupAllList(unitId: String?){

        unitId?.let {

            // The selected list is read in full (page 1, size Int.MAX_VALUE) and ignores the
            // search key. zipWith emits only when both requests succeed, so any error posts an
            // empty pair.
            repository.getSelectedGroupList(getGroupId(), getClassType(), it, 1, Int.MAX_VALUE, null)
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .zipWith(repository.getCompanyGroupList(getGroupId(), getClassType(), page, 20, searchKey.value, if (TextUtils.isEmpty(searchKey.value)) 1 else 0)
                    .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                    .compose(BusinessErrTipsProcessTransformer(this)),
                    { t1, t2 ->
                        val list = java.util.ArrayList<ProjectBean>()
                        var list2 = emptyList<ProjectBean>()
                        t1.data?.run {
                            special_all_pro_info?.let {
                                if (!TextUtils.isEmpty(it.group_name) || !TextUtils.isEmpty(it.group_id)) list.add(it)
                            }
                        }
                        t1.data?.run {
                            this.list?.let {
                                list.addAll(it)
                            }
                        }

                        t2.data?.run {
                            this.list?.let {
                                list2 = it
                            }
                        }
                        // first holds the unit's selected projects, led by the special entry when
                        // present. second holds the company page, or stays empty when that page
                        // has no list.
                        Pair<List<ProjectBean>?, List<ProjectBean>?>(list, list2)
                    })
                .subscribe(
                    {
                        selectedListResult.postValue(it)
                    },
                    {
                        selectedListResult.postValue(Pair(emptyList(), emptyList()))
                    })
            // The return stops the company-only request below from also running.
            return
        }

        repository.getCompanyGroupList(getGroupId(), getClassType(), page, 20, searchKey.value, if (TextUtils.isEmpty(searchKey.value)) 1 else 0)
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .subscribe({ root ->
                val list = java.util.ArrayList<ProjectBean>()
                var list2 = emptyList<ProjectBean>()
                root.data?.run {
                    special_all_pro_info?.let {
                        if (!TextUtils.isEmpty(it.group_name) || !TextUtils.isEmpty(it.group_id)){
                            list.add(it)
                        }
                    }
                }
                root.data?.run {
                    this.list?.let {
                        list.addAll(it)
                        // The pair is posted as (empty, company list), which reverses the slot the
                        // company data has in the zipped branch. Nothing is posted when data or
                        // its list is null.
                        selectedListResult.postValue(Pair(list2, list))
                    }
                }
            },
                {
                    selectedListResult.postValue(Pair(emptyList(), emptyList()))
                })
    }

}
