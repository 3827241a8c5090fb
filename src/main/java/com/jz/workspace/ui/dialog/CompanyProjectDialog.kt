/*
 * Right-to-left dialog for picking projects, built the same way as the labor dialog: the
 * one-argument constructor fills shitView with a WorkspaceShitCompanyProjectListView, and the
 * worker constructor fills shitView2 with a WorkspaceShitCompanyJoinProjectListView that carries a
 * required worker id. Setters forward to both fields through safe calls and return the dialog for
 * chaining.
 */
package com.jz.workspace.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean
import com.jz.workspace.ui.labor.widget.WorkspaceShitCompanyJoinProjectListView
import com.jz.workspace.ui.labor.widget.WorkspaceShitCompanyProjectListView

class CompanyProjectDialog : CompanyRightToLeftBaseDialog {
    constructor(context: Context) : super(context) {
        shitView = WorkspaceShitCompanyProjectListView(context)
        shitView?.setClose {
            cancel()
        }
    }
    /**
     * Although it is declared between the constructors, this initializer still runs before either
     * constructor body.
     */
    private var shitView2: WorkspaceShitCompanyJoinProjectListView? = null
    /**
     * workerId is a non-null Int here, unlike the labor dialog, so callers must always supply one.
     */
    constructor(context: Context, workerId: Int) : super(context) {
        shitView2 = WorkspaceShitCompanyJoinProjectListView(context)
        shitView2?.workerId = workerId
        shitView2?.setClose {
            cancel()
        }
    }

    private var shitView: WorkspaceShitCompanyProjectListView? = null

    fun setSelectData(select: List<LaborListShitChildBean>): CompanyProjectDialog{
        shitView?.setSelectData(select)
        shitView2?.setSelectData(select)
        return this
    }

    fun initIntentData(bundle: Bundle): CompanyProjectDialog {
        shitView?.initIntentData(bundle)
        shitView2?.initIntentData(bundle)
        return this
    }



    fun setSureResult(sure: (List<LaborListShitChildBean>) -> Unit): CompanyProjectDialog {
        shitView?.setSure(sure)
        shitView2?.setSure(sure)
        return this
    }

    fun setSingleSelect(mode:Boolean):CompanyProjectDialog{
        shitView?.setSingleSelect(mode)
        shitView2?.setSingleSelect(mode)
        return this
    }

    /**
     * The views name this setNoDataTxt; the dialog keeps the setEmptyText name used by the labor
     * dialog.
     */
    fun setEmptyText(str:String): CompanyProjectDialog {
        shitView?.setNoDataTxt(str)
        shitView2?.setNoDataTxt(str)
        return this
    }

    override fun getContentView(): View {
        // Exactly one field is set by each constructor, so the blank View is only a non-null
        // fallback.
        return shitView ?: shitView2 ?: View(context)
    }


    override fun dismiss() {
        super.dismiss()
        shitView?.destroy()
        shitView2?.destroy()
    }
}
