/*
 * Static helpers that open the app's screens and web pages. Most methods build an ARouter Postcard
 * for a route path, attach extras under key names the target screen reads back, and navigate from
 * the given Activity with a request code (mostly 1, some 36 or 321), so any result returns to that
 * Activity's onActivityResult. The web-page helpers format a query string against a fixed host and
 * open it in X5WebViewActivity or through a webview route. The class keeps no state of its own. It
 * reads login and user data from UclientApplication, and launchApprovalDetailToUrl also pushes a
 * group into GlobalVariable.
 */
package com.dortario.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.AppMainActivity;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.application.UclientApplication;
import com.dortario.common.FlowOption;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.MaterialList;
import com.dortario.constance.GlobalVariable;
import com.dortario.db.datacenter.entity.KeyWord;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.functionmodule.ModuleType;
import com.dortario.mvvm.account.widget.CommonFilterView;
import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.dortario.mvvm.laborrecord.bean.LaborCreditRecordResult;
import com.dortario.mvvm.materialpurchase.bean.MaterialPurchaseDetailResult;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.schedulemanage.bean.ScheduleManageData;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.work.bean.WorkUserInfo;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Has no fields and no instance methods, so every helper is stateless. When a key string such as
 * "STRING", "int_parameter" or "BEAN" changes here, the receiving screen must read the same key,
 * or it gets its default value.
 */
public class ActionStartUtils {

    /**
     * Opens the account home route as a labor-group screen for result with request code 36. The
     * date is normalised first, so the target never receives null or a moment later than now.
     */
    public static void actionStartActForAccount(Activity context, DateTime dataTime, String pro_id, String group_id, boolean is_admin_or_creator) {
        Postcard postcard = ARouter.getInstance().build("/account/home");
        // A null date becomes the current instant. A past date is kept as given, but a future one
        // is replaced by now. For example, a DateTime one hour ahead has getMillis() greater than
        // the clock reading and is swapped for new DateTime().
        if (dataTime == null) {
            dataTime = new DateTime();
        } else {
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            if (dataTime.getMillis() > timeInMillis) {
                dataTime = new DateTime();
            }
        }
        // A non-empty pro_id must be decimal text, because Integer.parseInt throws
        // NumberFormatException otherwise. An empty or null pro_id is sent as 0, and an empty
        // group_id as the text "0". So an unset group arrives as "0", never as null.
        postcard.withSerializable("BEAN", dataTime)
                .withInt("pro_id", (!TextUtils.isEmpty(pro_id)) ? Integer.parseInt(pro_id) : 0)
                .withString("group_id", TextUtils.isEmpty(group_id) ? "0" : group_id)
                .withString("classType", "laborGroup")
                .withBoolean("is_admin_or_creator", is_admin_or_creator)
                .navigation(context, 36);
    }

    /**
     * Same date clamping and pro_id/group_id defaults as the shorter overload. It also passes the
     * company name under "pro_name" and the company id under "company_id". Both are sent as given,
     * possibly null.
     */
    public static void actionStartActForAccountFull(Activity context, DateTime dataTime, String cid, String pro_id, String group_id, String company_name, boolean is_admin_or_creator) {
        Postcard postcard = ARouter.getInstance().build("/account/home");
        if (dataTime == null) {
            dataTime = new DateTime();
        } else {
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            if (dataTime.getMillis() > timeInMillis) {
                dataTime = new DateTime();
            }
        }
        // Date rules match actionStartActForAccount. A future date, or none, arrives as the
        // current instant.
        postcard.withSerializable("BEAN", dataTime)
                .withInt("pro_id", (!TextUtils.isEmpty(pro_id)) ? Integer.parseInt(pro_id) : 0)
                .withString("group_id", TextUtils.isEmpty(group_id) ? "0" : group_id)
                .withString("pro_name", company_name)
                .withString("company_id", cid)
                .withString("classType", "laborGroup")
                .withBoolean("is_admin_or_creator", is_admin_or_creator)
                .navigation(context, 36);
    }

    /**
     * Opens company settings with the company id under "group_id" and the feature flag under
     * "arg_business_feature". Request code 36 is used, as on the account screens.
     */
    public static void actionStartCompanySetting(Activity context, String cid, boolean arg_business_feature) {
        ARouter.getInstance().build("/company/setting")
                .withString("group_id", cid)
                .withBoolean("arg_business_feature", arg_business_feature)
                .navigation(context, 36);
    }

    /**
     * Same settings route with no extras, so the target falls back to its own defaults for
     * group_id and the feature flag.
     */
    public static void actionStartCompanySetting(Activity context) {
        ARouter.getInstance().build("/company/setting")
                .navigation(context, 36);
    }

    /**
     * Opens the company-info edit screen with request code 1. The edited text goes under "STRING"
     * and the number under "int_parameter". classtype tells the target which kind of group the id
     * refers to.
     */
    public static void actionStartUpdateGroupInfo(Activity context, String cid, String classtype, String str, int int_parameter) {
        ARouter.getInstance().build("/update/company/info")
                .withString("group_id", cid)
                .withString("classType", classtype)
                .withString("STRING", str)
                .withInt("int_parameter", int_parameter)
                .navigation(context, 1);
    }

    /**
     * The bundle from GroupIdBean.createBundle carries the two ids. It is merged into the postcard
     * first, then is_company_manage is added on top.
     */
    public static void actionStartDeleteMember(Activity context, String group_id, String work_group_id, boolean is_company_manage) {
        ARouter.getInstance().build("/workspace_impl/member/delete")
                .with(GroupIdBean.createBundle(group_id, work_group_id))
                .withBoolean("is_company_manage", is_company_manage)
                .navigation(context, 36);
    }

    /**
     * Opens the create-company-project route with no extras, for result with code 36.
     */
    public static void actionStartCreateCompanyGroup(Activity context) {
        ARouter.getInstance().build("/create/company/pro")
                .navigation(context, 36);
    }

    /**
     * Uses a plain Intent, not ARouter, so AppMainActivity starts without a request code and
     * returns no result. The string goes under "change_app_navigation_string".
     */
    public static void actionStartToMain(Activity context, String str) {
        Intent main = new Intent(context, AppMainActivity.class);
        main.putExtra("change_app_navigation_string", str);
        context.startActivity(main);
    }

    /**
     * Unlike the other overloads, this one does not clamp or default dataTime. A null or future
     * date is passed through under "BEAN". The labor group goes under "BEAN1", and pro_id and
     * group_id follow the same parse and "0" defaults.
     */
    public static void actionStartActForAccount(Activity context, DateTime dataTime, String pro_id, String group_id, boolean is_admin_or_creator, LaborGroupInfo groupInfo) {
        ARouter.getInstance().build("/account/home")
                .withSerializable("BEAN", dataTime)
                .withSerializable("BEAN1", groupInfo)
                .withInt("pro_id", (!TextUtils.isEmpty(pro_id)) ? Integer.parseInt(pro_id) : 0)
                .withString("group_id", TextUtils.isEmpty(group_id) ? "0" : group_id)
                .withString("classType", "laborGroup")
                .withBoolean("is_admin_or_creator", is_admin_or_creator)
                .navigation(context, 36);
    }

    /**
     * 账单详情
     * @param context
     * @param bill_id
     * @param status
     */
    public static void actionStartActForAccountDetail(Activity context, String bill_id, int status) {
        // The status number is sent as decimal text under the "pro_id" key. For example, status 2
        // arrives as "2". The bill id is sent under "record_id".
        ARouter.getInstance().build("/account/detail")
                .withString("record_id", bill_id)
                .withString("pro_id", String.valueOf(status))
                .navigation(context, 36);
    }

    /**
     * 记录账单
     * @param context
     * @param bill_id
     * @param pro_id
     */
    public static void actionStartActForAccountModify(Activity context, String bill_id, String pro_id) {
        // Bill id is sent under "record_id" and pro_id is passed as text without parsing, unlike
        // the account-home helpers.
        ARouter.getInstance().build("/account/modify")
                .withString("record_id", bill_id)
                .withString("pro_id", pro_id)
                .navigation(context, 36);
    }

    /**
     * Opens the add-team-member screen for result with code 1. When a preselected list is given,
     * it sends the members' phones and uids as comma-joined strings, so the target can mark them
     * as already chosen.
     */
    public static void actionStartActForAddAddr(Activity context, boolean is_multipart_person,
                                                String pro_id, String group_id, String classtype,
                                                List<JgjAddrList> list, boolean isInputTelephone) {
        Bundle extras = new Bundle();
        extras.putString("pro_id", pro_id);
        extras.putString("group_id", group_id);
        extras.putString("classType", classtype);
        extras.putBoolean("mustInputTelephone", isInputTelephone);
        extras.putBoolean("is_multipart_person", is_multipart_person);
        // An empty or null list adds neither "selected_telephone" nor "selected_ids". The target
        // then sees those keys as absent, not as empty strings.
        if (list != null && list.size() > 0) {
            StringBuilder teleStr = new StringBuilder();
            StringBuilder ids = new StringBuilder();
            int index = 0;
            for (JgjAddrList bean : list) {
                // Only the first entry gets no leading comma. For three members with phones a, b,
                // c, the result is "a,b,c". Ids are joined the same way and in the same order, so
                // position k in both strings refers to the same member.
                teleStr.append((index == 0) ? bean.getTelephone() : ("," + bean.getTelephone()));
                ids.append(index == 0 ? bean.getUid() : ("," + bean.getUid()));
                index++;
            }
            extras.putString("selected_telephone", teleStr.toString());
            extras.putString("selected_ids", ids.toString());
        }
        ARouter.getInstance().build("/add/team/member")
                .with(extras)
                .navigation(context, 1);
    }

    /**
     * 计工存账统计
     * @param pro_id
     * @param group_id
     * @param flowOption
     */
    public static void actionStartStatistics(String pro_id, String group_id, FlowOption flowOption) {
        // Opens account statistics without a calling Activity, so ARouter starts it from its own
        // context and no result comes back.
        Bundle bundle = new Bundle();
        bundle.putString("pro_id", pro_id);
        bundle.putString("group_id", group_id);
        // FlowOption goes under "BEAN" only when non-null, so the target must handle the key being
        // missing.
        if (flowOption != null)
            bundle.putSerializable("BEAN", flowOption);
        ARouter.getInstance().build("/account/statistics").with(bundle).navigation();
    }

    /**
     * 计工存账统计
     * @param context
     * @param pro_id
     * @param group_id
     * @param group_type
     * @param group_name
     * @param uid
     * @param real_name
     * @param start_date
     * @param end_date
     */
    public static void actionStartStatistics(Activity context, String pro_id, String group_id, int group_type, String group_name, String uid, String real_name, String start_date, String end_date) {
        // Each optional value is added only when set. A group_type of 0 and empty strings are left
        // out, so the target cannot tell "not given" from its own default. The group type is
        // stored under the key "laborGroup", the worker's name under "WORKERNAME" and the worker's
        // uid under "WORKERID".
        Bundle extras = new Bundle();
        extras.putString("pro_id", pro_id);
        extras.putString("group_id", group_id);
        if (group_type != 0) {
            extras.putInt("laborGroup", group_type);
        }
        if (!TextUtils.isEmpty(group_name)) {
            extras.putString("group_name", group_name);
        }
        if (!TextUtils.isEmpty(real_name)) {
            extras.putString("WORKERNAME", real_name);
        }
        if (!TextUtils.isEmpty(uid)) {
            extras.putString("WORKERID", uid);
        }
        if (!TextUtils.isEmpty(start_date)) {
            extras.putString("start_time", start_date);
        }
        if (!TextUtils.isEmpty(end_date)) {
            extras.putString("end_time", end_date);
        }
        // Started for result with code 1, unlike the context-free overload above.
        ARouter.getInstance().build("/account/statistics").with(extras).navigation(context, 1);
    }

    /**
     * Opens the monthly statistics for one labor group. A fresh FlowOption is built, whose group
     * filter is replaced by just that group. The other filters (records, account type, times,
     * workers) are copied from flowOption when it is given.
     */
    public static void actionStartStatisticsByPro(Activity context, String pro_id, String group_id, String start_date, LaborGroupInfo labor_group_info, FlowOption flowOption) {
        Bundle extras = new Bundle();
        extras.putString("pro_id", pro_id);
        extras.putString("group_id", group_id);
        // A new FlowOption is built, not a change to the caller's, so the caller's filter object
        // keeps its group list. The copied lists are the same references returned by the getters.
        FlowOption option = new FlowOption();
        // The group name also goes under "file_parent_name". When labor_group_info is null, the
        // group filter is not copied from flowOption either.
        if (labor_group_info != null) {
            ArrayList<LaborGroupInfo> arrayList = new ArrayList<>();
            arrayList.add(labor_group_info);
            option.setGroupInfos(arrayList);
            extras.putString("file_parent_name", labor_group_info.getGroup_name());
        }
        if (flowOption != null) {
            option.setRecords(flowOption.getRecords());
            option.setAccountType(flowOption.getAccountType());
            option.setTimes(flowOption.getTimes());
            option.setWorkers(flowOption.getWorkers());
        }
        // "BEAN" is always present here, even when both inputs are null, and start_date goes under
        // "STRING" as given.
        extras.putSerializable("BEAN", option);
        extras.putString("STRING", start_date);
        ARouter.getInstance().build("/account/statistics/month").with(extras).navigation(context, 1);
    }

    /**
     * Mirror of actionStartStatisticsByPro for one worker. The workers filter becomes a
     * one-element list holding that worker, whose real name goes under "file_parent_name". Groups,
     * records, account type and times come from flowOption.
     */
    public static void actionStartStatisticsByPerson(Activity context, String pro_id, String group_id, String start_date, JgjAddrList worker, FlowOption flowOption) {
        Bundle extras = new Bundle();
        extras.putString("pro_id", pro_id);
        extras.putString("group_id", group_id);
        FlowOption option = new FlowOption();
        if (worker != null) {
            ArrayList<JgjAddrList> arrayList = new ArrayList<>();
            arrayList.add(worker);
            option.setWorkers(arrayList);
            extras.putString("file_parent_name", worker.getReal_name());
        }
        // Workers are deliberately not copied from flowOption, since the single worker above
        // replaces them. With a null worker, the workers filter is left as a new FlowOption holds
        // it.
        if (flowOption != null) {
            option.setGroupInfos(flowOption.getGroupInfos());
            option.setRecords(flowOption.getRecords());
            option.setAccountType(flowOption.getAccountType());
            option.setTimes(flowOption.getTimes());
        }
        extras.putSerializable("BEAN", option);
        extras.putString("STRING", start_date);
        ARouter.getInstance().build("/account/statistics/month").with(extras).navigation(context, 1);
    }

    /**
     * Opens the fund-flow screen with the role under "role". A FlowOption is sent only when
     * flowOption is non-null. It copies groups, records, account type and workers, and takes its
     * times from start_date.
     */
    public static void actionStartFlow(Activity context, int flow_role, String pro_id, String group_id, String[] start_date, FlowOption flowOption) {
        Bundle extras = new Bundle();
        extras.putString("pro_id", pro_id);
        extras.putString("group_id", group_id);
        extras.putInt("role", flow_role);
        if (flowOption != null) {
            FlowOption option = new FlowOption();
            option.setGroupInfos(flowOption.getGroupInfos());
            option.setRecords(flowOption.getRecords());
            option.setAccountType(flowOption.getAccountType());
            option.setWorkers(flowOption.getWorkers());
            // A null start_date leaves the copy's times as a new FlowOption holds them; the times
            // from flowOption are not copied. When flowOption itself is null, start_date is
            // ignored entirely.
            if (start_date != null) {
                option.setTimes(start_date);
            }
            extras.putSerializable("BEAN", option);
        }
        ARouter.getInstance().build("/account/flow").with(extras).navigation(context, 1);
    }

    /**
     * 跳转资金流水
     * @param groupId  班组id，-1 表示不筛选班组
     * @param groupName  班组名称
     * @param workerId  工人uid
     * @param workerName  工人名称
     * @param start_date 开始时间 yyyy-MM-dd
     * @param end_date 结束时间 yyyy-MM-dd
     */
    public static void actionStartFlow(Activity context, int flow_role, String pro_id, String group_id, int groupId, String groupName, String workerId, String workerName, String start_date, String end_date) {
        // Builds the flow filter from plain values instead of a FlowOption. option stays null, and
        // "BEAN" is omitted, unless at least one of a valid date, a group or a worker is supplied.
        Bundle extras = new Bundle();
        extras.putString("pro_id", pro_id);
        extras.putString("group_id", group_id);
        extras.putInt("role", flow_role);
        FlowOption option = null;
        // times has a fixed layout: [0] start text, [1] its lunar text, [2] end text, [3] its
        // lunar text. A missing date leaves its two slots null. For example, only a valid end date
        // gives {null, null, end, lunarEnd}.
        String[] times = new String[4];
        // A date is accepted only if it is 10 characters and contains a dash, i.e. the yyyy-MM-dd
        // form. A shorter text such as yyyy-M-d is skipped silently. The three dash-separated
        // parts must be numeric, or Integer.parseInt throws.
        if (!TextUtils.isEmpty(start_date) &&
                start_date.length() == 10 &&
                start_date.contains("-")) {
            String[] strings = start_date.split("-");
            option = new FlowOption();
            // The parts are passed to DateUtil.getLunarDateShowTodayText in year, month, day
            // order.
            String lunarDateShowTodayText = DateUtil.getLunarDateShowTodayText(Integer.parseInt(strings[0]), Integer.parseInt(strings[1]), Integer.parseInt(strings[2]));
            times[0] = start_date;
            times[1] = lunarDateShowTodayText;
        }
        // The end date follows the same checks, and it creates option only if the start date did
        // not.
        if (!TextUtils.isEmpty(end_date) && end_date.length() == 10 && end_date.contains("-")) {
            String[] strings1 = end_date.split("-");
            if (option == null)
                option = new FlowOption();
            String lunarDateShowTodayText1 = DateUtil.getLunarDateShowTodayText(Integer.parseInt(strings1[0]), Integer.parseInt(strings1[1]), Integer.parseInt(strings1[2]));
            times[2] = end_date;
            times[3] = lunarDateShowTodayText1;
        }
        // times is attached only when a date made option non-null. A group or worker alone yields
        // a FlowOption without this four-slot times array.
        if (option != null)
            option.setTimes(times);
        // groupId -1 means no group filter, as the method doc states. The group is also skipped
        // when groupName is empty, even for a valid id.
        if (!TextUtils.isEmpty(groupName) && groupId != -1) {
            if (option == null)
                option = new FlowOption();
            LaborGroupInfo laborGroupInfo = new LaborGroupInfo();
            laborGroupInfo.setGroup_id(groupId);
            laborGroupInfo.setGroup_name(groupName);
            ArrayList<LaborGroupInfo> arrayList = new ArrayList<>();
            arrayList.add(laborGroupInfo);
            option.setGroupInfos(arrayList);
        }
        // A worker filter needs both the uid and the name. Either one missing drops the worker
        // filter.
        if (!TextUtils.isEmpty(workerName) && !TextUtils.isEmpty(workerId)) {
            if (option == null)
                option = new FlowOption();
            JgjAddrList jgjAddrList = new JgjAddrList();
            jgjAddrList.setUid(workerId);
            jgjAddrList.setReal_name(workerName);
            ArrayList<JgjAddrList> arrayList = new ArrayList<>();
            arrayList.add(jgjAddrList);
            option.setWorkers(arrayList);
        }
        if (option != null) {
            extras.putSerializable("BEAN", option);
        }
        ARouter.getInstance().build("/account/flow").with(extras).navigation(context, 1);
    }

    /**
     * 团队删除模块
     * @param context
     * @param pro_id
     * @param group_id
     * @param is_admin_or_creator
     * @param member_id
     */
    public static void actionStartDeleteAccountMember(Activity context, String pro_id,
                                                      String group_id, boolean is_admin_or_creator, int member_id) {
        // Opens the common member-delete route for result with code 1. member_id is sent under the
        // "delete_type" key, not under an id key.
        Bundle extras = new Bundle();
        extras.putString("pro_id", pro_id);
        extras.putString("group_id", group_id);
        extras.putBoolean("is_admin_or_creator", is_admin_or_creator);
        extras.putInt("delete_type", member_id);
        ARouter.getInstance().build("/delete/common/member").with(extras).navigation(context, 1);
    }

    /**
     * 跳转到结余页面
     * @param context
     * @param pro_id
     * @param group_id
     * @param labor_name
     * @param uid
     * @param real_name
     * @param live_money
     */
    public static void actionStartBanlance(Activity context, String pro_id, String group_id, String labor_name, String uid, String real_name, String live_money) {
        // Opens the balance screen. The labor name goes under "group_name", and the amount is
        // passed as text under "amounts" with no parsing or formatting.
        Bundle extras = new Bundle();
        extras.putString("pro_id", pro_id);
        extras.putString("group_id", group_id);
        extras.putString("group_name", labor_name);
        extras.putString("uid", uid);
        extras.putString("real_name", real_name);
        extras.putString("amounts", live_money);
        ARouter.getInstance().build("/activity/banlance").with(extras).navigation(context, 1);
    }

    /**
     * 跳转到电话簿界面
     */
    public static void actionStartTelephoneBook(Activity context, String group_id, String classtype, int can_at_all) {
        // Opens the phone-book screen for result. can_at_all is sent as an int flag under the same
        // key name.
        Bundle extras = new Bundle();
        extras.putString("group_id", group_id);
        extras.putString("classType", classtype);
        extras.putInt("can_at_all", can_at_all);
        ARouter.getInstance().build("/telephone/book").with(extras).navigation(context, 1);
    }

    /**
     * @param context
     * @param group_id
     * @param group_name
     * @param classtype
     * @param can_at_all
     */
    public static void actionStartPhotoAlbum(Activity context, String group_id, String group_name, String classtype, int can_at_all) {
        // Same keys as the phone-book helper, plus the group name, but for the photo-album route.
        Bundle extras = new Bundle();
        extras.putString("group_id", group_id);
        extras.putString("classType", classtype);
        extras.putString("group_name", group_name);
        extras.putInt("can_at_all", can_at_all);
        ARouter.getInstance().build("/photo/album").with(extras).navigation(context, 1);
    }

    /**
     * @param context     页面
     * @param pro_id
     * @param group_id
     * @param reward_flag
     * @param showHeader
     * @param card_type
     */
    public static void actionStartRewardPunish(Activity context, String pro_id, String group_id, boolean reward_flag, boolean showHeader, int card_type) {
        // The reward flag goes under "BOOLEAN" and the header flag under "BEAN1" (a boolean,
        // despite the key name). card_type is sent under "id".
        ARouter.getInstance().build("/activity/add_reward_punish")
                .withString("pro_id", pro_id)
                .withString("group_id", group_id)
                .withBoolean("BOOLEAN", reward_flag)
                .withBoolean("BEAN1", showHeader)
                .withInt("id", card_type)
                .navigation(context, 1);
    }

    /**
     * 协作功能模块
     *
     * @param context
     * @param groupInfo
     * @param moduleType
     * @param int_parameter
     */
    public static void actionStartFunctionModule(Activity context, GroupDiscussionInfo groupInfo, ModuleType moduleType, int int_parameter) {
        // Maps the module type to its route path. INSPECT, SECURITY, QUALITY, JOURNAL and NOTICE
        // go to "/module/.../new" pages, and TASK goes to the task list. The switch dereferences
        // moduleType, so a null value throws NullPointerException before any navigation.
        String path = "";
        switch (moduleType) {
            case INSPECT:
                path = "/module/inspect/new";
                break;
            case SECURITY:
                path = "/module/security/new";
                break;
            case QUALITY:
                path = "/module/quality/new";
                break;
            case JOURNAL:
                path = "/module/journal/new";
                break;
            case TASK:
                path = "/task/task_list";
                break;
            case NOTICE:
                path = "/module/notice/new";
                break;
        }
        // Every module page receives the same two extras: the int under "int_parameter" and the
        // group under "group_info".
        ARouter.getInstance().build(path).withInt("int_parameter", int_parameter)
                .withSerializable("group_info", groupInfo)
                .navigation(context, 1);
    }

    /**
     * 计工发布招工需求
     * @param pid
     * @param pro_img
     * @param cityName
     * @param cityCode
     * @param username
     */
    public static void actionStartPublishRecruit(Activity context, String classTypeName, String classType, String recruit_detail, String pid,
                                                 ArrayList<String> pro_img, int template_type, String cityName,
                                                 String cityCode, int position, String telephone, String username) {
        // Packs the recruit form's current values, so the publish screen opens pre-filled for
        // result with code 1. The work type's name and id go under "work_type_name" and
        // "work_type_id". The list position goes under "update_item_position", and the phone and
        // name go under upper-case keys.
        Bundle extras = new Bundle();
        extras.putString("work_type_name", classTypeName);
        extras.putString("work_type_id", classType);
        extras.putString("recruit_detail", recruit_detail);
        extras.putString("pid", pid);
        // An ArrayList is Serializable, so the image list travels as one extra. A null list is
        // stored as null.
        extras.putSerializable("pro_img", pro_img);
        extras.putInt("template_type", template_type);
        extras.putString("city_name", cityName);
        extras.putString("city_code", cityCode);
        extras.putInt("update_item_position", position);
        extras.putString("TELEPHONE", telephone);
        extras.putString("USERNAME", username);
        ARouter.getInstance().build("/work/publish_recruit")
                .with(extras)
                .navigation(context, 1);
    }

    /**
     * 发布招聘
     *
     * @param context
     * @param is_stick 是否置顶
     * @param is_full
     */
    public static void actionStartPublishRecruit(Activity context, boolean is_stick, boolean is_full) {
        // Delegates to actionStartPerfectJob with the logged-in user's phone and real name from
        // UclientApplication. The list position is taken from the caller's own intent:
        // "update_item_position", defaulting to -1 when the caller was started without it. is_full
        // is not forwarded.
        actionStartPerfectJob(context, null, null, UclientApplication.getTelephone(), null
                , UclientApplication.getRealName(), null, is_stick, context.getIntent().getIntExtra("update_item_position", -1));
    }

    /**
     * 计工发布参谋
     *
     * @param context
     */
    public static void actionStartPublishWorker(Activity context) {
        // Logged-in users trigger an asynchronous worker-info request, and navigation happens only
        // in its callback, after this method has returned. Logged-out users go straight to the
        // publish page.
        if (UclientApplication.isLogin())
            CommonHttpRequest.commonRequest(context, "https://api.service.example/worker/get-worker-info"
                    , WorkUserInfo.class, CommonHttpRequest.OBJECT, RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance()), true, new CommonHttpRequest.CommonRequestCallBack() {
                        @Override
                        public void onSuccess(Object result) {
                            // result is cast without an instanceof check, so the request must
                            // deliver a WorkUserInfo or null.
                            WorkUserInfo jgjResumeInfo = (WorkUserInfo) result;
                            // A profile with a non-empty introduction goes to the perfect-worker
                            // page, with that introduction as the project text. Otherwise the
                            // publish page opens with BOOLEAN false and the (possibly null)
                            // profile under "BEAN".
                            if (jgjResumeInfo != null && !TextUtils.isEmpty(jgjResumeInfo.getIntroduce())) {
                                actionStartPerfectWorker(context, null, null, jgjResumeInfo, jgjResumeInfo.getIntroduce());
                            } else {
                                Bundle extras1 = new Bundle();
                                extras1.putBoolean("BOOLEAN", false);
                                extras1.putSerializable("BEAN", jgjResumeInfo);
                                ARouter.getInstance().build("/work/publish_worker_or_job")
                                        .with(extras1)
                                        .navigation(context, 1);
                            }
                        }

                        // On failure nothing navigates, so the user stays on the current screen.
                        @Override
                        public void onFailure(HttpException e, String msg) {

                        }
                    });
        else {
            // Same route and BOOLEAN false as the success branch, but no "BEAN" is sent, since no
            // profile was fetched.
            Bundle extras1 = new Bundle();
            extras1.putBoolean("BOOLEAN", false);
            ARouter.getInstance().build("/work/publish_worker_or_job")
                    .with(extras1)
                    .navigation(context, 1);
        }
    }

    /**
     * 置顶
     * @param context
     * @param position
     * @param pid
     * @param projectCityCode
     * @param projectCityName
     */
    public static void actionStartToStick(Activity context, int position, String pid, String projectCityCode, String projectCityName) {
        // position is sent under "type". pid and the city code and name are added only when
        // non-empty, so the sticky page sees absent keys, not empty strings.
        Bundle extras = new Bundle();
        extras.putInt("type", position);
        if (!TextUtils.isEmpty(pid)) {
            extras.putString("pid", pid);
        }
        if (!TextUtils.isEmpty(projectCityCode)) {
            extras.putString("city_code", projectCityCode);
        }
        if (!TextUtils.isEmpty(projectCityName)) {
            extras.putString("city_name", projectCityName);
        }
        ARouter.getInstance().build("/sticky/page").with(extras).navigation(context, 1);
    }

    /**
     * 极速认领
     *
     * @param context
     * @param bean
     * @param bean1
     * @param item
     * @param project_info
     */
    public static void actionStartPerfectWorker(Activity context, ArrayList<KeyWord> bean, ArrayList<KeyWord> bean1, WorkUserInfo item, String project_info) {
        // Opens the perfect-worker page. Each keyword list is capped at five entries, and the
        // profile and project text are attached only when present.
        Bundle extras = new Bundle();
        if (bean != null && !bean.isEmpty()) {
            //专业
            if (bean.size() > 5) {//显示现场专业不大于5个
                ArrayList<KeyWord> keywords = new ArrayList<>();
                keywords.addAll(bean.subList(0, 5));
                extras.putSerializable("array", keywords);
            } else {
                extras.putSerializable("array", bean);
            }
        }
        // The work-type list gets the same five-item cap, under "array1".
        if (bean1 != null && !bean1.isEmpty()) {
            //工种
            if (bean1.size() > 5) {//显示工种不大于5个
                ArrayList<KeyWord> worktypes = new ArrayList<>();
                worktypes.addAll(bean1.subList(0, 5));
                extras.putSerializable("array1", worktypes);
            } else {
                extras.putSerializable("array1", bean1);
            }
        }
        // Profile and project text are optional. Null or empty values leave their keys absent.
        if (item != null) {
            extras.putSerializable("BEAN", item);
        }
        if (!TextUtils.isEmpty(project_info)) {
            extras.putString("STRING", project_info);
        }
        ARouter.getInstance().build("/work/perfect_worker").with(extras).navigation(context, 1);
    }

    /**
     * 总包发布招聘
     *
     * @param context
     * @param specialtyBean
     * @param bean1
     * @param telephone
     * @param project_info
     * @param nickname
     * @param id
     * @param is_stick
     * @param position
     */
    public static void actionStartPerfectJob(Activity context, KeyWord specialtyBean, KeyWord bean1, String telephone, String project_info, String nickname, String id, boolean is_stick, int position) {
        // Opens the new perfect-job page. Each of the two keywords, the phone, the project text,
        // the nickname and the id is added only when set. is_stick and the position are always
        // sent.
        Bundle extras = new Bundle();
        if (specialtyBean != null) {
            extras.putSerializable("BEAN", specialtyBean);
        }
        if (bean1 != null) {
            extras.putSerializable("BEAN1", bean1);
        }
        if (!TextUtils.isEmpty(telephone)) {
            extras.putString("TELEPHONE", telephone);
        }
        if (!TextUtils.isEmpty(project_info)) {
            extras.putString("STRING", project_info);
        }
        if (!TextUtils.isEmpty(nickname)) {
            extras.putString("NICKNAME", nickname);
        }
        if (!TextUtils.isEmpty(id)) {
            extras.putString("id", id);
        }
        // position -1 (from actionStartPublishRecruit) or 0 (from the edit overload) reaches the
        // target unchanged under "update_item_position".
        extras.putBoolean("is_stick", is_stick);
        extras.putInt("update_item_position", position);
        ARouter.getInstance().build("/work/perfect_job_new").with(extras).navigation(context, 1);
    }

    /**
     * 编辑已经发布的招聘需求
     *
     * @param context
     * @param id
     */
    public static void actionStartPerfectJob(Activity context, String id) {
        // Editing by id: every other optional value is null, so only "id", is_stick false and
        // position 0 are sent.
        actionStartPerfectJob(context, null, null, null, null, null, id, false, 0);
    }

    /**
     * 启动webview加载我的名片
     *
     * @param context
     */
    public static void actionStartToMyCard(Activity context) {
        // The webview route receives a relative path under "web_url", not a full address.
        // Resolving it against a host is left to the target.
        ARouter.getInstance().build("/open/webview")
                .withString("web_url", "my/resume")
                .navigation(context, 1);
    }

    /**
     * 跳转查看极速领取数据
     *
     * @param context
     * @param b
     */
    public static void actionStartToPreciseFitPerson(Activity context, boolean b, boolean showJumpPreciseRecruit, String pid) {
        // All three values are always sent. A null pid is stored as null under "pid".
        Bundle extras = new Bundle();
        extras.putBoolean("BOOLEAN", b);
        extras.putBoolean("showJumpPreciseRecruit", showJumpPreciseRecruit);
        extras.putString("pid", pid);
        ARouter.getInstance().build("/precise/fit/worker").with(extras).navigation(context, 1);
    }

    /**
     * 选择项目地址界面
     *
     * @param context
     * @param city
     */
    public static void actionStartChooseProjectAddressActivity(Activity context, KeyWord city) {
        // The city keyword goes under "city" and may be null.
        ARouter.getInstance().build("/choose/project/address").withSerializable("city",city).navigation(context, 1);
    }

    /**
     * 找活筛选
     * @param context
     * @param type
     * @param selecTtype
     * @param key
     * @param starterHistoryFilter  上次选中的值
     * @param isShow  是否记录上次选中的值
     */
    public static void actionStartWorkFilterActivity(Activity context, int type, int selecTtype, int key, String starterHistoryFilter, boolean isShow) {
        // Opens the job filter with a custom enter/exit animation, which ARouter applies when
        // navigating from an Activity. The last selection is passed with its level, and isShow
        // tells the target whether to remember it.
        ARouter.getInstance().build("/find/work/filter")
                .withInt("filter_type_key", type)
                .withInt("filter_type_level", selecTtype)
                .withInt("last_selected_value_level", key)
                .withString("last_selected_value", starterHistoryFilter)
                .withBoolean("record_last_selected_value", isShow)
                .withTransition(R.anim.scan_login_open, R.anim.scan_login_close)
                .navigation(context, 1);
    }


    /**
     * 找活搜索页
     * @param context
     * @param selectType
     * @param cityCode
     * @param cityName
     */
    public static void actionStartWorkFilter(Activity context, int selectType, String cityCode, String cityName) {
        // cityCode is a String sent through withSerializable. The target must read it as a
        // Serializable extra under "city_code", while cityName is a plain string extra.
        ARouter.getInstance().build("/work/find_work_search")
                .withInt("find_work_type", selectType)
                .withSerializable("city_code", cityCode)
                .withString("city_name", cityName)
                .withTransition(R.anim.scan_login_open, R.anim.scan_login_close)
                .navigation(context, 1);
    }

    /**
     * 跳转到黑名单界面
     *
     * @param activity
     */
    public static void actionStartBlacklistActivity(Activity activity) {
        // Opens the blacklist list for result with code 1 and no extras.
        ARouter.getInstance().build("/mvvm/blacklist/blacklist_activity")
                .navigation(activity, 1);
    }

    /**
     * 跳转到移除黑名单记录
     *
     * @param activity
     */
    public static void actionStartRemoveBlacklistRecordActivity(Activity activity, int blacklist_id) {
        // The blacklist record id goes under the generic "int_parameter" key.
        ARouter.getInstance().build("/mvvm/blacklist/remove_blacklist_record_activity")
                .withInt("int_parameter", blacklist_id)
                .navigation(activity, 1);
    }

    /**
     * 跳转到添加黑名单界面(总包)
     *
     * @param activity
     */
    public static void actionStartAddBlacklistActivity(Activity activity, String company_id) {
        // Company variant of the add-blacklist route, for result with code 321. Only "company_id"
        // is sent, which lets the target tell it from the project variant below.
        ARouter.getInstance().build("/mvvm/blacklist/add_blacklist_activity")
                .withString("company_id", company_id)
                .navigation(activity, 321);
    }

    /**
     * 跳转到添加黑名单界面(甲方)
     *
     * @param activity
     */
    public static void actionStartAddBlacklistActivity(Activity activity, String pro_id, JgjAddrList addrList) {
        // Project variant on the same route and request code 321. It sends "pro_id" and the person
        // under "BEAN", and no "company_id".
        ARouter.getInstance().build("/mvvm/blacklist/add_blacklist_activity")
                .withString("pro_id", pro_id)
                .withSerializable("BEAN", addrList)
                .navigation(activity, 321);
    }

    /**
     * 跳转到黑名单详情界面
     *
     * @param activity
     * @param blacklist_id
     * @param isCompany
     * @param flag
     */
    public static void actionStartBlacklistDetailActivity(Activity activity, int blacklist_id, boolean isCompany, int flag) {
        // The id goes under "blacklist_id", whether it is a company under "BOOLEAN", and the flag
        // under "int_parameter".
        ARouter.getInstance().build("/mvvm/blacklist/blacklist_detail_activity")
                .withInt("blacklist_id", blacklist_id)
                .withBoolean("BOOLEAN", isCompany)
                .withInt("int_parameter", flag)
                .navigation(activity, 1);
    }

    /**
     * 跳转到记工查询/不良记录查询界面
     *
     * @param activity
     * @param step
     */
    public static void actionStartLaborCreditRecordActivity(Activity activity, String step) {
        // A null step is turned into "", so the target always receives a non-null string under
        // "STRING".
        if (step == null) {
            step = "";
        }
        ARouter.getInstance().build("/mvvm/labor_record/labor_credit_record_activity")
                .withString("STRING", step)
                .navigation(activity, 1);
    }

    /**
     * 记工查询/不良记录--查询
     *
     * @param context
     */
    public static void actionStartCompanyLaborListActivity(Activity context, LaborCreditRecordResult.LaborCreditTag bean) {
        // The selected tag goes under "BEAN" and may be null.
        ARouter.getInstance().build("/mvvm/labor_record/company_labor_list_activity")
                .withSerializable("BEAN", bean)
                .navigation(context, 1);
    }

    /**
     * 记工查询
     *
     * @param activity
     * @param cid
     */
    public static void actionStartCompanyLaborInfoActivity(Activity activity, int cid) {
        // The company id is sent under the generic "int_parameter" key.
        ARouter.getInstance().build("/mvvm/labor_record/company_labor_info_activity")
                .withInt("int_parameter", cid)
                .navigation(activity, 1);
    }

    /**
     * 不良记录
     *
     * @param activity
     * @param cid
     */
    public static void actionStartCompanyLaborEvaluateActivity(Activity activity, int cid) {
        // Same key layout as the labor-info helper, on the evaluate route.
        ARouter.getInstance().build("/mvvm/labor_record/company_labor_evaluate_activity")
                .withInt("int_parameter", cid)
                .navigation(activity, 1);
    }

    /**
     * 工作证权限/查询/不良记录--总包基本信息
     *
     * @param activity
     * @param uid
     * @param cid
     */
    public static void actionStartMoreLaborInfoActivity(Activity activity, int uid, int cid) {
        // uid goes under "int_parameter" and cid under "int_parameter1", so the argument order
        // matters.
        ARouter.getInstance().build("/mvvm/labor_record/more_labor_info_activity")
                .withInt("int_parameter", uid)
                .withInt("int_parameter1", cid)
                .navigation(activity, 1);
    }

    /**
     * 启动“权限设置”界面
     *
     * @param context
     */
    public static void actionStartAuthorityManageActivity(Activity context) {
        // Opens the project authority settings with no extras.
        ARouter.getInstance().build("/mvvm/project_set/authority_manage_activity")
                .navigation(context, 1);
    }

    /**
     * 启动 “添加修改班组”界面
     *
     * @param context
     */
    public static void actionStartAddModifyAuthorityGroupActivity(Activity context, Integer int_parameter) {
        // withInt takes an int, so the Integer is auto-unboxed. A null argument throws
        // NullPointerException here.
        ARouter.getInstance().build("/mvvm/project_set/add_modify_authority_group_activity")
                .withInt("int_parameter", int_parameter)
                .navigation(context, 1);
    }

    /**
     * 启动“公司成员”界面
     *
     * @param context
     * @param activity_type
     * @param activity_status
     * @param is_multipart_person 是否跳转分包人员
     */
    public static void actionStartCompanyMemberActivity
    (Activity context, String activity_type, int activity_status, boolean is_multipart_person) {
        // Base company-member overload. A null type becomes "", and status and the multipart flag
        // go under "int_parameter" and "BOOLEAN". Later overloads add more keys on top of this
        // same layout.
        if (activity_type == null) {
            activity_type = "";
        }
        ARouter.getInstance().build("/mvvm/company/company_member_activity")
                .withString("STRING", activity_type)
                .withInt("int_parameter", activity_status)
                .withBoolean("BOOLEAN", is_multipart_person)
                .navigation(context, 1);
    }

    /**
     * 启动“公司成员”界面
     * 从计工添加成员，传递group_id
     *
     * @param context
     * @param activity_type
     * @param activity_status
     * @param is_multipart_person
     */
    public static void actionStartCompanyMemberActivity
    (Activity context, String activity_type, int activity_status, boolean is_multipart_person, String group_id) {
        // Adds the group id under "STRING1". Note that another overload uses "STRING1" for
        // str_parameter and "STRING2" for the group.
        if (activity_type == null) {
            activity_type = "";
        }
        ARouter.getInstance().build("/mvvm/company/company_member_activity")
                .withString("STRING", activity_type)
                .withInt("int_parameter", activity_status)
                .withBoolean("BOOLEAN", is_multipart_person)
                .withString("STRING1", group_id)
                .navigation(context, 1);
    }

    /**
     * 启动“公司成员”界面
     * 从计工添加成员，传递group_id
     *
     * @param context
     * @param activity_type
     * @param activity_status
     * @param is_multipart_person
     * @param int_parameter
     * @param group_id
     */
    public static void actionStartCompanyMemberActivity
    (Activity context, String activity_type, int activity_status, boolean is_multipart_person, int int_parameter, String group_id) {
        // Same as the group-id overload, plus the int under "int_parameter1".
        if (activity_type == null) {
            activity_type = "";
        }
        ARouter.getInstance().build("/mvvm/company/company_member_activity")
                .withString("STRING", activity_type)
                .withInt("int_parameter", activity_status)
                .withBoolean("BOOLEAN", is_multipart_person)
                .withInt("int_parameter1", int_parameter)
                .withString("STRING1", group_id)
                .navigation(context, 1);
    }

    /**
     * 计工选人
     *
     * @param context
     * @param activity_type
     * @param activity_status
     * @param is_multipart_person 是否跳分包人员页面
     * @param role
     * @param str_parameter
     * @param exclude_user_id     不能再选的用户id
     * @param group_id
     */
    public static void actionStartCompanyMemberActivity
    (Activity context, String activity_type, int activity_status,
     boolean is_multipart_person, int role, String str_parameter, String exclude_user_id, String group_id) {
        // Member picker for work records. role goes under "int_parameter1", str_parameter under
        // "STRING1" and the group under the "group_id" key. A null or empty exclusion id is sent
        // as "".
        if (activity_type == null) {
            activity_type = "";
        }
        if (TextUtils.isEmpty(exclude_user_id)) exclude_user_id = "";
        ARouter.getInstance().build("/mvvm/company/company_member_activity")
                .withString("STRING", activity_type)
                .withString("exclude_user_id", exclude_user_id)
                .withInt("int_parameter", activity_status)
                .withBoolean("BOOLEAN", is_multipart_person)
                .withInt("int_parameter1", role)
                .withString("STRING1", str_parameter)
                .withString("group_id", group_id)
                .navigation(context, 1);
    }

    /**
     * @param context
     * @param activity_type
     * @param activity_status
     * @param is_contract     是否查分包商
     * @param str_parameter
     * @param group_id
     */
    public static void actionStartCompanyMemberActivity
    (Activity context, String activity_type, int activity_status, boolean is_contract, String str_parameter, String group_id) {
        // Here str_parameter takes "STRING1" and group_id moves to "STRING2". The target must
        // therefore know which overload launched it.
        if (activity_type == null) {
            activity_type = "";
        }
        ARouter.getInstance().build("/mvvm/company/company_member_activity")
                .withString("STRING", activity_type)
                .withString("STRING1", str_parameter)
                .withInt("int_parameter", activity_status)
                .withBoolean("BOOLEAN", is_contract)
                .withString("STRING2", group_id)
                .navigation(context, 1);
    }

    /**
     * @param context
     * @param activity_type
     * @param activity_status
     * @param is_contract
     * @param str_parameter
     * @param str_parameter2
     * @param choose_member_type
     * @param group_id
     */
    public static void actionStartCompanyMemberActivity
    (Activity context, String activity_type, int activity_status, boolean is_contract, String str_parameter, String str_parameter2, int choose_member_type, String group_id) {
        // Sends both string parameters under "STRING1" and "STRING2", the member type under
        // "choose_member_type", and the group under "group_id".
        if (activity_type == null) {
            activity_type = "";
        }
        ARouter.getInstance().build("/mvvm/company/company_member_activity")
                .withString("STRING", activity_type)
                .withInt("int_parameter", activity_status)
                .withBoolean("BOOLEAN", is_contract)
                .withString("STRING1", str_parameter)
                .withString("STRING2", str_parameter2)
                .withInt("choose_member_type", choose_member_type)
                .withString("group_id", group_id)
                .navigation(context, 1);
    }

    /**
     * 启动 “公司成员”下一级界面
     *
     * @param context
     * @param activity_status
     * @param int_parameter
     * @param is_multipart_person 是否分包人员,true分包人员
     * @param degree
     * @param group_id
     * @param leaguge
     * @param mine_id
     * @param activity_type
     */
    public static void actionStartCompanyMemberNextLevelActivity
    (Activity context, int activity_status, int int_parameter, boolean is_multipart_person, int degree, String group_id, String leaguge, int mine_id, String activity_type) {
        // mine_id is sent under "choose_member_type", leaguge under "STRING2" and group_id under
        // "STRING1". The status goes under "int_parameter" and the second int under
        // "int_parameter1".
        ARouter.getInstance().build("/mvvm/company/company_member_next_level_activity")
                .withInt("int_parameter", activity_status)
                .withInt("int_parameter1", int_parameter)
                .withBoolean("BOOLEAN", is_multipart_person)
                .withString("STRING1", group_id)
                .withString("STRING2", leaguge)
                .withString("STRING", activity_type)
                .withInt("choose_member_type", mine_id)
                .navigation(context, 1);
    }

    /**
     * 启动 “公司成员（单选）”界面
     *
     * @param context
     * @param activity_type
     * @param activity_status
     * @param group_id
     * @param members
     */
    public static void actionStartCompanyMemberSingleActivity
    (Activity context, String activity_type, int activity_status, String group_id, boolean members) {
        // In the single-choice screen, the status is sent under "int_parameter1", not
        // "int_parameter" as in the multi-choice overloads.
        if (activity_type == null) {
            activity_type = "";
        }
        ARouter.getInstance().build("/mvvm/company/company_member_single_activity")
                .withString("STRING", activity_type)
                .withInt("int_parameter1", activity_status)
                .withString("STRING1", group_id)
                .withBoolean("BOOLEAN", members)
                .navigation(context, 1);
    }

    /**
     * 启动 “公司成员（单选）”界面
     *
     * @param context
     * @param activity_type
     * @param activity_status
     * @param group_id
     * @param members
     * @param keyGroupId
     * @param keyClassType
     * @param mine_id
     */
    public static void actionStartCompanyMemberSingleActivity
    (Activity context, String activity_type, int activity_status, String group_id, boolean members, String keyGroupId, String keyClassType, String mine_id) {
        // Extends the base single-choice overload with key_group_id and key_class_type. mine_id
        // goes under "exclude_user_id", with null or empty sent as "".
        if (activity_type == null) {
            activity_type = "";
        }
        if (TextUtils.isEmpty(mine_id)) mine_id = "";
        ARouter.getInstance().build("/mvvm/company/company_member_single_activity")
                .withString("STRING", activity_type)
                .withInt("int_parameter1", activity_status)
                .withString("STRING1", group_id)
                .withBoolean("BOOLEAN", members)
                .withString("key_group_id", keyGroupId)
                .withString("key_class_type", keyClassType)
                .withString("exclude_user_id", mine_id)
                .navigation(context, 1);
    }

    /**
     * 启动 “公司成员（单选）”界面
     *
     * @param context
     * @param activity_type
     * @param activity_status
     * @param mine_id
     * @param group_id
     * @param is_contract
     */
    public static void actionStartCompanyMemberSingleActivity
    (Activity context, String activity_type, int activity_status, int mine_id, String group_id, boolean is_contract) {
        // This overload moves the status back to "int_parameter" and puts mine_id (an int) under
        // "int_parameter1".
        if (activity_type == null) {
            activity_type = "";
        }
        ARouter.getInstance().build("/mvvm/company/company_member_single_activity")
                .withString("STRING", activity_type)
                .withInt("int_parameter", activity_status)
                .withInt("int_parameter1", mine_id)
                .withString("STRING1", group_id)
                .withBoolean("BOOLEAN", is_contract)
                .navigation(context, 1);
    }

    /**
     * 启动 “公司成员（单选）”界面
     *
     * @param context
     * @param activity_type
     * @param activity_status
     * @param mine_id
     * @param group_id
     * @param is_contract
     * @param is_mine
     * @param keyClassType
     * @param keyGroupId
     */
    public static void actionStartCompanyMemberSingleActivity
    (Activity context, String activity_type, int activity_status, int mine_id, String group_id, boolean is_contract, boolean is_mine, String keyClassType, String keyGroupId) {
        // Same as the previous overload, plus "BOOLEAN1" for is_mine and the two key_* strings.
        if (activity_type == null) {
            activity_type = "";
        }
        ARouter.getInstance().build("/mvvm/company/company_member_single_activity")
                .withString("STRING", activity_type)
                .withInt("int_parameter", activity_status)
                .withInt("int_parameter1", mine_id)
                .withString("STRING1", group_id)
                .withBoolean("BOOLEAN", is_contract)
                .withBoolean("BOOLEAN1", is_mine)
                .withString("key_class_type", keyClassType)
                .withString("key_group_id", keyGroupId)
                .navigation(context, 1);
    }

    /**
     * 启动 “公司成员（单选）”界面
     *
     * @param context
     * @param activity_type
     * @param activity_status
     * @param mine_id
     * @param group_id
     * @param is_contract
     * @param keyClassType
     * @param keyGroupId
     * @param exclude_user_id
     */
    public static void actionStartCompanyMemberSingleActivity
    (Activity context, String activity_type, int activity_status,
     int mine_id, String group_id, boolean is_contract, String keyClassType, String keyGroupId, String exclude_user_id) {
        // Like the nine-argument overload, but without is_mine. It adds "exclude_user_id", with
        // null or empty sent as "".
        if (activity_type == null) {
            activity_type = "";
        }
        if (TextUtils.isEmpty(exclude_user_id)) exclude_user_id = "";
        ARouter.getInstance().build("/mvvm/company/company_member_single_activity")
                .withString("STRING", activity_type)
                .withString("exclude_user_id", exclude_user_id)
                .withInt("int_parameter", activity_status)
                .withInt("int_parameter1", mine_id)
                .withString("STRING1", group_id)
                .withBoolean("BOOLEAN", is_contract)
                .withString("key_class_type", keyClassType)
                .withString("key_group_id", keyGroupId)
                .navigation(context, 1);
    }

    /**
     * 启动“公司权限设置”界面
     *
     * @param context
     */
    public static void actionStartCompanyAuthorityManageActivity(Activity context) {
        // Opens company authority settings with no extras.
        ARouter.getInstance().build("/mvvm/company/company_authority_manage_activity").navigation(context, 1);
    }

    /**
     * 启动“部门管理”界面
     *
     * @param context
     */
    public static void actionStartDepartmentManageActivity(Activity context) {
        // Opens department management with no extras.
        ARouter.getInstance().build("/mvvm/company/department/department_manage_activity").navigation(context, 1);
    }

    /**
     * 启动添加组成员的上级部门
     *
     * @param bean
     */
    public static void actionStartDepartmentSelectActivity(Activity context, CompanyMemberBean bean) {
        // The member bean under "BEAN" lets the select screen know which member's parent
        // department is being set.
        ARouter.getInstance().build("/mvvm/company/department/department_select_activity").withSerializable("BEAN", bean).navigation(context, 1);
    }

    /**
     * 启动“项目成员”界面
     *
     * @param context
     * @param activityType 类型
     * @param activityStatus 状态
     * @param group_id
     */
    public static void actionStartProjectMemberActivity
    (Activity context, String activityType, boolean activityStatus, int group_id) {
        // Base project-member overload. A null type becomes "", and the group id is an int under
        // "int_parameter".
        if (activityType == null) {
            activityType = "";
        }
        ARouter.getInstance().build("/mvvm/project_set/project_member_activity")
                .withString("STRING", activityType)
                .withBoolean("BOOLEAN", activityStatus)
                .withInt("int_parameter", group_id)
                .navigation(context, 1);
    }

    /**
     * 启动“项目成员”界面
     *
     * @param context
     * @param activityType 类型
     * @param activityStatus 状态
     * @param group_id
     * @param is_administrator
     */
    public static void actionStartProjectMemberActivity
    (Activity context, String activityType, boolean activityStatus, int group_id, int is_administrator) {
        // Adds the administrator flag under "int_parameter1".
        if (activityType == null) {
            activityType = "";
        }
        ARouter.getInstance().build("/mvvm/project_set/project_member_activity")
                .withString("STRING", activityType)
                .withBoolean("BOOLEAN", activityStatus)
                .withInt("int_parameter", group_id)
                .withInt("int_parameter1", is_administrator)
                .navigation(context, 1);
    }

    /**
     * Adds mine_id under "STRING1", passed as given, including null.
     */
    public static void actionStartProjectMemberActivity
            (Activity context, String activityType, boolean activityStatus, int group_id, int is_administrator, String mine_id) {
        if (activityType == null) {
            activityType = "";
        }
        ARouter.getInstance().build("/mvvm/project_set/project_member_activity")
                .withString("STRING", activityType)
                .withBoolean("BOOLEAN", activityStatus)
                .withInt("int_parameter", group_id)
                .withInt("int_parameter1", is_administrator)
                .withString("STRING1", mine_id)
                .navigation(context, 1);
    }

    /**
     * 启动“项目成员”界面(单选)(选择审批人)
     *
     * @param context
     * @param activityType
     * @param activityStatus
     * @param group_id
     * @param is_administrator
     */
    public static void actionStartProjectMemberSingleActivity
    (Activity context, String activityType, boolean activityStatus, int group_id, String is_administrator) {
        // Single-choice project member. Here the String is_administrator goes under "STRING1".
        if (activityType == null) {
            activityType = "";
        }
        ARouter.getInstance().build("/mvvm/project_set/project_member_single_activity")
                .withString("STRING", activityType)
                .withBoolean("BOOLEAN", activityStatus)
                .withInt("int_parameter", group_id)
                .withString("STRING1", is_administrator)
                .navigation(context, 1);
    }

    /**
     * 启动“项目成员”界面(单选)
     *
     * @param context
     * @param activityType    类型
     * @param activityStatus
     * @param group_id
     * @param is_administrator
     * @param group_id_work
     */
    public static void actionStartProjectMemberSingleActivity
    (Activity context, String activityType, boolean activityStatus, int group_id, String is_administrator, String group_id_work) {
        // Adds the work group id under "group_id". Both strings that are null-checked here are
        // sent as "" instead of null.
        if (activityType == null) {
            activityType = "";
        }
        if (group_id_work == null) {
            group_id_work = "";
        }
        ARouter.getInstance().build("/mvvm/project_set/project_member_single_activity")
                .withString("STRING", activityType)
                .withBoolean("BOOLEAN", activityStatus)
                .withInt("int_parameter", group_id)
                .withString("STRING1", is_administrator)
                .withString("group_id", group_id_work)
                .navigation(context, 1);
    }

    /**
     * 启动"个人开关设置"界面
     *
     * @param context
     */
    public static void actionStartPersonalSwitchSetActivity(Activity context) {
        // Opens personal switch settings with no extras.
        ARouter.getInstance().build("/mvvm/set/activity/personal_switch_set_activity").navigation(context, 1);
    }

    /**
     * 启动"个人开关设置"二级界面
     *
     * @param was_work_id
     */
    public static void actionStartPersonalSwitchSetLevel2Activity(Activity context, int was_work_id) {
        // The id of the chosen first-level item goes under "int_parameter".
        ARouter.getInstance().build("/mvvm/set/activity/personal_switch_set_level2_activity")
                .withInt("int_parameter", was_work_id)
                .navigation(context, 1);
    }

    /**
     * 启动“设置团队负责人"界面
     *
     * @param int_parameter
     */
    public static void actionStartSetCompanyManagePeopleActivity(Activity context, int int_parameter) {
        // The int goes under "int_parameter" on the set-manager route.
        ARouter.getInstance().build("/mvvm/company/set_company_manage_people_activity")
                .withInt("int_parameter", int_parameter)
                .navigation(context, 1);
    }

    /**
     * 招聘筛选
     */
    public static void actionStartSelectWork(Activity context, List<WorkTypeListBean> bean, boolean isAll) {
        // The List is cast to Serializable, so the caller must pass a serialisable implementation
        // such as ArrayList. Otherwise ClassCastException is thrown. Opens with the same custom
        // animation as the job filter.
        ARouter.getInstance().build("/mvvm/job/select_woker")
                .withSerializable("BEAN", (Serializable) bean)
                .withBoolean("BOOLEAN", isAll)
                .withTransition(R.anim.scan_login_open, R.anim.scan_login_close)
                .navigation(context, 1);
    }

    /**
     * 班组评价详情
     *
     * @param context
     */
    public static void actionStartLaborEvaluateDetailActivity(Activity context, String pro_id, String group_id, String id) {
        // All three ids are sent as strings under their own names.
        ARouter.getInstance().build("/evaluate/detail")
                .withString("pro_id", pro_id)
                .withString("group_id", group_id)
                .withString("id", id)
                .navigation(context, 1);
    }

    /**
     * 跳转到拍照时添加水印界面
     *
     * @param activity
     */
    public static void actionStartWatermarkCameraActivity(Activity activity, String group_id) {
        // The group id goes under "STRING" on the watermark camera route.
        ARouter.getInstance().build("/mvvm/signin/activity/watermark_camera_activity")
                .withString("STRING", group_id)
                .navigation(activity, 1);
    }

    /**
     * 签到界面拍照界面
     *
     * @param activity
     */
    public static void actionStartWatermarkCameraSignActivity(Activity activity) {
        // Opens the sign-in camera with no extras.
        ARouter.getInstance().build("/mvvm/signin/activity/watermark_camera_sign_activity")
                .navigation(activity, 1);
    }

    /**
     * 选择合作方界面
     *
     * @param cooperator_id 选中合作方id
     * @param is_send
     */
    public static void actionStartChooseCooperatorActivity(Activity activity, int cooperator_id, int is_send) {
        // Selected partner id goes under "int_parameter" and the send flag under "int_parameter1".
        Postcard postcard = ARouter.getInstance().build("/mvvm/material_purchase/activity/choose_cooperator_activity");
        postcard.withInt("int_parameter", cooperator_id);
        postcard.withInt("int_parameter1", is_send);
        postcard.navigation(activity, 1);
    }

    /**
     * 启动添加合作方界面
     *
     * @param cid 修改的合作方id
     */
    public static void actionStartAddCooperatorActivity(Activity activity, String group_id, int cid, int is_double_quotation) {
        // cid is the partner being edited. The group id goes under "STRING" and the quotation flag
        // under "int_parameter1".
        Postcard postcard = ARouter.getInstance().build("/mvvm/cooperator/activity/add_cooperator_activity");
        postcard.withString("STRING", group_id);
        postcard.withInt("int_parameter", cid);
        postcard.withInt("int_parameter1", is_double_quotation);
        postcard.navigation(activity, 1);
    }

    /**
     * 启动合作方详情界面
     *
     * @param cid 合作方id
     */
    public static void actionStartCooperatorDetailActivity(Activity activity, int cid) {
        // The partner id goes under "int_parameter".
        ARouter.getInstance().build("/mvvm/cooperator/activity/cooperator_detail_activity")
                .withInt("int_parameter", cid)
                .navigation(activity, 1);
    }

    /**
     * 启动合作方列表界面
     */
    public static void actionStartCooperatorListActivity(Activity activity) {
        // Opens the partner list with no extras.
        ARouter.getInstance().build("/mvvm/cooperator/activity/cooperator_list_activity").navigation(activity, 1);
    }

    /**
     * 编辑物料
     *
     * @param activity 页面
     * @param is_new   是否新建
     * @param group    群组信息
     * @param material 物料信息
     */
    public static void actionStartEditMaterialActivity(Activity activity, boolean is_new, GroupDiscussionInfo group, MaterialList.Detail material) {
        // is_new is always sent. The group and material are added only when non-null, so a new
        // item can open without a material.
        Postcard postcard = ARouter.getInstance().build("/material/edit");
        postcard.withBoolean("BOOLEAN", is_new);
        if (group != null) {
            postcard.withSerializable("group_info", group);
        }
        if (material != null) {
            postcard.withSerializable("BEAN", material);
        }
        postcard.navigation(activity, 1);
    }

    /**
     * 启动选择物资界面
     *
     * @param id_list      选中的物资id列表
     * @param is_multiple  是否多选
     */
    public static void actionStartChooseMaterialActivity(Activity activity, ArrayList<Integer> id_list, boolean is_multiple) {
        // Defaults from_details to 0.
        actionStartChooseMaterialActivity(activity, id_list, is_multiple, 0);
    }

    /**
     * A null id list omits "array", so the target starts with no preselection. The multi-select
     * flag and from_details are always sent.
     */
    public static void actionStartChooseMaterialActivity(Activity activity, ArrayList<Integer> id_list, boolean is_multiple, int from_details) {
        Postcard postcard = ARouter.getInstance().build("/mvvm/material_purchase/activity/choose_material_activity");
        if (id_list != null) {
            postcard.withIntegerArrayList("array", id_list);
        }
        postcard.withBoolean("BOOLEAN", is_multiple);
        postcard.withInt("int_parameter", from_details);
        postcard.navigation(activity, 1);
    }

    /**
     * 启动添加采购单界面
     *
     * @param detail 编辑采购单的信息
     */
    public static void actionStartAddMaterialPurchaseActivity(Activity activity, MaterialPurchaseDetailResult detail) {
        // A null detail omits "bean_object", so the screen opens as a blank new purchase order.
        // Otherwise it is filled for editing.
        Postcard postcard = ARouter.getInstance().build("/mvvm/material_purchase/activity/add_material_purchase_activity");
        if (detail != null) {
            postcard.withSerializable("bean_object", detail);
        }
        postcard.navigation(activity, 1);
    }

    /**
     * 启动采购单详情界面
     *
     * @param id 采购单id
     */
    public static void actionStartMaterialPurchaseDetailActivity(Activity activity, int id) {
        // The order id goes under "int_parameter".
        ARouter.getInstance().build("/mvvm/material_purchase/activity/material_purchase_detail_activity")
                .withInt("int_parameter", id)
                .navigation(activity, 1);
    }

    /**
     * 启动采购单列表界面
     */
    public static void actionStartMaterialPurchaseListActivity(Activity activity) {
        // Opens the purchase order list with no extras.
        ARouter.getInstance().build("/mvvm/material_purchase/activity/material_purchase_list_activity").navigation(activity, 1);
    }

    /**
     * 项目支出
     * @param class_type
     * @param group_id
     */
    public static void actionStartToExpenditure(Activity context, String class_type, String group_id) {
        // Opens project expenditure for result with code 36, with class_type and group_id as plain
        // string extras.
        ARouter.getInstance().build("/pro/expenditure/new")
                .withString("class_type", class_type)
                .withString("group_id", group_id)
                .navigation(context, 36);
    }

    /**
     * 启动进度计划列表页面
     */
    public static void actionStartScheduleManageListActivity(Activity activity) {
        // Opens the schedule plan list with no extras.
        ARouter.getInstance().build("/mvvm/schedule_manage/activity/schedule_manage_list_activity").navigation(activity, 1);
    }

    /**
     * 添加进度计划界面
     */
    public static void actionStartAddSchedulePlanActivity(Activity activity) {
        // Opens an empty add-plan screen.
        ARouter.getInstance().build("/mvvm/schedule_manage/activity/add_schedule_plan_activity").navigation(activity, 1);
    }

    /**
     * 进度计划详情界面
     *
     * @param schedule_id 进度计划id
     */
    public static void actionStartSchedulePlanDetailActivity(Activity activity, int schedule_id) {
        // The plan id goes under "int_parameter".
        ARouter.getInstance().build("/mvvm/schedule_manage/activity/schedule_plan_detail_activity")
                .withInt("int_parameter", schedule_id).navigation(activity, 1);
    }

    /**
     * 修改进度界面
     *
     * @param bean 进度计划bean数据
     */
    public static void actionStartModifySchedulePlanActivity(Activity activity, ScheduleManageData bean) {
        // The plan data goes under "bean_object".
        ARouter.getInstance().build("/mvvm/schedule_manage/activity/modify_schedule_plan_activity")
                .withSerializable("bean_object", bean).navigation(activity, 1);
    }

    /**
     * 启动全部水印图片界面
     */
    public static void actionStartAllWatermarkPictureActivity(Activity activity) {
        // Opens the full watermark picture list with no extras.
        ARouter.getInstance().build("/mvvm/album/activity/all_watermark_picture_activity").navigation(activity, 1);
    }

    /**
     * The selection flag is sent under the "isProExpend" key, not under a key named after the
     * parameter.
     */
    public static void actionStartSelectContractList(Activity activity, String group_id, String class_type, boolean isSelectContract) {
        ARouter.getInstance().build("/select/contract")
                .withString("group_id", group_id)
                .withString("class_type", class_type)
                .withBoolean("isProExpend", isSelectContract)
                .navigation(activity, 1);
    }

    /**
     * 启动物资验收列表界面
     */
    public static void actionStartMaterialPutInStorageListActivity(Activity activity) {
        // Opens the stock acceptance list with no extras.
        ARouter.getInstance().build("/mvvm/material_manage/activity/material_put_in_storage_list_activity").navigation(activity, 1);
    }

    /**
     * 启动物资验收详情界面
     *
     * @param in_out_id 物资验收入库id
     */
    public static void actionStartMaterialPutInStorageDetailActivity(Activity activity, int in_out_id) {
        // The stock-in record id goes under "int_parameter".
        ARouter.getInstance().build("/mvvm/material_manage/activity/material_put_in_storage_detail_activity")
                .withInt("int_parameter", in_out_id)
                .navigation(activity, 1);
    }

    /**
     * 启动编辑出入库记录界面
     * @param groupInfo
     */
    public static void actionStartStockInOutEditActivity(Activity activity, GroupDiscussionInfo groupInfo) {
        // With a null group the method returns without navigating, so the caller gets no screen
        // and no result.
        if (null == groupInfo) {
            return;
        }
        ARouter.getInstance().build("/material/in_record")
                .withSerializable("group_info", groupInfo)
                .navigation(activity, 1);
    }

    /**
     * 物资种类列表
     */
    public static void actionStartMaterialTypeListActivity(Activity activity, GroupDiscussionInfo groupDiscussionInfo, Integer pid) {
        // Also returns silently on a null group. pid is optional.
        if (null == groupDiscussionInfo) {
            return;
        }

        Postcard postcard = ARouter.getInstance().build("/material/type")
                .withSerializable("group_info", groupDiscussionInfo);
        // pid is auto-unboxed into withInt only when non-null. A null pid leaves
        // "material_type_id" absent.
        if (null != pid) {
            postcard.withInt("material_type_id", pid);
        }
        postcard.navigation(activity, 1);
    }

    /**
     * 订阅套餐页
     * @param context
     * @param classType
     * @param groupId
     * @param companyName
     */
    @Deprecated
    public static void launchSubscribeCompanyServerPage(Activity context, String classType, String groupId, String companyName) {
        // Builds the package URL by formatting the host, group id, class type and company name
        // into the query. Only the name passes through Utils.encodeName; the other values are
        // inserted as given.
        X5WebViewActivity.actionStart(context, String.format("%sjgjview/h5-use-package?group_id=%s&class_type=%s&company_name=%s", "https://nm.service.example/"
                , groupId, classType, com.torlanex.library.base.utils.Utils.encodeName(companyName)));
    }

    /**
     * 升级套餐
     * @param context
     * @param classType
     * @param groupId
     * @param companyName
     */
    @Deprecated
    public static void launchUpgradeCompanyServerPage(Activity context, String classType, String groupId, String companyName) {
        // Same query layout as the subscribe page, on the upgrade path.
        X5WebViewActivity.actionStart(context, String.format("%sjgjview/h5-upgrade-package?group_id=%s&class_type=%s&company_name=%s", "https://nm.service.example/"
                , groupId, classType, com.torlanex.library.base.utils.Utils.encodeName(companyName)));
    }

    /**
     * 公司服务订单页
     * @param context
     * @param selectTab
     * @param from
     * @param companyId
     */
    public static void launchCompanyServerPage(Activity context, int selectTab, int from, String companyId) {
        // The "&from=" suffix is concatenated to the format string before formatting, and only for
        // a non-zero from. For example, from 3 adds "&from=3", while from 0 adds nothing.
        // companyId fills both company_id and group_id, and class_type is fixed to company.
        X5WebViewActivity.actionStart(context, String.format("%smy/orderInfo?status=%s&company_id=%s&group_id=%s&class_type=company"
                + (from == 0 ? "" : ("&from=" + from)), "https://h5.service.example/", selectTab, companyId, companyId));
    }

    /**
     * 收付款记录页
     * @param context
     */
    public static void actionLaunchReceivePaymentRecord(Activity context) {
        // Opens the receive/payment record list with no extras.
        ARouter.getInstance().build("/mvvm/receive_payment/record").navigation(context, 1);
    }

    /**
     *
     * @param activity
     * @param groupId
     * @param classType
     * @param identity
     * @param selectedData
     */
    public static void startActionH5AccountStatistics(Activity activity, String groupId, String classType, String identity, CommonFilterView.SelectedData selectedData) {
        // Builds the project-accounts query by appending group_id, class_type and identity. The
        // filter values are appended after them when present. The values are appended as given,
        // without encoding.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("https://h5.service.example/").append("projectAccounts").append("?")
                .append("group_id=").append(groupId)
                .append("&class_type=").append(classType)
                .append("&identity=").append(identity);
        // A null selectedData gives the base query only. Each part of the filter is then checked
        // on its own.
        if (selectedData != null) {
            // The unit filter sends the unit's pro_id and pro_name as unit_id and unit_name.
            if (selectedData.getUnitData() != null) {
                stringBuilder.append("&unit_id=").append(selectedData.getUnitData().getPro_id())
                        .append("&unit_name=").append(selectedData.getUnitData().getPro_name());
            }
            // The project filter sends the project's group_id, and its pro_name as
            // team_group_name.
            if (selectedData.getProjectData() != null) {
                stringBuilder.append("&team_group_id=").append(selectedData.getProjectData().getGroup_id())
                        .append("&team_group_name=").append(selectedData.getProjectData().getPro_name());
            }
            // Dates are appended only when non-empty, so an open-ended range omits that bound.
            if (!TextUtils.isEmpty(selectedData.getStartTime())) {
                stringBuilder.append("&start_date=").append(selectedData.getStartTime());
            }
            if (!TextUtils.isEmpty(selectedData.getEndTime())) {
                stringBuilder.append("&end_date=").append(selectedData.getEndTime());
            }
        }
        // The finished address goes under "url" on the x5 web route, not through
        // X5WebViewActivity.actionStart as the other web helpers do.
        ARouter.getInstance().build("/webactivity/x5")
                .withString("url", stringBuilder.toString())
                .navigation(activity, 1);
    }

    /**
     * @param context
     * @param groupInfo
     * @param id
     * @param fromMsg
     */
    public static void launchApprovalDetail(Activity context, GroupDiscussionInfo groupInfo, String id, boolean fromMsg) {
        // The URL comes from launchApprovalDetailToUrl, so opening the page also pushes groupInfo
        // into GlobalVariable.
        X5WebViewActivity.actionStart(context, launchApprovalDetailToUrl(groupInfo, id, fromMsg), false);
    }

    /**
     * 审批详情转url
     * @param groupInfo
     * @param id
     * @param fromMsg
     * @return
     */
    public static String launchApprovalDetailToUrl(GroupDiscussionInfo groupInfo, String id, boolean fromMsg) {
        // Each call pushes groupInfo into GlobalVariable before building the address, so it is a
        // side effect even when only the string is wanted. groupInfo must be non-null, because its
        // getters are called to fill the address.
        GlobalVariable.pushTempGroupDiscussionInfo(groupInfo);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("https://h5.service.example/").append("applyform/processDetail").append("?")
                .append("group_id=").append(groupInfo.getGroup_id())
                .append("&class_type=").append(groupInfo.getClass_type())
                .append("&id").append(id);

        if (fromMsg) {
            stringBuilder.append("&workmsg=1");
        }
        // fromMsg picks the template that ends with "&workmsg=1". Both templates fill the host,
        // group id, class type and id in that order.
        return String.format(fromMsg ?
                        "%sapplyform/processDetail?group_id=%s&class_type=%s&id=%s&workmsg=1" :
                        "%sapplyform/processDetail?group_id=%s&class_type=%s&id=%s"
                , "https://h5.service.example/", groupInfo.getGroup_id(), groupInfo.getClass_type(), id);
    }

    /**
     * 支出应用中的收支统计页
     *
     * @param context
     * @param groupId
     * @param classType
     */
    public static void launchPaymentManageAnalysis(Activity context, String groupId, String classType) {
        // Formats the disburse-chart address from the group id and class type, and passes it whole
        // under "web_url".
        String web_url = String.format("%sjgjview/disburse-chart?group_id=%s&class_type=%s", "https://nm.service.example/", groupId, classType);
        ARouter.getInstance().build("/open/webview")
                .withString("web_url", web_url)
                .navigation(context, 1);
    }

    /**
     * 收入应用中的收支统计页
     *
     * @param context
     * @param groupId
     * @param classType
     */
    public static void launchReceiveManageAnalysis(Activity context, String groupId, String classType) {
        // Same pattern as the payment analysis, on the income-chart path.
        String web_url = String.format("%sjgjview/income-chart?group_id=%s&class_type=%s", "https://nm.service.example/", groupId, classType);
        ARouter.getInstance().build("/open/webview")
                .withString("web_url", web_url)
                .navigation(context, 1);
    }

    /**
     * 合同（统计）
     * @param context
     * @param groupId
     * @param classType
     */
    public static void launchContractManageAnalysis(Activity context, String groupId, String classType) {
        // Same pattern, on the contract-chart path.
        String web_url = String.format("%sjgjview/contract-chart?group_id=%s&class_type=%s", "https://nm.service.example/", groupId, classType);
        ARouter.getInstance().build("/open/webview")
                .withString("web_url", web_url)
                .navigation(context, 1);
    }

    /**
     * 启动传入id的页面
     * @param context
     * @param groupId
     * @param classType
     * @param proName
     * @param proId
     * @param id
     */
    public static void launchMaterial(Activity context, String groupId, String classType, String proName, String proId, String id, String tp, String type) {
        // Builds a material detail address from the message type. The path depends on type, the id
        // parameter's name and placement depend on type too, and then group, project, name and tp
        // values follow, ending with from_msg=1.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("https://h5.service.example/");

        String param = "";
        // Switching on a String dereferences it, so a null type throws NullPointerException. A
        // type not listed leaves param empty, and the id then follows the bare host.
        switch (type) {
            case "stock_alert": //库存预警
                param = "material/stock";
                break;
            case "reservoir": //出库
                param = "material/stockOut/detail";
                break;
            case "inventory": //入库
                param = "material/stockIn/detail";
                break;
            case "need_plan": //需求计划
                // The three plan types already carry "?planType=N&" in the path, so the id must be
                // appended without a "?". The plan-type number is 3 for need, 2 for part and 1 for
                // total plans.
                param = "material/plan/detail?planType=3&";
                break;
            case "part_plan": //分批计划
                param = "material/plan/detail?planType=2&";
                break;
            case "total_plan": //汇总计划
                param = "material/plan/detail?planType=1&";
                break;
            // Both purchase message types open the same order detail page.
            case "purchase_order"://采购单
            case "purchase_alert":
                param = "material/procurementOrder/detail";
                break;
            case "purchase_plan": //采购计划
                param = "material/procurementPlan/detail";
                break;
        }

        stringBuilder.append(param);

        // The separator depends on what the path already holds. For example, part_plan with id 7
        // becomes ".../plan/detail?planType=2&planId=7&group_id=...". stock_alert gets only "?"
        // and no id. Other types get "?id=7&".
        if ("total_plan".equals(type) || "part_plan".equals(type) || "need_plan".equals(type)) {
            stringBuilder.append("planId=").append(id).append("&");
        } else if ("stock_alert".equals(type)) {
            stringBuilder.append("?");
        } else {
            stringBuilder.append("?id=").append(id).append("&");
        }

        stringBuilder.append("group_id=").append(groupId)
                .append("&class_type=").append(classType);
        // pro_id is added only when it is non-empty and not "0", and never for stock_alert.
        if (!TextUtils.isEmpty(proId) && !TextUtils.equals(proId, "0") && !("stock_alert").equals(type)) {
            stringBuilder.append("&pro_id=").append(proId);
        }
        // The name goes through Utils.encodeName and is sent as group_name, not as a pro name.
        if (!TextUtils.isEmpty(proName)) {
            stringBuilder.append("&group_name=").append(com.torlanex.library.base.utils.Utils.encodeName(proName));
        }
        if (!TextUtils.isEmpty(tp)) {
            stringBuilder.append("&tp=").append(tp);
        }
        // from_msg=1 is always appended last, whatever the type.
        stringBuilder.append("&from_msg=1");
        X5WebViewActivity.actionStart(context, stringBuilder.toString());
    }

    /**
     * Formats a detail address whose path segment is the type. id, class_type, group_id and pro_id
     * come from the arguments and info, and the group name passes through Utils.encodeName. info
     * must be non-null, since its getters are called.
     */
    public static String launchMaterialDetailToUrl(GroupDiscussionInfo info, String id, String type) {
        return String.format("%s/%s/detail?id=%s&class_type=%s&group_id=%s&pro_id=%s&group_name=%s",
                "https://h5.service.example/", type, id,
                info.getClass_type(),
                info.getGroup_id(),
                info.getPro_id(),
                com.torlanex.library.base.utils.Utils.encodeName(info.getGroup_name()));
    }
}
