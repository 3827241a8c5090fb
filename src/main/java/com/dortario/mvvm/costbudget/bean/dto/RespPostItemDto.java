/*
 * Post response whose id field is read from the position_id key.
 */
package com.dortario.mvvm.costbudget.bean.dto;

import com.google.gson.annotations.SerializedName;

public class RespPostItemDto {
    @SerializedName("position_id")
    public Integer id;
}
