/*
 * Response to posting a fee item, holding the returned id as text.
 */
package com.dortario.mvvm.costbudget.bean.dto;

import com.google.gson.annotations.SerializedName;

public class RespPostFeeItemDto {
    @SerializedName("id")
    public String id;
}
