/*
 * Dials the customer service hotline, taking the number from a stored key. When that key is empty,
 * it fetches the base config over the network to fill it. The fetch is asynchronous, so the call
 * that triggers it returns a fixed fallback number, and the stored value appears later. The
 * optional Runnable lets a caller react once the hotline has been saved.
 */
package com.jz.common.utils

import android.content.Context
import android.text.TextUtils
import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.datastore.DataStoreProxy
import com.jz.basic.tools.CallPhoneUtils
import com.jz.common.bean.NewBaseConfigBeanGo
import com.jz.common.repo.CommonCallServiceRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object CallPhoneUtil {

    @JvmStatic
    fun callCustomerServicePhone(context: Context?) {
        context?.let {
            // The number is resolved synchronously, so with an empty store this dials the fallback
            // number.
            CallPhoneUtils.callPhone(context, getCallCustomerServicePhone(it))
        }
    }

    @JvmStatic
    fun getCallCustomerServicePhone(context: Context?): String {
        return getCallCustomerServicePhone(context, null)
    }

    @JvmStatic
    fun getCallCustomerServicePhone(context: Context?, runnable: Runnable?): String {
        // Reads the default store with an empty-string default; the cast expects a String there.
        val topPhone: String =
            DataStoreProxy.instance().getValue("top_cus_telphone", "") as String
        // Each call made while the store is empty starts its own request.
        if (TextUtils.isEmpty(topPhone)) {
            //请求网络
            requestPhoneService().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data: RespRoot<NewBaseConfigBeanGo>? ->
                    if (data == null) return@subscribe
                    if (data.data == null) return@subscribe
                    if (data.data?.customer_info == null) return@subscribe
                    DataStoreProxy.instance().putValue(
                        "top_cus_telphone",
                        data.data?.customer_info?.hotline
                    )
                    runnable?.run()
                }, { _: Throwable -> })
            // Returned before the response arrives, so callers get the real number only on a later
            // call or inside the Runnable.
            return "4000000000"
        }
        return topPhone
    }

    /**
     * 请求网络顾客电话
     */
    @JvmStatic
    fun requestPhoneService(): Observable<RespRoot<NewBaseConfigBeanGo>> {
        // Only subscribeOn is applied; each caller picks its own observe thread.
        return CommonCallServiceRepository.requestSysBaseConfigGo()
            .subscribeOn(Schedulers.io())
    }

    /**
     * 拨打电话
     */
    @JvmStatic
    fun callPhone(context: Context, phone: String) {
        CallPhoneUtils.callPhone(context, phone)
    }

}
