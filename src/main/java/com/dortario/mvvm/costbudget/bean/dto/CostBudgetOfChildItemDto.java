/*
 * Gson-mapped child line of a budget item: name, a string id, float quantity and price, and a
 * double total.
 */
package com.dortario.mvvm.costbudget.bean.dto;

import com.google.gson.annotations.SerializedName;

public class CostBudgetOfChildItemDto {
    @SerializedName("child_type_name")
    public String childTypeName;
    @SerializedName("child_type_id")
    public String childTypeId;
    /**
     * As floats, num and price keep about seven significant digits, so they can differ slightly
     * from the JSON text.
     */
    @SerializedName("num")
    public float num;
    @SerializedName("price")
    public float price;
    @SerializedName("total_amount")
    public double totalAmount;
    @SerializedName("id")
    public int id;
}
