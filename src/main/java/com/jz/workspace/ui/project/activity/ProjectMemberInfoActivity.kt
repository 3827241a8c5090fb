/*
 * Shows one project member's details and lets the user view or change that member's project
 * workbench permissions and admin switch. preActive stores the member id from the intent in the
 * view model and wires the back button, the two permission dialogs and the switch.
 * subscribeObserver collects the view model's flows while the activity is resumed, and dataObserve
 * starts the load through getData. Whenever roleModules emits or the permission-change bus event
 * arrives, the edit button's visibility and the authority text are recomputed from the current
 * memberInfo and roleModules values. getRowView and lineView build the info rows and dividers, and
 * the companion start opens the screen by route with the member id.
 */
package com.jz.workspace.ui.project.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.getColorCompat
import com.torlanex.scaffold.getResourcesForAutoSize
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.widget.ScaffoldInfoRow
import com.torlanex.scaffold.widget.ScaffoldSwitchView
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityProjectMemberInfoBinding
import com.jz.basic.databus.DataBus
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.ui.company.i.LoadTreeListener
import com.jz.workspace.ui.company.i.LoadTreeResultListener
import com.jz.workspace.ui.dialog.RoleModulesDialog
import com.jz.workspace.ui.project.bean.ProjectMemberInfoBean
import com.jz.workspace.ui.project.viewmodel.ProjectMemberInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

/**
 *  项目成员信息界面
 */
@AndroidEntryPoint
class ProjectMemberInfoActivity : BaseMvvmActivity<WorkspaceActivityProjectMemberInfoBinding,ProjectMemberInfoViewModel>() {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the binding must be read from one thread only,
     * here the UI thread. The cast throws if the inflater returns another binding type.
     */
    internal val viewBinding by lazy(LazyThreadSafetyMode.NONE) { InflateActivityBinding(this).invoke() as WorkspaceActivityProjectMemberInfoBinding }
    /**
     * ViewModelProvider(this) scopes the view model to this activity, so it survives configuration
     * changes.
     */
    override fun createViewModel(): ProjectMemberInfoViewModel = ViewModelProvider(this).get(ProjectMemberInfoViewModel::class.java)
    override fun preActive() {
        // If the extra is missing, the id falls back to 0. start always writes the extra under
        // MEMBER_ID.
        mViewModel.id = intent.getIntExtra(MEMBER_ID, 0)
        viewBinding.apply {
            titleBar.setOnNavbarLeftClickListener { finish() }
            // The editable dialog is seeded from whatever roleModules holds at click time. Before
            // that flow has a value, every seeded field is null. setHasRoleList gets true when the
            // member's roles list is null or empty.
            btnModifyAuthority.singleClick{
                RoleModulesDialog.Builder { RoleModulesDialog(this@ProjectMemberInfoActivity) }
                        .setTitleText("修改项目工作台权限")
                        .setCanEdit(true)
                        .setAllSelected(mViewModel.roleModules.value?.all_permissions)
                        .setRoleModules(mViewModel.roleModules.value?.project_modules)
                        .setDepartmentTreeListener(object : LoadTreeListener {
                            // The dialog asks for the department tree lazily, and the view model
                            // answers through the given result listener.
                            override fun loadTree(result: LoadTreeResultListener) {
                                mViewModel.getDepartmentTreeResult(result)
                            }
                        })
                    .setPermissionCustomized(mViewModel.roleModules.value?.permission_customized)
                    .setHasRoleList(mViewModel.memberInfo.value?.roles.isNullOrEmpty())
                        .setOnConfirmProject {
                            // The dialog's all-selected switch and customization flag go to the
                            // view model as they are.
                            modules, isAllSelect, isCustomization ->
                            mViewModel.modifyProjectMemberPermission(isAllSelect == true, modules,
                                isCustomization)
                        }
                        .build().show()
            }
            // This is the same dialog in read-only form with no confirm callback, so nothing can
            // be saved from it.
            tvAuthority.singleClick{
                RoleModulesDialog.Builder { RoleModulesDialog(this@ProjectMemberInfoActivity) }
                        .setTitleText("项目工作台权限")
                        .setCanEdit(false)
                        .setAllSelected(mViewModel.roleModules.value?.all_permissions)
                        .setRoleModules(mViewModel.roleModules.value?.project_modules)
                        .setDepartmentTreeListener(object : LoadTreeListener {
                            override fun loadTree(result: LoadTreeResultListener) {
                                mViewModel.getDepartmentTreeResult(result)
                            }
                        })
                    .setPermissionCustomized(mViewModel.roleModules.value?.permission_customized)
                    .setHasRoleList(mViewModel.memberInfo.value?.roles.isNullOrEmpty())
                    .build().show()
            }
            // Each toggle sends the new state straight to setProjectMemberRole. Saving and any
            // rollback are left to the view model and its observeSaveRoleSuccess collector.
            switchView.setOnStateChangedListener(object :
                    ScaffoldSwitchView.OnStateChangedListener {
                override fun toggleToOn(v: ScaffoldSwitchView) {
                    mViewModel.setProjectMemberRole(true)
                }

                override fun toggleToOff(v: ScaffoldSwitchView) {
                    mViewModel.setProjectMemberRole(false)
                }

            })
        }
    }
    /**
     * 选择范围文本内容
     */
    fun tvAuthorityChange(){
        // The text shows "自定义" only when permission_customized is exactly true. A false or null
        // value, or roleModules not yet loaded, shows "默认".
        viewBinding.tvAuthority.setContentText(if(mViewModel.roleModules.value?.permission_customized == true) "自定义" else "默认")
    }
    override fun subscribeObserver() {
        // When permissions change elsewhere, the edit button's visibility is checked again.
        // Nothing happens if memberInfo has not loaded yet.
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_PID").observeIn(this) {
            mViewModel.memberInfo.value?.apply { setModifyBtnVisible(this) }
        }
        // The member's rows are filled on each loaded member (MemberInfoCollector); a failed
        // load, a saved admin switch and a member no longer in the project are handled by their
        // own collectors. With launchWhenResumed, collection is suspended while the activity is
        // not resumed.
        lifecycleScope.launchWhenResumed { mViewModel.observeMemberInfo(this@ProjectMemberInfoActivity) }
        lifecycleScope.launchWhenResumed { MemberInfoFailedObserver(mViewModel, this@ProjectMemberInfoActivity).observe() }
        lifecycleScope.launchWhenResumed { mViewModel.observeSaveRoleSuccess(this@ProjectMemberInfoActivity) }
        lifecycleScope.launchWhenResumed { DeleteMemberFailedObserver(mViewModel, this@ProjectMemberInfoActivity).observe() }
        lifecycleScope.launchWhenResumed {
            // Null emissions are skipped. If memberInfo is still null, this emission updates
            // nothing, and the button is only refreshed by a later roleModules emission or the bus
            // event.
            mViewModel.roleModules.collect(){
                it?.apply {
                    mViewModel.memberInfo.value?.apply {
                        setModifyBtnVisible(this)
                        tvAuthorityChange()
                    }

                }
            }
        }
    }

    /**
     * 设置是否可编辑
     */
    internal fun setModifyBtnVisible(info: ProjectMemberInfoBean){
        // The check asks whether the current user holds the named permission within the view
        // model's eid and groupId.
        val isP = WorkspacePermissionUtils.getPermissionForPid(mViewModel.eid,mViewModel.groupId,"project-member-info_add")
        // Admin or manager status overrides the permission. For example, is_admin 0, is_manager 0
        // and isP true gives VISIBLE, while is_manager 1 gives GONE even when isP is true.
        var isVisible = if(info.is_admin == 1 || info.is_manager == 1) false else if(isP) true else false //是管理员流程身份不展示编辑按钮
        viewBinding.btnModifyAuthority.setVisibility(if(isVisible) View.VISIBLE else View.GONE)
    }

    override fun dataObserve() {
        // This only starts the load. Results arrive through the flows collected in
        // subscribeObserver.
        mViewModel.getData()
    }
    /**
     * Builds a read-only, multi-line row with a white background and no clear icon. The arrow is
     * shown and tinted only when arrowVisible is true. A click handler is attached, through
     * singleClick, only when click is not null.
     */
    internal fun getRowView(title: String,content: String,arrowVisible: Boolean,click: (() -> Unit)? = null): ScaffoldInfoRow{
        return ScaffoldInfoRow(this).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            // 16dp is converted to pixels using the auto-size resources. At density 2.0 that is
            // 32px, and toInt truncates any fraction.
            setPadding(0,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f,
                getResourcesForAutoSize().displayMetrics).toInt(),0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f,
                getResourcesForAutoSize().displayMetrics).toInt())
            setBackgroundColor(this@ProjectMemberInfoActivity.getColorCompat(R.color.scaffold_ffffffff))
            setTitleText(title)
            setContentInpuEnable(false)
            changeMultiLine()
            setCleanVisibility(View.GONE)
            if(arrowVisible){
                setArrowVisibility(View.VISIBLE)
                setArrowTint(this@ProjectMemberInfoActivity.getColorCompat(R.color.scaffold_color_999999))
            }
            setContentText(content)
            click?.let {
                singleClick{
                    click.invoke()
                }
            }
        }
    }
    /**
     * The getter builds a new View on every read, so each divider added is a separate view. A View
     * can have only one parent.
     */
    internal val lineView: View
        get() = View(this).apply {
            // The divider is 1dp high with 12dp start and end margins. At density 3.0 that is 3px
            // high with 36px margins.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                getResourcesForAutoSize().displayMetrics).toInt()).apply {
                this.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
                    getResourcesForAutoSize().displayMetrics).toInt()
                this.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
                    getResourcesForAutoSize().displayMetrics).toInt()
            }
            setBackgroundColor(this@ProjectMemberInfoActivity.getColorCompat(R.color.scaffold_color_f7f7f7))
        }

    companion object {
        /**
         * This one key ties start, which writes the id, to preActive, which reads it.
         */
        private const val MEMBER_ID = "member_id"
        @JvmStatic
        fun start(bundle: Bundle, id: Int) {
            // The id is put into the caller's own bundle, which is then attached to the route and
            // navigated to.
            ARouter.getInstance().build("/workspace_impl/project_member_info").apply {
                bundle.putInt(MEMBER_ID, id)
                this.with(bundle)
            }.navigation()
        }
    }

}
