/*
 * Shows a work-type picker as a right-to-left dialog whose content is a
 * WorkspaceShitCompanyWorkTypeListView. Each setter forwards its value to that view and returns
 * the dialog for chaining. The view's close action cancels the dialog, and dismiss destroys the
 * view.
 */
package com.jz.workspace.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean
import com.jz.workspace.ui.labor.widget.WorkspaceShitCompanyWorkTypeListView

class CompanyWorkTypeDialog(context: Context): CompanyRightToLeftBaseDialog(context) {
    private val shitView = WorkspaceShitCompanyWorkTypeListView(context)
    
    init {
        // Closing from inside the list view cancels the dialog.
        shitView.setClose {
            cancel()
        }
    }
    
    fun setSelectData(select: List<LaborListShitChildBean>): CompanyWorkTypeDialog {
        shitView.setSelectData(select)
        return this
    }

    fun initIntentData(bundle: Bundle): CompanyWorkTypeDialog {
        shitView.initIntentData(bundle)
        return this
    }
    
    /**
     * Forwards the single-selection flag to the list view.
     */
    fun setSingleSelect(mode:Boolean):CompanyWorkTypeDialog{
        shitView.setSingleSelect(mode)
        return this
    }

    fun setSureResult(sure: (result: List<LaborListShitChildBean>) -> Unit): CompanyWorkTypeDialog {
        shitView.setSure(sure)
        return this
    }
    
    override fun getContentView(): View {
        return shitView
    }

    /**
     * The view is destroyed only after the dialog has been dismissed.
     */
    override fun dismiss() {
        super.dismiss()
        shitView.destroy()
    }
}
