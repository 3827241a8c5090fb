/*
 * Group view of a cost item in the detail response, holding group id, name and class type.
 */
package com.dortario.mvvm.costbudget.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 成本预算报表项目公司成本分类视角，成本项详情。成本项的项目分组视角实体封装。
 */
public class ItemInfoForDetailDto {
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("group_name")
    public String groupName;
    /**
     * This key is camelCase classType, unlike the class_type key the other DTOs use.
     */
    @SerializedName("classType")
    public String classType;

}
