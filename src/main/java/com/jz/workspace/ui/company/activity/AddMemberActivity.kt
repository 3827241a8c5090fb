/*
 * Lets a user add a company member by name and phone number, optionally into a department handed
 * over in the launching intent, with chosen roles and a switch flag. preActive reads that
 * department and wires the views, dataObserve asks for the company authorization text, and
 * subscribeObserver binds the view model's LiveData to the screen. Typing an 11-character phone
 * number triggers a user lookup that can fill in the name. On a successful submit the screen
 * broadcasts refresh signals through EventBus and DataBus and then closes; losing add or read
 * permission sends the user to the home page instead.
 */
package com.jz.workspace.ui.company.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.ImmersionBar
import com.torlanex.scaffold.R
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityAddMemberForSelfBinding
import com.jz.basic.databus.DataBus
import com.jz.common.bean.BaseEventBusBean
import com.jz.common.toastCommon
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.company.utils.DepartSelectImgUtils
import com.jz.workspace.ui.company.viewmodel.AddMemberViewModel
import com.jz.workspace.ui.dialog.RoleSelectListBottomSheetDialog

import org.greenrobot.eventbus.EventBus

class AddMemberActivity : WorkSpaceBaseActivity<AddMemberViewModel>() {

    val mViewBinding by lazy { WorkspaceActivityAddMemberForSelfBinding.inflate(layoutInflater) }
    var departmentItemBean: DepartmentItemBean? = null

    override fun createImmersionBar(): ImmersionBar? = super.createImmersionBar()?.navigationBarColor(R.color.scaffold_transparent)?.navigationBarDarkIcon(true)

    override fun getContentView(): View = mViewBinding.root

    override fun createViewModel(): AddMemberViewModel = ViewModelProvider(this)[AddMemberViewModel::class.java]

    override fun preActive() {
        (intent.getSerializableExtra("BEAN_SERIALIZABLE") as? DepartmentItemBean)?.also { departmentItemBean = it; }
        initView()
    }

    override fun subscribeObserver() {
        mViewModel.run {
            authInfoLD.observe(this@AddMemberActivity) {
                mViewBinding.tvMemberLimit.text = it
            }
            userBean.observe(this@AddMemberActivity) {
                // The name field is overwritten only when the lookup returns a non-empty
                // real_name, so a name the user already typed survives an unknown number.
                if (it != null && !TextUtils.isEmpty(it.real_name)) {
                    mViewBinding.infoName.setContentText(it.real_name)
                }
            }
            roleListBean.observe(this@AddMemberActivity) {
                showRoleListDialog?.setList(it)
            }
            success.observe(this@AddMemberActivity) {
                // Null or false results are ignored; only an explicit true sends the refresh
                // signals and closes the screen.
                if (it == true) {
                    EventBus.getDefault().post(BaseEventBusBean("refresh_company_authority_manage"))// 权限管理列表
                    EventBus.getDefault().post(BaseEventBusBean("company_member_manage"))
                    EventBus.getDefault().post(BaseEventBusBean("company_person_manage"))// 人员管理列表
                    DataBus.instance().with("company_structure_add_or_edit_member").setData("刷新")
                    finish()
                }
            }
            permissionAdd.observe(this@AddMemberActivity) {
                // Null means the permission is not known yet; only an explicit false redirects.
                if (it != null && !it) {
                    WorkspacePermissionUtils.goAppHomePage(this@AddMemberActivity, true)
                }
            }
            permissionRead.observe(this@AddMemberActivity) {
                if (it != null && !it) {
                    WorkspacePermissionUtils.goAppHomePage(this@AddMemberActivity, false)
                }
            }
        }

        // Whenever this permission-change signal fires, permissions are fetched again, which can
        // feed the two redirect observers above.
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this) {
            mViewModel.getPermission()
        }


    }

    override fun dataObserve() {
        mViewModel.getCompanyAuthInfo()
    }

    fun initView() {
        mViewBinding.navTitle.setOnNavbarLeftClickListener {
            finish()
        }
        (mViewBinding.infoPhone.editText as TextView).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 输入满11位手机号后查询用户信息
                if (s.toString().length == 11) {
                    mViewModel.useTelGetUserInfo(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        mViewBinding.infoRole.singleClick {
            // A new dialog is built on every click; its callback stores the selected roles in the
            // view model and refreshes the row text.
            showRoleListDialog = DepartSelectImgUtils.showRoleListDialog(this@AddMemberActivity) {
                mViewModel.roleListSelect = it
                upViewRoleStatus()
            }
            // The cached list is shown at once, and roleList() then refreshes it through the
            // roleListBean observer.
            showRoleListDialog?.setList(mViewModel.roleListBean.value)
            mViewModel.roleList()
        }
        mViewBinding.btnSure.singleClick {
            val name = mViewBinding.infoName.getContent()
            if (TextUtils.isEmpty(name)) {
                this.toastCommon(mViewBinding.infoName.getEditTextHint().toString(), false)
                return@singleClick
            }
            val tel = mViewBinding.infoPhone.getContent()
            if (TextUtils.isEmpty(tel)) {
                this.toastCommon(mViewBinding.infoPhone.getEditTextHint().toString(), false)
                return@singleClick
            }
            // Only the length is checked here, so 10 or 12 characters are rejected with a toast.
            if (tel.length != 11) {
                this.toastCommon("请输入正确的手机号", false)
                return@singleClick
            }
            // The department is sent as a one-element list when present, or as null otherwise.
            mViewModel.employeeUser(
                name,
                tel,
                if (departmentItemBean == null) null else mutableListOf(departmentItemBean!!),
                mViewBinding.switchView.isOpened
            )
        }
    }

    private fun upViewRoleStatus() {
        // Each selected role name goes on its own line, with a null name shown as empty; for
        // example, roles A and B display as "A\nB".
        mViewBinding.infoRole.setContentText(mViewModel.roleListSelect?.joinToString("\n") { item -> item.name ?: "" }.toString())
    }

    /**
     * Holds the most recently created dialog so the roleListBean observer can push updated lists
     * into it.
     */
    var showRoleListDialog: RoleSelectListBottomSheetDialog? = null
}
