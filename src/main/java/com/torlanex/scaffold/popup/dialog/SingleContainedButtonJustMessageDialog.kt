/*
 * A centered message dialog with one action button, configured through its Builder. The Builder
 * setters write straight into the dialog that the base Builder creates, and applyUiAttrs later
 * copies the message and button text into the views. A button click is routed to the base class's
 * default listener handling.
 */
package com.torlanex.scaffold.popup.dialog

import android.content.Context
import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldDialogSingleContainedButtonJustMessageBinding

/**
 * 只有一个按钮的 message 弹窗。
 */
class SingleContainedButtonJustMessageDialog(context: Context) :
    CenterDialog(context, R.style.ScaffoldDialogCenterWithBackground) {

    private val viewBinding by lazy {
        ScaffoldDialogSingleContainedButtonJustMessageBinding.inflate(layoutInflater)
    }

    private var message: CharSequence? = null

    private var buttonText: CharSequence? = null

    init {
        // Setting the content view at construction forces the lazy binding to inflate before any
        // Builder setter runs.
        setContentView(viewBinding.root)
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        viewBinding.run {
            tvMessage.text = message
            btAction.text = buttonText
            btAction.setOnClickListener {
                dispatchViewClickingToDefaultListener(it)
            }
        }
    }

    class Builder(context: Context) : CenterDialog.Builder<SingleContainedButtonJustMessageDialog>({
        SingleContainedButtonJustMessageDialog(context)
    }) {
        // The value reaches the view only when applyUiAttrs runs, and a null message leaves the
        // text empty.
        fun setMessage(message: CharSequence?): Builder {
            (mDialog as SingleContainedButtonJustMessageDialog).message = message
            return this
        }

        fun setButtonText(text: String?): Builder {
            (mDialog as SingleContainedButtonJustMessageDialog).buttonText = text
            return this
        }
    }
}
