/*
 * Manages expenditure type units by supplying the shared base screen with an activity-scoped view
 * model, three status tabs, the unit names, a name limit of 10 and the unit factory. After the
 * base onCreate has built the screen, it checks the manage permission and passes the result to the
 * view model as the editable flag. It repeats this check whenever the permission-change event
 * arrives on the DataBus.
 */
package com.jz.workspace.ui.unit.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jz.basic.databus.DataBus
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.bean.dto.unit.IncomeExpenditureTypeUnitDto
import com.jz.workspace.ui.unit.fragment.ExpenditureTypeUnitListFragment
import com.jz.workspace.viewmodel.unit.AbsUnitMultiStatusViewModel
import com.jz.workspace.viewmodel.unit.ExpenditureTypeUnitViewModel

class ExpenditureTypeUnitManagerActivity :
    AbsFreeUnitManageActivity<IncomeExpenditureTypeUnitDto>() {

    /**
     * Lazy, so it is created when the base onCreate first reads getMViewModel().
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[ExpenditureTypeUnitViewModel::class.java]
    }

    override fun getMViewModel(): AbsUnitMultiStatusViewModel<IncomeExpenditureTypeUnitDto> =
        viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WorkspacePermissionUtils.initPermissionRead(this, groupId, classType, "enums-manage_read", false)
        checkEditPermission()
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID")
            .observeIn(this) {
                checkEditPermission()
            }
    }

    /**
     * Each tab passes its status to the list fragment: 0 for the first tab, 1 for the second and
     * -1 for the third.
     */
    override fun getChildPages(): List<Pair<String, Fragment>> =
        listOf(
            "全部" to ExpenditureTypeUnitListFragment.newInstance(classType, groupId, 0),
            "启用" to ExpenditureTypeUnitListFragment.newInstance(classType, groupId, 1),
            "禁用" to ExpenditureTypeUnitListFragment.newInstance(classType, groupId, -1),
        )
    override fun getFullUnitName(): String =
        "支出类型"
    override fun getShortUnitName(): String =
        "支出类型"

    /**
     * The status comes from the value chosen in the add dialog.
     */
    override fun createUnit(name: String, status: Int): IncomeExpenditureTypeUnitDto =
        IncomeExpenditureTypeUnitDto(name = name, status = status)

    override fun unitNameInputLengthLimit(): Int {
        return 10
    }

    private fun checkEditPermission() {
        val editable = WorkspacePermissionUtils.getPermissionForEid(
            CommonCallServiceRepository.getEid(
                groupId,
                classType,
            ), "enums-manage_manage"
        )
        // Permission granted gives 1, which shows the base screen's add area; denied gives 0,
        // which hides it.
        getMViewModel().setEditable(if (editable) 1 else 0)
    }
}
