/*
 * Pairs one company summary with its project summaries, read from the company and group_list keys.
 */
package com.dortario.mvvm.costbudget.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CostBudgetOfCompanyAndProjectPackedDto implements Serializable, Cloneable {
    @SerializedName("company")
    public CostBudgetOfCompanyDto company;
    @SerializedName("group_list")
    public List<CostBudgetOfProjectSummaryDto> projects;

    /**
     * Object.clone makes a shallow copy, so the clone shares the same company object and projects
     * list with the original; since the class is Cloneable, the catch branch is not reached.
     */
    @Override
    public CostBudgetOfCompanyAndProjectPackedDto clone() {
        try {
            return (CostBudgetOfCompanyAndProjectPackedDto) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
