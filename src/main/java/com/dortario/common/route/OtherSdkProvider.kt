/*
 * Forwards third-party SDK work to app helpers: MobLink intents, WeChat login and payment.
 * payWXOrAliPay picks the channel from extData. Only the exact value "app" sends the order to the
 * WeChat pay callback. Any other value, null included, takes the Alipay path with a null third
 * argument.
 */
package com.dortario.common.route

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.dortario.util.ProductUtil
import com.torlanex.jgj.jianpan.wxapi.WXUtil
import com.jz.common.i.IOtherSdkProvider
import com.mob.moblink.MobLink

class OtherSdkProvider : IOtherSdkProvider {
    override fun init(context: Context?) {

    }

    override fun updateNewIntentOfMobLink(intent: Intent, activity: Activity) {
        MobLink.updateNewIntent(intent, activity)
    }

    override fun sendWXLogin(activity: Activity, transaction: String) {
        WXUtil.loginWx(activity, transaction)
    }

    override fun payWXOrAliPay(orderInfo: String, activity: Activity, extData: String?) {
        if (extData == "app") {
            ProductUtil.wxPayCallBack(orderInfo, activity, "app") //微信支付
        } else {
            ProductUtil.aliPayCallBackNative(orderInfo, activity, null) //支付宝支付
        }
    }

}
