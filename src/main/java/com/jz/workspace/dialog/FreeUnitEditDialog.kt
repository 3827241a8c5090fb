/*
 * Shows a dialog for editing a unit's name and an on/off switch. The nested Build copies each
 * setting into the dialog's private fields. applyUiAttrs later pushes those fields into the
 * inflated views, so settings only take effect if made before applyUiAttrs runs. After editing,
 * getNewName and getNewStatus read the current view state back, with the status encoded as 1 for
 * on and 2 for off.
 */
package com.jz.workspace.dialog

import android.content.Context
import android.text.InputFilter
import androidx.core.content.ContextCompat
import androidx.core.util.Supplier
import com.torlanex.scaffold.popup.dialog.DoubleContainedButtonWithTitleDialog
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceLayoutFreeUnitEditBinding

/**
 *   @desc:    单元名称与启用状态编辑弹窗
 */
class FreeUnitEditDialog(context: Context) : DoubleContainedButtonWithTitleDialog(context) {

    /**
     * Inflated on first access and attached to the parent dialog's flContainer, so whichever of
     * applyUiAttrs, getNewName or getNewStatus runs first creates the content view.
     */
    private val freeUnitEditViewBinding by lazy {
        WorkspaceLayoutFreeUnitEditBinding.inflate(layoutInflater, mDoubleContainedButtonBinding.flContainer, true)
    }

    /** 单元名称长度限制 */
    private var mNameLengthLimit = -1

    /** 名称是否可以编辑 */
    private var mNameEditable = true

    /** 单元标题 */
    private var mUnitTitle: CharSequence? = null

    /** 单元名称 */
    private var mUnitName: CharSequence? = null

    /** 单元状态 */
    private var mStatus = 1

    /**
     * Each setter writes straight into the supplied dialog and returns the same builder for
     * chaining.
     */
    class Build(supplier: Supplier<FreeUnitEditDialog>) : DoubleContainedButtonWithTitleDialog.Builder<FreeUnitEditDialog>(supplier) {

        /**
         * 设置单元名称长度限制
         */
        fun setNameLengthLimit(limit: Int): Build {
            mDialog.mNameLengthLimit = limit
            return this
        }

        /**
         * 设置单元名称是否可编辑
         */
        fun setNameEditable(editable: Boolean): Build {
            mDialog.mNameEditable = editable
            return this
        }

        /**
         * 设置单元标题
         */
        fun setUnitTitle(title: CharSequence?): Build {
            mDialog.mUnitTitle = title
            return this
        }

        /**
         * 设置单元名称
         */
        fun setUnitName(name: CharSequence?): Build {
            mDialog.mUnitName = name
            return this
        }

        /**
         * 设置状态
         */
        fun setStatus(status: Int): Build {
            // Only 1 turns the switch on; any other value, including 2, shows it off.
            mDialog.mStatus = status
            return this
        }
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        // With no title set, the label falls back to just 名称.
        freeUnitEditViewBinding.tvNameTips.text = "${mUnitTitle ?: ""}名称"
        // 字数限制处理
        val lengthFilter = if (mNameLengthLimit >= 0) InputFilter.LengthFilter(mNameLengthLimit) else InputFilter.LengthFilter(Int.MAX_VALUE)
        // Appends the length filter to any filters the field already has rather than replacing
        // them; a negative limit becomes Int.MAX_VALUE, leaving the length effectively unbounded,
        // while 0 allows no input at all.
        freeUnitEditViewBinding.etName.filters = freeUnitEditViewBinding.etName.filters?.plus(lengthFilter) ?: arrayOf(lengthFilter)
        // 是否可编辑处理
        freeUnitEditViewBinding.etName.isEnabled = mNameEditable
        freeUnitEditViewBinding.etName.setTextColor(if (mNameEditable) ContextCompat.getColor(freeUnitEditViewBinding.etName.context, R.color.scaffold_text_high_dark) else ContextCompat.getColor(
            freeUnitEditViewBinding.etName.context, R.color.scaffold_text_low_dark
        ))
        // 编辑初值处理
        freeUnitEditViewBinding.etName.hint = "请输入${mUnitTitle ?: ""}名称"
        // Runs after the filters are installed, so a preset name longer than the limit is cut down
        // to it.
        freeUnitEditViewBinding.etName.setText(mUnitName)
        // 是否显示删除按钮
        freeUnitEditViewBinding.etName.setClearIconVisible(mNameEditable && !mUnitName.isNullOrEmpty())
        // 开关相关初始化
        freeUnitEditViewBinding.switchEnable.isChecked = mStatus == 1
    }

    /**
     * 获取编辑后的文本信息
     */
    fun getNewName(): String = freeUnitEditViewBinding.etName.text?.toString() ?: ""

    /**
     * 获取编辑后的状态信息 1-开 2-关
     */
    fun getNewStatus(): Int = if (freeUnitEditViewBinding.switchEnable.isChecked) 1 else 2

}
