/*
 * Holds one reward or punishment entry with its operate details, project and working team, and the
 * users tied to it.
 */
package com.jz.workspace.ui.labor.bean

import com.jz.workspace.ui.companystructure.bean.CompanyUserBean

class LaborRewardListBean(
    var frist: Boolean = false,
    var extendStatus : Boolean = false,
    var operate_type: Int? = null,
    var operate_date: Long? = null,
    var price: String? = null,
    var content: String? = null,
    var img_url: String? = null,
    var category_type: String? = null,
    var created_at: Long? = null,
    var project: LaborListShitChildBean? = null,
    var project_admin: CompanyUserBean? = null,
    var working_team: LaborGroupListShitChildBean? = null,
    var last_operate_user: CompanyUserBean? = null,
    var creator: CompanyUserBean? = null,
    var be_user: CompanyUserBean? = null
)
