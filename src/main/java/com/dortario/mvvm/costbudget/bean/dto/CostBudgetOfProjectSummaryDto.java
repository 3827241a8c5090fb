/*
 * Project summary for budget lists, mapped by Gson, plus a client-only selected flag that starts
 * false.
 */
package com.dortario.mvvm.costbudget.bean.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CostBudgetOfProjectSummaryDto implements Serializable, Cloneable {
    /**
     * Boxed Integer, so a missing has_budget stays null rather than becoming 0.
     */
    @SerializedName("has_budget")
    public Integer hasBudget;

    @SerializedName("group_id")
    public String groupId;

    @SerializedName("group_name")
    public String groupName;

    @SerializedName("total")
    public String total;

    @SerializedName("class_type")
    public String classType;

    /**
     * 仅用于客户端标记当前项目是否选中.
     */
    @Expose(serialize = false, deserialize = false)
    public boolean selected = false;

    /**
     * Object.clone copies every field, selected included, so a copy starts with the same selection
     * and can be toggled without affecting the original.
     */
    @Override
    public CostBudgetOfProjectSummaryDto clone() {
        try {
            return (CostBudgetOfProjectSummaryDto) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
