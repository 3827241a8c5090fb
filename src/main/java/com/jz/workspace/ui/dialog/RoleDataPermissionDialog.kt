/*
 * Shows a bottom sheet for viewing or choosing a role's data permission scope: type 2 (personal),
 * 3 (part of the enterprise) or 4 (whole enterprise), plus a checkbox tree of the departments
 * under the first root. The Builder writes the edit flag, tree, starting type and confirm callback
 * into the dialog, and applyUiAttrs reads them. applyUiAttrs counts the departments, paints the
 * two header icons, wires the clicks and builds the tree rows on a coroutine. Row taps change the
 * select flags of the DepartmentItemBean nodes in place, repaint the affected rows and recompute
 * the type. On confirm, getScopes turns the flags into PermissionScope entries for the callback.
 */
package com.jz.workspace.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.util.Supplier
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceDialogRoleDataPermissionBinding
import com.torlanex.workspaceimpl.databinding.WorkspaceItemDepartmentLeafBinding
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.company.bean.PermissionScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoleDataPermissionDialog(context: Context) : BottomSheetDialogTagged(
    context,
    R.style.ScaffoldBottomSheetDialogTransparent_DisableDrag
) {

    private lateinit var viewBinding: WorkspaceDialogRoleDataPermissionBinding

    /**
     * 可否编辑
     */
    private var canEdit = false

    /**
     * 当前默认的数据权限范围
     */
    private var permissionScopeType: Int? = null

    /**
     * 组织树
     */
    private var departmentTree: List<DepartmentItemBean>? = null

    /**
     * Number of nodes below the first root, excluding the root itself; updateScopeType compares it
     * with the selected and unselected counts.
     */
    private var departmentCount = 0

    /**
     * Receives the scope list from getScopes and the current scope type.
     */
    private var onConfirm: ((List<PermissionScope>?, Int?) -> Unit)? = null

    /**
     * Tree rows are inflated on IO. onStop cancels only the children, so the SupervisorJob scope
     * can still launch later.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        viewBinding = WorkspaceDialogRoleDataPermissionBinding.inflate(
            LayoutInflater.from(context)
        )
        setContentView(viewBinding.root)
    }

    override fun onStop() {
        super.onStop()
        scope.coroutineContext.cancelChildren()
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        departmentTree?.takeIf {
            it.isNotEmpty()
        }?.let {
            // Counts only the root's descendants, matching what calSelectedCount counts in
            // updateScopeType.
            calDepartmentCount(it[0].child_departments)
        }
        viewBinding.tvTitle.text = if (canEdit) "选择数据权限" else "数据权限"
        viewBinding.tvConfirm.isVisible = canEdit
        viewBinding.tvClose.isVisible = canEdit
        viewBinding.ivClose.isVisible = !canEdit
        viewBinding.ivPersonalSelected.isEnabled = canEdit
        viewBinding.ivEnterpriseSelected.isEnabled = canEdit
        departmentTree?.takeIf {
            it.isNotEmpty()
        }?.let {
            val childList = it.first().child_departments
            // Only this case and a null or empty tree overwrite the enterprise description;
            // otherwise the layout's own text stays.
            if (childList.isNullOrEmpty()) {
                viewBinding.tvEnterpriseDesc.text = "管理全企业的数据"
            }
        } ?: let {
            viewBinding.tvEnterpriseDesc.text = "管理全企业的数据"
        }
        // Paints the header icons for the starting type; a null or unknown type changes no icon.
        setScopeType(permissionScopeType)
        viewBinding.tvClose.singleClick {
            dismissPopup()
        }
        viewBinding.ivClose.singleClick {
            dismissPopup()
        }
        viewBinding.tvConfirm.singleClick {
            onConfirm?.invoke(getScopes(), permissionScopeType)
            dismissPopup()
        }
        // From personal (2) this selects every node and becomes type 4; from 3, 4 or any other
        // type it falls back to personal and clears every node.
        viewBinding.ivEnterpriseSelected.singleClick {
            if (permissionScopeType == 2) {
                setScopeType(4)
                departmentTree?.forEach {
                    it.setChildrenSelect(true, false)
                    // Repaints the existing row views from the changed flags instead of rebuilding
                    // the tree.
                    updateChildren(it.child_departments, viewBinding.llDepartment)
                }
            } else {
                setPersonalPermissions()
            }
        }
        viewBinding.ivPersonalSelected.singleClick {
            setPersonalPermissions()
        }
        // The list is shown whenever a tree was given; addChildren hides it again if the root has
        // no children.
        departmentTree?.let {
            with(viewBinding) {
                llDepartment.isVisible = true
                it.takeIf {
                    it.isNotEmpty()
                }?.let { list ->
                    root.context.addChildren(list[0], llDepartment)
                }
            }
        }
    }

    /**
     * clearSelect true makes the recursion reach every descendant, so the whole tree ends up
     * unselected.
     */
    private fun setPersonalPermissions() {
        setScopeType(2)
        departmentTree?.forEach {
            it.setChildrenSelect(false, true)
            updateChildren(it.child_departments, viewBinding.llDepartment)
        }
    }

    /**
     * Adds each list's size after recursing, so every node under the list is counted once.
     * Example: two departments, the first with three sub-departments, gives 3 + 2 = 5.
     */
    private fun calDepartmentCount(list: List<DepartmentItemBean>?) {
        list?.forEach {
            calDepartmentCount(it.child_departments)
        }
        list?.let {
            departmentCount += list.size
        }
    }

    /**
     * 获取权限的范围
     */
    private fun getScopes(): List<PermissionScope>? {
        // Type 3 walks the tree from the root. Type 4 returns one scope with the root's id and a
        // null flag. Any other type, or an empty tree, returns null.
        permissionScopeType?.takeIf {
            it == 3
        }?.let {
            departmentTree?.takeIf {
                it.isNotEmpty()
            }?.let {
                val scopes = ArrayList<PermissionScope>()
                initScopes(scopes, it[0], true)
                return scopes
            }
        }
        permissionScopeType?.takeIf {
            it == 4
        }?.let {
            departmentTree?.takeIf {
                it.isNotEmpty()
            }?.let {
                return listOf(
                    PermissionScope(
                        it[0].id?.toIntOrNull(),
                        null
                    )
                )
            }
        }
        return null
    }

    /**
     * The level 0 root gets skipChildren true, so its children are always visited, and
     * isOurEnterprise keeps the root itself out of the list. A selected node whose whole subtree
     * is selected gets null and its descendants are not visited, so that one entry covers them. A
     * selected node with any unselected descendant gets true, and its selected descendants are
     * added one by one.
     */
    private fun initScopes(
        scopes: MutableList<PermissionScope>,
        departmentItemBean: DepartmentItemBean,
        isOurEnterprise: Boolean
    ) {
        var skipChildren: Boolean? = null
        if (departmentItemBean.level == 0) {
            skipChildren = true
        } else {
            departmentItemBean.child_departments?.let {
                skipChildren = scopeSkipChildren(it)
            }
        }
        //存在未选中的下级组织或自身未选中时 继续向下遍历子组织
        if (skipChildren == true || !departmentItemBean.select) {
            departmentItemBean.child_departments?.forEach {
                initScopes(scopes, it, false)
            }
        }

        // An unselected node adds nothing, but its children were still visited above.
        if (departmentItemBean.select && !isOurEnterprise) {
            scopes.add(
                PermissionScope(
                    departmentItemBean.id?.toIntOrNull(),
                    skipChildren
                )
            )
        }
    }


    /**
     * Returns true as soon as any node in the list or below it is unselected, and otherwise null;
     * false is never returned. Example: [A selected, with children [B unselected]] gives true. An
     * empty list gives null.
     */
    private fun scopeSkipChildren(list: List<DepartmentItemBean>): Boolean? {
        var skipChildren: Boolean? = null
        for (change in list) {
            skipChildren = if (!change.select) {
                //存在未选中的组织
                true
            } else {
                var changeSkipChildren: Boolean? = null
                change.child_departments?.let {
                    changeSkipChildren = scopeSkipChildren(it)
                }

                if (changeSkipChildren == null) {
                    null
                } else {
                    true
                }
            }
            if (skipChildren == true) {
                break
            }
        }
        return skipChildren
    }

    /**
     * Stores the type even when it matches no branch; canEdit picks the enabled or disabled
     * drawable variant.
     */
    private fun setScopeType(scopeType: Int?) {
        permissionScopeType = scopeType
        when (scopeType) {
            2 -> {
                //个人
                viewBinding.ivEnterpriseSelected.setImageResource(
                    if (canEdit) R.drawable.scaffold_ic_checkbox_oval_unchecked_enable_24dp
                    else R.drawable.scaffold_ic_checkbox_oval_unchecked_disable_24dp
                )
                viewBinding.ivPersonalSelected.setImageResource(
                    if (canEdit) R.drawable.scaffold_ic_checkbox_oval_checked_enable_24dp
                    else R.drawable.scaffold_ic_checkbox_oval_checked_disable_24dp
                )
            }
            3 -> {
                //部分权限范围
                viewBinding.ivEnterpriseSelected.setImageResource(
                    if (canEdit) R.drawable.scaffold_ic_checkbox_oval_part_enable_24dp
                    else R.drawable.scaffold_ic_checkbox_oval_part_disable_24dp
                )
                viewBinding.ivPersonalSelected.setImageResource(
                    if (canEdit) R.drawable.scaffold_ic_checkbox_oval_unchecked_enable_24dp
                    else R.drawable.scaffold_ic_checkbox_oval_unchecked_disable_24dp
                )
            }
            4 -> {
                //全企业
                viewBinding.ivEnterpriseSelected.setImageResource(
                    if (canEdit) R.drawable.scaffold_ic_checkbox_oval_checked_enable_24dp
                    else R.drawable.scaffold_ic_checkbox_oval_checked_disable_24dp
                )
                viewBinding.ivPersonalSelected.setImageResource(
                    if (canEdit) R.drawable.scaffold_ic_checkbox_oval_unchecked_enable_24dp
                    else R.drawable.scaffold_ic_checkbox_oval_unchecked_disable_24dp
                )
            }
        }
    }

    /**
     * Checking always reaches every descendant. Unchecking reaches them only when clearSelect is
     * true, so unchecking a row leaves its descendants' flags as they were.
     */
    private fun DepartmentItemBean.setChildrenSelect(select: Boolean, clearSelect: Boolean) {
        this.select = select
        if (select || clearSelect) {
            this@setChildrenSelect.child_departments?.forEach {
                it.setChildrenSelect(select, clearSelect)
            }
        }
    }

    /**
     * Carries the running counts through a post-order walk and returns (selected, unselected) over
     * every node in the list and below it.
     */
    private fun calSelectedCount(
        list: List<DepartmentItemBean>?,
        selectedCountIn: Int,
        unselectedCountIn: Int
    ): Pair<Int, Int> {
        var selectedCount = selectedCountIn
        var unselectedCount = unselectedCountIn
        list?.forEach {
            val pair = calSelectedCount(it.child_departments, selectedCount, unselectedCount)
            selectedCount = pair.first
            unselectedCount = pair.second
            if (it.select) {
                selectedCount += 1
            } else {
                unselectedCount += 1
            }
        }
        return selectedCount to unselectedCount
    }

    private fun updateScopeType() {
        departmentTree?.takeIf {
            it.isNotEmpty()
        }?.let {
            // Example: with departmentCount 5, five selected gives type 4, five unselected gives
            // 2, and any mix such as 3 and 2 gives 3.
            val pair = calSelectedCount(it[0].child_departments, 0, 0)
            if (departmentCount == pair.first) {
                setScopeType(4)
            } else if (departmentCount == pair.second) {
                setScopeType(2)
            } else {
                setScopeType(3)
            }
        }
    }


    /**
     * Each call launches its own coroutine that fills one container. Views are inflated on IO, and
     * only visibility changes and addView are switched to Main.
     */
    private fun Context.addChildren(
        item: DepartmentItemBean,
        childrenLayout: LinearLayout
    ) {
        scope.launch {
            withContext(Dispatchers.Main) {
                childrenLayout.isVisible = !item.child_departments.isNullOrEmpty()
            }
            item.child_departments?.forEachIndexed { index, departmentItemBean ->
                val itemViewBinding = WorkspaceItemDepartmentLeafBinding.inflate(
                    LayoutInflater.from(this@addChildren),
                    childrenLayout,
                    false
                )
                itemViewBinding.tvName.text = departmentItemBean.name
                itemViewBinding.ivSelect.setSelectIvImage(departmentItemBean.select)
                // Rows get a tap handler only in edit mode. A tap toggles the node (checking also
                // checks its descendants), repaints this row's subtree and then recomputes the
                // header type.
                if (canEdit) {
                    itemViewBinding.ivSelect.setOnClickListener {
                        departmentItemBean.setChildrenSelect(!departmentItemBean.select, false)
                        itemViewBinding.ivSelect.setSelectIvImage(departmentItemBean.select)
                        updateChildren(departmentItemBean.child_departments, itemViewBinding.llChildren)
                        updateScopeType()
                    }
                }
                if (!departmentItemBean.child_departments.isNullOrEmpty()) {
                    itemViewBinding.ivExpandBtn.isVisible = true
                    // Rows with children start expanded; isSelected mirrors the children
                    // container's visibility, so the arrow follows expand and collapse.
                    itemViewBinding.ivExpandBtn.isSelected = true
                    itemViewBinding.ivExpandBtn.singleClick {
                        itemViewBinding.llChildren.isVisible =
                            !itemViewBinding.llChildren.isVisible
                        itemViewBinding.ivExpandBtn.isSelected =
                            itemViewBinding.llChildren.isVisible
                    }
                } else {
                    // Leaf rows below level 1 keep the arrow's space so that names line up; a null
                    // level counts as 0.
                    if ((departmentItemBean.level ?: 0) > 1) {
                        itemViewBinding.ivExpandBtn.isInvisible = true
                    } else {
                        itemViewBinding.ivExpandBtn.isVisible = false
                    }
                }
                // The connector line is drawn for every sibling but the last. Example: three
                // children give lines at indices 0 and 1 only.
                itemViewBinding.verticalBottomLine.isVisible =
                    index < (item.child_departments?.lastIndex ?: 0)
                // The grandchildren fill this row's llChildren in a separately launched coroutine,
                // possibly after the row itself is attached.
                addChildren(departmentItemBean, itemViewBinding.llChildren)
                withContext(Dispatchers.Main) {
                    childrenLayout.addView(itemViewBinding.root)
                }
            }
        }
    }

    /**
     * Picks the square checkbox drawable from the select flag, in the enabled or disabled set
     * depending on canEdit.
     */
    private fun ImageView.setSelectIvImage(select: Boolean) {
        if (canEdit) {
            setImageResource(
                if (select) R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp
                else R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp
            )
        } else {
            setImageResource(
                if (select) R.drawable.scaffold_ic_checkbox_rect_checked_disable_24dp
                else R.drawable.scaffold_ic_checkbox_rect_unchecked_disable_24dp
            )
        }
    }

    /**
     * Matches list items to row views by index, relying on rows being added in list order. A row
     * not yet added is null from getChildAt and is skipped. Inside a row, the LinearLayout
     * recurses with that node's children, and only the ImageView with id iv_select is repainted.
     */
    private fun updateChildren(
        children: List<DepartmentItemBean>?,
        childrenLayout: LinearLayout
    ) {
        children?.forEachIndexed { index, departmentItemBean ->
            val departmentItem = childrenLayout.getChildAt(index)
            if (departmentItem is ViewGroup) {
                departmentItem.children.forEach {
                    if (it is LinearLayout) {
                        updateChildren(departmentItemBean.child_departments, it)
                    } else if (it is ImageView) {
                        if (it.id == R.id.iv_select) {
                            it.setSelectIvImage(departmentItemBean.select)
                        }
                    }
                }
            }
        }
    }


    /**
     * Each setter writes into the dialog supplied to the base Builder and throws if mDialog is
     * null. They have to run before applyUiAttrs, which reads the values.
     */
    class Builder(supplier: Supplier<RoleDataPermissionDialog>) :
        BottomSheetDialogTagged.Builder<RoleDataPermissionDialog>(supplier) {
        fun setCanEdit(canEdit: Boolean): Builder {
            mDialog!!.canEdit = canEdit
            return this
        }

        fun setDepartmentTree(departmentTree: List<DepartmentItemBean>?): Builder {
            mDialog!!.departmentTree = departmentTree
            return this
        }

        fun setPermissionScopeType(permissionScopeType: Int?): Builder {
            mDialog!!.permissionScopeType = permissionScopeType
            return this
        }

        fun setOnConfirm(onConfirm: (List<PermissionScope>?, Int?) -> Unit): Builder {
            mDialog!!.onConfirm = onConfirm
            return this
        }
    }
}
