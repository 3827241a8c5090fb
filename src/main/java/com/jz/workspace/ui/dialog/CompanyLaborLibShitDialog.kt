/*
 * Wraps a WorkspaceShitCompanyLaborLibView in a right-to-left base dialog for confirming one
 * LaborListShitBean. Chained setters forward the bundle, an optional preselection and the confirm
 * callback to the view. The view's close action cancels the dialog, and this class adds no dismiss
 * handling of its own.
 */
package com.jz.workspace.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View

import com.jz.workspace.ui.labor.bean.LaborListShitBean
import com.jz.workspace.ui.labor.widget.WorkspaceShitCompanyLaborLibView

class CompanyLaborLibShitDialog(context: Context) : CompanyRightToLeftBaseDialog(context) {

    private val shitView: WorkspaceShitCompanyLaborLibView = WorkspaceShitCompanyLaborLibView(context)

    init {
        shitView.setClose {
            cancel()
        }
    }

    fun initIntentData(bundle: Bundle): CompanyLaborLibShitDialog {
        shitView.initIntentData(bundle)
        return this
    }

    fun setSure(sure: (LaborListShitBean) -> Unit): CompanyLaborLibShitDialog {
        shitView.setSure(sure)
        return this
    }

    /**
     * A null selection is passed to the view unchanged.
     */
    fun setSelectData(data: LaborListShitBean?): CompanyLaborLibShitDialog {
        shitView.setSelectData(data)
        return this
    }


    override fun getContentView(): View {
        return shitView
    }

}
