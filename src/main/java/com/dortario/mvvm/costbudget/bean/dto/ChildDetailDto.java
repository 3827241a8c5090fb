/*
 * Gson maps the JSON keys sub_record, group, record and can_opt onto these fields; the field names
 * differ from the keys, so renaming a field does not change what it reads.
 */
package com.dortario.mvvm.costbudget.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChildDetailDto {
    @SerializedName("sub_record")
    public List<FeeItemForDetailDto> feeDetails;

    @SerializedName("group")
    public ItemInfoForDetailDto item;

    @SerializedName("record")
    public ChildItemInfoForDetailDto childItem;

    /**
     * Stays 0 when can_opt is absent, since it is a primitive int.
     */
    @SerializedName("can_opt")
    public int canOpt;
}
