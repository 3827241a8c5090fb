/*
 * Handle to a started upload that can be cancelled or blocked on for its result.
 */
package com.jz.common.cloudstorage

interface CloudPushTask {

    fun cancel()

    @Throws(Exception::class)
    fun await(): PushResult
}
