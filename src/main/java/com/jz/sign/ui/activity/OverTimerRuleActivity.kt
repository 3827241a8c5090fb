/*
 * Lets the user edit two overtime rules, one for normal attendance days and one for non-attendance
 * days, and then hands the result back through DataBus. onCreate inflates the binding, wires the
 * listeners, reads the incoming rules bean and type from the intent, fills the rows and only then
 * sets the content view. Five ChooseRemindBean fields hold the current choice for each row, and
 * the row indices 0 to 4 mean the same row in onClick2, toCompleteDescribe and the save handler.
 * initDataView seeds each field with the first entry of its option list, then overwrites it from
 * the incoming bean through toCompleteDescribe, which returns a label and also sets the field.
 * Saving builds a fresh OverTimeRulesBean from the switch states and these fields, posts it, and
 * finishes the activity.
 */
package com.jz.sign.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.scaffold.popup.bottomsheet.PrimaryBottomSheet
import com.torlanex.scaffold.widget.ScaffoldSwitchView
import com.torlanex.signimpl.R
import com.torlanex.signimpl.databinding.SignInOvertimeRulesActivityBinding
import com.jz.basic.databus.DataBus
import com.jz.sign.bean.ChooseRemindBean
import com.jz.sign.bean.OverTimeRulesBean
import com.jz.sign.dialog.DialogRemindChoose
import com.jz.sign.utils.SignInLocalDataUtils
import com.jz.sign.viewmodel.SpecialDateModel

/**
 * 加班规则页面
 */
class OverTimerRuleActivity : ArchActivity<SpecialDateModel>() {

    /**
     * Every helper reads this binding, so it must be inflated in onCreate before setViewOnClick
     * and initDataView run.
     */
    private lateinit var mViewBinding: SignInOvertimeRulesActivityBinding
    /**
     * Comes from the intent extra "BEAN1" and stays null when that extra is absent, in which case
     * the rows keep their default choices; the save handler replaces it with a new bean.
     */
    private var rulesBean: OverTimeRulesBean? = null
    /**
     * Only the value "1" keeps the workday switch usable; any other value, null included, disables
     * that switch in initDataView.
     */
    private var type: String? = null

    override fun createViewModel(): SpecialDateModel = ViewModelProvider(this)[SpecialDateModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = SignInOvertimeRulesActivityBinding.inflate(LayoutInflater.from(this))
        setViewOnClick()
        // Must run before initDataView, which reads both rulesBean and type.
        getIntentData()
        initDataView()
        setContentView(mViewBinding.root)
    }

    //接受数据
    private fun getIntentData() {
        // When the extra is missing, rulesBean stays null and every rule section in initDataView
        // is skipped.
        if (intent.getSerializableExtra("BEAN1") != null) {
            rulesBean = intent.getSerializableExtra("BEAN1") as OverTimeRulesBean
        }
        if (intent.getStringExtra("type") != null) {
            type = intent.getStringExtra("type")
        }
    }

    private fun initDataView() {
        // Each default is the first option of its list, so every row has a label and a selection
        // even without an incoming bean; indexing [0] throws if a list is empty.
        attendanceSortTime = SignInLocalDataUtils.setAttendanceSortTimeArrayList()[0]
        attendanceStartTime = SignInLocalDataUtils.setAttendanceStatisticStartArrayList()[0]
        attendanceStatisticStep = SignInLocalDataUtils.setAttendanceStatisticStepArrayList()[0]
        // Rows 3 and 4 reuse the same option lists as rows 0 and 2, matching the list choice in
        // onClick2 and toCompleteDescribe.
        notAttendanceSortTime = SignInLocalDataUtils.setAttendanceSortTimeArrayList()[0]
        notAttendanceStatisticStep = SignInLocalDataUtils.setAttendanceStatisticStepArrayList()[0]
        // The disabled switch is dimmed to half opacity, but its on or off state is still set from
        // the bean below and is still read on save.
        if ("1" != type) {
            mViewBinding.overtimeRulesAttendanceStatisticSwitchBtn.alpha = 0.5f
            mViewBinding.overtimeRulesAttendanceStatisticSwitchBtn.isClickable = false
            mViewBinding.overtimeRulesAttendanceStatisticSwitchBtn.isEnabled = false
        }
        mViewBinding.overtimeRulesAttendanceStatisticRightText.text = attendanceSortTime?.timeDescribe
        mViewBinding.overtimeRulesAttendanceStartStatisticRightText.text = attendanceStartTime?.timeDescribe
        mViewBinding.overtimeRulesStatisticStepRightText.text = attendanceStatisticStep?.timeDescribe
        mViewBinding.overtimeRulesNotAttendanceStatisticText.text = notAttendanceSortTime?.timeDescribe
        mViewBinding.overtimeRulesNotAttendanceStatisticStepText.text = notAttendanceStatisticStep?.timeDescribe

        // A status of 1 turns the switch on and shows the detail rows; any other status turns it
        // off and hides them.
        val workdayOvertimeRule = rulesBean?.workday_overtime_rule
        if (workdayOvertimeRule != null) {
            mViewBinding.overtimeRulesAttendanceStatisticSwitchBtn.toggleSwitch(workdayOvertimeRule.status == 1)
            mViewBinding.overtimeRulesAttendanceStatisticLinear.visibility = if (workdayOvertimeRule.status == 1) View.VISIBLE else View.GONE
            //设置
            mViewBinding.overtimeRulesAttendanceStatisticRightText.text = toCompleteDescribe(workdayOvertimeRule.min_overtime, 0)
            // Besides returning a label, each toCompleteDescribe call replaces the matching
            // selection field, so a stored value that matches an option becomes the value saved
            // back; a value with no match leaves the default selection but shows an empty label.
            mViewBinding.overtimeRulesAttendanceStartStatisticRightText.text = toCompleteDescribe(workdayOvertimeRule.after_work_calculate, 1)
            mViewBinding.overtimeRulesStatisticStepRightText.text = toCompleteDescribe(workdayOvertimeRule.overtime_step, 2)
        }
        val nonWorkPlacesOvertimeRule = rulesBean?.non_workday_overtime_rule
        if (nonWorkPlacesOvertimeRule != null) {
            mViewBinding.overtimeRulesNotAttendanceStatisticSwitchBtn.toggleSwitch(nonWorkPlacesOvertimeRule.status == 1)
            mViewBinding.overtimeRulesNotAttendanceStatisticLinear.visibility = if (nonWorkPlacesOvertimeRule.status == 1) View.VISIBLE else View.GONE
            //数据设置
            mViewBinding.overtimeRulesNotAttendanceStatisticText.text = toCompleteDescribe(nonWorkPlacesOvertimeRule.min_overtime, 3)
            // Indices 3 and 4 route these values to the non-workday selection fields rather than
            // the workday ones.
            mViewBinding.overtimeRulesNotAttendanceStatisticStepText.text = toCompleteDescribe(nonWorkPlacesOvertimeRule.overtime_step, 4)
        }
    }

    private fun setViewOnClick() {
        mViewBinding.overtimeRulesTitle.setOnNavbarLeftClickListener { finish() }
        // Each row opens the chooser with its own index: 0 workday minimum duration, 1 delay after
        // work, 2 workday step, 3 non-workday minimum duration, 4 non-workday step.
        mViewBinding.overtimeRulesAttendanceSortLinear.singleClick { onClick2(0) }
        mViewBinding.overtimeRulesAttendanceStartStatisticLinear.singleClick { onClick2(1) }
        mViewBinding.overtimeRulesAttendanceStatisticStepLinear.singleClick { onClick2(2) }
        mViewBinding.overtimeRulesNotAttendanceSortStatisticLinear.singleClick { onClick2(3) }
        mViewBinding.overtimeRulesNotAttendanceStatisticStepLinear.singleClick { onClick2(4) }

        //正常出勤日进行加班统计
        mViewBinding.overtimeRulesAttendanceStatisticSwitchBtn.setOnStateChangedListener(object : ScaffoldSwitchView.OnStateChangedListener {
            // The detail rows are shown or hidden along with the switch, so a closed rule hides
            // its choices.
            override fun toggleToOn(view: ScaffoldSwitchView) {
                //开启状态
                mViewBinding.overtimeRulesAttendanceStatisticLinear.visibility = View.VISIBLE
                mViewBinding.overtimeRulesAttendanceStatisticSwitchBtn.toggleSwitch(true)
            }

            override fun toggleToOff(view: ScaffoldSwitchView) {
                //关闭状态
                mViewBinding.overtimeRulesAttendanceStatisticLinear.visibility = View.GONE
                mViewBinding.overtimeRulesAttendanceStatisticSwitchBtn.toggleSwitch(false)
            }
        })

        //非正常出勤日进行加班统计
        mViewBinding.overtimeRulesNotAttendanceStatisticSwitchBtn.setOnStateChangedListener(object : ScaffoldSwitchView.OnStateChangedListener {
            override fun toggleToOn(view: ScaffoldSwitchView) {
                //开启状态
                mViewBinding.overtimeRulesNotAttendanceStatisticLinear.visibility = View.VISIBLE
                mViewBinding.overtimeRulesNotAttendanceStatisticSwitchBtn.toggleSwitch(true)
            }

            override fun toggleToOff(view: ScaffoldSwitchView) {
                //关闭状态
                mViewBinding.overtimeRulesNotAttendanceStatisticLinear.visibility = View.GONE
                mViewBinding.overtimeRulesNotAttendanceStatisticSwitchBtn.toggleSwitch(false)
            }
        })

        // The saved bean is always built new. Detail values are copied only for a switch that is
        // open; a closed one gets status 0 and keeps whatever the constructor set. The !! checks
        // throw if a selection is still null.
        mViewBinding.overtimeRulesButton.singleClick {
            rulesBean = OverTimeRulesBean()
            val workdayOvertime = OverTimeRulesBean.WorkdayOvertime()
            if (mViewBinding.overtimeRulesAttendanceStatisticSwitchBtn.isOpened) {
                workdayOvertime.status = 1
                workdayOvertime.min_overtime = attendanceSortTime?.time!!
                workdayOvertime.after_work_calculate = attendanceStartTime?.time!!
                workdayOvertime.overtime_step = attendanceStatisticStep?.time!!
            } else {
                workdayOvertime.status = 0
            }
            rulesBean?.workday_overtime_rule = workdayOvertime

            val nonWorkPlacesOvertime = OverTimeRulesBean.NonWorkdayOvertime()
            if (mViewBinding.overtimeRulesNotAttendanceStatisticSwitchBtn.isOpened) {
                nonWorkPlacesOvertime.status = 1
                nonWorkPlacesOvertime.min_overtime = notAttendanceSortTime?.time!!
                nonWorkPlacesOvertime.overtime_step = notAttendanceStatisticStep?.time!!
            } else {
                nonWorkPlacesOvertime.status = 0
            }
            rulesBean?.non_workday_overtime_rule = nonWorkPlacesOvertime
            // The result goes out on the DataBus channel "BEAN", not as an activity result, and
            // the page closes right after posting.
            DataBus.instance().with<OverTimeRulesBean?>("BEAN").postData(rulesBean)
            finish()
        }
    }

    /**
     * The current choice for each of the five rows, indexed 0 to 4 as in onClick2. They are set by
     * initDataView, toCompleteDescribe and confirmed dialog picks, and read on save.
     */
    private var attendanceSortTime: ChooseRemindBean? = null
    private var attendanceStartTime: ChooseRemindBean? = null
    private var attendanceStatisticStep: ChooseRemindBean? = null
    private var notAttendanceSortTime: ChooseRemindBean? = null
    private var notAttendanceStatisticStep: ChooseRemindBean? = null
    /**
     * The parameter type hides the String field of the same name; here it is the row index, and
     * any value other than 0 to 3 is treated as row 4.
     */
    private fun onClick2(type: Int) {
        val arrayList = when (type) {
            0 -> SignInLocalDataUtils.setAttendanceSortTimeArrayList()
            1 -> SignInLocalDataUtils.setAttendanceStatisticStartArrayList()
            2 -> SignInLocalDataUtils.setAttendanceStatisticStepArrayList()
            3 -> SignInLocalDataUtils.setAttendanceSortTimeArrayList()
            else -> SignInLocalDataUtils.setAttendanceStatisticStepArrayList()
        }
        // The row's current selection is handed to the dialog together with the option list.
        val any = when (type) {
            0 -> attendanceSortTime
            1 -> attendanceStartTime
            2 -> attendanceStatisticStep
            3 -> notAttendanceSortTime
            else -> notAttendanceStatisticStep
        }
        val title = when (type) {
            0 -> "最短加班时长"
            1 -> "下班后多久开始统计加班"
            2 -> "加班统计步长"
            3 -> "最短加班时长"
            else -> "加班统计步长"
        }

        // Any button dismisses the sheet. Only the confirm button (bt_top_end) copies
        // popup.arrayList[popup.currentItem] into the row's field and refreshes its label, so
        // cancelling keeps the previous choice.
        val dialogRemindChoose = PrimaryBottomSheet.Builder<DialogRemindChoose>({
            DialogRemindChoose(
                this,
                arrayList,
                any
            )
        })
            .setTopEndBtText("确定")
            .setTopStartBtText("取消")
            .setTopTitleText(title)
            .setOnDialogViewClickListener { popup, view ->
                popup.dismissPopup()
                if (view.id == R.id.bt_top_end && popup is DialogRemindChoose) {
                    when (type) {
                        0 -> {
                            attendanceSortTime = popup.arrayList[popup.currentItem] as ChooseRemindBean?
                            mViewBinding.overtimeRulesAttendanceStatisticRightText.text = attendanceSortTime?.timeDescribe
                        }
                        1 -> {
                            attendanceStartTime = popup.arrayList[popup.currentItem] as ChooseRemindBean?
                            mViewBinding.overtimeRulesAttendanceStartStatisticRightText.text = attendanceStartTime?.timeDescribe
                        }
                        2 -> {
                            attendanceStatisticStep = popup.arrayList[popup.currentItem] as ChooseRemindBean?
                            mViewBinding.overtimeRulesStatisticStepRightText.text = attendanceStatisticStep?.timeDescribe
                        }
                        3 -> {
                            notAttendanceSortTime = popup.arrayList[popup.currentItem] as ChooseRemindBean?
                            mViewBinding.overtimeRulesNotAttendanceStatisticText.text = notAttendanceSortTime?.timeDescribe
                        }
                        else -> {
                            notAttendanceStatisticStep = popup.arrayList[popup.currentItem] as ChooseRemindBean?
                            mViewBinding.overtimeRulesNotAttendanceStatisticStepText.text = notAttendanceStatisticStep?.timeDescribe
                        }
                    }
                }
            }
            .build() as DialogRemindChoose
        dialogRemindChoose.show()
    }

    /**
     * Scans the row's option list for an entry whose time equals the given value, returns its
     * label and stores that entry in the row's selection field. For example, with type 2 and a
     * time equal to some option's time, the label becomes that option's timeDescribe and
     * attendanceStatisticStep becomes that option. If several entries match, the last one wins.
     * The !! throws on a null entry.
     */
    private fun toCompleteDescribe(time: Int, type: Int): String {
        var describe = ""
        val arrayList = when (type) {
            0 -> SignInLocalDataUtils.setAttendanceSortTimeArrayList()
            1 -> SignInLocalDataUtils.setAttendanceStatisticStartArrayList()
            2 -> SignInLocalDataUtils.setAttendanceStatisticStepArrayList()
            3 -> SignInLocalDataUtils.setAttendanceSortTimeArrayList()
            else -> SignInLocalDataUtils.setAttendanceStatisticStepArrayList()
        }
        for (i in arrayList.indices) {
            val bean = arrayList[i]
            if (time == bean!!.time) {
                describe = bean.timeDescribe
                when (type) {
                    0 -> attendanceSortTime = bean
                    1 -> attendanceStartTime = bean
                    2 -> attendanceStatisticStep = bean
                    3 -> notAttendanceSortTime = bean
                    else -> notAttendanceStatisticStep = bean
                }
            }
        }
        // Empty when nothing matched, and in that case the selection field is left unchanged.
        return describe
    }
}
