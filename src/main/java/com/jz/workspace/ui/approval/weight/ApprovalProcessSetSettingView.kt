/*
 * Shows a form of approval-process settings, sends each user change to ApprovalProcessSetViewModel
 * and draws the view model's stored settings back onto the controls. Construction inflates the
 * layout and attaches every switch and radio listener. bindViewModel then stores the view model
 * and observes processSettingLiveData. Each observed value sets radio checks, switch states,
 * enabled flags and signature visibility. From then on, user actions reach the view model through
 * its switchValue calls. The nullable viewModel field is the only link, so callbacks before
 * bindViewModel or after destroy reach nothing.
 */
package com.jz.workspace.ui.approval.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.torlanex.scaffold.widget.ScaffoldSwitchView
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceLayoutApprovalProcessSetSettingBinding
import com.jz.workspace.ui.approval.viewmodel.ApprovalProcessSetViewModel

/**
 * Custom FrameLayout whose only child is the inflated settings layout; it has no public state
 * besides binding and viewModel.
 */
class ApprovalProcessSetSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0
) : FrameLayout(context, attrs, defStyleAttr ?: 0) {
    /**
     * Declared before the init block, so it is already inflated when initView and initListener
     * run; attachToParent true makes the layout a child of this view.
     */
    val binding =
        WorkspaceLayoutApprovalProcessSetSettingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until bindViewModel and is reset by destroy; every listener calls it with ?. so
     * those calls are skipped while it is null.
     */
    var viewModel: ApprovalProcessSetViewModel? = null

    init {
        initView()
        initListener()
    }

    /**
     * Only the remind tip text is set here; all other control states come from the observed
     * settings in bindViewModel.
     */
    fun initView() {
        binding.layoutSignatureAndRemind.tvApprovalRemind.text =
            context.getString(R.string.workspace_approval_remind_tips)
    }

    fun initListener() {
        //重复去除开关
        binding.switchViewDuplicateRemoval.setOnStateChangedListener(object :
            ScaffoldSwitchView.OnStateChangedListener {
            // Turning duplicate removal on enables both radio buttons and sends whichever one is
            // currently checked.
            override fun toggleToOn(view: ScaffoldSwitchView?) {
                binding.rbTopDuplicateRemoval.isEnabled = true
                binding.rbBottomDuplicateRemoval.isEnabled = true
                viewModel?.switchValueDuplicateRemoval(
                    binding.rbTopDuplicateRemoval.isChecked(),
                    binding.rbBottomDuplicateRemoval.isChecked()
                )
                view?.toggleSwitch(true)
            }

            // Radio checks are kept while disabled, so turning the switch back on resends the
            // previous choice.
            override fun toggleToOff(view: ScaffoldSwitchView?) {
                binding.rbTopDuplicateRemoval.isEnabled = false
                binding.rbBottomDuplicateRemoval.isEnabled = false

                // Sends false for both options, so the view model holds no choice while the switch
                // is off.
                viewModel?.switchValueDuplicateRemoval(false, false)
                view?.toggleSwitch(false)
            }
        })
        //审批中允许增加签字
        binding.switchViewAllowToAddSignature.setOnStateChangedListener(object :
            ScaffoldSwitchView.OnStateChangedListener {
            // The add-signature switch passes its new state straight through, with no dependent
            // controls.
            override fun toggleToOn(view: ScaffoldSwitchView?) {
                viewModel?.switchValueAllowAdd(true)
                view?.toggleSwitch(true)
            }

            override fun toggleToOff(view: ScaffoldSwitchView?) {
                viewModel?.switchValueAllowAdd(false)
                view?.toggleSwitch(false)
            }
        })

        //自动通过我创建的审批
        binding.switchViewAutoAdopt.setOnStateChangedListener(object :
            ScaffoldSwitchView.OnStateChangedListener {
            // Same pattern for auto pass: the view model is told first, then the switch state is
            // set.
            override fun toggleToOn(view: ScaffoldSwitchView?) {
                viewModel?.switchValueAutoPass(true)
                view?.toggleSwitch(true)
            }

            override fun toggleToOff(view: ScaffoldSwitchView?) {
                viewModel?.switchValueAutoPass(false)
                view?.toggleSwitch(false)
            }
        })
        //手写签字开关
        binding.layoutSignatureAndRemind.svHandWrittenSignature.setOnStateChangedListener(object :
            ScaffoldSwitchView.OnStateChangedListener {
            // Sends the current radio choice, like duplicate removal, then refreshes the dependent
            // controls.
            override fun toggleToOn(view: ScaffoldSwitchView?) {
                viewModel?.switchValueHandWrittenSignature(
                    binding.layoutSignatureAndRemind.rbLastSignature.isChecked(),
                    binding.layoutSignatureAndRemind.rbAgainSignature.isChecked()
                )
                view?.toggleSwitch(true)
                // Must follow toggleSwitch, because rendSignatureExampleStatus reads
                // svHandWrittenSignature.isOpened to decide visibility.
                rendSignatureExampleStatus()
            }

            override fun toggleToOff(view: ScaffoldSwitchView?) {
                viewModel?.switchValueHandWrittenSignature(false, false)
                view?.toggleSwitch(false)
                // Same order on the off path, so the radio group and example are hidden after the
                // switch reports closed.
                rendSignatureExampleStatus()
            }
        })
        //通知开关
        binding.layoutSignatureAndRemind.svApprovalRemind.setOnStateChangedListener(object :
            ScaffoldSwitchView.OnStateChangedListener {
            override fun toggleToOn(view: ScaffoldSwitchView?) {
                // Here the switch is set before the view model call, so the value sent is the
                // switch's own isOpened; the fixed true or false is used only if view is null.
                view?.toggleSwitch(true)
                viewModel?.switchValueApprovalRemind(view?.isOpened ?: true)
            }

            override fun toggleToOff(view: ScaffoldSwitchView?) {
                view?.toggleSwitch(false)
                viewModel?.switchValueApprovalRemind(view?.isOpened ?: false)
            }
        })

        // 重复去除监听
        binding.radioGroupDuplicateRemoval.setOnCheckedChangeListener { _, _ ->
            if (binding.switchViewDuplicateRemoval.isOpened) viewModel?.switchValueDuplicateRemoval(
                binding.rbTopDuplicateRemoval.isChecked(), binding.rbBottomDuplicateRemoval.isChecked()
            )

        }
        // 自动跳转规则监听
        binding.radioGroupAutoJump.setOnCheckedChangeListener { _, _ ->
            viewModel?.switchValueAutoJump(
                binding.rbTopAutoJump.isChecked(), binding.rbBottomAutoJump.isChecked()
            )
        }

        // 手写签字类型 Single choice button
        binding.layoutSignatureAndRemind.rgHandWrittenSignature.setOnCheckedChangeListener({ _, checkedId ->
            if (R.id.rb_last_signature == checkedId) {
                // Any id other than rb_last_signature leads to rb_again_signature being checked,
                // so a cleared group (checkedId -1) ends on the again option.
                binding.layoutSignatureAndRemind.rgHandWrittenSignature.check(R.id.rb_last_signature)
            } else {
                binding.layoutSignatureAndRemind.rgHandWrittenSignature.check(R.id.rb_again_signature)
            }
            // The example image follows the radio choice even while the switch is closed; only the
            // view model update depends on the switch.
            rendSignatureExampleImage()
            // Skipped while the switch is closed, so a closed switch keeps the (false, false)
            // value set by toggleToOff.
            if (binding.layoutSignatureAndRemind.svHandWrittenSignature.isOpened) viewModel?.switchValueHandWrittenSignature(
                binding.layoutSignatureAndRemind.rbLastSignature.isChecked(),
                binding.layoutSignatureAndRemind.rbAgainSignature.isChecked()
            )
        })
    }

    /**
     * rbLastSignature checked gives the last-signature drawable; any other state gives the afresh
     * drawable.
     */
    private fun rendSignatureExampleImage() {
        binding.layoutSignatureAndRemind.ivSignaturePlaceHolder.setImageResource(
            if (binding.layoutSignatureAndRemind.rbLastSignature.isChecked()) R.drawable.workspace_pl_approval_signature_last
            else R.drawable.workspace_pl_approval_signature_afresh
        )
    }

    /**
     * The radio group and the example block are both VISIBLE only when the handwritten signature
     * switch is open, otherwise GONE.
     */
    private fun rendSignatureExampleStatus() {
        binding.layoutSignatureAndRemind.rgHandWrittenSignature.visibility =
            if (binding.layoutSignatureAndRemind.svHandWrittenSignature.isOpened) View.VISIBLE
            else {
                View.GONE
            }
        binding.layoutSignatureAndRemind.llSignatureExample.visibility =
            if (binding.layoutSignatureAndRemind.svHandWrittenSignature.isOpened) View.VISIBLE
            else {
                View.GONE
            }
    }

    fun bindViewModel(owner: LifecycleOwner, viewModel: ApprovalProcessSetViewModel) {
        this.viewModel = viewModel
        // Checking radio buttons here also fires the group listeners in initListener, which send
        // the same choices back to the view model while the matching switch is open.
        viewModel.processSettingLiveData.observe(owner, { processSetting ->
            // 审批自动跳转规则
            if (processSetting?.not_found_approver == 1) {
                // Only not_found_approver == 1 selects the top option; any other value, including
                // a null setting, selects the bottom one.
                binding.rbTopAutoJump.isChecked = true
                binding.rbBottomAutoJump.isChecked = false

            } else {
                binding.rbTopAutoJump.isChecked = false
                binding.rbBottomAutoJump.isChecked = true

            }

            // 去重审批人
            when (processSetting?.skip_duplicate_user) {
                // skip_duplicate_user 2 checks the bottom option and 1 the top one, both with the
                // switch open.
                2 -> {
                    binding.rbTopDuplicateRemoval.isChecked = false
                    binding.rbBottomDuplicateRemoval.isChecked = true
                    binding.switchViewDuplicateRemoval.isOpened = true
                }
                1 -> {
                    binding.rbTopDuplicateRemoval.isChecked = true
                    binding.rbBottomDuplicateRemoval.isChecked = false
                    binding.switchViewDuplicateRemoval.isOpened = true
                }
                else -> {
                    // The switch is closed before the radio checks change, so the group listener
                    // sees it closed and sends nothing; the top option is left checked as the
                    // default.
                    binding.switchViewDuplicateRemoval.isOpened = false
                    binding.rbTopDuplicateRemoval.isChecked = true
                    binding.rbBottomDuplicateRemoval.isChecked = false
                }
            }
            // Enabled state mirrors the switch just set, matching what toggleToOn and toggleToOff
            // do on user action.
            binding.rbTopDuplicateRemoval.isEnabled =
                binding.switchViewDuplicateRemoval.isOpened
            binding.rbBottomDuplicateRemoval.isEnabled =
                binding.switchViewDuplicateRemoval.isOpened

            // 自动通过我创建的审批
            binding.switchViewAutoAdopt.isOpened = processSetting?.creator_is_approver_auto_pass == true
            // 允许审批中增加签字
            binding.switchViewAllowToAddSignature.isOpened = processSetting?.allow_add_approver == true

            // use_sign_url follows the same 1/2/other scheme as duplicate removal, with last
            // signature as the default when closed.
            binding.layoutSignatureAndRemind.apply {
                // 审批结束通知申请人
                svApprovalRemind.isOpened = processSetting?.creator_approve_notice == true
                // 手写签字
                when (processSetting?.use_sign_url) {
                    1 -> {
                        rbLastSignature.isChecked = true
                        rbAgainSignature.isChecked = false
                        svHandWrittenSignature.isOpened = true
                    }
                    2 -> {
                        rbLastSignature.isChecked = false
                        rbAgainSignature.isChecked = true
                        svHandWrittenSignature.isOpened = true
                    }
                    else -> {
                        // The switch closes first here too, so the rgHandWrittenSignature listener
                        // skips its view model update for these checks.
                        svHandWrittenSignature.isOpened = false
                        rbLastSignature.isChecked = true
                        rbAgainSignature.isChecked = false
                    }
                }
            }
            // Run after all values are set, so visibility and image reflect the final switch and
            // radio states of this update.
            rendSignatureExampleStatus()
            rendSignatureExampleImage()
        })
        // The label is set once at bind time, not on each LiveData update, so it depends only on
        // isCompany.
        if (viewModel.isCompany()) {
            binding.rbBottomAutoJump.text = "转交给上级主管，找不到时，转交给企业创建者"
        } else {
            binding.rbBottomAutoJump.text = "转交给项目经理"
        }
    }

    fun onShow() {
    }

    fun onHide() {

    }

    /**
     * Later listener callbacks become no-ops; the LiveData observer is removed by the owner's
     * lifecycle, not here.
     */
    fun destroy() {
        viewModel = null
    }
}
