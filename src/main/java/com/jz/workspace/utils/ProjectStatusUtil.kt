/*
 * Static helpers that query the workspace repository and report results through callbacks. The
 * repository is resolved once through a Hilt entry point on the application. The status lookups
 * fetch the company status list and call back for each entry whose group tag matches. The
 * corporate package and unauthorized module queries pass the response data, or null on error. A
 * local check compares a key against feature lists stored as JSON in the data store.
 */
package com.jz.workspace.utils

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.torlanex.scaffold.keel.processor.ActivityLoadingCountProcessor
import com.torlanex.scaffold.keel.processor.UnaidedTipsProcessor
import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.basic.datastore.DataStoreProxy
import com.jz.common.di.getGson
import com.jz.common.global.AppGlobal
import com.jz.workspace.bean.UnauthorizedWorkspaceKeyBean
import com.jz.workspace.di.RepositoryPoint
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.cloud.bean.EffectiveCorporateBean
import com.jz.workspace.ui.project.bean.ProjectStatusBean
import dagger.hilt.android.EntryPointAccessors

object ProjectStatusUtil {

    /**
     * This is resolved when the object is first accessed, so AppGlobal's application must already
     * be set by then.
     */
    private val repository: WorkSpaceRepository = EntryPointAccessors.fromApplication(
        AppGlobal.instance.application,
        RepositoryPoint::class.java
    ).repository

    @JvmStatic
    fun getStatusName(companyId: String, groupTag: String?, result: (String?) -> Unit) {
        // The callback fires only for matching beans, so a tag with no match produces no call at
        // all rather than a null name.
        getStatus(companyId, groupTag) { bean -> result.invoke(bean?.tag_name) }
    }

    @JvmStatic
    fun getStatus(companyId: String, groupTag: String?, result: (ProjectStatusBean) -> Unit) {
        // A null tag returns without making a request, and result is never invoked.
        if (groupTag == null) return

        // Business errors pass through the tips transformer, while other errors reach the empty
        // handler, so the caller gets no callback.
        repository.getProjectStatusList(companyId, "company")
            .compose(BusinessErrTipsProcessTransformer(UnaidedTipsProcessor(AppGlobal.instance.application)))
            .subscribe({
                // Every matching entry invokes result, so duplicate tags call it more than once;
                // the template turns a null group_tag into "null", which would match a groupTag of
                // "null".
                it.data?.list?.forEach {bean ->
                    if ("${bean.group_tag}" == groupTag) {
                        result.invoke(bean)
                    }
                }
            }, { })
    }

    @JvmStatic
    fun <T> getEffectiveCorporatePackage(
        activity: T,
        groupId: String,
        classType: String,
        dealMethod: (EffectiveCorporateBean?) -> Unit) where T : Activity, T : LifecycleOwner {


        // This call also drives the activity's loading counter while the request runs. On error
        // the callback receives null, the same value it gets when the response has no data.
        repository.getEffectiveCorporatePackage(groupId, classType)
            .compose(BusinessErrTipsProcessTransformer(UnaidedTipsProcessor(AppGlobal.instance.application)))
            .compose(LoadingCountProcessTransformer(ActivityLoadingCountProcessor(activity, activity)))
            .subscribe({
                dealMethod.invoke(it.data)
            }, {
                dealMethod.invoke(null)
            })

    }

    @JvmStatic
    fun getUnauthorizedModular(
        groupId: String,
        classType: String,
        dealMethod: (Any?) -> Unit
    ) {
        // Unlike the corporate package query, this one shows no loading state, but it also reports
        // null on error.
        repository.getUnauthorizedModular(groupId, classType).compose(
            BusinessErrTipsProcessTransformer(UnaidedTipsProcessor(AppGlobal.instance.application))
        ).subscribe({
            dealMethod.invoke(it.data)
        }, {
            dealMethod.invoke(null)
        })
    }

    /**
     * Returns true only when newKey is not empty and appears in the stored list for the chosen
     * workbench. An empty stored value parses to null with Gson, and a null bean or null list
     * gives false.
     */
    fun judgeJoinUnauthorizedModular(newKey: String?, isCompany: Boolean): Boolean {
        if (TextUtils.isEmpty(newKey)) return false
        val bean  = getGson().fromJson(DataStoreProxy.instance().getValue("workspace_unauthorized_modular_key", ""),
            UnauthorizedWorkspaceKeyBean::class.java)
        if (bean != null) {
            val keys = if (isCompany) bean.enterprise_workbench_features else bean.project_workbench_features
            if (keys?.contains(newKey) == true) {
                return true
            }
        }
        return false
    }


}
