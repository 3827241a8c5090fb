package com.jz.meerkat.model.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the token request.
 */
public class AuthRespDto extends BaseRespDto {

    @SerializedName("data")
    public Data data;

    public static class Data {

        @SerializedName("token")
        public String token;

        /**
         * Seconds the token stays valid.
         */
        @SerializedName("expire")
        public long expire;
    }
}
