/*
 * Sets up the shared free-unit management screen for project types. It provides an activity-scoped
 * view model, tabs for all, enabled and disabled items, a factory that puts the name into
 * type_name, labels and a 10-character limit. Creation runs the read-permission setup and then
 * derives the edit flag. A permission-change subscription keeps that flag current for as long as
 * this activity's lifecycle is active.
 */
package com.jz.workspace.ui.unit.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jz.basic.databus.DataBus
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.bean.dto.unit.ProjectTypeNewDto
import com.jz.workspace.ui.unit.fragment.ProjectTypeNewListFragment
import com.jz.workspace.viewmodel.unit.AbsUnitMultiStatusViewModel
import com.jz.workspace.viewmodel.unit.ProjectTypeNewViewModel

class ProjectTypeNewActivity : AbsFreeUnitManageActivity<ProjectTypeNewDto>() {
    /**
     * One instance per activity from ViewModelProvider, created on first access and returned by
     * getMViewModel.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this)[ProjectTypeNewViewModel::class.java]
    }

    override fun getMViewModel(): AbsUnitMultiStatusViewModel<ProjectTypeNewDto> {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WorkspacePermissionUtils.initPermissionRead(this,groupId,classType,"enums-manage_read",false)
        checkEditPermission()
        // Any permission-change event triggers a fresh permission check; the event value itself is
        // unused.
        DataBus.instance().with<String>("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this){checkEditPermission()}
    }
    /**
     * Tab arguments 0, 1 and -1 mark the "all", "enabled" and "disabled" pages, with classType and
     * groupId repeated for each.
     */
    override fun getChildPages(): List<Pair<String, Fragment>> {
        return listOf(
            "全部"  to ProjectTypeNewListFragment.newInstance(classType, groupId, 0),
            "启用"  to ProjectTypeNewListFragment.newInstance(classType, groupId, 1),
            "禁用"  to ProjectTypeNewListFragment.newInstance(classType, groupId, -1)
        )
    }

    override fun createUnit(name: String, status: Int): ProjectTypeNewDto {
        // The entered name goes into type_name, and getClassType is fixed at 1 for every new item.
        return ProjectTypeNewDto(type_name = name, status = status, getClassType = 1)
    }

    private fun checkEditPermission(){
        // Converts the manage permission for the eid derived from groupId and classType into 1 or
        // 0 for setEditable.
        getMViewModel().setEditable(if (WorkspacePermissionUtils.getPermissionForEid(CommonCallServiceRepository.getEid(groupId,classType),"enums-manage_manage")) 1 else 0)
    }
    override fun getFullUnitName(): String {
        return "项目类型"
    }

    override fun getShortUnitName(): String {
        return "项目类型"
    }

    override fun unitNameInputLengthLimit(): Int {
       return 10
    }
}
