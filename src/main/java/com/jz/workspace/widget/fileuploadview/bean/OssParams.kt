/*
 * Serializable value holding id, region, bucket, endpoint and a nested StsBean, which is itself
 * Serializable.
 */
package com.jz.workspace.widget.fileuploadview.bean

import java.io.Serializable

data class OssParams(
    val id: String,
    val region: String,
    val bucket: String,
    val endpoint: String,
    val sts: StsBean
) : Serializable
