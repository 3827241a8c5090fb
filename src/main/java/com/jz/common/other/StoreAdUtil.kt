package com.jz.common.other

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.basic.datastore.DataStoreProxy
import com.jz.basic.network.ApiManager
import com.jz.common.i.IUserExitProvider
import com.jz.common.net.NotInterceptorOfCommon
import com.jz.common.utils.AppUtil
import io.reactivex.schedulers.Schedulers

/**
 * 应用商店推广的转化上报（华为应用市场）：激活、注册各只上报一次
 */
object StoreAdUtil {

    private const val CHANNEL = "huawei"
    private const val NAME_STORE = "StoreAdUtil"
    private const val KEY_REPORTED = "key_reported_"

    /**
     * @param type 1 激活，2 注册/登录
     */
    @JvmStatic
    fun UpdaLoadSoreInfo(context: Context, type: Int) {
        if (AppUtil.appChannel != CHANNEL || !consume(type)) {
            return
        }
        val oaid = try {
            ARouter.getInstance().navigation(IUserExitProvider::class.java)?.getOAidForSp() ?: ""
        } catch (e: Exception) {
            ""
        }
        val body = mapOf(
            "conversion_type" to if (type == 1) "activate" else "register",
            "oaid" to oaid,
            "package_name" to context.packageName,
            "timestamp" to System.currentTimeMillis().toString()
        )
        // Fire-and-forget, like the other marketing reports: the flag is already consumed.
        ApiManager.getAnnotationApiService(NotInterceptorOfCommon::class.java)
            .upHuaWeiInfo("", body)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    private fun consume(type: Int): Boolean {
        val key = KEY_REPORTED + type
        return if (DataStoreProxy.instance().getValue(key, false, NAME_STORE) as Boolean) {
            false
        } else {
            DataStoreProxy.instance().putValue(key, true, NAME_STORE)
            true
        }
    }
}
