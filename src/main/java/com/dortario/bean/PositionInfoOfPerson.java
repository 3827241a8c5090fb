/*
 * Gson-mapped position a person holds: its name and numeric id, with the id reading as 0 when
 * absent.
 */
package com.dortario.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Description：人员所属岗位信息
 */
public class PositionInfoOfPerson {

    /**
     * position_name : 监理
     * position_id : 46
     */

    @SerializedName("position_name")
    public String positionName;
    @SerializedName("position_id")
    public int positionId;
}
