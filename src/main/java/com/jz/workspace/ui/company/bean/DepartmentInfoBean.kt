/*
 * Serializable department summary: name, member count, manager, members and parent department, all
 * nullable with empty or zero defaults.
 */
package com.jz.workspace.ui.company.bean

import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import java.io.Serializable

data class DepartmentInfoBean(
    var department_name: String?  = "",
    var member_count: Int?  = 0,
    var manager: ManagerBean?  = null,
    var members: List<CompanyUserBean>?  = null,
    var p_department: DepartmentItemBean?  = null
):Serializable
