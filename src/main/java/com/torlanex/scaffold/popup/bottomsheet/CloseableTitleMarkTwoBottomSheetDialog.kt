/*
 * Shows a bottom sheet with a title and a close view, using the closeable-title layout. The layout
 * is inflated and attached when the dialog is constructed. The Builder saves the title on the
 * dialog, and applyUiAttrs later puts it into tvTitle and makes tvClose dismiss the sheet.
 */
package com.torlanex.scaffold.popup.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import androidx.core.util.Supplier
import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldBottomCloseableTitleBinding
import com.torlanex.scaffold.singleClick
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged

open class CloseableTitleMarkTwoBottomSheetDialog(context: Context) : BottomSheetDialogTagged(context, R.style.ScaffoldBottomSheetDialogTransparent_DisableDrag) {
    protected var mTitleText: CharSequence? = null
    /**
     * Set as content in the initializer, before any applyUiAttrs call can read its views.
     */
    protected var closeableTitleBinding: ScaffoldBottomCloseableTitleBinding = ScaffoldBottomCloseableTitleBinding.inflate(LayoutInflater.from(context)).also {
        setContentView(it.root)
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        closeableTitleBinding.run {
            setTextToView(tvTitle, mTitleText)
            tvClose.singleClick { dismissPopup() }
        }
    }

    open class Builder<D : CloseableTitleMarkTwoBottomSheetDialog>(supplier: Supplier<D>) :
        BottomSheetDialogTagged.Builder<D>(supplier) {

        fun setTitleText(titleText: CharSequence?) = apply {
            // Kept on the dialog until applyUiAttrs copies it into tvTitle.
            mDialog!!.mTitleText = titleText
        }
    }
}
