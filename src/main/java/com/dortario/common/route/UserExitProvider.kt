/*
 * Handles sign-out and login redirection. It wipes per-account stored state, cookies and the
 * socket, routes to the login screen through ARouter, shows dialogs on the top activity and reads
 * the OAID. clearUserInfo chains into clearAppOtherInfo. jumpToLogin and homeJumpToLogin build
 * their route with createJumperLogin and share one lock and a LoginGuideActivity check. UI work is
 * posted through AppGlobal and is dropped when no usable activity is on top.
 */
package com.dortario.common.route

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dortario.application.UclientApplication
import com.dortario.common.GroupDiscussionInfo
import com.dortario.constance.GlobalVariable
import com.dortario.event.AppEventUtil
import com.dortario.fastkv.GroupInfoEncoder
import com.dortario.util.OAIDHelper
import com.dortario.util.SocketManager
import com.dortario.util.Utils
import com.dortario.x5webviews.X5WebView
import com.growingio.android.sdk.collection.GrowingIO
import com.torlanex.scaffold.popup.dialog.TextContentSingleUnfilledBtWctDialog
import com.jz.basic.datastore.DataStoreProxy
import com.jz.common.global.AppGlobal
import com.jz.common.i.IUserExitProvider
import com.jz.common.utils.LogPrintUtils
import com.jz.common.utils.fastKV
import com.jz.user.ui.activity.LoginGuideActivity
import com.jz.user.utils.LoginUtils

/**
 * Description :用户退出功能提供辅助类
 *
 */
class UserExitProvider : IUserExitProvider {
    /**
     * Clears the current group info (in memory too) and per-account keys from the "jlongg" store, and shuts the
     * web socket.
     */
    override fun clearAppOtherInfo() {
        GlobalVariable.saveProjectCompanyInfo(GroupDiscussionInfo())
        // The key sits in the "current_group_info" FastKV file opened with GroupInfoEncoder;
        // fastKv is nullable, so the removal is skipped when it is null.
        fastKV("current_group_info", arrayOf(GroupInfoEncoder.instance())).fastKv?.remove("save_current_group_info")
        DataStoreProxy.instance().remove("sp_account_type", "jlongg")
        DataStoreProxy.instance().remove("sp_account_mode", "jlongg")
        DataStoreProxy.instance().remove("sp_account_bill_ampm", "jlongg")
        DataStoreProxy.instance().remove("close_activity_unread", "jlongg")
        DataStoreProxy.instance().remove("enter_msg_close", "jlongg")
        DataStoreProxy.instance().remove("feed_back_unread_num", "jlongg")
        DataStoreProxy.instance().remove("pending_order_unread_num", "jlongg")
        DataStoreProxy.instance().remove("last_update_loaction_time", "jlongg")
        DataStoreProxy.instance().remove("account_active", "jlongg")
        SocketManager.getInstance(AppGlobal.instance.application)
            .clearWebSocket()
        DataStoreProxy.instance().remove("key_sp_convr_list_info", "jlongg")
    }

    override fun clearAppWebViewInfo() {
        X5WebView.clearCookies()
    }

    override fun showPhoneErrorDialog() {
        AppGlobal.instance.postMainApp {
            // Posted to the main thread because it builds UI; with no top activity, or one that is
            // finishing, the warning is not shown at all.
            val topActivity = AppGlobal.instance.topActivity ?: return@postMainApp
            if (topActivity.isFinishing) {
                return@postMainApp
            }
            TextContentSingleUnfilledBtWctDialog.Builder {
                TextContentSingleUnfilledBtWctDialog(topActivity)
            }
                .setContentText("手机号码异常")
                .setBottomBtText("我知道了")
                .setTitleText("温馨提示")
                .setCancelableOnTouchOutside(false)
                .setOnDialogViewClickListener { dialog, _ -> dialog.dismissPopup() }
                .build()
                .show()
        }
    }


    /**
     * Order: the GrowingIO user id goes first, then the login data through LoginUtils, then
     * clearAppOtherInfo. Web-view cookies are left alone here; clearAppWebViewInfo clears them
     * separately.
     */
    override fun clearUserInfo() {
        GrowingIO.getInstance().clearUserId() //清除gio
        LoginUtils.removeUserLoginInfo()
        clearAppOtherInfo()
    }

    /**
     * Uses loginType 4 with no activity and no request code, so the login route starts as a new,
     * cleared task.
     */
    override fun jumpToLoginTokenFail() {
        jumpToLogin(null, null, 4)
    }

    /**
     * 跳转登录
     * @param loginType 跳转类型
     */
    override fun jumpToLogin(activity: Activity?, requestCode: Int?, loginType: Int) {
        // Locks on this provider and returns early once UclientApplication reports a
        // LoginGuideActivity, so a second call does not open another login screen while one
        // exists.
        synchronized(this) {
            if (UclientApplication.getInstance().hasActivity(
                    LoginGuideActivity::class.java
                )
            ) {
                LogPrintUtils.d("已经跳转")
                return
            }
            LogPrintUtils.d("跳转登录")
            val postcard: Postcard? = createJumperLogin(loginType)

            // Without a live activity, the login screen is started as a new task with the earlier
            // activities cleared.
            if (activity == null || activity.isFinishing) {
                postcard?.withFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                postcard?.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            // A request code makes ARouter start the route for a result from activity; otherwise a
            // plain navigation is done.
            if (requestCode != null) {
                postcard?.navigation(activity, requestCode)
            } else {
                postcard?.navigation(activity)
            }
        }

    }

    /**
     * Builds the "/user/login/start" route, carrying loginType under "int_parameter" and
     * navigationType, possibly null, under "STRING".
     */
    override fun createJumperLogin(loginType: Int, navigationType: String?): Postcard {
        return ARouter.getInstance().build("/user/login/start").withInt(
            "int_parameter",
            loginType
        ).withString("STRING", navigationType)
    }

    /**
     * 跳转登录
     *
     * @param navigationType 类型
     */
    override fun homeJumpToLogin(activity: Activity?, requestCode: Int?, loginType: Int, navigationType: String?) {
        // Same guard and flow as jumpToLogin, but passes navigationType on, and without a live
        // activity it sets only NEW_TASK and CLEAR_TASK.
        synchronized(this) {
            if (UclientApplication.getInstance().hasActivity(
                    LoginGuideActivity::class.java
                )
            ) {
                LogPrintUtils.d("已经跳转")
                return
            }
            LogPrintUtils.d("跳转登录")
            val postcard: Postcard? = createJumperLogin(loginType, navigationType)
            if (activity == null || activity.isFinishing) {
                postcard?.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            if (requestCode != null) {
                postcard?.navigation(activity, requestCode)
            } else {
                postcard?.navigation(activity)
            }
        }
    }

    override fun getOAidForSp(): String {
        // Returns the OAID cached under "real_oaid" in the "jlongg" store, or the empty default
        // when none is stored; getOAidForSdk asks OAIDHelper instead.
        val oaid = DataStoreProxy.instance().getValue("real_oaid", "", "jlongg")
        LogPrintUtils.d("OAID_SP", oaid)
        return oaid
    }


    override fun getOAidForSdk(): String {
        val oaid = OAIDHelper.get().oaid
        LogPrintUtils.d("OAID_SDK", oaid)
        return oaid
    }

    override fun checkVersion() {
        AppGlobal.instance.postMainApp {
            // The check runs on the main thread against the top activity and is skipped when there
            // is none or it is finishing or destroyed.
            val topActivity = UclientApplication.getInstance().getTopActivity() ?: return@postMainApp
            if (topActivity.isFinishing || topActivity.isDestroyed) {
                return@postMainApp
            }
            Utils.checkVersion(topActivity, false, null, null)
        }
    }

    override fun getActivityPage(): String {
        return AppEventUtil.initialize().getActivityPage()
    }

    override fun init(context: Context?) {

    }

}
