/*
 * Saves and clears the signed-in user's session across the token provider, the "jlongg" data
 * store, web view data, the MQTT topic service and cached permissions, and builds the consent
 * dialogs and link spans used around login. putUserLoginInfo and removeUserLoginInfo touch largely
 * the same keys: the first overwrites them from a LoginStatusBean, and the second removes them,
 * also drops isGetChatList and broadcasts load_chat_list. isLogin decides login state only from
 * whether a non-empty token can be read.
 */
package com.jz.user.utils

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog
import com.torlanex.userimpl.R
import com.jz.basic.datastore.DataStoreProxy
import com.jz.common.di.gson
import com.jz.common.global.AppGlobal
import com.jz.common.i.ITokenProvider
import com.jz.common.i.IUserExitProvider
import com.jz.common.manager.ActionStartCommon
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.repo.JudgeCallServiceRepository
import com.jz.mqtt.JGJMqttHelper
import com.jz.user.i.TokenProvider
import com.jz.user.i.bean.LoginStatusBean

object LoginUtils {

    /**
     * Integer codes for guest-login cases; as const vals in an object, Java callers see them as
     * static fields.
     */
    const val GUEST_LOGIN_CALL_PHONE_TYPE = 1
    const val GUEST_LOGIN_RECORD_ACCOUNT_TYPE = 2
    const val GUEST_LOGIN_OTHER_TYPE = 3
    const val GUEST_LOGIN_LOST_EFFICACY = 4

    @JvmStatic
    fun putUserLoginInfo(context: Context, bean: LoginStatusBean) {
        // The stored token is bean.token with a fixed "A " prefix, so readers of ITokenProvider
        // get the prefixed string, not the raw token.
        val token = "A ${bean.token}"
        ARouter.getInstance().navigation(ITokenProvider::class.java).writeToken(token)
        // Both Go-side tokens are blanked here; the user one is set again only after the cookie
        // and config resets further down.
        ARouter.getInstance().navigation(ITokenProvider::class.java).writeTokenOfGoLang("")
        ARouter.getInstance().navigation(ITokenProvider::class.java).writeTokenOfGoLangForUser("")
        DataStoreProxy.instance().putValue("golang_last_eid", "")  //将切换账号之前的数据清空
        // Profile fields go into the "jlongg" store, while golang_last_eid is written through the
        // call without that store argument.
        DataStoreProxy.instance().putValue("USERNAME", bean.real_name, "jlongg")
        // The group selection is overwritten with an empty string rather than removed, so no
        // previous account's group survives.
        DataStoreProxy.instance()
            .putValue("save_current_group_info", "", "jlongg")
        DataStoreProxy.instance().putValue("NICKNAME", bean.user_name, "jlongg")
        DataStoreProxy.instance().putValue("IS_HAS_REALNAME", bean.has_realname, "jlongg")
        DataStoreProxy.instance().putValue("TELEPHONE", bean.telephone, "jlongg")
        DataStoreProxy.instance().putValue("uid", bean.uid, "jlongg")
        DataStoreProxy.instance().putValue("HEAD_IMAGE", bean.head_pic, "jlongg")
        DataStoreProxy.instance().putValue("verified", bean.verified, "jlongg")
        // partner_info is stored as Gson JSON, or as an empty string when the bean has none.
        DataStoreProxy.instance().putValue(
            "partner_info",
            bean.partner_info?.let { gson.toJson(it) } ?: "",
            "jlongg"
        )
        //清空app缓存的cookie
        ARouter.getInstance().navigation(IUserExitProvider::class.java).clearAppWebViewInfo()
        CommonCallServiceRepository.saveUserConfig(null)
        //go token
        ARouter.getInstance().navigation(ITokenProvider::class.java).writeTokenOfGoLangForUser(bean.go_token)
        DataStoreProxy.instance().putValue("golang_last_eid", "")
        // The MQTT topic service is stopped on login as well as on logout, using the application
        // context.
        JGJMqttHelper.stopTopicService(AppGlobal.instance.application)
        JudgeCallServiceRepository.clearPermHash()
    }

    /**
     * Logout side: the main token is removed instead of overwritten, and each profile key is
     * deleted from "jlongg" rather than set empty.
     */
    @JvmStatic
    fun removeUserLoginInfo() {
        ARouter.getInstance().navigation(ITokenProvider::class.java).removeToken()
        ARouter.getInstance().navigation(ITokenProvider::class.java).writeTokenOfGoLang("")
        ARouter.getInstance().navigation(ITokenProvider::class.java).writeTokenOfGoLangForUser("")
        DataStoreProxy.instance().putValue("golang_last_eid", "")
        DataStoreProxy.instance().remove("USERNAME", "jlongg")
        DataStoreProxy.instance().remove("save_current_group_info", "jlongg")
        DataStoreProxy.instance().remove("NICKNAME", "jlongg")
        DataStoreProxy.instance().remove("IS_HAS_REALNAME", "jlongg")
        DataStoreProxy.instance().remove("TELEPHONE", "jlongg")
        DataStoreProxy.instance().remove("uid", "jlongg")
        DataStoreProxy.instance().remove("HEAD_IMAGE", "jlongg")
        DataStoreProxy.instance().remove("verified", "jlongg")
        // isGetChatList is cleared only here; putUserLoginInfo leaves it untouched.
        DataStoreProxy.instance().remove("isGetChatList", "jlongg")
        DataStoreProxy.instance().remove("partner_info", "jlongg")
        val application = AppGlobal.instance.application
        // The load_chat_list broadcast goes through LocalBroadcastManager, so it stays inside the
        // app process, and it is sent after the keys are removed.
        LocalBroadcastManager.getInstance(application).sendBroadcast(Intent("load_chat_list"))
        //清空app缓存的cookie
        ARouter.getInstance().navigation(IUserExitProvider::class.java).clearAppWebViewInfo()
        CommonCallServiceRepository.saveUserConfig(null)
        JGJMqttHelper.stopTopicService(AppGlobal.instance.application)
        JudgeCallServiceRepository.clearPermHash()
    }

    /**
     * Shows a two-button consent dialog with fixed title and button labels. The block runs only
     * for the bt_bottom_end button.
     */
    fun showHintDialog(context: Context, title: String, block: () -> Unit) {
        TextContentDoubleContainedButtonDialog.Builder {
            TextContentDoubleContainedButtonDialog(context)
        }.setContentText(title)
            .setBottomStartBtText("取消")
            .setBottomEndBtText("同意并继续")
            .setTitleText("欢迎使用示例应用")
            .setOnDialogViewClickListener { popup,view ->
                when (view.id) {
                    R.id.bt_bottom_end -> {
                        block.invoke()
                    }
                }
                // Dismissal follows block, so block runs while the dialog is still showing, and
                // any other clicked view also closes it.
                popup.dismissPopup()
            }.build().show()
    }

    /**
     * Same flow as showHintDialog, but the content may carry spans, the close button is hidden,
     * and the title stroke width is 0.6.
     */
    fun showPrivacyDialog(context: Context, content: CharSequence?, block: () -> Unit) {
        TextContentDoubleContainedButtonDialog.Builder {
            TextContentDoubleContainedButtonDialog(context)
        }.setContentText(content).also {
            // LinkMovementMethod on the content view lets ClickableSpan instances in content, such
            // as those from initClickableSpan, receive taps.
            it.embryo().mContentTextBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        }.setBottomStartBtText("取消")
            .setBottomEndBtText("确定")
            .setTitleText("欢迎使用示例应用")
            .setTitleStrokeWidth(0.6f).setCloseButtonVisible(false)
            .setOnDialogViewClickListener { popup, view ->
                when (view.id) {
                    R.id.bt_bottom_end -> {
                        block.invoke()
                    }
                }
                popup.dismissPopup()
            }.build().show()
    }

    /**
     * Returns a color span and a clickable span for the caller to apply to a link range. Tapping
     * passes link and the activity to ActionStartCommon.startWebH5.
     */
    fun initClickableSpan(context: FragmentActivity, link: String): Array<Any> {
        val colorE4 = ContextCompat.getColor(context, R.color.scaffold_primary)
        return arrayOf(
            ForegroundColorSpan(colorE4),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ActionStartCommon.startWebH5(link, context)
                }

                // After the default drawing state is applied, the primary color is kept and the
                // underline that ClickableSpan draws by default is turned off.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = colorE4
                    ds.isUnderlineText = false
                }
            }
        )
    }


    /**
     * Builds a new TokenProvider on each call; a missing or empty token counts as logged out.
     */
    fun isLogin(): Boolean = !TextUtils.isEmpty(TokenProvider().readToken())

    const val TRANSACTION_WX_LOGIN = "login"
}
