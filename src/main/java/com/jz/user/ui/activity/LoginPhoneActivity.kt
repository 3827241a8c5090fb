/*
 * Runs a phone-and-SMS-code sign-in screen that can also link a WeChat id through
 * LoginPhoneViewModel. A shared textWatcher keeps the code button and the login area in step with
 * both input fields. The code button asks the view model for a code, and verifyCodeLD then starts
 * the countdown or re-enables the button. The login area starts a spinner and calls loginOrBindWx,
 * after which activeTypeLiveData stops the spinner and either returns a result or opens an
 * activation route, finishing the activity in each handled case.
 */
package com.jz.user.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.torlanex.scaffold.content
import com.torlanex.scaffold.isSafeFastDoubleClick
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.userimpl.R
import com.torlanex.userimpl.databinding.UserLoginByPhoneActivityBinding
import com.jz.basic.datastore.DataStoreProxy
import com.jz.basic.tools.view.KeyboardUtils
import com.jz.common.createIntent
import com.jz.common.toastCommon
import com.jz.user.ui.viewmodel.LoginPhoneViewModel
import com.jz.user.utils.ClipDataUtils
import com.blankj.utilcode.util.RegexUtils
import kotlin.jvm.JvmStatic

class LoginPhoneActivity : ArchActivity<LoginPhoneViewModel>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun createActionIntent(
            context: FragmentActivity,
            isBindWx: Boolean,
            weChatId: String?,
            inviteCode: String?
        ): Intent {
            // The extra keys must match the ones initData reads back; a null weChatId or
            // inviteCode put here reads back as null there.
            return ARouter.getInstance().build("/user/login/phone")
                .withBoolean("isBindWx", isBindWx)
                .withString("weChatId", weChatId)
                .withString("inviteCode", inviteCode)
                .createIntent(context)
        }
    }

    /**
     * Inflated lazily on first use, which is setContentView in onCreate; every later view access
     * goes through this one binding.
     */
    private val mViewBinding by lazy { UserLoginByPhoneActivityBinding.inflate(layoutInflater) }
    private var isBindWx = false
    var weChatId: String? = ""
    /**
     * Invite code supplied by the launch intent; when non-empty it takes precedence over
     * clipInviteCode in onClick.
     */
    private var mobLinkInviteCode: String? = ""
    private var clipInviteCode: String? = null
    override fun createViewModel(): LoginPhoneViewModel {
        return ViewModelProvider(this).get(LoginPhoneViewModel::class.java)
    }

    /**
     * The content view is set first because initImmersionBar looks up R.id.top_view inside it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        initImmersionBar()
        initData()
        initViewAndEvent()
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarView(R.id.top_view)
            .navigationBarColor(R.color.scaffold_nav_bg_color).transparentStatusBar().init()
    }

    /**
     * Spins pbLoading around its own centre, one turn per 2000 ms at constant speed, starting 10
     * ms after the call; the repeat count is infinite, so only clearAnimation in the
     * activeTypeLiveData observer stops it.
     */
    internal fun startAnim() {
        mViewBinding.pbLoading.visibility = View.VISIBLE
        mViewBinding.tvLogin.text = "登录中"
        val rotate = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.interpolator = LinearInterpolator()
        rotate.duration = 2000
        rotate.repeatCount = Animation.INFINITE
        rotate.startOffset = 10
        mViewBinding.pbLoading.startAnimation(rotate)
    }

    override fun subscribeData() {
        super.subscribeData()
        // true starts the button countdown and moves focus and the keyboard to the code field;
        // false only re-enables the code button.
        mViewModel.verifyCodeLD.observe(this) {
            if (it) {
                mViewBinding.btnGetCode.startTimer()
                mViewBinding.etCode.requestFocus()
                KeyboardUtils.showKeyboard(
                    mViewBinding.etCode,
                    false
                )
            } else {
                mViewBinding.btnGetCode.isEnabled = true
            }
        }
        // Each emission first restores the idle login state, so a value other than 0, 1 or 2
        // simply leaves the user on this screen with the spinner stopped.
        mViewModel.activeTypeLiveData.observe(this) {
            mViewBinding.pbLoading.clearAnimation()
            mViewBinding.pbLoading.visibility = View.GONE
            mViewBinding.tvLogin.text = "登录"
            when (it) {
                0 -> { //登录成功
                    val intent = Intent()
                    intent.putExtra("is_new", mViewModel.isNewUser)
                    intent.putExtra("verified", mViewModel.isVerifiedUser)
                    intent.putExtra("isCheckActive", true)
                    // Result code 25 carries the view model's new-user and verified flags, plus
                    // isCheckActive set to true.
                    setResult(25, intent)
                    finish()
                }

                // Cases 1 and 2 each open an activation route and close this screen without
                // setting a result.
                1 -> {
                    ARouter.getInstance().build("/user/account_active/guide")
                        .navigation(this)
                    finish()
                }

                2 -> {
                    ARouter.getInstance().build("/user/account_active/detail")
                        .navigation(this)
                    finish()
                }
            }
        }
    }

    private fun initData() {
        isBindWx = intent.getBooleanExtra("isBindWx", false)
        mobLinkInviteCode = intent.getStringExtra("inviteCode")
        weChatId = intent.getStringExtra("weChatId")
        mViewModel.setIsBindWx(isBindWx)
    }

    private fun initViewAndEvent() {
        mViewBinding.etPhone.addTextChangedListener(textWatcher)
        mViewBinding.etCode.addTextChangedListener(textWatcher)
        mViewBinding.etCode.onFocusChangeListener = View.OnFocusChangeListener { view, focused ->
            if (focused) {
                mViewBinding.layoutCode.background = ContextCompat.getDrawable(
                    this@LoginPhoneActivity,
                    R.drawable.user_bg_border_1dp_3b7fff_f1f3fb_5r
                )
            } else {
                mViewBinding.layoutCode.background = ContextCompat.getDrawable(
                    this@LoginPhoneActivity,
                    R.drawable.user_bg_dbdbdb_white_5r
                )
            }
        }
        mViewBinding.etPhone.requestFocus()
        KeyboardUtils.showKeyboard(
            mViewBinding.etPhone,
            true
        )
        mViewBinding.navTitle.setOnNavbarLeftClickListener(View.OnClickListener { finish() })
        mViewBinding.btnGetCode.setOnClickListener(this)
        mViewBinding.clLogin.setOnClickListener(this)
        // Runs once so the code button matches the still-empty phone field before any typing.
        setCodeBtnStatus()
    }

    /**
     * Enabled only when both fields have content; an empty or null value in either disables it,
     * and the number's format is checked later in onClick, not here.
     */
    fun setBtnLoginStatus() {
        val phoneNumber = mViewBinding.etPhone.content
        if (!phoneNumber.isNullOrEmpty()) {
            val verifyCode = mViewBinding.etCode.content
            if (!verifyCode.isNullOrEmpty()) {
                mViewBinding.clLogin.isClickable = true
                mViewBinding.clLogin.isEnabled = true
                return
            }
        }
        mViewBinding.clLogin.isClickable = false
        mViewBinding.clLogin.isEnabled = false
    }

    /**
     * Changes only clickability and text colour, grey when the phone field is empty; the isEnabled
     * flag is left to verifyCodeLD.
     */
    fun setCodeBtnStatus() {
        val phoneNumber = mViewBinding.etPhone.content
        if (phoneNumber.isNullOrEmpty()) {
            mViewBinding.btnGetCode.isClickable = false
            mViewBinding.btnGetCode.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.scaffold_color_999999
                )
            )
        } else {
            mViewBinding.btnGetCode.isClickable = true
            mViewBinding.btnGetCode.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.scaffold_color_333333
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground; a 1500-character clip keeps its first 1024
        // characters, while shorter text or null is stored as is.
        ClipDataUtils.getClipboardFirstContent(this) { inviteCodeStr ->
            clipInviteCode = if ((inviteCodeStr?.length ?: 0) > 1024) {
                inviteCodeStr?.substring(0, 1024)
            } else {
                inviteCodeStr
            }
        }
    }

    /**
     * Both fields are trimmed before any check. The invite code prefers the intent's value, then
     * the clipboard's, then an empty string; for example, an empty intent code with clipboard
     * "AB12" gives "AB12".
     */
    override fun onClick(v: View) {
        val phoneNumber = mViewBinding.etPhone.text.toString().trim()
        val verifyCode = mViewBinding.etCode.text.toString().trim()
        var inviteCode = ""
        if (!TextUtils.isEmpty(mobLinkInviteCode)) {
            inviteCode = mobLinkInviteCode ?: ""
        } else if (!TextUtils.isEmpty(clipInviteCode)) {
            inviteCode = clipInviteCode?:""
        }
        when (v.id) {
            // A missing number, or one failing the exact mobile pattern, shows a toast and stops
            // the request.
            R.id.btn_get_code -> v.isSafeFastDoubleClick {
                if (phoneNumber.isEmpty()) {
                    toastCommon(getString(R.string.user_input_mobile), false)
                    return@isSafeFastDoubleClick
                }
                if (!RegexUtils.isMobileExact(phoneNumber)) {
                    toastCommon(getString(R.string.user_input_correct_mobile), false)
                    return@isSafeFastDoubleClick
                }
                // The login area stays disabled until the next edit runs setBtnLoginStatus.
                mViewBinding.clLogin.isEnabled = false
                mViewBinding.clLogin.isClickable = false
                mViewModel.getVerifyCode(phoneNumber)
            }

            // Checks run in order as number present, number format, code present; the spinner
            // starts only after all three pass.
            R.id.cl_login -> v.isSafeFastDoubleClick {
                if (phoneNumber.isEmpty()) {
                    toastCommon(getString(R.string.user_phone_is_not_empty), false)
                    return@isSafeFastDoubleClick
                }
                if (!RegexUtils.isMobileExact(phoneNumber)) {
                    toastCommon(getString(R.string.user_input_correct_mobile), false)
                    return@isSafeFastDoubleClick
                }
                if (verifyCode.isEmpty()) {
                    toastCommon(getString(R.string.user_input_verify_code), false)
                    return@isSafeFastDoubleClick
                }

                //开启动画
                startAnim()
                // Stored before the request is sent, so the number is kept even when the login
                // fails.
                DataStoreProxy.instance().putValue("LAST_LOGIN_PHONE", phoneNumber)
                mViewModel.loginOrBindWx(phoneNumber, verifyCode, inviteCode,weChatId)
            }

            else -> {}
        }
    }

    /**
     * Only afterTextChanged acts, re-evaluating both buttons after every edit to either field.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            setBtnLoginStatus()
            setCodeBtnStatus()
        }
    }
}
