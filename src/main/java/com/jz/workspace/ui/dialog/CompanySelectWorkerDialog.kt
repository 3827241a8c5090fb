/*
 * Shows a worker picker as a right-to-left dialog whose content is a
 * WorkspaceShitCompanyWorkerListView, and every setter hands its value straight to that view and
 * returns the dialog so calls can be chained. showAddWorker adds an "添加工人" right button that opens
 * a web page, and it subscribes to a DataBus permission-change key so workerVisible can recompute
 * the button's visibility whenever permissions change. The button's URL and the DataBus key are
 * chosen from the view's groupIdBean at the moment showAddWorker runs, so the group data must be
 * in the view before that call. dismiss destroys the view and detaches the observer from both
 * keys.
 */
package com.jz.workspace.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.jz.basic.databus.DataBus
import com.jz.common.manager.ActionStartCommon
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.labor.bean.LaborGroupListShitChildBean
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborWorkerDetailViewModel
import com.jz.workspace.ui.labor.widget.WorkspaceShitCompanyWorkerListView

class CompanySelectWorkerDialog(context: Context): CompanyRightToLeftBaseDialog(context) {
    /**
     * Built eagerly in the constructor and public, so callers can reach the list view directly;
     * getContentView returns this same instance.
     */
    val shitView = WorkspaceShitCompanyWorkerListView(context)

    /**
     * One of the two conditions for showing the right button: workerVisible shows it only when
     * this flag is true and the permission check also passes.
     */
    var showRightBtn = false

    /**
     * A single stored observer instance, because removeObserverIn in dismiss can only detach the
     * exact object that was registered.
     */
    private val observableChange = Observer<Any> {
        workerVisible()
    }
    
    init {
        // Closing from inside the list view cancels the whole dialog.
        shitView.setClose {
            cancel()
        }
    }

    fun setEnterStatus(enter_status: Int?) = this.apply {
        shitView.enterStatus = enter_status
    }

    fun setPid(pid: Int?) = this.apply {
        shitView.pid = pid
    }

    fun setWorkingTeamId(working_team_id: Int?) = this.apply {
        shitView.workingTeamId = working_team_id
    }

    fun setExcludePid(exclude_pid: String?) = this.apply {
        shitView.exclude_pid = exclude_pid
    }

    fun setExcludeWorkingTeamId(exclude_working_team_id: String?) = this.apply {
        shitView.exclude_working_team_id = exclude_working_team_id
    }

    fun setSelectData(select: List<CompanyUserBean>): CompanySelectWorkerDialog {
        shitView.setSelectData(select)
        return this
    }

    fun initIntentData(bundle: Bundle): CompanySelectWorkerDialog {
        shitView.initIntentData(bundle)
        return this
    }

    fun setShowSelectMode(showSelectMode: Int): CompanySelectWorkerDialog {
        shitView.setShowSelectMode(showSelectMode)
        return this
    }

    fun setViewTitle(title: String?): CompanySelectWorkerDialog {
        shitView.setTitle(title)
        return this
    }

    fun setSureText(title: String): CompanySelectWorkerDialog {
        shitView.setSureText(title)
        return this
    }

    fun setNavbarLeftLayout(@LayoutRes layoutResId: Int): CompanySelectWorkerDialog {
        shitView.setNavbarLeftLayout(layoutResId)
        return this
    }

    fun setViewType(type: Int): CompanySelectWorkerDialog {
        shitView.setLoadType(type)
        return this
    }

    fun setSureResult(sure: (result: List<CompanyUserBean>) -> Unit): CompanySelectWorkerDialog {
        shitView.setSure(sure)
        return this
    }

    /**
     * Same as setSureResult, but the callback also receives the isAllSelected flag; the view's
     * setSure takes either lambda shape.
     */
    fun setSureResultOther(sure: (result: List<CompanyUserBean>, isAllSelected: Boolean) -> Unit): CompanySelectWorkerDialog {
        shitView.setSure(sure)
        return this
    }
    
    /**
     * Asks the list view to reload its data from the server.
     */
    fun refreshHttp(){
        shitView.requestHttp()
    }

    /**
     * 设置是否隐藏底部按钮
     */
    fun setHideBottom(hide: Boolean): CompanySelectWorkerDialog{
        shitView.bottomViewStatus(hide)
        return this
    }

    /**
     * 显示添加工人按钮
     */
    fun showAddWorker(show: Boolean, laborGroup: LaborGroupListShitChildBean? = null): CompanySelectWorkerDialog{
        // Turning the button off clears its text and listener by passing null, but it does not
        // detach any observer registered by an earlier call. Turning it on picks the branch from
        // groupIdBean.classType. For example, laborGroup non-null with classType "team" uses the
        // PID key and the three-argument getWorkerUrl. A null laborGroup or any other classType
        // uses the EID key and the four-argument form.
        val context = context
        var url = ""
        if (!show) {
            showRightBtn = false
            shitView.setRightTextAndListener(null)
        } else {
            if (laborGroup!= null && "team" == shitView.groupIdBean.classType){
                // observeForeverIn is not tied to a lifecycle, which is why dismiss has to remove
                // it explicitly.
                DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_PID").observeForeverIn(observableChange)
                url = CompanyLaborWorkerDetailViewModel.getWorkerUrl(shitView.groupIdBean.groupId, shitView.groupIdBean.classType, shitView.groupIdBean.groupName)
            }else{
                DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeForeverIn(observableChange)
                url = CompanyLaborWorkerDetailViewModel.getWorkerUrl(shitView.groupIdBean.groupId, shitView.groupIdBean.classType, shitView.groupIdBean.groupName, null)
            }
            
            // The url is captured when the button is set up. When the view's context is a
            // FragmentActivity, the list is re-requested after the web page returns; otherwise the
            // page is opened through the dialog's context and no refresh follows.
            shitView.setRightTextAndListener("添加工人") {
                val context1 = it.context
                if (context1 is FragmentActivity){
                    ActionStartCommon.startWebH5(url,context1) {
                        shitView.requestHttp()
                    }
                }else{
                    ActionStartCommon.startWebH5Context(url,context)
                }
            }
            showRightBtn = show
            // Applies the permission check right away, without waiting for a DataBus change.
            workerVisible()
        }
        return this
    }

    private fun workerVisible(){
        // For "team" groups the check uses the pid-level worker-manage permission; for any other
        // classType it uses the enterprise labor-pool read permission. Example: showRightBtn true
        // but permission false leaves the button hidden.
        val eid = CommonCallServiceRepository.getEid(shitView.groupIdBean.groupId, shitView.groupIdBean.classType)
        val permission = if ("team" == shitView.groupIdBean.classType){
            WorkspacePermissionUtils.getPermissionForPid(eid, shitView.groupIdBean.groupId, "working-team-manage_worker_manage")
        }else{
            WorkspacePermissionUtils.getPermissionForEid(eid, "enterprise-labor-pool_read")
        }
        shitView.setRightVisible(showRightBtn && permission)
    }

    override fun getContentView(): View {
        return shitView
    }

    /**
     * Both keys are detached whichever one was registered, so this is correct no matter which
     * branch showAddWorker took.
     */
    override fun dismiss() {
        super.dismiss()
        shitView.destroy()
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_PID").removeObserverIn(observableChange)
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID").removeObserverIn(observableChange)
    }
}
