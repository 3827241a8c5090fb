/*
 * Connects an H5 web page to native pickers and sends each result back as JSON through the page's
 * CallBackFunction. For member or role selection, a start method parses the page's JSON into
 * ApprovalBean and stores it and the callback in static fields, then a skip method opens the
 * native picker activity. When the picker returns, chooseMemberToH5 builds the reply from the
 * chosen members plus the stored title and flag, answers the pending callback and clears the
 * state. So a start call must come before chooseMemberToH5, and a new request overwrites any
 * pending one. Date and time pickers reply straight from their listeners, with no shared state.
 */
package com.dortario.mvvm.company.util;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.bigkoo.pickerview.TimePickerView;
import com.dortario.common.GroupMemberInfo;
import com.dortario.mvvm.payment_request.activity.ChooseRoleActivity;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessDetailBean;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.StringUtils;
import com.dortario.util.TimesUtils;
import com.dortario.x5webview.jsbrage.CallBackFunction;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.talbenor.library_base.R;
import com.torlanex.library.base.dialog.DatePickerPopWindow;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.JsonUtil;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.jz.common.di.GsonPointKt;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 工作审批h5交互
 */
public class ApproveH5InteractionUtil {
    /**
     * Pending callback for a member request. startChooseMember and startApprovalChooseMember set
     * it, startChooseRole clears it, and chooseMemberToH5 nulls it after replying.
     */
    private static CallBackFunction callBackChooseMember;
    private static CallBackFunction callBackChooseRole;
    /**
     * Parameters of the pending request, read by both skip methods and by chooseMemberToH5; nulled
     * once a reply has been sent.
     */
    private static ApprovalBean approve;

    /**
     * H5 调用选人中心
     */
    public static void startChooseMember(String data, CallBackFunction callBackFunction, Activity activity) {
        // Parse or launch failures are caught and only printed, so the page gets no reply; the
        // callback stays stored while approve keeps whatever it held before.
        try {
            LUtils.i("ApproveH5InteractionUtil H5 传递的数据：" + data);
            callBackChooseMember = callBackFunction;
            // Clearing the role callback makes chooseMemberToH5 answer only this request.
            callBackChooseRole = null;
            ApprovalBean approveBean = JsonUtil.fromJson(data, ApprovalBean.class);
            // If parsing yields null, no picker opens and approve is left unchanged.
            if (approveBean != null) {
                approve = approveBean;
                skipChooseMember(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * H5 调用选岗位
     */
    public static void startChooseRole(String data, CallBackFunction callBackFunction, Activity activity) {
        try {
            LUtils.i("ApproveH5InteractionUtil H5 传递的数据：" + data);
            callBackChooseRole = callBackFunction;
            // Clearing the member callback makes chooseMemberToH5 answer only this role request.
            callBackChooseMember = null;
            ApprovalBean approveBean = JsonUtil.fromJson(data, ApprovalBean.class);
            if (approveBean != null) {
                approve = approveBean;
                skipChooseRole(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 选人/选岗控件
     *
     * @param type 1：选人，其他：选岗位
     */

    public static void startApprovalChooseMember(String data, CallBackFunction callBackFunction, Activity activity, int type) {
        try {
            LUtils.i("ApproveH5InteractionUtil H5 传递的数据：" + data);
            // The member callback is stored even when type opens the role picker; chooseMemberToH5
            // answers through whichever callback is set, so the reply path is the same either way.
            callBackChooseMember = callBackFunction;
            callBackChooseRole = null;
            // Here the parameters arrive wrapped in a BaseResponse envelope and are read from its
            // result rather than from the top level.
            Type typeToken = new TypeToken<BaseResponse<ApprovalBean>>() {
            }.getType();
            BaseResponse<ApprovalBean> approveBean = GsonPointKt.getGson().fromJson(data, typeToken);
            // Gson returns null for empty input, so approveBean itself can be null; the resulting
            // NullPointerException is caught below and nothing opens.
            if (approveBean.getResult() != null) {
                approve = approveBean.getResult();
                if (type == 1) {
                    skipChooseMember(activity);
                } else {
                    skipChooseRole(activity);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Called when the native picker returns. Each GroupMemberInfo is reduced to a MemberInfo, so
     * only head_pic, is_active, real_name, telephone and uid reach the page, and title and flag
     * from the request are echoed back. Requires approve to be non-null, meaning a start call has
     * run and no reply has been sent since; otherwise reading approve.title throws. memberList
     * must not be null.
     */
    public static void chooseMemberToH5(List<GroupMemberInfo> memberList) {

        ArrayList<MemberInfo> list = new ArrayList<>();
        for (GroupMemberInfo info : memberList) {
            MemberInfo memberInfo = new MemberInfo();
            memberInfo.setHead_pic(info.getHead_pic());
            memberInfo.setIs_active(info.getIs_active());
            memberInfo.setReal_name(info.getReal_name());
            memberInfo.setTelephone(info.getTelephone());
            memberInfo.setUid(info.getUid());
            list.add(memberInfo);
        }
        AppToH5Info appToH5Info = new AppToH5Info();
        appToH5Info.setTitle(approve.title);
        appToH5Info.setFlag(approve.flag);
        appToH5Info.setData(list);
        String responseData = GsonPointKt.getGson().toJson(appToH5Info);
        // The start methods leave at most one callback set, so exactly one of these two branches
        // sends the reply; resetting approve and the callback afterwards ends the request.
        if (callBackChooseMember != null) {
            callBackChooseMember.onCallBack(responseData);
            approve = null;
            callBackChooseMember = null;
        }
        if (callBackChooseRole != null) {
            callBackChooseRole.onCallBack(responseData);
            approve = null;
            callBackChooseRole = null;
        }

    }

    /**
     * Picks one of four launch helpers from the multiple flag and class_type. The title is "选择"
     * plus the page's title, or empty when that is empty. Only the company variants receive
     * excludeUser and groupId, and the single-choice project variant receives no max.
     */
    private static void skipChooseMember(Activity activity) {
        String title = "";
        if (!TextUtils.isEmpty(approve.title)) {
            title = "选择" + approve.title;
        }
        if (approve.multiple) {

            // equals is called on the literal, so a null class_type takes the project branch.
            if ("company".equals(approve.class_type)) {
                ActionStartUtils.actionStartCompanyMemberActivity(activity, approve.uid, 2, approve.isRegister, approve.max, title, approve.excludeUser, approve.groupId);
            } else {
                ActionStartUtils.actionStartProjectMemberActivity(activity, approve.uid, approve.isRegister, 2, approve.max, title);
            }
        } else {

            if ("company".equals(approve.class_type)) {
                ActionStartUtils.actionStartCompanyMemberSingleActivity(activity, approve.uid, 2, title, approve.isRegister, approve.groupId, approve.class_type, approve.excludeUser);
            } else {
                ActionStartUtils.actionStartProjectMemberSingleActivity(activity, approve.uid, approve.isRegister, 2, title);
            }

        }
    }

    /**
     * 选岗位
     */
    private static void skipChooseRole(Activity activity) {
        // The same title rule as in skipChooseMember applies.
        String title = "";
        if (!TextUtils.isEmpty(approve.title)) {
            title = "选择" + approve.title;
        }
        // group_id is always sent empty and isRegister travels under the key BOOLEAN; members from
        // getMemberList are handed to the role activity as the preselected list.
        Bundle bundle = new Bundle();
        bundle.putString("class_type", approve.class_type);
        bundle.putString("group_id", "");
        bundle.putBoolean("BOOLEAN", approve.isRegister);
        ChooseRoleActivity.startAction(activity, bundle, approve.getMemberList(), title, approve.max, approve.isRegister, 2);
    }

    /**
     * 打开日期选择器  type: day/date 选日期    其他或空 选时间点
     */
    public static void startChooseTime(Activity activity, String data, CallBackFunction callBackFunction) {
        // Empty data skips parsing and opens the time picker preset to the current moment.
        if (TextUtils.isEmpty(data)) {
            showTimePickView(activity, callBackFunction, data);
            return;
        }
        DatePickerH5Data h5Data = GsonPointKt.getGson().fromJson(data, DatePickerH5Data.class);
        // Only a type of "day" or "date" opens the date-only popup; a null h5Data, missing type or
        // any other type falls through to the time picker, which parses data again.
        if (h5Data != null && (!TextUtils.isEmpty(h5Data.type)) && (h5Data.type.equals("day") || h5Data.type.equals("date"))) {
            int year = DateUtil.getYear(h5Data.getTime());
            int month = DateUtil.getMonth(h5Data.getTime());
            int day = DateUtil.getMonthDay(h5Data.getTime());
            // Default bounds are year 2014 month 1 day 1 to year 2099 month 12 day 31; a non-empty
            // minDate or maxDate replaces the matching array with what TimesUtils.getMsgListTimes
            // returns.
            int[] min = {2014, 1, 1};
            int[] max = {2099, 12, 31};
            if (!TextUtils.isEmpty(h5Data.getMinDate())) {
                int[] st = TimesUtils.getMsgListTimes(h5Data.getMinDate());
                min = st;
            }
            if (!TextUtils.isEmpty(h5Data.getMaxDate())) {
                int[] ed = TimesUtils.getMsgListTimes(h5Data.getMaxDate());
                max = ed;
            }
            DatePickerPopWindow datePickerPopWindow = new DatePickerPopWindow(activity, year, month, day, min,
                    max, (startText, startYear, endText, startMonth, startDayText, startDay, endDay) -> {
                // The reply date is year, month and day joined by hyphens, in the form the popup
                // passes them, wrapped as the single date field of DatePickerToH5.
                StringBuilder timeStringBuilder = new StringBuilder();
                timeStringBuilder
                        .append(startYear)
                        .append("-")
                        .append(startMonth)
                        .append("-")
                        .append(startDay);
                DatePickerToH5 datePickerToH5 = new DatePickerToH5();
                datePickerToH5.setDate(timeStringBuilder.toString());
                String responseData = GsonPointKt.getGson().toJson(datePickerToH5);
                callBackFunction.onCallBack(responseData);
            });
            datePickerPopWindow.setTitle("选择日期");
            datePickerPopWindow.show();
        } else {
            showTimePickView(activity, callBackFunction, data);
        }

    }

    /**
     * Starts from the current time and, when data holds a non-empty time, presets the picker to
     * that moment as parsed by DateUtil.getDate.
     */
    private static void showTimePickView(Activity activity, CallBackFunction callBackFunction, String data) {
        Calendar selectedDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(data)) {
            DatePickerH5Data h5Data = GsonPointKt.getGson().fromJson(data, DatePickerH5Data.class);
            if (h5Data != null && !TextUtils.isEmpty(h5Data.getTime())) {
                selectedDate.setTime(DateUtil.getDate(h5Data.getTime()));
            }
        }
        TimePickerView pvTime = new TimePickerView.Builder(activity, (date, v) -> {
            // If the picker yields no date, no reply is sent.
            if (date != null) {
                // The pattern gives zero-padded year-month-day hour:minute; seconds are neither
                // shown (the sixth setType flag is false) nor sent.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String dateString = format.format(date);
                DatePickerToH5 datePickerToH5 = new DatePickerToH5();
                datePickerToH5.setDate(dateString);
                String responseData = GsonPointKt.getGson().toJson(datePickerToH5);
                callBackFunction.onCallBack(responseData);
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setCancelText("取消").setSubmitText("确定").setTitleText("选择时间")
                .setCancelColor(activity.getResources().getColor(com.torlanex.workerimpl.R.color.white))
                .setSubmitColor(activity.getResources().getColor(com.torlanex.workerimpl.R.color.white))
                .setTitleColor(activity.getResources().getColor(com.torlanex.workerimpl.R.color.white))
                .setTitleBgColor(activity.getResources().getColor(com.torlanex.useri.R.color.scaffold_primary))
                .setSubCalSize(14).setTitleSize
                        (16).setOutSideCancelable(true)
                .isCyclic(false).setContentSize(18)
                .setTextColorCenter(activity.getResources().getColor(com.torlanex.useri.R.color.scaffold_primary)).isCenterLabel(false)
                .setDividerColor(activity.getResources().getColor(R.color.color_dbdbdb)).setDate(selectedDate)
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .setDecorView(null).build();
        pvTime.show();
    }

    /**
     * Builds a status map: status 0 plus the path when pdfUrl is non-empty, otherwise status 1
     * with no path.
     */
    public static void savePdfPath(String pdfUrl) {
        Map<String, Object> result = new HashMap<>();
        if (!TextUtils.isEmpty(pdfUrl)) {
            result.put("status", 0);
            result.put("path", pdfUrl);
        } else {
            result.put("status", 1);
        }
        GsonPointKt.getGson().toJson(result);
    }

    /**
     * A name containing ".pdf" is passed through StringUtils.getFileName; any other name is
     * returned unchanged. A null fileName throws.
     */
    private static String getFileName(FileStreamBean fileBean) {
        String fileName = fileBean.getFileName();
        if (fileBean.getFileName().contains(".pdf")) {
            fileName = StringUtils.getFileName(fileBean.getFileName());
        }
        return fileName;
    }

    /**
     * Pairs file content with its name; getFileName reads only the name.
     */
    private static class FileStreamBean {
        private String file;
        private String fileName;

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }

    /**
     * 计算base64文件的大小
     */
    public static double base64FileSize(String base64Data) {
        // Estimates decoded byte size as three quarters of the data length after padding is
        // removed. For 16 characters without '=', the result is 16 - 16/8*2 = 12. For 16 ending in
        // one '=', it is 15 - 3.75 = 11.25; the division is on a double, so fractions remain.
        // Input must not be null and needs at least 10 characters after the prefix is stripped, or
        // substring throws.
        double result = 0;
        // Drops a data-URI style prefix up to the last comma; a comma at index 0 is not stripped.
        if (base64Data.lastIndexOf(",") > 0) {
            base64Data = base64Data.substring(base64Data.lastIndexOf(",") + 1);
        }
        int length = base64Data.length();
        // Finds the first '=' among the last 10 characters; padding count is 10 minus that index,
        // e.g. '=' at index 8 means 2. An '=' at index 0 yields mark 0 and counts as no padding.
        int mark = base64Data.substring(length - 10).indexOf("=");
        int equalMarkNum = 0;
        if (mark > 0) {
            equalMarkNum = 10 - mark;
        }
        result = length - equalMarkNum;
        return result - (result / 8 * 2);
    }

    /**
     * h5传递的数据
     */
    private static class DatePickerH5Data {
        /**
         * Page request for startChooseTime: type selects date or time mode, time is the preset,
         * and minDate/maxDate bound the date popup.
         */
        private String type;//day/date 选日期   其他 选时间点
        private String time;
        private String minDate;
        private String maxDate;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMinDate() {
            return minDate;
        }

        public void setMinDate(String minDate) {
            this.minDate = minDate;
        }

        public String getMaxDate() {
            return maxDate;
        }

        public void setMaxDate(String maxDate) {
            this.maxDate = maxDate;
        }
    }

    /**
     * h5传递的选人/选岗参数
     */
    private static class ApprovalBean {

        private String title;

        private boolean multiple;

        private String class_type;

        private int flag;

        /**
         * Gson accepts "companyId" or "groupId" for this field, and "max" or "limit" for max
         * below.
         */
        @SerializedName(value = "companyId", alternate = "groupId")
        private String groupId;
        @SerializedName(value = "max", alternate = "limit")
        private int max;
        private boolean isRegister;
        private String uid;
        private String excludeUser;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Preselected people; getMemberList turns them into GroupMemberInfo for the role picker.
         */
        private List<ApprovalProcessDetailBean.ApprovalProcessRelationListBean> designatedAndRolePerson;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isMultiple() {
            return multiple;
        }

        public void setMultiple(boolean multiple) {
            this.multiple = multiple;
        }

        public String getClass_type() {
            return class_type;
        }

        public void setClass_type(String class_type) {
            this.class_type = class_type;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public boolean isRegister() {
            return isRegister;
        }

        public void setRegister(boolean register) {
            isRegister = register;
        }

        public String getExcludeUser() {
            return excludeUser;
        }

        public void setExcludeUser(String excludeUser) {
            this.excludeUser = excludeUser;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public List<ApprovalProcessDetailBean.ApprovalProcessRelationListBean> getDesignatedAndRolePerson() {
            return designatedAndRolePerson;
        }

        public void setDesignatedAndRolePerson(List<ApprovalProcessDetailBean.ApprovalProcessRelationListBean> designatedAndRolePerson) {
            this.designatedAndRolePerson = designatedAndRolePerson;
        }

        /**
         * A null list gives an empty list. Entries without user_info are skipped, yet the copied
         * fields are read from the entry itself, not from user_info.
         */
        public List<GroupMemberInfo> getMemberList() {
            if (designatedAndRolePerson == null) {
                return new ArrayList<>();
            }
            List<GroupMemberInfo> list = new ArrayList<>();
            for (ApprovalProcessDetailBean.ApprovalProcessRelationListBean bean : designatedAndRolePerson) {
                if (bean.getUser_info() != null) {//指定人/角色
                    GroupMemberInfo info = new GroupMemberInfo();
                    info.setUid(bean.getUid());
                    info.setReal_name(bean.getReal_name());
                    info.setHead_pic(bean.getHead_pic());
                    info.setTelephone(bean.getTelephone());
                    info.setIs_active(bean.getIs_Active());
                    list.add(info);
                }

            }
            return list;
        }
    }

    /**
     * Reply sent by chooseMemberToH5: title and flag echoed from the request plus the chosen
     * members under data.
     */
    private static class AppToH5Info {
        private String title;
        private int flag;

        private List<MemberInfo> data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public List<MemberInfo> getData() {
            return data;
        }

        public void setData(List<MemberInfo> data) {
            this.data = data;
        }
    }

    /**
     * Per-member reply record carrying only the five fields copied in chooseMemberToH5.
     */
    private static class MemberInfo {
        private String head_pic;
        private int is_active;
        private String real_name;
        private String telephone;
        private String uid;

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public int getIs_active() {
            return is_active;
        }

        public void setIs_active(int is_active) {
            this.is_active = is_active;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * Reply for both pickers, serialized as an object with a single date field.
     */
    private static class DatePickerToH5 {
        private String date;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

}
