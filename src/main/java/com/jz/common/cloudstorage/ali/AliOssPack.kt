/*
 * Groups a cached OSS client with the endpoint and bucket it uploads to.
 */
package com.jz.common.cloudstorage.ali

import com.alibaba.sdk.android.oss.OSS

internal data class AliOssPack(
    val oss: OSS,
    val endpoint: String,
    val bucket: String,
)
