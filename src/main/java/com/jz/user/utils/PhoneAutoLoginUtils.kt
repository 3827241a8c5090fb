/*
 * Drives a one-key phone login through the OneKeyLoginManager SDK and reports the outcome to the
 * caller. Creating an instance immediately builds portrait and landscape UI configs, applies them
 * and opens the authorization page. The SDK's result callback goes to dataProcessing, which closes
 * the page and calls blockSuccess with the token, calls blockBack, or shows a toast. A separate
 * action listener shows a privacy dialog that can tick the agreement checkbox, and destroy must be
 * called when the host is finished so the page is closed and the listeners are removed.
 */
package com.jz.user.utils

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.torlanex.scaffold.getResourcesForAutoSize
import com.torlanex.scaffold.setAllClickable
import com.torlanex.userimpl.R
import com.jz.common.global.AppGlobal
import com.jz.common.manager.ActionStartCommon
import com.jz.common.toastCommon
import com.jz.common.utils.LogPrintUtils

/**
 * 一键登录工具类
 */
class PhoneAutoLoginUtils(
    val context: FragmentActivity,
    val blockSuccess: (token: String) -> Unit,
    val blockBack: () -> Unit,
) {


    /**
     * Kept in the companion so the UI config can be built from an activity without creating an
     * instance, which would open the auth page.
     */
    companion object {
        /**
         * 获取闪验UI配置
         * @param land 是否横屏
         * @param click 其他方式登录回调
         * @return ShanYanUIConfig
         */
        fun getLoginPhoneAutoLoginConfig(
            context: FragmentActivity,
            land: Boolean = false,
            click: ShanYanCustomInterface? = null
        ): ShanYanUIConfig {
            // Custom "other login method" button added to the auth page; its click goes to the
            // optional ShanYanCustomInterface passed in as click.
            val view = AppCompatTextView(context)
            view.text = "其他方式登录"
            view.gravity = Gravity.CENTER
            view.setTextColor(ContextCompat.getColor(context, R.color.scaffold_csl_text_high_disable_low_dark))
            // Only the landscape config uses the smaller 12sp text; portrait uses 17sp.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (land) 12f else 17f)
            view.background = ContextCompat.getDrawable(context, R.drawable.user_bgs_login_outlined_btn_dark_5r)
            val relativeLayoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams
                    .MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Converts dp to pixels with the display metrics from getResourcesForAutoSize; at a
            // density of 2, 28dp becomes 56px. The result is used for the left and right margins.
            val s = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, getResourcesForAutoSize().displayMetrics).toInt()
            // The 418dp top margin combined with ALIGN_PARENT_TOP sets the button's vertical
            // position from the top of the page.
            relativeLayoutParams.setMargins(s, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 418f, getResourcesForAutoSize().displayMetrics).toInt(), s, 0)
            relativeLayoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, getResourcesForAutoSize().displayMetrics).toInt()
            relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            view.layoutParams = relativeLayoutParams

            // 背景
            val drawableAuthBg: Drawable? = ContextCompat.getDrawable(context, R.drawable.user_login_auth_bg)

            // Offsets and sizes here are plain numbers handed to the SDK builder, while the custom
            // view above is positioned separately in converted pixels, so moving one does not move
            // the other.
            return  ShanYanUIConfig.Builder() // 授权页背景
                .setAuthBGImgPath(drawableAuthBg)
                .setAuthNavHidden(true)
                .setLogoHidden(true) // 手机号
                .setNumberColor(ContextCompat.getColor(context, R.color.scaffold_color_333333))
                .setNumFieldOffsetY(272)
                .setNumberSize(26) // 描述
                .setSloganTextColor(ContextCompat.getColor(context, R.color.scaffold_color_999999))
                .setSloganOffsetY(310)
                .setSloganTextSize(14) // 登录
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextSize(17)
                .setLogBtnHeight(48)
                .setLogBtnWidth(320)
                .setLogBtnTextColor(ContextCompat.getColor(context, R.color.scaffold_bg_light))
                .setLogBtnImgPath(ContextCompat.getDrawable(context, R.drawable.user_auto_login_btn))
                .setLogBtnOffsetY(350)
                // 隐私协议
                .setPrivacyText("登录即同意", "和建盘App的", "、", "、", "并授权建盘App获得本机号码")
                .setAppPrivacyOne(
                    "服务协议",
                    "https://docs.example/my/agreement?id=508&hideNav=1&hideheader=1&plat=manage&package_name=${context.packageName}"
                ).setAppPrivacyTwo(
                    "隐私协议",
                    "https://support.example/help/hpDetail?id=507&hideNav=1&hideheader=1&package_name=${context.packageName}"
                ).setAppPrivacyColor(
                    ContextCompat.getColor(context, R.color.scaffold_color_666666),
                    ContextCompat.getColor(context, R.color.scaffold_primary)
                )
                .setPrivacyTextSize(12)
                .setPrivacyOffsetX(28)
                .setUncheckedImgPath(ContextCompat.getDrawable(context, R.drawable.user_login_single_normal))
                .setCheckedImgPath(ContextCompat.getDrawable(context, R.drawable.user_login_single_checked))
                .setPrivacyOffsetGravityLeft(true)
                .setCheckBoxWH(14, 14)
                .setcheckBoxOffsetXY(0, 6)
                .setCheckBoxMargin(0,0,0,0)
                .setPrivacyOffsetY(496)
                .setPrivacyState(false)
                .setCheckBoxTipDisable(true)
                .addCustomView(view, true, false, click)
                .setFitsSystemWindows(false)
                .build()
        }
    }

    /**
     * Nullable so that destroy can drop it. After that, later calls made through manager do
     * nothing.
     */
    private var manager: OneKeyLoginManager? = OneKeyLoginManager.getInstance()

    init {
        // The default config is used for portrait and the land = true variant for landscape. Both
        // are applied before openLoginAuth so the page opens with them.
        val loginPhoneAutoLoginConfig = getLoginPhoneAutoLoginConfig(context = context)
        val loginPhoneAutoLoginConfig1 = getLoginPhoneAutoLoginConfig(context = context,land = true)
        //配置授权页面UI
        manager?.setAuthThemeConfig(loginPhoneAutoLoginConfig, loginPhoneAutoLoginConfig1)

        //拉起授权页
        manager?.openLoginAuth(
            false,
            { code: Int, result: String ->
                LogPrintUtils.e("闪验 ", "授权页:$code         result:$result")
            },
            { code: Int, result: String ->
                LogPrintUtils.e("闪验 ", "登录页:$code         result:${if (code == 1000) "***" else result}")
                // Only this second callback passes its code and result on to dataProcessing; the
                // first one only logs. The log hides the result when the code is 1000 because that
                // result is the token.
                dataProcessing(code, result)
            })


        // 协议勾选状态回调：未勾选时弹出隐私协议确认框
        manager?.setActionListener { type: Int, cb: Int, msg: String? ->
            when (manager?.getOperatorType(context))
            {
                "CMCC" -> {
                }
                "CTCC" -> {
                }
                "CUCC" -> {
                }
            }
            val message: CharSequence = "为更好地保护你的合法权益，请阅读并同意《用户协议》和《隐私协议》。"
            // Each setAllClickable call makes one phrase of the message tappable and colors it
            // from the top activity, or from context if there is none. The two calls are chained,
            // so s carries both links.
            val text: CharSequence? = message.setAllClickable(
                "用户协议",
                ContextCompat.getColor(AppGlobal.instance.topActivity?:context,R.color.scaffold_primary)
            ) {
                ActionStartCommon.startWebH5("https://docs.example/my/agreement?id=508", context)
            }
            val s = text.setAllClickable(
                "隐私协议",
                ContextCompat.getColor(AppGlobal.instance.topActivity?:context,R.color.scaffold_primary)
            ) {
                ActionStartCommon.startWebH5("https://support.example/help/hpDetail?id=507", context)
            }
            // The dialog appears only for type 3 with cb 0. Confirming it ticks the SDK checkbox
            // through setCheckBoxValue(true).
            if (type == 3 && cb == 0) {
                LoginUtils.showPrivacyDialog(AppGlobal.instance.getAnyTopActivity() ?: context, s) { manager?.setCheckBoxValue(true) }
            }
        }
    }

    /**
     * Maps the SDK result code to an outcome after closing the auth page in every case. For
     * example, 1000 calls blockSuccess(result), 1011 calls blockBack, 1013 and 1003 do nothing,
     * and any other code, such as 1002, shows the toast.
     */
    private fun dataProcessing(code: Int, result: String) {
        OneKeyLoginManager.getInstance().finishAuthActivity()
        LogPrintUtils.e("闪验 ","拉起授权页code=$code"+"result=="+(if (code == 1000) "***" else result))
        if (code == 1000){
            blockSuccess(result)
        }else if(code == 1011){
         blockBack()
        }else if (code != 1011 && code != 1013 && code != 1003){
            context.toastCommon("免密登录失败，请使用验证码登录", false)
        }
    }

    /**
     * Closes the page, detaches every listener and nulls manager. Any callback that arrives later
     * then reaches manager?.… calls that do nothing.
     */
    fun destroy() {
       OneKeyLoginManager.getInstance().finishAuthActivity()
        manager?.removeAllListener()
        manager = null
    }
}
