/*
 * Collects a person's payee details (ID card photos, real name, ID number, bank card number, phone
 * and SMS code) and submits them through CollectionInfoViewModel. Tapping either card image opens
 * a picker. The picked file is previewed and handed to the view model, whose cardUploadLiveData
 * returns a checked card into the card or cardBack field. Saved account data fills the same fields
 * through setViewData. The verify-code flow stores captchaId, which commitUserInfo requires before
 * saving, and a success signal closes the page with RESULT_OK.
 */
package com.dortario.work.ui.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.dortario.mvvm.labour_realname.bean.IDCardCheckBean
import com.dortario.util.GlideUtils
import com.dortario.work.viewmodel.CollectionInfoViewModel
import com.torlanex.jgj.corporate.databinding.ActivityAddCollectionInfoBinding
import com.torlanex.library.base.utils.CameraPops
import com.torlanex.library.core.base.BaseActivity
import com.torlanex.scaffold.getContent
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.watcher.BankTextWatcher
import com.jz.basic.tools.view.KeyboardUtils
import com.jz.common.navigation
import com.jz.common.toastCommon
import com.jz.workspace.bean.CollectionAccount
import com.jz.workspace.bean.ResponseExtendDto
import java.io.File

/**
 * 添加收款信息页面
 */
@Route(path = "/mvvm/collection/collection_info")
class AddCollectionInfoActivity :
    BaseActivity<ActivityAddCollectionInfoBinding, CollectionInfoViewModel>(), View.OnClickListener {
    /**
     * Front card result: its info name and number fill the text fields, and its url decides
     * whether the front preview and tips show.
     */
    private var card: IDCardCheckBean? = null
    private var cardBack: IDCardCheckBean? = null
    /**
     * Which side the next picked photo belongs to: 1 for front, 0 for back. It is set when an
     * image is tapped and read in onActivityResult.
     */
    private var isFront = 0
    /**
     * Set only when the server returns a non-empty captcha id; saving is refused while it is null
     * or empty.
     */
    private var captchaId: String? = null

    override fun preActive() {
        initView()
        initIntent()
    }

    override fun dataObserve() {
        mViewModel.loadUserInfo()
    }

    private fun initView() {
        mViewBinding.navTitle.setNavbarTitleText("添加收款信息")
        mViewBinding.navTitle.setOnNavbarLeftClickListener {
            finish()
        }
        mViewBinding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        mViewBinding.etRealName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(46))
        mViewBinding.etBankCardNum.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(24))
        mViewBinding.etBankCardNum.addTextChangedListener(BankTextWatcher(
            mViewBinding.etBankCardNum))
        // Appends to the existing filters instead of replacing them, so any filter already on the
        // field stays and the length cap of 18 is added.
        var filters = mViewBinding.etIdNumber.filters
        filters = filters.copyOf(filters.size + 1)
        filters[filters.size - 1] = InputFilter.LengthFilter(18)
        mViewBinding.etIdNumber.filters = filters
        //下划线
        mViewBinding.btnGetCode.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        mViewBinding.ivFrontUpload.setOnClickListener {
            isFront = 1
            CameraPops.singleSelector(this, null, true)
        }
        mViewBinding.ivBackUpload.setOnClickListener {
            isFront = 0
            CameraPops.singleSelector(this, null, true)
        }
        // The phone is checked locally first: empty input and input that is not a mobile number
        // each show a toast and send no request.
        mViewBinding.btnGetCode.singleClick {
            val phone = mViewBinding.etPhone.text.toString().trim()
            if (phone.isEmpty()) {
                toastCommon(this, getString(com.torlanex.workerimpl.R.string.user_input_mobile), false)
                return@singleClick
            }
            if (!RegexUtils.isMobileExact(phone)) {
                toastCommon(this, getString(com.torlanex.workerimpl.R.string.user_input_correct_mobile), false)
                return@singleClick
            }
            mViewModel.getVerifyCode(phone)
        }

        mViewBinding.btnSave.singleClick {
            commitUserInfo()
        }
    }

    private fun initIntent() {
        mViewModel.initGroupIdClassType(intent)
    }

    override fun subscribeObserver() {
        mViewModel.cardUploadLiveData.observe(this) {
            if (it == null) return@observe
            // The second value is the upload tag: 1 stores the front card and refreshes name,
            // number and front image; 2 stores the back card without redrawing; any other value,
            // such as 0, stores the back card and redraws the back image.
            when ((it.second as Number).toInt()) {
                1 -> {
                    card = it.first as IDCardCheckBean?
                    upUserInfoStatus()
                }
                2 -> {
                    cardBack = it.first as IDCardCheckBean?
                }
                else -> {
                    cardBack = it.first as IDCardCheckBean?
                    upUserInfoBackStatus()
                }
            }
        }

        mViewModel.collectionAccountLiveData.observe(this) {
            if (it == null) return@observe
            setViewData(it)
        }

        // A non-empty captcha_id starts the countdown, drops the underline, and moves focus and
        // the keyboard to the code field. An empty one re-enables the button and restores the
        // underline so the user can retry.
        mViewModel.verifyCodeLiveData.observe(this) {
            if (it.captcha_id.isNotEmpty()) {
                captchaId = it.captcha_id
                mViewBinding.btnGetCode.startTimer()
                mViewBinding.etCode.requestFocus()
                mViewBinding.btnGetCode.paintFlags = 0
                KeyboardUtils.showKeyboard(mViewBinding.etCode, false)
            } else {
                mViewBinding.btnGetCode.isEnabled = true
                mViewBinding.btnGetCode.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            }
        }

        // Only true closes the page, returning RESULT_OK with int_parameter set to 1; false leaves
        // the form as it is.
        mViewModel.isSuccess.observe(this) {
            if (it) {
                val intent = Intent()
                intent.putExtra("int_parameter", 1)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

    }

    /**
     * Rebuilds both card beans from the saved account so the same refresh methods used after an
     * upload redraw the form. The front bean carries the name and card number, which
     * upUserInfoStatus copies into the text fields, while the back bean gets an empty info. For
     * example, an account with an empty card_back_img shows the back placeholder and hides the
     * back tips.
     */
    private fun setViewData(collectionAccount: CollectionAccount) {
        var idBean = IDCardCheckBean()
        idBean.url = collectionAccount.card_front_img
        idBean.info = IDCardCheckBean.InfoBean()
        idBean.info.name = collectionAccount.name
        idBean.info.num = collectionAccount.card_number
        card = idBean
        upUserInfoStatus()

        idBean = IDCardCheckBean()
        idBean.url = collectionAccount.card_back_img
        idBean.info = IDCardCheckBean.InfoBean()
        cardBack = idBean
        upUserInfoBackStatus()

        mViewBinding.etBankCardNum.setText(collectionAccount.bank_account)
        mViewBinding.etPhone.setText(collectionAccount.mobile)
    }


    /**
     * 上传身份证
     */
    private fun upUserInfoStatus() {
        // Text fields are filled only when info is present; a card with null info leaves the name
        // and ID number untouched.
        card?.let {
            if (it.info != null) {
                mViewBinding.groupSelfInfo.visibility = View.VISIBLE // 填写信息显示项目
                mViewBinding.etRealName.setText(it.info.name)
                mViewBinding.etIdNumber.setText(it.info.num)
            }
        }
        // A card with a non-empty url loads the remote image; a null card or an empty url shows
        // the front placeholder drawable.
        if (card != null && !TextUtils.isEmpty(card!!.url)) {
            GlideUtils.loadGlideUrlForImage(this, card!!.url, mViewBinding.ivFrontUpload)
        } else {
            // 当前未上传
            mViewBinding.ivFrontUpload.setImageResource(com.torlanex.jgj.jianpan.R.drawable.labour_real_name_front_upload)
        }
        upUserInfoStatusEnable()
    }

    /**
     * 可上传性
     */
    private fun upUserInfoStatusEnable() {
        // The tips view follows the same condition as the image: it is visible only when the front
        // card has a non-empty url.
        if (card != null && !TextUtils.isEmpty(card!!.url)) {
            mViewBinding.ivFrontUploadTips.visibility = View.VISIBLE
        } else {
            mViewBinding.ivFrontUploadTips.visibility = View.GONE
        }
    }

    /**
     * 上传身份证背面
     */
    private fun upUserInfoBackStatus() {
        // Same rule as the front side: a non-empty url loads the image, otherwise the back
        // placeholder is shown, and the tips follow.
        if (cardBack != null && !TextUtils.isEmpty(cardBack!!.url)) {
            GlideUtils.loadGlideUrlForImage(this, cardBack!!.url, mViewBinding.ivBackUpload)
        } else {

            mViewBinding.ivBackUpload.setImageResource(com.torlanex.jgj.jianpan.R.drawable.labour_real_name_back_upload)
        }
        upUserInfoBackStatusEnable()
    }

    /**
     * 可上传性
     */
    private fun upUserInfoBackStatusEnable() {
        if (cardBack != null && !TextUtils.isEmpty(cardBack!!.url)) {
            mViewBinding.ivBackUploadTips.visibility = View.VISIBLE
        } else {
            mViewBinding.ivBackUploadTips.visibility = View.GONE
        }
    }

    /**
     * 提交认证
     */
    private fun commitUserInfo() {
        val phone = mViewBinding.etPhone.getContent()
        val realname = mViewBinding.etRealName.getContent()
        val idNumber = mViewBinding.etIdNumber.getContent()
        val bankCardNum = mViewBinding.etBankCardNum.getContent()
        val code = mViewBinding.etCode.getContent()
        mViewBinding.etRealName.isEnabled
        // Checks run in order (card beans, card urls, name, ID number, bank card, phone, captcha
        // id), and the first failure shows its toast and stops without saving. For example, a form
        // with every field filled but no code requested yet stops at the captcha check.
        if (card == null || card!!.info == null || cardBack == null) {
            toastCommon(this, "请上传身份证照片", false)
            return
        }

        if (card?.url.isNullOrEmpty() || cardBack?.url.isNullOrEmpty()) {
            toastCommon(this, "请上传正确的身份证照片", false)
            return
        }

        if (realname.isNullOrEmpty()) {
            toastCommon(this, "请正确填写真实姓名", false)
            return
        }

        if (idNumber.isNullOrEmpty()) {
            toastCommon(this, "请正确填写身份证号", false)
            return
        }

        if (bankCardNum.isNullOrEmpty()) {
            toastCommon(this, "请正确填写银行卡号", false)
            return
        }

        if (phone.isNullOrEmpty()) {
            toastCommon(this, "请正确填写手机号", false)
            return
        }

        if (captchaId.isNullOrEmpty()) {
            toastCommon(this, "请输入正确的验证码", false)
            return
        }

        // Spaces in the bank card text are removed before sending, so "6222 0000" is saved as
        // "62220000".
        val idCart = bankCardNum.replace(" ", "")
        mViewModel.saveCollectionInfo(realname,
            idNumber,
            card!!.url ?: "",
            cardBack!!.url ?: "",
            idCart,
            captchaId ?: "",
            code ?: "",
            phone)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2 with RESULT_OK is handled; an empty or missing selection list
        // returns without change.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            val mSelectList = data!!.getStringArrayListExtra("select_result")
            if (mSelectList == null || mSelectList.isEmpty()) return
            val file = File(mSelectList[0])
            // For isFront 1 the picked file is uploaded with tag 1 and previewed on the front
            // image; for 0 it is uploaded with tag 0 and previewed on the back image. The local
            // file is shown at once, before any upload result arrives.
            if (isFront != 2) {
                mViewModel.upPic(mSelectList, isFront)
            }
            if (isFront == 1) {
                GlideUtils.loadGlideFileForImage(this, file, mViewBinding.ivFrontUpload)
            } else {
                GlideUtils.loadGlideFileForImage(this, file, mViewBinding.ivBackUpload)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(
            context: FragmentActivity,
            bundle: Bundle?,
            result: ActivityResultCallback<ActivityResult>? = null,
        ) {
            // Builds the route declared on this class, attaches the bundle, and passes the result
            // callback on to navigation.
            ARouter.getInstance().build("/mvvm/collection/collection_info").with(bundle)
                .navigation(context, result)
        }
    }
}
