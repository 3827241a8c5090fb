/*
 * Holds child budget item requests together with the group, team group and type IDs and names they
 * belong to.
 */
package com.dortario.mvvm.costbudget.bean

import com.dortario.mvvm.costbudget.bean.dto.ReqCostBudgetOfChildItem

data class CostBudgetCacheBean(
        var group_id: String? = null,
        var class_type: String? = null,
        var records: List<ReqCostBudgetOfChildItem>? = null,
        var team_group_id: String? = null,
        var type_id:String? = null,
        var group_name:String? = null,
        var type_name:String? = null
)
