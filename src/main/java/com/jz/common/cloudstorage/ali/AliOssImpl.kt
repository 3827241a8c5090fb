/*
 * Uploads files to Alibaba Cloud OSS, keeping one client per strategy for the life of the process.
 * push gets or builds that client, starts an asynchronous put, relays progress and completion to
 * the listener, and returns an AliPushTask. The first push for a strategy fetches its
 * configuration on the calling thread while holding the class lock. Setup failures reach the
 * listener and yield a task with no upload behind it.
 */
package com.jz.common.cloudstorage.ali

import android.app.Application
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.jz.basic.network.ApiManager
import com.jz.common.cloudstorage.CloudPushListener
import com.jz.common.cloudstorage.CloudPushTask
import com.jz.common.cloudstorage.Oss
import com.jz.common.net.HApiOfCommonForStorage
import java.io.File
import java.util.concurrent.ConcurrentHashMap

internal class AliOssImpl private constructor(private val mApplication: Application) : Oss {

    /**
     * Clients keyed by strategy; entries are never removed, so every later push with that strategy
     * reuses the same client.
     */
    private val mOssClients: MutableMap<String, AliOssPack> = ConcurrentHashMap()

    override fun push(strategy: String, des: String, payload: File, listener: CloudPushListener?): CloudPushTask {
        val pack: AliOssPack
        try {
            pack = getAliOssPack(strategy)
        } catch (e: Exception) {
            listener?.onFailed(e, strategy, des, payload)
            // Setup failed and onFailed has already run; the returned task has no upload, so
            // cancel does nothing and await returns a result with a null url.
            return AliPushTask(null, "", "",strategy,des,payload)
        }
        // The object key is des exactly as given, uploaded from the file's path into the cached
        // bucket.
        val request = PutObjectRequest(pack.bucket, des, payload.path)
        if (listener != null) {
            request.progressCallback = OSSProgressCallback { _, currentSize, totalSize ->
                listener.onProgress(strategy, des, payload, currentSize, totalSize)
            }
        }
        val task = pack.oss.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // The url is assembled from the cached endpoint and bucket, not read from the put
                // result.
                val url = AliOssTools.spliceObjectUrl(pack.endpoint, pack.bucket, des)
                listener?.onSuccess(AliPushResult(strategy, des, payload, url))
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?,
            ) {
                // If both exceptions are set the client one is reported; if neither is, onFailed
                // receives null.
                listener?.onFailed(clientException ?: serviceException, strategy, des, payload)
            }
        })
        return AliPushTask(task, pack.endpoint, pack.bucket,strategy,des,payload)
    }

    private fun getAliOssPack(strategy: String): AliOssPack {
        var pack = mOssClients[strategy]
        if (pack == null) {
            // The second read under the lock stops two threads from both building a client for one
            // strategy; the lock is shared with getInstance and held during the network call.
            synchronized(AliOssImpl::class.java) {
                pack = mOssClients[strategy]
                if (pack == null) {
                    pack = createAliOssPack(strategy)
                    mOssClients[strategy] = pack!!
                }
            }
        }
        return pack!!
    }

    private fun createAliOssPack(strategy: String): AliOssPack {
        // Runs the config request synchronously; a missing body or data field becomes
        // IllegalArgumentException, which push turns into onFailed.
        val data = ApiManager.getAnnotationApiService(HApiOfCommonForStorage::class.java)
            .getOssClientConfig(strategy)
            .execute()
            .body()
            ?.data
            ?: throw IllegalArgumentException("data not found")

        val oss = OSSClient(
            mApplication,
            data.endpoint,
            InitializedCredentialProvider(strategy, data.sts),
            createConfiguration()
        )
        OSSLog.enableLog()
        // A missing endpoint or bucket is stored as an empty string instead of failing here.
        return AliOssPack(oss, data.endpoint ?: "", data.bucket ?: "")
    }

    private fun createConfiguration(): ClientConfiguration {
        val configuration = ClientConfiguration()
        configuration.connectionTimeout = 15 * 1000 // 连接超时15秒。
        configuration.socketTimeout = 15 * 1000 // socket超时15秒。
        configuration.maxConcurrentRequest = 5 // 最大并发请求数5个。
        configuration.maxErrorRetry = 2 // 失败后最大重试2次。
        return configuration
    }

    companion object {

        @Volatile
        private var sInstance: AliOssImpl? = null

        @JvmStatic
        fun getInstance(application: Application): AliOssImpl {
            if (sInstance == null) {
                synchronized(AliOssImpl::class.java) {
                    if (sInstance == null) {
                        // The Application from the first call is kept; later calls return this
                        // instance and ignore their argument.
                        sInstance = AliOssImpl(application)
                    }
                }
            }
            return sInstance!!
        }
    }
}
