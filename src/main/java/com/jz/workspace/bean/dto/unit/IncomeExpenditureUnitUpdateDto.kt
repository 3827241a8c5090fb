/*
 * Holds the name and status Gson maps for an update; unlike the add form, it has no type.
 */
package com.jz.workspace.bean.dto.unit

import com.google.gson.annotations.SerializedName

data  class IncomeExpenditureUnitUpdateDto (
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: Int,              //	1启用2禁用
)
