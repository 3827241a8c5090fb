/*
 * Screen that takes a phone number and an SMS verification code, then asks the view model to log
 * in or bind a WeChat account. Launch extras are read once in onCreate, and the clipboard is read
 * again on every resume as a fallback invite code. A shared text watcher enables the login area
 * and the get-code button only when their inputs are non-empty. Clicks check the phone before
 * calling the view model. Two LiveData streams carry the results: one starts the code countdown or
 * re-enables the button, and the other stops the loading spinner and picks the next screen.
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
import com.torlanex.scaffold.getContent
import com.torlanex.scaffold.isSafeFastDoubleClick
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.userimpl.R
import com.torlanex.userimpl.databinding.UserActivityLoginBindPhoneBinding
import com.jz.basic.tools.view.KeyboardUtils
import com.jz.common.createIntent
import com.jz.common.toastCommon
import com.jz.user.ui.viewmodel.LoginPhoneViewModel
import com.jz.user.utils.ClipDataUtils
import com.blankj.utilcode.util.RegexUtils

/**
 * 绑定手机号
 */
class LoginBindPhoneActivity : ArchActivity<LoginPhoneViewModel>(), View.OnClickListener {
    /**
     * Read from the "isBindWx" extra, default false, and passed to the view model before any
     * request can be made.
     */
    private var isBindWx = false
    /**
     * Set from the "inviteCode" extra, which may be null. When non-empty it takes priority over
     * the clipboard code in onClick.
     */
    private var mobLinkInviteCode: String? = ""
    /**
     * Refreshed from the clipboard on every onResume and capped at 1024 characters.
     */
    private var clipInviteCode: String? = null
    private var weChatId: String? = ""

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val mViewBinding: UserActivityLoginBindPhoneBinding by lazy {
        UserActivityLoginBindPhoneBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Scoping the provider to this activity keeps the same view model across configuration
     * changes.
     */
    override fun createViewModel(): LoginPhoneViewModel {
        return ViewModelProvider(this).get(LoginPhoneViewModel::class.java)
    }

    /**
     * The content view is set before the views are wired. initData runs first so the bind flag
     * reaches the view model before any click can trigger a request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        initData()
        initViewAndEvent()
    }

    /**
     * Shows the spinner and rotates it without end. Only the activeTypeLiveData observer stops it
     * again.
     */
    private fun startAnim() {
        mViewBinding.pbLoading.visibility = View.VISIBLE
        mViewBinding.tvLogin.text = "登录中"
        // A pivot type of 1 is Animation.RELATIVE_TO_SELF, so 0.5f and 0.5f rotate the view about
        // its own centre.
        val circle: Animation = RotateAnimation(
            0f,
            360f,
            1,
            0.5f,
            1,
            0.5f
        ) //  RotateAnimation(startAngle，endAngle, pivotXType, pivotXValue, pivotYType,  pivotYValue)
        //其中pivotXType和pivotYType指定旋转所围绕的中心点坐标的类型（值为ABSOLUTE，RELATIVE_TO_SELF，RELATIVE_TO_PARENT）,
        circle.interpolator = LinearInterpolator()
        circle.duration = 2000 //设置动画执行的时间
        circle.repeatCount = -1 // 无限循环
        circle.startOffset =
            10.toLong() // 动画开始前的延迟
        mViewBinding.pbLoading.startAnimation(circle)
    }

    override fun subscribeData() {
        super.subscribeData()
        // true means the code was sent: start the countdown and move focus and the keyboard to the
        // code field. false re-enables the button so the user can retry.
        mViewModel.verifyCodeLD.observe(this) {
            if (it) {
                mViewBinding.btnGetCode.startTimer()
                mViewBinding.etCode.requestFocus()
                KeyboardUtils.showKeyboard(mViewBinding.etCode, false)
            } else {
                mViewBinding.btnGetCode.isEnabled = true
            }
        }
        // Every emitted value stops the spinner and restores the label. Values other than 0, 1 and
        // 2 fall through to else and leave this screen open.
        mViewModel.activeTypeLiveData.observe(this) {
            mViewBinding.pbLoading.clearAnimation()
            mViewBinding.pbLoading.visibility = View.GONE
            mViewBinding.tvLogin.text = "登录"
            when (it) {
                // Returns result code 0x19 to the caller with the new-user and verified flags and
                // isCheckActive set to true.
                0 -> {
                    val intent = Intent()
                    intent.putExtra("is_new", mViewModel.isNewUser)
                    intent.putExtra("verified", mViewModel.isVerifiedUser)
                    intent.putExtra("isCheckActive", true)
                    setResult(0x19, intent)
                    finish()
                }
                // Opens the account-activation guide route and closes this screen.
                1 -> {
                    ARouter.getInstance().build("/user/account_active/guide")
                        .navigation(this@LoginBindPhoneActivity)
                    finish()
                }
                // Opens the account-activation detail route and closes this screen.
                2 -> {
                    ARouter.getInstance().build("/user/account_active/detail")
                        .navigation(this@LoginBindPhoneActivity)
                    finish()
                }
                else -> Unit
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
        //监听输入框内容
        mViewBinding.etPhone.addTextChangedListener(textWatcher)
        mViewBinding.etCode.addTextChangedListener(textWatcher)
        // Swaps the code box border between the focused and unfocused drawables.
        mViewBinding.etCode.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mViewBinding.layoutCode.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.user_bg_border_1dp_3b7fff_f1f3fb_5r
                )
            } else {
                mViewBinding.layoutCode.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.user_bg_dbdbdb_white_5r
                )
            }
        }
        // The phone field gets focus and the keyboard as soon as the screen opens.
        mViewBinding.etPhone.requestFocus()
        KeyboardUtils.showKeyboard(mViewBinding.etPhone, true)
        mViewBinding.navTitle.setOnNavbarLeftClickListener {
            finish()
        }
        // The watcher only fires on edits, so this call sets the initial state: disabled while the
        // phone field is empty.
        setCodeBtnStatus()
        mViewBinding.btnLogin.setOnClickListener(this)
        mViewBinding.clLogin.setOnClickListener(this)
        mViewBinding.btnGetCode.setOnClickListener(this)
    }

    /**
     * 登录按钮状态
     */
    fun setBtnLoginStatus() {
        // The login area is enabled only when both fields have content. Because every edit re-runs
        // this, it also re-enables the area after a get-code click has disabled it.
        if (mViewBinding.etPhone.getContent()
                .isNullOrEmpty() || mViewBinding.etCode.getContent().isNullOrEmpty()
        ) {
            mViewBinding.clLogin.isClickable = false
            mViewBinding.clLogin.isEnabled = false
        } else {
            mViewBinding.clLogin.isClickable = true
            mViewBinding.clLogin.isEnabled = true
        }
    }

    /**
     * 获取验证码状态
     */
    fun setCodeBtnStatus() {
        // The button is enabled with dark text when the phone field has content, and disabled with
        // grey text otherwise.
        if (mViewBinding.etPhone.getContent().isNullOrEmpty()) {
            mViewBinding.btnGetCode.isEnabled = false
            mViewBinding.btnGetCode.isClickable = false
            mViewBinding.btnGetCode.setTextColor(ContextCompat.getColor(this, R.color.scaffold_color_999999))
        } else {
            mViewBinding.btnGetCode.isEnabled = true
            mViewBinding.btnGetCode.isClickable = true
            mViewBinding.btnGetCode.setTextColor(ContextCompat.getColor(this, R.color.scaffold_color_333333))
        }
    }

    /**
     * One watcher is shared by both fields, so any edit to either field recomputes the state of
     * both buttons.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            setBtnLoginStatus()
            setCodeBtnStatus()
        }

    }

    override fun onResume() {
        super.onResume()
        // A code copied while the app was in the background is picked up on return. Text over 1024
        // characters is cut to the first 1024, so 1500 characters keep 1024. Null has length 0 and
        // stays null.
        ClipDataUtils.getClipboardFirstContent(this) {
            clipInviteCode = if (it?.length ?: 0 > 1024) {
                it?.substring(0, 1024)
            } else {
                it
            }
        }
    }

    /**
     * Both inputs are trimmed, so a phone entered as " 13800000000 " is checked and sent without
     * the spaces.
     */
    override fun onClick(v: View) {
        val phoneNum =
            mViewBinding.etPhone.text.toString().trim()
        val verifyCode =
            mViewBinding.etCode.text.toString().trim()
        var inviteCode: String? = ""
        // Invite code priority: a non-empty launch extra, then a non-empty clipboard code,
        // otherwise "". For example, a null extra and a clipboard "ABC" give "ABC".
        when {
            !TextUtils.isEmpty(mobLinkInviteCode) -> {
                inviteCode = mobLinkInviteCode
            }
            !TextUtils.isEmpty(clipInviteCode) -> {
                inviteCode = clipInviteCode
            }
        }
        when (v.id) {
            R.id.cl_login -> {
                v.isSafeFastDoubleClick {
                    // Checks run in order: empty phone, phone format, empty code. Each failure
                    // shows a toast and returns before the spinner starts.
                    if (phoneNum.isEmpty()) {
                        this.toastCommon(getString(R.string.user_phone_is_not_empty), false)
                        return@isSafeFastDoubleClick
                    }
                    if (!RegexUtils.isMobileExact(phoneNum)) {
                        this.toastCommon(getString(R.string.user_input_correct_mobile), false)
                        return@isSafeFastDoubleClick
                    }
                    if (verifyCode.isEmpty()) {
                        this.toastCommon(getString(R.string.user_input_verify_code), false)
                        return@isSafeFastDoubleClick
                    }
                    // The spinner starts before the request and runs until activeTypeLiveData
                    // emits.
                    startAnim()
                    mViewModel.loginOrBindWx(phoneNum, verifyCode, inviteCode, weChatId)
                }
            }
            R.id.btn_get_code -> {
                v.isSafeFastDoubleClick {
                    if (phoneNum.isEmpty()) {
                        this.toastCommon(getString(R.string.user_input_mobile), false)
                        return@isSafeFastDoubleClick
                    }
                    if (!RegexUtils.isMobileExact(phoneNum)) {
                        this.toastCommon(getString(R.string.user_input_correct_mobile), false)
                        return@isSafeFastDoubleClick
                    }
                    // The login area stays disabled while the code is being requested, until the
                    // next edit re-runs setBtnLoginStatus.
                    mViewBinding.clLogin.isEnabled = false
                    mViewBinding.clLogin.isClickable = false
                    mViewModel.getVerifyCode(phoneNum)
                }
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * @param  weChatId 微信id
         * @param inviteCode 邀请码
         */
        @JvmStatic
        fun createActionIntent(context: FragmentActivity, isBindWx: Boolean, weChatId: String?, inviteCode: String?): Intent {
            // The extra keys here match the ones read in initData. A null weChatId or inviteCode
            // arrives there as null.
            return ARouter.getInstance().build("/user/login/bind_phone")
                    .withBoolean("isBindWx", isBindWx)
                    .withString("weChatId", weChatId)
                    .withString("inviteCode", inviteCode)
                .createIntent(context)
        }
    }
}
