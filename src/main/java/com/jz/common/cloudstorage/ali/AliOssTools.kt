/*
 * Builds the https URL of an uploaded object from endpoint, bucket and key.
 */
package com.jz.common.cloudstorage.ali

object AliOssTools {

    fun spliceObjectUrl(endpoint: String, bucket: String, des: String): String {
        val schemeIndex = endpoint.indexOf("://")
        val host = if (schemeIndex >= 0) endpoint.substring(schemeIndex + 3) else endpoint
        return "https://".plus(bucket).plus(".").plus(host).plus(if (des.startsWith("/")) des else "/$des")
    }
}
