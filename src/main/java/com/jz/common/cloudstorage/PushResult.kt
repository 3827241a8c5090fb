/*
 * Outcome of an upload: strategy, destination key, source file and an optional url.
 */
package com.jz.common.cloudstorage

import java.io.File

interface PushResult {

    fun getStrategy(): String

    fun getDes(): String

    fun getPayload(): File

    fun getUrl(): String?
}
