/*
 * Gson-mapped record for one child item in a detail response, with ids, type and child type names,
 * quantity, price, total, unit and audit fields. Quantity, price and total arrive as strings,
 * while the ids are int or long depending on the field.
 */
package com.dortario.mvvm.costbudget.bean.dto;

import com.google.gson.annotations.SerializedName;

public class ChildItemInfoForDetailDto {

    @SerializedName("id")
    public int id;

    @SerializedName("team_group_id")
    public long teamGroupId;

    @SerializedName("type_id")
    public int typeId;

    @SerializedName("child_type_name")
    public String childTypeName;

    /**
     * This key is camelCase groupId, unlike the snake_case keys around it, and Gson matches it
     * exactly.
     */
    @SerializedName("groupId")
    public int groupId;

    @SerializedName("child_type_id")
    public int childTypeId;

    @SerializedName("type_name")
    public String typeName;

    @SerializedName("num")
    public String num;

    @SerializedName("is_active")
    public int isActive;

    /**
     * Gson reads this from the key crate_time exactly as written, not from create_time.
     */
    @SerializedName("crate_time")
    public String createTime;

    @SerializedName("unit_id")
    public int unit_id;

    @SerializedName("unit")
    public String unit;

    @SerializedName("total_amount")
    public String totalAmount;

    @SerializedName("create_uid")
    public long createUid;

    @SerializedName("price")
    public String price;

    @SerializedName("operate_uid")
    public long operateUid;

    @SerializedName("class_type")
    public String classType;

    @SerializedName("update_time")
    public String updateTime;
}
