/*
 * Edits an existing company member. It reads a CompanyUserBean from the launching intent, fills
 * the read-only name and phone fields, the roles, the departments and the admin switch, then
 * submits them through AddMemberViewModel.editEmployeeUser. The selected roles live in
 * mViewModel.roleListSelect, while the selected departments live in the activity's
 * selectedDepartmentItem; both are refreshed on screen by the two upView methods. Roles are picked
 * in a bottom sheet that the view model's roleListBean keeps filled. Departments are picked in
 * DepartmentSelectActivity. On success, refresh events go out over EventBus and DataBus and the
 * screen closes; it also closes when permissionEdit turns false.
 */
package com.jz.workspace.ui.companystructure.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityAddMemberForSelfBinding
import com.jz.basic.databus.DataBus
import com.jz.common.bean.BaseEventBusBean
import com.jz.common.toastCommon
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.company.activity.DepartmentSelectActivity
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.company.bean.RoleBean
import com.jz.workspace.ui.company.utils.DepartSelectImgUtils
import com.jz.workspace.ui.company.viewmodel.AddMemberViewModel
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.dialog.RoleSelectListBottomSheetDialog
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus

/**
 * 修改成员
 */
class CompanyMemberEditActivity : WorkSpaceBaseActivity<AddMemberViewModel>() {
    val mViewBinding by lazy { WorkspaceActivityAddMemberForSelfBinding.inflate(layoutInflater) }
    override fun getContentView(): View = mViewBinding.root
    override fun createViewModel(): AddMemberViewModel = ViewModelProvider(this).get(AddMemberViewModel::class.java)
    /**
     * Stays null when the extra is missing or of another type; the fields then show empty text and
     * the submit sends id 0.
     */
    var departmentItemBean: CompanyUserBean? = null
    /**
     * The department picker's result replaces this list wholesale, and the picker receives it as
     * its preselection.
     */
    var  selectedDepartmentItem: MutableList<DepartmentItemBean> = mutableListOf() // 已选部门
    /**
     * After initViewData this same list instance is also mViewModel.roleListSelect, until the role
     * dialog callback assigns a new list there.
     */
    var  roleListSelected: MutableList<RoleBean> = mutableListOf()
    /**
     * Kept as a field so the roleListBean observer can push the loaded roles into a dialog that is
     * already open.
     */
    var showRoleListDialog: RoleSelectListBottomSheetDialog? = null

    override fun preActive() {
        (intent.getSerializableExtra("BEAN_SERIALIZABLE"))?.also {
            if (it is CompanyUserBean) {
                departmentItemBean = it
            }
        }

        // initView runs first, so the phone TextWatcher is attached before initViewData fills in
        // the phone.
        initView()
        initViewData()
    }

    private fun initViewData() {
        mViewBinding.infoName.setContentText(departmentItemBean?.name ?: "")
        mViewBinding.infoPhone.setContentText(departmentItemBean?.phone ?: "")
        roleListSelected.clear()
        // Null role entries are skipped, and a null role id becomes 0.
        departmentItemBean?.roles?.forEach {
            it?.let {
                // 转化数据类型
                roleListSelected.add(RoleBean(it.id ?: 0, it.name, null, true))
            }
        }
        mViewModel.roleListSelect = roleListSelected
        upViewRoleStatus()
        if (departmentItemBean?.roles.isNullOrEmpty()) {
            mViewBinding.infoRole.setContentText("")
        }
        departmentItemBean?.departments?.let {
            it.forEach {
                // Each entry of departments is a list, and only its last element is kept: for
                // example, [d1, d2, d3] adds d3 only. The id is converted to a String.
                val depart = it[it.size - 1]
                val item = DepartmentItemBean().also {
                    it.id = depart.id.toString()
                    it.name = depart.name
                    it.level = depart.level
                }
                selectedDepartmentItem.add(item)
            }
        }
        upViewDepartmentStatus()
        if (selectedDepartmentItem.isEmpty()){
            mViewBinding.infoDepartment.setContentText("")
        }
        departmentItemBean?.let {bean ->
            mViewBinding.switchView.isEnabled = !bean.isEnterpriseCreator || !bean.isEnterpriseAdmin
            mViewBinding.switchView.toggleSwitch(bean.isEnterpriseAdmin)
        }
    }

    override fun subscribeObserver() {
        mViewModel.roleListBean.observe(this) {
            showRoleListDialog?.setList(it)
        }
        // Only an explicit true counts; the refresh broadcasts are posted before finish() closes
        // the screen.
        mViewModel.success.observe(this) {
            if (it == true){
                toastCommon("修改成功", true)
                EventBus.getDefault().post(BaseEventBusBean("refresh_company_authority_manage"))
                EventBus.getDefault().post(BaseEventBusBean("company_member_manage"))
                EventBus.getDefault().post(BaseEventBusBean("company_person_manage"))
                DataBus.instance().with("company_structure_add_or_edit_member").postData("刷新")
                finish()
            }
        }
        mViewModel.permissionEdit.observe(this){
            // A null value is ignored, so only a definite false closes the screen.
            if (it != null && it == false) {
                finish()
            }
        }
        // A permission-change broadcast makes the view model request permissions again, and its
        // result can reach the permissionEdit observer.
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this) {
            mViewModel.getPermission()
        }
    }

    override fun dataObserve() {
        mViewModel.getCompanyAuthInfo()
    }

    fun initView() {
        mViewBinding.infoName.setContentInpuEnable(false)
        mViewBinding.infoPhone.setContentInpuEnable(false)
        mViewBinding.llAddHeader.visibility = View.GONE
        mViewBinding.infoDepartment.visibility = View.VISIBLE
        mViewBinding.flDepartmentLine.visibility = View.VISIBLE
        mViewBinding.navTitle.setNavbarTitleText("修改成员")
        mViewBinding.navTitle.setOnNavbarLeftClickListener {
            finish()
        }
        mViewBinding.infoPhone.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // The lookup runs only when the text is exactly 11 characters long, so for example
                // a 10- or 12-character value does nothing.
                if (p0.toString().length == 11) {
                    mViewModel.useTelGetUserInfo(p0.toString())
                }
            }
        })

        //所属角色
        mViewBinding.infoRole.singleClick {
            // The dialog is rebuilt on each click. The cached role list is shown at once, then
            // roleList() reloads it through the roleListBean observer.
            showRoleListDialog =
                DepartSelectImgUtils.showRoleListDialog(this@CompanyMemberEditActivity) { list ->
                    // 拿到结果
                    mViewModel.roleListSelect = list
                    upViewRoleStatus()
                }
            showRoleListDialog?.setList(mViewModel.roleListBean.value)
            mViewModel.roleList()
        }

        //所属部门
        mViewBinding.infoDepartment.singleClick {
            // Opens the picker with the current departments preselected and selection limited to 5
            // levels; empty departments are not filtered out.
            DepartmentSelectActivity.startAction(this, null, createBundleInner(),
                checkOutEmptyDepartment = false, selectLevelLimit = 5, selectDepartmentItemBean = selectedDepartmentItem,
                result = {
                if (it.data?.getSerializableExtra(DepartmentSelectActivity.KEY_RESULT_DATA_LIST) is List<*>) {
                    selectedDepartmentItem = it.data?.getSerializableExtra(DepartmentSelectActivity.KEY_RESULT_DATA_LIST) as MutableList<DepartmentItemBean>
                    upViewDepartmentStatus()
                }
            })
        }

        mViewBinding.btnSure.singleClick {
            // Sends the member id, or 0 when there is no bean, together with the departments and
            // the switch state.
            mViewModel.editEmployeeUser(
                departmentItemBean?.id ?: 0, selectedDepartmentItem, mViewBinding.switchView.isOpened
            )
        }
    }

    fun upViewRoleStatus() {
        // Shows one role per line, and a role with a null name produces an empty line.
        mViewBinding.infoRole.setContentText(mViewModel.roleListSelect?.joinToString(separator = "\n") { it.name ?: "" }.toString())
    }

    private fun upViewDepartmentStatus() {
        // Shows one department per line, using the same null-name handling as the roles.
        mViewBinding.infoDepartment.setContentText(selectedDepartmentItem.joinToString(separator = "\n") { it.name ?: "" })
    }
}
