/*
 * Click handler that asks the activity to make tvDisable the selected tab.
 */
package com.jz.workspace.ui.project.activity

import android.view.View

import com.torlanex.workspaceimpl.databinding.WorkspaceActivityProjectTypeBinding

internal class DisableTabSelector(
    private val binding: WorkspaceActivityProjectTypeBinding,
    private val activity: ProjectTypeActivity
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Clicks while tvDisable is already selected return early, skipping selectTab.
        if (binding.tvDisable.isSelected) {
            return
        }
        activity.selectTab(binding.tvDisable)
    }
}
