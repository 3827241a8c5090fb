/*
 * Supplies a shared no-argument callback whose invocation does nothing at all.
 */
package com.jz.workspace.ui.companystructure.activity

internal object CompanyStructureEmptyAction : () -> Unit {
    override fun invoke() {
        // 无操作
    }
}
