/*
 * Shows the members of one project in a pull-to-refresh list and lets the user add, delete or
 * inspect them. The base list activity is handed the refresh layout, recycler view, adapter and
 * status view through the bind overrides, and each load result comes back from the view model's
 * memberList through callBackList. Adding members runs through the company structure selector,
 * whose choice arrives as JSON on a DataBus channel named after this activity instance and is
 * passed to the view model. A non-null saveSuccess and several DataBus events trigger a fresh
 * refresh, and the admin-label event edits a single row in place.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.base.BaseListRefreshActivity
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.torlanex.scaffold.adapter.base.BaseAppAdapter
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityProjectMemberManagerBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.common.di.getGson
import com.jz.common.i.IInviteRegisterProvider
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.ui.companystructure.activity.CompanyStructureActivity
import com.jz.workspace.ui.companystructure.activity.DeleteCompanyMemberActivity
import com.jz.workspace.ui.companystructure.adapter.CompanyStructureMemberAdapter
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.project.viewmodel.ProjectMemberManagerViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter

/**
 * Desc : 项目下成员管理
 */
@AndroidEntryPoint
class ProjectMemberManagerActivity : BaseListRefreshActivity<ProjectMemberManagerViewModel, CompanyUserBean>() {

    // Inflates the layout and sets it as the content view on first access
    private val viewBinding: WorkspaceActivityProjectMemberManagerBinding by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceActivityProjectMemberManagerBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    private val memberAdapter: CompanyStructureMemberAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CompanyStructureMemberAdapter().apply {
            isProject = true
        }
    }

    companion object {
        @JvmStatic
        fun start(groupId: String, classType: String, companyId: String){
            // The second bundle argument is always empty here, and this route string is also the
            // DataBus key observed in subscribeObserver to force a reload.
            ARouter.getInstance().build("/workspace_impl/project_member_manager")
                .with(WorkSpaceGroupIdBean.createBundle(groupId, "", classType, companyId))
                .navigation()
        }
    }

    override fun createViewModel() = ViewModelProvider(this).get(ProjectMemberManagerViewModel::class.java)

    override fun bindRefreshLayout(): RefreshLayout = viewBinding.refreshLayout

    override fun bindRecyclerView(): RecyclerView = viewBinding.rvMember

    override fun bindAdapter(): BaseAppAdapter<CompanyUserBean, *> = memberAdapter

    override fun bindMultipleStatusView(): ScaffoldMultipleStatusView = viewBinding.statusView

    override fun dataObserve() {
        // The first load starts through the refresh layout's auto refresh rather than a direct
        // view model call, so it goes through the same refresh path as a user pull.
        viewBinding.refreshLayout.autoRefresh()
    }

    override fun preActive() {
        super.preActive()
        // Runs before any listener is set; if read permission is missing, the user is sent to the
        // app home page and the rest of setup still runs.
        setOperationBtnVisible()
        viewBinding.titleLayout.setOnNavbarLeftClickListener {
            finish()
        }
        viewBinding.titleLayout.setOnNavbarRightClickListener {
            DeleteCompanyMemberActivity.actionStart(createBundleInner())
        }
        viewBinding.btnAdd.singleClick {
            val data = memberAdapter.data
            // Joins the ids of the members currently shown with commas, e.g. ids 5, 9 and 12 give
            // "5,9,12"; an empty list gives an empty string.
            val sb = StringBuilder()
            data.forEachIndexed { index, companyUserBean ->
                sb.append(companyUserBean.id)
                if (index < data.lastIndex)
                    sb.append(",")
            }
            // The key includes this instance's toString, so only this screen's subscriber in
            // subscribeObserver receives the selection.
            CompanyStructureActivity.select("${this@ProjectMemberManagerActivity}_MULTI", mViewModel.companyId,
                "company", 3, 0, "", "", sb.toString(), "")
        }
        RecyclerViewListenTools.attach(viewBinding.rvMember, intArrayOf(R.id.iv_more, R.id.cl_item_user)) { _, position, view ->
            if (memberAdapter.data.isEmpty())
                return@attach false
            val item = memberAdapter.data[position]
            when (view.id) {
                R.id.iv_more -> {
                    (ARouter
                        .getInstance()
                        .navigation(IInviteRegisterProvider::class.java))
                        .showInviteRegisterDialog(this, mViewModel.groupId, mViewModel.classType, item.id, item.name, item.phone)
                }
                R.id.cl_item_user -> {
                    ProjectMemberInfoActivity.start(createBundleInner(), item.id)
                }
            }
            false
        }
    }

    private fun setOperationBtnVisible() {
        // Read permission is checked first; the add button and the delete text in the title bar
        // are only adjusted when it is granted.
        if (!WorkspacePermissionUtils.getPermissionForPid(mViewModel.eid, mViewModel.groupId, "project-member-info_read")) {
            WorkspacePermissionUtils.goAppHomePage(this)
            return
        }
        val add = WorkspacePermissionUtils.getPermissionForPid(mViewModel.eid, mViewModel.groupId, "project-member-info_add")
        val delete = WorkspacePermissionUtils.getPermissionForPid(mViewModel.eid, mViewModel.groupId, "project-member-info_delete")
        // Called again whenever the permissions-change event fires, so visibility follows
        // permission updates while the screen is open.
        viewBinding.btnAdd.isVisible = add
        viewBinding.titleLayout.setNavbarRightTextVisible(delete)
    }

    override fun subscribeObserver() {
        DataBus.instance().with<Pair<Int, Int?>>("modify_project_admin").observeIn(this) {
            // Only the first member whose id matches the event's first value is updated. The loop
            // breaks after redrawing that row.
            for ((index, companyUserBean) in memberAdapter.data.withIndex()) {
                // The event carries a member id and a flag. For example (7, 1) gives member 7 the
                // "project_admin" label, creating the list if labels was null, while (7, 0) or (7,
                // null) removes it.
                if (it.first.toInt() == companyUserBean.id) {
                    if (it.second == 1) {
                        if (companyUserBean.labels == null) {
                            companyUserBean.labels = mutableListOf<String>().apply { add("project_admin") }
                        } else if (!companyUserBean.isProjectAdmin) {
                            companyUserBean.labels.add("project_admin")
                        }
                    } else {
                        companyUserBean.labels?.remove("project_admin")
                    }
                    memberAdapter.notifyItemChanged(index)
                    break
                }
            }
        }
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_PID").observeIn(this){
            setOperationBtnVisible()
        }
        DataBus.instance().with<String>("${this@ProjectMemberManagerActivity}_MULTI").observeIn(this) {
            // The TypeToken keeps the generic element type so Gson builds CompanyUserBean objects
            // instead of maps.
            val userBeanList = getGson().fromJson<List<CompanyUserBean>>(it, object : TypeToken<List<CompanyUserBean>>() {}.type)
            mViewModel.addProjectMember(userBeanList)
        }
        DataBus.instance().with("company_structure_delete_member").observeIn(this){
            viewBinding.refreshLayout.autoRefresh()
        }
        DataBus.instance().with("/workspace_impl/project_member_manager").observeIn(this){
            viewBinding.refreshLayout.autoRefresh()
        }
        with(mViewModel) {
            memberList.observe(this@ProjectMemberManagerActivity) {
                // Each loaded list is passed to the base class, which fills the adapter and sets
                // the status view.
                callBackList(it)
            }
            // Collection is paused while the screen is not resumed, and null values are filtered
            // out so only a real save result triggers a reload.
            lifecycleScope.launchWhenResumed {
                saveSuccess.filter { it != null }.collect {
                    viewBinding.refreshLayout.autoRefresh()
                }
            }
        }
    }
}
