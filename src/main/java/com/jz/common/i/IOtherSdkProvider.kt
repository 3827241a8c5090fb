/*
 * Service contract for external SDK actions: starting a payment from order info, sending a login
 * request and forwarding a new intent.
 */
package com.jz.common.i

import android.app.Activity
import android.content.Intent

import com.jz.common.provider.IService

interface IOtherSdkProvider : IService {
    fun payWXOrAliPay(orderInfo: String, activity: Activity, extData: String?)
    fun sendWXLogin(activity: Activity, transaction: String)
    fun updateNewIntentOfMobLink(intent: Intent, activity: Activity)
}
