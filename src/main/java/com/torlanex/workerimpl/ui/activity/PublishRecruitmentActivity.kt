/*
 * Drives a form for publishing a recruitment post: a description typed or dictated in the voice
 * layout, work types from a selector screen, a project address, a contact name, a phone number
 * and, when needed, an SMS code. The ViewModel's LiveData update the button label, the suggested
 * description and the SMS countdown, and finish the screen on a config error or a successful
 * publish. Address changes arrive as CityInfoMode events on RxBus. The selected work types, city
 * codes, coordinates and the isEditDetail flag are shared between the handlers: changing the types
 * or the city asks the ViewModel for a generated description until the user edits the text.
 * onCreate must subscribe to the LiveData and RxBus events before initData starts loading, so no
 * result is missed.
 */
package com.torlanex.workerimpl.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.library.base.bean.CityInfoMode
import com.torlanex.library.core.common.RxBus
import com.torlanex.scaffold.extension.ifNullOrEmpty
import com.torlanex.scaffold.extension.isMobile
import com.torlanex.scaffold.extension.lazyNone
import com.torlanex.scaffold.extension.logE
import com.torlanex.scaffold.extension.setTextColorRes
import com.torlanex.scaffold.extension.showShortToast
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog
import com.torlanex.workerimpl.R
import com.torlanex.workerimpl.bean.bean.KeyWordBean
import com.torlanex.workerimpl.bean.bean.WorkTypeBean
import com.torlanex.workerimpl.components.UniversalSelectionProcessor
import com.torlanex.workerimpl.components.WorkTypeFilterForPublishRecruitment
import com.torlanex.workerimpl.databinding.WorkerActivityPublishRecruitBinding
import com.torlanex.workerimpl.viewmodel.PublishRecruitmentViewModel
import com.jz.common.utils.cache
import com.jz.user.i.UserInfoProvider
import io.reactivex.disposables.Disposable
import java.io.Serializable

/**
 * 发布招工信息
 */
class PublishRecruitmentActivity : ArchActivity<PublishRecruitmentViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context, type: Int) {
            // The launcher passes "type" as an extra. Type 0 loads the publish config and prefills
            // the form from the user profile and the cached location. Any other value adds an "id"
            // entry when publishing.
            val intent = Intent(context, PublishRecruitmentActivity::class.java)
                .putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * The first access inflates the layout and calls setContentView, which happens in initView.
     * Every later access reuses the same binding.
     */
    private val mViewBinding by lazy(LazyThreadSafetyMode.NONE) { WorkerActivityPublishRecruitBinding.inflate(layoutInflater).apply { setContentView(this.root) } }

    override fun createViewModel(): PublishRecruitmentViewModel {
        return ViewModelProvider(this).get(PublishRecruitmentViewModel::class.java)
    }

    private var isEditDetail = false
    /**
     * If the extra is missing, the type defaults to 0, the prefill path.
     */
    private val type by lazyNone { intent.getIntExtra("type", 0) }
    /**
     * Token for the SMS countdown. Each new countdown increments it so that any older countdown
     * still posted stops itself.
     */
    private var codeFlag = 0
    private var selectedWorkTypes: List<WorkTypeBean>? = null
    private var selectCityCodes: String? = null
    private var latLonPoint: String? = null
    private var isFirstPublish = false
    /**
     * Persisted flag, true by default, that controls the voice guide tip. It is set to false after
     * the first recording.
     */
    private var showGuideVoiceLayout: Boolean? by cache("show_voice_guide_layout_key", true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataSubscribe()
        initView()
        initData()
    }

    //region data subscribe

    private lateinit var disposable: Disposable
    private fun dataSubscribe() {
        mViewModel.recruitmentTextLD.observe(this) {
            mViewBinding.btnPublish.text = it
        }
        // The flag is only stored here. The publish flow below does not read it.
        mViewModel.isNeverPublishLD.observe(this) {
            isFirstPublish = it
        }
        mViewModel.recruitmentDescribeLD.observe(this) {
            // Puts the ViewModel's generated description into the input. onWorkTypeOrCityChange
            // stops requesting one once isEditDetail is true, so user text is not overwritten by
            // later changes.
            mViewBinding.voiceLayout.setInput(it.describe)
        }
        // Every emission starts a new 60-second countdown and cancels any running one through
        // codeFlag.
        mViewModel.messageCode.observe(this) {
            msgCodeCountDown()
        }
        // Builds the address label from non-empty parts and drops the city when it equals the
        // province. For example, province "P", city "P", district "D" and name "N" give "P D N".
        disposable = RxBus.getDefault().toFlowable(CityInfoMode::class.java).subscribe { mode ->
            mViewBinding.tvAddress.text = listOf(
                    mode.province_name,
                    if (mode.province_name == mode.city_name) "" else mode.city_name,
                    mode.hometown_name,
                    mode.name
            ).filter { it.isNotEmpty() }.joinToString(" ")
            // Uses the district code, falling back to the city code through ifNullOrEmpty.
            selectCityCodes = mode.hometown_code.ifNullOrEmpty(mode.city_code)
            // The point is formatted longitude first. Longitude 116.4 and latitude 39.9 give
            // "116.4,39.9". If either value is missing, the point is null and no "pro_location" is
            // sent.
            latLonPoint = if (mode.latitude != null && mode.longitude != null) "${mode.longitude?.toDouble()},${mode.latitude?.toDouble()}" else null
            onWorkTypeOrCityChange()
        }
        mViewModel.configException.observe(this) {
            finish()
        }
        mViewModel.publishRecruitmentLD.observe(this) {
            showShortToast("发布成功", -1)
            finish()
        }
    }

    //endregion

    //region init view
    private fun initView() {
        mViewBinding.navTitle.getNavbarLeftLayoutView()?.setOnClickListener { onBackPressed() }
        mViewBinding.voiceLayout.apply {
            // Focusing the description stops any voice capture and marks it as user-edited, which
            // turns off generated descriptions.
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    isEditDetail = true
                    mViewBinding.voiceLayout.cancel()
                }
            }
            setVoiceInputContentListener {
                isEditDetail = true
            }
            // The record listener is attached only while the guide is still showing, so the first
            // recording hides the tip on later visits.
            if (showGuideVoiceLayout!!) setOnClickRecordListener { showGuideVoiceLayout = false }
            setTipLayoutVisible(showGuideVoiceLayout!!)
        }
        // One listener is shared by the code, contact and phone fields, so focusing any of them
        // stops voice capture.
        View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) mViewBinding.voiceLayout.cancel() }.apply {
            listOf(mViewBinding.etCode, mViewBinding.etContactor, mViewBinding.etPhone).forEach {
                it.onFocusChangeListener = this
            }
        }
        mViewBinding.tvWorkType.setOnClickListener {
            mWorkTypeSelectorLauncher.launch(Intent(this@PublishRecruitmentActivity, WorkTypeSelectorActivity::class.java).apply {
                // The selector receives the current ids as "selected_init" so that earlier choices
                // are shown again.
                putExtra("selection_process", UniversalSelectionProcessor(true, 3, 8))
                putExtra("selected_init", selectedWorkTypes?.map { it.id }?.toLongArray())
                putExtra("enhanced_search", true)
                putExtra("work_type_filter", WorkTypeFilterForPublishRecruitment())
            })
        }
        mViewBinding.tvAddress.setOnClickListener {
            val bean = KeyWordBean(mViewBinding.tvAddress.text.toString(), this@PublishRecruitmentActivity.selectCityCodes)
            // Passes the current label and city codes to the address chooser as "city_bean".
            ARouter.getInstance().build("/choose/project/address").withSerializable("city_bean", bean as Serializable).navigation(this)
        }
        mViewBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The code row is shown only when the entered phone differs from the account's
                // stored telephone. Keeping the account number hides it, so publish does not ask
                // for a code.
                mViewBinding.groupCode.visibility = if (UserInfoProvider().getTelephone(null) != s.toString())
                    View.VISIBLE
                else
                    View.GONE
            }
        })
        mViewBinding.tvCodeSend.setOnClickListener { getPhoneCode() }
        mViewBinding.btnPublish.setOnClickListener { publish() }
    }

    /**
     * The launcher is registered while the activity is being constructed, which is before it
     * starts. When the selector returns no data, selectedWorkTypes becomes null and the label is
     * cleared.
     */
    private val mWorkTypeSelectorLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        this.selectedWorkTypes = it?.data?.getParcelableArrayListExtra<WorkTypeBean>("selected_result")
        // Names are joined with "、". Beans with a null name are skipped.
        mViewBinding.tvWorkType.text = (selectedWorkTypes ?: listOf()).mapNotNull { it.name }.joinToString("、")
        onWorkTypeOrCityChange()
    }
    //endregion

    //region init data

    private fun initData() {
        // Only type 0 loads the config and prefills the form. With other types the daily-limit
        // check in publish has no config to read.
        if (type == 0) {
            mViewModel.getPublishRecruitmentConfig()
            UserInfoProvider().getTelephone(null).apply { logE("phone:", this ?: "") }
            mViewBinding.etPhone.setText(UserInfoProvider().getTelephone(null))
            mViewBinding.etContactor.setText(UserInfoProvider().getRealName(null))
            val provinceName by cache("province", "", "jlongg")
            val cityName by cache("loc_city_name", "", "jlongg")
            val homeName by cache("location_home_name", "", "jlongg")
            val locationCode by cache("location_home_code", "", "jlongg")
            val adCode by cache("adcode", "", "jlongg")
            // The location code is preferred, and the cached adcode is used when it is empty.
            val s = locationCode.ifNullOrEmpty(adCode.orEmpty())

            mViewBinding.tvAddress.apply {
                // Blank parts leave extra inner spaces, and only the ends are trimmed.
                text = "$provinceName $cityName $homeName".trim()
                selectCityCodes = s
            }
        }
    }
    //endregion

    //region onWorkTypeOrCityChange

    private fun onWorkTypeOrCityChange() {
        val address = mViewBinding.tvAddress.text
        // Generated descriptions are requested only for type 0.
        if (type != 0 || address == null) return
        if (selectedWorkTypes.isNullOrEmpty() || isEditDetail) return
        // The prompt is the address followed by 招 and the type names. For example, "X区" with 木工
        // and 瓦工 gives "X区招木工,瓦工".
        mViewModel.getRecruitmentDescribe("${address}招${selectedWorkTypes?.joinToString(",") { it.name ?: "" }}")
    }

    //endregion

    //region phone code

    private fun getPhoneCode() {
        val phone = mViewBinding.etPhone.text.toString()
        if (phone.isEmpty()) {
            showShortToast("请输入手机号", -1)
            return
        }
        // Runs the same checks as publish before requesting a code, so invalid numbers never reach
        // the ViewModel.
        if (!phone.isMobile()) {
            showShortToast("请输入正确的手机号", -1)
            return
        }
        mViewModel.getMsgCode(phone)
    }

    private fun msgCodeCountDown() {
        mViewBinding.tvCodeSend.apply {
            // The runnable keeps its own counter and captures the token it was created with. It
            // reposts itself every second, so the label shows 60 down to 1 and is re-enabled on
            // the 61st run.
            post(object : Runnable {
                var count = 60
                val flag = ++codeFlag
                override fun run() {
                    // A newer countdown has bumped codeFlag, so this one stops without touching
                    // the view.
                    if (flag != codeFlag) return
                    if (count > 0) {
                        text = "${count}秒后重发"
                        setTextColorRes(R.color.scaffold_color_666666)
                        isEnabled = false
                        postDelayed(this, 1000);
                        count--
                    } else {
                        text = "获取验证码"
                        setTextColorRes(R.color.scaffold_primary)
                        isEnabled = true
                    }
                }
            })
        }

    }
    //endregion

    //region publish

    private fun publish() {
        // Checks run in the order of the form, and the first empty or invalid field shows a toast
        // and stops the publish.
        val description = mViewBinding.voiceLayout.editText.text.toString().trim()
        if (description.isEmpty()) {
            showShortToast("请输入招工信息", -1)
            return
        }
        if (selectedWorkTypes.isNullOrEmpty()) {
            showShortToast("请选择工种", -1)
            return
        }
        if (selectedWorkTypes.isNullOrEmpty()) {
            showShortToast("请选择工种", -1)
            return
        }
        val text = mViewBinding.tvAddress.text
        if (selectCityCodes.isNullOrEmpty()) {
            showShortToast("请选择项目所在地", -1)
            return
        }
        val contactor = mViewBinding.etContactor.text.toString()
        if (contactor.isEmpty()) {
            showShortToast("请输入联系人姓名", -1)
            return
        }
        val phone = mViewBinding.etPhone.text.toString()
        if (phone.isEmpty()) {
            showShortToast("请输入手机号", -1)
            return
        }
        if (!phone.isMobile()) {
            showShortToast("请输入正确的手机号", -1)
            return
        }
        val isCodeVisible = mViewBinding.etCode.visibility == View.VISIBLE
        // A code is required and sent only while the code field is visible. Otherwise it is an
        // empty string, and "vcode" is omitted.
        val code = mViewBinding.etCode.text.toString().takeIf { isCodeVisible } ?: ""
        if (isCodeVisible && code.isEmpty()) {
            showShortToast("请输入手机验证码", -1)
            return
        }
        val workTypeIds = selectedWorkTypes?.joinToString(separator = ",") { it.id.toString() } ?: ""
        val map = mutableMapOf<String, Any>(
                "pro_description" to description,
                "telphone" to phone,
                "work_type" to workTypeIds,
                "address_code" to (selectCityCodes ?: ""),
                "linkman_name" to contactor
        ).apply {
            if (!latLonPoint.isNullOrEmpty())
                put("pro_location", latLonPoint ?: "")
            if (text.isNotEmpty())
                put("address", text)
            // Carries the same value as "address_code".
            put("lbs_city_code", selectCityCodes ?: "")
            if (code.isNotEmpty())
                put("vcode", code)
            if (type != 0)
                put("id", 1)
        }
        // The publish runs only once the config has loaded. If publish_count_of_day is null,
        // tapping the button does nothing.
        mViewModel.publishConfig.value?.publish_count_of_day?.apply {
            // When the free daily quota is used up, the user must confirm spending beans. For
            // example, publish_count 3 with limit_count 3 shows the dialog, and publish_count 2
            // publishes right away.
            if (publish_count >= limit_count) {
                val string = "每天只能免费发布${limit_count}条招工信息，是否消耗${amount}个开工豆继续发布？"
                TextContentDoubleContainedButtonDialog.Builder<TextContentDoubleContainedButtonDialog> { TextContentDoubleContainedButtonDialog(this@PublishRecruitmentActivity) }
                    .setContentGravity(Gravity.CENTER)
                    .setContentText(string)
                    .setBottomStartBtText("取消")
                    .setBottomEndBtText("确认发布")
                    .setTitleText("温馨提示")
                    .setOnDialogViewClickListener { popup, id ->
                        if (id.id == R.id.bt_bottom_end) {
                            mViewModel.publishRecruitment(map)
                        }
                        // Either button closes the dialog, and only the end button publishes.
                        popup.dismissPopup()
                    }.build().show()
            } else {
                mViewModel.publishRecruitment(map)
            }
        }
    }
    //endregion

    //region onBackPressed
    override fun onBackPressed() {
        // Back always asks first. Only the start button ("暂不发布") runs the default back action, and
        // the other button keeps the user on the form.
        TextContentDoubleContainedButtonDialog.Builder<TextContentDoubleContainedButtonDialog> { TextContentDoubleContainedButtonDialog(this@PublishRecruitmentActivity) }
            .setContentGravity(Gravity.CENTER)
            .setContentText("每发布完招工信息后，工友会主动联系你。最快3分钟招到好工人！")
            .setBottomStartBtText("暂不发布")
            .setBottomEndBtText("继续发布")
            .setTitleText("温馨提示")
            .setOnDialogViewClickListener { popup, view ->
                if (view.id == R.id.bt_bottom_start) super.onBackPressed()
                popup.dismissPopup()
            }
            .build().show()
    }

    override fun onPause() {
        super.onPause()
        // Stops voice capture whenever the screen leaves the foreground.
        mViewBinding.voiceLayout.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.voiceLayout.release()
        // Ends the RxBus subscription created in dataSubscribe, so address events no longer reach
        // the destroyed views.
        disposable.dispose()
    }
    //endregion
}
