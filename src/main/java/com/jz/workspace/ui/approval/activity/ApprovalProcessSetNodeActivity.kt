/*
 * Edits one approval-process node passed in as a ProcessNodeBean. The activity gives the bean to
 * the view model and shows nodeUserSet or nodeUserSetCc according to the node's n_type. A dialog
 * edits the node name: typed text is held in the view model's tempName and is copied to nodeName
 * only when the end button is pressed. Both confirm and delete go through resultData, which
 * returns RESULT_OK with a "BEAN_BOOLEAN" flag and, unless the node is being deleted, the edited
 * bean under "BEAN_SERIALIZABLE".
 */
package com.jz.workspace.ui.approval.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.torlanex.scaffold.inputFilter.EmoticonInputFilter
import com.torlanex.scaffold.popup.dialog.EditDoubleContainedButtonWctDialog
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityApprovalProcessSetNodeBinding
import com.jz.basic.popup.TaggedPopup
import com.jz.basic.popup.TextWatcherForPopup
import com.jz.common.toastCommon
import com.jz.common.utils.DialogUtils
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.approval.bean.getNodeName
import com.jz.workspace.ui.approval.bean.ProcessNodeBean
import com.jz.workspace.ui.approval.viewmodel.ApprovalProcessSetNodeViewModel

import java.io.Serializable

/**
 *    desc   : 审批流程中设置节点
 */
class ApprovalProcessSetNodeActivity : WorkSpaceBaseActivity<ApprovalProcessSetNodeViewModel>() {

    private val mViewBinding by lazy { WorkspaceActivityApprovalProcessSetNodeBinding.inflate(layoutInflater) }

    override fun getContentView(): View = mViewBinding.root

    override fun createViewModel(): ApprovalProcessSetNodeViewModel =
        ViewModelProvider(this).get(ApprovalProcessSetNodeViewModel::class.java)

    override fun preActive() {
        initIntentData()
        initView()
    }

    private fun initIntentData() {
        // If the extra is missing or is not a ProcessNodeBean, the screen closes, so the view
        // model's data is set only from a real bean.
        val data = intent.getSerializableExtra("BEAN_SERIALIZABLE")
        if (data is ProcessNodeBean) {
            mViewModel.data = data
            mViewModel.refreshData()
        } else {
            finish()
        }
    }

    private fun initView() {
        mViewBinding.titleBar.setOnNavbarLeftClickListener { finish() }
        //设置节点名称
        mViewBinding.scaffoldRowNodeName.singleClick { showNodeName() }
        //删除节点
        mViewBinding.flDelete.singleClick { showDeletedNode() }
        //确定
        mViewBinding.btnSure.singleClick {
            // When checkNodeApproveUserNumMax returns false, confirmation stops with a toast about
            // the 20-approver limit, and no result is sent.
            if (!mViewModel.checkNodeApproveUserNumMax()) {
                toastCommon("指定审批人上限20人", false)
                return@singleClick
            }
            resultData(false)
        }
    }

    override fun subscribeObserver() {
        WorkspacePermissionUtils.initPermissionRead(this, mViewModel.groupId, mViewModel.classType, "approval-setting_enter", false)
        //界面初始化数据
        mViewModel.dataLiveData.observe(this) {
            // n_type 1 shows nodeUserSet and 2 shows nodeUserSetCc. Any other value, or a null
            // node, leaves both views as they are. Both views get the same view model, so their
            // edits act on the shared node data.
            if (it?.n_type?.toInt() == 1) {
                mViewBinding.nodeUserSet.setNodeData(this, mViewModel)
                mViewBinding.nodeUserSetCc.visibility = View.GONE
                mViewBinding.nodeUserSet.visibility = View.VISIBLE
            } else if (it?.n_type?.toInt() == 2) {
                mViewBinding.nodeUserSetCc.setNodeData(this, mViewModel)
                mViewBinding.nodeUserSetCc.visibility = View.VISIBLE
                mViewBinding.nodeUserSet.visibility = View.GONE
            }
        }
        //节点名称
        mViewModel.dataLiveDataNodeName.observe(this) {
            mViewBinding.scaffoldRowNodeName.setContentText(it.getNodeName())
        }
    }

    override fun dataObserve() {
        // refreshData is also called from initIntentData once the bean has been stored.
        mViewModel.refreshData()
    }

    /**
     * 更改节点名称
     */
    private fun showNodeName() {
        // tempName starts as the current name, so pressing the end button without typing keeps the
        // name unchanged.
        mViewModel.tempName = mViewModel.nodeName
        EditDoubleContainedButtonWctDialog.Builder { EditDoubleContainedButtonWctDialog(this@ApprovalProcessSetNodeActivity) }
            .setHint("请输入节点名称")
            .setContent(mViewModel.nodeName)
            .setInputFilter(arrayOf(
                EmoticonInputFilter(),
                InputFilter.LengthFilter(10)
            ))
            .addTextWatcher(object : TextWatcherForPopup {
                override fun afterTextChanged(popup: TaggedPopup, view: TextView, s: Editable?) {
                    super.afterTextChanged(popup, view, s)
                    // Text is trimmed before it is buffered. The filters above block emoticons and
                    // limit input to 10 characters.
                    mViewModel.tempName = s.toString().trim()
                }
            })
            .setBottomStartBtText("取消")
            .setBottomEndBtText("确定")
            .setTitleText("修改节点名称")
            .setOnDialogViewClickListener { popup, view ->
                if (R.id.bt_bottom_end == view.id) {
                    val tempName = mViewModel.tempName
                    // A null tempName becomes an empty name.
                    mViewModel.nodeName = tempName ?: ""
                }
                // Either button closes the dialog, but only bt_bottom_end commits the name.
                popup.dismissPopup()
            }
            .build()
            .show()
    }

    /**
     * 删除节点
     */
    private fun showDeletedNode() {
        DialogUtils.showDoubleUnfilledBt(this, null, "确定删除此节点吗?", null) {
            // resultData finishes the activity inside the dialog's confirm callback.
            resultData(true)
            false
        }
    }

    /**
     * 回传数据
     */
    private fun resultData(isDeleted: Boolean) {
        val intent = Intent()
        intent.putExtra("BEAN_BOOLEAN", isDeleted)
        if (!isDeleted) {
            // On delete only the flag is sent, so the caller must check BEAN_BOOLEAN before
            // reading the bean.
            intent.putExtra("BEAN_SERIALIZABLE", mViewModel.data as Serializable?)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
