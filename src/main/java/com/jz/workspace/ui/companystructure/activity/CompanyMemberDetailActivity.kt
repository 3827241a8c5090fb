/*
 * Shows one company member's name, phone, enterprise-admin flag, departments and roles, and offers
 * delete and edit buttons. preActive reads the intent extras and calls initView, which wires both
 * lists and the buttons. dataObserve asks the view model for the member, and the userBean observer
 * fills the lists through setViewData. Several DataBus events trigger the same refetch. Deletion
 * starts in delMember and branches on project-manager status, department count and formSearch,
 * ending in a view-model call or a dialog. Button visibility is first set from cached permissions
 * in initView, then updated by the permission LiveData.
 */
package com.jz.workspace.ui.companystructure.activity

import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityMembersDetailBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.toColorHtml
import com.jz.common.toastCommon
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.company.activity.DepartmentInfoActivity
import com.jz.workspace.ui.company.activity.RoleDetailActivity
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.companystructure.adapter.CompanyMemberDetailDepartmentAdapter
import com.jz.workspace.ui.companystructure.bean.CompanyStructureBean
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.companystructure.dialog.CompanyManageDeleteDialog
import com.jz.workspace.ui.companystructure.dialog.CompanyMutilDepartmentDeleteDialog
import com.jz.workspace.ui.companystructure.viewmodel.CompanyMemberDetailViewModel

/**
 * 员工详情
 */
class CompanyMemberDetailActivity : WorkSpaceBaseActivity<CompanyMemberDetailViewModel>() {
    /**
     * Inflated lazily on first access; getContentView returns its root, so the base class triggers
     * inflation.
     */
    val mViewBinding: WorkspaceActivityMembersDetailBinding by lazy {
        WorkspaceActivityMembersDetailBinding.inflate(layoutInflater)
    }
    override fun getContentView(): View = mViewBinding.root

    /**
     * Each id falls back to 0 when its extra is absent. The department id is read from the
     * "BEAN_SERIALIZABLE" key as an Int.
     */
    var uid: Int = 0
    var departmentId: Int = 0
    /**
     * True changes the delete flow: multi-department members are deleted from the company outright
     * instead of being offered a department-only removal.
     */
    var formSearch: Boolean = false
    lateinit var departmentAdapter: CompanyMemberDetailDepartmentAdapter
    /**
     * Index-aligned with the rows of departmentAdapter, so a clicked position looks up its bean
     * here.
     */
    var departmentList: MutableList<CompanyStructureBean> = mutableListOf()
    lateinit var roleAdapter: CompanyMemberDetailDepartmentAdapter
    var rolesList: MutableList<String> = mutableListOf()
    /**
     * Starts as an empty bean and is replaced each time the view model delivers a member; delete
     * and edit read it.
     */
    var userBean: CompanyUserBean = CompanyUserBean()
    override fun createViewModel(): CompanyMemberDetailViewModel {
        return ViewModelProvider(this)[CompanyMemberDetailViewModel::class.java]
    }

    override fun preActive() {
        uid = intent.getIntExtra("ID_STRING", 0)
        departmentId = intent.getIntExtra("BEAN_SERIALIZABLE", 0)
        formSearch = intent.getBooleanExtra("BEAN_BOOLEAN", false)
        initView()
    }

    override fun subscribeObserver() {
        // A null member closes the screen instead of showing empty fields.
        mViewModel.userBean.observe(this) {
            it?.run {
                userBean = this
                setViewData(this)
            } ?: finish()
        }
        // Each of these events refetches the same uid, so edits made on other screens show up
        // here.
        DataBus.instance().with<String>("company_structure_add_or_edit_member").observeIn(this) {
            mViewModel.getCompanyMemberInfo(uid)
        }
        DataBus.instance().with<String>("company_structure_delete_member").observeIn(this) {
            mViewModel.getCompanyMemberInfo(uid)
        }
        DataBus.instance().with<Int>("delete_role").observeIn(this) {
            mViewModel.getCompanyMemberInfo(uid)
        }
        DataBus.instance().with<Any>("modify_role").observeIn(this) {
            mViewModel.getCompanyMemberInfo(uid)
        }
        DataBus.instance().with<String>("/workspace_impl/department/info").observeIn(this) {
            mViewModel.getCompanyMemberInfo(uid)
        }
        // Only a true result acts. It broadcasts the deleted uid as a JSON array, e.g. uid 42
        // posts "[42]", then closes the screen.
        mViewModel.deleteCompanyMemberLivaData.observe(this) {
            if (it) {
                DataBus.instance().with<String>("company_structure_delete_member").apply {
                    postData(Gson().toJson(mutableListOf(uid)))
                }
                finish()
            }
        }
        // Receives the projects this member manages and lists their names in a dialog whose only
        // button dismisses it, so deletion stops here.
        mViewModel.beManagerProjectListLivaData.observe(this) {
            //项目经理
            CompanyManageDeleteDialog.Builder {
                CompanyManageDeleteDialog(this)
            }.setContentText(
                Html.fromHtml("<font color='#333333'>${userBean.name}</font> 在以下项目担任项目经理，请更换项目经理后再删除：")
            )
                .setContentList(
                    it.map { project -> project.name }
                )
                .setBottomBtText("知道了")
                .setTitleText("温馨提示")
                .setOnDialogViewClickListener { popup, _ ->
                    popup.dismissPopup()
                }
                .build()
                .show()
        }
        // Only an explicit false redirects to the app home page; null is ignored.
        mViewModel.permissionRead.observe(this) {
            if (it != null && !it) {
                WorkspacePermissionUtils.goAppHomePage(this)
            }
        }
        // A null value leaves the visibility that initView set.
        mViewModel.permissionDelete.observe(this) {
            it?.run {
                mViewBinding.btnSure.setLeftBtnVisible(this)
            }
        }
        mViewModel.permissionEdit.observe(this) {
            it?.run {
                mViewBinding.btnSure.setRightBtnVisible(this)
            }
        }
        // Re-reads permissions, whose results come back through the three permission observers
        // above.
        DataBus.instance().with<Any>("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this) {
            mViewModel.getPermission()
        }
    }

    /**
     * Both lists are cleared first, so repeated refetches replace rows instead of appending to
     * them.
     */
    private fun setViewData(user: CompanyUserBean) {
        departmentList.clear()
        rolesList.clear()

        //员工信息
        mViewBinding.infoName.setContentText(user.name ?: "")
        mViewBinding.infoPhone.setContentText(user.phone ?: "无")
        mViewBinding.switchView.toggleSwitch(user.isEnterpriseAdmin)
        mViewBinding.switchView.isEnabled = false

        //所属部门
        if (user.departments.isNullOrEmpty()) {
            // A placeholder row named "无" stands in for no department; the click handler skips
            // rows with that name.
            val noText = CompanyStructureBean().apply { this.name = "无" }
            departmentList.add(noText)
        }
        user.departments?.also {
            // Each department entry is a path list, and only its last element is shown; e.g. a
            // path of company, branch, team yields the team row.
            for (list in it) {
                departmentList.add(
                    list[list.size - 1]
                )
            }
        }
        // Names are mapped in departmentList order, keeping adapter positions aligned with the
        // beans.
        departmentAdapter.addNewDataList(departmentList.map { it.name })

        //角色信息
        if (user.roles.isNullOrEmpty()) {
            // Placeholder row; its click is ignored because the guard below checks userBean.roles,
            // not rolesList.
            rolesList.add("无")
        }
    user.roles?.also {
        // Null roles and roles with a null name are skipped, so rolesList can be shorter than
        // userBean.roles.
        it.forEach { roles ->
            roles?.name?.also { rolesName ->
                rolesList.add(rolesName)
            }
        }
    }
    roleAdapter.addNewDataList(rolesList)
}

/**
 * Loads the member for the uid read in preActive.
 */
override fun dataObserve() {
    mViewModel.getCompanyMemberInfo(uid)
}

fun initView() {
//title
mViewBinding.navTitle.setOnNavbarLeftClickListener {
    finish()
}

// 所属部门Adapter设置
departmentAdapter = CompanyMemberDetailDepartmentAdapter(departmentList.map { it.name }, 0)
mViewBinding.rvDepartment.apply {
    adapter = departmentAdapter
    layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
    // Only clicks on the info_name view are routed here.
    RecyclerViewListenTools.attach(this, intArrayOf(R.id.info_name)) { _, position, view ->
        val viewId = view.id
        // Guards against clicks before data has arrived.
        if (departmentAdapter.data.isNotEmpty() && departmentList.isNotEmpty()) {


            val info = departmentList[position]

            when (viewId) {
                R.id.info_name -> {
//                跳转部门信息
                    if (info.pid == 0) {
                        CompanyStructureActivity.start(
                            mViewModel.groupId,
                            mViewModel.classType
                        )
                    } else {
                        // Carries id, level and name to the department info screen.
                        val departmentInfo = DepartmentItemBean().apply {
                            id = info.id.toString()
                            level = info.level
                            name = info.name
                        }
                        //无部门信息不可跳转
                        if (!TextUtils.equals("无", info.name)) {
                            DepartmentInfoActivity.startAction(
                                context!!,
                                info.id.toString(),
                                departmentInfo,
                                createBundleInner()
                            )
                        }
                    }
                }
            }

        }
        false
    }
}

// 角色信息Adapter设置
roleAdapter = CompanyMemberDetailDepartmentAdapter(rolesList, 1)
mViewBinding.rvRoles.apply {
    adapter = roleAdapter
    layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
    RecyclerViewListenTools.attach(this, intArrayOf(R.id.info_name)) { _, position, view ->
        val viewId = view.id
        if (!userBean.roles.isNullOrEmpty()) {
            // Applies the same filter as setViewData so positions match the rows. E.g. roles [A,
            // null, C] show rows A and C, and position 1 picks C.
            val roleInfo = userBean.roles.filterNotNull().filter { it.name != null }[position]
            when (viewId) {
                R.id.info_name -> {
//                跳转角色详情
                    if (WorkspacePermissionUtils.getPermissionForEid(
                            CommonCallServiceRepository.getEid(mViewModel.groupId, mViewModel.classType),
                            "roles-manage_read"
                        )
                    ) {
                        // A role with a null id opens detail for id 0.
                        RoleDetailActivity.start(createBundleInner(), roleInfo.id ?: 0)
                    } else {
                        toastCommon("无权限查看", false)
                    }
                }
            }
        }
        false
    }

}

// 删除-编辑按钮
mViewBinding.btnSure.setLeftOnClickListener {
    //是否是项目经理
    delMember()
}
// Edit routes to the member edit page with the group bundle and the current userBean as a
// serializable extra.
mViewBinding.btnSure.setRightOnClickListener {
    ARouter.getInstance().build("/workspace_impl/member/edit")
        .with(mViewModel.groupIdBean.createBundleInner())
        .withSerializable("BEAN_SERIALIZABLE", userBean)
        .navigation(this)
}
// Cached permissions hide the buttons immediately; the permissionDelete and permissionEdit
// observers may later show or hide them again.
if (!WorkspacePermissionUtils.getPermissionForEid(
        CommonCallServiceRepository.getEid(mViewModel.groupId, mViewModel.classType),
        "organization-structure_delete"
    )
) {
    mViewBinding.btnSure.setLeftBtnVisible(false)
}
        if (!WorkspacePermissionUtils.getPermissionForEid(
                CommonCallServiceRepository.getEid(mViewModel.groupId, mViewModel.classType),
                "organization-structure_edit"
            )
        ) {
            mViewBinding.btnSure.setRightBtnVisible(false)
        }
    }

    /**
     * 删除员工
     */
    private fun delMember() {
        // Project managers take a separate path, because the view model must first check their
        // managed projects.
        if (userBean.isProjectManager) {
            //项目经理
            //只在一个部门 支持直接删除员工 ，或者 在搜索中删除员工
            if (userBean.departments.size <= 1 || formSearch) {
                mViewModel.getBeManagerProjectList(uid)
            } else {
                TextContentDoubleContainedButtonDialog.Builder {
                    TextContentDoubleContainedButtonDialog(this)
                }.setContentText(
                    Html.fromHtml("确定从部门移除 ${userBean.name?.toColorHtml(ContextCompat.getColor(this, R.color.scaffold_color_333333))}？")
                )
                    .setBottomStartBtText("取消")
                    .setBottomEndBtText("确定")
                    .setTitleText("温馨提示")
                    .setOnDialogViewClickListener { popup, view ->
                        popup.dismissPopup()
                        // Only the confirm button removes the member; cancel just dismisses.
                        when (view.id) {
                            R.id.bt_bottom_end -> {
                                mViewModel.deleteDepartmentMember(departmentId, uid)
                            }
                        }
                    }
                    .build()
                    .show()
            }
        } else {
            delStandardMember()
        }
    }

    /**
     * 删除标准员工
     */
    private fun delStandardMember() {
        // Members in several departments either get a full-delete confirmation (from search) or a
        // choice between department and company removal. Members in one department go straight to
        // full-delete confirmation.
        if (userBean.departments.size > 1) {
            if (formSearch) {
                // The infix makes the prompt read as a complete deletion.
                deleteFromCompany("彻底")
            } else {
                //                弹窗询问删除
                CompanyMutilDepartmentDeleteDialog.Builder {
                    CompanyMutilDepartmentDeleteDialog(this)
                }
                    .setContentText(
                        Html.fromHtml("<font color='#333333'>${userBean.name}</font> 属于多部门，是从部门删除员工还是彻底删除？")
                    )
                    .setBottomBtText("取消")
                    .setTitleText("温馨提示")
                    .setOnDialogViewClickListener { popup, view ->
                        when (view.id) {
                            // Removes the member only from the department this screen was opened
                            // with.
                            R.id.bt_delete_from_department -> mViewModel.deleteDepartmentMember(
                                departmentId,
                                uid
                            )
                            R.id.bt_delete_from_company -> mViewModel.deleteCompanyMember(uid)
                        }
                        // Dismissal happens after any button, including cancel.
                        popup.dismissPopup()
                    }
                    .build()
                    .show()
            }
        } else {
            deleteFromCompany()
        }
    }

    /**
     * 彻底删除
     */
    private fun deleteFromCompany(infix: String = "") {
        // The infix goes before 删除. "彻底" gives "确定彻底删除 name？", and the default empty infix gives
        // "确定删除 name？". The name is colored through toColorHtml.
        TextContentDoubleContainedButtonDialog.Builder { TextContentDoubleContainedButtonDialog(this) }
            .setContentText(
                Html.fromHtml(
                    "确定${infix}删除 ${
                        userBean.name?.toColorHtml(
                            ContextCompat.getColor(
                                this,
                                R.color.scaffold_color_333333
                            )
                        )
                    }？"
                )
            )
            .setBottomStartBtText("取消")
            .setBottomEndBtText("确定")
            .setTitleText("温馨提示")
            .setOnDialogViewClickListener { popup, view ->
                popup.dismissPopup()
                when (view.id) {
                    // Confirming deletes the member from the whole company; the
                    // deleteCompanyMemberLivaData observer then broadcasts and closes the screen.
                    R.id.bt_bottom_end -> mViewModel.deleteCompanyMember(uid)
                }
            }
            .build()
            .show()
    }

}
