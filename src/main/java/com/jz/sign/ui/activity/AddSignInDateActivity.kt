/*
 * Lets the user add one special sign-in date, chosen from tomorrow up to a year ahead, with an
 * optional reason. The int extra picks the mode: 0 means a must-sign-in date, saved as type 2; any
 * other value means a no-sign-in date, saved as type 1. The save button rejects a missing choice,
 * then checks the pick against the list of existing dates passed in the intent. Only a date that
 * matches no entry is posted on the DataBus channel, and then the screen closes. The binding is
 * inflated and wired before setContentView is called.
 */
package com.jz.sign.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.torlanex.scaffold.popup.toast.PowerfulToast
import com.torlanex.scaffold.selector.preform.SelectorPreformOfDate
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.scaffold.singleClick
import com.torlanex.signimpl.databinding.SignInAddSignInDateActivityBinding
import com.jz.basic.databus.DataBus
import com.jz.sign.bean.SpecialDateBean
import com.jz.sign.utils.TimeUtils
import com.jz.sign.viewmodel.SpecialDateModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AddSignInDateActivity : ArchActivity<SpecialDateModel>() {
    private lateinit var mViewBinding: SignInAddSignInDateActivityBinding

    private var selectDate: Date? = null

    /**
     * Mode read from the launching intent. 0 selects the must-sign-in title and bean type 2;
     * anything else selects type 1.
     */
    private var types = 0

    /**
     * Existing special dates, used only for the conflict check on save. If the intent has no such
     * extra, this stays null and the check is skipped.
     */
    private var allSpecialDateBean: ArrayList<SpecialDateBean>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = SignInAddSignInDateActivityBinding.inflate(LayoutInflater.from(this))
        iniView()
        setViewOnClick()
        setContentView(mViewBinding.root)

    }


    private fun iniView() {
        types = intent.getIntExtra("int_parameter", 0)
        if (intent.getSerializableExtra("BEAN2") != null) {
            allSpecialDateBean = intent.getSerializableExtra("BEAN2") as ArrayList<SpecialDateBean>
        }
        mViewBinding.signInDateTitle.setNavbarTitleText(if (types == 0) "新增必须签到日期" else "新增无需签到日期")
        TimeUtils.setTextViewMustSelectText(mViewBinding.signInDateText, "特殊日期")
        mViewBinding.signInDateReasonText.setText("特殊原因")

        // Starting value only; saving is blocked until the selector has filled the date text,
        // which also replaces this value.
        selectDate = Date()

    }

    private fun setViewOnClick() {
        mViewBinding.signInDateButton.singleClick {
            if (mViewBinding.signInDateChooseText.text.toString().trim().isEmpty()) {
                PowerfulToast.instance().showShortToast(this, "请选择日期", -2)
                return@singleClick
            }
            var bean = SpecialDateBean()
            // Stored in seconds, e.g. 1700000000123 ms becomes 1700000000, and compared with
            // existing entries in the same unit.
            bean.time = this.selectDate!!.time / 1000
            bean.type = if (types == 0) 2 else 1
            bean.reason = mViewBinding.signInDateReasonEdit.text.toString().trim()
            if (allSpecialDateBean != null) {
                // The first entry with an equal time stops the save. It shows a conflict message
                // if its type differs from this mode, or a duplicate message if it matches, chosen
                // by the entry's own type.
                for (bean1 in allSpecialDateBean!!) {
                    if (bean.time == bean1.time) {
                        if (bean1.type != (if (types == 0) 2 else 1)) {
                            if (bean1.type == 2) {
                                PowerfulToast.instance().showShortToast(
                                    this, "${mViewBinding
                                        .signInDateChooseText
                                        .text}已被指定为必须签到日期", -2
                                )
                            } else {
                                PowerfulToast.instance().showShortToast(
                                    this, "${mViewBinding.signInDateChooseText.text}已被指定为无需签到日期", -2
                                )
                            }
                        } else {
                            if (bean1.type == 2) {
                                PowerfulToast.instance().showShortToast(
                                    this, "${mViewBinding
                                        .signInDateChooseText
                                        .text}已被指定为必须签到日期,请勿重复添加", -2
                                )
                            } else {
                                PowerfulToast.instance().showShortToast(
                                    this, "${mViewBinding.signInDateChooseText.text}已被指定为无需签到日期,请勿重复添加", -2
                                )
                            }
                        }
                        return@singleClick
                    }
                }
            }

            // The new bean is handed to listeners on this channel instead of being returned
            // through setResult.
            DataBus.instance().with<SpecialDateBean>("sign_in_save_special_date").postData(bean)
            this.finish()
        }
        mViewBinding.signInDateTitle.setOnNavbarLeftClickListener {
            finish()
        }
        mViewBinding.signInDateLinear.singleClick {
            hideSoftKeyboard()
            // Both bounds start at tomorrow, and the upper one adds a year: from the 11th, the
            // range runs to the 11th of the same month next year.
            var calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 1)
            var calendar2 = Calendar.getInstance()
            calendar2.add(Calendar.DATE, 1)
            calendar2.add(Calendar.YEAR, 1)
            SelectorPreformOfDate.createYMDSelector(this, calendar, calendar2).receive { data: String?, date: Calendar? ->
                selectDate = date?.time
                // The shown text is non-empty only after a pick, which is what lets the save
                // button go ahead.
                mViewBinding.signInDateChooseText.setText(getSimpleDateFormat().format(selectDate))
            }.startup(null, null)
        }
    }


    /**
     * A new formatter is made on each call, producing text such as 2025-03-07.
     */
    private fun getSimpleDateFormat(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd")
    }


    private fun hideSoftKeyboard() {
        //隐藏软键盘
        if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (currentFocus != null) {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    currentFocus!!.windowToken, 2
                )
            }
        }
    }

    /**
     * Uses the activity-scoped ViewModel, although this screen never reads from it.
     */
    override fun createViewModel(): SpecialDateModel = ViewModelProvider(this)[SpecialDateModel::class.java]
}
