/*
 * Gson-mapped contact entry with an id, a name, a friend flag and a nested profile.
 */
package com.dortario.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Description：
 * 通讯录联系人信息
 */
public class ContactUserResp {
    /**
     * uid : 740702881
     * name :
     * is_friend : 1
     */

    @SerializedName("uid")
    public String uid;
    @SerializedName("name")
    public String name;
    @SerializedName("is_friend")
    public int isFriend;
    @SerializedName("user_info")
    public ContactUserInfoDto userInfo;

    /**
     * These two fields have no SerializedName, so Gson matches them by their Java field names.
     */
    @Expose
    public String namePyIndex;
    @Expose
    public String namePyGroup;

}
