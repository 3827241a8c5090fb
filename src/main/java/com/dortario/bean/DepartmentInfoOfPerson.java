/*
 * Gson-mapped department a person belongs to: its name, numeric id and member count; the numeric
 * fields read as 0 when their keys are absent.
 */
package com.dortario.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Description：人员所属部门信息
 */
public class DepartmentInfoOfPerson {

    /**
     * department_name : 北京
     * department_id : 46
     * member_count : 1
     */

    @SerializedName("department_name")
    public String departmentName;
    @SerializedName("department_id")
    public int departmentId;
    @SerializedName("member_count")
    public int memberCount;
}
