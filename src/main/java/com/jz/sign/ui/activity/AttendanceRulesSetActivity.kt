/*
 * Lets the user edit the attendance make-up rule: an on/off switch and a numeric limit. onCreate
 * wires the listeners, reads an AttendanceConditionsBean from the intent extra "BEAN2", then fills
 * the views from it. On confirm, the field values are written back into the bean (creating one if
 * none came in). The bean is then posted on the DataBus channel "BEAN2" and the screen closes.
 */
package com.jz.sign.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.torlanex.scaffold.popup.toast.PowerfulToast
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.widget.ScaffoldSwitchView
import com.torlanex.signimpl.databinding.SignInAttendanceRulesSetActivityBinding
import com.jz.basic.databus.DataBus
import com.jz.sign.bean.AttendanceConditionsBean
import com.jz.sign.viewmodel.SpecialDateModel

class AttendanceRulesSetActivity :
    ArchActivity<SpecialDateModel?>() {

    /**
     * Bean being edited. It stays null when the intent carries no "BEAN2" extra, until confirm
     * creates one.
     */
    private var conditionsBean: AttendanceConditionsBean? = null
    private lateinit var mViewBinding: SignInAttendanceRulesSetActivityBinding
    /**
     * Snapshot of the limit text taken before each edit, so an over-limit edit can be rolled back.
     */
    private var beforeText = ""
    override fun createViewModel(): SpecialDateModel =
        ViewModelProvider(this).get(SpecialDateModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = SignInAttendanceRulesSetActivityBinding.inflate(LayoutInflater.from(this))
        setViewOnClick()
        // Must run before initDataView, which fills views only when the bean is non-null.
        // Listeners are attached first, so the text set by initDataView also passes through the 60
        // cap.
        getIntentData()
        initDataView()
        setContentView(mViewBinding.root)
    }

    private fun getIntentData() {
        if (intent.getSerializableExtra("BEAN2") != null) {
            conditionsBean =
                intent.getSerializableExtra("BEAN2") as AttendanceConditionsBean
        }

    }

    private fun setViewOnClick() {

        mViewBinding.let {
            it.attendanceRulesSetTitle.setOnNavbarLeftClickListener {
                finish()
            }

            it.attendanceRulesSetSwitchBtn.setOnStateChangedListener(object :
                ScaffoldSwitchView.OnStateChangedListener {
                override fun toggleToOn(toggleSwitch: ScaffoldSwitchView) {
                    it.attendanceRulesSetLimitLinear.visibility = View.VISIBLE
                    // Each callback sets the switch state explicitly along with showing or hiding
                    // the limit row.
                    it.attendanceRulesSetSwitchBtn.toggleSwitch(true)
                }

                override fun toggleToOff(toggleSwitch: ScaffoldSwitchView) {
                    it.attendanceRulesSetLimitLinear.visibility = View.GONE
                    it.attendanceRulesSetSwitchBtn.toggleSwitch(false)
                }
            })
            it.attendanceRulesSetButton.singleClick {
                // Ensures confirm always posts a non-null bean, even when nothing was passed in.
                if (conditionsBean == null) {
                    conditionsBean = AttendanceConditionsBean()
                }
                // The trimmed text is parsed, so " 12 " gives 12, and blank or whitespace-only
                // input gives 0.
                conditionsBean?.replenish_num =
                    if (TextUtils.isEmpty(mViewBinding.attendanceRulesSetLimitEdit.text.toString().trim()))
                        0
                    else
                        Integer.parseInt(mViewBinding.attendanceRulesSetLimitEdit.text.toString().trim())
                // Encodes open as 1 and closed as 0, the same values initDataView reads back.
                conditionsBean?.replenish_switch =
                    if (mViewBinding.attendanceRulesSetSwitchBtn.isOpened()) 1 else 0

                // Posted under the same key used for the incoming extra; finish follows
                // immediately.
                DataBus.instance().with<AttendanceConditionsBean?>("BEAN2").postData(conditionsBean)
                finish()
            }
            it.attendanceRulesSetLimitEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    beforeText = s.toString()
                }

                // Values above 60 are rejected: the previous text is restored and a hint is shown
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!TextUtils.isEmpty(s)) {
                        // Example: with "6" in the field, typing "1" gives "61". That is above 60,
                        // so the text returns to "6". The resulting re-entry into this watcher
                        // parses 6 and passes.
                        val i: Int = Integer.parseInt(s.toString())
                        if (i > 60) {
                            it.attendanceRulesSetLimitEdit.setText(beforeText)
                            // setText resets the cursor, so it is moved back to the end of the
                            // restored text.
                            it.attendanceRulesSetLimitEdit.setSelection(it.attendanceRulesSetLimitEdit.text.length)
                            PowerfulToast.instance()
                                .showShortToast(
                                    this@AttendanceRulesSetActivity,
                                    "仅允许输入1~60的整数",
                                    -2
                                )

                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    private fun initDataView() {
        if (conditionsBean != null) {
            mViewBinding.let {
                it.attendanceRulesSetSwitchBtn.toggleSwitch(conditionsBean?.replenish_switch == 1)
                // A negative stored count is shown as "0". checkNotNull throws if replenish_num is
                // null.
                it.attendanceRulesSetLimitEdit.setText(if (checkNotNull(conditionsBean?.replenish_num) < 0) "0" else conditionsBean?.replenish_num.toString())
                // The limit row is visible only when the stored switch value is exactly 1. Any
                // other value hides it.
                if (conditionsBean != null && conditionsBean?.replenish_switch == 1) {
                    it.attendanceRulesSetLimitLinear.visibility = View.VISIBLE
                } else {
                    it.attendanceRulesSetLimitLinear.visibility = View.GONE
                }
            }
        }
    }

}
