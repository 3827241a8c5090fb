/*
 * Builds the project type screen's binding by calling its static inflate method through
 * reflection, then shows the binding's root as the activity's content.
 */
package com.jz.workspace.ui.project.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityProjectTypeBinding

class ProjectUnitActivitySpecialInflate(private val activity: Activity) :
    Function0<ViewBinding> {

    override fun invoke(): ViewBinding {
        // The method is looked up by name and by its LayoutInflater parameter, and null is passed
        // as the receiver because inflate is static.
        val binding = WorkspaceActivityProjectTypeBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, activity.layoutInflater) as WorkspaceActivityProjectTypeBinding
        activity.setContentView(binding.root)
        return binding
    }

}
