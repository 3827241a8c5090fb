/*
 * Gson model of temporary access credentials read from snake_case JSON keys; every field is
 * nullable and may be absent.
 */
package com.jz.common.bean.dto

import com.google.gson.annotations.SerializedName

data class OssSts(

    @SerializedName("access_key_id")
    val accessKeyId: String?,

    @SerializedName("access_key_secret")
    val accessKeySecret: String?,

    @SerializedName("security_token")
    val securityToken: String?,

    @SerializedName("expiration")
    val expiration: Long?

)
