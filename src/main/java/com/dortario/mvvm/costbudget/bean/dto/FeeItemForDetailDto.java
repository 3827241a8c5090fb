/*
 * One fee entry within a child item's detail: a string type id, a type name and a boxed price.
 */
package com.dortario.mvvm.costbudget.bean.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 成本预算报表。成本项子目录详情。费用项实体封装。
 */
public class FeeItemForDetailDto implements Serializable {
    @Expose
    @SerializedName("type_id")
    public String typeId;

    @Expose(serialize = false)
    @SerializedName("type_name")
    public String typeName;

    @Expose
    @SerializedName("price")
    public Double price;
}
