/*
 * Holds the form state for moving workers out of a project team and sends it through
 * HrmRepository. The screen fills project, labor, workers, addTime and remake, then calls submit.
 * Submit checks them in order and starts an asynchronous request whose result is posted to
 * submitLiveData.
 */
package com.jz.workspace.ui.labor.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.basic.tools.date.DateUtils
import com.jz.common.i.IUserInfoProvider
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.repo.HrmRepository
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.labor.bean.LaborGroupListShitChildBean
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean

class CompanyLaborWorkerQuitViewModel(application: Application) :
    WorkSpaceBaseViewModel(application) {
    private val hrmRepository = HrmRepository()
    val submitLiveData = MutableLiveData<Boolean>()

    //退场项目
    var project: MutableList<LaborListShitChildBean>? = null

    //退场班组
    var labor: MutableList<LaborGroupListShitChildBean>? = null

    //班组成员
    var workers: MutableList<CompanyUserBean> = mutableListOf<CompanyUserBean>()

    //退场时间
    var addTime: Long = System.currentTimeMillis()

    //操作人ID
    var currentUserId: String =
        ARouter.getInstance().navigation(IUserInfoProvider::class.java).getUid(getApplication()) ?: "0"

    //操作人名字
    var currentUserName: String =
        ARouter.getInstance().navigation(IUserInfoProvider::class.java).getRealName(getApplication())
            ?: ""

    //备注
    var remake: String = ""

    /**
     * Returns false after a tip at the first missing project, team or workers; true means only
     * that the request was started.
     */
    fun submit(): Boolean {
        if (project.isNullOrEmpty()) {
            showTips("选择退场项目", false);return false
        }
        val workingProjectId = project?.getOrNull(0)?.id ?: 0
        // Stays 0 when labor is null, empty or lacks a team id, and the next check treats that as
        // no team chosen.
        val projectWorkingTeamId = labor?.getOrNull(0)?.project_working_team_id ?: 0
        if (projectWorkingTeamId == 0) {
            showTips("选择退场班组", false);return false
        }
        if (workers.isEmpty()) {
            showTips("选择退场工人", false);return false
        }
        // addTime goes in seconds (milliseconds divided by 1000) and only the first project and
        // team are sent; unlike entering, there is no warning data to handle.
        addDisposable(
            hrmRepository.leaveWorkingTeam(workingProjectId.toString(),"team",projectWorkingTeamId, workers,
                addTime / 1000, currentUserId.toInt(), remake)
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .subscribe({
                    showTips("退场成功", true)
                    // Observers get true after the success tip, and false on any error.
                    submitLiveData.postValue(true)
                }, {
                    submitLiveData.postValue(false)
                })
        )
        return true
    }

    fun conversionTime(): String {
        return DateUtils.getCurrentYearMonthDayZh(addTime)
    }

}
