/*
 * Callback that shows the common toast 已移动 (moved) on the given activity.
 */
package com.jz.workspace.ui.companystructure.activity

import com.jz.common.toastCommon

internal class CompanyStructureMovedToast(
    private val activity: CompanyStructureActivity,
) : () -> Unit {
    override fun invoke() {
        activity.toastCommon("已移动", true)
    }
}
