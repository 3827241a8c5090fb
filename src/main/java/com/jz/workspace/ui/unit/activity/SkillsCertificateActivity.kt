/*
 * Manages skill certificate units by giving the generic free-unit manage screen a certificate view
 * model, three filtered list pages, a unit factory and name limits. On creation it starts
 * read-permission handling. It then works out edit rights and pushes them into the view model, and
 * repeats this on every permission-change event.
 */
package com.jz.workspace.ui.unit.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jz.basic.databus.DataBus
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.bean.dto.unit.SkillsCertificateDto
import com.jz.workspace.ui.unit.fragment.SkillsCertificateListFragment
import com.jz.workspace.viewmodel.unit.AbsUnitMultiStatusViewModel
import com.jz.workspace.viewmodel.unit.SkillsCertificateViewModel

class SkillsCertificateActivity : AbsFreeUnitManageActivity<SkillsCertificateDto>() {

    override fun getMViewModel(): AbsUnitMultiStatusViewModel<SkillsCertificateDto> =
        ViewModelProvider(this).get(SkillsCertificateViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WorkspacePermissionUtils.initPermissionRead(
            this,
            groupId,
            classType,
            "enums-manage_read",
            false
        )
        // Sets the editable flag at startup rather than waiting for a change event.
        checkEditPermission()
        // Each permission-change event repeats the same check, so edit rights follow permission
        // updates while the activity observes the bus.
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID")
            .observeIn(this) {
                checkEditPermission()
            }
    }

    /**
     * Each page gets the same type and group plus a status filter of 0, 1 or -1, in tab order.
     */
    override fun getChildPages(): List<Pair<String, Fragment>> = listOf(
        "全部" to SkillsCertificateListFragment.newInstance(
            classType, groupId, 0
        ),
        "启用" to SkillsCertificateListFragment.newInstance(
            classType, groupId, 1
        ),
        "禁用" to SkillsCertificateListFragment.newInstance(
            classType, groupId, -1
        ),
    )

    /**
     * Builds a new certificate from the entered name and status, leaving the first and last
     * constructor arguments null.
     */
    override fun createUnit(name: String, status: Int): SkillsCertificateDto {
        return SkillsCertificateDto(
            null, name, status, null
        )
    }

    private fun checkEditPermission(){
        val eid = CommonCallServiceRepository.getEid(groupId, classType)
        val result = WorkspacePermissionUtils
            .getPermissionForEid(eid, "enums-manage_manage")
        // The boolean manage permission reaches the view model as 1 for editable and 0 for
        // read-only.
        getMViewModel().setEditable(if (result) 1 else 0)
    }

    override fun getFullUnitName(): String = "技能证书"

    override fun getShortUnitName(): String = "证书"

    override fun unitNameInputLengthLimit(): Int = 20

}
