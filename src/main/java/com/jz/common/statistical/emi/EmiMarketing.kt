/*
 * Sends an activation report with the given advertising id, but only on builds whose channel
 * meta-data equals CHANNEL and only once. consumeActive keeps a persisted flag. It is written
 * before the request goes out, so later calls skip the report whatever the outcome. Success and
 * error results are both ignored.
 */
package com.jz.common.statistical.emi

import com.jz.basic.datastore.DataStoreProxy
import com.jz.basic.network.ApiManager
import com.jz.common.net.NApiOfStatistical
import com.jz.common.utils.AppUtil
import io.reactivex.schedulers.Schedulers

object EmiMarketing {

    // region Data
    private const val CHANNEL = "xiaomi"
    private const val NAME_STORE = "EmiMarketing"
    private const val KEY_ACTIVE_CONSUME = "key_active_consume"
    // endregion

    // region 歪门邪道
    fun reportActive(oaid: String?) {
        // The channel test runs first, so on other channels the flag is never consumed and stays
        // false.
        if (AppUtil.appChannel == CHANNEL && consumeActive()) {
            ApiManager.getAnnotationApiService(NApiOfStatistical::class.java)
                .reportActive(oaid, CHANNEL)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // do nothing
                }, {
                    // do nothing
                })
        }
    }
    // endregion

    // region Internal
    private fun consumeActive(): Boolean {
        // Returns true only on the first call. A stored true means already consumed; otherwise it
        // stores true in NAME_STORE and returns true.
        return if (DataStoreProxy.instance()
                .getValue(KEY_ACTIVE_CONSUME, false, NAME_STORE) as Boolean
        ) {
            false
        } else {
            DataStoreProxy.instance().putValue(KEY_ACTIVE_CONSUME, true, NAME_STORE)
            true
        }
    }
    // endregion
}
