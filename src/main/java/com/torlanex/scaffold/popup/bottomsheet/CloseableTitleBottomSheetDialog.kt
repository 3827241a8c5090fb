/*
 * Shows a bottom sheet whose content is a title row with a cancel view. The binding is inflated
 * and set as the dialog's content when the dialog is constructed. The Builder only stores the
 * title on the dialog. applyUiAttrs later copies that title into tvTitle and makes tvCancel
 * dismiss the dialog.
 */
package com.torlanex.scaffold.popup.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import androidx.core.util.Supplier
import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldBottomContentCloseableTitleBinding
import com.torlanex.scaffold.singleClick
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged

open class CloseableTitleBottomSheetDialog(context: Context) : BottomSheetDialogTagged(context, R.style.ScaffoldBottomSheetDialogTransparent_DisableDrag) {
    protected var mTitleText: CharSequence? = null
    /**
     * Inflated without a parent and installed as content during construction, so its views are
     * reachable before applyUiAttrs first runs.
     */
    protected var closeableTitleBinding: ScaffoldBottomContentCloseableTitleBinding = ScaffoldBottomContentCloseableTitleBinding.inflate(LayoutInflater.from(context)).also {
        setContentView(it.root)
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        closeableTitleBinding.run {
            setTextToView(tvTitle, mTitleText)
            tvCancel.singleClick { dismissPopup() }
        }
    }

    open class Builder<D : CloseableTitleBottomSheetDialog>(supplier: Supplier<D>) :
        BottomSheetDialogTagged.Builder<D>(supplier) {

        fun setTitleText(titleText: CharSequence?) = apply {
            // Only stored here; the text reaches tvTitle when applyUiAttrs next runs, so set it
            // before that point.
            mDialog!!.mTitleText = titleText
        }
    }
}
