/*
 * Team detail held in mutable fields, with two nested types for id–name pairs and for people. The
 * nested types also implement Serializable, because Java serialization needs every object
 * reachable from the bean to be serializable. Non-null fields start at 0 or empty through their
 * initializers.
 */
package com.jz.workspace.ui.labor.bean

import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import java.io.Serializable

/**
 * 班组详情
 */
class LaborGroupDetailBean : Serializable {
    /**
     * The initializers give 0 and empty defaults, so a field missing from the source keeps them
     * instead of null.
     */
    var id: Int = 0
    var name: String = ""
    var project_working_team_id: Int = 0
    // 所属父级班组，自顶向下
    var parent: List<CategoryDTO> = emptyList()
    // 子班组
    var children: List<LaborGroupDetailBean>? = null
    // 班组长
    var leader: CompanyUserBean? = null
    // 关联工种
    var category: CategoryDTO? = null
    // 班组所属公司
    var company: CategoryDTO? = null
    // 创建人
    var creator: CreatorDTO? = null
    // 记工员
    var track_persons: List<CreatorDTO>? = null
    // 创建时间（秒）
    var created_at: Long = 0
    /**
     * Counts start at 0, so an absent count reads as zero rather than unknown.
     */
    var project_total: Int = 0
    var member_total: Int = 0
    var comment_count: Int = 0
    var reward_punish_count: Int = 0

    /**
     * id 与名称
     */
    class CategoryDTO : Serializable {
        var id: Int = 0
        var name: String = ""
    }

    /**
     * 人员：创建人、记工员
     */
    class CreatorDTO : Serializable {
        var id: Int = 0
        var name: String? = null
        var isDeleted: Boolean = false
    }
}
