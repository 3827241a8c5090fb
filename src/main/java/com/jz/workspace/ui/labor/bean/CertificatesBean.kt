/*
 * Carries one certificate record with its ids, name, time fields and image URLs.
 */
package com.jz.workspace.ui.labor.bean

import java.io.Serializable

/**
 * Numbers default to zero, the rest to null.
 */
data class CertificatesBean(
        var id: Int? = 0,
        var uid: Int? = 0,
        var cert_id: String? = null,
        var cert_name: String? = null,
        var time_limit: Int? = 0,
        var start_time: Long? = 0,
        var end_time: Long? = 0,
        var img_url: MutableList<String>? = null
) : Serializable
