/*
 * Shows one department's details by handing its binding's rows and list to DepartmentBaseActivity,
 * with a bottom bar whose left button deletes and right button edits. Deleting runs as a chain: a
 * local member check, then an asynchronous check for children, then a user confirmation, then the
 * delete call. A true value on isDeleteLiveData shows a toast and closes the screen, and data bus
 * messages carrying this department's id re-run dataObserve.
 */
package com.jz.workspace.ui.company.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.torlanex.scaffold.isSafeFastDoubleClick
import com.torlanex.scaffold.widget.ScaffoldInfoRow
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityDepartmentInfoBinding
import com.jz.basic.databus.DataBus
import com.jz.common.toastCommon
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.company.viewmodel.DepartmentInfoViewModel

class DepartmentInfoActivity : DepartmentBaseActivity() {

    /**
     * Lazy, so the binding is inflated on first access, which happens when getContentView hands
     * its root to the base class.
     */
    val mViewBinding by lazy { WorkspaceActivityDepartmentInfoBinding.inflate(layoutInflater) }

    override fun getContentView(): View? = mViewBinding.root

    override fun preActive() {
        super.preActive()
        initView()
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        // Messages for other departments are ignored, because only a payload equal to departmentId
        // triggers dataObserve.
        DataBus.instance().with<String>("/workspace_impl/department/info").observeIn(this) {

            if (it == departmentId) {
                dataObserve()
            }
        }

        (mViewModel as DepartmentInfoViewModel).isDeleteLiveData.observe(this) {
            // Comparing with true treats both null and false as "not deleted", so the screen stays
            // open.
            if (it == true) {
                toastCommon("删除成功", false)
                finish()
            }
        }

    }

    override fun dataObserve() {
        super.dataObserve()

    }

    override fun infoName(): ScaffoldInfoRow = mViewBinding.infoName

    override fun infoManager(): ScaffoldInfoRow = mViewBinding.infoManager

    override fun infoSuperior(): ScaffoldInfoRow = mViewBinding.infoSuperior

    override fun infoDepartmentMembers(): ScaffoldInfoRow = mViewBinding.infoDepartmentMembers

    override fun infoRecyclerView(): RecyclerView = mViewBinding.recyclerView

    override fun leftView(): View = mViewBinding.bottomLayout.getLeftBtn()

    override fun rightView(): View = mViewBinding.bottomLayout.getRightBtn()

    private fun initView() {
        mViewBinding.navTitle.setOnNavbarLeftClickListener { finish() }
        mViewBinding.bottomLayout.setLeftOnClickListener {
            it.isSafeFastDoubleClick {
                // A department that still has members or children cannot be deleted
                if ((mViewModel as DepartmentInfoViewModel).allMembers.isNotEmpty()) {
                    showDeleteHasChildTip()
                } else {
                    (mViewModel as DepartmentInfoViewModel).deletedDepartmentFirst(departmentId) {
                        // A true result is handled like having members: the blocking tip is shown
                        // and the confirmation dialog is skipped.
                        if (it) {
                            showDeleteHasChildTip()
                        } else {
                            showDeleteTip(mViewBinding.infoName.getContent()) {
                                (mViewModel as DepartmentInfoViewModel).deletedDepartment(departmentId) {
                                    // The delete result is only passed to the tip, and the screen
                                    // closes only through the isDeleteLiveData observer.
                                    showDeleteHasChildTip(it)
                                }
                            }
                        }
                    }

                }
            }
        }
        mViewBinding.bottomLayout.setRightOnClickListener {
            it.isSafeFastDoubleClick {
                // A null departmentId is sent as an empty string, and the view model's current
                // superior is passed along.
                DepartmentInfoEditActivity.startAction(this, departmentId ?: "",(mViewModel as DepartmentInfoViewModel).departmentInfoSuperior, createBundleInner())
            }
        }
    }

    companion object {
        @JvmStatic
        fun startAction(context: Context, departmentId: String, departmentP: DepartmentItemBean? = null, bundle: Bundle) {
            // This route is the same key the data bus listener above subscribes to.
            startBaseAction(context, "/workspace_impl/department/info", departmentId, departmentP, bundle)
        }
    }
}
