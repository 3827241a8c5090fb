/*
 * Gson-mapped record of the organization a person belongs to: its type, name and numeric id, plus
 * the nested department and position entry. It is Serializable, which works because the nested
 * PersonInfoOfCompany is Serializable too.
 */
package com.dortario.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Description：人员管理列表中的人员所属组织角色关系
 */
public class CompanyInfoOfPerson implements Serializable {

    /**
     * class_type : 1
     * group_id : 19369
     */

    @SerializedName("class_type")
    public String classType;
    @SerializedName("group_name")
    public String groupName;
    @SerializedName("group_id")
    public int groupId;
    @SerializedName("user_department_position_info")
    public PersonInfoOfCompany personInfoOfCompany;
}
