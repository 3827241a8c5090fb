/*
 * Presents a bottom sheet with a title, a close button, a list of DialogTitleBean items and a
 * separate custom-function button. The binding and adapter are created in the constructor, so the
 * Builder can attach an item listener before the UI is applied. applyUiAttrs then wires the title,
 * close action, list data and click handlers. Item taps go to the dialog's default click dispatch,
 * while the custom button calls the listener stored by setOnClickFunctionCustom, passing the
 * dialog itself.
 */
package com.jz.workspace.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.util.Supplier
import com.torlanex.scaffold.R
import com.torlanex.scaffold.setOnItemClickListener
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceWorkFunctionTitleChooseDialogBinding
import com.jz.basic.popup.TaggedPopup
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged
import com.jz.basic.tools.DisplayUtils
import com.jz.workspace.adapter.WorkFunctionDialogTitleAdapter
import com.jz.workspace.bean.DialogTitleBean
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

open class WorkFunctionTitleBottomSheetDialog(context: Context, val list: List<DialogTitleBean>) : BottomSheetDialogTagged(context, R.style.ScaffoldBottomSheetDialogTransparent_DisableDrag) {


    private var mTitleText: CharSequence? = null

    private var clickHomeWorkFunctionCustom: ((view: View, dialog: TaggedPopup) -> Unit)? = null

    private lateinit var closeableTitleBinding: WorkspaceWorkFunctionTitleChooseDialogBinding

    private lateinit var titleAdapter: WorkFunctionDialogTitleAdapter

    init {
        closeableTitleBinding = WorkspaceWorkFunctionTitleChooseDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(closeableTitleBinding.root)
        // Created here instead of in applyUiAttrs because Builder.setOnClickItem reaches into it
        // right after construction.
        titleAdapter = WorkFunctionDialogTitleAdapter(this)
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        setTextToView(closeableTitleBinding.dialogTitle, mTitleText)
        closeableTitleBinding.closeDialog.setOnClickListener {
            dismissPopup()
        }
        closeableTitleBinding.dialogItemRecycle.adapter = titleAdapter
        // Converts 20 dp to pixels for a span count of 3; false leaves the outer edges without
        // spacing.
        closeableTitleBinding.dialogItemRecycle.addItemDecoration(GridSpacingItemDecoration(3, DisplayUtils.dp2px(closeableTitleBinding.dialogItemRecycle.context, 20), false))
        // The list passed to the constructor is the only data source and is handed to the adapter
        // on each applyUiAttrs.
        titleAdapter.setNewData(list)
        closeableTitleBinding.dialogItemRecycle.setOnItemClickListener { view, _ ->
            dispatchViewClickingToDefaultListener(view)
        }
        // With no listener set through setOnClickFunctionCustom, the tap does nothing.
        closeableTitleBinding.homeWorkFunctionCustom.singleClick {
            clickHomeWorkFunctionCustom?.invoke(it, this@WorkFunctionTitleBottomSheetDialog)
        }
    }

    /**
     * Generic over D so subclasses can reuse these setters; each one dereferences mDialog with !!,
     * so it throws if the builder holds no dialog.
     */
    open class Builder<D : WorkFunctionTitleBottomSheetDialog>(supplier: Supplier<D>) : BottomSheetDialogTagged.Builder<D>(supplier) {

        /**
         * @desc:   设置标题文字
         */
        fun setTitleText(titleText: CharSequence?): Builder<D> {
            mDialog!!.mTitleText = titleText
            return this
        }

        /**
         * @desc:   设置 子View的点击监听
         */
        fun setOnClickItem(itemClick: WorkFunctionDialogTitleAdapter.OnClickItem): Builder<D> {
            mDialog!!.titleAdapter.setOnClickItem(itemClick)
            return this
        }

        /**
         * @desc:   点击添加自定义
         */
        fun setOnClickFunctionCustom(listener: ((view: View, dialog: TaggedPopup) -> Unit)?): Builder<D> {
            mDialog!!.clickHomeWorkFunctionCustom = listener
            return this
        }
    }
}
