/*
 * Routes a tap on a home-screen function tile to the screen or web page for that tile's string
 * key. onClick runs its guards in order: double tap, login, a disabled module, then whether a
 * group exists. It clears the tile's red badge, opens three keys directly and sends every other
 * key through startBuyFunction. startBuyFunction checks payment and module authorization, stores
 * the group globally and dispatches on the key. buyFunction, handle and the three dialog methods
 * add a purchase layer: they fetch the group's service status into buyAppServerInfo, expire_day
 * and free_day, may show a reminder remembered in SPUtils, and then continue into
 * startBuyFunction.
 */
package com.dortario.listener;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.MemberManagerActivity;
import com.dortario.activity.TeamManagerActivity;
import com.dortario.activity.WeatherTablelActivity;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.activity.procloud.ProCloudActivity;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.appserver.BuyAppServerInfo;
import com.dortario.common.home.FunctionModelList;
import com.dortario.common.home.FunctionSpecialModel;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.CommentDialog;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.fragment.home.ConstanceFunction;
import com.dortario.functionmodule.ModuleType;
import com.dortario.mvvm.account.activity.OwnerAccountActivity;
import com.dortario.mvvm.account.activity.SupplierAccountActivity;
import com.dortario.mvvm.costanalyst.activity.ProjectCostAnalystActivity;
import com.dortario.mvvm.costanalyst.bean.CostAnalystBean;
import com.dortario.mvvm.invoice.activity.InvoiceManagementActivity;
import com.dortario.mvvm.labouraccount.activity.ProjectAccountActivity;
import com.dortario.mvvm.labouraccount.bean.LabourAccountBean;
import com.dortario.mvvm.payment_request.activity.PaymentRequestActivity;
import com.dortario.mvvm.personmanage.routerutil.PersonManageUtil;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.statistics.activity.CompanyTeamListSignManagerActivity;
import com.dortario.mvvm.statistics.activity.CompanyTeamSignManagerActivity;
import com.dortario.mvvm.statistics.activity.JGRecordStatisticsActivity;
import com.dortario.mvvm.statistics.activity.SignInStatisticsActivity;
import com.dortario.mvvm.unitinfo.activity.UnitInformationActivity;
import com.dortario.network.NetWorkRequest;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.dortario.util.WebToNativeUtil;
import com.dortario.util.WebViewNavUtil;
import com.dortario.util.appserver.BuyAppServerUtil;
import com.dortario.util.common.CompanyAuthInfoUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.request.CommonsHttpRequest;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.workspace.ui.labor.activity.CompanyLaborListActivity;
import com.jz.workspace.ui.labor.activity.LaborManagerActivity;
import com.jz.workspace.ui.labor.activity.LabourBusinessRuleSettingsActivity;
import com.jz.workspace.utils.ProjectStatusUtil;
import com.selrivia.bean.PreEduBean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.xutils.http.RequestParams;

/**
 * One instance serves one tile: the constructor captures the group, the tile model and the special
 * model, and every click reads them again from these fields.
 */
public class HomeProFunctionClickListener implements View.OnClickListener {
    public boolean isTopClick;
    /**
     * Tile model whose enable flag, message, key, new key, red badge count, help id, id and name
     * are read by the click path.
     */
    private FunctionModelList modelList;
    private FunctionSpecialModel functionSpecialModel;
    /**
     * Host activity, used as the context for toasts, dialogs, SharedPreferences reads and writes,
     * and every activity start.
     */
    private FragmentActivity activity;
    /**
     * Group the tile belongs to; onClick treats a null group or one with an empty group id as no
     * company, and the other methods use it without a null check.
     */
    private GroupDiscussionInfo info;
    /**
     * Days value from the purchase-status response, set in handle; the dialogs show it in their
     * text and build SharedPreferences keys from it, so a reminder shows once per day count.
     */
    private int expire_day;
    /**
     * Last response fetched by buyFunction; handle returns at once while it is null.
     */
    private BuyAppServerInfo buyAppServerInfo;
    /**
     * Free days from the same response, forwarded unchanged to every purchase-screen call.
     */
    private int free_day;
    /**
     * Appended as module_id to the help page address opened for the gn_sysm key.
     */
    private int modelId;

    /**
     * Only stores references; no request or check runs until the first click.
     */
    public HomeProFunctionClickListener(FragmentActivity FragmentActivity, GroupDiscussionInfo info, FunctionModelList modelList, FunctionSpecialModel functionSpecialModel, int modelId) {
        this.activity = FragmentActivity;
        this.info = info;
        this.modelList = modelList;
        this.functionSpecialModel = functionSpecialModel;
        this.modelId = modelId;
    }

    /**
     * The guards end the click silently or with a toast: a repeat tap, no login, a tile whose
     * enable flag is "0" (its own message is shown), then a missing group, which instead leads to
     * creating a company. With a group and a non-empty key, the red badge is cleared. Keys gn_sz,
     * gn_gfjzl and gn_sysm then open directly, and every other key goes to startBuyFunction. A
     * tile with an empty key, or a null model, does nothing once past the guards.
     */
    @Override
    public void onClick(View v) {
        // The click is handed to VdsAgent before any guard, so rejected taps reach it too.
        VdsAgent.onClick(this, v);
        // Repeat taps inside Utils' double-click window end here, before any check or request.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Without login access the click ends here.
        if (!AppPermissionDialogUtil.accessLogin(activity, 3)) {
            return;
        }
        // modelList may be null; the disabled check is then skipped, and the branches below need a
        // non-null model, so nothing opens.
        if (modelList != null && TextUtils.equals(modelList.getEnable(), "0")) {
            //模块禁用
            CommonMethod.makeNoticeLong(activity.getApplicationContext(), modelList.getMsg(), false);
            return;
        }

        // These locals shadow the fields of the same name and hold the same references.
        FragmentActivity FragmentActivity = activity;
        GroupDiscussionInfo info = this.info ;
        if (info != null && !TextUtils.isEmpty(info.getGroup_id())) {
            if (modelList != null && !TextUtils.isEmpty(modelList.getKey())) {
                // A positive badge is zeroed on the model and in GroupMessageUtil's record for
                // this group, class type and key, so both copies agree; a count of 0 or less skips
                // both writes.
                if (modelList.getRed_num() > 0) {
                    modelList.setRed_num(0);
                    GroupMessageUtil.updateMsgRedCircle(info.getGroup_id(), info.getClass_type(), modelList.getKey(), false);
                }
                String group_id = info.getGroup_id();
                String class_type = info.getClass_type();
                boolean isClosed;
                isClosed = info.getIs_closed() == 1;
                boolean equals =UclientApplication. getUid().equals(info.getCreater_uid());
                // These three keys bypass startBuyFunction, so they skip its module authorization
                // check and the global save of the group; gn_sz and gn_sysm still run the payment
                // status check themselves, while gn_gfjzl does not.
                if (modelList.getKey().equals("gn_sz")||modelList.getKey().equals("gn_gfjzl")||modelList.getKey().equals("gn_sysm")) {
                    // 设置、规范建造、使用说明直接跳转，不走购买流程
                    switch (modelList.getKey()) {
                        case "gn_sz":
                            if (!CompanyAuthInfoUtil.checkPaymentStatus(activity, info.getCompany_auth_info())) {
                                return;
                            }
                            // isClosed is true only when is_closed equals 1.
                            TeamManagerActivity.actionStart(FragmentActivity, info, isClosed, true);
                            break;
                        case "gn_gfjzl":
                            // Started with request code 1, so the result comes back to the host
                            // activity.
                            ARouter.getInstance().build("/standard/infomation/model").navigation(FragmentActivity, 1);
                            //规范建造
                            break;
                        case "gn_sysm":
                            if (!CompanyAuthInfoUtil.checkPaymentStatus(activity, info.getCompany_auth_info())) {
                                return;
                            }
                            // The constructor's modelId is the only value added to the fixed help
                            // address.
                            X5WebViewActivity.actionStart(activity, "https://m.site-work.example/help?jgb=true&module_id=" + modelId);
                            //使用说明
                            break;
                    }

                } else {
                    // Every other key, including unknown ones, goes through startBuyFunction's
                    // gates and dispatch.
                    startBuyFunction(modelList);
                }
            }
        } else {
            // Reached when info is null or its group id is empty. A separate double-click window
            // guards this branch so repeated taps do not queue several notices and create-company
            // screens.
            if (!Utils.isFastDoubleClickForNoCompany()) {//检测防止创建项目群连续请求两次
                CommonMethod.makeNoticeLong(activity, "请先创建企业", false);
                //无公司群，不可点击
                //需要跳转到创建公司
                new Handler().postDelayed(() -> ActionStartUtils.actionStartCreateCompanyGroup(activity), 2000);

            }
        }
    }

    /**
     * Picks the education screen for a project by requesting the first page of its education list
     * (pg 1, up to 20 items). The request is asynchronous, and the response chooses between two
     * ARouter routes, both of which carry the group id from info. Being private, it is reached
     * only from the gn_sjjy key.
     */
    @SuppressWarnings("deprecation")
    private void getList(String pro_id) {
        // Request params carrying the token for the education list endpoint; pro_id selects the
        // project.
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, "https://api.site-work.example/jgb-education/get-education-list");
        params.addBodyParameter("pro_id", pro_id);
        params.addBodyParameter("pg", "1");
        params.addBodyParameter("pagesize", 20);
        CommonsHttpRequest.commonRequest(activity, PreEduBean.class, false, params, true, new CommonRequestCallBack<PreEduBean>() {
            @Override
            public void onSuccess(PreEduBean bean) {
                // A null response, a null list and an empty list are treated alike and open
                // /teach/education with project, group, company and class type.
                if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
                    ARouter.getInstance().build("/teach/education")
                            .withString("pro_id", pro_id)
                            .withString("group_id", info.getGroup_id())
                            .withString("company_id", info.getBelong_company_id())
                            .withString("class_type", info.getClass_type()).navigation();
                } else {
                    // When entries exist, /teach/firststep receives only the group and project
                    // ids.
                    ARouter.getInstance().build("/teach/firststep")
                            .withString("group_id", info.getGroup_id())
                            .withString("pro_id", pro_id).navigation();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    /**
     * Public entry for the purchase-aware path. It fetches the group's service authorization for
     * its class type and group id, stores the response in buyAppServerInfo and continues in handle
     * with the caller's creatorAdmin flag and tile. Inside the callback, the parameter named info
     * is the response and hides the GroupDiscussionInfo field, which handle reads again.
     */
    public void buyFunction(boolean creatorAdmin, FunctionModelList list) {
        BuyAppServerUtil.getGroupAuthInfo(activity, info.getClass_type(), info.getGroup_id(), new CommonRequestCallBack<BuyAppServerInfo>() {
            @Override
            public void onSuccess(BuyAppServerInfo info) {
                buyAppServerInfo = info;
                handle( creatorAdmin, list);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Core dispatcher. It stops at three gates: an empty key, a failed payment status check, or a
     * module not authorized in the current context, which opens the introduction page instead.
     * Otherwise it saves the group globally, derives the shared values once and switches on the
     * tile key to one destination. The list parameter supplies the key, but several branches read
     * the modelList field for the id and name.
     */
    private void startBuyFunction(FunctionModelList list) {
        if (TextUtils.isEmpty(list.getKey())) {
            return;
        }
        if (!CompanyAuthInfoUtil.checkPaymentStatus(activity, info.getCompany_auth_info())) {
            return;
        }
        // The decision uses the tile's new key, not its key, together with whether the app is in
        // company context.
        if (ProjectStatusUtil.INSTANCE.judgeJoinUnauthorizedModular(list.getNew_key(), GlobalVariable.isCompany())) {
            //未授权的模块跳转到介绍页
            String format = "%sintroduction?id=%s&status=%s&class_type=%s&group_id=%s&group_name=%s";
            String url = String.format(format, "https://h5.site-work.example/",
                    list.getHelp_id(),
                    info.getCompany_auth_info().getStatus(),
                    "company",
                    GlobalVariable.isCompany() ? GlobalVariable.getGroupId() : GlobalVariable.getBelongCompanyId(),
                    Utils.encodeName(info.getGroup_name()));
            X5WebViewActivity.actionStart(activity, url);
            return;
        }
        // Stored globally before dispatch, even for keys that end in the unsupported notice.
        GlobalVariable.saveProjectCompanyInfo(info);

        String group_id = info.getGroup_id();
        String class_type = info.getClass_type();
        String pro_id = info.getPro_id();
        String belong_company_id;
        // For a company-class group the group is the company itself, so its own id is the company
        // id; other class types use belong_company_id, which later routes receive as company_id.
        if ("company".equals(class_type)) {
            belong_company_id = info.getGroup_id();
        } else {
            belong_company_id = info.getBelong_company_id();
        }
        // is_closed equal to 1 means closed; any other value counts as open.
        boolean isClosed = info.getIs_closed() == 1 ? true : false;
        int is_closed = info.getIs_closed();
        // can_at_all == 1 is used below as the admin-or-creator flag in many routes.
        int can_at_all = info.getCan_at_all();
        // True when the current user created the group; combined with can_at_all to grant weather
        // record permission.
        boolean equals = UclientApplication.getUid().equals(info.getCreater_uid());
        switch (list.getKey()) {
            case "gn_lwfzf": // 劳务费支付
                // Without the special model there is no address to show, so this key then does
                // nothing.
                if (functionSpecialModel != null) {
                    DialogLeftRightBtnConfirm confirm = new DialogLeftRightBtnConfirm(activity, "劳务费支付系统",
                            "全国领先的建筑劳务支付体系\n使用支付宝与银行的支付体系\n多方准确核对工天\n实现劳务工资一键实名发放\n请用电脑登录：" + functionSpecialModel.getXs_web_url(),
                            new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                                @Override
                                public void clickRightBtnCallBack() {
                                    // The right button copies the desktop address to the
                                    // clipboard; the left button is hidden by setLeftGone.
                                    Utils.setClipboardFirstContent(activity, functionSpecialModel.getXs_web_url());
                                }

                                @Override
                                public void clickLeftBtnCallBack() {
                                }
                            }).setRightBtnText("复制网址")
                            .setRightBtnTextColor(ContextCompat.getColor(activity, com.torlanex.workerimpl.R.color.white))
                            .setRightBtnSize(18)
                            .setBottomBg(activity.getDrawable(R.drawable.bg_bottom_eb4e4e_14radius))
                            .setLeftGone()
                            .setCloseIcon(true);
                    confirm.show();
                    VdsAgent.showDialog((Dialog) confirm);
                }
                break;
            case "gn_sjjy":
                getList(info.getPro_id());
                break;
            case "gn_jsb": // 记事本
                // Navigation happens only inside the callback given to checkGolangToken, after
                // that token check; the callback returns null as its result.
                CommonCallServiceRepository.checkGolangToken(group_id, class_type, activity, () -> {
                    ARouter.getInstance().build("/notebook/list").navigation();return null;});
                break;
            case "gn_grqd"://公司和项目，均为个人签到
                ARouter.getInstance().build("/signin/pro_sign_list").withSerializable("group_info", WebToNativeUtil.getSignBaseBean(info)).navigation();
                break;
            case "gn_qyb"://天气记录表
                // Passes the report flag (is_report == 1), edit permission for the creator or a
                // can_at_all admin, the closed state, and the tile id from the modelList field.
                WeatherTablelActivity.actionStart(activity, group_id, class_type, info.getAll_pro_name(),
                        info.getIs_report() == 1, equals || can_at_all == 1, isClosed, modelList.getId());
                break;

            case "gn_zzjg"://组织机构
            case "gn_cygl":// 人员管理（成员管理）
                // Company groups open person management; every other class type opens member
                // management with the closed, admin and creator flags.
                if ("company".equals(class_type)) {
                    PersonManageUtil.jumpToPersonManage(activity, group_id,class_type);
                } else {
                    MemberManagerActivity.actionStart(activity, group_id, class_type, isClosed, info.can_at_all == 1, equals);
                }
                break;

            case "gn_lwpj": // 劳务评价
                ARouter.getInstance().build("/labor/evaluate")
                        .withString("pro_id", pro_id)
                        .withString("group_id", group_id)
                        .withBoolean("is_admin_or_creator", can_at_all == 1)
                        .navigation();
                break;

            case "gn_xc"://相册
                ActionStartUtils.actionStartPhotoAlbum(activity, group_id, info.getGroup_name(), class_type, can_at_all);
                break;

            case "gn_dhb": //电话簿
                ActionStartUtils.actionStartTelephoneBook(activity, group_id, class_type, can_at_all);
                break;

            case "gn_rw":// 项目->项目首页（工作台）->任务
                // Task, notice, security, quality, journal and inspect share this launcher; they
                // differ only in ModuleType, and each passes the tile id from the modelList field.
                ActionStartUtils.actionStartFunctionModule(activity, info, ModuleType.TASK, modelList.getId());
                break;

            case "gn_hy":  //会议
                // is_closed is passed as the raw int to the conference address builder.
                X5WebViewActivity.actionStart(activity, NetWorkRequest.getConferenceUrl(class_type, group_id, is_closed, info.getGroup_name()));
                break;

            case "gn_tz": //通知
                ActionStartUtils.actionStartFunctionModule(activity, info, ModuleType.NOTICE, modelList.getId());
                break;

            case "gn_sp": // 审批
                X5WebViewActivity.actionStart(activity, NetWorkRequest.getApproveUrl(class_type, group_id, info.getGroup_name()));
                break;

            case "gn_aq"://安全
                ActionStartUtils.actionStartFunctionModule(activity, info, ModuleType.SECURITY, modelList.getId());
                break;

            case "gn_zl": //质量
                ActionStartUtils.actionStartFunctionModule(activity, info, ModuleType.QUALITY, modelList.getId());
                break;

            case "gn_gzrz": //工作日志
                ActionStartUtils.actionStartFunctionModule(activity, info, ModuleType.JOURNAL, modelList.getId());
                break;

            case "gn_yp": // 云盘
                ProCloudActivity.actionStart(activity, group_id, class_type, info.getGroup_name(), "0", isClosed);
                break;

            case "gn_jc"://检查
                ActionStartUtils.actionStartFunctionModule(activity, info, ModuleType.INSPECT, modelList.getId());
                break;

            case "gn_htgl": //合同管理
                ARouter.getInstance().build("/mvvm/contract/contract_list").navigation();
                break;

            case "gn_lwbz"://劳务班组
                ARouter.getInstance().build("/labor/group")
                        .withString("pro_id", pro_id)
                        .withString("group_id", group_id)
                        .withString("company_id", belong_company_id)
                        .withBoolean("is_admin_or_creator", can_at_all == 1)
                        .navigation();
                break;
            case "gn_bzgl":
            case "gn_new_lwbz":
                // Both keys open the same labor manager with a bundle built from the group and the
                // admin flag.
                LaborManagerActivity.start(new GroupIdBean(info).createBundleInner(), can_at_all == 1);
                break;
            case "gn_lwtz":// 劳务台账
                // Only "company" and "team" are handled; other class types get no navigation for
                // this key.
                if (TextUtils.equals("company", class_type)) {
                    ARouter.getInstance().build("/mvvm/labour/activity/labour_account_activity").withString("BEAN", class_type)
                            .withString("BEAN1", group_id)
                            .navigation();
                } else if (TextUtils.equals("team", class_type)) {
                    LabourAccountBean labAccBean = new LabourAccountBean();
                    labAccBean.setClass_type(class_type);
                    labAccBean.setGroup_id(group_id);
                    ProjectAccountActivity.start(labAccBean);
                }
                break;

            case "gn_jfzk": // 甲方账款
                OwnerAccountActivity.startAction(activity, group_id, class_type, 1);
                break;

            case "gn_gyszk": // 供应商账款
                SupplierAccountActivity.startAction(activity, group_id, class_type, 2);
                break;

            case "gn_smdjn": // 实名登记
                ARouter.getInstance().build("/mvvm/labour_realname/registration_page")
                        .withString("class_type", class_type)
                        .withString("group_id", group_id)
                        .withString("pro_id", pro_id)
                        .withString("company_id", belong_company_id)
                        .withString("group_name",info.getGroup_name())
                        .navigation();
                break;

            case "gn_smtjn": // 实名统计
                ARouter.getInstance().build("/mvvm/labour_realname/statistics_page")
                        .withString("class_type", class_type)
                        .withString("group_id", group_id)
                        .withString("company_id", belong_company_id)
                        .withString("group_name",info.getGroup_name())
                        .navigation();
                break;

            case "gn_lwryxydak": // 人员诚信档案页
                // A null model falls back to an empty title.
                ActionStartUtils.actionStartLaborCreditRecordActivity(activity, modelList != null ? modelList.getName() : "");
                break;
            case "gn_new_lwryxydak":
                CompanyLaborListActivity.start(new GroupIdBean(info).createBundleInner());
                break;
            case "gn_kqzkqqd"://出勤统计
                // laborGroup groups start sign statistics with "2", all other class types with
                // "1".
                if (info.getClass_type().equals("laborGroup")){
                    ConstanceFunction.startSign("2");
                }else {
                    ConstanceFunction.startSign("1");
                }
                break;

            case "gn_kqqd"://班组/项目-考勤
                ARouter.getInstance().build("/signin_client/attendance_sign").withSerializable("BEAN", WebToNativeUtil.getSignBaseBean(info)).navigation();
                break;

            case "gn_clgl": // 材料管理--材料（三方）
                ARouter.getInstance().build("/material/manager").withSerializable("group_info", info).navigation();
                break;
            case "gn_wgw": // 微官网
                // Only the group name is encoded; the group id and class type are appended raw.
                X5WebViewActivity.actionStart(activity, "https://m.site-work.example/jgjview/mini-websit?group_name=" + com.torlanex.library.base.utils.Utils.encodeName(info.getGroup_name()) + "&group_id=" + group_id + "&class_type=" + class_type);
                break;

            case "gn_sbgl": // 设备管理
                // close carries the raw is_closed int.
                X5WebViewActivity.actionStart(activity, "https://h5.site-work.example/equipment?group_id=" + group_id + "&class_type=" + class_type + "&close=" + is_closed);
                break;

            case "gn_jiangc": // 奖惩
                // Query string for the bonus page; only the group name is encoded, and pro_id is
                // also passed as a separate argument to the web activity.
                String bonusParams = "group_id=" + group_id + "&class_type=" + class_type + "&group_name=" + com.torlanex.library.base.utils.Utils.encodeName(info.group_name)
                        + "&pro_id=" + pro_id + "&belong_company_id=" + belong_company_id;
                X5WebViewActivity.actionStart(activity, "https://h5.site-work.example/my/bonus?" + bonusParams, pro_id);
                break;

            case "gn_jg": // 记工
                // Role for the record calendar: can_at_all 1 gives 1; can_at_all 0 gives 2 when
                // the user has recorder labour groups and 3 when that list is null or empty; any
                // other value gives 0. For example, can_at_all 0 with one recorder group yields
                // role 2.
                CommonCallServiceRepository.checkGolangToken(group_id, class_type, activity, () -> {
                    List<String> value = info.getRecorder_labour_group();
                    int role;
                    if (can_at_all == 1) {
                        role = 1;
                    } else if (can_at_all == 0) {
                        role = value != null && !value.isEmpty() ? 2 : 3;
                    } else {
                        role = 0;
                    }
                    ARouter.getInstance().build("/account/calendar/home")
                            .withString("pid", pro_id)
                            .withString("group_id", group_id)
                            .withString("company_id", belong_company_id)
                            .withString("pro_name", info.getPro_name())
                            .withString("group_name", info.getGroup_name())
                            .withString("classType", class_type)
                            .withString("USERNAME", info.getReal_name())
                            .withInt("role", role)
                            .withBoolean("is_admin_or_creator", can_at_all == 1)
                            .withSerializable("array", (Serializable) info.getRecorder_labour_group())
                            .navigation(activity, 1);return null;});
                break;
            case "gn_new_jxfp":
                // The funds-management keys share one helper and differ only in the web path, some
                // of which carry their own query part such as class=1 or accountType.
                WebViewNavUtil.navigationToFundManagement(activity,"fundsManagement/invoice",class_type,group_id,pro_id,info.getGroup_name());
                break;
            case "gn_new_cnfk":
                WebViewNavUtil.navigationToFundManagement(activity,"fundsManagement/tellerPayment",class_type,group_id,pro_id,info.getGroup_name());
                break;
            case "gn_new_zcjs":
                WebViewNavUtil.navigationToFundManagement(activity,"fundsManagement/settlement?class=1",class_type,group_id,pro_id,info.getGroup_name());
                break;
            case "gn_new_srjs":
                WebViewNavUtil.navigationToFundManagement(activity,"fundsManagement/settlement?class=2",class_type,group_id,pro_id,info.getGroup_name());
                break;
            case "gn_new_htgl":
                WebViewNavUtil.navigationToFundManagement(activity,"fundsManagement/contract",class_type,group_id,pro_id,info.getGroup_name());
                break;
            case "gn_new_cnsk":
                WebViewNavUtil.navigationToFundManagement(activity,"fundsManagement/tellerCollection",class_type,group_id,pro_id,info.getGroup_name());
                break;
            case "gn_new_ysgl":
                // A team opens its own budget detail, with its group id as projectId; any other
                // class type opens the budget list.
                if (Objects.equals(class_type, "team")) {
                    WebViewNavUtil.navigationToFundManagement(activity,String.format("fundsManagement/projectBudget/projectBudgetDetail?projectId=%s",group_id),class_type,group_id,pro_id,info.getGroup_name());
                } else {
                    WebViewNavUtil.navigationToFundManagement(activity,"fundsManagement/projectBudget",class_type,group_id,pro_id,info.getGroup_name());
                }
                break;
            case "gn_ysgl": // 预算管理
                ARouter.getInstance().build("/mvvm/cost_budget/cost_budget_of_company")
                        .withString("key_class_type", class_type)
                        .withString("key_group_id", group_id)
                        .navigation();
                break;
            case "gn_new_szmx":
                WebViewNavUtil.navigationToFundManagement(activity,"fundsManagement/incomeExpenditureDetail",class_type,group_id,pro_id,info.getGroup_name());
                break;
            case "gn_new_jfzk":
                WebViewNavUtil.navigationToFundManagement(activity,"fundsManagement/partyAAndSupplierAccounts?accountType=partA",class_type,group_id,pro_id,info.getGroup_name());
                break;
            case "gn_new_gyszk":
                WebViewNavUtil.navigationToFundManagement(activity,"fundsManagement/partyAAndSupplierAccounts?accountType=supplier",class_type,group_id,pro_id,info.getGroup_name());
                break;
            case "gn_qdtj":// 签到统计
                SignInStatisticsActivity.start(activity, class_type, group_id, pro_id);
                break;
            case "gn_jgtj"://班组记工汇总
                JGRecordStatisticsActivity.start(activity
                        , class_type, group_id);
                break;
            case "gn_xmqdgl"://班组下项目签到管理
                CompanyTeamListSignManagerActivity.start(activity, class_type, group_id);
                break;
            case "gn_qdgl":
            case "gn_qyqdgl":
                CompanyTeamSignManagerActivity.start(activity, class_type, group_id);
                break;
            case "gn_lwsm": // 删减名单
                // Opens the deletion list for the project; the second argument is null and the
                // admin flag comes from can_at_all.
                ActionStartUtils.actionStartDeleteAccountMember(activity, pro_id, null, can_at_all == 1, 1);
                break;

            case "gn_xmys": // 项目预算
                // The same class type and group id fill both the page-owner keys and the project
                // keys.
                ARouter.getInstance().build("/mvvm/cost_budget/cost_budget_of_project")
                        .withString("key_class_type_of_page_owner", class_type)
                        .withString("key_group_id_of_page_owner", group_id)
                        .withString("key_class_type_of_project", class_type)
                        .withString("key_group_id_of_project", group_id)
                        .navigation();
                break;

            case "gn_jdgl": //进度管理
                ActionStartUtils.actionStartScheduleManageListActivity(activity);
                break;
            case "gn_fpgl": //发票管理
                InvoiceManagementActivity.startAction(group_id, class_type);
                break;
            case "gn_xmsk": // 项目收款
                ARouter.getInstance().build("/mvvm/receive_payment/record").navigation();
                break;
            case "gn_fksq": //申请付款
                PaymentRequestActivity.startAction(activity, group_id, class_type);
                break;
            case "gn_fkjh": // 付款计划
                // Payment and collection plans share one page, told apart only by planType.
                X5WebViewActivity.actionStart(activity, "https://h5.site-work.example/receivePayment?&class_type=" + class_type + "&company_id=" + belong_company_id + "&group_id=" + group_id + "&group_name=" + com.torlanex.library.base.utils.Utils.encodeName(info.getGroup_name()) + "&planType=payment");
                break;
            case "gn_skjh": // 收款计划
                X5WebViewActivity.actionStart(activity, "https://h5.site-work.example/receivePayment?&class_type=" + class_type + "&company_id=" + belong_company_id + "&group_id=" + group_id + "&group_name=" + com.torlanex.library.base.utils.Utils.encodeName(info.getGroup_name()) + "&planType=collection");
                break;
            case "gn_xmzc": // 记收支, 调用原生收支页
                ActionStartUtils.actionStartToExpenditure(activity, class_type, group_id);
                break;
            case "gn_hzdw": // 单位信息
                UnitInformationActivity.start(activity, class_type, group_id);
                break;
            case "gn_clcg"://采购管理
                ActionStartUtils.actionStartMaterialPurchaseListActivity(activity);
                break;
            case "gn_cbfx":// 成本分析
                // Same class-type split as gn_lwtz: company through a route, team through
                // ProjectCostAnalystActivity, and no navigation for other class types.
                if (TextUtils.equals("company", class_type)) {
                    ARouter.getInstance().build("/mvvm/cost/activity/cost_analyst_activity")
                            .withString("BEAN", class_type)
                            .withString("BEAN1", group_id)
                            .navigation();
                } else if (TextUtils.equals("team", class_type)) {
                    CostAnalystBean costAnalystBean = new CostAnalystBean();
                    costAnalystBean.setClass_type(class_type);
                    costAnalystBean.setGroup_id(group_id);
                    ProjectCostAnalystActivity.start(costAnalystBean);
                }
                break;
            case "gn_bgqz":
                ARouter.getInstance().build("/mvvm/changevisa/change_visa")
                        .withString("class_type", class_type)
                        .withString("group_id",group_id)
                        .navigation();
                break;
            case "gn_ywgzsz":
                LabourBusinessRuleSettingsActivity.start(new GroupIdBean(info).createBundleInner());
                break;
            // Java matches case labels wherever they stand, so the material keys written after
            // default still reach their own branches; only keys with no label show the unavailable
            // notice.
            default:
                CommonMethod.makeNoticeLong(activity.getApplicationContext(), "当前功能暂时无法使用～", false);
                break;

            //  物资相关模块跳转到 h5 页面
            case "gn_cgjh": // 采购计划
                // Each material key is passed unchanged as the module name to the shared H5
                // helper.
                WebViewNavUtil.INSTANCE.navigationToMaterialH5(activity, "gn_cgjh", class_type, group_id, info.getGroup_name(), pro_id);
                break;
            case "gn_cgdd": // 采购订单
                WebViewNavUtil.INSTANCE.navigationToMaterialH5(activity, "gn_cgdd", class_type, group_id, info.getGroup_name(), pro_id);
                break;
            case "gn_rkmk": // 入库模块
                WebViewNavUtil.INSTANCE.navigationToMaterialH5(activity, "gn_rkmk", class_type, group_id, info.getGroup_name(), pro_id);
                break;
            case "gn_ckmk": // 出库模块
                WebViewNavUtil.INSTANCE.navigationToMaterialH5(activity, "gn_ckmk", class_type, group_id, info.getGroup_name(), pro_id);
                break;
            case "gn_xyjh": // 需用计划
                WebViewNavUtil.INSTANCE.navigationToMaterialH5(activity, "gn_xyjh", class_type, group_id, info.getGroup_name(), pro_id);
                break;
            case "gn_bwjh": // 补物计划
                WebViewNavUtil.INSTANCE.navigationToMaterialH5(activity, "gn_bwjh", class_type, group_id, info.getGroup_name(), pro_id);
                break;
            case "gn_zljh": // 租赁计划
                WebViewNavUtil.INSTANCE.navigationToMaterialH5(activity, "gn_zljh", class_type, group_id, info.getGroup_name(), pro_id);
                break;
            case "gn_kcmk": // 库存模块
                WebViewNavUtil.INSTANCE.navigationToMaterialH5(activity, "gn_kcmk", class_type, group_id, info.getGroup_name(), pro_id);
                break;
            case "gn_wz_cate": // 物资分类
                WebViewNavUtil.INSTANCE.navigationToMaterialH5(activity, "gn_wz_cate", class_type, group_id, info.getGroup_name(), pro_id);
                break;
            case "gn_wzlb": // 物资列表
                WebViewNavUtil.INSTANCE.navigationToMaterialH5(activity, "gn_wzlb", class_type, group_id, info.getGroup_name(), pro_id);
                break;
        }
    }

    /**
     * Turns the stored status into a reminder or a purchase screen before opening the module.
     * Status 1 or 3: admins go to purchase, others see the expired dialog. Status 0: non-admins go
     * on; admins see the first-click dialog above 5 days, the free-ending dialog at exactly 5 or
     * 1, and otherwise go on. Status 2: admins at 15 or 1 days see the ending dialog; everyone
     * else goes on. Other statuses do nothing. For example, status 0 with an admin and expire_day
     * 3 opens the module directly.
     */
    private void handle(boolean creatorAdmin, FunctionModelList modelList) {
        if (buyAppServerInfo == null) {
            return;
        }
        int status = buyAppServerInfo.getStatus();
        // expire_day and free_day are cached in fields because the dialogs build their text and
        // SharedPreferences keys from them.
        expire_day = buyAppServerInfo.getExpire_day();
        free_day = buyAppServerInfo.getFree_day();
        switch (status) {
            case 3:
            case 1://已过期
                if (creatorAdmin) {
                    // The current status is forwarded to the purchase screen together with the
                    // free days.
                    BuyAppServerUtil.getBuyAppServerInfo(activity, 1, free_day, status, info.getGroup_name(),
                            info.getClass_type(), info.getGroup_id(), null);
                } else {
                    timeOver();
                }
                break;
            case 0://无记录
                if (!creatorAdmin) {
                    startBuyFunction(modelList);
                } else {
                    if (expire_day > 5) {
                        freeFirstClickDialog(modelList);
                    } else if (expire_day == 5 || expire_day == 1) {
                        freeTimeSoonOver(modelList);
                    } else {
                        startBuyFunction(modelList);
                    }
                }
                break;
            case 2://免费或收费显示日期
                if (!creatorAdmin) {
                    startBuyFunction(modelList);
                } else {
                    if (expire_day == 15 || expire_day == 1) {
                        timeSoonOver(modelList);
                    } else {
                        startBuyFunction(modelList);
                    }
                }
                break;
        }
    }

    /**
     * Single-button notice telling a non-admin that the group's time has expired and to ask the
     * creator or an admin; the group name inside the message is drawn in red. The module does not
     * open.
     */
    private void timeOver() {
        CommentDialog commentDialog = new CommentDialog.Builder(activity)
                .setSingleButton(true)
                .setCloseable(true)
                .setTipsVisibility(false)
                .setContentText(Utils.setSelectedFontChangeColor(info.getGroup_name() + "使用时间已到期，如需继续使用，请联系项目创建者或管理员购买", info.getGroup_name(), Color.parseColor("#eb4e4e")))
                .setContentGravity(Gravity.CENTER).setClickDismiss(true).setSingleDivVisibility(true)
                .setSingleButtonTextColor(com.torlanex.useri.R.color.scaffold_primary)
                .setSingleButtonText("我知道了")
                .addDrawableShapeListener((layout, drawableConstraintLayout, shape) -> {
                    // The dialog's shape background is filled white through the shape listener.
                    shape.setSolid(activity.getResources().getColor(com.torlanex.workerimpl.R.color.white));
                }).build();
        commentDialog.show();
        VdsAgent.showDialog((Dialog) commentDialog);
    }

    /**
     * Reminder shown once per group and day count. Its flag key is group id + "timeSoonOver" +
     * expire_day in the "jlongg" store. For group g1, the 15-day mark uses g1timeSoonOver15 and
     * the 1-day mark uses g1timeSoonOver1, so each threshold warns once. Once the flag is set, the
     * module opens directly.
     */
    private void timeSoonOver(FunctionModelList modelList) {
        if (!(boolean) SPUtils.get(activity, info.getGroup_id() + "timeSoonOver" + expire_day, false, "jlongg")) {
            CommentDialog commentDialog = new CommentDialog.Builder(activity)
                    .setSingleButton(false)
                    .setCloseable(true)
                    .setTipsVisibility(false)
                    .setContentText(Utils.setSelectedFontChangeColor(info.getGroup_name() + "\n" + expire_day + "天后即将到期\n如需继续使用请立即购买项目", info.getGroup_name(), Color.parseColor("#eb4e4e")))
                    .setContentGravity(Gravity.CENTER).setClickDismiss(true)
                    .setLeftText("暂不购买")
                    .setRightText("立即购买")
                    .setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary).build();
            commentDialog.show();
            VdsAgent.showDialog((Dialog) commentDialog);
            commentDialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
                @Override
                public void onLeftButtonClick(View v) {
                    // Declining the purchase still opens the module.
                    startBuyFunction(modelList);
                }

                @Override
                public void onRightButtonClick(View v) {
                    // Buying starts the purchase screen with status 0 rather than the stored
                    // status.
                    BuyAppServerUtil.getBuyAppServerInfo(activity, 1, free_day, 0, info.getGroup_name(),
                            info.getClass_type(), info.getGroup_id(), null);
                }
            });
            // The flag is written as soon as the dialog is shown, whichever button is pressed
            // afterwards.
            SPUtils.put(activity, info.getGroup_id() + "timeSoonOver" + expire_day, true, "jlongg");
        } else {
            startBuyFunction(modelList);
        }
    }

    /**
     * Free-trial announcement shown once per group. Unlike the other reminders, its flag key has
     * no day count and uses SPUtils' default store, so it appears once even as expire_day changes.
     * The free-day phrase is highlighted in red. The click that shows it does not open the module;
     * later clicks go straight to startBuyFunction.
     */
    private void freeFirstClickDialog(FunctionModelList modelList) {
        if (!(boolean) SPUtils.get(activity, info.getGroup_id() + "freeFirstClickDialog", false)) {
            CommentDialog commentDialog1 = new CommentDialog.Builder(activity)
                    .setTitleText("建盘最新版本上线啦！")
                    .setCloseable(true)
                    .setSingleButton(false)
                    .setContentVisibility(false)
                    .setTipsText(Utils.setSelectedFontChangeColor("本次发版更新了劳务管理、劳务实名、项目管理等方面的功能，现平台赠送" + expire_day + "天的免费使用时间，赶快去试试吧～", expire_day + "天的免费使用时间", Color.parseColor("#EB4E4E")))
                    .setLeftText("立即购买")
                    .setRightText("我知道了")
                    .setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary).build();
            commentDialog1.show();
            VdsAgent.showDialog((Dialog) commentDialog1);
            commentDialog1.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
                @Override
                public void onLeftButtonClick(View v) {
                    // In this dialog the left button is the one that buys.
                    BuyAppServerUtil.getBuyAppServerInfo(activity, 1, free_day, 0, info.getGroup_name(),
                            info.getClass_type(), info.getGroup_id(), null);
                }

                @Override
                public void onRightButtonClick(View v) {
                }
            });
            // Written right after showing, so this announcement never repeats for the group.
            SPUtils.put(activity, info.getGroup_id() + "freeFirstClickDialog", true);
        } else {
            startBuyFunction(modelList);
        }
    }

    /**
     * Free-trial ending reminder for the 5-day and 1-day marks, flagged like timeSoonOver but
     * under the "freeTimeSoonOver" key prefix, so the two reminders never suppress each other.
     */
    private void freeTimeSoonOver(FunctionModelList modelList) {
        if (!(boolean) SPUtils.get(activity, info.getGroup_id() + "freeTimeSoonOver" + expire_day, false, "jlongg")) {
            CommentDialog commentDialog = new CommentDialog.Builder(activity)
                    .setSingleButton(false)
                    .setCloseable(true)
                    .setTipsVisibility(false)
                    .setContentText(Utils.setSelectedFontChangeColor(info.getGroup_name() + "\n" + expire_day + "天后免费使用时间即将到期\n如需继续使用请立即购买项目", info.getGroup_name(), Color.parseColor("#eb4e4e")))
                    .setContentGravity(Gravity.CENTER).setClickDismiss(true)
                    .setLeftText("暂不购买")
                    .setRightText("立即购买")
                    .setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary).build();
            commentDialog.show();
            VdsAgent.showDialog((Dialog) commentDialog);
            commentDialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
                @Override
                public void onLeftButtonClick(View v) {
                    // Declining opens the module as usual.
                    startBuyFunction(modelList);
                }

                @Override
                public void onRightButtonClick(View v) {
                    // Buying opens the purchase screen with status 0.
                    BuyAppServerUtil.getBuyAppServerInfo(activity, 1, free_day, 0, info.getGroup_name(),
                            info.getClass_type(), info.getGroup_id(), null);
                }
            });
            // Set once the dialog is shown, so the same day count is not announced again for this
            // group.
            SPUtils.put(activity, info.getGroup_id() + "freeTimeSoonOver" + expire_day, true, "jlongg");
        } else {
            startBuyFunction(modelList);
        }
    }

}
