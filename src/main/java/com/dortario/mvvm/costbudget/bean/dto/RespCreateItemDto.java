/*
 * Creation response carrying only the new type_id, which is null when absent.
 */
package com.dortario.mvvm.costbudget.bean.dto;

import com.google.gson.annotations.SerializedName;

public class RespCreateItemDto {

    @SerializedName("type_id")
    public Integer typeId;

}
