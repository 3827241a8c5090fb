/*
 * Shows and edits the advanced approval settings for the payment-request module: an approve-notice
 * switch, plus a handwritten-signature switch with a choice between reusing the last signature and
 * signing again. At start the view model gets the module type and the intent, the views are given
 * default off states, and loadHttp is called. Each non-null value of processSettingLiveData is
 * pushed into the views by bindData. Switch and radio changes go to the view model as they happen,
 * the save button calls saveCommitHttp, and the activity closes once saveSuccess emits true.
 */
package com.dortario.mvvm.payment_request.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.jgj.corporate.databinding.ActivityAdvancedSettingBinding
import com.torlanex.jgj.jianpan.R
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.widget.ScaffoldSwitchView
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.approval.bean.ProcessSettingBean
import com.jz.workspace.ui.approval.viewmodel.ApprovalProcessSetViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class AdvancedSettingActivity : WorkSpaceBaseActivity<ApprovalProcessSetViewModel>() {

    /**
     * Inflating also sets the content view, so the first access (in initView, through preActive)
     * is what puts the layout on screen; NONE skips locking and relies on access from one thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAdvancedSettingBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override fun createViewModel(): ApprovalProcessSetViewModel =
        ViewModelProvider(this)[ApprovalProcessSetViewModel::class.java]

    /**
     * The view model gets the module type and intent data before any view or listener is set up.
     */
    override fun preActive() {
        initIntentData()
        initView()
        initListener()
    }

    override fun subscribeObserver() {
        mViewModel.apply {
            processSettingLiveData.observe(this@AdvancedSettingActivity) {
                // Null values are ignored, leaving the views as they are.
                it ?: return@observe
                bindData(it)
            }
            saveSuccess.observe(this@AdvancedSettingActivity) {
                // Only true closes the screen; false or null leave it open.
                if (it == true) finish()
            }
        }
    }

    override fun dataObserve() {
        mViewModel.loadHttp(null)
    }

    private fun initIntentData() {
        mViewModel.initModelType(MODULE_TYPE)
        mViewModel.initGroupIdClassType(intent)
    }

    private fun initView() {
        viewBinding.apply {
            navTitle.setOnNavbarLeftClickListener { finish() }

            /*签名与提醒*/
            layoutSignatureAndRemind.tvApprovalRemind.text = getString(R.string.workspace_approval_remind_tips1)
            // Both switches start off until bindData applies the loaded values, so the signature
            // style group and example start hidden.
            layoutSignatureAndRemind.svHandWrittenSignature.setOpened(false)
            layoutSignatureAndRemind.svApprovalRemind.setOpened(false)
            rendSignatureExampleStatus()
            rendSignatureExampleImage()
        }
    }

    private fun initListener() {
        viewBinding.apply {
            layoutSignatureAndRemind.svHandWrittenSignature.setOnStateChangedListener(object :ScaffoldSwitchView.OnStateChangedListener {
                override fun toggleToOn(view: ScaffoldSwitchView?) {
                    // Turning the switch on reports which radio button is checked, while turning
                    // it off reports false for both. The switch is flipped before rendering
                    // because rendering reads isOpened.
                    mViewModel.switchValueHandWrittenSignature(layoutSignatureAndRemind.rbLastSignature.isChecked,layoutSignatureAndRemind.rbAgainSignature.isChecked)
                    view?.toggleSwitch(true)
                    rendSignatureExampleStatus()
                }

                override fun toggleToOff(view: ScaffoldSwitchView?) {
                    mViewModel.switchValueHandWrittenSignature(false,false)
                    view?.toggleSwitch(false)
                    rendSignatureExampleStatus()
                }
            })

            layoutSignatureAndRemind.svApprovalRemind.setOnStateChangedListener(object :ScaffoldSwitchView.OnStateChangedListener {
                override fun toggleToOn(view: ScaffoldSwitchView?) {
                    view?.toggleSwitch(true)
                    // The switch is flipped first, so isOpened already holds the new state; the
                    // fallback is used only when the view is null.
                    mViewModel.switchValueApprovalRemind(view?.isOpened ?: true)
                }

                override fun toggleToOff(view: ScaffoldSwitchView?) {
                    view?.toggleSwitch(false)
                    mViewModel.switchValueApprovalRemind(view?.isOpened ?: false)
                }
            })

            // Any id other than rb_last_signature selects rb_again_signature. The image and the
            // view model then follow the buttons' checked state.
            layoutSignatureAndRemind.rgHandWrittenSignature.setOnCheckedChangeListener { group, checkedId ->
                if(R.id.rb_last_signature == checkedId){
                    layoutSignatureAndRemind.rgHandWrittenSignature.check(R.id.rb_last_signature)
                }else {
                    layoutSignatureAndRemind.rgHandWrittenSignature.check(R.id.rb_again_signature)
                }

                rendSignatureExampleImage()
                mViewModel?.switchValueHandWrittenSignature(layoutSignatureAndRemind.rbLastSignature.isChecked,layoutSignatureAndRemind.rbAgainSignature.isChecked)
            }

            // The screen closes through the saveSuccess observer, not here.
            btnSave.singleClick { mViewModel.saveCommitHttp() }
        }
    }


    private fun bindData(model: ProcessSettingBean) {
        viewBinding.apply {
            /*审批提醒*/
            layoutSignatureAndRemind.svApprovalRemind.setOpened(model.creator_approve_notice ?: false)
            /*手写签名*/
            when(model.use_sign_url){
                1 -> {
                    layoutSignatureAndRemind.rbLastSignature.isChecked = true
                    layoutSignatureAndRemind.rbAgainSignature.isChecked = false
                    layoutSignatureAndRemind.svHandWrittenSignature.setOpened(true)
                }

                2 -> {
                    layoutSignatureAndRemind.rbLastSignature.isChecked = false
                    layoutSignatureAndRemind.rbAgainSignature.isChecked = true
                    layoutSignatureAndRemind.svHandWrittenSignature.setOpened(true)
                }
                else -> {
                    layoutSignatureAndRemind.rbLastSignature.isChecked = true
                    layoutSignatureAndRemind.rbAgainSignature.isChecked = false
                    layoutSignatureAndRemind.svHandWrittenSignature.setOpened(false)
                }
            }

            // Both renders read the states set above, so they must run after the when block.
            rendSignatureExampleStatus()
            rendSignatureExampleImage()
        }
    }

    /*状态渲染：签名样式选择与示例*/
    private fun rendSignatureExampleStatus() {
        viewBinding.apply {
            // The style choice and the example show only while the signature switch is open.
            layoutSignatureAndRemind.rgHandWrittenSignature.visibility = if(layoutSignatureAndRemind.svHandWrittenSignature.isOpened) View.VISIBLE else View.GONE
            layoutSignatureAndRemind.llSignatureExample.visibility = if(layoutSignatureAndRemind.svHandWrittenSignature.isOpened) View.VISIBLE else View.GONE
        }
    }

    /*图片资源渲染*/
    private fun rendSignatureExampleImage() {
        viewBinding.apply {
            // The last-signature picture is shown while that button is checked; otherwise the
            // sign-again picture is shown.
            layoutSignatureAndRemind.ivSignaturePlaceHolder.setImageResource(if(layoutSignatureAndRemind.rbLastSignature.isChecked) R.drawable.workspace_pl_approval_signature_last else R.drawable.workspace_pl_approval_signature_afresh)
        }
    }

    companion object {
        const val MODULE_TYPE = "payment-request"

        @JvmStatic
        fun startAction(context: FragmentActivity, bundle: Bundle?) {
            ARouter.getInstance()
                .build("/mvvm/payment_request/advanced_setting")
                .with(bundle)
                .navigation()
        }
    }
}
