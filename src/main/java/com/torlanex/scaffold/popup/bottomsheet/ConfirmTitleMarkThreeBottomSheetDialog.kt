/*
 * Shows a bottom sheet with a title plus cancel and confirm views. The layout is inflated and made
 * the content during construction. The Builder stores the title, and applyUiAttrs writes it into
 * tvTitle and wires both buttons. Neither button dismisses the sheet itself; each click is
 * forwarded to dispatchViewClickingToDefaultListener with the clicked view.
 */
package com.torlanex.scaffold.popup.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import androidx.core.util.Supplier
import com.growingio.android.sdk.autoburry.VdsAgent
import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldBottomConfirmableTitleBinding
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged

open class ConfirmTitleMarkThreeBottomSheetDialog(context: Context) : BottomSheetDialogTagged(context, R.style.ScaffoldBottomSheetDialogTransparent_DisableDrag) {
    protected var mTitleText: CharSequence? = null
    /**
     * Holds the confirmable layout despite its name; it is set as content in the initializer.
     */
    protected var closeableTitleBinding: ScaffoldBottomConfirmableTitleBinding = ScaffoldBottomConfirmableTitleBinding.inflate(LayoutInflater.from(context)).also {
        setContentView(it.root)
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        closeableTitleBinding.run {
            setTextToView(tvTitle, mTitleText)
            // Cancel and confirm share identical handlers. The clicked view is passed first to
            // VdsAgent.lambdaOnClick and then to the default-listener dispatch, so the two buttons
            // are told apart only by that view argument.
            tvCancel.setOnClickListener {
                VdsAgent.lambdaOnClick(it)
                dispatchViewClickingToDefaultListener(it)
            }
            tvConfirm.setOnClickListener {
                VdsAgent.lambdaOnClick(it)
                dispatchViewClickingToDefaultListener(it)
            }
        }
    }

    open class Builder<D : ConfirmTitleMarkThreeBottomSheetDialog>(supplier: Supplier<D>) :
        BottomSheetDialogTagged.Builder<D>(supplier) {

        fun setTitleText(titleText: CharSequence?) = apply {
            // Stored only; the text appears in tvTitle when applyUiAttrs runs.
            mDialog!!.mTitleText = titleText
        }
    }
}
