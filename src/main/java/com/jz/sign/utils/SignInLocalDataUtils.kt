/*
 * Builds fixed lists of picker options, each pairing a display label with an integer that matches
 * the minute count written in the label. The integer 0 stands for the on-time choice. Each
 * function returns a new ArrayList, so a caller can change its copy without affecting what other
 * callers receive.
 */
package com.jz.sign.utils

import com.jz.sign.bean.ChooseRemindBean

object SignInLocalDataUtils {

    /**
     * 开始时间prompt
     */
    fun setStartArrayList(): ArrayList<ChooseRemindBean> {
        val startArrayList: ArrayList<ChooseRemindBean>
        // Steps of 5 minutes before the start of work, from 0 to 20.
        startArrayList = arrayListOf(
            ChooseRemindBean("上班准点", 0),
            ChooseRemindBean("上班前5分钟", 5),
            ChooseRemindBean("上班前10分钟", 10),
            ChooseRemindBean("上班前15分钟", 15),
            ChooseRemindBean("上班前20分钟", 20)
        )
        return startArrayList
    }

    /**
     * 结束时间prompt
     */
    fun setEndArrayList(): ArrayList<ChooseRemindBean> {
        val endArrayList: ArrayList<ChooseRemindBean>
        // Steps after the end of work are uneven: 0, 10, 20, 30, then a jump to 60.
        endArrayList = arrayListOf(
            ChooseRemindBean("下班准点", 0),
            ChooseRemindBean("下班后10分钟", 10),
            ChooseRemindBean("下班后20分钟", 20),
            ChooseRemindBean("下班后30分钟", 30),
            ChooseRemindBean("下班后60分钟", 60)
        )
        return endArrayList
    }

    /**
     * 设置考勤排序时间
     */
    fun setAttendanceSortTimeArrayList(): ArrayList<ChooseRemindBean> {
        val attendanceSortTimeArrayList: ArrayList<ChooseRemindBean>
        // Starts at 1 rather than 0, so this list has no zero choice.
        attendanceSortTimeArrayList = arrayListOf(
            ChooseRemindBean("1分钟", 1),
            ChooseRemindBean("30分钟", 30),
            ChooseRemindBean("60分钟", 60),
            ChooseRemindBean("120分钟", 120),
            ChooseRemindBean("180分钟", 180),
            ChooseRemindBean("240分钟", 240)
        )
        return attendanceSortTimeArrayList
    }

    /**
     * 考勤统计步长选项
     */
    fun setAttendanceStatisticStepArrayList(): ArrayList<ChooseRemindBean> {
        val attendanceStatisticStepArrayList: ArrayList<ChooseRemindBean>
        // Four step sizes, from 1 up to 60.
        attendanceStatisticStepArrayList = arrayListOf(
            ChooseRemindBean("1分钟", 1),
            ChooseRemindBean("15分钟", 15),
            ChooseRemindBean("30分钟", 30),
            ChooseRemindBean("60分钟", 60)
        )
        return attendanceStatisticStepArrayList
    }

    /**
     * 考勤统计起始时间选项
     */
    fun setAttendanceStatisticStartArrayList(): ArrayList<ChooseRemindBean> {
        val attendanceStatisticStartArrayList: ArrayList<ChooseRemindBean>
        // The 0 entry reuses the end-of-work on-time label and is followed by the same 30 to 240
        // values as the sort-time list.
        attendanceStatisticStartArrayList = arrayListOf(
            ChooseRemindBean("下班准点", 0),
            ChooseRemindBean("30分钟", 30),
            ChooseRemindBean("60分钟", 60),
            ChooseRemindBean("120分钟", 120),
            ChooseRemindBean("180分钟", 180),
            ChooseRemindBean("240分钟", 240)
        )
        return attendanceStatisticStartArrayList
    }
}
