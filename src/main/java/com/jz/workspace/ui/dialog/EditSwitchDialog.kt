/*
 * Adds a labeled on/off switch to the edit-text dialog's content area. The Builder stores the
 * label pair, the starting state and a change listener on the dialog. applyUiAttrs applies the
 * starting state, then keeps switchCheck, the label and the listener in step with each toggle.
 */
package com.jz.workspace.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.util.Supplier
import com.torlanex.scaffold.popup.dialog.EditTextErrorDoubleContainedButtonWctDialog
import com.torlanex.scaffold.widget.ScaffoldSwitchView
import com.torlanex.workspaceimpl.databinding.WorkspaceDialogSwitchBtnBinding

class EditSwitchDialog(context: Context) : EditTextErrorDoubleContainedButtonWctDialog(context) {
    /**
     * Inflated into the parent dialog's content root, so the switch row appears inside the edit
     * dialog's layout.
     */
    private val binding = WorkspaceDialogSwitchBtnBinding.inflate(LayoutInflater.from(context), mContentEditBinding.root)
    /**
     * first is the label shown when the switch is on, and second is the label shown when it is
     * off; when null, the label is never set.
     */
    private var switchTitle:Pair<String,String>? = null
    private var switchCheck:Boolean = false
    private var onCheckListener : ((checked: Boolean) -> Unit)? = null
    
    override fun applyUiAttrs() {
        super.applyUiAttrs()
        switchTitle?.let {
            // Shows the label for the starting state and sets the switch to match it before any
            // listener is attached.
            setTextToView(binding.tvSwitchName, if (switchCheck) it.first else it.second)
        }
        binding.switchView.toggleSwitch(switchCheck)
        binding.switchView.setOnStateChangedListener(object : ScaffoldSwitchView.OnStateChangedListener {
            // The view is toggled by hand, then the stored state and label are updated, and the
            // listener runs last with the new value.
            override fun toggleToOn(view: ScaffoldSwitchView?) {
                view?.toggleSwitch(true)
                switchCheck = true
                switchTitle?.let {
                    setTextToView(binding.tvSwitchName, it.first)
                }
                onCheckListener?.invoke(switchCheck)
            }

            override fun toggleToOff(view: ScaffoldSwitchView?) {
                view?.toggleSwitch(false)
                switchCheck = false
                switchTitle?.let {
                    setTextToView(binding.tvSwitchName, it.second)
                }
                onCheckListener?.invoke(switchCheck)
            }

        })
    }

    /**
     * Each setter casts mDialog to EditSwitchDialog so it can write the private fields before the
     * dialog is shown.
     */
    class Builder(supplier: Supplier<EditSwitchDialog>) : EditTextErrorDoubleContainedButtonWctDialog.Builder<EditSwitchDialog>(supplier) {

        fun setSwitchTitle(title: Pair<String, String>?): Builder {
            (mDialog as EditSwitchDialog).switchTitle = title
            return this
        }

        fun setSwitchCheck(check: Boolean): Builder {
            (mDialog as EditSwitchDialog).switchCheck = check
            return this
        }

        fun setOnCheckListener(onCheckListener: (checked: Boolean) -> Unit): Builder {
            (mDialog as EditSwitchDialog).onCheckListener = onCheckListener
            return this
        }
    }
}
