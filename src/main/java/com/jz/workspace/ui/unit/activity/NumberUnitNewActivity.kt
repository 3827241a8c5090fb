/*
 * Sets up the shared free-unit management screen for number units. It reuses the same pattern: an
 * activity-scoped view model, three status tabs, a DTO factory, labels and a 10-character input
 * limit. onCreate starts the read-permission setup and computes the edit flag once. It then
 * listens for permission-change events so the flag follows permission updates while the screen is
 * alive.
 */
package com.jz.workspace.ui.unit.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jz.basic.databus.DataBus
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.bean.dto.unit.NumberUnitNewDto
import com.jz.workspace.ui.unit.fragment.NumberUnitNewListFragment
import com.jz.workspace.viewmodel.unit.AbsUnitMultiStatusViewModel
import com.jz.workspace.viewmodel.unit.NumberUnitNewViewModel

class NumberUnitNewActivity : AbsFreeUnitManageActivity<NumberUnitNewDto>() {
    /**
     * Lazily resolved from ViewModelProvider(this), so every call to getMViewModel returns one
     * activity-scoped instance.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this)[NumberUnitNewViewModel::class.java]
    }

    override fun getMViewModel(): AbsUnitMultiStatusViewModel<NumberUnitNewDto> {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WorkspacePermissionUtils.initPermissionRead(this,groupId,classType,"enums-manage_read",false)
        checkEditPermission()
        // Each permission-change event recomputes the edit flag; the string value carried by the
        // event is not read.
        DataBus.instance().with<String>("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this){checkEditPermission()}
    }
    /**
     * The last argument separates the tabs: 0 for "all", 1 for "enabled" and -1 for "disabled".
     * classType and groupId are shared by all three.
     */
    override fun getChildPages(): List<Pair<String, Fragment>> {
        return listOf(
            "全部"  to NumberUnitNewListFragment.newInstance(classType, groupId, 0),
            "启用"  to NumberUnitNewListFragment.newInstance(classType, groupId, 1),
            "禁用"  to NumberUnitNewListFragment.newInstance(classType, groupId, -1)
        )
    }

    /**
     * Builds the item from the typed name and chosen status only.
     */
    override fun createUnit(name: String, status: Int): NumberUnitNewDto {
        return NumberUnitNewDto(name = name, status = status)
    }

    private fun checkEditPermission(){
        // Writes 1 when the eid for this groupId and classType has the manage permission,
        // otherwise 0.
        getMViewModel().setEditable(if (WorkspacePermissionUtils.getPermissionForEid(CommonCallServiceRepository.getEid(groupId,classType),"enums-manage_manage")) 1 else 0)
    }
    override fun getFullUnitName(): String {
        return "数量单位"
    }

    override fun getShortUnitName(): String {
        return "数量单位"
    }

    override fun unitNameInputLengthLimit(): Int {
       return 10
    }
}
