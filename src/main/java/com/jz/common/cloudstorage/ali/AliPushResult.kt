/*
 * Immutable PushResult holding the strategy, key, file and url of one upload; the url is null when
 * no upload was started.
 */
package com.jz.common.cloudstorage.ali

import com.jz.common.cloudstorage.PushResult
import java.io.File

class AliPushResult(
    private val strategy: String,
    private val des: String,
    private val payload: File,
    private val url: String?,
) : PushResult {

    override fun getStrategy(): String {
        return strategy
    }

    override fun getDes(): String {
        return des
    }

    override fun getPayload(): File {
        return payload
    }

    override fun getUrl(): String? {
        return url
    }
}
