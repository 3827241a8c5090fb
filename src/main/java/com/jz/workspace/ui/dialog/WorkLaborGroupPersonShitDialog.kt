/*
 * Shows a labor-group member filter view in a right-to-left sliding dialog. The chainable setters
 * return the dialog and forward to that view, and its close action cancels the dialog.
 */
package com.jz.workspace.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View

import com.jz.workspace.ui.labor.bean.LaborGroupDetailFilterBean
import com.jz.workspace.ui.labor.widget.WorkspaceShitLaborGroupPersonView

class WorkLaborGroupPersonShitDialog(context: Context) : CompanyRightToLeftBaseDialog(context) {

    private val shitView: WorkspaceShitLaborGroupPersonView = WorkspaceShitLaborGroupPersonView(context).apply {
        setClose {
            this@WorkLaborGroupPersonShitDialog.cancel()
        }
    }

    override fun getContentView(): View {
        return shitView
    }

    override fun dismiss() {
        super.dismiss()
        // The view is destroyed only after the dialog has been dismissed.
        shitView.destroy()
    }

    fun initIntentData(bundle: Bundle) = apply {
        shitView.initIntentData(bundle)
    }

    /**
     * Wraps the caller's callback so the view gets a lambda it can call with the chosen filter,
     * which may be null.
     */
    fun setSure(sure: (LaborGroupDetailFilterBean?) -> Unit?) = apply {
        shitView.setSure { sure(it) }
    }

    fun setSelectData(data: LaborGroupDetailFilterBean?) = apply {
        shitView.setSelectData(data)
    }

    fun loadData() = apply {
        shitView.loadData()
    }

}
