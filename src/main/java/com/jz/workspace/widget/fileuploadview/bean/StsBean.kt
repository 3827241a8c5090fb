/*
 * Credential set read by Gson from the snake_case keys access_key_id, access_key_secret and
 * security_token, while expiration keeps its name and is a Long.
 */
package com.jz.workspace.widget.fileuploadview.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StsBean(
    @SerializedName("access_key_id") val accessKeyId: String,
    @SerializedName("access_key_secret") val accessKeySecret: String,
    val expiration: Long,
    @SerializedName("security_token") val securityToken: String
) : Serializable
