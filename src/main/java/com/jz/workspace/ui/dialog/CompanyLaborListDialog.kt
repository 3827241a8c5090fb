/*
 * Right-to-left dialog that shows one of two labor list views, chosen by which constructor runs:
 * the one-argument form builds a WorkspaceShitCompanyLaborListView in shitView, and the
 * three-argument form builds a WorkspaceShitCompanyJoinLaborListView in shitView2, seeded with
 * worker id and enter status. Every fluent setter forwards to both fields through safe calls, so
 * only the built view is touched. The base onCreate takes whichever view exists from
 * getContentView, and dismiss destroys it afterwards.
 */
package com.jz.workspace.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.jz.workspace.ui.labor.bean.LaborGroupListShitChildBean
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean
import com.jz.workspace.ui.labor.widget.WorkspaceShitCompanyJoinLaborListView
import com.jz.workspace.ui.labor.widget.WorkspaceShitCompanyLaborListView

class CompanyLaborListDialog : CompanyRightToLeftBaseDialog {
    /**
     * The close callback calls cancel(), which on an Android Dialog ends in dismiss(), so the view
     * is destroyed there too.
     */
    constructor(context: Context) : super(context) {
        shitView = WorkspaceShitCompanyLaborListView(context)
        shitView?.setClose {
            cancel()
        }
    }

    /**
     * enterStatus has no default, so a two-argument call must name enterStatus; a positional call
     * needs all three arguments.
     */
    constructor(context: Context, workerId: Int? = null, enterStatus: Int?) : super(context) {
        shitView2 = WorkspaceShitCompanyJoinLaborListView(context)
        shitView2?.enterStatus = enterStatus
        shitView2?.workerId = workerId
        shitView2?.setClose {
            cancel()
        }
    }

    /**
     * Property initializers run before any secondary constructor body, so these null assignments
     * do not erase the view a constructor just built.
     */
    private var shitView: WorkspaceShitCompanyLaborListView? = null
    private var shitView2: WorkspaceShitCompanyJoinLaborListView? = null

    /**
     * Writes workerUid on the labor view but workerId on the join view, replacing the
     * constructor's value; calling it with no argument sets it to null.
     */
    fun setWorkerUid(workerUid: Int? = null): CompanyLaborListDialog {
        shitView?.workerUid = workerUid
        shitView2?.workerId = workerUid
        return this
    }

    fun setSelectData(select: List<LaborGroupListShitChildBean>): CompanyLaborListDialog {
        shitView?.setSelectData(select)
        shitView2?.setSelectData(select)
        return this
    }

    fun initIntentData(bundle: Bundle): CompanyLaborListDialog {
        shitView?.initIntentData(bundle)
        shitView2?.initIntentData(bundle)
        return this
    }


    fun setSureResult(sure: (List<LaborGroupListShitChildBean>) -> Unit): CompanyLaborListDialog {
        shitView?.setSure(sure)
        shitView2?.setSure(sure)
        return this
    }



    fun setProject(laborListShitChildBean: List< LaborListShitChildBean>):CompanyLaborListDialog{
        shitView?.setProject(laborListShitChildBean)
        shitView2?.setProject(laborListShitChildBean)
        return this
    }
    /**
     * 多选 为false
     */
    fun setSingleSelect(mode: Boolean): CompanyLaborListDialog {
        shitView?.setSingleSelect(mode)
        shitView2?.setSingleSelect(mode)
        return this
    }


    fun setEmptyText(str: String): CompanyLaborListDialog {
        shitView?.setEmptyText(str)
        shitView2?.setEmptyText(str)
        return this
    }

    /**
     * Each constructor assigns exactly one field, so the blank View fallback is never reached from
     * these constructors.
     */
    override fun getContentView(): View {
        return shitView ?: shitView2 ?: View(context)
    }


    /**
     * The views are destroyed only after the base dismiss has run.
     */
    override fun dismiss() {
        super.dismiss()
        shitView?.destroy()
        shitView2?.destroy()
    }
}
