/*
 * Gson-mapped department and position names and ids of a person inside a company. It is the nested
 * value of CompanyInfoOfPerson, and being Serializable lets that enclosing class be serialized.
 */
package com.dortario.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Description：人员管理列表中的人员所属公司的部门和岗位信息
 */
public class PersonInfoOfCompany implements Serializable {

    /**
     * position_id : 20196
     * department_id : 20184
     */

    @SerializedName("position_name")
    public String positionName;
    @SerializedName("department_name")
    public String departmentName;
    @SerializedName("position_id")
    public int positionId;
    @SerializedName("department_id")
    public int departmentId;
}
