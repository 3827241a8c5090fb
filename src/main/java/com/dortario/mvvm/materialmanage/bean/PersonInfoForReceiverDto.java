/*
 * One alert receiver as Gson maps it: a user id and a real name.
 */
package com.dortario.mvvm.materialmanage.bean;

import com.google.gson.annotations.SerializedName;

public class PersonInfoForReceiverDto {
    @SerializedName("uid")
    public String uid;
    @SerializedName("real_name")
    public String realName;
}
