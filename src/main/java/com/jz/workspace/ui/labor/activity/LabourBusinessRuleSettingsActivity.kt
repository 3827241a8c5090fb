/*
 * Shows and edits three labour rules: a worker age limit, a cap on how many projects a worker may
 * be entered in at once, and an entry limit for blocklisted workers. onCreate sets up the title
 * rows and number steppers, runs a read permission check and wires the listeners. It then observes
 * the view model's rule LiveData and asks the view model to load the rule. Each emitted rule is
 * drawn into the switches, number fields and radio buttons. On update, the screen is read back
 * into a Dto and range-checked, and only a passing Dto is handed to the view model.
 */
package com.jz.workspace.ui.labor.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.bold
import com.torlanex.scaffold.databinding.ScaffoldLayoutNumberFastBinding
import com.torlanex.scaffold.popup.popuowindow.showTextBobbleAlignTop
import com.torlanex.scaffold.popup.toast.WeakToast
import com.torlanex.workspaceimpl.databinding.WorkspaceLabourBusinessRuleSettingActivityBinding
import com.jz.basic.tools.NumberTools
import com.jz.basic.tools.inputfilter.IntegerUpperInputFilter
import com.jz.common.dp
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.labor.bean.LabourBusinessRuleBean
import com.jz.workspace.ui.labor.viewmodel.LabourBusinessRuleSettingsModel

/**
 * 劳务 业务规则设置
 */
@Route(path = "/workspace_impl/labour_business_rule_setting")
class LabourBusinessRuleSettingsActivity : WorkSpaceBaseActivity<LabourBusinessRuleSettingsModel>() {

    /**
     * Built lazily from layoutInflater; the first access is setContentView in onCreate, so every
     * later helper works on views that are already attached.
     */
    private val mViewBinding: WorkspaceLabourBusinessRuleSettingActivityBinding by lazy {
        WorkspaceLabourBusinessRuleSettingActivityBinding.inflate(
            layoutInflater
        )
    }

    /**
     * The observer is registered after the views and listeners are set up and before the load
     * request, so the first rendered value lands on fully prepared controls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        initializeUi()
        checkBusinessPermission()
        setViewListener()
        subscribeBusinessData()
        mViewModel.getLabourBusinessRule()
    }

    /**
     * ViewModelProvider(this) scopes the model to this activity, so it outlives configuration
     * changes and keeps the loaded rule.
     */
    override fun createViewModel(): LabourBusinessRuleSettingsModel {
        return ViewModelProvider(this).get(LabourBusinessRuleSettingsModel::class.java)
    }

    private fun initializeUi() {
        mViewBinding.layoutTitleAgeLimit.apply {
            tvTitle.bold()
            tvTitle.text = "工人超龄限制"
        }
        mViewBinding.layoutTitleProjectLimit.apply {
            tvTitle.bold()
            tvTitle.text = "同时进场多个项目"
        }
        mViewBinding.layoutTitleBlocklistLimit.apply {
            tvTitle.bold()
            tvTitle.text = "黑名单工人进场限制"
        }
        // The stepper bounds match the ranges checked in checkIfRuleIsLegal: 16..18 for the
        // minimum age and 19..99 for both maximum ages.
        mViewBinding.layoutAgeMinInput.apply {
            initializeFastInput(this, 16, 18)
        }
        mViewBinding.layoutMaleAgeMaxInput.apply {
            initializeFastInput(this, 19, 99)
        }
        mViewBinding.layoutFemaleAgeMaxInput.apply {
            initializeFastInput(this, 19, 99)
        }
        // Int.MAX_VALUE leaves the increment effectively unbounded; only the lower bound of 1
        // matters here.
        mViewBinding.layoutProjectLimitInput.apply {
            initializeFastInput(this, 1, Int.MAX_VALUE)
        }
    }

    override fun preActive() {
    }

    override fun dataObserve() {
    }

    private fun checkBusinessPermission() {
        // Passes the view model's groupId and classType with this entry key; what happens without
        // the permission is decided inside WorkspacePermissionUtils.
        WorkspacePermissionUtils.initPermissionRead(
            this,
            mViewModel.groupId,
            mViewModel.classType,
            "biz-regulation-setting_enter",
            false
        )
    }

    override fun subscribeObserver() {
    }

    private fun setViewListener() {
        mViewBinding.topBar.getNavbarLeftLayoutView()?.setOnClickListener {
            finish()
        }
        mViewBinding.layoutTitleAgeLimit.ibHelp.setOnClickListener {
            it.showTextBobbleAlignTop("关闭>工人将不会进行年龄限制", 0, 8.dp)
        }
        mViewBinding.layoutTitleProjectLimit.ibHelp.setOnClickListener {
            it.showTextBobbleAlignTop("关闭>将不会对工人进场项目数进行限制", 0, 8.dp)
        }
        mViewBinding.layoutTitleBlocklistLimit.ibHelp.setOnClickListener {
            it.showTextBobbleAlignTop(
                "开启>选择仅提醒：当黑名单工人进场时会提醒操作人该人是黑名单工人\n" +
                        "开启>选择提醒并限制工人进行：当黑名单工人进场时会提醒操作人该人是黑名单工人，且无法进场\n" +
                        "关闭>黑名单工人可以进场且不会提醒操作人",
                0,
                8.dp
            )
        }
        mViewBinding.btnReset.setOnClickListener {
            // Reset touches no views here; any change reaches the screen only if the view model
            // publishes it through labourBusinessRuleLive.
            mViewModel.resetRule()
        }
        mViewBinding.btnUpdate.setOnClickListener {
            // collectRuleFromUi runs twice, once to validate and once to send; both calls read the
            // same views with nothing in between, so the validated and sent rules match.
            if (checkIfRuleIsLegal(collectRuleFromUi())) {
                mViewModel.updateRule(collectRuleFromUi(), false)
            }
        }
    }

    private fun subscribeBusinessData() {
        mViewModel.labourBusinessRuleLive.observe(this) {
            // A null emission is drawn as the default Dto, so stale values from a previous rule do
            // not stay on screen.
            renderUi(it ?: LabourBusinessRuleBean.createDefaultDto())
        }
    }

    private fun renderUi(bean: LabourBusinessRuleBean.Dto) {
        // The switch defaults differ on null: the age and blocklist switches show on unless the
        // value is exactly false, while the project switch shows on only when the value is true.
        mViewBinding.layoutTitleAgeLimit.sw.isChecked = bean.ageLimitSwitch != false
        // A missing number shows as an empty field, which the steppers and validation treat as no
        // value.
        mViewBinding.layoutAgeMinInput.etNumber.setText(bean.ageLimitRule?.min?.toString() ?: "")
        mViewBinding.layoutMaleAgeMaxInput.etNumber.setText(bean.ageLimitRule?.maxOfMale?.toString() ?: "")
        mViewBinding.layoutFemaleAgeMaxInput.etNumber.setText(bean.ageLimitRule?.maxOfFemale?.toString() ?: "")
        // Only limitLevel 2 selects block for age and projects, so null selects notify; the
        // blocklist row is reversed, where only 1 selects notify and null selects block.
        mViewBinding.rbAgeLimitNotify.isChecked = bean.ageLimitRule?.limitLevel != 2
        mViewBinding.rbAgeLimitBlock.isChecked = bean.ageLimitRule?.limitLevel == 2

        mViewBinding.layoutTitleProjectLimit.sw.isChecked = bean.projectLimitSwitch == true
        mViewBinding.layoutProjectLimitInput.etNumber.setText(bean.projectLimitRule?.max?.toString() ?: "")
        mViewBinding.rbProjectLimitNotify.isChecked = bean.projectLimitRule?.limitLevel != 2
        mViewBinding.rbProjectLimitBlock.isChecked = bean.projectLimitRule?.limitLevel == 2

        mViewBinding.layoutTitleBlocklistLimit.sw.isChecked = bean.blocklistSwitch != false
        mViewBinding.rbBlocklistLimitNotify.isChecked = bean.blocklistRule?.limitLevel == 1
        mViewBinding.rbBlocklistLimitBlock.isChecked = bean.blocklistRule?.limitLevel != 1
    }

    /**
     * Wires the minus and plus buttons of one number field; lower and upper bound only the
     * buttons, not typed text.
     */
    private fun initializeFastInput(viewBinding: ScaffoldLayoutNumberFastBinding, lower: Int?, upper: Int?) {
        viewBinding.btDec.setOnClickListener {
            val value = NumberTools.safeParseInt(viewBinding.etNumber.text.toString())
            // Empty or unparseable text makes either button write lower, or 0 if lower is null;
            // for example, an empty minimum-age field becomes 16.
            if (value == null) {
                "${lower ?: 0}".let {
                    viewBinding.etNumber.setText(it)
                    // Moves the cursor to the end after replacing the text.
                    viewBinding.etNumber.setSelection(viewBinding.etNumber.length())
                }
            } else if (lower == null || value > lower) {
                "${value - 1}".let {
                    viewBinding.etNumber.setText(it)
                    viewBinding.etNumber.setSelection(viewBinding.etNumber.length())
                }
            }
        }
        viewBinding.btInc.setOnClickListener {
            val value = NumberTools.safeParseInt(viewBinding.etNumber.text.toString())
            if (value == null) {
                "${lower ?: 0}".let {
                    viewBinding.etNumber.setText(it)
                    viewBinding.etNumber.setSelection(viewBinding.etNumber.length())
                }
            } else if (upper == null || value < upper) {
                "${value + 1}".let {
                    viewBinding.etNumber.setText(it)
                    viewBinding.etNumber.setSelection(viewBinding.etNumber.length())
                }
            }
        }
        if (upper != null) {
            // Appends to the existing filter array instead of replacing it, so filters already on
            // the field are kept.
            viewBinding.etNumber.filters = viewBinding.etNumber.filters + IntegerUpperInputFilter(upper)
        }
    }

    /**
     * Every rule object is always built, even when its switch is off; unparseable fields become
     * null, and each limitLevel is 1 when the notify radio is checked and otherwise 2.
     */
    private fun collectRuleFromUi(): LabourBusinessRuleBean.Dto {
        return LabourBusinessRuleBean.Dto(
            ageLimitSwitch = mViewBinding.layoutTitleAgeLimit.sw.isChecked,
            ageLimitRule = LabourBusinessRuleBean.AgeLimitRuleDto(
                min = NumberTools.safeParseInt(mViewBinding.layoutAgeMinInput.etNumber.text.toString()),
                maxOfMale = NumberTools.safeParseInt(mViewBinding.layoutMaleAgeMaxInput.etNumber.text.toString()),
                maxOfFemale = NumberTools.safeParseInt(mViewBinding.layoutFemaleAgeMaxInput.etNumber.text.toString()),
                limitLevel = if (mViewBinding.rbAgeLimitNotify.isChecked) 1 else 2,
            ),
            projectLimitSwitch = mViewBinding.layoutTitleProjectLimit.sw.isChecked,
            projectLimitRule = LabourBusinessRuleBean.ProjectLimitRuleDto(
                max = NumberTools.safeParseInt(mViewBinding.layoutProjectLimitInput.etNumber.text.toString()),
                limitLevel = if (mViewBinding.rbProjectLimitNotify.isChecked) 1 else 2
            ),
            blocklistSwitch = mViewBinding.layoutTitleBlocklistLimit.sw.isChecked,
            blocklistRule = LabourBusinessRuleBean.BlocklistRuleDto(
                limitLevel = if (mViewBinding.rbBlocklistLimitNotify.isChecked) 1 else 2
            )
        )
    }

    /**
     * Only switched-on sections are checked, and the first failure shows a toast and returns
     * false; the blocklist section has no check. For example, with the age switch on and a minimum
     * of 15, the first toast fires.
     */
    private fun checkIfRuleIsLegal(dto: LabourBusinessRuleBean.Dto): Boolean {
        // This value is passed unchanged to every toast below.
        val offset = -3
        if (dto.ageLimitSwitch == true) {
            if (dto.ageLimitRule?.min?.takeIf { (16..18).contains(it) } == null) {
                WeakToast.instance().showShortToast(this, "年龄限制最小值必须在16-18之间", offset)
                return false
            }
            if (dto.ageLimitRule?.maxOfMale?.takeIf { (19..99).contains(it) } == null) {
                WeakToast.instance().showShortToast(this, "男性年龄限制最大值必须在19-99之间", offset)
                return false
            }
            if (dto.ageLimitRule?.maxOfFemale?.takeIf { (19..99).contains(it) } == null) {
                WeakToast.instance().showShortToast(this, "女性年龄限制最大值必须在19-99之间", offset)
                return false
            }
        }
        if (dto.projectLimitSwitch == true) {
            // This accepts any positive Int, so a null, zero or negative value fails.
            if (dto.projectLimitRule?.max?.takeIf { (1..Int.MAX_VALUE).contains(it) } == null) {
                WeakToast.instance().showShortToast(this, "同时进场项目数限制必须大于0", offset)
                return false
            }
        }
        return true
    }

    companion object {
        @JvmStatic
        fun start(bundle: Bundle?){
            // Navigates by the same path as this class's @Route and attaches the given bundle to
            // the launch.
            ARouter.getInstance().build("/workspace_impl/labour_business_rule_setting")
                .with(bundle)
                .navigation()
        }
    }
}
