/*
 * Shows a centered dialog with close, confirm and auth buttons, each forwarding its click to the
 * base dialog's default dispatch, and exposes the auth button's id; the nested Builder supplies a
 * factory that constructs this dialog.
 */
package com.torlanex.workerimpl.ui.dialog

import android.content.Context

import com.torlanex.scaffold.popup.dialog.CenterDialog
import com.torlanex.workerimpl.databinding.WorkerDialogWokerRealNameAuthForUnauthBinding

class WorkerRealNameAuthForUnAuthDialog constructor(context: Context) :
    CenterDialog(context, com.torlanex.scaffold.R.style.ScaffoldDialogCenterWithBackground) {

    private val mViewBinding:WorkerDialogWokerRealNameAuthForUnauthBinding by lazy {
        WorkerDialogWokerRealNameAuthForUnauthBinding.inflate(layoutInflater)
    }

    init {
        setContentView(mViewBinding.root)
    }

    /**
     * Read from the binding on each access, so callers can compare a clicked view's id against the
     * auth button, since all three buttons share one dispatch path.
     */
    val authBtId: Int get() = mViewBinding.btAuth.id

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        mViewBinding.ibClose.setOnClickListener {
            dispatchViewClickingToDefaultListener(it)
        }
        mViewBinding.btConfirm.setOnClickListener {
            dispatchViewClickingToDefaultListener(it)
        }
        mViewBinding.btAuth.setOnClickListener {
            dispatchViewClickingToDefaultListener(it)
        }
    }

    class Builder(context: Context) :
        CenterDialog.Builder<WorkerRealNameAuthForUnAuthDialog>({
            WorkerRealNameAuthForUnAuthDialog(context)
        }) {

    }
}
