/*
 * Project budget response: the group key holds the project summary and list holds its cost items.
 */
package com.dortario.mvvm.costbudget.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CostBudgetOfProjectDto {
    @SerializedName("group")
    public CostBudgetOfProjectSummaryDto summary;

    @SerializedName("list")
    public List<CostBudgetOfItemDto> items;
}
