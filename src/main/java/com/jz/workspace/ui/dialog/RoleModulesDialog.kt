/*
 * Shows a full-height bottom sheet listing a role's permission modules in three stacked lists,
 * where features can be selected and then confirmed. The Builder writes each setting into the
 * dialog's fields. applyUiAttrs then reads them to set up the project permission radio group, the
 * all-select switch and the confirm button, and fills the adapters. When editing is allowed,
 * roleModules is first replaced by a deep copy on an IO coroutine, so the adapters edit that copy
 * and the confirm callbacks receive it. Toggling the switch selects or clears everything, and each
 * adapter change recomputes the switch from getAllSelect.
 */
package com.jz.workspace.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.util.Supplier
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlanex.scaffold.popup.dialog.LoadingDialog
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.visible
import com.torlanex.scaffold.widget.ScaffoldSwitchView
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceDialogRoleModulesBinding
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged
import com.jz.common.utils.StatusBarUtils
import com.jz.workspace.ui.company.adapter.RoleCommonModulesAdapter
import com.jz.workspace.ui.company.adapter.RoleModulesAdapter
import com.jz.workspace.ui.company.bean.CommonModules
import com.jz.workspace.ui.company.bean.Modules
import com.jz.workspace.ui.company.bean.SelectType
import com.jz.workspace.ui.company.i.LoadTreeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoleModulesDialog(context: Context) :
    BottomSheetDialogTagged(context, R.style.ScaffoldBottomSheetDialogTransparent_DisableDrag) {

    private lateinit var viewBinding: WorkspaceDialogRoleModulesBinding

    private var mTitleText: CharSequence? = null
    /**
     * Null is treated like false: the switch starts off unless this is exactly true.
     */
    private var allSelected: Boolean? = null
    private var canEdit = false
    /**
     * Null hides the project permission row and leaves the radio buttons and module list as they
     * are. True shows the module list and the all-select row; false hides both.
     */
    private var permissionCustomized: Boolean? = null

    /**
     * When canEdit is true, this is swapped for a deep copy before the adapters get it, so edits
     * never reach the instance passed to the Builder.
     */
    private var roleModules: Modules? = null
    private var onConfirm: ((roles: Modules?, isAllSelect: Boolean) -> Unit)? =
        null

    /**
     * Independent of onConfirm: if both are set, both run on confirm, with onConfirm first.
     */
    private var onConfirmProject: ((roles: Modules?, isAllSelect: Boolean?, permissionCustomized: Boolean) -> Unit)? =
        null

    private var loadTreeListener: LoadTreeListener? = null
    private var roleListEmpty = false

    /**
     * SupervisorJob keeps one failed child, such as a tree load started by an adapter, from
     * cancelling its siblings or the scope.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        viewBinding =
            WorkspaceDialogRoleModulesBinding.inflate(LayoutInflater.from(context))
        setContentView(viewBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces the sheet container to match the parent's height, so the sheet fills the screen
        // instead of wrapping its content.
        val bottomSheet: View? =
            findViewById(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val params = bottomSheet.getLayoutParams()
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.setLayoutParams(params)
        }
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // 折叠时重新展开，防止被拖动收起
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        val dialogWindow = this.window
        if (dialogWindow != null) {
            // Removes the dim behind the sheet entirely; the dialog style is already transparent.
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            dialogWindow.setDimAmount(0f)
        }
    }

    override fun onAttachedToWindow() {
        StatusBarUtils.setStatusBarLightMode(window)
    }

    override fun onStop() {
        super.onStop()
        // Only the children are cancelled, not the scope itself, so it can still launch work if
        // the dialog is shown again.
        scope.coroutineContext.cancelChildren()
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        viewBinding.apply {
            rlProjectPermissionStatus.visibility =
                if (permissionCustomized != null) {
                    View.VISIBLE
                } else View.GONE
            rlProjectPermissionStatus.isEnabled = canEdit
            rgProjectPermissionStatus.isEnabled = canEdit
            rbRolePermission.isEnabled = canEdit
            rbCustomerPermission.isEnabled = canEdit
            // The custom option stays visible to read-only viewers only when it is the current
            // choice (permissionCustomized is true).
            if (!canEdit && permissionCustomized != true) {
                rbCustomerPermission.visible(false)
            } else {
                rbCustomerPermission.visible(true)
            }
            if (roleListEmpty) {
                rbRolePermission.visible(false)
            }
            setProjectPermissionStatus()
            // Registered after the initial setProjectPermissionStatus call, so restoring the saved
            // choice does not reach this listener; only user taps change permissionCustomized.
            rgProjectPermissionStatus.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.rb_role_permission) {
                    permissionCustomized = false
                    setProjectPermissionStatus()
                } else if (checkedId == R.id.rb_customer_permission) {
                    permissionCustomized = true
                    setProjectPermissionStatus()
                }
            }

            if (!canEdit) {
                tvConfirm.visibility = View.GONE
                switchView.isEnabled = false
                switchView.alpha = 0.5f
            } else {
                tvConfirm.visibility = View.VISIBLE
                tvConfirm.singleClick {
                    // Before handing the modules out, permission scope data is dropped from every
                    // unselected feature in modules. resident_modules and special_modules are not
                    // touched.
                    roleModules?.modules?.forEach {
                        it.features?.forEach { feature ->
                            if (feature.select_type == SelectType.UNSELECTED) {
                                if (feature.perm_scopes_data != null) {
                                    feature.perm_scopes_data = null
                                }
                            }
                        }
                    }
                    if (onConfirm != null) {
                        onConfirm?.invoke(roleModules, switchView.isOpened)
                    }
                    if (onConfirmProject != null) {
                        // Example: with permissionCustomized false or null, the callback gets
                        // (null, true, false), and the module selection is ignored; with true it
                        // gets (roleModules, switch state, true).
                        onConfirmProject?.invoke(
                            if (permissionCustomized == true) roleModules else null,
                            if (permissionCustomized == true) switchView.isOpened else true,
                            permissionCustomized ?: false
                        )
                    }
                    dismissPopup()
                }
                switchView.setOnStateChangedListener(object :
                    ScaffoldSwitchView.OnStateChangedListener {
                    override fun toggleToOn(view: ScaffoldSwitchView) {
                        // With no common or regular modules loaded, the switch flips visually but
                        // nothing is selected or cleared; specialAdapter data is not checked here.
                        if (commonAdapter.data.isEmpty() && modulesAdapter.data.isEmpty()) {
                            return
                        }
                        setAllSelected(view, true)
                    }

                    override fun toggleToOff(view: ScaffoldSwitchView) {
                        if (commonAdapter.data.isEmpty() && modulesAdapter.data.isEmpty()) {
                            return
                        }
                        setAllSelected(view, false)
                    }
                })
            }
            switchView.isOpened = allSelected == true


            setTextToView(tvTitle, mTitleText)

            ivClose.setOnClickListener { dismissPopup() }

            rvRoleModules.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = concatAdapter
                // A large view cache and fixed size keep already-bound permission rows from being
                // rebound while scrolling a long list.
                setItemViewCacheSize(200)
                setHasFixedSize(true)
            }
            // The loading dialog covers the time the deep copy takes. Adapters are filled on Main
            // only after the copy has replaced roleModules, so they never hold the original.
            if (canEdit) {
                val mLoadingDialog = LoadingDialog(viewBinding.root.context)
                mLoadingDialog.show()
                scope.launch {
                    roleModules = roleModules?.deepCopy()
                    withContext(Dispatchers.Main) {
                        setPermissionData()
                        mLoadingDialog.dismiss()
                    }
                }
            } else {
                setPermissionData()
            }
        }
    }

    /**
     * Resident modules are wrapped in a single CommonModules entry with a fixed heading, so
     * commonAdapter always gets one item, even when resident_modules is null.
     */
    fun setPermissionData() {
        commonAdapter.addNewDataList(
            listOf(
                CommonModules(
                    "常驻功能",
                    roleModules?.resident_modules,
                    true
                )
            )
        )
        modulesAdapter.addNewDataList(roleModules?.modules)
        specialAdapter.addNewDataList(roleModules?.special_modules)

    }

    /**
     * Built on first access from the main thread (NONE gives no locking). canEdit and
     * loadTreeListener are captured at that moment, so Builder setters must run before
     * applyUiAttrs first touches concatAdapter.
     */
    private val commonAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RoleCommonModulesAdapter(canEdit, changeSelected = {
            viewBinding.switchView.isOpened = roleModules?.getAllSelect() == true
        })
    }

    private val modulesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Unlike specialAdapter, this passes true for the third constructor argument;
        // specialAdapter takes the default.
        RoleModulesAdapter(canEdit, loadTreeListener, true, scope, changeSelected = {
            viewBinding.switchView.isOpened = roleModules?.getAllSelect() == true
        })
    }
    private val specialAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RoleModulesAdapter(canEdit, loadTreeListener, scope = scope, changeSelected = {
            viewBinding.switchView.isOpened = roleModules?.getAllSelect() == true
        })
    }

    private val concatAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // The order sets the on-screen order: special modules, then resident, then regular. With
        // view types not isolated, the three adapters share one view type space.
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            specialAdapter,
            commonAdapter,
            modulesAdapter
        )
    }


    /**
     * The first parameter is the switch view itself, despite its name. After applying the flag to
     * every item in all three lists, one notifyDataSetChanged redraws them all.
     */
    private fun setAllSelected(isOpened: ScaffoldSwitchView?, isAllSelected: Boolean) {
        isOpened?.toggleSwitch(isAllSelected)
        specialAdapter.data.forEach {
            it.setAllSelected(isAllSelected)
        }
        commonAdapter.data.forEach {
            it.modules?.forEach {
                it.setAllSelected(isAllSelected)
            }
        }
        modulesAdapter.data.forEach {
            it.setAllSelected(isAllSelected)
        }
        concatAdapter.notifyDataSetChanged()
    }

    private fun setProjectPermissionStatus() {
        // No-op when the mode is unknown (null), so the radio group and list visibility keep their
        // layout defaults.
        if (permissionCustomized != null) {
            if (permissionCustomized == true) {
                viewBinding.rbCustomerPermission.isChecked = true
            } else {
                viewBinding.rbRolePermission.isChecked = true
            }
            viewBinding.rlAllPermission.visibility =
                if (permissionCustomized == true) View.VISIBLE else View.GONE
            viewBinding.rvRoleModules.visibility =
                if (permissionCustomized == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each setter writes straight into the dialog created by the supplier. The values matter only
     * if they are set before applyUiAttrs runs and the lazy adapters are built.
     */
    class Builder(supplier: Supplier<RoleModulesDialog>) :
        BottomSheetDialogTagged.Builder<RoleModulesDialog>(supplier) {
        fun setCanEdit(canEdit: Boolean): Builder {
            mDialog!!.canEdit = canEdit
            return this
        }

        fun setAllSelected(allSelected: Boolean?): Builder {
            mDialog!!.allSelected = allSelected
            return this
        }

        fun setTitleText(titleText: CharSequence?): Builder {
            mDialog!!.mTitleText = titleText
            return this
        }

        fun setRoleModules(roleModules: Modules?): Builder {
            mDialog!!.roleModules = roleModules
            return this
        }


        fun setOnConfirm(onConfirm: ((roles: Modules?, isAllSelect: Boolean) -> Unit)?): Builder {
            mDialog!!.onConfirm = onConfirm
            return this
        }

        fun setOnConfirmProject(onConfirmProject: ((roles: Modules?, isAllSelect: Boolean?, isCustomized: Boolean) -> Unit)?): Builder {
            mDialog!!.onConfirmProject = onConfirmProject
            return this
        }

        fun setDepartmentTreeListener(loadTreeListener: LoadTreeListener?): Builder {
            mDialog!!.loadTreeListener = loadTreeListener
            return this
        }

        fun setPermissionCustomized(permissionCustomized: Boolean?): Builder {
            mDialog!!.permissionCustomized = permissionCustomized
            return this
        }

        fun setHasRoleList(hasRoleList: Boolean?): Builder {
            mDialog!!.roleListEmpty = hasRoleList == true
            return this
        }
    }
}
