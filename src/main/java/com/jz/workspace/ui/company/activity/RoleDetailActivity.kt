/*
 * Shows one role's name and member count, and opens read-only dialogs of its enterprise and
 * project workspace permissions, with edit and delete actions gated by permissions for the view
 * model's eid. The role id arrives in the intent and is stored on the view model. Click handlers
 * and dialogs read the latest values held in the view model's flows. DataBus channels and the view
 * model's flows drive reloads, permission checks and closing the screen. Deleting goes through a
 * confirmation dialog, then the view model, and a successful delete is broadcast on "delete_role"
 * before the screen closes.
 */
package com.jz.workspace.ui.company.activity

import com.jz.workspace.base.WorkSpaceBaseActivity
import android.os.Bundle
import android.text.Html
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityRoleInfoBinding
import com.jz.basic.databus.DataBus
import com.jz.common.toColorHtml
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.ui.company.i.LoadTreeListener
import com.jz.workspace.ui.company.i.LoadTreeResultListener
import com.jz.workspace.ui.company.viewmodel.RoleViewModel
import com.jz.workspace.ui.dialog.RoleMemberDialog
import com.jz.workspace.ui.dialog.RoleModulesDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class RoleDetailActivity : WorkSpaceBaseActivity<RoleViewModel>() {

    /**
     * The first access inflates the layout and also sets it as the content view. NONE skips
     * locking, so this assumes access from a single thread.
     */
    private val viewBinding: WorkspaceActivityRoleInfoBinding by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceActivityRoleInfoBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun createViewModel(): RoleViewModel {
        return ViewModelProvider(this)[RoleViewModel::class.java]
    }

    override fun preActive() {
        // Falls back to 0 when the extra is missing; start() stores it under the same key.
        mViewModel.id = intent.getIntExtra("role_id", 0)
        // Button visibility comes from the cached permissions and does not wait for the role data
        // to load.
        setOperationBtnVisible()

        viewBinding.titleBar.setOnNavbarLeftClickListener {
            finish()
        }

        viewBinding.tvRoleCount.singleClick {
            // Nothing opens until the role detail has loaded, and a role with no members opens no
            // dialog.
            mViewModel.roleDetail.value?.members?.let {
                if (it.isEmpty()) return@singleClick
                RoleMemberDialog.Builder { RoleMemberDialog(this) }
                    .setMemberList(it)
                    .setGroupId(mViewModel.groupId)
                    .setClassType(mViewModel.classType)
                    .setTitleText("成员列表")
                    .build().show()
            }
        }

        // The dialog cannot be edited. The department tree is fetched through the view model only
        // when the dialog asks for it via loadTree.
        viewBinding.roleModules.clCompanyPower.singleClick {
            RoleModulesDialog.Builder { RoleModulesDialog(this) }
                .setTitleText("企业工作台权限")
                .setCanEdit(false)
                .setAllSelected(mViewModel.roleDetail.value?.all_e_permissions)
                .setRoleModules(mViewModel.roleModules.value?.enterprise_modules)
                .setDepartmentTreeListener(object : LoadTreeListener{
                    override fun loadTree(result: LoadTreeResultListener) {
                        mViewModel.getDepartmentTreeResult(result)
                    }
                })
                .build()
                .show()
        }

        // Same as the enterprise dialog, but fed the project-side flag and modules.
        viewBinding.roleModules.clProjectPower.singleClick {
            RoleModulesDialog.Builder { RoleModulesDialog(this) }
                .setTitleText("项目工作台权限")
                .setCanEdit(false)
                .setAllSelected(mViewModel.roleDetail.value?.all_p_permissions)
                .setRoleModules(mViewModel.roleModules.value?.project_modules)
                .setDepartmentTreeListener(object : LoadTreeListener{
                    override fun loadTree(result: LoadTreeResultListener) {
                        mViewModel.getDepartmentTreeResult(result)
                    }
                })
                .build()
                .show()
        }

        viewBinding.llDelete.singleClick {
            deleteRole(mViewModel.roleDetail.value?.name)
        }

        viewBinding.llModify.singleClick {
            // After an edit, a post on "modify_role" makes this screen reload through the observer
            // below.
            AddOrModifyRoleActivity.start(createBundleInner(), mViewModel.id)
        }
    }

    private fun setOperationBtnVisible() {
        val permission1 =
            WorkspacePermissionUtils.getPermissionForEid(mViewModel.eid, "roles-manage_edit")
        val permission2 =
            WorkspacePermissionUtils.getPermissionForEid(mViewModel.eid, "roles-manage_delete")
        // For example, edit permission without delete permission shows Modify and hides both
        // Delete and the divider.
        viewBinding.llModify.isVisible = permission1
        viewBinding.llDelete.isVisible = permission2
        // The divider only makes sense when both buttons are shown
        viewBinding.line.isVisible = permission1 && permission2
    }

    override fun subscribeObserver() {
        // When permissions change, losing read access sends the user to the app home page.
        // Otherwise the buttons are re-evaluated.
        DataBus.instance().with<String>("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this) {
            if (!WorkspacePermissionUtils.getPermissionForEid(
                    mViewModel.eid,
                    "roles-manage_read"
                )
            ) {
                WorkspacePermissionUtils.goAppHomePage(this)
            } else setOperationBtnVisible()
        }

        // The payload is ignored, so any post reloads this role.
        DataBus.instance().with<Pair<Int, Int>>("modify_role").observeIn(this) {
            mViewModel.getData()
        }

        // The payload is not compared with this role's id, so any delete broadcast closes this
        // screen.
        DataBus.instance().with<Int>("delete_role").observeIn(this) {
            finish()
        }

        mViewModel.run {
            // launchWhenResumed suspends collection while the activity is not resumed, so UI
            // updates wait until it is visible again.
            lifecycleScope.launchWhenResumed {
                roleDetail.filter {
                    it != null
                }.collect {
                    // The filter above already drops null, so the non-null assertion holds.
                    val bean = it!!
                    viewBinding.tvRoleName.setContentText(bean.name)
                    // For example, 3 members gives "共3人", and a null member list gives "共0人".
                    viewBinding.tvRoleCount.setContentText("共${bean.members?.size ?: 0}人")
                }
            }

            lifecycleScope.launchWhenResumed {
                deleteSuccess.filter {
                    it == true
                }.collect {
                    // The deletion is broadcast before finishing so that other screens listening
                    // on "delete_role" can react.
                    DataBus.instance().with<Int>("delete_role").postData(mViewModel.id)
                    finish()
                }
            }

            lifecycleScope.launchWhenResumed {
                getRoleDetailFailed.filter {
                    it != null
                }.collect {
                    // Only true closes the screen; false leaves it open.
                    if (it!!) finish()
                }
            }
        }
    }

    override fun dataObserve() {
        mViewModel.getData()
    }

    private fun deleteRole(roleName: String?) {
        TextContentDoubleContainedButtonDialog.Builder { TextContentDoubleContainedButtonDialog(this@RoleDetailActivity) }
            .setContentText(
                Html.fromHtml(
                    "确定删除 ${roleName?.toColorHtml(
                        ContextCompat.getColor(
                            this@RoleDetailActivity,
                            R.color.scaffold_color_333333
                        )
                    )}？",
                    0
                )
            )
            .setBottomStartBtText("取消")
            .setBottomEndBtText("确定")
            .setTitleText("温馨提示")
            .setOnDialogViewClickListener { popup, view ->
                popup.dismissPopup()
                // Both buttons dismiss the dialog, and only the end (confirm) button triggers the
                // deletion.
                if (view.id == R.id.bt_bottom_end) {
                    mViewModel.deleteRole()
                }
            }.build()
            .show()
    }

    companion object {

        @JvmStatic
        fun start(bundle: Bundle, id: Int) {
            ARouter.getInstance()
                .build("/workspace_impl/role_detail")
                .apply {
                    // This writes role_id into the caller's bundle itself, so the caller sees the
                    // added key.
                    bundle.putInt("role_id", id)
                }
                .with(bundle)
                .navigation()
        }
    }
}
