/*
 * Binds a list of features, each row showing a select icon, a name, a data-permission label and a
 * nested list of operation rows. Selecting a feature or one of its operations changes the
 * feature's state, redraws the affected icons, then calls updateModule and after it
 * changeSelected. Tapping the data-permission label asks loadTreeListener for the department tree,
 * marks departments from the stored scopes, shows RoleDataPermissionDialog and writes the
 * confirmed choice back into perm_scopes_data. The llChildren tag records which feature its
 * operation rows were built for, and isRefresh picks between rebuilding those rows and updating
 * them in place.
 */
package com.jz.workspace.ui.company.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.core.view.isVisible

import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.popup.popuowindow.showTextBobbleAlignTop
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceItemModulesChildLevelBinding
import com.torlanex.workspaceimpl.databinding.WorkspaceItemModulesTopLevelBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.company.bean.Feature
import com.jz.workspace.ui.company.bean.Operation
import com.jz.workspace.ui.company.bean.PermScopes
import com.jz.workspace.ui.company.bean.PermissionScope
import com.jz.workspace.ui.company.bean.SelectType
import com.jz.workspace.ui.company.bean.setSelectedImage
import com.jz.workspace.ui.company.i.LoadTreeListener
import com.jz.workspace.ui.company.i.LoadTreeResultListener
import com.jz.workspace.ui.dialog.RoleDataPermissionDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * canEdit is passed to every setSelectedImage call and to the dialog, and scope runs both the tree
 * marking and the first-bind inflation of operation rows.
 */
class RoleChildModulesAdapter(private val canEdit: Boolean,private val loadTreeListener: LoadTreeListener?, private val scope: CoroutineScope,  private val changeSelected: () -> Unit ,private val updateModule: () -> Unit ) : CommonViewBindingAdapter<Feature, WorkspaceItemModulesTopLevelBinding>() {

    /**
     * Only read in this class: false makes addChildrenView clear and rebuild operation rows, true
     * makes it reuse them.
     */
    var isRefresh = false
    override fun handleViewData(holder: ViewBindingHolder<WorkspaceItemModulesTopLevelBinding>, itemData: Feature) {
        holder.viewBinding.apply {
            tvName.text = itemData.name
            val select_type = itemData.select_type
            select_type.setSelectedImage(canEdit,ivSelect)
            // The label shows only for a feature whose data_type is 2 that is not UNSELECTED,
            // partial states included.
            tvDataAuth.isVisible = itemData.select_type != SelectType.UNSELECTED && itemData.data_type == 2

            setDataAuthText(tvDataAuth, itemData.perm_scopes_data?.perm_type)

            // showTree may arrive on any thread, so marking runs in scope and only the dialog is
            // moved to Main.
            tvDataAuth.singleClick {
                loadTreeListener?.loadTree( object : LoadTreeResultListener{
                    override fun showTree(departmentTree: List<DepartmentItemBean>) {
                        scope.launch {
                            // Type 4 selects every department in the tree; any other type,
                            // including no stored data, marks departments from the saved scopes.
                            if (itemData.perm_scopes_data?.perm_type == 4) {
                                initDepartmentSelected(departmentTree)
                            } else {
                                initDepartmentSelected(departmentTree, itemData.perm_scopes_data?.scopes)
                            }
                            withContext(Dispatchers.Main) {
                                // With no stored permission the dialog opens on type 2.
                                RoleDataPermissionDialog.Builder { RoleDataPermissionDialog(root.context) }
                                    .setCanEdit(canEdit)
                                    .setDepartmentTree(departmentTree)
                                    .setPermissionScopeType(itemData.perm_scopes_data?.perm_type ?: 2)
                                    .setOnConfirm { scopes, permission_scope_type ->
                                        if (itemData.perm_scopes_data == null) {
                                            // The first confirm creates the scopes object, and
                                            // later confirms change the same object, so the
                                            // feature keeps its reference.
                                            itemData.perm_scopes_data = PermScopes(permission_scope_type, scopes)
                                        } else {
                                            itemData.perm_scopes_data?.scopes = scopes
                                            itemData.perm_scopes_data?.perm_type = permission_scope_type
                                        }
                                        setDataAuthText(tvDataAuth, permission_scope_type)
                                    }
                                    .build()
                                    .show()
                                }
                        }

                    }
                } )

            }
            // Any state other than UNSELECTED, a partial one included, clears the whole feature on
            // tap.
            ivSelect.singleClick {
                if (itemData.select_type == SelectType.UNSELECTED) {
                    itemData.setAllSelected(true)
                } else {
                    itemData.setAllSelected(false)
                }
                val select_type = itemData.select_type
                select_type.setSelectedImage(canEdit,ivSelect)

                // 是否展示权限按钮
                tvDataAuth.isVisible = itemData.select_type != SelectType.UNSELECTED && itemData.data_type == 2

                // Redraws the existing operation rows to match the states setAllSelected just
                // changed.
                updateFeatureSelected(this, canEdit,llChildren,itemData)


                updateModule()

                changeSelected()
            }

            addChildrenView(this, itemData)
        }

    }

    /**
     * Maps 3 to the department label and 4 to the enterprise label; every other value, including
     * null and 2, shows the personal label.
     */
    private fun setDataAuthText(tvDataAuth: TextView, permission_scope_type: Int?){
        tvDataAuth.text = when (permission_scope_type) {
            3 -> "数据权限-部门"
            4 -> "数据权限-企业"
            else -> "数据权限-个人"
        }
    }

    /**
     * Walks the tree comparing each id with each scope's dep_id as a string. On a match the
     * department is selected; if skip_children is not true, null included, its whole subtree is
     * selected, otherwise its children are checked against the scopes on their own. For example,
     * scope dep_id 5 with skip_children false selects department "5" and every descendant. A
     * department matching no scope is deselected and its children are still checked.
     */
    private fun initDepartmentSelected(departments: List<DepartmentItemBean>?, scopes: List<PermissionScope>?) {
        departments?.forEach { component ->
            var isSelected = false
            scopes?.forEach { scope ->
                if (component.id == scope.dep_id?.toString()) {
                    component.select = true
                    isSelected = true
                    if (scope.skip_children != true) {
                        initDepartmentSelected(component.child_departments)
                    }else{
                        initDepartmentSelected(component.child_departments, scopes)
                    }
                }
            }
            if (!isSelected) {
                component.select = false
                initDepartmentSelected(component.child_departments, scopes)
            }
        }
    }

    /**
     * Selects every department in the given subtree, recursing through child_departments; a null
     * list ends the recursion.
     */
    private fun initDepartmentSelected(departments: List<DepartmentItemBean>?) {
        departments?.forEach { component ->
            component.select = true
            initDepartmentSelected(component.child_departments)
        }
    }

    private fun addChildrenView(binding: WorkspaceItemModulesTopLevelBinding, itemData: Feature) {
        val showOperations = itemData.no_show_operations != true
        // The container is hidden when there are no operations or no_show_operations is true.
        binding.llChildren.isVisible = itemData.operations.isNullOrEmpty() == false && showOperations
        // On first bind, each row is inflated off the main thread and inserted at its own index.
        // On refresh, the existing rows are reused instead, unless they were built for another
        // feature: their listeners hold that feature's operations, so they are built anew.
        if (isRefresh.not()) {
            binding.llChildren.removeAllViews()
            // The loop runs on Main and waits for each inflation, so rows are added in order and
            // every index is valid when added.
            scope.launch(Dispatchers.Main) {
                itemData.operations?.forEachIndexed() { index, operation ->
                    val view = withContext(Dispatchers.IO) { getOperationView(binding, operation, itemData,index) }
                    binding.llChildren.addView(view, index)
                }
            }

        } else {
            // Identity comparison: rows are kept only when the tag is this same feature object.
            if (binding.llChildren.tag !== itemData) binding.llChildren.removeAllViews()
            updateFeatureSelected(binding, canEdit,binding.llChildren,itemData)
        }
        // Set at once on both paths, though on first bind the rows are still being added.
        binding.llChildren.tag = itemData
    }

    /**
     * Brings the container to one row per operation: extra rows are removed from the end, existing
     * rows are redrawn by child id, and missing rows are appended. With 5 rows and 3 operations,
     * rows 3 and 4 are removed; with 1 row and 3 operations, rows 1 and 2 are inflated.
     */
    private fun updateFeatureSelected(binding: WorkspaceItemModulesTopLevelBinding, canEdit: Boolean, childrenLayout: LinearLayout, feature: Feature) {
        feature.operations?.let { operations ->
            if (childrenLayout.childCount > operations.size) {
                childrenLayout.removeViews(operations.size, childrenLayout.childCount - operations.size)
            }
            operations.forEachIndexed { index, operation ->
                if (index < childrenLayout.childCount) {
                    childrenLayout.getChildAt(index)?.let { layout ->
                        (layout as? ViewGroup)?.children?.forEach {
                            when {
                                it.id == R.id.iv_select && it is ImageView -> operation.setSelectedImage(canEdit,it)
                                it.id == R.id.tv_name && it is TextView -> it.text = operation.name
                                it.id == R.id.switch_help -> it.isVisible = !TextUtils.isEmpty(operation.tips)
                            }
                        }
                    }
                } else {
                    // 如果childrenLayout中的容器不够的话，需要动态添加
                    val view = getOperationView(binding, operation,feature,index)
                    // The index equals the current child count here, so the row goes at the end.
                    childrenLayout.addView(view, index)
                }
            }
        }
    }

    /**
     * Builds one operation row whose listeners capture this operation and feature, which is why
     * reused rows must belong to the same feature.
     */
    private fun getOperationView(binding: WorkspaceItemModulesTopLevelBinding, operation: Operation, feature: Feature, index: Int): View {
        val view = WorkspaceItemModulesChildLevelBinding.inflate(LayoutInflater.from(binding.root.context), null, false).apply {
                // With 3 operations, rows 0 and 1 show the bottom line and row 2 does not.
                verticalBottomLine.isVisible = index < (feature.operations?.lastIndex?:0)
                tvName.text = operation.name

                switchHelp.isVisible = !TextUtils.isEmpty(operation.tips)
                switchHelp.setOnClickListener { v ->
                    v.showTextBobbleAlignTop(operation.tips ?: "", 0, 0)
                }

                operation.setSelectedImage(canEdit,ivSelect)
                ivSelect.setOnClickListener {
                    // Unchecking an operation whose follow is true clears the whole feature;
                    // otherwise only this operation is cleared.
                    if (operation.selected == true) {
                        operation.selected = false
                        if (operation.follow == true) {  // 取消勾选
                            feature.setAllSelected(false)
                            updateFeatureSelected(binding, canEdit,binding.llChildren,feature)
                        }else{
                            operation.setSelectedImage(canEdit,ivSelect)
                            updateFeatureSelected(binding, canEdit,binding.llChildren,feature)
                        }
                    }else{ // 勾选
                        operation.selected = true
                        feature.setSelectedByFollow(true) // 在 勾选功能的时候已经对 跟随状态进行勾选， 此处只需要将模块也跟随的状态修改
                        updateFeatureSelected(binding, canEdit,binding.llChildren,feature)
                    }
                    // Sets the feature's icon and label visibility only after updateModule,
                    // because either may change when an operation changes.
                    updateModule()

                    // 是否展示权限按钮
                    binding.tvDataAuth.isVisible = feature.select_type != SelectType.UNSELECTED && feature.data_type == 2

                    feature.select_type.setSelectedImage(canEdit,binding.ivSelect)

                    changeSelected()

                }

                // Operation rows never show their own nested list.
                llChildren.isVisible = false
        }

        // The row was inflated without a parent, so the caller attaches it.
        return view.root
    }

    /**
     * Inflating with the parent gives the row layout params without attaching it.
     */
    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<WorkspaceItemModulesTopLevelBinding> {
        return ViewBindingHolder(WorkspaceItemModulesTopLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
