/*
 * Builds the project type screen's binding by reflectively calling its static inflate method, then
 * sets its root as the activity content.
 */
package com.jz.workspace.ui.project.activity

import android.app.Activity
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.torlanex.workspaceimpl.databinding.WorkspaceActivityProjectTypeBinding

class ProjectTypeBindingInflater(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        val m = WorkspaceActivityProjectTypeBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
        // The receiver is null because inflate is a static method.
        val r = m.invoke(null, layoutInflater) as WorkspaceActivityProjectTypeBinding
        activity.setContentView(r.root)
        return r
    }
}
