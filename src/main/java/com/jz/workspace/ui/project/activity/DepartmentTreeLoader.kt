/*
 * Answers department tree load requests by handing the result listener straight to the view model,
 * which reports back through it.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.ui.company.i.LoadTreeListener
import com.jz.workspace.ui.company.i.LoadTreeResultListener
import com.jz.workspace.ui.project.viewmodel.ProjectMemberInfoViewModel

/**
 * 通过 ViewModel 加载部门树。
 */
internal class DepartmentTreeLoader(
    private val activity: ProjectMemberInfoActivity,
) : LoadTreeListener {
    /**
     * Requires the activity's mViewModel to be a ProjectMemberInfoViewModel, because the cast is
     * unchecked and throws otherwise.
     */
    override fun loadTree(result: LoadTreeResultListener) {
        (activity.mViewModel as ProjectMemberInfoViewModel).getDepartmentTreeResult(result)
    }
}
