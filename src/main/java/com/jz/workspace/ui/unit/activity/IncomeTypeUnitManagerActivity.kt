/*
 * Sets up the shared free-unit management screen for income types. It supplies the activity-scoped
 * view model, three list tabs, a factory for new items, the display names and a 10-character name
 * limit. On creation it starts the read-permission setup. It then sets the view model's edit flag
 * from the manage permission and sets it again whenever a permission-change event arrives.
 */
package com.jz.workspace.ui.unit.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jz.basic.databus.DataBus
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.bean.dto.unit.IncomeExpenditureTypeUnitDto
import com.jz.workspace.ui.unit.fragment.IncomeTypeUnitListFragment
import com.jz.workspace.viewmodel.unit.AbsUnitMultiStatusViewModel
import com.jz.workspace.viewmodel.unit.IncomeTypeUnitViewModel

class IncomeTypeUnitManagerActivity : AbsFreeUnitManageActivity<IncomeExpenditureTypeUnitDto>() {
    /**
     * Created through ViewModelProvider on first access, so it is scoped to this activity and kept
     * across configuration changes. getMViewModel returns this same instance to the base class.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this)[IncomeTypeUnitViewModel::class.java]
    }

    override fun getMViewModel(): AbsUnitMultiStatusViewModel<IncomeExpenditureTypeUnitDto> {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WorkspacePermissionUtils.initPermissionRead(this,groupId,classType,"enums-manage_read",false)
        checkEditPermission()
        // The event's string payload is ignored. Each event re-reads the manage permission, and
        // the observer is registered with this activity as its lifecycle owner.
        DataBus.instance().with<String>("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this){checkEditPermission()}
    }
    /**
     * All three tabs get the same classType and groupId and differ only in the last argument: 0
     * for the "all" tab, 1 for "enabled" and -1 for "disabled".
     */
    override fun getChildPages(): List<Pair<String, Fragment>> {
        return listOf(
            "全部"  to IncomeTypeUnitListFragment.newInstance(classType, groupId, 0),
            "启用"  to IncomeTypeUnitListFragment.newInstance(classType, groupId, 1),
            "禁用"  to IncomeTypeUnitListFragment.newInstance(classType, groupId, -1)
        )
    }

    /**
     * Only name and status are given, so every other DTO field keeps its constructor default.
     */
    override fun createUnit(name: String, status: Int): IncomeExpenditureTypeUnitDto {
        return IncomeExpenditureTypeUnitDto(name = name, status = status)
    }

    private fun checkEditPermission(){
        // The eid is looked up from groupId and classType. Holding "enums-manage_manage" gives 1
        // and lacking it gives 0, so setEditable receives an Int flag rather than a Boolean.
        getMViewModel().setEditable(if (WorkspacePermissionUtils.getPermissionForEid(CommonCallServiceRepository.getEid(groupId,classType),"enums-manage_manage")) 1 else 0)
    }
    override fun getFullUnitName(): String {
        return "收入类型"
    }

    override fun getShortUnitName(): String {
        return "收入类型"
    }

    override fun unitNameInputLengthLimit(): Int {
       return 10
    }
}
