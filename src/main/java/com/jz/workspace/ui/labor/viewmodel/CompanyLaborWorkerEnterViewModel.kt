/*
 * Holds the form state for moving a set of workers into a project team and sends it through
 * HrmRepository. The screen fills project, labor, workers and the other fields, then calls submit.
 * Submit checks them and starts an asynchronous request whose outcome comes through submitLiveData
 * and warningBean, not the return value. When a reply carries warning data, removeWarningData can
 * drop the flagged workers from the same workers list before submit is called again, possibly with
 * another action.
 */
package com.jz.workspace.ui.labor.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.basic.tools.date.DateUtils
import com.jz.common.i.IUserInfoProvider
import com.jz.workspace.repo.HrmRepository
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.labor.bean.LaborGroupListShitChildBean
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean
import com.jz.workspace.ui.labor.bean.LaborWarningBean
import com.jz.workspace.ui.labor.bean.LaborWarningDataBean
import com.jz.workspace.ui.labor.bean.isNull
import com.jz.workspace.widget.fileuploadview.BaseOssUploadViewModel

class CompanyLaborWorkerEnterViewModel(application: Application) :
    BaseOssUploadViewModel(application) {
    private val hrmRepository = HrmRepository()
    val submitLiveData = MutableLiveData<Boolean>()

    /**
     * Warning data from the last enter reply; set to null when the reply had none, or when a
     * request with action 0 failed.
     */
    var warningBean:LaborWarningDataBean?=null

    //进场项目
    var project: MutableList<LaborListShitChildBean>? = null

    //进场班组
    var labor: MutableList<LaborGroupListShitChildBean>? = null

    //班组成员
    var workers: MutableList<CompanyUserBean> = mutableListOf<CompanyUserBean>()

    //是否参加教育
    var rbEducate: Boolean = true

    //进场时间
    var addTime: Long = System.currentTimeMillis()

    //文件
    var files: JsonArray? = null

    //操作人ID
    var currentUserId: String =
        ARouter.getInstance().navigation(IUserInfoProvider::class.java).getUid(getApplication()) ?: "0"

    //操作人名字
    var currentUserName: String =
        ARouter.getInstance().navigation(IUserInfoProvider::class.java).getRealName(getApplication())
            ?: ""

    //备注
    var remake: String = ""

    fun isSingleWorker(): Boolean {
        return workers.size == 1
    }

    /**
     * Returns false after a tip at the first missing field, checked in the order project, team,
     * workers; true only means the request was started, not that it succeeded.
     */
    fun submit(action: Int = 0): Boolean {
        if (project.isNullOrEmpty()) {
            showTips("选择进场项目", false);return false
        }
        val workingProjectId = project?.getOrNull(0)?.id ?: 0
        // 0 stands for no team, whether labor is null, empty or its first item has no team id, so
        // the check below covers all three cases.
        val projectWorkingTeamId = labor?.getOrNull(0)?.project_working_team_id ?: 0
        if (projectWorkingTeamId == 0) {
            showTips("选择进场班组", false);return false
        }
        if (workers.isEmpty()) {
            showTips("选择进场工人", false);return false
        }
        // addTime is sent in seconds, for example 1700000000123 ms becomes 1700000000, and only
        // the first project and first team are sent.
        addDisposable(
            hrmRepository.joinWorkingTeam(workingProjectId.toString(),"team",projectWorkingTeamId, workers, rbEducate, files,
                addTime / 1000, currentUserId.toInt(), remake,action)
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .subscribe({
                    val warning=(it.data as? LaborWarningBean)?.warning?:false
                    // With no warning data, a true warning flag only brings a tip that workers
                    // already in the team were removed; otherwise the data is kept for the screen
                    // to act on.
                    if(((it.data as? LaborWarningBean)?.warning_data).isNull()){
                        if(warning) {
                            showTips("已为你自动移除已在班组中的工人，无需重复添加", true)
                        }
                        warningBean=null
                    }else{
                        warningBean=(it.data as? LaborWarningBean)?.warning_data
                    }
                    if(!warning&&warningBean.isNull())
                    showTips("进场成功", true)
                    // True is posted on every successful reply, so observers must read warningBean
                    // to tell a clean entry from one that still needs a decision.
                    submitLiveData.postValue(true)
                }, {
                    // For action 0 any old warning is cleared; for other actions the previous
                    // warningBean is kept.
                    if(action==0) {
                        warningBean = null
                    }
                    submitLiveData.postValue(false)
                })
        )
        return true
    }

    fun conversionTime(): String {
        return DateUtils.getCurrentYearMonthDayZh(addTime)
    }

    /**
     * Removes from workers everyone listed under each limit whose notify_way is 2; lists under
     * other notify ways stay, and remove relies on CompanyUserBean equality.
     */
    fun removeWarningData(warningData: LaborWarningDataBean) {
        val workers = workers
        if (warningData.age_limit?.notify_way == 2) {
            warningData.age_max_limit_man_workers?.forEach { workers.remove(it) }
            warningData.age_max_limit_woman_workers?.forEach { workers.remove(it) }
            warningData.age_min_limit_workers?.forEach { workers.remove(it) }
        }
        if (warningData.blacklist_worker_enter_limit?.notify_way == 2) {
            warningData.blacklist_workers?.forEach { workers.remove(it) }
        }
        if (warningData.project_limit?.notify_way == 2) {
            warningData.project_limit_workers?.forEach { workers.remove(it) }
        }
    }

}
