/*
 * Wraps a WorkspaceShitCompanyLaborBlackView in a right-to-left base dialog for confirming one
 * LaborBlackListShitBean. Chained setters forward the bundle, an optional preselection and the
 * confirm callback to the view. loadData asks the view to load. Any dismiss, including a cancel
 * from the close action, destroys the view.
 */
package com.jz.workspace.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View

import com.jz.workspace.ui.labor.bean.LaborBlackListShitBean
import com.jz.workspace.ui.labor.widget.WorkspaceShitCompanyLaborBlackView

class CompanyLaborBlackShitDialog(context: Context) : CompanyRightToLeftBaseDialog(context) {

    private val shitView: WorkspaceShitCompanyLaborBlackView = WorkspaceShitCompanyLaborBlackView(context)

    init {
        shitView.setClose {
            cancel()
        }
    }

    fun initIntentData(bundle: Bundle): CompanyLaborBlackShitDialog {
        shitView.initIntentData(bundle)
        return this
    }

    fun setSure(sure: (LaborBlackListShitBean) -> Unit): CompanyLaborBlackShitDialog {
        shitView.setSure(sure)
        return this
    }

    /**
     * The selection may be null, and null is passed to the view unchanged.
     */
    fun setSelectData(data: LaborBlackListShitBean?): CompanyLaborBlackShitDialog {
        shitView.setSelectData(data)
        return this
    }

    fun loadData(): CompanyLaborBlackShitDialog {
        shitView.loadData()
        return this
    }

    override fun getContentView(): View {
        return shitView
    }

    override fun dismiss() {
        // The base dismiss runs first, and only then is the view destroyed.
        super.dismiss()
        shitView.destroy()
    }
}
