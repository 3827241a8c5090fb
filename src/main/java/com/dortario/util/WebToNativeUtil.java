/*
 * Opens native Android screens and a date dialog on behalf of a web page, keyed by the name string
 * a GotoView carries. Function-module names are routed through ARouter with the view's time range
 * and group info, while account names open AccountStatisticsActivity with a filter built from the
 * view's data. showTimePickView shows a year-month-day picker and returns the chosen day as text
 * through the JS bridge callback. The two list getters give the names each family accepts. All
 * members are static and no state is shared between calls.
 */
package com.dortario.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.dortario.common.GotoView;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.account.activity.AccountStatisticsActivity;
import com.dortario.mvvm.account.widget.CommonFilterView;
import com.dortario.x5webview.jsbrage.CallBackFunction;
import com.talbenor.library_base.R;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.utils.LUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WebToNativeUtil {
    //质量 安全 施工日志 日常任务 考勤打卡 工人实名
    public final static String QUALITY = "quality";
    /**
     * These names are matched by value in the switch of actionStartFunctionModule, so each value
     * must equal the name the web side sends in GotoView.
     */
    public final static String SAFE = "safe";
    public final static String TASK = "task";
    public final static String SIGN_ATTENDANCE = "sign_attendance";
    public final static String INSPECT = "inspect";
    public final static String LOG = "log";
    //工人实名
    public final static String WORKER_SIGN = "worker_sign";
    //支付 合同 签证 发票
    public final static String PAID = "paid";
    public final static String CONTRACT = "contract";
    public final static String VISA = "visa";
    public final static String INVOICE = "invoice";


    /**
     * Returns a new list on each call, so callers may change it freely; it holds the seven
     * function-module names and none of the account names.
     */
    public static List<String> getQuaLityList() {
        List<String> lists = new ArrayList<>();
        lists.add(QUALITY);
        lists.add(SAFE);
        lists.add(WORKER_SIGN);
        lists.add(TASK);
        lists.add(LOG);
        lists.add(SIGN_ATTENDANCE);
        lists.add(INSPECT);
        return lists;
    }

    /**
     * @return 支付 合同 签证 发票列表
     */
    public static List<String> getAccountList() {
        // The four names come back in the order paid, contract, visa, invoice, which differs from
        // the order used in the mapping below.
        List<String> lists = new ArrayList<>();
        lists.add(PAID);
        lists.add(CONTRACT);
        lists.add(VISA);
        lists.add(INVOICE);
        return lists;
    }

    /**
     * Expects a non-null GotoView whose name is one of the function-module names; any other name
     * leaves the route empty and nothing is opened.
     */
    public static void actionStartFunctionModule(Activity activity, GotoView gotoView, GroupDiscussionInfo groupInfo) {
        String routerPath = "";
        switch (gotoView.getName()) {
            case QUALITY://质量类型
                routerPath = "/module/quality/new";
                break;
            case SAFE://安全类型
                routerPath = "/module/security/new";
                break;
            case TASK://日常任务
                routerPath = "/module/task/new";
                break;
            case SIGN_ATTENDANCE://考勤打卡
                // Attendance is sent only a SignBaseBean built from the view's group info under
                // the key BEAN and returns at once, so it gets none of the shared extras added
                // below.
                ARouter.getInstance().build("/signin_client/attendance_list_group").withSerializable("BEAN", getSignBaseBean(gotoView.getGroup_info())).navigation();
                return;
            case INSPECT://验收
                routerPath = "/module/inspect/new";
                break;
            case LOG://施工日志
                routerPath = "/module/journal/new";
                break;
            case WORKER_SIGN://工人实名
                // Worker sign gets the same kind of bean but under the key group_info, and it also
                // returns early.
                ARouter.getInstance().build("/signin/pro_sign_list").withSerializable("group_info", getSignBaseBean(gotoView.getGroup_info())).navigation();
                return;
            default:
                break;
        }
        // A non-empty route here means one of the five module cases matched; the target then reads
        // the mf id, the time range (null becomes an empty string), the flag, the caller's
        // groupInfo as BEAN and the view's own group info as group_info.
        if (!TextUtils.isEmpty(routerPath)) {
            ARouter.getInstance().build(routerPath).withInt("int_parameter", gotoView.getMf_id())
                    .withString("start_time", !TextUtils.isEmpty(gotoView.getStart_time()) ? gotoView.getStart_time() : "")
                    .withString("end_time", !TextUtils.isEmpty(gotoView.getEnd_time()) ? gotoView.getEnd_time() : "")
                    .withBoolean("BOOLEAN", true)
                    .withSerializable("BEAN", groupInfo)
                    .withSerializable("group_info", gotoView.getGroup_info())
                    .navigation(activity, 5);
        }
    }

    /**
     * Copies seven fields from the group info into a new SignBaseBean; the argument is read at
     * once, so it must not be null.
     */
    public static SignBaseBean getSignBaseBean(GroupDiscussionInfo groupDiscussionInfo) {
        SignBaseBean baseBean = new SignBaseBean();
        baseBean.setGroup_id(groupDiscussionInfo.getGroup_id());
        baseBean.setClass_type(groupDiscussionInfo.getClass_type());
        baseBean.setPro_id(groupDiscussionInfo.getPro_id());
        baseBean.setCreater_uid(groupDiscussionInfo.getCreater_uid());
        baseBean.setIs_active(groupDiscussionInfo.getIs_active());
        baseBean.setCan_at_all(groupDiscussionInfo.getCan_at_all());
        baseBean.setCoordinate_info(groupDiscussionInfo.getCoordinate_info());
        return baseBean;
    }


    /**
     * jsonData is read as a plain year-month-day text split on dashes; it is not parsed as JSON.
     */
    public static void showTimePickView(Activity activity, String jsonData, CallBackFunction callBackFunction) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2025, 11, 28);
        final Calendar selectedDate = Calendar.getInstance();
        LUtils.e("showTimePickView:", jsonData);
        // Empty text or any text that does not split into exactly three parts leaves selectedDate
        // at today, since these three sets write back the values it already has.
        if (TextUtils.isEmpty(jsonData) || jsonData.split("-").length != 3) {
            selectedDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR));
            selectedDate.set(Calendar.MONTH, selectedDate.get(Calendar.MONTH));
            selectedDate.set(Calendar.DATE, selectedDate.get(Calendar.DATE));
        } else {
            int year = Integer.parseInt(jsonData.split("-")[0]);
            // Calendar months start at zero, so a month part of 05 is stored as 4.
            int month = Integer.parseInt(jsonData.split("-")[1]) - 1;
            int day = Integer.parseInt(jsonData.split("-")[2]);
            LUtils.e("showTimePickView:" + year + "-" + month + "-" + day);
            selectedDate.set(Calendar.YEAR, year);
            selectedDate.set(Calendar.MONTH, month);
            selectedDate.set(Calendar.DATE, day);
        }
        TimePickerView pvTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picker shows only whole days, so the chosen Date is broken into year, month
                // (one to twelve) and day through three formatters that use the default locale.
                int year = Integer.parseInt(new SimpleDateFormat("yyyy").format(date));//获取年份
                int month = Integer.parseInt(new SimpleDateFormat("MM").format(date));//获取月份
                int day = Integer.parseInt(new SimpleDateFormat("dd").format(date));//获取日
                // Month and day are padded to two digits, so month 3 and day 9 give the text
                // year-03-09, the same shape the method accepts as input.
                String result = year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
                // The callback fires only on confirm; cancelling or tapping outside closes the
                // dialog without calling back.
                if (callBackFunction != null) {
                    callBackFunction.onCallBack(result);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).
                setCancelText("取消").setSubmitText("确定").setTitleText("选择时间")
                .setCancelColor(activity.getResources().getColor(com.torlanex.workerimpl.R.color.white))
                .setSubmitColor(activity.getResources().getColor(com.torlanex.workerimpl.R.color.white))
                .setTitleColor(activity.getResources().getColor(com.torlanex.workerimpl.R.color.white))
                .setTitleBgColor(activity.getResources().getColor(com.torlanex.useri.R.color.scaffold_primary))
                .setSubCalSize(14)
                .setTitleSize(16)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setContentSize(18)
                .setTextColorCenter(activity.getResources().getColor(com.torlanex.useri.R.color.scaffold_primary))
                .isCenterLabel(false)
                .setDividerColor(activity.getResources().getColor(R.color.color_dbdbdb))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
        pvTime.show();
    }

    /**
     * The view's data is read before the name is checked, so getData must not be null even when
     * the name matches no case.
     */
    public static void startActionAccountStatistics(Activity activity, GotoView gotoView, GroupDiscussionInfo groupInfo) {
        int type = gotoView.getData().getIdentity();
        int bellWetherType = -1;
        // The name is first turned into an internal code from 0 to 3, and -1 means no match.
        switch (gotoView.getName()) {
            case CONTRACT://项目组-合同
                bellWetherType = 0;
                break;
            case PAID://记工-支付
                bellWetherType = 2;
                break;
            case VISA://签证
                bellWetherType = 1;
                break;
            case INVOICE://发票
                bellWetherType = 3;
                break;

            default:
                break;

        }
        // Each code then gives the screen type passed to startAction: contract 0 gives 1, visa 1
        // gives 2, paid 2 gives 3 and invoice 3 gives 4. A code of -1 opens nothing.
        switch (bellWetherType) {
            case 0://合同
                AccountStatisticsActivity.startAction(activity, 1, type, 0, getSelectedData(gotoView));
                break;
            case 1://签证
                AccountStatisticsActivity.startAction(activity, 2, type, 0, getSelectedData(gotoView));
                break;
            case 2://支付
                AccountStatisticsActivity.startAction(activity, 3, type, 0, getSelectedData(gotoView));
                break;
            case 3://发票
                AccountStatisticsActivity.startAction(activity, 4, type, 0, getSelectedData(gotoView));
                break;
            default:
                break;

        }
    }

    /**
     * Builds the filter from the view, setting only fields whose source text is non-empty, so
     * missing values stay at the SelectedData defaults.
     */
    private static CommonFilterView.SelectedData getSelectedData(GotoView gotoView) {
        CommonFilterView.SelectedData data = new CommonFilterView.SelectedData();
        if (!TextUtils.isEmpty(gotoView.getStart_time())) {
            data.setStartTime(gotoView.getStart_time());
            // Each time keeps both its raw text and a display form from DateUtil.convertTime.
            data.setStartTimeShow(DateUtil.convertTime(gotoView.getStart_time()));
        }
        if (!TextUtils.isEmpty(gotoView.getEnd_time())) {
            data.setEndTime(gotoView.getEnd_time());
            data.setEndTimeShow(DateUtil.convertTime(gotoView.getEnd_time()));
        }

        if (!TextUtils.isEmpty(gotoView.getData().getPro_id())) {
            //项目
            FiltrateCommonOptionView.CommonOptionBean optionBean = new FiltrateCommonOptionView.CommonOptionBean();
            optionBean.setPro_id(gotoView.getData().getPro_id());
            // For a project, the project id and name also fill the group id and name.
            optionBean.setGroup_id(gotoView.getData().getPro_id());
            optionBean.setPro_name(gotoView.getData().getProName());
            optionBean.setGroup_name(gotoView.getData().getProName());
            data.setProjectData(optionBean);
        }
        /**
         * 单位/甲方
         */
        if (!TextUtils.isEmpty(gotoView.getData().getPartyAId())) {
            FiltrateCommonOptionView.CommonOptionBean optionBean = new FiltrateCommonOptionView.CommonOptionBean();
            optionBean.setPro_id(gotoView.getData().getPartyAId());
            optionBean.setPro_name(gotoView.getData().getPartyAName());
            optionBean.setGroup_id(gotoView.getData().getPartyAId());
            optionBean.setGroup_name(gotoView.getData().getPartyAName());
            optionBean.setCooper_id(gotoView.getData().getPartyAId());
            optionBean.setCooper_name(gotoView.getData().getPartyAName());
            // Party A fills the same option fields with its own id and name, including the cooper
            // fields.
            data.setUnitData(optionBean);
        }
        /**
         *供应商
         */
        if (!TextUtils.isEmpty(gotoView.getData().getSupplierId())) {
            FiltrateCommonOptionView.CommonOptionBean optionBean = new FiltrateCommonOptionView.CommonOptionBean();
            optionBean.setPro_id(gotoView.getData().getSupplierId());
            optionBean.setPro_name(gotoView.getData().getSupplierName());
            optionBean.setGroup_id(gotoView.getData().getSupplierId());
            optionBean.setGroup_name(gotoView.getData().getSupplierName());
            optionBean.setCooper_id(gotoView.getData().getSupplierId());
            optionBean.setCooper_name(gotoView.getData().getSupplierName());
            // Supplier uses the same unit slot as party A, so when both ids are non-empty the
            // supplier, set later, is the one kept.
            data.setUnitData(optionBean);
        }
        return data;
    }


}
