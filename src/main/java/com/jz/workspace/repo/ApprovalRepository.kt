/*
 * Wraps the approval network calls for one group. Every method first resolves an id through
 * CommonCallServiceRepository.getEidForApi(groupId, classType), then flatMaps it into a call on
 * approvalService. Each inner request is subscribed and observed on the io scheduler, so results
 * arrive off the main thread and callers that touch UI must switch threads themselves. The id
 * lookup always runs before the request, and an error from it ends the chain before any approval
 * call is made.
 */
package com.jz.workspace.repo

import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.ApiManager
import com.jz.common.bean.ApprovalUnreadCount
import com.jz.common.bean.ResultListBean
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.workspace.bean.SignConfigBean
import com.jz.workspace.net.HApiOfApproval
import com.jz.workspace.net.HApiOfLabor
import com.jz.workspace.ui.approval.bean.ApprovalModuleBean
import com.jz.workspace.ui.approval.bean.ApprovalProcessCommitBean
import com.jz.workspace.ui.approval.bean.ApprovalProcessResultBean

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object ApprovalRepository {
    private val laborService = ApiManager.getAnnotationApiService(HApiOfLabor::class.java)
    /**
     * Built once, when the object is first accessed, and shared by every method below.
     */
    private val approvalService = ApiManager.getAnnotationApiService(HApiOfApproval::class.java)

    /**
     *  模块审批流程设置数据
     *  model_type 审批模块类型
     */
    fun getApprovalTemplateForModelType(
            groupId: String,
            classType: String,
            isCompany: Boolean,
            model_type: String
    ): Observable<RespRoot<ApprovalProcessResultBean>> =
            CommonCallServiceRepository.getEidForApi(groupId, classType)
                    .flatMap {
                        // The company path sends only the resolved id and model_type; any other
                        // case also sends groupId, passed twice, in the second and third
                        // arguments.
                        when {
                            isCompany -> {
                                approvalService.getApprovalTemplateForModelType(it, model_type)
                            }
                            else -> {
                                approvalService.getApprovalTemplateForModelType(it, groupId, groupId,model_type)
                            }
                        }.subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                    }

    /**
     * 是否已设置审批流程且不是多分支流程
     */
    fun getApprovalTemplateForModelTypeSimple(
        groupId: String,
        classType: String,
        model_type: String
    ): Observable<Boolean> =
        CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap {
                // Collapses the response to a Boolean, which is true only when have_set is true
                // and is_multi_branch is not true. For example, have_set=true with
                // is_multi_branch=null gives true, while have_set=null gives false.
                approvalService.getApprovalTemplateForModelTypeSimple(it, model_type)
                    .map { it.data.have_set == true && it.data.is_multi_branch != true }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())

            }

    /**
     *  保存模块审批流程设置
     */
    fun postApprovalTemplateForModelType(
            groupId: String,
            classType: String,
            postBean: ApprovalProcessCommitBean
    ): Observable<RespRoot<Any>> =
            CommonCallServiceRepository.getEidForApi(groupId, classType)
                    .flatMap {
                        // Only the exact value "team" adds groupId to the request; every other
                        // classType uses the overload without it.
                        when (classType) {
                            "team" -> approvalService.postApprovalTemplateForModelType(it, groupId,postBean)
                            else -> approvalService.postApprovalTemplateForModelType(it, postBean)
                        }.subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                    }

    /**
     * 获取审批中/审批通知 未读数量
     */
    fun loadApprovalUnreadCount(
            groupId: String,
            classType: String
    ): Observable<RespRoot<ApprovalUnreadCount>> =
            CommonCallServiceRepository.getEidForApi(groupId, classType)
                    .flatMap {
                        // For "team" the group id is sent, and for any other classType an empty
                        // string is sent in its place.
                        approvalService.getApprovalUnreadCount(
                                it, if (classType == "team") groupId else ""
                        ).subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                    }

    /**
     * 获取企业审批和项目审批数据
     * 1 团队 2 项目
     */
    fun getApprovalModuleList(
            groupId: String,
            classType: String,
            entry: Int,
            search: String?
    ): Observable<RespRoot<ResultListBean<ApprovalModuleBean>>> =
            CommonCallServiceRepository.getEidForApi(groupId, classType)
                    .flatMap {
                        (if (1 == entry) {
                            // Only entry 1 takes the general module list, which has no group id.
                            // Any other value, not just 2, goes to the project list with groupId.
                            approvalService.getGeneralApprovalModule(it, entry, search)
                        } else {
                            approvalService.getProjectApprovalModule(it, groupId, entry, search)
                        })
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                    }

    /**
     * 获取签章配置(流转设置和签名设置)
     */
    fun getSignConfig(groupId: String, classType: String, projectId: String?, modelName: String): Observable<RespRoot<SignConfigBean>> =
            CommonCallServiceRepository.getEidForApi(groupId, classType)
                    .flatMap {
                        // projectId may be null and is forwarded unchanged; groupId here only
                        // serves the id lookup.
                        approvalService.getSignConfig(it, projectId, modelName)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                    }

}
