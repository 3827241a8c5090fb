/*
 * Opens app screens through ARouter. The web page screen at ROUTE_X5_WEB_VIEW_ACTIVITY receives
 * the address as the "url" extra. The main screen at ROUTE_APP_MAIN_ACTIVITY receives a navigation
 * string, an optional scheme and an is_new flag read from DataStoreProxy. Each call builds a fresh
 * postcard and navigates at once, so no state is shared between calls.
 */
package com.jz.common.manager

import android.content.Context
import android.net.Uri

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.jz.common.navigation
import com.jz.basic.datastore.DataStoreProxy

/**
 *@描述：    通用跳轉
 */

object ActionStartCommon {
    const val ROUTE_X5_WEB_VIEW_ACTIVITY = "/webactivity/x5"
    const val ROUTE_APP_MAIN_ACTIVITY = "/main/home"

    @JvmOverloads
    @JvmStatic
    fun startWebH5(url: String, activity: FragmentActivity, callback: ActivityResultCallback<ActivityResult>? = null) {
        // Uses the navigation(activity, callback) overload imported from com.jz.common so that a
        // result callback can be passed; callback is null by default.
        ARouter.getInstance()
                .build(ROUTE_X5_WEB_VIEW_ACTIVITY)
                .withString("url", url)
                .navigation(activity, callback)
    }

    @JvmStatic
    fun startWebH5Context(url: String, context: Context) {
        // Variant for callers that only have a Context, with no result callback.
        ARouter.getInstance()
                .build(ROUTE_X5_WEB_VIEW_ACTIVITY)
                .withString("url", url)
                .navigation(context)
    }

    @JvmStatic
    @JvmOverloads
    fun goAppHomePage(completeScheme: String? = null, @NavigationString navigationString: String? = "to_operating_floor") {
        // navigationString defaults to "to_operating_floor", but an explicit null is passed on as
        // a null extra; is_new falls back to 0 when nothing is stored.
        ARouter.getInstance()
                .build(ROUTE_APP_MAIN_ACTIVITY)
                .withString("change_app_navigation_string", navigationString)
                .withString("com.jigongbao.complete_scheme", completeScheme)
                .withInt("is_new", DataStoreProxy.instance().getValue<Int>("is_new", 0, "jlongg"))
                .navigation()
    }

    /**
     * 对名称做URL编码，为空时返回空字符串
     */
    fun encodeName(name: String?): String {
        // Example: "a b" becomes "a%20b", and null gives "" rather than the text "null".
        return if (name == null) {
            ""
        } else Uri.encode(name)
    }

    /**
     * Kept at runtime and placed on goAppHomePage's navigationString; no code here checks the
     * value against it.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class NavigationString
}
