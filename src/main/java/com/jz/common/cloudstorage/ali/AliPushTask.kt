/*
 * Wraps an asynchronous put so callers can cancel it or block for a PushResult, rebuilding the
 * object url itself after a successful wait.
 */
package com.jz.common.cloudstorage.ali

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.jz.common.cloudstorage.CloudPushTask
import com.jz.common.cloudstorage.PushResult
import java.io.File

internal class AliPushTask(
    private val task: OSSAsyncTask<PutObjectResult>?,
    private val endpoint: String,
    private val bucket: String,
    private val strategy: String,
    private val des: String,
    private val payload: File,
) : CloudPushTask {

    override fun cancel() {
        task?.cancel()
    }

    override fun await(): PushResult {
        // A null task means client setup failed in push, so await returns a result with a null url
        // instead of throwing.
        if (task == null) {
            return AliPushResult(strategy, des, payload, null)
        }
        // Waits for the upload and throws if it failed or was cancelled.
        task.result
        val url = AliOssTools.spliceObjectUrl(endpoint, bucket, des)
        return AliPushResult(strategy, des, payload, url)
    }
}
