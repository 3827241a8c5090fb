/*
 * Applies a saved admin-role change. On true it flips the switch, copies the new state into the
 * current member bean, refreshes the modify button and broadcasts the id and is_admin pair.
 * clearSaveRoleSuccess runs for both true and false.
 */
package com.jz.workspace.ui.project.activity

import com.jz.basic.databus.DataBus
import com.jz.workspace.ui.project.viewmodel.ProjectMemberInfoViewModel
import kotlinx.coroutines.flow.FlowCollector

class SaveRoleSuccessCollector(
    private val activity: ProjectMemberInfoActivity,
    private val viewModel: ProjectMemberInfoViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.viewBinding.switchView.apply { isOpened = !isOpened }
            // is_admin is read from the switch after it has been flipped, so this step must stay
            // after the toggle above.
            viewModel.memberInfo.value?.apply {
                is_admin = if (activity.viewBinding.switchView.isOpened) 1 else 0
            }
            viewModel.memberInfo.value?.let { activity.setModifyBtnVisible(it) }
            DataBus.instance().with("modify_project_admin")
                .postData(Pair(viewModel.id, viewModel.memberInfo.value?.is_admin))
        }
        viewModel.clearSaveRoleSuccess()
    }
}
