/*
 * Creates the project member info view binding on demand, installs its root as the activity's
 * content view and returns the binding for later view access.
 */
package com.jz.workspace.ui.project.activity

import android.app.Activity
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.torlanex.workspaceimpl.databinding.WorkspaceActivityProjectMemberInfoBinding

import kotlin.jvm.functions.Function0

/**
 * 通过反射调用 inflate() 创建 ViewBinding, 并设为 Activity 的内容视图。
 */
class InflateActivityBinding(
    private val activity: Activity,
) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        // Finds the static inflate(LayoutInflater) method by reflection; the null receiver works
        // because the method is static, and the result is cast to the concrete binding type.
        val binding = WorkspaceActivityProjectMemberInfoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as WorkspaceActivityProjectMemberInfoBinding
        // Each invoke inflates a new binding and replaces whatever content view was set before.
        activity.setContentView(binding.root)
        return binding
    }
}
