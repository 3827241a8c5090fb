/*
 * Gson-mapped user profile nested in ContactUserResp under user_info: id, real name, nickname,
 * phone, avatar, full name, and integer flags for activity, login user and name type. The int
 * flags read as 0 when their keys are absent.
 */
package com.dortario.bean.resp;

import com.google.gson.annotations.SerializedName;

public class ContactUserInfoDto {

    /**
     * uid : 740702599
     * nickname :
     * is_active : 0
     * head_pic :
     * full_name :
     * is_login_user : 0
     * name_type : 1
     */

    @SerializedName("uid")
    public String uid;
    @SerializedName("real_name")
    public String realName;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("telephone")
    public String telephone;
    @SerializedName("is_active")
    public int isActive;
    @SerializedName("head_pic")
    public String headPic;
    @SerializedName("full_name")
    public String fullName;
    @SerializedName("is_login_user")
    public int isLoginUser;
    @SerializedName("name_type")
    public int nameType;
}
