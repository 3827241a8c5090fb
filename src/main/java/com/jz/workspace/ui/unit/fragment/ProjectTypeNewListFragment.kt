/*
 * Project-type list screen built on AbsInfoFastListFragment, with no drag sorting. It supplies an
 * activity-scoped ProjectTypeNewViewModel, a copy function for edited entries and one label used
 * as both full and short name. Instances come from newInstance with class type, group id and
 * status.
 */
package com.jz.workspace.ui.unit.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.jz.workspace.bean.dto.unit.ProjectTypeNewDto
import com.jz.workspace.viewmodel.unit.AbsUnitMultiStatusViewModel
import com.jz.workspace.viewmodel.unit.ProjectTypeNewViewModel

class ProjectTypeNewListFragment : AbsInfoFastListFragment<ProjectTypeNewDto>() {

    /**
     * Shared by every fragment of the host activity that requests this class; resolved lazily,
     * after attach.
     */
    private val mViewModel: ProjectTypeNewViewModel by lazy {
        ViewModelProvider(requireActivity())[ProjectTypeNewViewModel::class.java]
    }

    override fun getMViewModel(): AbsUnitMultiStatusViewModel<ProjectTypeNewDto> {
        return mViewModel
    }

    override fun modify(item: ProjectTypeNewDto, title: String, status: Int): ProjectTypeNewDto {
        // Keeps id and is_allow, replaces title and status, and leaves any other constructor
        // parameters at their defaults.
        return ProjectTypeNewDto(item.id, title, status = status, is_allow = item.is_allow)
    }

    override fun getFullUnitName(): String {
        return "项目类型"
    }

    override fun getShortUnitName(): String {
        return "项目类型"
    }

    companion object {

        fun newInstance(
            classType: String,
            groupId: String,
            @Status status: Int
        ): ProjectTypeNewListFragment {
            val arguments = Bundle()
            arguments.putString("arg_class_type", classType)
            arguments.putString("arg_group_id", groupId)
            arguments.putInt("arg_unit_status", status)
            return ProjectTypeNewListFragment().apply {
                this.arguments = arguments
            }
        }
    }

}
