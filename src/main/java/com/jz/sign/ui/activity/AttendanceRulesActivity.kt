/*
 * Shows the attendance rules of one labor group as titled text sections. The group comes from the
 * launching intent, and its ids are passed to the view model to request group details. When those
 * details arrive through signInGroupDetailData, the observer turns them into five sections: time,
 * method, location, make-up sign-in and overtime. Each section is an AttendanceRulesBean holding
 * its display lines, and the full list goes to AttendanceRulesParentAdapter.
 */
package com.jz.sign.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.growingio.android.sdk.autoburry.VdsAgent
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.signimpl.databinding.SignInAttendanceRulesActivityBinding
import com.jz.sign.adapter.AttendanceRulesParentAdapter
import com.jz.sign.bean.AttendanceRulesBean
import com.jz.sign.bean.LaborGroupInfo
import com.jz.sign.bean.OverTimeRulesBean
import com.jz.sign.ui.bean.AttendanceGroupInfoBean
import com.jz.sign.viewmodel.SignInManageModel

class AttendanceRulesActivity : ArchActivity<SignInManageModel>() {
    private val mViewBinding: SignInAttendanceRulesActivityBinding by lazy {
        SignInAttendanceRulesActivityBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): SignInManageModel {
        return ViewModelProvider(this).get(SignInManageModel::class.java)
    }
    private lateinit var laborGroupInfo: LaborGroupInfo
    /**
     * Created on first use, which is when onCreate attaches it to the list view. The observer
     * later fills it with the section list.
     */
    private val adapter by lazy { AttendanceRulesParentAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        mViewBinding.attendanceRulesTitle.setNavbarTitleText("考勤规则")
        mViewBinding.attendanceRulesCycle.adapter = adapter
        mViewBinding.attendanceRulesTitle.setOnNavbarLeftClickListener {
            VdsAgent.lambdaOnClick(it)
            finish()
        }
        // getIntentData must run before getRulesData, because getRulesData reads the lateinit
        // laborGroupInfo and would throw if it were still unset.
        getIntentData()
        getRulesData()
        subscribeObserver()
    }

    private fun getIntentData() {
        // Casting to a non-null type means a missing "BEAN1" extra, or an extra of another type,
        // makes this line throw.
        laborGroupInfo = intent.getSerializableExtra("BEAN1") as LaborGroupInfo
    }

    private fun getRulesData() {
        val laborGroupInfo = laborGroupInfo
        // This only starts the request. The result comes back through signInGroupDetailData, which
        // subscribeObserver handles.
        mViewModel.getAttendanceGroupDetailData(laborGroupInfo.class_type, laborGroupInfo.group_id, laborGroupInfo.attendance_group_id)
    }

    private fun subscribeObserver() {
        val list = ArrayList<AttendanceRulesBean>()
        val list1 = ArrayList<String>()
        val list2 = ArrayList<String>()
        val list3 = ArrayList<String>()
        val list4 = ArrayList<String>()
        val list5 = ArrayList<String>()
        mViewModel.signInGroupDetailData.observe(this, Observer<AttendanceGroupInfoBean> {
            mViewBinding.attendanceRulesGroup.text = "考勤组: ${it.attendance_group_name}"
            // A sign_time_type of "1" means fixed hours. Any other value, including null, is shown
            // as flexible hours.
            mViewBinding.attendanceRulesType.text = if (it.sign_time_type.equals("1")) "固定时间上下班" else "不固定时间上下班"
            if (it.sign_time_type.equals("1")) {
                // With fixed hours the section lists the weekdays, the start~end range, and how
                // early or late a check-in may be.
                if(it.sign_time!=null){
                   val weekindex = it.sign_time.week
                    list1.add(setWeekData(weekindex))
                    list1.add("${it.sign_time.work_start_time}~${it.sign_time.work_end_time}")
                    list1.add("提前${it.sign_time.early_sign_time}小时可打上班卡，延后${it.sign_time.late_sign_time}小时可打下班卡；")
                }
            } else {
                if(it.sign_time!=null){
                    val weekindex = it.sign_time.week
                    list1.add(setWeekData(weekindex))
                    // With flexible hours, work_start_time is the cut-off: records before it count
                    // for the previous day, and records after it count for the current day.
                    list1.add("${it.sign_time.work_start_time}之前打卡记录为昨天的考勤")
                    list1.add("${it.sign_time.work_start_time}之后打卡记录为今天的考勤")
                }
            }
            // A "-" placeholder keeps the section from being empty when sign_time is null.
            if (list1.isEmpty()) {
                list1.add("-")
            }
            list.add(AttendanceRulesBean("考勤时间", list1))
            // Values 0, 1, 2 and 4 name the sign-in methods. Any other value adds no method line,
            // and only the range and field-work lines follow.
            when (it.sign_way) {
                0 -> {
                    list2.add("水印相机,人脸识别")
                }
                1 -> {
                    list2.add("人脸识别")
                }
                2 -> {
                    list2.add("水印相机")
                }
                4 -> {
                    list2.add("直接签到")
                }
            }
            list2.add(if (it.range_limit == 0) "签到范围限制: 关" else "签到范围限制: 开")
            list2.add(if (it.outwork == 0) "允许外勤签到: 否" else "允许外勤签到: 是")
            if (list2.isEmpty()) {
                list2.add("-")
            }
            list.add(AttendanceRulesBean("考勤方式", list2))
            if(it.sign_location!=null){
                for (data in it.sign_location) {
                    // The location and address are joined with a hyphen only when both are
                    // non-empty. Otherwise they are written side by side.
                    if (!TextUtils.isEmpty(data.addr) && !TextUtils.isEmpty(data.location)){
                        list3.add("${data.location}-${data.addr}")
                    }else{
                        list3.add("${data.location}${data.addr}")
                    }
                }
            }
            // With no usable locations, the section says sign-in is not limited by place.
            if (list3.isEmpty()) {
                list3.add("无限制；")
            }
            list.add(AttendanceRulesBean("考勤地点",list3))
            // A count is shown only when the switch is 1 and the number is not negative. For
            // example, replenish_num 3 with switch 1 gives 3 times, while switch 0 gives
            // unlimited.
            list4.add(if (it.replenish_num>=0&&it.replenish_switch==1) "每月补签次数: ${it.replenish_num}次" else "每月补签次数: 不限制")
            list.add(AttendanceRulesBean("补签规则", list4))
            // Workday overtime is listed only for fixed hours. Non-workday overtime is listed for
            // both kinds of schedule.
            if (it.sign_time_type.equals("1")) {
                if(it.workday_overtime_rule==null){
                    list5.add("考勤日加班统计: 否")
                }
               val workdayRule: OverTimeRulesBean.WorkdayOvertime? = it.workday_overtime_rule
               if(workdayRule!=null){
                   if(workdayRule.status==1){
                       list5.add("考勤日加班统计: 是")
                       // An after_work_calculate of 0 means overtime counts from the moment work
                       // ends. Otherwise the value is shown in minutes.
                       list5.add(if(workdayRule.after_work_calculate==0) "下班多久开始统计加班: 下班准点" else "下班多久开始统计加班: ${workdayRule.after_work_calculate}分钟")
                       list5.add("最短加班时常: ${workdayRule.min_overtime}分钟")
                       list5.add("加班统计步长: ${workdayRule.overtime_step}分钟")
                   }else{
                       list5.add("考勤日加班统计: 否")
                   }
               }
            }
            if(it.non_workday_overtime_rule==null){
                list5.add("非考勤日加班统计: 否")
            }
            val nonWorkdayRule: OverTimeRulesBean.NonWorkdayOvertime? = it.non_workday_overtime_rule
            if(nonWorkdayRule!=null){
                if(nonWorkdayRule.status==1){
                    list5.add("非考勤日加班统计: 是")
                    list5.add("最短加班时常: ${nonWorkdayRule.min_overtime}分钟")
                    list5.add("加班统计步长: ${nonWorkdayRule.overtime_step}分钟")
                }else{
                    list5.add("非考勤日加班统计: 否")
                }
            }
            list.add(AttendanceRulesBean("加班规则", list5))
            adapter.addNewDataList(list)
        })

    }

    /**
     * Joins weekday numbers with "/" after one leading prefix character. For example, [1, 3, 7]
     * becomes the prefix followed by 一/三/日. An empty list gives only the prefix.
     */
    private fun setWeekData(week: List<Int>): String {
        val weekString = StringBuilder()
        week.forEach {
            if (weekString.isNotEmpty()) {
                weekString.append("/")
            }
            weekString.append(number2week(it))
        }
        return "周"+weekString
    }

    /**
     * Maps 1 to 7 to the weekday characters, with 7 as Sunday. Any other number gives an empty
     * string, so [1, 9] ends in a trailing "/".
     */
    private fun number2week(number: Int) = when (number) {
        1 -> "一"
        2 -> "二"
        3 -> "三"
        4 -> "四"
        5 -> "五"
        6 -> "六"
        7 -> "日"
        else -> ""
    }
}
