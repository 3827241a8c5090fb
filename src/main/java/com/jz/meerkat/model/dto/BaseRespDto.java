package com.jz.meerkat.model.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of the tracker server's answers; code 0 means success.
 */
public class BaseRespDto {

    @SerializedName("code")
    public int code = -1;

    @SerializedName("msg")
    public String msg;

    public boolean success() {
        return code == 0;
    }
}
