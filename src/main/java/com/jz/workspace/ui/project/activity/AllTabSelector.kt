/*
 * Click handler that asks the activity to select the All tab.
 */
package com.jz.workspace.ui.project.activity

import android.view.View

import com.torlanex.workspaceimpl.databinding.WorkspaceActivityProjectTypeBinding

internal class AllTabSelector(
    private val binding: WorkspaceActivityProjectTypeBinding,
    private val activity: ProjectTypeActivity
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Clicks on the already selected tab return early without calling selectTab.
        if (binding.tvAll.isSelected) {
            return
        }
        activity.selectTab(binding.tvAll)
    }
}
