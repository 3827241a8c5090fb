/*
 * Wraps a WorkspaceShitCompanyCommentListView in a right-to-left base dialog. Chained setters pass
 * the bundle, the preselected items and a confirm callback to the view. The view's close action
 * cancels the dialog, and dismissing the dialog destroys the view.
 */
package com.jz.workspace.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View

import com.jz.workspace.ui.labor.bean.LaborListShitChildBean
import com.jz.workspace.ui.labor.widget.WorkspaceShitCompanyCommentListView

class CompanyCommentDialog(context: Context) : CompanyRightToLeftBaseDialog(context) {

    private val shitView: WorkspaceShitCompanyCommentListView = WorkspaceShitCompanyCommentListView(context)

    init {
        shitView.setClose {
            cancel()
        }
    }

    fun initIntentData(bundle: Bundle): CompanyCommentDialog {
        shitView.initIntentData(bundle)
        return this
    }

    fun setSelectData(select: List<LaborListShitChildBean>): CompanyCommentDialog {
        shitView.setSelectData(select)
        return this
    }

    fun setSureResult(sure: (List<LaborListShitChildBean>) -> Unit): CompanyCommentDialog {
        shitView.setSure(sure)
        return this
    }

    override fun getContentView(): View {
        return shitView
    }

    /**
     * Dialog.cancel also dismisses, so the view's close action ends here too. The view is
     * destroyed only after the base dismiss has run.
     */
    override fun dismiss() {
        super.dismiss()
        shitView.destroy()
    }
}
