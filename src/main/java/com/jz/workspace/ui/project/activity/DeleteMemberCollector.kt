/*
 * Reacts to a Boolean delete result: on true it posts the view model's id, as a string, on the
 * company_structure_delete_member DataBus channel and then closes the activity; false does
 * nothing.
 */
package com.jz.workspace.ui.project.activity

import com.jz.basic.databus.DataBus
import com.jz.workspace.ui.project.viewmodel.ProjectMemberInfoViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeleteMemberCollector(
    private val activity: ProjectMemberInfoActivity,
    private val viewModel: ProjectMemberInfoViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            DataBus.instance().with("company_structure_delete_member")
                .postData("${viewModel.id}")
            activity.finish()
        }
    }
}
