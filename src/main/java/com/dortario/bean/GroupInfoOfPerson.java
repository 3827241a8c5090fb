/*
 * Gson-mapped organization a person belongs to: its type, name and numeric id, with the same keys
 * as CompanyInfoOfPerson but without the nested position data.
 */
package com.dortario.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Description：人员管理列表中的人员所属组织信息
 */
public class GroupInfoOfPerson {

    /**
     * class_type : 1
     * group_id : 1
     */

    @SerializedName("class_type")
    public String classType;
    @SerializedName("group_name")
    public String groupName;
    @SerializedName("group_id")
    public int groupId;

}
