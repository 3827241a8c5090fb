/*
 * When an API call fails with an I/O error, sends a separate probe request to the AMap geocoding
 * service and logs the result next to the original failure, so the logs show whether the network
 * itself was reachable. onApiIoException is the entry point. checkConnection builds the probe with
 * createUrl and enqueues it on the shared mClient. Each outcome sends one ERROR-level log with
 * event A_network_fail, the original exception and URL, and a check field for the probe result.
 */
package com.torlanex.library.base.utils

import com.jz.common.utils.LogProducerUtil
import java.io.IOException
import java.util.Random
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object ApiMonitor {


    /**
     * 需要手动去谷歌/高德/百度等地图开发平台申请地理编码的秘钥
     */
    private const val mSecretKey1 = "YOUR_AMAP_API_KEY"

    /**
     * 地址池
     */
    private val mAddressPool = arrayOf(
        "chengdu",
        "shanghai",
        "chongqing",
        "anshan",
        "guangzhou",
        "tianjin",
        "beijing",
        "lanzhou",
        "kunming",
        "suzhou",
        "dalian",
        "hangzhou",
        "nanjing",
        "xian",
        "shenyang",
        "dalian",
        "jinan"
    )

    /**
     * Every probe shares this client; the 8-second read, write and connect limits keep a probe
     * from waiting long on a bad network.
     */
    private val mClient = OkHttpClient.Builder()
        .readTimeout(8, TimeUnit.SECONDS)
        .writeTimeout(8, TimeUnit.SECONDS)
        .connectTimeout(8, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()


    /**
     * Returns at once, because the probe runs asynchronously and its log is sent later from an
     * OkHttp callback.
     */
    fun onApiIoException(url: String, e: Exception) {
        checkConnection(url, e)
    }

    /**
     * 检查当前网络连接
     */
    private fun checkConnection(url: String, origin: Exception) {
        val finalUrl = url
        try {

            //尝试请求地理编码的接口
            val request = Request.Builder()
                .url(createUrl())
                .get()
                .build()

            // enqueue keeps the caller's thread from blocking on the probe.
            mClient.newCall(request)
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LogProducerUtil.getInstance().setLevel(LogProducerUtil.LogLevel.ERROR)
                            .putContent("event", "A_network_fail")
                            .putContent("origin", origin.toString())
                            .putContent("url", finalUrl)
                            .putContent("check", e.toString())
                            .sendLog()
                    }

                    // Any HTTP response, even an error status, means the host was reached. The
                    // body text goes into check, and string() reads and closes the body.
                    override fun onResponse(call: Call, response: Response) {
                        LogProducerUtil.getInstance().setLevel(LogProducerUtil.LogLevel.ERROR)
                            .putContent("event", "A_network_fail")
                            .putContent("origin", origin.toString())
                            .putContent("url", finalUrl)
                            .putContent("check", response.body()?.string())
                            .sendLog()
                    }
                })

        } catch (e: Exception) {
            // Reached only for failures before the call is queued, such as a URL Request.Builder
            // rejects; this exception then fills check.
            e.printStackTrace()
            LogProducerUtil.getInstance().setLevel(LogProducerUtil.LogLevel.ERROR)
                .putContent("event", "A_network_fail")
                .putContent("origin", origin.toString())
                .putContent("url", finalUrl)
                .putContent("check", e.toString())
                .sendLog()
        }
    }

    /**
     * Each call picks a random pool entry: with 17 entries, nextInt(17) gives an index from 0 to
     * 16. An empty pool would leave address blank.
     */
    private fun createUrl(): String {
        return "https://restapi.amap.com/v3/geocode/geo?key=${mSecretKey1}&address=${
            if (mAddressPool.isNullOrEmpty()) "" else mAddressPool[Random().nextInt(
                mAddressPool.size
            )]
        }"
    }
}
