/*
 * Company-level budget summary mapped by Gson: group name and id, a boxed group count that stays
 * null when absent, the total as text, and a class type string.
 */
package com.dortario.mvvm.costbudget.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CostBudgetOfCompanyDto implements Serializable, Cloneable {

    @SerializedName("group_name")
    public String groupName;
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("group_count")
    public Integer groupCount;
    @SerializedName("total")
    public String total;
    @SerializedName("class_type")
    public String classType;

    /**
     * Object.clone copies fields one for one; all of them are Strings or an Integer, so
     * reassigning a field on the copy leaves the original unchanged.
     */
    @Override
    public CostBudgetOfCompanyDto clone() {
        try {
            return (CostBudgetOfCompanyDto) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
