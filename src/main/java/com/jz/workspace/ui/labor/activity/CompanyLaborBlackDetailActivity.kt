/*
 * Shows the blacklist detail screen for a company labor entry, opened through an ARouter path that
 * carries an int id. The base activity calls preActive, which wires the back, more and remove
 * buttons and fills the tags, avatar, name, phone and description directly in code. Removing opens
 * a bottom-sheet dialog that takes a reason and toasts it before closing.
 */
package com.jz.workspace.ui.labor.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.popup.bottomsheet.InputTitleMarkDoubleButtonBottomSheetDialog
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityCompanyLaborBlackDetailBinding
import com.jz.common.toastCommon
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborBlackViewModel
import com.jz.workspace.utils.TagViewUtils

/**
 * 黑名单详情
 */
class CompanyLaborBlackDetailActivity :
    WorkSpaceBaseActivity<CompanyLaborBlackViewModel>() {
    /**
     * No synchronization mode is used. The first access, in initView, inflates the layout and also
     * makes it the content view, so every later binding access sees the attached views.
     */
    private val mViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceActivityCompanyLaborBlackDetailBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    companion object {
        @JvmStatic
        fun start(bundle: Bundle?, id: Int) {
            // The int id goes under the key "int_parameter", next to any extras copied from the
            // given bundle.
            ARouter.getInstance().build("/workspace_impl/company_labor/black_list/detail")
                .with(bundle)
                .withInt("int_parameter", id)
                .navigation()
        }
    }

    override fun createViewModel(): CompanyLaborBlackViewModel {
        return ViewModelProvider(this)[CompanyLaborBlackViewModel::class.java]
    }

    override fun preActive() {
        initView()
    }

    /**
     * 初始化View
     */
    private fun initView() {
        mViewBinding.titleBar.setOnNavbarLeftClickListener { finish() }
        mViewBinding.btnMore.setOnClickListener { toastCommon("查看工人", false) }
        mViewBinding.btnRemoveBlackList.setOnClickListener { showRemoveBlackList() }

        // Clears earlier tags first so a repeated call doesn't stack them; the range 0..5 is
        // inclusive, adding six tags, item0 through item5.
        mViewBinding.flowLayout.removeAllViewsExcludeEllipsisView(null)
        for (i in 0..5) {
            mViewBinding.flowLayout.addView(
                TagViewUtils.createTagView(this).apply {
                    text = "item$i"
                }
            )
        }
        mViewBinding.avAvatar.loadSingleAvatar("", "先生")
        mViewBinding.tvItemName.text = "先生"
        mViewBinding.tvPhone.text = "12345678910"
        mViewBinding.tvDec.text =
            "这里是拉黑描述这里是拉黑描述这里是、拉黑描述这里是拉黑、描述这里是拉黑描述这里是、拉黑描述、这里是拉黑描述这里是、拉黑描述这里是拉黑描述这里是拉黑描述这里是拉黑描述这里是拉黑描述这里是拉黑描述这里是拉黑描述这里是拉黑描述"

    }

    /**
     * 显示移除黑名单弹框
     */
    private fun showRemoveBlackList() {
        InputTitleMarkDoubleButtonBottomSheetDialog.Builder({
            InputTitleMarkDoubleButtonBottomSheetDialog(this)
        })
            .setMaxLength(60)
            .setHint("请输入移除原因")
            .setBottomEndBtText("确定")
            .setBottomStartBtText("取消")
            .setInputResult { popup, content ->
                toastCommon(content, false)
                popup.dismissPopup()
                true
            }.setTitleText("移除黑名单")
            .setOnDialogViewClickListener { popup, view ->
                popup.dismissPopup()
            }
            .build().show()
    }

    /**
     * Both observer hooks are empty, as this screen reads nothing from its view model.
     */
    override fun dataObserve() {
    }

    override fun subscribeObserver() {
    }

}
