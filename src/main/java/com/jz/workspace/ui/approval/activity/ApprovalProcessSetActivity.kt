/*
 * Runs the approval process settings screen, which shows a node list tab and an advanced settings
 * tab that share one ApprovalProcessSetViewModel. The companion startAction first asks the view
 * model how the process should be opened. It then either opens an H5 page with the group and
 * module parameters, or routes to this activity with the module type added to the bundle.
 * preActive reads the module type and builds the views, subscribeObserver reacts to save,
 * copy-prompt and page-index LiveData, and dataObserve starts the loads. While the list is in sort
 * mode, the back key, the title-bar back button and the confirm button first leave sort mode
 * instead of acting.
 */
package com.jz.workspace.ui.approval.activity

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.flyco.tablayout.listener.OnTabSelectListener
import com.torlanex.scaffold.isSafeFastDoubleClick
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityApprovalProcessSetBinding
import com.jz.common.manager.ActionStartCommon
import com.jz.common.utils.DialogUtils
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.ui.approval.viewmodel.ApprovalProcessSetViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.disposables.Disposable

@Route(path = "/workspace_impl/approval/set_process")
class ApprovalProcessSetActivity : WorkSpaceBaseActivity<ApprovalProcessSetViewModel>() {

    companion object {
        /**
         * Extra key that startAction writes and initIntent reads, so both sides must use this same
         * constant.
         */
        private const val MODULE_TYPE = "MODULE_TYPE"

        /**
         * @param moduleType 模块类型
         */
        @JvmStatic
        fun startAction(
            fragmentActivity: FragmentActivity,
            bundle: Bundle,
            moduleType: String,
        ): Disposable {
            // Fills groupId, classType and groupName from the incoming bundle for the check and
            // for the H5 query string.
            val groupBean = WorkSpaceGroupIdBean()
            groupBean.initIntentData(bundle)
            // The returned Disposable belongs to the caller; the callback runs only when the check
            // reports back and picks the H5 page or the native route.
            return ApprovalProcessSetViewModel.checkApprovalProcess(
                fragmentActivity,
                moduleType,
                groupBean.groupId,
                groupBean.classType
            ) { isH5 ->
                if (isH5) {
                    val data = StringBuilder().apply {
                        append("https://h5host.example/approval/branchProcess/")
                        append("?class_type=${groupBean.classType}")
                        append("&group_id=${groupBean.groupId}")
                        // Only the group name is URI-encoded, since it is free text; the other
                        // values are appended as they are.
                        append("&group_name=${Uri.encode(groupBean.groupName)}")
                        append("&modelType=${moduleType}")

                    }.toString()
                    ActionStartCommon.startWebH5(data, fragmentActivity)
                } else {
                    val post = ARouter.getInstance()
                        .build("/workspace_impl/approval/set_process")
                    // Writes into the caller's bundle itself, so that bundle also gains
                    // MODULE_TYPE.
                    bundle.putString(MODULE_TYPE, moduleType)
                    post.with(bundle).navigation()
                }

            }
        }
    }

    private val mViewBinding: WorkspaceActivityApprovalProcessSetBinding by lazy {
        WorkspaceActivityApprovalProcessSetBinding.inflate(layoutInflater)
    }

    override fun getContentView(): View = mViewBinding.root

    override fun createViewModel(): ApprovalProcessSetViewModel {
        return ViewModelProvider(this).get(ApprovalProcessSetViewModel::class.java)
    }

    override fun preActive() {
        initIntent()
        initView()
    }

    private fun initIntent() {
        // A missing extra becomes an empty string, and the activity finishes before initModelType
        // is called.
        val modelType: String = intent.getStringExtra(MODULE_TYPE) ?: ""
        if (TextUtils.isEmpty(modelType)) {
            finish()
            return
        }
        mViewModel.initModelType(modelType)
    }

    private fun initView() {
        mViewBinding.navigationView.apply {
            val tabs = arrayOf("流程设计", "高级设置")
            setTabData(tabs)
            setCurrentTab(0)
            // Selecting a tab posts its index for the processSetPage observer, leaves sort mode
            // without saving, and reloads the nodes, so any unsaved order is dropped.
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    mViewModel.processSetPage.postValue(position)
                    mViewBinding.approvalListView.setSortShow(false)
                    mViewModel.refreshNode()
                }

                override fun onTabReselect(position: Int) {
                }

            })
        }
        mViewBinding.approvalListView.bindViewModel(this, mViewModel)
        mViewBinding.approvalSettingView.bindViewModel(this, mViewModel)

        // While sorting, the first press only leaves sort mode and discards the order; a later
        // press finishes the activity.
        mViewBinding.titleBar.setOnNavbarLeftClickListener {
            it.isSafeFastDoubleClick {
                if (closeSort(false)) {
                    finish()
                }
            }
        }
        // While sorting, confirm only saves the order and leaves sort mode; the nodes are checked
        // and submitted only on a press made outside sort mode.
        mViewBinding.btnSure.singleClick(){
            if (closeSort(true)) {
                if(mViewModel.checkNodeData(this)){
                    mViewModel.saveCommitHttp()
                }
            }
        }
        // The list reports sort-list changes here so that the right title can follow the node
        // count.
        mViewBinding.approvalListView.changeSortList = {
            changeRightTitle()
        }

        changeRightTitle()
    }

    /**
     * 关闭排序
     */
    fun closeSort(save: Boolean): Boolean {
        // Returns true when sort mode was not on, which means there was nothing to close. Returns
        // false after closing it, which tells callers to stop there.
        var isClose = true
        if (mViewBinding.approvalListView.isSortShow()) {
            if (save) {
                mViewModel.saveSortList()
            } else {
                mViewModel.refreshNode()
            }
            mViewBinding.approvalListView.setSortShow(false)
            isClose = false
            changeRightTitle()
        }
        return isClose
    }

    private fun changeRightTitle() {
        // The right "sort" entry appears only when the list tab is visible, there are at least two
        // nodes and sorting is off. With one node, for example, the text is cleared and the
        // listener is set to null.
        if (mViewBinding.approvalListView.visibility == View.VISIBLE
            && (mViewModel.nodeListLiveData.value?.size ?: 0) >= 2 && !mViewBinding.approvalListView.isSortShow()
        ) {
            mViewBinding.titleBar.setNavbarRightText("排序")
            mViewBinding.titleBar.setOnNavbarRightClickListener {
                it.isSafeFastDoubleClick {
                    // Prepares the sort list in the view model before the list view switches its
                    // sort display.
                    mViewModel.sortListChange()
                    mViewBinding.approvalListView.changeSortShow()
                }
            }
        } else {
            mViewBinding.titleBar.setNavbarRightText("")
            mViewBinding.titleBar.setOnNavbarRightClickListener( null)
        }
    }

    override fun subscribeObserver() {
        // Checks read permission for this group and class under the approval-setting entry key.
        WorkspacePermissionUtils.initPermissionRead(
            this,
            mViewModel.groupId,
            mViewModel.classType,
            "approval-setting_enter",
            false
        )
        mViewModel.saveSuccess.observe(this) {
            if (it == true) {
                finish()
            }
        }
        mViewModel.needLoadHasCommonSet.observe(this) {
            if (it == true) {
                DialogUtils.showDoubleUnfilledBt(
                    this@ApprovalProcessSetActivity,
                    content = "是否复制通用审批设置?"
                ) {
                    mViewModel.loadCommonSetHttp()
                    false
                }
                // Resets the flag so the copy prompt is not shown again the next time the LiveData
                // delivers its value.
                mViewModel.needLoadHasCommonSet.postValue(false)
            }
        }
        // Index 0 shows the list, 1 shows the settings, and any other value hides both. The title
        // is refreshed afterwards because list visibility gates the sort entry.
        mViewModel.processSetPage.observe(this) {
            if (it == 0) {
                mViewBinding.approvalSettingView.visibility = View.GONE
                mViewBinding.approvalSettingView.onHide()
                mViewBinding.approvalListView.visibility = View.VISIBLE
                mViewBinding.approvalListView.onShow()
            } else if (it == 1) {
                mViewBinding.approvalSettingView.visibility = View.VISIBLE
                mViewBinding.approvalSettingView.onShow()
                mViewBinding.approvalListView.visibility = View.GONE
                mViewBinding.approvalListView.onHide()
            } else {
                mViewBinding.approvalSettingView.visibility = View.GONE
                mViewBinding.approvalSettingView.onHide()
                mViewBinding.approvalListView.visibility = View.GONE
                mViewBinding.approvalListView.onHide()
            }
            changeRightTitle()
        }
    }

    override fun dataObserve() {
        mViewModel.loadHttp(null)
        mViewModel.loadCompanyNameHttp()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases both custom views after the base class has done its own teardown.
        mViewBinding.approvalListView.destroy()
        mViewBinding.approvalSettingView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed while sort mode is being closed; otherwise it goes on to
            // the default handling.
            if (!closeSort(false)) {
                return true
            }
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }
}
