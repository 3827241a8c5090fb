/*
 * Supplies the project status activity's view binding on demand. Each call finds the binding
 * class's static inflate(LayoutInflater) method by reflection and invokes it with the activity's
 * inflater. It then sets the binding root as the activity's content view and returns the binding.
 */
package com.jz.workspace.ui.project.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityProjectStatusBinding

class ProjectStatusBindingInflater(private val activity: Activity) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        val method =
            WorkspaceActivityProjectStatusBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java
            )
        // The receiver is null because inflate is a static method.
        val invoke = method.invoke(null, layoutInflater)
        if (invoke == null) {
            throw NullPointerException("null cannot be cast to non-null type com.torlanex.workspaceimpl.databinding.WorkspaceActivityProjectStatusBinding")
        }
        val binding = invoke as WorkspaceActivityProjectStatusBinding
        activity.setContentView(binding.root)
        return binding
    }
}
