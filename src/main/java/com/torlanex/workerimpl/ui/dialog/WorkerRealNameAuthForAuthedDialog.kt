/*
 * Shows a centered dialog with a close button and a confirm button, both of whose clicks are
 * forwarded to the base dialog's default click dispatch; the nested Builder hands the base builder
 * a factory that constructs this dialog.
 */
package com.torlanex.workerimpl.ui.dialog

import android.content.Context

import com.torlanex.scaffold.popup.dialog.CenterDialog
import com.torlanex.workerimpl.databinding.WorkerDialogWokerRealNameAuthForAuthedBinding

class WorkerRealNameAuthForAuthedDialog constructor(context: Context) :
    CenterDialog(context, com.torlanex.scaffold.R.style.ScaffoldDialogCenterWithBackground) {

    /**
     * Inflated on first access, which happens in init when the binding root becomes the content
     * view.
     */
    private val mViewBinding:WorkerDialogWokerRealNameAuthForAuthedBinding by lazy {
        WorkerDialogWokerRealNameAuthForAuthedBinding.inflate(layoutInflater)
    }

    init {
        setContentView(mViewBinding.root)
    }


    override fun applyUiAttrs() {
        super.applyUiAttrs()
        mViewBinding.ibClose.setOnClickListener {
            dispatchViewClickingToDefaultListener(it)
        }
        mViewBinding.btConfirm.setOnClickListener {
            dispatchViewClickingToDefaultListener(it)
        }
    }


    class Builder(context: Context) :
        CenterDialog.Builder<WorkerRealNameAuthForAuthedDialog>({
            WorkerRealNameAuthForAuthedDialog(context)
        }) {


    }
}
