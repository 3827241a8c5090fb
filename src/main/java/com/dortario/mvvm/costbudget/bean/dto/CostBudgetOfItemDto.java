/*
 * One cost item in a project budget: type id and name, a boxed total that is null when absent, and
 * its child lines.
 */
package com.dortario.mvvm.costbudget.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CostBudgetOfItemDto {
    @SerializedName("type_id")
    public int typeId;

    @SerializedName("type_name")
    public String typeName;

    @SerializedName("total")
    public Double total;

    @SerializedName("list")
    public List<CostBudgetOfChildItemDto> childItems;
}
