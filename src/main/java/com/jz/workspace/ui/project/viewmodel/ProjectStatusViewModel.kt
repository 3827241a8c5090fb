/*
 * Manages a list of project statuses through WorkSpaceRepository: it loads, reorders, creates,
 * edits and deletes them, scoped by the groupId and classType values it reads. Results reach the
 * UI through statusList, which every local change rebuilds as a new list copy and posts.
 * StateFlows report load completion, save success or failure and delete failure. Each Rx
 * subscription is registered with addDisposable. Sorting and deleting also post an EventBus
 * refresh event on success.
 */
package com.jz.workspace.ui.project.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.basic.keel.bean.TipsPacked
import com.jz.common.bean.BaseEventBusBean
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.project.bean.ProjectStatusBean
import com.jz.workspace.ui.project.bean.ProjectStatusListBean
import com.jz.workspace.ui.project.bean.ProjectStatusResponseBean

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import org.greenrobot.eventbus.EventBus
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProjectStatusViewModel @Inject constructor(application: Application,
                                                 private val repository: WorkSpaceRepository) : WorkSpaceBaseViewModel(application) {

    var editModel = false
    val searchKey = MutableStateFlow<String?>(null)

    val statusList = MutableLiveData<ArrayList<ProjectStatusBean>>()
    val loadFinish = MutableStateFlow(false)
    /**
     * Both transformers handle error tips before subscribe. loadFinish becomes true on success and
     * on error alike, so observers stop waiting even when no list arrives. statusList is posted
     * only when data casts to ProjectStatusListBean and has a non-null list.
     */
    fun getStatusList_2() = addDisposable(
        repository.getProjectStatusList(groupId, classType)
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .subscribe({
                (it.data as? ProjectStatusListBean)?.list?.let {
                    statusList.postValue(it)
                }
                loadFinish.value = true
            }, { loadFinish.value = true })
    )

    private var sortDispose: Disposable? = null

    fun sortStatus(sortList: ArrayList<Map<String, Any>>) {
        // The previous sort subscription is removed before the handle is replaced, so only the
        // newest sort request stays tracked here.
        removeDisposable(sortDispose)
        sortDispose =
            repository.sortProjectStatus(groupId, classType, sortList)
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .subscribe({
                    // statusList is not touched here. Only a successful response triggers the
                    // refresh event.
                    if (it.success()) EventBus.getDefault().post(BaseEventBusBean("refresh_home_work_project_status"))
                })
        addDisposable(sortDispose)
    }

    /**
     * Both flows are shared by addStatus and modifyStatus. Failure sets the error text, either the
     * response msg or the throwable message.
     */
    val saveStatusError = MutableStateFlow<String?>(null)
    val saveStatusSuccess = MutableStateFlow(false)

    /**
     * 创建项目状态
     */
    fun addStatus(tagName: String, status: Int) {
        addDisposable(
            repository.saveProjectStatus(groupId, classType, tagName, status)
                .compose(LoadingCountProcessTransformer(this))
                .subscribe({
                    when {
                        it.success() -> {
                            // If the response has no id, nothing is posted and neither success nor
                            // error is set.
                            val createResp = it.data as? ProjectStatusResponseBean
                            createResp?.id?.let {
                                // Copying into a new ArrayList makes postValue hand observers a
                                // different list instance rather than the same mutated one.
                                val myList = arrayListOf<ProjectStatusBean>().apply {
                                    statusList.value?.let { addAll(it) }
                                }
                                saveStatusSuccess.value = true
                                // The last constructor argument is one past the current count.
                                // With three statuses already loaded it is 4. group_tag falls back
                                // to -1 when the response omits it.
                                myList.add(
                                    ProjectStatusBean(
                                        it.toInt(),
                                        tagName,
                                        createResp.group_tag ?: -1,
                                        0,
                                        myList.size + 1
                                    ).apply {
                                        this.status = status
                                        is_allow = 1
                                    })
                                showTips(TipsPacked(2, 1, "创建成功"))
                                statusList.postValue(myList)
                            }
                        }
                        else -> {
                            saveStatusError.value = it.msg
                        }
                    }
                }, {
                    saveStatusError.value = it.message
                })
        )
    }

    /**
     * 修改项目状态
     */
    fun modifyStatus(id: Int, tagName: String, status: Int) {
        addDisposable(
            repository.modifyProjectStatus(groupId, classType, id, tagName, status)
                .compose(LoadingCountProcessTransformer(this))
                .subscribe({
                    when {
                        it.success() -> {
                            // A successful response without group_tag returns silently, with no
                            // success flag and no error.
                            val groupTag = (it.data as? ProjectStatusResponseBean)?.group_tag
                                ?: return@subscribe
                            // The copy is shallow, so the beans edited below are the same objects
                            // held by the old list value.
                            val myList = arrayListOf<ProjectStatusBean>().apply {
                                statusList.value?.let { addAll(it) }
                            }
                            saveStatusSuccess.value = true
                            for (bean in myList) {
                                // Matching uses group_tag from the response, not the id argument.
                                // The success tip appears only when a bean matches, but the list
                                // is posted either way.
                                if (bean.group_tag == groupTag) {
                                    bean.tag_name = tagName
                                    bean.status = status
                                    showTips(TipsPacked(2, 1, "修改成功"))
                                    break
                                }
                            }
                            statusList.postValue(myList)
                        }
                        else -> {
                            saveStatusError.value = it.msg
                        }
                    }
                }, {
                    saveStatusError.value = it.message
                })
        )
    }


    val deleteStatusError = MutableStateFlow<String?>(null)
    /**
     * The server receives groupTag as a string. The local list drops the entry whose group_tag
     * equals it.
     */
    fun deleteStatus(id: Int, groupTag: Int) {
        addDisposable(
            repository.deleteProjectStatus(
                groupId, classType,
                id, groupTag.toString()
            ).compose(LoadingCountProcessTransformer(this))
                .subscribe({
                    when {
                        it.success() -> {
                            showTips(TipsPacked(2, 1, "删除成功"))
                            EventBus.getDefault().post(BaseEventBusBean("refresh_home_work_project_status"))
                            val myList = arrayListOf<ProjectStatusBean>().apply {
                                statusList.value?.let { addAll(it) }
                            }
                            // Breaking right after remove stops iteration before the modified list
                            // is read again, which avoids a ConcurrentModificationException. Only
                            // the first matching bean is removed.
                            for (bean in myList) { if (bean.group_tag == groupTag) { myList.remove(bean); break } }
                            statusList.postValue(myList)
                        }
                        else -> deleteStatusError.value = it.msg
                    }
                }, {
                    // Transport or parsing failures land here, so deleteStatusError carries the
                    // throwable message instead of a server msg.
                    deleteStatusError.value = it.message
                })
        )
    }
}
