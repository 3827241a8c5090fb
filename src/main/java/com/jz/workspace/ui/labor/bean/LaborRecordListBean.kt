/*
 * Holds one entry record: project, working team, enter and leave times, the operators for each,
 * category and work types.
 */
package com.jz.workspace.ui.labor.bean

import com.jz.workspace.ui.companystructure.bean.CompanyUserBean

class LaborRecordListBean(

    var frist : Boolean = false,
    var project: LaborListShitChildBean? = null,
    var working_team: LaborGroupListShitChildBean? = null,
    var enter_time: Long? = null,
    var leave_time: Long? = null,
    var enter_operator: CompanyUserBean? = null,
    var exit_operator: CompanyUserBean? = null,
    var category: Int? = null,
    var work_types: MutableList<LaborListShitChildBean>? = null
)
