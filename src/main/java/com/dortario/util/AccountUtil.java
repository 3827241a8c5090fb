/*
 * Static helpers for the work-record screens. They read and write the preferred display unit
 * through SPUtils under key account_unit, and turn JgjWorkDayRecord and
 * FlowAccountInfo.AccountList entries into short labels. They also fill JgjWorkDayRecord and
 * JgjWageTemplate objects from picker strings and EditText values, and sum selected workers' hours
 * and workdays against each worker's wage template. The display methods read the unit on every
 * call, so a unit saved by setDefaultAccountUnit shows on the next render. getJgjWorkRecordPeople,
 * getJgjWorkDayRecordQuantities and the two salary builders each set fields on a record passed in
 * and return that same object, so they chain after getJgjWorkRecordParent.
 */
package com.dortario.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortario.application.UclientApplication;
import com.dortario.common.FlowAccountInfo;
import com.dortario.common.JgjAddrList;
import com.dortario.common.JgjWageTemplate;
import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.LaborGroupInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.utils.LUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class AccountUtil {
    /**
     * Values of the display unit stored under account_unit. getRecordTypeForManhour,
     * WorkTimeShowMethod and OverTimeShowMethod switch on them. Unit 3 shows normal work in
     * workdays but overtime in hours.
     */
    public static final int WORK_OF_HOUR = 1;//按小时
    public static final int WORK_AS_UNIT = 2;//按工日
    public static final int MANHOUR_AS_UNIT_OVERTIME_AS_HOUR = 3;//上班按工日加班按小时
    /**
     * Overtime_type values of a wage template, matching the literal 1 tested in setWorkerHour and
     * getSelectOverWorkTime. Type 1 turns overtime hours into workdays through
     * overtime_hours_to_workday. Any other type goes through pay per workday divided by hourly
     * overtime pay.
     */
    public static final int WAGE_OVER_TYPE_WORK_DAY = 1;//按工日算
    public static final int WAGE_OVER_TYPE_WORK_HOUR = 2;//按小时算
    public static final int ACCOUNT_MODIFY_TYPE_DELETE = 1;//删除
    public static final int ACCOUNT_MODIFY_TYPE_UPDATE = 2;//更改
    public static final int ACCOUNT_TYPE_SINGLE = 1;
    public static final int ACCOUNT_TYPE_MULTIPLE = 2;

    /**
     * Falls back to 3 (workdays for normal work, hours for overtime) when nothing is stored. The
     * result is cast to int, so the stored value must be an Integer.
     */
    public static int getDefaultAccountUnit(Context context) {
        return (int) SPUtils.get(context, "account_unit", 3, "jlongg");
    }

    /**
     * The success notice is shown through the application context before the unit is saved, so it
     * does not hold on to an Activity passed in as context.
     */
    public static void setDefaultAccountUnit(Context context, int unit) {
        CommonMethod.makeNoticeLong(context.getApplicationContext(), "切换成功！", true);
        SPUtils.put(context, "account_unit", unit, "jlongg");
    }

    /**
     * accounts_type codes checked by isModifyAccount. CONSTRACTOR_CHECK_INT and
     * CONSTRACTOR_INT_DAY both equal 5, so isModifyAccount treats either as a day-based record,
     * like HOUR_WORKER_INT.
     */
    public static final int SALARY_BALANCE_INT = 4;
    public static final int BORROWING_INT = 3;
    public static final int CONSTRACTOR_CHECK_INT = 5;
    public static final int CONSTRACTOR_INT = 2;
    public static final int CONSTRACTOR_INT_QUANTITY = 8;
    public static final int CONSTRACTOR_INT_DAY = 5;
    /**
     * String forms of some of the accounts_type codes above.
     */
    public static final String CONSTRACTOR_QUANTITY = "8";
    public static final String CONSTRACTOR_CHECK = "5";
    public static final String BORROWING = "3";
    public static final String HOUR_WORKER = "1"; //点工
    public static final int HOUR_WORKER_INT = 1; //点工

    /**
     * Picker labels matched with equals by the builders and the hour calculators. The empty
     * TIME_NORMAL means nothing was chosen and counts as 0 hours. TIME_ZERO marks rest.
     */
    public static final String TIME_NORMAL = "";
    public static final String TIME_ZERO = "休息";


    /**
     * 计费方式 按工日 全天
     */
    public static final int WHOLE_DAY_RECORD = 1;

    /**
     * 计费方式 按小时 上下午
     */
    public static final int AM_PM_RECORD = 2;

    /**
     * getSelectWorkTime turns these two labels into the template's full and half hours per
     * workday. The salary builders store them as work_day 1 and 0.5.
     */
    public static final String TIME_ONE = "一个工";
    public static final String TIME_HALF = "半个工";

    /**
     * 计算方式 1 总人数 2 每单名人数
     */
    public static final int BILL_TYPE_TOTAL_NUMBER = 1;

    /**
     * isModifyAccount compares person_num and average_amounts only when the new record has
     * bill_type 1, so records of this type skip those checks.
     */
    public static final int BILL_TYPE_PERSON = 2;

    /**
     * 通用预算类型
     */
    public static final int BUDGET_SALARY = 1;

    /**
     * Budget codes named by getBudgetName. They are not contiguous: 5 has no name here and "other"
     * is 50, so an unlisted code falls to 无.
     */
    public static final int BUDGET_OTHER = 50;
    public static final int BUDGET_LIVE = 2;

    public static final int BUDGET_SUBSIDY = 3;

    public static final int BUDGET_REWARD = 4;

    public static final int BUDGET_MATERNAL = 7;

    public static final int BUDGET_MEALS = 6;

    public static final int BUDGET_FARE = 8;

    public static final int BUDGET_STAY = 9;

    public static final int BUDGET_PROJECT = 10;
    public static final int BUDGET_PIN = 11;

    /**
     * Trims zero decimals from a number string. Null or empty input gives null, and a string
     * without a dot comes back unchanged. Decimals of exactly 0 or 00 are dropped with the dot, so
     * 12.0 and 12.00 both give 12. Otherwise, when the decimals end in 0, one character is cut
     * from the end, so 2.50 gives 2.5.
     */
    public static String cancelIntergerZeroFloat(String arg) {

        if (TextUtils.isEmpty(arg)) {
            return null;
        }

        // String.split takes a regular expression, so the dot is escaped to split on a literal dot
        // rather than on every character.
        String pm = "\\.";
        String[] strs = arg.split(pm);
        if (strs.length <= 1) {
            return arg;
        }
        if (strs[1].equals("0") || strs[1].equals("00")) {
            return strs[0];
        } else {
            if (strs[1].endsWith("0")) {
                return arg.substring(0, arg.length() - 1);
            }
        }
        return arg;
    }

    /**
     * Label for a whole-day record. A manhour that is set and not "0" is formatted through
     * getRecordTypeForManhour with the record's working hours and manhour. Otherwise
     * select_rest_type 4, which the salary builders set for a whole-day rest, gives 休息. Any other
     * record gives null, which callers must handle.
     */
    public static String getWholeDayText(Context context, JgjWorkDayRecord workDayRecord) {
        if (workDayRecord == null) {
            return null;
        }
        String text = null;
        if (!TextUtils.isEmpty(workDayRecord.getManhour()) &&
                !"0".equals(workDayRecord.getManhour())) {
            text = getRecordTypeForManhour(context, false, false, true,
                    workDayRecord.getWorking_hours(),
                    workDayRecord.getManhour());
        } else if (workDayRecord.getSelect_rest_type() == 4) {
            text = TIME_ZERO;
        }
        return text;
    }

    /**
     * Same rules as the JgjWorkDayRecord overload, applied to a flow-list entry, which exposes the
     * same getters.
     */
    public static String getWholeDayText(Context context, FlowAccountInfo.AccountList workDayRecord) {
        if (workDayRecord == null) {
            return null;
        }
        String text = null;
        if (!TextUtils.isEmpty(workDayRecord.getManhour()) &&
                !"0".equals(workDayRecord.getManhour())) {
            text = getRecordTypeForManhour(context, false, false, true,
                    workDayRecord.getWorking_hours(),
                    workDayRecord.getManhour());
        } else if (workDayRecord.getSelect_rest_type() == 4) {
            text = TIME_ZERO;
        }
        return text;
    }

    /**
     * Takes either record type and picks the cast with instanceof. Null or any other type gives
     * null. Overtime that is set and not "0" is formatted with isDayWork false, so unit 1 or 3
     * shows overtime hours and unit 2 shows the overtime value as workdays. Otherwise
     * is_select_overtime 1, which the salary builders set when 休息 is picked for overtime, gives
     * 无加班.
     */
    public static <T> String getOverTimeText(Context context, T t) {
        if (t == null) {
            return null;
        }
        String text = null;
        if (t instanceof JgjWorkDayRecord) {
            JgjWorkDayRecord workDayRecord = ((JgjWorkDayRecord) t);
            if (!TextUtils.isEmpty(workDayRecord.getOvertime()) && !"0".equals(workDayRecord.getOvertime())) {
                text = getRecordTypeForManhour(context, false, false, false,
                        workDayRecord.getOvertime_hours(),
                        workDayRecord.getOvertime());
            } else if (workDayRecord.getIs_select_overtime() == 1) {
                text = "无加班";
            }
        } else if (t instanceof FlowAccountInfo.AccountList) {
            FlowAccountInfo.AccountList accountList = ((FlowAccountInfo.AccountList) t);
            if (!TextUtils.isEmpty(accountList.getOvertime()) && !"0".equals(accountList.getOvertime())) {
                text = getRecordTypeForManhour(context, false, false, false,
                        accountList.getOvertime_hours(),
                        accountList.getOvertime());
            } else if (accountList.getIs_select_overtime() == 1) {
                text = "无加班";
            }
        }
        return text;
    }

    /**
     * Morning label. Rest type 3 (both halves resting) is checked before the hours, so it always
     * shows 休息. Rest type 1 (morning rest) applies only when no morning hours are set. Hours go
     * through getRecordTypeForManhour with am_work_day as the workday value.
     */
    public static String getAmText(Context context, JgjWorkDayRecord workDayRecord) {
        if (workDayRecord == null) {
            return null;
        }
        String text = null;
        if (workDayRecord.getSelect_rest_type() == 3) {
            text = TIME_ZERO;
        } else if (!TextUtils.isEmpty(workDayRecord.getAm_work_hours()) &&
                !"0".equals(workDayRecord.getAm_work_hours())) {

            text = getRecordTypeForManhour(context, false, false, true,
                    workDayRecord.getAm_work_hours(),
                    workDayRecord.getAm_work_day());
        } else if (workDayRecord.getSelect_rest_type() == 1) {
            text = TIME_ZERO;
        }
        return text;
    }

    /**
     * Same morning rules as the JgjWorkDayRecord overload, for a flow-list entry.
     */
    public static String getAmText(Context context, FlowAccountInfo.AccountList workDayRecord) {
        if (workDayRecord == null) {
            return null;
        }
        String text = null;
        if (workDayRecord.getSelect_rest_type() == 3) {
            text = TIME_ZERO;
        } else if (!TextUtils.isEmpty(workDayRecord.getAm_work_hours()) &&
                !"0".equals(workDayRecord.getAm_work_hours())) {

            text = getRecordTypeForManhour(context, false, false, true,
                    workDayRecord.getAm_work_hours(),
                    workDayRecord.getAm_work_day());
        } else if (workDayRecord.getSelect_rest_type() == 1) {
            text = TIME_ZERO;
        }
        return text;
    }

    /**
     * Afternoon counterpart of getAmText. Rest type 3 shows 休息 first, and rest type 2 (afternoon
     * rest) applies only when no afternoon hours are set.
     */
    public static String getPmText(Context context, JgjWorkDayRecord workDayRecord) {
        if (workDayRecord == null) {
            return null;
        }
        String text = null;
        if (workDayRecord.getSelect_rest_type() == 3) {
            text = TIME_ZERO;
        } else if (!TextUtils.isEmpty(workDayRecord.getPm_work_hours()) &&
                !"0".equals(workDayRecord.getPm_work_hours())) {

            text = getRecordTypeForManhour(context, false, false, true,
                    workDayRecord.getPm_work_hours(),
                    workDayRecord.getPm_work_day());
        } else if (workDayRecord.getSelect_rest_type() == 2) {
            text = TIME_ZERO;
        }
        return text;
    }

    /**
     * Same afternoon rules as the JgjWorkDayRecord overload, for a flow-list entry.
     */
    public static String getPmText(Context context, FlowAccountInfo.AccountList workDayRecord) {
        if (workDayRecord == null) {
            return null;
        }
        String text = null;
        if (workDayRecord.getSelect_rest_type() == 3) {
            text = TIME_ZERO;
        } else if (!TextUtils.isEmpty(workDayRecord.getPm_work_hours()) &&
                !"0".equals(workDayRecord.getPm_work_hours())) {

            text = getRecordTypeForManhour(context, false, false, true,
                    workDayRecord.getPm_work_hours(),
                    workDayRecord.getPm_work_day());
        } else if (workDayRecord.getSelect_rest_type() == 2) {
            text = TIME_ZERO;
        }
        return text;
    }

    /**
     * 获取显示数字例如 上班2小时 或者 加班1小时
     *
     * @param context
     * @param type                前面是否显示上班或者加班 比如：上班二小时---true 2小时---false
     * @param startNumber         是否从数字开始显示 如：0.5工---true 半个工---false
     * @param isDayWork           判断是上班还是加班 true 上班 false 加班
     * @param workOfHourSelect
     * @param workOfDaySelect
     * @return
     */
    public static String getRecordTypeForManhour(Context context, boolean type, boolean startNumber, boolean isDayWork,
                                                 String workOfHourSelect, String workOfDaySelect) {
        // The stored unit picks both which value is shown and its suffix. With unit 1, normal work
        // "8" gives 8小时. With unit 2, both normal and overtime use the workday value, so "1" gives
        // 1个工. With unit 3, normal work uses the workday value and overtime the hour value, so
        // overtime "2" gives 2小时. Any other stored unit gives an empty string.
        String recordType;
        int recordTypeCode = getDefaultAccountUnit(context.getApplicationContext());
        switch (recordTypeCode) {
            case AccountUtil.WORK_OF_HOUR://按小时
                if (isDayWork) {
                    recordType = getNormalWorkString(workOfHourSelect, type, recordTypeCode, startNumber);
                } else {
                    recordType = getOverTimeWorkString(workOfHourSelect, type, startNumber);
                }
                break;
            case AccountUtil.WORK_AS_UNIT://按工日
                if (isDayWork) {
                    recordType = getNormalWorkUtil(workOfDaySelect, type, startNumber);
                } else {
                    recordType = getOverTimeWorkUtil(workOfDaySelect, type, startNumber);
                }
                break;
            case AccountUtil.MANHOUR_AS_UNIT_OVERTIME_AS_HOUR:
                if (isDayWork) {
                    recordType = getNormalWorkUtil(workOfDaySelect, type, startNumber);
                } else {
                    recordType = getOverTimeWorkString(workOfHourSelect, type, startNumber);
                }
                break;
            default:
                recordType = "";
                break;
        }
        return recordType;
    }

    /**
     * Colors the first three characters gray and the rest dark. setSpan throws
     * IndexOutOfBoundsException when the string is shorter than three characters, so callers must
     * pass a label of at least that length.
     */
    public static CharSequence SpanString(String string) {
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        //前3个字符灰色，其余深色
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#999999"));
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#333333"));
        builder.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span1, 3, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 拼接字符串文本 上班 3 小时
     *
     * @param recordType          显示的数值
     * @param isSpan              是否在前面显示上班
     * @param recordTypeCode      显示工日 还是 小时
     * @param startWithNumber     判断是否从数字开始--- 比如上班半个工 ， 上班0.5个工
     * @return
     */
    private static String getNormalWorkString(String recordType, boolean isSpan, int recordTypeCode, boolean startWithNumber) {
        // With isSpan true and value 3 this builds 上班：3小时. When startWithNumber is false and the
        // value is empty it shows 休息 instead. When startWithNumber is true the suffix is appended
        // even to an empty value. recordTypeCode does not change the result.
        StringBuilder sb = new StringBuilder();
        sb.append(isSpan ? "上班：" : "");
        if (startWithNumber || !TextUtils.isEmpty(recordType)) {
            sb.append(recordType + "小时");
        } else {
            sb.append("休息");
        }
        return sb.toString();
    }

    /**
     * Workday form of getNormalWorkString. Value 0.5 gives 0.5个工, and an empty value with
     * startWithNumber false gives 休息.
     */
    private static String getNormalWorkUtil(String recordType, boolean isSpan, boolean startWithNumber) {
        StringBuilder sb = new StringBuilder();
        sb.append(isSpan ? "上班：" : "");
        if (startWithNumber || !TextUtils.isEmpty(recordType)) {
            sb.append(recordType + "个工");
        } else {
            sb.append("休息");
        }
        return sb.toString();
    }

    /**
     * Overtime in hours. Unlike normal work, an empty value with startWithNumber false shows 0小时
     * rather than 休息, so the overtime slot never reads as rest.
     */
    private static String getOverTimeWorkString(String recordType, boolean isSpan, boolean startWithNumber) {
        StringBuilder sb = new StringBuilder();
        sb.append(isSpan ? "加班：" : "");
        if (startWithNumber || !TextUtils.isEmpty(recordType)) {
            sb.append(recordType + "小时");
        } else {
            sb.append("0小时");
        }
        return sb.toString();
    }

    /**
     * Overtime in workdays. An empty value with startWithNumber false shows 0个工.
     */
    private static String getOverTimeWorkUtil(String recordType, boolean isSpan, boolean startWithNumber) {
        StringBuilder sb = new StringBuilder();
        sb.append(isSpan ? "加班：" : "");
        if (startWithNumber || !TextUtils.isEmpty(recordType)) {
            sb.append(recordType + "个工");
        } else {
            sb.append("0个工");
        }
        return sb.toString();
    }

    /**
     * 获取默认的模板
     *
     * @param accountType
     * @param info
     * @return
     */
    public static JgjWageTemplate getDefaultSalaty(int accountType, LaborGroupInfo info) {
        // Builds the starting template for a labor group from info, which must be non-null. A
        // workday is 8 hours, 6 overtime hours count as one workday, and overtime is counted in
        // workdays. Pay of 260 per workday and 50 per overtime hour is filled only when
        // accountType is 1; any other type gets 0 for both.
        JgjWageTemplate salary = new JgjWageTemplate();
        salary.setPro_id(info.getPro_id());//项目ID
        salary.setGroup_id(info.getGroup_id());//项目分组ID
        salary.setClass_type("laborGroup");
        salary.setWork_hours_to_workday(8);//工时 8小时
        salary.setOvertime_hours_to_workday(6);//6工时 加班算一个工
        salary.setWork_money_to_workday(accountType == 1 ? 260 : 0);//260元 一个工
        salary.setOvertime_type(1);//加班按工日算
        salary.setOvertime_hour_money(accountType == 1 ? 50 : 0);//加班每小时
        salary.setAccounts_type(accountType);
        return salary;
    }

    /**
     * Joins the uids of selected entries, each followed by a comma, so the result keeps a trailing
     * comma: two picks give "a,b,". Entries with an empty uid are skipped. A null or empty list
     * gives an empty string, as does a list with nothing selected.
     */
    public static String getSelectUids(List<JgjAddrList> dataList) {
        if (dataList == null || dataList.size() == 0) {
            return "";
        }
        StringBuffer uids = new StringBuffer();
        for (JgjAddrList item : dataList) {
            if (item.isAccount_select()) {
                if (!TextUtils.isEmpty(item.getUid())) {
                    uids.append(item.getUid()).append(",");
                }
            }
        }
        return uids.toString();
    }

    /**
     * 点工综合 效率处理
     *
     * @param accountType //计费方式
     * @param recordType         1 取第一个模板 否则取第二个模板
     * @param dataList
     * @param defaultAccountType 1计时工
     * @param workTimeType       对应第二个上下班
     * @param amType             对应第二个上班
     * @param pmType             对应第二个下班
     * @param overTimeType       对应第二个加班
     */
    public static void setWorkerHour(int accountType, int recordType, List<JgjAddrList> dataList,
                                     int defaultAccountType, String workTimeType, String amType, String pmType,
                                     int overManuType, String overTimeType, TextView totalNumber, TextView workerNumber,
                                     TextView hourNumber) {
        // Sums over the selected workers only, each against the template chosen by recordType. A
        // worker with no template, or with work_hours_to_workday of 0 or less, is skipped
        // entirely, because that value is the divisor for normal work. The three sums feed the
        // total, workday and hour views at the end.
        float tallyWorkerSum = 0;//总工数
        float extraWorkerSum = 0;
        float extraHourSum = 0;
        for (JgjAddrList accountUser : dataList) {
            if (accountUser.isAccount_select()) {
                JgjWageTemplate jgjWageTemplate;
                if (recordType == 1) {//获取对应的模板
                    jgjWageTemplate = accountUser.getTpl_info_first();
                } else {
                    jgjWageTemplate = accountUser.getTpl_info_two();
                }
                if (jgjWageTemplate != null) {
                    // The continue happens before any sum is touched, so a skipped worker adds
                    // neither workdays nor overtime hours.
                    if (jgjWageTemplate.getWork_hours_to_workday() <= 0) {
                        continue;
                    }
                    // Overtime picker value converted to hours for this worker's template; see
                    // getSelectOverWorkTime for how each label is turned into hours.
                    float masterOverTime =
                            getSelectOverWorkTime(jgjWageTemplate,
                                    overManuType,
                                    overTimeType);// 最后计算的加班工时
                    if (jgjWageTemplate.getOvertime_type() == 1) {
                        // Overtime type 1 divides by the hours that make one overtime workday: 3
                        // hours at 6 per workday adds 0.5. A value of 0 or less adds nothing
                        // rather than dividing by zero.
                        if (jgjWageTemplate.getOvertime_hours_to_workday() > 0) {
                            extraWorkerSum += masterOverTime / jgjWageTemplate.getOvertime_hours_to_workday();
                        }
                        LUtils.e(jgjWageTemplate.getOvertime_hours_to_workday() + ",,," + "over_time" + ",,," +
                                +extraHourSum + "-----工天算-----:" + extraWorkerSum);
                    } else {//按小时算
                        // For the hourly overtime type, the hours in one workday are pay per
                        // workday divided by hourly overtime pay. With 300 and 50 that is 6, so 3
                        // overtime hours add 0.5 workday. The guard only checks workday pay.
                        if (jgjWageTemplate.getWork_money_to_workday() > 0) {
                            extraWorkerSum += (masterOverTime /
                                    (jgjWageTemplate.getWork_money_to_workday() / jgjWageTemplate.getOvertime_hour_money()));
                        }
                    }
                    // The same conversion is repeated for the raw hour total. The arguments are
                    // the same as above, so it adds the same hours that were turned into workdays.
                    extraHourSum += getSelectOverWorkTime(jgjWageTemplate,
                            overManuType,
                            overTimeType);

                    // accountType 1 reads the single whole-day pick. Any other type adds the
                    // morning and afternoon picks before dividing. With 8 hours per workday, 半个工
                    // in the morning and 半个工 in the afternoon give (4 + 4) / 8 = 1 workday.
                    if (accountType == 1) {
                        tallyWorkerSum += (getSelectWorkTime(jgjWageTemplate,
                                defaultAccountType,
                                workTimeType)) / jgjWageTemplate.getWork_hours_to_workday();
                    } else {//半个工的
                        tallyWorkerSum += (getSelectWorkTime(jgjWageTemplate,
                                defaultAccountType,
                                amType) + getSelectWorkTime(jgjWageTemplate,
                                defaultAccountType,
                                pmType)) / jgjWageTemplate.getWork_hours_to_workday();//上午+下午for半天工
                    }
                }
            }
        }
        LUtils.e(tallyWorkerSum + "," + "," + "," + "over_time" + "," + "," + "," + " +----------:" + extraWorkerSum);
        LUtils.e("," + "," + "," + "over_time" + "," + "," + "," + " +----------:" + extraHourSum);
        // The total view shows overtime workdays plus normal workdays. The other two views show
        // normal workdays and raw overtime hours, each with its unit appended.
        totalNumber.setText(Utils.m2NoZero(extraWorkerSum + tallyWorkerSum));
        workerNumber.setText(Utils.m2NoZero(tallyWorkerSum) + "个工");
        hourNumber.setText(Utils.m2NoZero(extraHourSum) + "小时");
    }

    /**
     * @param accountType                记账类型
     * @param jgjLaborGroupInfo          项目及分组信息
     * @param billType                   单个人 还是 记总数   1--总人数  2--平均人数
     * @param defaultType                收支类型
     * @param projectEdit                备注输入框
     * @return
     */
    public static JgjWorkDayRecord getJgjWorkRecordParent(final int accountType,
                                                          LaborGroupInfo jgjLaborGroupInfo,
                                                          final int billType,
                                                          final int defaultType,
                                                          EditText projectEdit) {
        // Starting record for one entry. It sets the account type, project and group from
        // jgjLaborGroupInfo, the bill type, the note text from projectEdit, class_type laborGroup
        // and the budget type. The other builders add to this object.
        JgjWorkDayRecord jgjWorkDayRecord = new JgjWorkDayRecord();
        jgjWorkDayRecord.setAccounts_type(accountType);
        jgjWorkDayRecord.setPro_id(jgjLaborGroupInfo.getPro_id());
        jgjWorkDayRecord.setGroup_id(jgjLaborGroupInfo.getGroup_id());
        jgjWorkDayRecord.setBill_type(billType);
        jgjWorkDayRecord.setText(AppTextUtils.getEditText(projectEdit));
        jgjWorkDayRecord.setClass_type("laborGroup");
        jgjWorkDayRecord.setBudget_type(defaultType);
        return jgjWorkDayRecord;
    }

    /**
     * @param jgjWorkDayRecord 主体
     * @param persons          人数
     * @param personsNum       平均工钱
     * @return
     */
    public static JgjWorkDayRecord getJgjWorkRecordPeople(JgjWorkDayRecord jgjWorkDayRecord,
                                                          EditText persons, EditText personsNum) {
        // An empty person count becomes 0 and an empty average becomes "0". A count that is not a
        // whole number throws NumberFormatException from Integer.parseInt.
        String personsS = AppTextUtils.getText(AppTextUtils.getEditText(persons));
        String personsNumS = AppTextUtils.getText(AppTextUtils.getEditText(personsNum));
        jgjWorkDayRecord.setPerson_num(TextUtils.isEmpty(personsS) ? 0 : Integer.parseInt(personsS));
        jgjWorkDayRecord.setAverage_amounts(TextUtils.isEmpty(personsNumS) ? "0" : personsNumS);
        return jgjWorkDayRecord;
    }
    public static String quantities(String value) {

        // Rounds to three decimals and then strips zeros after the dot: 2.5 becomes 2.500 and then
        // 2.5. 100 becomes 100.000, then 100., then 100. The stripping runs only when a dot is
        // present, so zeros in a whole number are never touched. Null or non-numeric input throws
        // from Double.parseDouble.
        DecimalFormat format = new DecimalFormat("0.000");
        String str = format.format(Double.parseDouble(value));

        LUtils.e(value+"=======获取工程量金额========="+str);
        //去除后面无用的零
        if (str.indexOf(".") > 0) {
            //正则表达
            str = str.replaceAll("0+?$", "");
            //如最后一位是.则去掉
            str = str.replaceAll("[.]$", "");
        }
        return str;
    }
    /**
     * 用于单人记账--工程量
     *
     * @param jgjWorkDayRecord
     * @param quantities
     * @param price
     * @param amounts
     * @param units
     * @return
     */
    public static JgjWorkDayRecord getJgjWorkDayRecordQuantities(JgjWorkDayRecord jgjWorkDayRecord, EditText
            quantities
            , EditText price
            , EditText amounts,
                                                                 String units) {
        // Empty quantity, price or amount texts become "0", and a null or empty units value
        // becomes "". The record is changed in place and returned.
        String quantitiesS = AppTextUtils.getText(AppTextUtils.getEditText(quantities));
        String priceS = AppTextUtils.getText(AppTextUtils.getEditText(price));
        String amountsS = AppTextUtils.getText(AppTextUtils.getEditText(amounts));
        jgjWorkDayRecord.setQuantities(TextUtils.isEmpty(quantitiesS) ? "0" : quantitiesS);//工程量
        jgjWorkDayRecord.setUnitprice(TextUtils.isEmpty(priceS) ? "0" : priceS);//工程量相关单价
        jgjWorkDayRecord.setAmounts(TextUtils.isEmpty(amountsS) ? "0" : amountsS);//金额
        jgjWorkDayRecord.setUnits(TextUtils.isEmpty(units) ? "" : units);//单位
        return jgjWorkDayRecord;
    }

    /**
     * Fills the work and overtime fields from picker strings. bill_method becomes 2 (morning and
     * afternoon) when is_bill_method_salarys is true, else 1 (whole day). Unlike
     * getJgjWorkDayRecordSalary, each overtime branch also zeroes the other overtime field, so the
     * record carries at most one of overtime_hours and overtime_day. workDay, amSelect and
     * pmSelect are compared with equals, so each must be non-null.
     */
    public static JgjWorkDayRecord getJgjWorkDayRecordSalarys(JgjWorkDayRecord jgjWorkDayRecord,
                                                              final int accountType,//上班模式
                                                              String workDay,
                                                              String amSelect,
                                                              String pmSelect,//上下午选择 当accountays_type = 1 有效
                                                              final int overManual,//加班模式
                                                              String overTimeSelect, final boolean is_bill_method_salarys
    ) {
        jgjWorkDayRecord.setBill_method(is_bill_method_salarys ? 2 : 1);//工作模式
        // overTimeSelect must be non-null, because equals is called on it even in the empty case.
        // Both overtime fields are zeroed here. is_select_overtime is 1 only when 休息 was picked;
        // an empty pick gives 0.
        if (TextUtils.isEmpty(overTimeSelect) || overTimeSelect.equals("休息")) {//加班时间设置 为0
            jgjWorkDayRecord.setIs_select_overtime(overTimeSelect.equals("休息") ? 1 : 0); //1无加班 2有加班
            jgjWorkDayRecord.setOvertime_hours("0");
            jgjWorkDayRecord.setOvertime_day("0");
        } else if (overManual == 2) {
            jgjWorkDayRecord.setOvertime_hours(overTimeSelect);
            jgjWorkDayRecord.setOvertime_day("0");
            jgjWorkDayRecord.setIs_select_overtime(0);//有加班
        } else {
            jgjWorkDayRecord.setOvertime_day(overTimeSelect); //设置加班 显示工天
            jgjWorkDayRecord.setOvertime_hours("0");
            jgjWorkDayRecord.setIs_select_overtime(2);//有加班
        }
        // Whole-day mode. TIME_ONE gives work_day 1 with is_workday 1, and TIME_HALF gives 0.5
        // with is_workday 2. Rest or an empty pick gives 0 and 0. Any other pick is numeric: with
        // accountType 2, "7.5" goes to all_day_work_hours as 7.5 with work_day 0. Otherwise the
        // string itself is stored as work_day with is_workday 2.
        if (jgjWorkDayRecord.getBill_method() == 1) {//按工天 全天
            if (workDay.equals(TIME_ONE) || workDay.equals(TIME_HALF)) {//自定义工天 不可选择休息 因为上下午就不显示
                jgjWorkDayRecord.setWork_day(workDay.equals(TIME_ONE) ? "1" : "0.5");//为了成本预估统计全局
                jgjWorkDayRecord.setIs_workday(workDay.equals(TIME_ONE) ? 1 : 2);
                jgjWorkDayRecord.setAll_day_work_hours(0);//记录小时工为0
            } else if (TextUtils.isEmpty(workDay) || workDay.equals(TIME_ZERO)) {//工日选中休息
                jgjWorkDayRecord.setAll_day_work_hours(0);//工日为0
                jgjWorkDayRecord.setIs_workday(0);
                jgjWorkDayRecord.setWork_day("0");//为了成本预估统计全局
            } else {
                if (accountType == 2) {//按小时记录
                    jgjWorkDayRecord.setAll_day_work_hours(Float.parseFloat(workDay));
                    jgjWorkDayRecord.setIs_workday(0);
                    jgjWorkDayRecord.setWork_day("0");//为了成本预估统计全局
                } else {//小时工 按工天
                    jgjWorkDayRecord.setWork_day(workDay);//为了成本预估统计全局
                    jgjWorkDayRecord.setIs_workday(2);
                    jgjWorkDayRecord.setAll_day_work_hours(0);//记录小时工为0
                }
            }
            // select_rest_type 4 is set only for an exact TIME_ZERO pick; getWholeDayText reads it
            // as a full-day rest. The morning and afternoon fields are zeroed so no values from
            // the other mode remain.
            jgjWorkDayRecord.setSelect_rest_type(workDay.equals(TIME_ZERO) ? 4 : 0); //设置上下午休息选择
            jgjWorkDayRecord.setAm_work_hours("0");//上下午工天小时为0
            jgjWorkDayRecord.setAm_work_day("0");
            jgjWorkDayRecord.setPm_work_hours("0");
            jgjWorkDayRecord.setPm_work_day("0");
        } else {//按上下午
            // Each half maps alike: 半个工 sets day 0.5 and hours 0, 休息 sets both to 0, and any other
            // pick is stored as the hours string, or "" when empty.
            if (amSelect.equals("半个工")) {
                jgjWorkDayRecord.setAm_work_day("0.5");//为了成本预估统计全局
                jgjWorkDayRecord.setAm_work_hours("0");
            } else if (amSelect.equals("休息")) {
                jgjWorkDayRecord.setAm_work_day("0");//为了成本预估统计全局
                jgjWorkDayRecord.setAm_work_hours("0");
            } else {
                jgjWorkDayRecord.setAm_work_day("0");//为了成本预估统计全局
                jgjWorkDayRecord.setAm_work_hours(!TextUtils.isEmpty(amSelect) ? amSelect : "");
            }

            if (pmSelect.equals("半个工")) {
                jgjWorkDayRecord.setPm_work_day("0.5");//为了成本预估统计全局
                jgjWorkDayRecord.setPm_work_hours("0");
            } else if (pmSelect.equals("休息")) {
                jgjWorkDayRecord.setPm_work_day("0");//为了成本预估统计全局
                jgjWorkDayRecord.setPm_work_hours("0");
            } else {
                jgjWorkDayRecord.setPm_work_day("0");//为了成本预估统计全局
                jgjWorkDayRecord.setPm_work_hours(!TextUtils.isEmpty(pmSelect) ? pmSelect : "");
            }
            //工天为0
            if (amSelect.equals("半个工") && pmSelect.equals("半个工")) {
                jgjWorkDayRecord.setIs_workday(5);//上下班都是一半
            } else if (amSelect.equals("半个工")) {
                jgjWorkDayRecord.setIs_workday(3);//上班一半
            } else if (pmSelect.equals("半个工")) {
                jgjWorkDayRecord.setIs_workday(4);//下班一半
            } else {
                jgjWorkDayRecord.setIs_workday(0);
            }

            // select_rest_type 1, 2 and 3 mark morning, afternoon and both halves resting.
            // getAmText, getPmText and getWorkTimeAndOverTime read these codes.
            if (amSelect.equals("休息") && !pmSelect.equals("休息")) {//上午休息
                jgjWorkDayRecord.setSelect_rest_type(1);
            } else if (!amSelect.equals("休息") && pmSelect.equals("休息")) {//下午休息
                jgjWorkDayRecord.setSelect_rest_type(2);
            } else if (amSelect.equals("休息") && pmSelect.equals("休息")) {//上下午都休息
                jgjWorkDayRecord.setSelect_rest_type(3);
            } else {
                jgjWorkDayRecord.setSelect_rest_type(0);
            }
            // The whole-day fields are zeroed so a record switched into morning and afternoon mode
            // keeps no whole-day values.
            jgjWorkDayRecord.setAll_day_work_hours(0);//设置记录点工小时为0
            jgjWorkDayRecord.setWork_day("0");//为了成本预估统计全局
        }
        return jgjWorkDayRecord;
    }

    /**
     * Same work-field rules as getJgjWorkDayRecordSalarys, but the overtime handling differs. Only
     * the chosen overtime field is set, and the other one is left as it was. An empty or 休息 pick
     * changes only is_select_overtime, so overtime values already on the record stay.
     */
    public static JgjWorkDayRecord getJgjWorkDayRecordSalary(JgjWorkDayRecord jgjWorkDayRecord,
                                                             final int accountType,//上班模式
                                                             String workDay,
                                                             String amSelect,
                                                             String pmSelect,//上下午选择 当accountays_type = 1 有效
                                                             final int overManual,//加班模式
                                                             String overTimeSelect, final boolean is_bill_method_salarys
    ) {
        jgjWorkDayRecord.setBill_method(is_bill_method_salarys ? 2 : 1);//工作模式
        // overTimeSelect must be non-null here as well, since equals is called on it inside the
        // empty branch.
        if (TextUtils.isEmpty(overTimeSelect) || overTimeSelect.equals("休息")) {//加班时间设置 为0
            jgjWorkDayRecord.setIs_select_overtime(overTimeSelect.equals("休息") ? 1 : 0); //1无加班 2有加班
        } else if (overManual == 2) {
            jgjWorkDayRecord.setOvertime_hours(overTimeSelect);
            jgjWorkDayRecord.setIs_select_overtime(0);//有加班
        } else {
            jgjWorkDayRecord.setOvertime_day(overTimeSelect); //设置加班 显示工天
            jgjWorkDayRecord.setIs_select_overtime(2);//有加班
        }
        if (jgjWorkDayRecord.getBill_method() == 1) {//按工天 全天
            if (workDay.equals(TIME_ONE) || workDay.equals(TIME_HALF)) {//自定义工天 不可选择休息 因为上下午就不显示
                jgjWorkDayRecord.setWork_day(workDay.equals(TIME_ONE) ? "1" : "0.5");//为了成本预估统计全局
                jgjWorkDayRecord.setIs_workday(workDay.equals(TIME_ONE) ? 1 : 2);
                jgjWorkDayRecord.setAll_day_work_hours(0);//记录小时工为0
            } else if (TextUtils.isEmpty(workDay) || workDay.equals(TIME_ZERO)) {//工日选中休息
                jgjWorkDayRecord.setAll_day_work_hours(0);//工日为0
                jgjWorkDayRecord.setIs_workday(0);
                jgjWorkDayRecord.setWork_day("0");//为了成本预估统计全局
            } else {
                if (accountType == 2) {//按小时记录
                    jgjWorkDayRecord.setAll_day_work_hours(Float.parseFloat(workDay));
                    jgjWorkDayRecord.setIs_workday(0);
                    jgjWorkDayRecord.setWork_day("0");//为了成本预估统计全局
                } else {//小时工 按工天
                    jgjWorkDayRecord.setWork_day(workDay);//为了成本预估统计全局
                    jgjWorkDayRecord.setIs_workday(2);
                    jgjWorkDayRecord.setAll_day_work_hours(0);//记录小时工为0
                }
            }
            jgjWorkDayRecord.setSelect_rest_type(workDay.equals(TIME_ZERO) ? 4 : 0); //设置上下午休息选择
            jgjWorkDayRecord.setAm_work_hours("0");//上下午工天小时为0
            jgjWorkDayRecord.setAm_work_day("0");
            jgjWorkDayRecord.setPm_work_hours("0");
            jgjWorkDayRecord.setPm_work_day("0");
        } else {//按上下午
            if (amSelect.equals("半个工")) {
                jgjWorkDayRecord.setAm_work_day("0.5");//为了成本预估统计全局
                jgjWorkDayRecord.setAm_work_hours("0");
            } else if (amSelect.equals("休息")) {
                jgjWorkDayRecord.setAm_work_day("0");//为了成本预估统计全局
                jgjWorkDayRecord.setAm_work_hours("0");
            } else {
                jgjWorkDayRecord.setAm_work_day("0");//为了成本预估统计全局
                jgjWorkDayRecord.setAm_work_hours(!TextUtils.isEmpty(amSelect) ? amSelect : "");
            }

            if (pmSelect.equals("半个工")) {
                jgjWorkDayRecord.setPm_work_day("0.5");//为了成本预估统计全局
                jgjWorkDayRecord.setPm_work_hours("0");
            } else if (pmSelect.equals("休息")) {
                jgjWorkDayRecord.setPm_work_day("0");//为了成本预估统计全局
                jgjWorkDayRecord.setPm_work_hours("0");
            } else {
                jgjWorkDayRecord.setPm_work_day("0");//为了成本预估统计全局
                jgjWorkDayRecord.setPm_work_hours(!TextUtils.isEmpty(pmSelect) ? pmSelect : "");
            }
            //工天为0
            if (amSelect.equals("半个工") && pmSelect.equals("半个工")) {
                jgjWorkDayRecord.setIs_workday(5);//上下班都是一半
            } else if (amSelect.equals("半个工")) {
                jgjWorkDayRecord.setIs_workday(3);//上班一半
            } else if (pmSelect.equals("半个工")) {
                jgjWorkDayRecord.setIs_workday(4);//下班一半
            } else {
                jgjWorkDayRecord.setIs_workday(0);
            }
            //上下午休息
            if (amSelect.equals("休息") && !pmSelect.equals("休息")) {//上午休息
                jgjWorkDayRecord.setSelect_rest_type(1);
            } else if (!amSelect.equals("休息") && pmSelect.equals("休息")) {//下午休息
                jgjWorkDayRecord.setSelect_rest_type(2);
            } else if (amSelect.equals("休息") && pmSelect.equals("休息")) {//上下午都休息
                jgjWorkDayRecord.setSelect_rest_type(3);
            } else {
                jgjWorkDayRecord.setSelect_rest_type(0);
            }
            jgjWorkDayRecord.setAll_day_work_hours(0);//设置记录点工小时为0
            jgjWorkDayRecord.setWork_day("0");//为了成本预估统计全局
        }
        return jgjWorkDayRecord;
    }

    /**
     * 计算上班工时 休息或未选为0 其余需要计算
     *
     * @param accountType
     * @param workTime
     * @return
     */
    public static float getSelectWorkTime(JgjWageTemplate jgjWageTemplate,
                                          final int accountType, String workTime) {
        // Turns a picker value into work hours. TIME_ONE gives the template's hours per workday
        // (8), TIME_HALF gives half (4), and rest or an empty pick gives 0. Any other value is
        // numeric: with accountType 2 it is already hours ("6" gives 6), otherwise it is workdays
        // times hours per workday ("1.5" gives 12). workTime must be non-null, and a non-numeric
        // value throws NumberFormatException.
        float timeSum = 0;
        if (workTime.equals(TIME_ONE)) {
            timeSum = jgjWageTemplate.getWork_hours_to_workday();
        } else if (workTime.equals(TIME_HALF)) {
            timeSum = jgjWageTemplate.getWork_hours_to_workday() / 2;
        } else if (workTime.equals(TIME_ZERO)) {
            timeSum = 0;
        } else if (workTime.equals(TIME_NORMAL)) {//半个工的 左侧不满
            timeSum = 0;// 默认选中外
        } else if (accountType == 2) {//按小时算 总计小时
            timeSum = Float.parseFloat(workTime);
        } else {
            timeSum = Float.parseFloat(workTime) * jgjWageTemplate.getWork_hours_to_workday();
        }
        return timeSum;
    }

    /**
     * 计算加班的工时 按工天算 和按小时算
     *
     * @param accountType
     * @param overWorkTime
     * @return
     */
    public static float getSelectOverWorkTime(JgjWageTemplate jgjWageTemplate,
                                              final int accountType, String overWorkTime) {
        // Overtime in hours. TIME_ONE and TIME_HALF use the normal hours per workday, not the
        // overtime figure. With accountType 2 a numeric value is taken as hours. Otherwise a
        // workday count is multiplied by overtime_hours_to_workday for type 1 (0.5 × 6 = 3 hours),
        // or by workday pay over hourly pay for other types (0.5 × 300 / 50 = 3 hours).
        float timeSum = 0;
        if (overWorkTime.equals(TIME_ONE)) {
            timeSum = jgjWageTemplate.getWork_hours_to_workday();
        } else if (overWorkTime.equals(TIME_HALF)) {
            timeSum = jgjWageTemplate.getWork_hours_to_workday() / 2;
        } else if (overWorkTime.equals(TIME_ZERO)) {
            timeSum = 0;
        } else if (overWorkTime.equals(TIME_NORMAL)) {
            timeSum = 0;// 默认选中外
        } else if (accountType == 2) {//按小时算 --总计小时
            timeSum = Float.parseFloat(overWorkTime);
        } else {//按工天算 按小时算 换成按小时工
            if (jgjWageTemplate.getOvertime_type() == 1) {
                timeSum = Float.parseFloat(overWorkTime) * jgjWageTemplate.getOvertime_hours_to_workday();
            } else {
                timeSum = Float.parseFloat(overWorkTime) * (float)
                        (jgjWageTemplate.getWork_money_to_workday() / jgjWageTemplate.getOvertime_hour_money());
            }
        }
        return timeSum;
    }

    /**
     * 记账流水专用 (工程量点工)
     *
     * @param jgjWageTemplate
     * @param overWorkTime
     * @return
     */
    public static float getSelectOverTime(JgjWageTemplate jgjWageTemplate,
                                          String overWorkTime) {

        // Used for the quantity and hour-worker flow list. Unlike getSelectOverWorkTime, one and
        // half a workday use overtime_hours_to_workday (6 gives 6 and 3). Any other numeric value
        // is taken as hours with no template conversion.
        float timeSum = 0;
        if (overWorkTime.equals(TIME_ONE)) {
            timeSum = jgjWageTemplate.getOvertime_hours_to_workday();
        } else if (overWorkTime.equals(TIME_HALF)) {
            timeSum = jgjWageTemplate.getOvertime_hours_to_workday() / 2;
        } else if (overWorkTime.equals(TIME_ZERO)) {
            timeSum = 0;
        } else if (overWorkTime.equals(TIME_NORMAL)) {
            timeSum = 0;// 默认选中外
        } else {
            timeSum = Float.parseFloat(overWorkTime);
        }
        return timeSum;

    }

    /**
     * 获取上班 和 加班时间例如 上午休息 下午休息
     *
     * @param jgjWorkDayRecord
     * @param isOverTime
     * @return
     */
    public static String getWorkTimeAndOverTime(JgjWorkDayRecord jgjWorkDayRecord, boolean isOverTime) {
        // A null record gives "". With isOverTime, 无加班 shows only when overtime_hours parses to 0
        // and is_select_overtime is 1, so overtime_hours must hold a number.
        if (jgjWorkDayRecord == null) {
            return "";
        }
        if (isOverTime) {
            return (Float.parseFloat(jgjWorkDayRecord.getOvertime_hours())) == 0 &&
                    jgjWorkDayRecord.getIs_select_overtime() == 1 ? "无加班" : "";
        }
        // Whole-day mode with no hourly hours shows 休息 only for rest type 4. Morning and afternoon
        // mode names the resting half from rest types 1 to 3. Any other case, including whole-day
        // mode with hours set, gives "".
        if (jgjWorkDayRecord.getBill_method() == 1 &&
                jgjWorkDayRecord.getAll_day_work_hours() == 0) {//按工日 休息
            return jgjWorkDayRecord.getSelect_rest_type() == 4 ? "休息" : "";
        } else if (jgjWorkDayRecord.getBill_method() == 2) {//按上下午

            if (jgjWorkDayRecord.getSelect_rest_type() == 1) {
                return "上午休息";
            } else if (jgjWorkDayRecord.getSelect_rest_type() == 2) {
                return "下午休息";
            } else if (jgjWorkDayRecord.getSelect_rest_type() == 3) {

                // The result is HTML; &nbsp; keeps the spacing once rendered with Html.fromHtml.
                return "上午&nbsp;休息" + "&nbsp;&nbsp;&nbsp;&nbsp;下午&nbsp;休息";
            } else {
                return "";
            }
        }
        return "";
    }

    /**
     * 记录流水与记工详情
     *
     * @param jgjWorkDayRecord
     * @param newJgjWorkDayRecord
     * @return
     */
    public static boolean isModifyAccount(JgjWorkDayRecord jgjWorkDayRecord, JgjWorkDayRecord newJgjWorkDayRecord) {

        // Reports whether an edit changed anything, returning at the first differing field and
        // logging which one. Day-based types 1 and 5 compare work and overtime fields, type 8
        // compares quantity fields, and types 3 and 4 compare budget type and amount. The string
        // fields are compared by calling equals on the old record, so they must be non-null there.
        // Only quantities uses TextUtils.equals, which accepts null on either side.
        if (jgjWorkDayRecord.getAccounts_type() == HOUR_WORKER_INT ||
                jgjWorkDayRecord.getAccounts_type() == CONSTRACTOR_INT_DAY) {
            if (jgjWorkDayRecord.getBill_method() != newJgjWorkDayRecord.getBill_method()) {
                LUtils.e("------isCreateSingleAccountHistory----修改了记工方式---");
                return true;
            }
            if (!jgjWorkDayRecord.getOvertime_hours().equals(newJgjWorkDayRecord.getOvertime_hours())) {
                LUtils.e("------isCreateSingleAccountHistory----修改了加班时长---");
                return true;
            }
            if (!jgjWorkDayRecord.getOvertime_day().equals(newJgjWorkDayRecord.getOvertime_day())) {
                LUtils.e("------isCreateSingleAccountHistory----修改了加班时长---");
                return true;
            }
            if (jgjWorkDayRecord.getIs_select_overtime() != newJgjWorkDayRecord.getIs_select_overtime()) {
                LUtils.e("------isCreateSingleAccountHistory----修改了加班休息---");
                return true;
            }

            if (!jgjWorkDayRecord.getWork_day().equals(newJgjWorkDayRecord.getWork_day())) {
                LUtils.e("------isCreateSingleAccountHistory----修改了上班一个工半个工---");
                return true;
            }

            if (jgjWorkDayRecord.getIs_workday() != newJgjWorkDayRecord.getIs_workday()) {
                LUtils.e("------isCreateSingleAccountHistory----修改了上班一getIs_workday---");
                return true;
            }
            if (jgjWorkDayRecord.getSelect_rest_type() != newJgjWorkDayRecord.getSelect_rest_type()) {
                LUtils.e("------isCreateSingleAccountHistory----getSelect_rest_type---");
                return true;
            }
            if (jgjWorkDayRecord.getAll_day_work_hours() != newJgjWorkDayRecord.getAll_day_work_hours()) {
                LUtils.e(jgjWorkDayRecord.getAll_day_work_hours() + "------isCreateSingleAccountHistory----getAll_day_work_hours---" +
                        newJgjWorkDayRecord.getAll_day_work_hours());
                return true;
            }
            if (!jgjWorkDayRecord.getAm_work_hours().equals(newJgjWorkDayRecord.getAm_work_hours())) {
                LUtils.e("------isCreateSingleAccountHistory----getAm_work_hours---");
                return true;
            }
            if (!jgjWorkDayRecord.getPm_work_hours().equals(newJgjWorkDayRecord.getPm_work_hours())) {
                LUtils.e("------isCreateSingleAccountHistory----getPm_work_hours---");
                return true;
            }
        } else if (jgjWorkDayRecord.getAccounts_type() == CONSTRACTOR_INT_QUANTITY) {
            if (!TextUtils.equals(jgjWorkDayRecord.getQuantities(), newJgjWorkDayRecord.getQuantities())) {
                LUtils.e("------isCreateSingleAccountHistory----修改了工程量数字---");
                return true;
            }
            if (!jgjWorkDayRecord.getUnits().equals(newJgjWorkDayRecord.getUnits())) {
                LUtils.e("------isCreateSingleAccountHistory----修改了工程量单位---");
                return true;
            }
            if (!jgjWorkDayRecord.getUnitprice().equals(newJgjWorkDayRecord.getUnitprice())) {
                LUtils.e("------isCreateSingleAccountHistory----修改了工单价---");
                return true;
            }
            if (!jgjWorkDayRecord.getAmounts().equals(newJgjWorkDayRecord.getAmounts())) {
                LUtils.e("------isCreateSingleAccountHistory----修改了工钱---");
                return true;
            }
        } else if (jgjWorkDayRecord.getAccounts_type() == BORROWING_INT) {
            if (jgjWorkDayRecord.getBudget_type() != newJgjWorkDayRecord.getBudget_type()) {
                LUtils.e("------isCreateSingleAccountHistory----修改了收支类属---");
                return true;
            }
            if (!jgjWorkDayRecord.getAmounts().equals(newJgjWorkDayRecord.getAmounts())) {
                LUtils.e("------isCreateSingleAccountHistory----修改了工钱---");
                return true;
            }
        } else if (jgjWorkDayRecord.getAccounts_type() == SALARY_BALANCE_INT) {
            if (jgjWorkDayRecord.getBudget_type() != newJgjWorkDayRecord.getBudget_type()) {
                LUtils.e("------isCreateSingleAccountHistory----修改了收支类属---");
                return true;
            }
            if (!jgjWorkDayRecord.getAmounts().equals(newJgjWorkDayRecord.getAmounts())) {
                LUtils.e("------isCreateSingleAccountHistory----修改了工钱---");
                return true;
            }
        }
        // These two checks run for every account type, but only when the new record has bill_type
        // 1. A change of bill_type alone does not count as a change.
        if (newJgjWorkDayRecord.getBill_type() == 1) {
            if (jgjWorkDayRecord.getPerson_num() != newJgjWorkDayRecord.getPerson_num()) {
                LUtils.e("------isCreateSingleAccountHistory----修改了人数--");
                return true;
            }
        }
        if (newJgjWorkDayRecord.getBill_type() == 1) {
            if (!jgjWorkDayRecord.getAverage_amounts().equals(newJgjWorkDayRecord.getAverage_amounts())) {
                LUtils.e("------isCreateSingleAccountHistory----平均工钱--");
                return true;
            }
        }
        LUtils.e("------isCreateSingleAccountHistory----000000--2-");
        return false;
    }



    /**
     * 刷新记工页面
     *
     * @param time
     */
    public static void flushAccount(DateTime time) {
        // Sends a local flush_account broadcast through the application instance, so only
        // receivers registered with LocalBroadcastManager in this process get it. The DateTime
        // goes in as the BEAN extra only when it is non-null.
        Intent intent = new Intent("flush_account");
        if (time != null) {
            intent.putExtra("BEAN", time);
        }
        LocalBroadcastManager.getInstance(UclientApplication.instance).sendBroadcast(intent);
    }


    /**
     * Each date is the year followed by DateUtil.getStringDay of month and day, parsed as a long
     * and appended. Entries are joined with commas and no trailing comma, and an empty list gives
     * "". A null list throws on size().
     */
    public static String getDataTimeStr(List<DateTime> selectDateList) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < selectDateList.size(); i++) {
            DateTime dateTime = selectDateList.get(i);
            buffer.append(Long.parseLong(dateTime.getYear() + DateUtil.getStringDay(dateTime.getMonthOfYear()) + DateUtil.getStringDay(dateTime.getDayOfMonth())));
            if (i != selectDateList.size() - 1) {
                buffer.append(",");
            }
        }
        return buffer.toString();
    }

    public static void setDateText(List<DateTime> selectDateList, TextView accountDate1, TextView accountDate2) {
        // A null list is replaced by a new one. An empty list that the caller passes in is
        // changed: today's DateTime is added to it, so the caller's list then holds one date.
        List<DateTime> tempSelectDateList = selectDateList;
        if (tempSelectDateList == null) {
            tempSelectDateList = new ArrayList<>();
        }
        if (tempSelectDateList.size() == 0) {
            tempSelectDateList.add(new DateTime());
        }
        // One date shows a title in the form year年MM月dd日. When DataUtils.IsToadyOrYesterday
        // returns text for the date, that text is appended in blue through Html.fromHtml. The
        // lunar date then goes in the second view, which is made visible. Several dates show 共选择N天
        // and hide the second view.
        if (tempSelectDateList.size() == 1) {
            int year = tempSelectDateList.get(0).getYear();
            int month = tempSelectDateList.get(0).getMonthOfYear();
            int day = tempSelectDateList.get(0).getDayOfMonth();
            String dateTitleStr = year + "年" + "" + DateUtil.getStringDay(month) + "月" + DateUtil.getStringDay(day) + "日";
            String substring = year + "-" + DateUtil.getStringDay(month) + "-" + DateUtil.getStringDay(day);
            if (!TextUtils.isEmpty(DataUtils.IsToadyOrYesterday(substring))) {
                accountDate1.setText(Html.fromHtml(dateTitleStr + "<font color='#3A85FF'>" + DataUtils.IsToadyOrYesterday(substring) + "</font>"));
            } else {
                accountDate1.setText(dateTitleStr);
            }
            accountDate2.setText(DateUtil.getAccountLunarDate(year, month, day));
            accountDate2.setVisibility(View.VISIBLE);
            // Each visibility change is paired with VdsAgent.onSetViewVisibility passing the same
            // view and value.
            VdsAgent.onSetViewVisibility(accountDate2, View.VISIBLE);
        } else {
            accountDate1.setText("共选择" + tempSelectDateList.size() + "天");
            accountDate2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(accountDate2, View.GONE);
        }
    }

    /**
     * 获取加班时间 如果有加班时间 则显示时间,没有则就无加班
     *
     * @param jgjWorkDayRecord
     * @return
     */
    public static String getSalaryOverTime(JgjWorkDayRecord jgjWorkDayRecord) {

        // No record, no template, or hours per workday of 0 or less gives 无 instead of HTML.
        if (jgjWorkDayRecord == null ||
                jgjWorkDayRecord.getTpl_info() == null ||
                jgjWorkDayRecord.getTpl_info().getWork_hours_to_workday() <= 0) {
            return "无";
        }
        // The returned text is HTML for Html.fromHtml. The hourly rate shown is workday pay
        // divided by overtime hours per workday, so 300 / 6 shows 50 元/小时. It is left out when
        // workday pay or overtime hours per workday is 0.
        float overWorkHourNumber = jgjWorkDayRecord.getTpl_info().getOvertime_hours_to_workday();//加班工时换算为1个工
        double overWorkHourMoney = jgjWorkDayRecord.getTpl_info().getWork_money_to_workday();//每个工多少钱
        double overWorkM = jgjWorkDayRecord.getTpl_info().getOvertime_hour_money();//每小时加班多少钱


        if (jgjWorkDayRecord.getTpl_info().getOvertime_type() == 1) {//按工天算
            return "按工天算" + "&nbsp;&nbsp;" + (NumberFormat.getInstance().format(overWorkHourNumber) + "小时算1个工") +
                    (overWorkHourMoney > 0 && overWorkHourNumber > 0 ? "&nbsp;&nbsp;" + "<font color=\'#eb4e4e\'>" +
                            Utils.m2(overWorkHourMoney / overWorkHourNumber) + "</font>"
                            + "元/小时" : "")
                    ;
        } else {//按小时算
            // Hourly overtime shows only the hourly overtime pay, to two decimals through
            // Utils.m2, and only when it is above 0; otherwise just the mode label remains.
            return "按小时算" + "&nbsp;&nbsp;" + (
                    (overWorkM > 0 ? "<font color=\'#eb4e4e\'>" + Utils.m2(overWorkM) +
                            "</font>" + "元/小时" : ""))
                    ;
        }
    }

    /**
     * HTML text for Html.fromHtml describing normal pay. A template with 8 hours and 260 per
     * workday gives 8小时算1个工, two non-breaking spaces, the amount in red and 元/个工. Pay of 0 leaves
     * just the hours part. Missing data or hours of 0 or less gives 无, as in getSalaryOverTime.
     */
    public static String getSalaryWorkTime(JgjWorkDayRecord jgjWorkDayRecord) {
        if (jgjWorkDayRecord == null ||
                jgjWorkDayRecord.getTpl_info() == null ||
                jgjWorkDayRecord.getTpl_info().getWork_hours_to_workday() <= 0) {
            return "无";
        }
        float workHourNumber = jgjWorkDayRecord.getTpl_info().getWork_hours_to_workday();//多少工时算1个工
        double workHourMoney = jgjWorkDayRecord.getTpl_info().getWork_money_to_workday();//每个工多少钱
        return (NumberFormat.getInstance().format(workHourNumber) + "小时算1个工") +
                (workHourMoney > 0 ? "&nbsp;&nbsp;" + "<font color=\'#eb4e4e\'>" +
                        Utils.m2(workHourMoney) + "</font>"
                        + "元/个工" : "")
                ;

    }

    /**
     * 不同模式下 获取上班显示
     * @param workTime
     * @param workDay
     * @return
     */
    public static String WorkTimeShowMethod(float workTime, float workDay) {
        // Only unit 1 shows hours. Units 2 and 3 both show normal work in workdays, matching unit
        // 3's rule of workdays for normal work.
        int defaultAccountUnit = (int) AccountUtil.getDefaultAccountUnit(UclientApplication.getInstance());
        if (defaultAccountUnit == AccountUtil.WORK_OF_HOUR) {
            return Utils.m2NoZero(workTime) + "小时";
        } else {
            return Utils.m2NoZero(workDay) + "个工";
        }
    }

    public static String OverTimeShowMethod(float workTime, double workDay) {
        // Only unit 2 shows overtime in workdays. Units 1 and 3 show hours, matching unit 3's rule
        // of hours for overtime.
        int defaultAccountUnit = (int) AccountUtil.getDefaultAccountUnit(UclientApplication.getInstance());
        if (defaultAccountUnit == AccountUtil.WORK_AS_UNIT) {
            return Utils.m2NoZero(workDay) + "个工";
        } else {
            return Utils.m2NoZero(workTime) + "小时";
        }
    }

    /**
     * Builds a two-line cell from labels made by the ShowMethod helpers. A label counts as zero
     * only when it reads exactly 0小时 or 0个工. "8小时" with "0个工" gives "8小时\n ". "0小时" with "1个工"
     * gives " \n1个工". When both are zero, DayIsMaster keeps the first label, otherwise only "\n "
     * remains. The spaces keep the cell at two lines.
     */
    public static String multiShowMethod(boolean DayIsMaster, String workTime, String workDay) {
        StringBuilder sb = new StringBuilder();
        boolean workTimeIsZero = workTime.equals("0小时") || workTime.equals("0个工");
        boolean workDayIsZero = workDay.equals("0小时") || workDay.equals("0个工");
        if (workTimeIsZero && workDayIsZero) {//都为0
            sb.append(DayIsMaster ? (workTime + "\n ") : "\n ");
        } else {
            if (workTimeIsZero) {
                sb.append(" \n" + workDay);
            } else {
                if (workDayIsZero) {
                    sb.append(workTime + "\n ");//左边显示固定不为0  右侧占用空间
                } else {
                    sb.append(workTime + "\n" + workDay);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Numeric form of WorkTimeShowMethod. The value goes through Utils.m2NoZero text and back with
     * Float.valueOf, so it carries the same rounding as the label, and that text must parse as a
     * float.
     */
    public static float WorkTimeShowMethodNum(float workTime, float workDay) {
        int defaultAccountUnit = (int) AccountUtil.getDefaultAccountUnit(UclientApplication.getInstance());
        if (defaultAccountUnit == AccountUtil.WORK_OF_HOUR) {
            return Float.valueOf(Utils.m2NoZero(workTime));
        } else {
            return Float.valueOf(Utils.m2NoZero(workDay));
        }
    }

    /**
     * Numeric form of OverTimeShowMethod, with the same text round trip as WorkTimeShowMethodNum.
     */
    public static float OverTimeShowMethodNum(float workTime, double workDay) {
        int defaultAccountUnit = (int) AccountUtil.getDefaultAccountUnit(UclientApplication.getInstance());
        if (defaultAccountUnit == AccountUtil.WORK_AS_UNIT) {
            return Float.valueOf(Utils.m2NoZero(workDay));
        } else {
            return Float.valueOf(Utils.m2NoZero(workTime));
        }
    }

    /**
     * @param accountType   模式
     * @param billMethod    计费方式 1记总天数 2 上下午
     * @param billType      是否按上下午记
     */
    public static void putAccountType(Activity activity, int accountType, int billMethod, boolean billType) {
        // Saves the account type, bill method and morning/afternoon flag under three separate
        // keys, with the same jlongg argument that the unit preference uses.
        SPUtils.put(activity, "sp_account_type", accountType, "jlongg");
        SPUtils.put(activity, "sp_account_mode", billMethod, "jlongg");
        SPUtils.put(activity, "sp_account_bill_ampm", billType, "jlongg");
    }

    /**
     * 获取统计金额
     *
     * @param amount 人工费，材料费(如果是0就为-)
     * @return
     */
    public static String getAccountAmount(String amount) {
        // Only the exact strings 0, 0.0 and 0.00 become "-". Any other text, such as 0.000, is
        // returned unchanged, and null or empty input comes back as given.
        try {
            if (!TextUtils.isEmpty(amount)) {
                if (amount.equals("0") || amount.equals("0.0") || amount.equals("0.00")) {
                    return "-";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LUtils.e(amount + "---getAccountAmount--" + e.getMessage());
        }
        return amount;
    }

    /**
     * Maps budget codes to display names. Any code not listed, such as 5, returns 无.
     */
    public static String getBudgetName(int budget_type) {
        switch (budget_type) {
            case BUDGET_SALARY:
                return "工资";
            case BUDGET_LIVE:
                return "生活费";
            case BUDGET_OTHER:
                return "其他";
            case BUDGET_REWARD:
                return "奖励";
            case BUDGET_STAY:
                return "住宿费";
            case BUDGET_MATERNAL:
                return "买材料";
            case BUDGET_SUBSIDY:
                return "补贴";
            case BUDGET_MEALS:
                return "伙食费";
            case BUDGET_FARE:
                return "车费";
            case BUDGET_PROJECT:
                return "工程款";
            case BUDGET_PIN:
                return "零花钱";
            default:
                return "无";
        }
    }

}
