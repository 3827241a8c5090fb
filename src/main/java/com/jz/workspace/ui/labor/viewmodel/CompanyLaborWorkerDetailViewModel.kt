/*
 * Backs a worker detail screen in a company or team labor pool. The companion builds the H5
 * addresses for adding, editing and identity checks, works out edit rights, and sends the identity
 * invite tied to an activity's lifecycle. An instance holds the worker in laborListBean and the
 * worker's team in laborBean, and fills the permission flags through getPermissions. Delete,
 * invite and the edit address read the worker's uid or id from those LiveData values together with
 * the inherited groupId, classType, groupName and groupIdBean, so the worker must be set before
 * they are called.
 */
package com.jz.workspace.ui.labor.viewmodel

import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.appendUri
import com.torlanex.scaffold.keel.processor.ActivityLoadingCountProcessor
import com.torlanex.scaffold.keel.processor.UnaidedTipsProcessor
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.torlanex.scaffold.popup.toast.CardToast
import com.jz.basic.databus.DataBus
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.repo.HrmRepository
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.labor.bean.LaborGroupListShitChildBean
import com.jz.workspace.ui.labor.bean.LaborListBean
import com.jz.workspace.ui.labor.bean.getShowName
import com.jz.workspace.ui.labor.bean.getShowTel
import com.jz.workspace.widget.fileuploadview.BaseOssUploadViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 功工描述：员工的Viewmodel
 */
class CompanyLaborWorkerDetailViewModel(application: Application) :
    BaseOssUploadViewModel(application) {

    companion object {
        /**
         * A "team" group needs the team's worker-manage right for its pid, while any other class
         * type passes with either the pool edit or the pool add right on the eid.
         */
        fun getPermissionEdit(groupIdBean: WorkSpaceGroupIdBean): Boolean {
            val eid = CommonCallServiceRepository.getEid(groupIdBean.groupId, groupIdBean.classType)
            return if (groupIdBean.classType == "team") {
                WorkspacePermissionUtils.getPermissionForPid(
                    eid,
                    groupIdBean.groupId,
                    "working-team-manage_worker_manage"
                )
            } else {
                WorkspacePermissionUtils.getPermissionForEid(
                    eid,
                    "enterprise-labor-pool_edit"
                ) || WorkspacePermissionUtils.getPermissionForEid(
                    eid, "enterprise-labor-pool_add"
                )
            }
        }

        /**
         * @param id 工人id
         */
        fun getWorkerUrl(
            groupId: String,
            classType: String,
            groupName: String?,
            id: Int? = null
        ): String {
            // Each appendUri call adds one key/value pair to the base address, and the keys go in
            // in the order written.
            var url = "https://h5.example/addWorker"
            url = url.appendUri("group_id", groupId)
            url = url.appendUri("class_type", classType)
            // A null group name is passed as an empty string, so the group_name key is still
            // appended.
            url = url.appendUri("group_name", groupName ?: "")
            url = url.appendUri(
                "eid",
                CommonCallServiceRepository.getEid(groupId, classType)
            )
            // Only a nonzero id switches to edit mode. For example, id 15 appends type=edit and
            // id=15, while a null id or 0 appends neither.
            if ((id ?: 0) != 0) {
                url = url.appendUri("type", "edit")
                url = url.appendUri("id", "$id")
            }
            return url
        }

        /**
         * This is the same add-worker address as getWorkerUrl, but it carries the working team's
         * id and name, has no edit mode, and appends group_name last.
         */
        fun getWorkerTeamUrl(
            groupId: String,
            classType: String,
            projectWorkingTeamId: Int,
            workingTeamName: String,
            groupName:String? = null
        ): String {
            var url = "https://h5.example/addWorker"
            url = url.appendUri("group_id", groupId)
            url = url.appendUri("class_type", classType)
            url = url.appendUri(
                "eid",
                CommonCallServiceRepository.getEid(groupId, classType)
            )
            url = url.appendUri("projectWorkingTeamId", "$projectWorkingTeamId")
            url = url.appendUri("workingTeamName", workingTeamName)
            url = url.appendUri("group_name", groupName ?: "")
            return url
        }

        fun getWorkerIdentitiesUrl(
            groupIdBean: WorkSpaceGroupIdBean?,
            detailBean: LaborListBean?
        ): String {
            // A missing group gives an empty address. A missing worker still builds one, with uid
            // 0 and an empty name and phone.
            if (groupIdBean == null) return ""
            val uid = detailBean?.uid ?: 0
            val phone = detailBean?.getShowTel() ?: ""
            val name = detailBean?.getShowName() ?: ""
            var url = "https://h5.example/workersIdentities"
            url = url.appendUri("group_id", groupIdBean.groupId)
            url = url.appendUri("class_type", groupIdBean.classType)
            url = url.appendUri("group_name", groupIdBean.groupName ?: "")
            url = url.appendUri(
                "eid",
                CommonCallServiceRepository.getEid(groupIdBean.groupId, groupIdBean.classType)
            )
            url = url.appendUri("uid", uid.toString())
            url = url.appendUri("name", name)
            url = url.appendUri("phone", phone)
            return url
        }

        /**
         * The loading counter and the error tips are bound to the given activity, so this can run
         * outside any ViewModel. Nothing runs when the group is null.
         */
        fun sendWorkerIdentitiesRequestToJgj(
            context: FragmentActivity,
            groupIdBean: WorkSpaceGroupIdBean?,
            detailBean: LaborListBean?
        ) {
            if (groupIdBean == null) return
            val disposable = HrmRepository().workerValidateSendMsg(
                groupIdBean.groupId,
                groupIdBean.classType,
                detailBean?.uid ?: 0
            ).compose(
                LoadingCountProcessTransformer(
                    ActivityLoadingCountProcessor(
                        context,
                        context
                    )
                )
            )
                .compose(
                    SystemExceptionTipsProcessTransformer(
                        UnaidedTipsProcessor(
                            context
                        )
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The toast is shown only when the request emits a result.
                    CardToast.instance.showLongToast(
                        context,
                        "实名邀请已发送",
                        "用户将在示例app收到实名邀请消息",
                        1
                    )
                }
            // The subscription is disposed when the activity is destroyed, so a late response no
            // longer reaches the toast for a finished activity.
            context.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    if (!disposable.isDisposed) {
                        disposable.dispose()
                    }
                }
            })
        }
    }


    /**
     * The public getter hands out this same mutable object. It only changes when loadData copies
     * the current worker into it.
     */
    private val _detailLiveData = MutableLiveData<LaborListBean>()
    val detailLiveData: MutableLiveData<LaborListBean>
        get() = _detailLiveData


    //工人信息
    var laborListBean: MutableLiveData<LaborListBean> = MutableLiveData()

    //所在班组和职位
    var laborBean: MutableLiveData<LaborGroupListShitChildBean> = MutableLiveData()

    //是否删除成功
    val deletedLiveDate = MutableLiveData<Boolean>()

    //是否展示加黑权限
    val blackPermission = MutableLiveData<Boolean>()

    //是否展示编辑权限
    val editPermission = MutableLiveData<Boolean>()

    //是否展示增加权限
    val addPermission = MutableLiveData<Boolean>()

    //是否展示删除权限
    val delPermission = MutableLiveData<Boolean>()

    //是否展示加入权限
    val enterPermission = MutableLiveData<Boolean>()

    //权限已刷新，值为eid
    val changePermission = MutableLiveData<String>()
    /**
     * The eid is first resolved through the API, and then every flag is set on the main thread.
     * For a team, all five flags come from the single worker-manage right. For a company pool,
     * each flag has its own code, and enter reuses the add code. changePermission is set last, so
     * its observers see flags that are already updated.
     */
    fun getPermissions() {
        addDisposable(
            CommonCallServiceRepository.getEidForApi(groupId, classType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t ->
                    if (classType == "team") {
                        //团队
                        delPermission.value = WorkspacePermissionUtils.getPermissionForPid(
                            t, groupId,
                            "working-team-manage_worker_manage"
                        )
                        blackPermission.value = WorkspacePermissionUtils.getPermissionForPid(
                            t, groupId,
                            "working-team-manage_worker_manage"
                        )
                        editPermission.value = WorkspacePermissionUtils.getPermissionForPid(
                            t, groupId,
                            "working-team-manage_worker_manage"
                        )
                        addPermission.value = WorkspacePermissionUtils.getPermissionForPid(
                            t, groupId,
                            "working-team-manage_worker_manage"
                        )
                        enterPermission.value = WorkspacePermissionUtils.getPermissionForPid(
                            t, groupId,
                            "working-team-manage_worker_manage"
                        )
                    } else {
                        delPermission.value = WorkspacePermissionUtils.getPermissionForEid(
                            t, "enterprise-labor-pool_delete"
                        )
                        blackPermission.value = WorkspacePermissionUtils.getPermissionForEid(
                            t, "enterprise-labor-pool_blacklist_manage"
                        )
                        editPermission.value = WorkspacePermissionUtils.getPermissionForEid(
                            t, "enterprise-labor-pool_edit"
                        )
                        addPermission.value = WorkspacePermissionUtils.getPermissionForEid(
                            t, "enterprise-labor-pool_add"
                        )
                        enterPermission.value = WorkspacePermissionUtils.getPermissionForEid(
                            t, "enterprise-labor-pool_add"
                        )
                    }
                    changePermission.value = t
                }
        )
    }

    /**
     * This copies the current worker into detailLiveData, which gives getDetailId a fallback id if
     * laborListBean is later cleared or replaced.
     */
    fun loadData() {
        _detailLiveData.value = laborListBean.value
    }

    /**
     * getShowName and getShowTel are called on the nullable value itself, and a missing worker
     * gives id 0.
     */
    fun getDetailUser(): CompanyUserBean {
        return CompanyUserBean().apply {
            name = laborListBean.value.getShowName()
            phone = laborListBean.value.getShowTel()
            id = laborListBean.value?.uid ?: 0
        }
    }

    /**
     * Worked example: if laborListBean holds id 0 or is null and detailLiveData holds id 42, the
     * result is 42. If both are missing, the result is 0.
     */
    fun getDetailId(): Int {
        var id = laborListBean.value?.id ?: 0
        if (id == 0) id = detailLiveData.value?.id ?: 0
        return id
    }

    fun getDetailUid(): Int {
        return laborListBean.value?.uid ?: 0
    }

    //是否有所在班组
    fun containLaborWorkTeam(): Boolean {
        // The elvis binds before !=, so this reads as (id ?: 0) != 0. A missing team or a team id
        // of 0 both count as no team.
        return laborBean.value?.id ?: 0 != 0
    }

    /**
     * The disposable is keyed by this instance's string form. Results arrive on an io thread, so
     * both outcomes use postValue instead of setting value.
     */
    fun deleteWorker() {
        addDisposable(
            "deleteWorker$this",
            HrmRepository().workerDelete(
                groupIdBean.groupId, groupIdBean.classType,
                getDetailUid(), containLaborWorkTeam()
            ).compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    // On success, "删除" is also published on the labor list detail channel, so
                    // anything listening there learns that the worker was removed.
                    deletedLiveDate.postValue(true)
                    DataBus.instance().with("/workspace_impl/company_labor/list/detail")
                        .postData("删除")
                }, {
                    // Any error reports false to the screen after the exception tips transformer
                    // has run.
                    deletedLiveDate.postValue(false)
                })
        )
    }

    //加入企业
    fun inviteWorker() {
        // The invite is sent for the worker's uid from getDetailUid, so a missing worker sends uid
        // 0.
        addDisposable(
            "inviteWorker$this",
            HrmRepository().inviteWorker(
                groupIdBean.groupId,
                groupIdBean.classType,
                getDetailUid()
            ).compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe {
                    // Only a successful emission shows the confirmation tip, which is shown as a
                    // success tip.
                    showTips("已向工人发送加入企业邀请", true)
                }
        )
    }

    /**
     * The id comes from getDetailId, so a known worker opens the address in edit mode and an
     * unknown one (id 0) leaves the edit keys out.
     */
    fun getEditUrl(): String {
        return CompanyLaborWorkerDetailViewModel.getWorkerUrl(
            groupId,
            classType,
            groupName,
            getDetailId()
        )
    }
}
