/*
 * Screen for adding or editing a role. The role id comes from the intent extras, and the user
 * fills in the name, picks members through the company structure picker and sets enterprise and
 * project permissions through two dialogs before saving. The member picker returns its result over
 * DataBus on a key built from this activity's toString plus "_MULTI", so the key sent in the click
 * handler and the key observed in subscribeObserver must stay identical. Collected view model
 * flows fill the name and member count, and they also react to a save or a failed member deletion
 * by posting a DataBus event and finishing. A permission-change event sends the user home when the
 * read, add or edit right is missing.
 */
package com.jz.workspace.ui.company.activity

import com.jz.workspace.base.WorkSpaceBaseActivity
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.growingio.android.sdk.autoburry.VdsAgent
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityAddOrModifyRoleBinding
import com.jz.basic.databus.DataBus
import com.jz.common.di.gson
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.ui.company.i.LoadTreeListener
import com.jz.workspace.ui.company.i.LoadTreeResultListener
import com.jz.workspace.ui.company.viewmodel.RoleViewModel
import com.jz.workspace.ui.companystructure.activity.CompanyStructureActivity
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.dialog.RoleModulesDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull

/**
 * 添加或编辑角色页面
 */
@AndroidEntryPoint
class AddOrModifyRoleActivity : WorkSpaceBaseActivity<RoleViewModel>() {

    /**
     * Inflating also calls setContentView, so the first access to viewBinding is what puts the
     * layout on screen.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceActivityAddOrModifyRoleBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    companion object {
        /**
         * 添加或编辑角色
         * @param id 角色ID，如果不等于null则是编辑，其他则是新增角色
         */
        @JvmStatic
        fun start(bundle: Bundle, id: Int?) {
            // The bundle passed in is changed in place. A null id adds no "role_id", which the
            // page reads back as 0, meaning add mode.
            val postcard = ARouter.getInstance().build("/workspace_impl/role_add_or_modify")
            id?.let { bundle.putInt("role_id", it) }
            postcard.with(bundle).navigation()
        }
    }

    override fun createViewModel(): RoleViewModel =
        ViewModelProvider(this)[RoleViewModel::class.java]

    override fun preActive() {
        // A missing extra defaults to 0, and every later check treats 0 as add mode, so a real
        // role id of 0 would also be handled as an add.
        mViewModel.id = intent.getIntExtra("role_id", 0)
        viewBinding.run {
            titleBar.setNavbarTitleText(if (mViewModel.id != 0) "修改角色" else "添加角色")
            titleBar.setOnNavbarLeftClickListener { view ->
                VdsAgent.lambdaOnClick(view)
                finish()
            }

            tvRoleCount.singleClick {

                // Joins the ids with commas, for example [3, 7, 9] becomes "3,7,9". A null list
                // gives "".
                val memberIds = mViewModel.memberIdList?.let { list ->
                    buildString {
                        list.forEachIndexed { index, i ->
                            append(i)
                            if (index != list.lastIndex) {
                                append(",")
                            }
                        }
                    }
                } ?: ""

                // The first argument is the DataBus key whose result is observed at the
                // "${this}_MULTI" subscription below. Both sides build it from this instance's
                // toString, so only this activity receives the selection.
                CompanyStructureActivity.select(
                    "${this@AddOrModifyRoleActivity}_MULTI",
                    mViewModel.companyId,
                    "company",
                    3,
                    0,
                    memberIds,
                    false,
                    "选择成员",
                    ""
                )
            }

            // The dialog starts from the current enterprise modules and all-selected flag. On
            // confirm the list is written into roleModules.value in place, so if roleModules has
            // no value yet the list is dropped, but allEPermissions is still updated.
            roleModules.clCompanyPower.singleClick {
                RoleModulesDialog.Builder { RoleModulesDialog(this@AddOrModifyRoleActivity) }
                    .setTitleText("选择企业工作台权限")
                    .setCanEdit(true)
                    .setAllSelected(mViewModel.allEPermissions)
                    .setRoleModules(mViewModel.roleModules.value?.enterprise_modules)
                    .setDepartmentTreeListener(
                        object : LoadTreeListener {
                            override fun loadTree(result: LoadTreeResultListener) {
                                mViewModel.getDepartmentTreeResult(result)
                            }
                        }
                    ).setOnConfirm { list, allSelected ->
                        mViewModel.roleModules.value?.enterprise_modules = list
                        mViewModel.allEPermissions = allSelected
                    }
                    .build().also {
                        it.show()
                        VdsAgent.showDialog(it)
                    }
            }

            // This mirrors the enterprise dialog but reads and writes project_modules and
            // allPPermissions.
            roleModules.clProjectPower.singleClick {
                RoleModulesDialog.Builder { RoleModulesDialog(this@AddOrModifyRoleActivity) }
                    .setTitleText("选择项目工作台权限")
                    .setCanEdit(true)
                    .setAllSelected(mViewModel.allPPermissions)
                    .setRoleModules(mViewModel.roleModules.value?.project_modules)
                    .setDepartmentTreeListener(
                        object : LoadTreeListener {
                            override fun loadTree(result: LoadTreeResultListener) {
                                mViewModel.getDepartmentTreeResult(result)
                            }
                        }
                    ).setOnConfirm { list, allSelected ->
                        mViewModel.roleModules.value?.project_modules = list
                        mViewModel.allPPermissions = allSelected
                    }
                    .build().also {
                        it.show()
                        VdsAgent.showDialog(it)
                    }
            }

            btnSave.singleClick {
                // Only the name is passed here; the id, members and modules chosen above are
                // already held by the view model.
                mViewModel.saveRole(tvRoleName.getContent())
            }
        }

    }

    override fun subscribeObserver() {

        // Rechecks rights on every permission-change event. Without the read right the user goes
        // home with false. Otherwise add mode (id 0) needs the add right and edit mode needs the
        // edit right, and a missing one goes home with true.
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this, Observer<String> {
            if (WorkspacePermissionUtils.getPermissionForEid(
                    mViewModel.eid,
                    "roles-manage_read"
                ).not()
            ) {
                WorkspacePermissionUtils.goAppHomePage(this@AddOrModifyRoleActivity, false)
            } else {
                if (mViewModel.id == 0) {
                    /**
                     * 添加
                     */
                    if (WorkspacePermissionUtils.getPermissionForEid(
                            mViewModel.eid,
                            "roles-manage_add"
                        ).not()
                    ) {
                        WorkspacePermissionUtils.goAppHomePage(this@AddOrModifyRoleActivity, true)
                    }
                } else {
                    /**
                     * 修改
                     */
                    if (WorkspacePermissionUtils.getPermissionForEid(
                            mViewModel.eid,
                            "roles-manage_edit"
                        ).not()
                    ) {
                        WorkspacePermissionUtils.goAppHomePage(this@AddOrModifyRoleActivity, true)
                    }
                }
            }
        })

        DataBus.instance().with("${this}_MULTI").observeIn(this, Observer<String> {
            // The picker sends a JSON list of CompanyUserBean, and only the ids are kept. A null
            // parse leaves memberIdList null, so the size is 0 and the count text is cleared.
            mViewModel.memberIdList = gson.fromJson<List<CompanyUserBean>>(
                it,
                object : TypeToken<List<CompanyUserBean>>() {}.type
            )?.map { bean -> bean.id }
            val size = mViewModel.memberIdList?.size ?: 0
            if (size == 0) {
                viewBinding.tvRoleCount.setContentText("")
            } else {
                viewBinding.tvRoleCount.setContentText("已选择${size}人")
            }
        })

        // 收到删除角色通知后重新获取角色信息
        DataBus.instance().with("delete_role").observeIn(this) {
            mViewModel.getRole()
        }

        // launchWhenResumed pauses collection while the page is not resumed. The count text is set
        // only when members is non-empty, so an empty or null list leaves the current text
        // unchanged.
        lifecycleScope.launchWhenResumed {
            //角色信息
            mViewModel.roleDetail.filterNotNull().collect {
                viewBinding.run {
                    tvRoleName.setContentText(it.name)
                    if ((it.members?.size ?: 0) > 0) {
                        tvRoleCount.setContentText("已选择${it.members?.size ?: 0}人")
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            //保存成功
            mViewModel.saveSuccess.filterNotNull().collect {
                // Add mode posts true on "add_role". Edit mode posts Pair(id, Pair(name,
                // memberCount)) on "modify_role", for example Pair(12, Pair("name", 3)). The count
                // is memberIdList's size, or 0 when that list is null.
                if (mViewModel.id == 0) {
                    DataBus.instance().with("add_role").postData(true)
                } else {
                    DataBus.instance().with("modify_role").postData(Pair(mViewModel.id,Pair(
                        viewBinding.tvRoleName.getContent(),
                        mViewModel.memberIdList?.size ?: 0
                    )))
                }
                finish()
            }
        }

        lifecycleScope.launchWhenResumed {
            //删除成员失败时发送删除角色通知并关闭页面
            mViewModel.deleteMemberFailed.filterNotNull().collect {
                // Only a true value acts here: the role id is broadcast on "delete_role" and the
                // page closes. A false value does nothing.
                if (it) {
                    DataBus.instance().with("delete_role").postData(mViewModel.id)
                    finish()
                }
            }
        }

    }

    /**
     * Starts the view model's load; its results reach the screen through the flows collected in
     * subscribeObserver.
     */
    override fun dataObserve() {
        mViewModel.getData()
    }

}
