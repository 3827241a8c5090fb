/*
 * Wraps a WorkspaceBelongLaborCompanyListView in a right-to-left base dialog and forwards each
 * setup call to it. The setters return the dialog so they can be chained, and all of them reach
 * the single view built at construction. The view's close action cancels the dialog, and
 * refreshHttp makes the view request its data again.
 */
package com.jz.workspace.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View

import com.jz.workspace.ui.labor.bean.BelongLaborCompanyBean
import com.jz.workspace.ui.labor.widget.WorkspaceBelongLaborCompanyListView

class BelongLaborCompanyListDialog(context: Context) : CompanyRightToLeftBaseDialog(context) {

    private val shitView: WorkspaceBelongLaborCompanyListView = WorkspaceBelongLaborCompanyListView(context)

    init {
        shitView.setClose {
            cancel()
        }
    }

    fun setSelectData(select: List<BelongLaborCompanyBean>): BelongLaborCompanyListDialog {
        shitView.setSelectData(select)
        return this
    }

    fun initIntentData(bundle: Bundle): BelongLaborCompanyListDialog {
        shitView.initIntentData(bundle)
        return this
    }

    fun setSureResult(sure: (List<BelongLaborCompanyBean>) -> Unit): BelongLaborCompanyListDialog {
        shitView.setSure(sure)
        return this
    }

    fun setSingleSelect(mode: Boolean): BelongLaborCompanyListDialog {
        shitView.setSingleSelect(mode)
        return this
    }


    fun refreshHttp() {
        shitView.requestHttp()
    }

    /**
     * Returns the same instance on every call, so any state set through the setters stays on the
     * view that is shown.
     */
    override fun getContentView(): View {
        return shitView
    }

}
