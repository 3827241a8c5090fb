/*
 * Click handler that has the activity switch to the tvEnable tab.
 */
package com.jz.workspace.ui.project.activity

import android.view.View

import com.torlanex.workspaceimpl.databinding.WorkspaceActivityProjectTypeBinding

internal class EnableTabSelector(
    private val binding: WorkspaceActivityProjectTypeBinding,
    private val activity: ProjectTypeActivity
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // A repeated click on the selected tvEnable tab returns before selectTab runs.
        if (binding.tvEnable.isSelected) {
            return
        }
        activity.selectTab(binding.tvEnable)
    }
}
