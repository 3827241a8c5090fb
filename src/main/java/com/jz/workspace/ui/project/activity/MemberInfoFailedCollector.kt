/*
 * Closes the activity when a true failure flag arrives.
 */
package com.jz.workspace.ui.project.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 收到 true 调用 finish()。
 */
class MemberInfoFailedCollector(
    private val activity: ProjectMemberInfoActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(b: Boolean) {
        // false emissions are ignored, leaving the page open.
        if (b) {
            activity.finish()
        }
    }
}
