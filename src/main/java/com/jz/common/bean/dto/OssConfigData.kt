/*
 * Gson model of the storage setup for a strategy: temporary credentials, region, bucket and
 * endpoint, each possibly missing.
 */
package com.jz.common.bean.dto

import com.google.gson.annotations.SerializedName

data class OssConfigData(

    @SerializedName("sts")
    val sts: OssSts?,

    @SerializedName("region")
    val region: String?,

    @SerializedName("bucket")
    val bucket: String?,

    @SerializedName("endpoint")
    val endpoint: String?

)
