/*
 * Holds the type, name and status that Gson maps under the same JSON keys when a unit is added.
 */
package com.jz.workspace.bean.dto.unit

import com.google.gson.annotations.SerializedName

data  class  IncomeExpenditureUnitAddDto(
	@SerializedName("type")
    val type: Int,              //	1收入2支出
	@SerializedName("name")
    val name: String,
	@SerializedName("status")
    val status: Int,              //	1启用2禁用
)
