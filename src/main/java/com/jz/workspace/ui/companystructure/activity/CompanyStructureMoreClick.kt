/*
 * Click listener that ignores the clicked view and opens the activity's more dialog.
 */
package com.jz.workspace.ui.companystructure.activity

import android.view.View

internal class CompanyStructureMoreClick(
    private val activity: CompanyStructureActivity,
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.showMoreDialog()
    }
}
