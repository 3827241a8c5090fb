/*
 * Click handler for the "disable" tab that asks the activity to make that tab the selected one.
 */
package com.jz.workspace.ui.project.activity

import android.view.View
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityProjectTypeBinding

internal class ProjectUnitActivityPreActiveTvDisable(
    private val binding: WorkspaceActivityProjectTypeBinding,
    private val activity: ProjectUnitActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Tapping the tab that is already selected returns early, so selectTab is not run again.
        if (binding.tvDisable.isSelected) return
        activity.selectTab(binding.tvDisable)
    }

}
