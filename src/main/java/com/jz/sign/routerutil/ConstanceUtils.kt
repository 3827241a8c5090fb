/*
 * Shared string and integer constants for the sign-in module, kept as const vals in a companion
 * object so they are compile-time constants. They fall into three groups: short keys for passing
 * values between parts of the module, copies of the relative endpoint paths declared in
 * NApiOfSign, and a single numeric request code. Some values repeat one another; for example,
 * SIGN_IN_JGB_SIGN_TRACE_DETAIL and SIGN_IN_TRACE_DETAIL hold the same string.
 */
package com.jz.sign.routerutil

class ConstanceUtils {
    /**
     * A const val in a companion object compiles to a static field on ConstanceUtils itself.
     * Kotlin and Java callers therefore read ConstanceUtils.SIGN_IN_ID without creating an
     * instance.
     */
    companion object {
        //ID
        const val SIGN_IN_ID = "id"

        //签到轨迹参数
        const val SIGN_IN_JGB_SIGN_TRACE_DETAIL = "jgb-sign/get-sign-trace"
        const val SIGN_IN_TYPE = "type"
        const val SIGN_IN_SIGN_ID = "sign_in_id"
        const val SIGN_IN_REPLENISH_SIGN = "replenish_sign"
        const val SIGN_IN_ATTENDANCE_ID = "AttendanceId"
        const val SIGN_IN_NEED_SPECIAL_DATE="sign_in_need_special_date"
        const val SIGN_IN_NOT_NEED_SPECIAL_DATE="sign_in_not_need_special_date"
        const val SIGN_IN_SAVE_SPECIAL_DATE="sign_in_save_special_date"


        /**
         * This is the only Int in the file. Whoever sends it and whoever checks the result must
         * compare against this same constant.
         */
        const val SIGN_IN_REQUEST_CAMERA = 101

        //签到
        const val SIGN_IN_SIGN_IN_PATH = "/jgb-sign/sign-in"
        /**
         * This is the same path as SIGN_IN_SIGN_IN_PATH, but without the leading slash, matching
         * signInSignIn's relative path. The two strings are not equal, so they cannot be swapped
         * in string comparisons.
         */
        const val SIGN_IN_SIGN_IN = "jgb-sign/sign-in"
        const val SIGN_IN_TIME_TYPE = "sign_time_type"

        const val SIGN_IN_BEAN_CONSTANCE = "BEAN"
        const val SIGN_IN_BEAN_CONSTANCE1 = "BEAN1"
        const val SIGN_IN_BEAN2 = "BEAN2"
        const val SIGN_IN_ATTENDANCE_DAY = "attendance_day"
        const val SIGN_IN_ABSENTEEISM = "absenteeism"
        const val SIGN_IN_LATE = "late"
        const val SIGN_IN_NOT_CLOCKED = "not_clocked"
        const val SIGN_IN_LEAVE_EARLY = "leave_early"

        //签到详情列表
        const val SIGN_IN_RECORD_NEW_DETAIL = "jgb-sign/sign-detail"

        /**
         * It equals the relative path of getAttendanceGroupInfo in NApiOfSign.
         */
        const val SIGN_IN_ATTENDANCE_GROUP_INFO = "jgb-sign/attendance-group-info"

        //外勤记录
        const val SIGN_IN_OUTWORKER = "outwork"
        const val SIGN_IN_BEAN_BOOLEAN = "BOOLEAN"
        const val SIGN_IN_CHANGE_INDEX_TAG = "CompanyTeamListSignManagerActivity_Index"

        const val SIGN_IN_COMPANY_ID = "company_id"
        const val SIGN_IN_GROUP_ID = "group_id"
        const val SIGN_IN_LABOR_GROUP_ID = "labor_group_id"
        const val SIGN_IN_LABOR_GROUP = "laborGroup"
        const val SIGN_IN_UID = "uid"
        const val SIGN_IN_AGENT_UID = "sign_agent_uid"
        const val SIGN_IN_GROUP_NAME = "group_name"
        const val SIGN_IN_GROUP_INFO = "group_info"
        const val SIGN_IN_DATE_TIME = "date_time"


        //负责人人脸list
        const val SIGN_IN_FACE_LIST = "jgb-sign/get-face-list"

        //Map
        const val SIGN_IN_STARTTIME_STRING = "start_time"
        /**
         * It pairs with SIGN_IN_STARTTIME_STRING as the two ends of a time range stored under map
         * keys.
         */
        const val SIGN_IN_ENDTIME_STRING = "end_time"

        //请求写入权限的次数
        const val SIGN_IN_KEY_DENIED_TIMES_WHEN_REQUIRE_CAMERA_AND_STORAGE_PERMISSION = "denied_times"

        /**
         * 水印相机请求路径传递参数
         */
        const val SIGN_IN_WATERMARK_CAMERA_REQUEST_PATH = "WATERMARK_CAMERA_REQUEST_PATH"

        //查询考勤记录
        const val SIGN_IN_GET_REPLENISH_SIGN_NEW_LIST = "jgb-sign/replenish-sign-list"
        /**
         * These jgb-sign values are separate literals from the annotation paths in NApiOfSign.
         * Changing an endpoint means editing both places.
         */
        const val SIGN_IN_CANCEL_REPLENISH_NEW_SIGN = "jgb-sign/replenish-sign-retract"
        const val SIGN_IN_SIGN_ABNORMAL_RECORD = "jgb-sign/sign-abnormal-record"
        const val SIGN_IN_JGB_SIGN_RESET_FACE = "jgb-sign/reset-face"
        const val SIGN_IN_JGB_SIGN_UPLOAD_TRACE_PATH = "jgb-sign/upload-sign-trace-path"
        const val SIGN_IN_GET_SET = "jgb-sign/get-sign-set"
        /**
         * It holds the same string as SIGN_IN_JGB_SIGN_TRACE_DETAIL, so either constant matches
         * that path.
         */
        const val SIGN_IN_TRACE_DETAIL = "jgb-sign/get-sign-trace"
        const val SIGN_IN_REPAIR_TIME = "repair_time"
        const val SIGN_IN_GET_RELENLISG_DETAIL_INFO = "jgb-sign/replenish-sign-info"
        const val SIGN_IN_REPLENISH_EDIT_SIGN = "jgb-sign/replenish-sign-edit"
        const val SIGN_IN_REPLENISH_NEW_SIGN = "jgb-sign/apply-replenish-sign"
        const val SIGN_IN_WEEKDAY_CALENDAR_VIEW = "WeekdayCalendarView"
        /**
         * It equals the path of repairSignAudit.
         */
        const val SIGN_IN_SET_REPLENISH_NEW_SIGN = "jgb-sign/replenish-sign-approve"

        //用户统计参数
        const val SIGN_DETAIL_STATISTICS_BEAN = "SignDetailStatisticsBean"
        /**
         * These values are plain literals equal to bean class names, and they are not derived from
         * the classes. Renaming a class does not update them.
         */
        const val SIGN_USER_DETAIL_DAY_BEAN = "SignUserDetailDayBean"
        /**
         * This constant and the next two equal the paths of getUserDetailStatistics,
         * getUserDetailDay and getUserDetailItemStatistics, in that order.
         */
        const val SIGN_IN_USER_DETAIL_STATISTICS = "jgb-sign/sign-detail-statistics"
        const val SIGN_IN_USER_DETAIL_DAY = "jgb-sign/appoint-user-date-info"
        const val SIGN_IN_USER_DETAIL_ITEM_STATISTICS = "jgb-sign/appoint-user-type-list"


        const val SIGN_IN_WORK_OVERTIME = "work_overtime"
        const val SIGN_IN_BEAN_INT = "int_parameter"
        const val SIGN_IN_PRO_ID = "pro_id"
        const val SIGN_IN_TOTAL_WORK_TIME = "total_work_time"
    }
}
