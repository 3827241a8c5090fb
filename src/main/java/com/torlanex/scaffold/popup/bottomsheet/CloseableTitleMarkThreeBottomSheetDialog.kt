/*
 * Works like the other closeable-title sheet but with its own layout, whose close view is tvClose.
 * The binding becomes the content as soon as the dialog is built. The title set through the
 * Builder is kept on the dialog until applyUiAttrs writes it into tvTitle and wires the close view
 * to dismiss the sheet.
 */
package com.torlanex.scaffold.popup.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import androidx.core.util.Supplier
import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldBottomCloseableTitleMarkThreeBinding
import com.torlanex.scaffold.singleClick
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged

open class CloseableTitleMarkThreeBottomSheetDialog(context: Context) : BottomSheetDialogTagged(context, R.style.ScaffoldBottomSheetDialogTransparent_DisableDrag) {
    protected var mTitleText: CharSequence? = null
    /**
     * Created and set as content in the initializer, so subclasses can use its views from
     * construction onward.
     */
    protected var closeableTitleBinding: ScaffoldBottomCloseableTitleMarkThreeBinding = ScaffoldBottomCloseableTitleMarkThreeBinding.inflate(LayoutInflater.from(context)).also {
        setContentView(it.root)
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        closeableTitleBinding.run {
            setTextToView(tvTitle, mTitleText)
            tvClose.singleClick { dismissPopup() }
        }
    }

    open class Builder<D : CloseableTitleMarkThreeBottomSheetDialog>(supplier: Supplier<D>) :
        BottomSheetDialogTagged.Builder<D>(supplier) {

        fun setTitleText(titleText: CharSequence?) = apply {
            // Stored only; tvTitle shows it once applyUiAttrs runs afterwards.
            mDialog!!.mTitleText = titleText
        }
    }
}
