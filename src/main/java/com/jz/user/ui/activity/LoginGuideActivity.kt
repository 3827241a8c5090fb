/*
 * Shows a login entry screen that puts phone and WeChat login behind a privacy-agreement checkbox,
 * then sends the signed-in user onward. Sub-login screens are started through one activity-result
 * launcher. A result with code 25 either goes home directly or asks LoginGuideViewModel to check
 * activation, and showTypeLiveData then picks home, activation guide or activation detail. WeChat
 * login comes back through a DataBus event carrying the union id. loginType, read from the intent
 * in business(), decides the home-page and back-press routing, and the invite code comes from a
 * provider with a clipboard fallback read on each resume.
 */
package com.jz.user.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.Supplier
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.userimpl.R
import com.torlanex.userimpl.databinding.UserLoginGuideActivityBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.tools.CharSequenceTools
import com.jz.common.toastCommon
import com.jz.common.bean.WXUserInfoBean
import com.jz.common.global.AppGlobal
import com.jz.common.i.IOtherSdkProvider
import com.jz.common.manager.ActionStartCommon
import com.jz.common.other.StoreAdUtil
import com.jz.user.i.provider.ISceneListenerProvider
import com.jz.user.ui.viewmodel.LoginGuideViewModel
import com.jz.user.utils.ClipDataUtils
import com.jz.user.utils.LoginUtils
import com.jz.user.utils.PhoneAutoLoginUtils

/**
 * The activity is its own click listener; onClick tells views apart by comparing them with binding
 * fields.
 */
class LoginGuideActivity : ArchActivity<LoginGuideViewModel>(), View.OnClickListener {
    /**
     * Set from the "int_parameter" extra with default 3; the values 4 and 1 get their own routing
     * in goAppHomePage and closeLoginPageBefore.
     */
    private var loginType: Int = 0
    private var navigationType: String? = ""
    val mViewBinding: UserLoginGuideActivityBinding by lazy { UserLoginGuideActivityBinding.inflate(layoutInflater) }
    private var phoneAutoLoginUtils: PhoneAutoLoginUtils? = null
    /**
     * Consent state starts false and is not restored from saved state; only a dialog accept or a
     * tap on the checkbox icon changes it.
     */
    private var isSelectedConcealPolicy = false

    override fun createViewModel(): LoginGuideViewModel =
        ViewModelProvider(this)[LoginGuideViewModel::class.java]

    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        initImmersionBar()
        // Registered in onCreate because result callers must be registered before the activity
        // starts; a null result maps to code -1, which resultOtherLogin ignores.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            resultOtherLogin(result?.data, result?.resultCode ?: -1)
        }
        initView()
        business()
        initObserve()
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarView(R.id.top_view)
            .navigationBarColor(R.color.scaffold_nav_bg_color)
            .transparentStatusBar()
            .init()
    }

    private fun initObserve() {
        //微信登录，ACTION_GET_WX_USERINFO
        DataBus.instance().with<WXUserInfoBean>("ACTION_GET_WX_USERINFO").observeIn(this) { bean ->
            if (bean.unionId == null || TextUtils.isEmpty(bean.unionId)) {
                toastCommon("微信获取失败", false)
            }else{
                mViewModel.otherWxLogin(bean.unionId!!)
            }
        }

        mViewModel.showTypeLiveData.observe(this){
            // Values other than 0, 1 and 2 are ignored and leave this screen open.
            when (it) {
                0 -> {
                    //跳转到首页
                    goAppHomePage(mViewModel.isNewUser, mViewModel.isVerifiedUser)
                }
                1 -> {
                    //跳转到激活
                    ARouter.getInstance().build("/user/account_active/guide").navigation(this)
                    finish()
                }
                2 -> {
                    //跳转到激活详情
                    ARouter.getInstance().build("/user/account_active/detail").navigation(this)
                    finish()
                }
            }
        }

//        发起微信登录的时候
        mViewModel.weChatIdJumpNextPage.observe(this){
            if (it != null) {
                // Only a non-null WeChat id opens the bind-phone screen, and it goes through the
                // shared launcher so its result code reaches resultOtherLogin.
                resultLauncher?.launch(LoginBindPhoneActivity.createActionIntent(this, true, it, inviteCode))
            }
        }

        // The first callback takes a string and logs in with it plus the "wechatid" extra and the
        // invite code; the second finishes the activity. onDestroy releases this helper.
        phoneAutoLoginUtils = PhoneAutoLoginUtils(this, { sdkStr ->
            mViewModel.loginFromPhoneAuto(sdkStr, intent.getStringExtra("wechatid"), inviteCode)
        }, {
            //关闭当前页面
            finish()
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first so that getIntent() and business() read the new extras instead
        // of the launch intent.
        setIntent(intent)
        ARouter.getInstance().navigation(IOtherSdkProvider::class.java).updateNewIntentOfMobLink(getIntent(), this)
        // Rereads loginType and navigationType; the consent flag is kept and only its icon is
        // redrawn.
        business()

    }

    private fun upViewStatusPolicy() {
        val res = if (isSelectedConcealPolicy) {
            R.drawable.user_login_single_checked
        } else {
            R.drawable.user_login_single_normal
        }

        mViewBinding.ivCheckProtocol.setImageResource(res)
    }

    override fun onClick(v: View) {
        if (v == mViewBinding.layoutTelephoneLogin) {
            if (!isSelectedConcealPolicy) {
                // Without consent a dialog is shown, and accepting it both ticks the box and
                // continues the login the user tapped, so no second tap is needed.
                LoginUtils.showPrivacyDialog(this, getPrivacyContent("为更好地保护你的合法权益，请阅读并同意《用户协议》和《隐私协议》。")) {
                    isSelectedConcealPolicy = true
                    resultLauncher?.launch(LoginPhoneActivity.createActionIntent(this, false, null, inviteCode))
                    upViewStatusPolicy()
                }
                return
            }
            resultLauncher?.launch(LoginPhoneActivity.createActionIntent(this, false, null, inviteCode))
        } else if (v == mViewBinding.layoutWxLogin) {
            if (!isSelectedConcealPolicy) {
                LoginUtils.showPrivacyDialog(this, getPrivacyContent("为更好地保护你的合法权益，请阅读并同意《用户协议》和《隐私协议》。")) {
                    isSelectedConcealPolicy = true
                    upViewStatusPolicy()
                    ARouter.getInstance().navigation(IOtherSdkProvider::class.java).sendWXLogin(this, "login")
                }
                return
            }
            //微信登录
            ARouter.getInstance().navigation(IOtherSdkProvider::class.java).sendWXLogin(this, "login")

        }else if (v == mViewBinding.ivCheckProtocol) {
            // Tapping the icon toggles consent both ways.
            isSelectedConcealPolicy = !isSelectedConcealPolicy
            upViewStatusPolicy()
        }
    }

    private fun initView() {
        initProtocolText()
        mViewBinding.run {
            tvProtocol.setOnClickListener(this@LoginGuideActivity)
            layoutWxLogin.setOnClickListener(this@LoginGuideActivity)
            layoutTelephoneLogin.setOnClickListener(this@LoginGuideActivity)
            ivCheckProtocol.setOnClickListener(this@LoginGuideActivity)//      添加不可见
            navTitle.setOnNavbarLeftClickListener {
                finish()
            }
            // INVISIBLE rather than GONE keeps the WeChat entry's layout space while hiding it;
            // its click listener is still set above.
            layoutWxLogin.visibility = View.INVISIBLE
        }
    }

    private fun goAppHomePage(isNew : Boolean,isVerified : Boolean) {
        StoreAdUtil.UpdaLoadSoreInfo(this, 2)
        // loginType 4 goes home with the "com.jigongbao.complete_scheme" extra. loginType 1 with
        // an unverified user opens real-name auth marked as guest login. Every other case
        // broadcasts POST_LOGIN_SUCCESS locally, and all paths finish this screen.
        if (loginType == 4) {
            ActionStartCommon.goAppHomePage(
                completeScheme = intent.getStringExtra("com.jigongbao.complete_scheme")
            )
        } else {
            if(loginType == 1){
                if(!isVerified){
                    ARouter.getInstance().build("/real/name/auth")
                        .withBoolean("isGuestLogin", true)
                        .withBoolean("is_new", isNew)
                        .navigation(this)
                }else{
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("POST_LOGIN_SUCCESS"))
                }
            }else{
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("POST_LOGIN_SUCCESS"))
            }
        }
        finish()

    }

    private fun business() {
        // When the extra is absent the default 3 applies, which falls into the broadcast branch of
        // goAppHomePage.
        loginType = intent.getIntExtra("int_parameter", 3)
        navigationType = intent.getStringExtra("STRING")
        upViewStatusPolicy()
    }

    /**
     * Evaluated on each read: a null or empty provider code falls back to the clipboard text
     * captured in onResume, which stays null until that callback has stored something.
     */
    val inviteCode: String?
        get() = ARouter.getInstance().navigation(ISceneListenerProvider::class.java).getInviteCode()
            .run { if (isNullOrEmpty()) clipInviteCode else this }

    private fun initProtocolText() {
        val sourceTxt = "我已阅读并同意《服务协议》及《隐私协议》"
        mViewBinding.run {
            tvProtocol.movementMethod = LinkMovementMethod.getInstance()
            tvProtocol.text = getPrivacyContent(sourceTxt)
        }
    }

    /**
     * Applies clickable spans for all three agreement titles, so one helper serves both the
     * checkbox text and the dialog text, which name different pairs of agreements.
     */
    private fun getPrivacyContent(source: CharSequence): CharSequence {
        //每个点击样式包装成Supplier后设置到所有目标文字上
        var sourceTemp = CharSequenceTools.setSpansToAllTarget(
            source,
            "《服务协议》",
            LoginUtils.initClickableSpan(
                this@LoginGuideActivity,
                "https://h5.portal.example/my/agreement?id=508"
            ).map { Supplier<Any> { it } }.toTypedArray()
        )

        // This title links to the same page as the service-agreement span above.
        sourceTemp = CharSequenceTools.setSpansToAllTarget(
            sourceTemp,
            "《用户协议》",
            LoginUtils.initClickableSpan(
                this@LoginGuideActivity,
                "https://h5.portal.example/my/agreement?id=508"
            ).map { Supplier<Any> { it } }.toTypedArray()
        )

        sourceTemp = CharSequenceTools.setSpansToAllTarget(
            sourceTemp,
            "《隐私协议》",
            LoginUtils.initClickableSpan(this@LoginGuideActivity, "https://help.portal.example/help/hpDetail?id=507")
                .map { Supplier<Any> { it } }.toTypedArray()
        )

        return sourceTemp
    }

    private var clipInviteCode: String? = null

    override fun onResume() {
        super.onResume()
        ClipDataUtils.getClipboardFirstContent(this) {
            // Caps the stored clipboard text at 1024 characters. For example, a 3000-character
            // clip keeps its first 1024, and a null clip counts as length 0 and is stored as null.
            clipInviteCode = if (it?.length?: 0 > 1024) {
                it?.substring(0, 1024)
            } else it
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the auto-login helper created in initObserve and drops the reference.
        phoneAutoLoginUtils?.destroy()
        phoneAutoLoginUtils = null
    }

    private fun resultOtherLogin(data: Intent?, resultCode: Int) {
        // Only result code 25 is handled; any other code, including -1 from a null result, leaves
        // the screen as it is.
        if (resultCode == 25) {
            // If the sub-screen reports isCheckActive, the user goes home with its is_new and
            // verified flags. Otherwise the view model checks activation and answers through
            // showTypeLiveData, with missing data treated as false for both flags.
            if (data != null && data.getBooleanExtra("isCheckActive", false)) {
                goAppHomePage(data.getBooleanExtra("is_new", false), data.getBooleanExtra("verified",false))
                return
            }
            mViewModel.checkActive(data?.getBooleanExtra("is_new", false) ?: false,data?.getBooleanExtra("verified",false)?: false)
        }
    }

    override fun onBackPressed() {
        // Runs before the default back handling finishes the activity.
        closeLoginPageBefore()
        super.onBackPressed()
    }

    private fun closeLoginPageBefore() {
        //关闭登录页面前执行的事情
        // 退出登录页面跳转首页  已有首页时不跳转（loginType为4时总是跳转）
        if (loginType != 4) {
            if (AppGlobal.instance.hasActivity(Class.forName("com.dortario.activity.AppMainActivity"))) {
                return
            }
        }
        // Reached for loginType 4 or when no main activity is running; opens home with the
        // "to_operating_floor" navigation string.
        ActionStartCommon.goAppHomePage(navigationString = "to_operating_floor")
    }
}
