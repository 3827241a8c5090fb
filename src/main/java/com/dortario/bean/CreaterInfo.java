/*
 * Gson-mapped profile of a company creator, nested in CompanyServiceSubscribeInfo: id, avatar,
 * several name variants, phone, and integer status flags.
 */
package com.dortario.bean;

import com.google.gson.annotations.SerializedName;

public class CreaterInfo {

    /**
     * uid : 835
     * head_pic :
     * full_name :
     * is_real_name : 1
     * is_active : 1
     * is_login_user : 0
     * name_type : 5
     */

    @SerializedName("uid")
    public String uid;
    @SerializedName("head_pic")
    public String headPic;
    @SerializedName("full_name")
    public String fullName;
    @SerializedName("real_name")
    public String realName;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("telephone")
    public String telephone;
    /**
     * These int flags read as 0 when their keys are missing from the JSON, because Java int fields
     * default to 0.
     */
    @SerializedName("is_real_name")
    public int isRealName;
    @SerializedName("is_active")
    public int isActive;
    @SerializedName("is_login_user")
    public int isLoginUser;
    @SerializedName("name_type")
    public int nameType;
}
