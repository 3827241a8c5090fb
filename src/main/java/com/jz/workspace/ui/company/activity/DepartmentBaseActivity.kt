/*
 * Shared base for the department info and edit screens. Subclasses supply the rows, the member
 * list and the buttons, and this class fills them from DepartmentInfoViewModel. preActive reads
 * the department id and an optional parent from the intent, seeds the superior and wires the
 * member list. subscribeObserver binds each LiveData to a row or a button. dataObserve requests
 * the permissions and, only when an id is present, the department's data. startBaseAction is the
 * launch path that puts the two extras this class reads.
 */
package com.jz.workspace.ui.company.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog
import com.torlanex.scaffold.popup.dialog.TextContentSingleFilledBtWctDialog
import com.torlanex.scaffold.widget.ScaffoldInfoRow
import com.torlanex.workspaceimpl.R
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.company.viewmodel.DepartmentInfoViewModel
import com.jz.workspace.ui.companystructure.adapter.CompanyStructureMemberDialogAdapter

/**
 * 部门信息页与部门编辑（新增）页的公共部分：读取部门参数、展示部门名称/负责人/上级部门/成员、权限控制与删除提示
 */
abstract class DepartmentBaseActivity : WorkSpaceBaseActivity<DepartmentInfoViewModel>() {

    /**
     * 当前部门 id；新增部门时为空
     */
    var departmentId: String? = null
        /**
         * Set only in preActive from the intent extra, so it stays null when the caller passed no
         * id.
         */
        private set

    /**
     * 部门成员列表，编辑页可逐个移除
     */
    private val memberAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // isEditPage() is read once, when preActive first touches the adapter, so the subclass
        // override must not change its answer later.
        CompanyStructureMemberDialogAdapter(mutableListOf(), isEditPage())
    }

    abstract fun infoName(): ScaffoldInfoRow

    abstract fun infoManager(): ScaffoldInfoRow

    abstract fun infoSuperior(): ScaffoldInfoRow

    abstract fun infoDepartmentMembers(): ScaffoldInfoRow

    abstract fun infoRecyclerView(): RecyclerView

    /**
     * 删除按钮，只有信息页有
     */
    open fun leftView(): View? = null

    /**
     * 修改（信息页）或保存（编辑页）按钮
     */
    abstract fun rightView(): View

    /**
     * Returning true does three things: it turns on member removal taps in preActive, it is passed
     * to goAppHomePage, and it makes the right button follow the add permission when there is no
     * department id.
     */
    open fun isEditPage(): Boolean = false

    /**
     * An empty string counts as no department, the same as null, which is the add case on the edit
     * page.
     */
    fun isDepartmentId(): Boolean = !departmentId.isNullOrEmpty()

    override fun createViewModel(): DepartmentInfoViewModel =
        ViewModelProvider(this)[DepartmentInfoViewModel::class.java]

    override fun preActive() {
        departmentId = intent.getStringExtra(KEY_DEPARTMENT_ID)
        // The parent handed in by the caller is the superior until the department's own data
        // arrives.
        (intent.getSerializableExtra(KEY_DEPARTMENT_P) as? DepartmentItemBean)?.let {
            // The as? cast yields null for a missing extra or one of another type, and then no
            // superior is seeded.
            mViewModel.setDepartmentInfoSuperior(it)
        }
        infoRecyclerView().layoutManager = LinearLayoutManager(this)
        infoRecyclerView().adapter = memberAdapter
        if (isEditPage()) {
            // Only the edit page registers this handler, with tv_delete given as the child view to
            // listen on. The handler passes the member at the tapped adapter position to
            // removeForItemClick.
            RecyclerViewListenTools.attach(infoRecyclerView(), intArrayOf(R.id.tv_delete)) { _, position, _ ->
                mViewModel.removeForItemClick(memberAdapter.getItem(position), true)
                false
            }
        }
    }

    override fun subscribeObserver() {
        mViewModel.departmentInfo.observe(this) {
            // A null department shows an empty name instead of the previous text.
            infoName().setContentText(it?.department_name ?: "")
        }
        mViewModel.managerLiveData.observe(this) {
            infoManager().setContentText(it?.name ?: "")
        }
        mViewModel.departmentInfoSuperiorLiveData.observe(this) {
            infoSuperior().setContentText(it?.name ?: "")
        }
        mViewModel.departmentInfoMember.observe(this) {
            // Each emission goes to the adapter, and the count row shows the size. For example, 3
            // members gives "3人", while a null or empty list gives empty text.
            memberAdapter.addNewDataList(it)
            infoDepartmentMembers().setContentText(if (it.isNullOrEmpty()) "" else "${it.size}人")
        }
        mViewModel.permissionRead.observe(this) {
            // Only an explicit false leaves the page; a null value keeps it open.
            if (it == false) WorkspacePermissionUtils.goAppHomePage(this, isEditPage())
        }
        mViewModel.permissionDel.observe(this) {
            // The delete button shows only for true; null or false hides it.
            leftView()?.isVisible = it == true
        }
        // The edit page saves an existing department with the edit permission and creates a new one
        // with the add permission.
        mViewModel.permissionEdit.observe(this) {
            // On the info page the edit permission always decides, whether or not an id is
            // present.
            if (!isEditPage() || isDepartmentId()) rightView().isVisible = it == true
        }
        mViewModel.permissionAdd.observe(this) {
            if (isEditPage() && !isDepartmentId()) rightView().isVisible = it == true
        }
    }

    override fun dataObserve() {
        mViewModel.getPermission()
        // Permissions are always requested, but the department load is skipped for a null or empty
        // id. The add page then shows only the superior taken from the intent.
        departmentId?.takeIf { it.isNotEmpty() }?.let { mViewModel.loadDepartmentInfo(it) }
    }

    /**
     * 部门下仍有员工或子部门时不能删除
     */
    fun showDeleteHasChildTip(msg: String = "需要先删除部门下的员工，再删除部门") {
        // The single button only dismisses the dialog; nothing else runs.
        TextContentSingleFilledBtWctDialog.Builder { TextContentSingleFilledBtWctDialog(this) }
            .setContentText(msg)
            .setBottomBtText("我知道了")
            .setTitleText("温馨提示")
            .setOnDialogViewClickListener { dialog, _ ->
                dialog.dismissPopup()
            }
            .build().show()
    }

    /**
     * 确认删除部门，确定后执行 confirm
     */
    fun showDeleteTip(name: String?, confirm: () -> Unit) {
        TextContentDoubleContainedButtonDialog.Builder { TextContentDoubleContainedButtonDialog(this) }
            .setContentText("确定要删除 ${name ?: ""} 吗？")
            .setBottomStartBtText("取消")
            .setBottomEndBtText("确定")
            .setTitleText("温馨提示")
            .setOnDialogViewClickListener { dialog, view ->
                dialog.dismissPopup()
                // Every click dismisses first, but only the end button runs confirm; the start
                // button just closes.
                if (view.id == R.id.bt_bottom_end) {
                    confirm()
                }
            }
            .build().show()
    }

    companion object {
        const val KEY_DEPARTMENT_ID = "department_id"
        const val KEY_DEPARTMENT_P = "department_p"

        @JvmStatic
        fun startBaseAction(
            context: Context,
            path: String,
            departmentId: String,
            departmentP: DepartmentItemBean?,
            bundle: Bundle,
        ) {
            // The id and the parent are put after the caller's bundle, so they replace any
            // same-named keys it holds. A null departmentP arrives as a missing parent.
            ARouter.getInstance().build(path)
                .with(bundle)
                .withString(KEY_DEPARTMENT_ID, departmentId)
                .withSerializable(KEY_DEPARTMENT_P, departmentP)
                .navigation(context)
        }
    }
}
