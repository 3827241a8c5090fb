/*
 * One row of the team management list. child nests sub-teams of the same type, forming a tree, and
 * isExpand is list-side state for whether that row's children are shown.
 */
package com.jz.workspace.ui.labor.bean

import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import java.io.Serializable

/**
 * 班组管理列表项：班组及其子班组（child），level 0 为顶级班组
 */
class LaborManageListBean : Serializable {
    var id: Int = 0
    var name: String = ""
    var level: Int = 0
    /**
     * Nullable here, unlike the 0 default in LaborGroupDetailBean, so callers must handle a
     * missing value.
     */
    var project_working_team_id: Int? = null
    // 班组长
    var leader: CompanyUserBean? = null
    var child: List<LaborManageListBean>? = null
    // 列表中是否展开子班组
    var isExpand: Boolean = false
}
