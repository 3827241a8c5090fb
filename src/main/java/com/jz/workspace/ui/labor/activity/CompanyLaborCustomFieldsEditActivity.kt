/*
 * Screen for editing one labor custom field, opened by route with a LaborCustomFieldBean extra.
 * preActive stores that bean in the view model and then builds the views, so the bean is set
 * before any view setup runs. The content edit box starts locked. setContentInputEnable locks or
 * unlocks it, saving the box's key listener when locking and restoring it when unlocking.
 */
package com.jz.workspace.ui.labor.activity

import android.os.Bundle
import android.text.method.KeyListener
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.tintAllTarget
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityCompanyLaborCustomFieldsEditBinding
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.labor.bean.LaborCustomFieldBean
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborCustomFieldsViewModel
import kotlin.LazyThreadSafetyMode

/**
 * 自定义字段设置
 */
@Route(path = "/workspace_impl/company_labor/custom_fields_edit")
class CompanyLaborCustomFieldsEditActivity : WorkSpaceBaseActivity<CompanyLaborCustomFieldsViewModel>(){
    // 首次访问时加载布局并设置为内容视图
    private val mViewBinding: WorkspaceActivityCompanyLaborCustomFieldsEditBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Because setContentView runs inside the lazy block, the layout is attached on the first
        // access to mViewBinding, which happens in initView.
        WorkspaceActivityCompanyLaborCustomFieldsEditBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    // 编辑框原有的按键监听，恢复可编辑时使用
    private var mContentKeyListener: KeyListener? = null

    override fun createViewModel(): CompanyLaborCustomFieldsViewModel {
        return ViewModelProvider(this).get(CompanyLaborCustomFieldsViewModel::class.java)
    }

    override fun dataObserve() {
    }

    override fun subscribeObserver() {
    }

    override fun preActive() {
        // The key must match the one start writes. A missing extra leaves filed null.
        mViewModel.filed = intent.getParcelableExtra("BEAN_SERIALIZABLE")
        initView()
    }

    private fun initView() {
        mViewBinding.let {
            it.titleBar.setOnNavbarLeftClickListener { finish() }
            it.bottomLayout.singleClick {
                // TODO: 保存逻辑
            }
            it.tvOriginTitle.text = "出生日期"
            it.etContent.setText("日期")

            // 默认不可编辑
            setContentInputEnable(false)
            // 显示尾部文本
            showTipTxt()
        }
    }

    /**
     * 编辑框是否可操作
     */
    fun setContentInputEnable(enable: Boolean) {
        // If the box was never locked, mContentKeyListener is null and the current listener stays
        // in place.
        if (enable) {
            mContentKeyListener?.let { mViewBinding.etContent.keyListener = it }
            mViewBinding.etContent.isFocusableInTouchMode = enable
            mViewBinding.etContent.isEnabled = enable
            mViewBinding.etContent.setTextIsSelectable(enable)
            mViewBinding.etContent.isClickable = enable
            // setSingleLine(true) plus maxLines 1 keeps input on one row while the box is
            // editable.
            mViewBinding.etContent.setSingleLine(enable)
            mViewBinding.etContent.maxLines = 1
        } else {
            // Only a non-null listener is saved, so locking twice keeps the listener saved the
            // first time instead of overwriting it with null.
            mViewBinding.etContent.keyListener?.let { mContentKeyListener = it }
            mViewBinding.etContent.keyListener = null
            mViewBinding.etContent.isFocusable = enable
            mViewBinding.etContent.isEnabled = enable
            mViewBinding.etContent.isFocusableInTouchMode = enable
            mViewBinding.etContent.setTextIsSelectable(enable)
            mViewBinding.etContent.isClickable = enable
            mViewBinding.etContent.setSingleLine(enable)
            // When locked, the text may wrap over unlimited lines, so long read-only values stay
            // fully visible.
            mViewBinding.etContent.maxLines = Integer.MAX_VALUE
        }
    }

    /**
     * 提示文本
     */
    fun showTipTxt() {
        // The linked-field phrase and a resolved color are passed to tintAllTarget along with the
        // full hint sentence.
        mViewBinding.tvHintTip.text = "温馨提示：进场项目、进场班组 为联动数据，当其中一个字段修改是否必填，其它字段会同步修改".tintAllTarget( "进场项目、进场班组" ,  ContextCompat.getColor(this, R.color.scaffold_text_medium_dark))
    }

    companion object {
        @JvmStatic
        fun start(bundle: Bundle?, item: LaborCustomFieldBean) {
            // The path must equal the @Route value above. The caller's bundle is merged first,
            // then the bean is added under the key preActive reads.
            ARouter.getInstance().build("/workspace_impl/company_labor/custom_fields_edit")
                .with(bundle)
                .withParcelable("BEAN_SERIALIZABLE", item)
                .navigation()
        }
    }
}
