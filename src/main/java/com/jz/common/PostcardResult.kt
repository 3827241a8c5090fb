package com.jz.common

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.result.ARouterActivityResultApi

/**
 * 跳转并接收返回结果；callback 为空时与普通跳转相同。
 */
fun Postcard.navigation(activity: FragmentActivity, callback: ActivityResultCallback<ActivityResult>?) {
    if (callback == null) {
        navigation(activity)
    } else {
        ARouterActivityResultApi.registerForActivityResult(activity, createIntent(activity), callback)
    }
}
