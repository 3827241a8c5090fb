/*
 * Classifies work-message type strings into list item view codes and turns a tap on a message into
 * the matching action: a native detail screen, a web page, a router destination, a phone call, or
 * closing the current screen with a result code. getItemViewType decides how an item is shown, and
 * the onItemClick family decides what a tap does; both switch on the same msg_type strings, so a
 * new type usually needs a case in each. Web targets go through checkUrlFrom, which adds the
 * current group and company from GlobalVariable as query parameters. When a message's group cannot
 * be found, compatibleNotFound refreshes data, throttled by one static timestamp shared across
 * calls.
 */
package com.dortario.mvvm.work_msg.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.WorkMessageSyncDetailActivity;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.activity.log.LogDetailActivity;
import com.dortario.activity.pay.ConfirmCloudOrderNewActivity;
import com.dortario.activity.task.TaskDetailActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MessageBean;
import com.dortario.common.MessageExtend;
import com.dortario.common.appserver.BuyAppServerInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.message.ActivityNoticeDetailActivity;
import com.dortario.message.ActivityQualityAndSafeDetailActivity;
import com.dortario.msg.NewMsgActivity;
import com.dortario.mvvm.payment_request.activity.PaymentRequestDetailActivity;
import com.dortario.mvvm.plan_schedule.activity.ScheduleDetailActivity;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.WebViewNavUtil;
import com.dortario.util.appserver.BuyAppServerUtil;
import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.scaffold.KteKt;
import com.torlanex.scaffold.popup.toast.PowerfulToast;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.BuglyUtils;
import com.jz.common.utils.CallPhoneUtil;
import com.jz.workspace.bean.WorkSpaceGroupIdBean;
import com.jz.workspace.utils.ProjectStatusUtil;

public class WorkMessageUtils {

    /**
     * Item view type codes returned by getItemViewType; list code can switch on these to pick a
     * layout for each message.
     */
    public static final int NORMAL_WORK_MESSAGE = 0;
    public static final int GROUP_STATE_CHANGE_MESSAGE = 1;
    public static final int CLOUD_WORK_MESSAGE = 2;
    public static final int SYNC_WORK_MESSAGE = 3; // 协同
    public static final int WORK_REPLY = 4;// 工作消息回复
    public static final int UN_KNOW_MESSAGE_TYPE = 5; // 未知消息
    public static final int APPROVAL_MESSAGE_NEW = 6; // 升级审批中心后的消息
    public static final int MESSAGE_DISCOUNT_TYPE = 10;
    public static final int MESSAGE_JGB_PARTNER_TYPE = 11;

    /**
     * 获取item的类型
     */
    public static int getItemViewType(MessageBean bean) {
        // A null bean or a null type cannot be classified, so both fall into the unknown bucket
        // instead of reaching the switch, which would throw on a null string.
        if (bean == null || bean.getMsg_type() == null) {
            return WorkMessageUtils.UN_KNOW_MESSAGE_TYPE;
        }
        // Matching is exact and case-sensitive, so "Notice" or "reply-log" land in default. Some
        // types handled on tap, such as "activity" and "project", have no case here and so also
        // map to UN_KNOW_MESSAGE_TYPE.
        switch (bean.getMsg_type()) {
            // qualityReplay(质量回复)   safeReplay(安全回复)  noticeReply(通知回复)  aboutReplay(事务回复)
            case "reply_quality":
            case "reply_safe":
            case "reply_notice":
            case "reply_log":
            case "reply_task":
            case "reply_inspect":
            case "reply_meeting":
                return WORK_REPLY;
            case "quality":
            case "safe":
            case "notice":
            case "log":
            case "task":
            case "approval":
            case "func_approval": // 函数审批类型
            case "inspect":  // 巡检 现场考核
            case "meeting":
            case "rewardPunManage": // 项目积分消息
            case "payment_record":
            case "schedule_notice": // 进度通知
            //物资管理消息
            case "purchase_plan":
            case "purchase_order":
            case "total_plan":
            case "part_plan":
                case "need_plan":
            case "inventory":
            case "reservoir":
            case "purchase_alert":
            case "stock_alert":
            // 物资管理
            case "goods-total-plan":
            case "goods-part-plan":
            case "goods-use-plan":
            case "goods-purchase-order":
            case "goods-purchase-plan":
            case "goods-stock-input":
            case "goods-stock-output":
            case "edit-stock-alert":
            case "edit-purchase-alert":
                // 技工宝合作方消息
            case "partner_audit":
            case "partner_audit_false":
            case "partner_audit_true":
            case "partner_friend_view":
            case "partner_order_finish":
            case "partner_withdraw_cash_fail":
            case "partner_withdraw_cash_success":
            case "partner_code_changed":
            case "partner_account_deleted":
                // 审批中心消息
            case "msg_approval_remind":
            case "msg_goods_total_plan_remind":
            case "msg_payment_comment_remind":
            case "msg_goods_use_plan_remind":
            case "msg_goods_purchase_order_remind":
            case "msg_goods_purchase_plan_remind":
            case "msg_goods_stock_input_remind":
            case "msg_goods_stock_output_remind":
            case "finance-contract":
            case "finance-contract-change":
            case "finance-settlement":
            case "finance-settlement-income":
            case "finance-payment-apply":
            case "finance-payment-management":
            // 技工宝合作方邀请解除绑定
            case "jgb_invite_unbind":
                // Every label from "quality" down to "jgb_invite_unbind" falls through to this
                // single return; the section comments only group them and do not change the
                // result.
                return WorkMessageUtils.NORMAL_WORK_MESSAGE;
            case "remove": // 移除
            case "close":  // 关闭
            case "join":   // 加入
            case "reopen": // 重新打开
            case "switchgroup": // 切换群组
            case "dismissGroup": // 解散群组
            case "friend":
            case "recommend_record":
            case "cancel_recorder":     // 取消记录
            case "pc_online":
            case "group_auth_expire": // 群空间过期
            case "material_early_warning":
            case "cloud_disk":
                // Group lifecycle, friend and system notices share one view type even though
                // onItemClick handles only some of them.
                return WorkMessageUtils.GROUP_STATE_CHANGE_MESSAGE;
            case "oss":
                return WorkMessageUtils.CLOUD_WORK_MESSAGE;
            case "demandSyncProject": // 工作台消息列表 项目协同
            case "agreeSyncProject":
            case "refuseSyncProject":
            case "demandSyncBill":   // 工作台消息列表 单据协同
            case "syncBillToYou":
            case "agreeSyncBill":
            case "refuseSyncBill":
            case "cancellSyncProject": // 取消协同
            case "cancellSyncBill":  // 工作台消息列表 单据协同 取消协同
                return WorkMessageUtils.SYNC_WORK_MESSAGE;
            case "saleText":
                return MESSAGE_DISCOUNT_TYPE;
            case "JgbPartnerText":
            case "join_partner_notice":
                return MESSAGE_JGB_PARTNER_TYPE;
            default:
                return WorkMessageUtils.UN_KNOW_MESSAGE_TYPE;
        }
    }

    /**
     * 获取群组信息
     */
    public static GroupDiscussionInfo getGroupInfo(String groupId, String classType) {
        // Callers treat a null result as the group being unavailable and then either show a "not
        // supported" toast or call compatibleNotFound.
        return GroupMessageUtil.getLocalSingleGroupChatInfo(groupId, classType, false);
    }

    /**
     * Time in milliseconds of the last call to compatibleNotFound from the chat list, shared by
     * all callers; 0 means none yet, so the first reload always happens.
     */
    private static long lastLoadErrorMsgList = 0;


    /**
     * Handles tap types that open web pages or dial numbers. Returns false only for a null bean, a
     * null context or a finishing activity; otherwise it returns true even when no branch matched,
     * so true means "examined", not "opened".
     */
    public static boolean onItemClickActivityMessage(FragmentActivity context, MessageBean bean) {
        if (bean == null || context == null || context.isFinishing()) {
            return false;
        }
        if ("activity".equals(bean.getMsg_type()) && !TextUtils.isEmpty(bean.getUrl())) {
            // Relative urls are resolved against the app web host, and "from=2" plus the group and
            // company parameters are added by checkUrl.
            String url = checkUrl("https://app-web.example/", bean.getUrl());
            X5WebViewActivity.actionStart(context, url, true);

        } else if ("join_partner_notice".equals(bean.getMsg_type()) && !TextUtils.isEmpty(bean.getUrl())) {
                // join_partner_notice with a non-empty bean url stops here; the later branch sees
                // that type only when the bean url is empty and reads the extend instead.
                String url = checkUrl("https://partner-web.example/", bean.getUrl());
                X5WebViewActivity.actionStart(context, url);
        } else if ("saleText".equals(bean.getMsg_type())) {
            MessageExtend messageExtend = bean.getExtend();
            if (messageExtend != null && !TextUtils.isEmpty(messageExtend.getUrl())) {
                // For sale messages the link sits in the extend, not on the bean; if the extend or
                // its url is missing the tap does nothing.
                String url = checkUrl("https://partner-web.example/", messageExtend.getUrl());
                X5WebViewActivity.actionStart(context, url);
            }
        } else if ("JgbPartnerText".equals(bean.getMsg_type()) || "join_partner_notice".equals(bean.getMsg_type())) {
            MessageExtend messageExtend = bean.getExtend();
            if (messageExtend != null && TextUtils.equals(messageExtend.getUrl_type(), "marketing-telephone")) {
                String customerServiceTelephone = CommonCallServiceRepository.getLocalBaseSysConfigBean().getJgb_marketing_service_telephone();
                // The config may hold no number for this line; in that case the tap silently does
                // nothing.
                if (customerServiceTelephone != null && !TextUtils.isEmpty(customerServiceTelephone)) {
                    CallPhoneUtil.callPhone(context, customerServiceTelephone);
                }
            } else if (messageExtend != null && TextUtils.equals(messageExtend.getUrl_type(), "customer-telephone")) {
                    String customerServiceTelephone = CommonCallServiceRepository.getLocalBaseSysConfigBean().getJgb_customer_service_hotline();
                    if (customerServiceTelephone != null && !TextUtils.isEmpty(customerServiceTelephone)) {
                        CallPhoneUtil.callPhone(context, customerServiceTelephone);
                    }

            } else if (messageExtend != null && TextUtils.equals(messageExtend.getUrl_type(), "user-telephone")) {
                String telephone = messageExtend.getTelephone();
                if (telephone != null && !TextUtils.isEmpty(telephone)) {
                    CallPhoneUtil.callPhone(context, telephone);
                }
            } else if (messageExtend != null && !TextUtils.isEmpty(messageExtend.getUrl())) {
                String url = checkUrl("https://partner-web.example/", messageExtend.getUrl());
                X5WebViewActivity.actionStart(context, url);
            }
        }
        return true;
    }

    /**
     * Shorthand for checkUrlFrom that always tags the link with from=2.
     */
    private static String checkUrl(String host, String url) {
        return checkUrlFrom(host, url, "2");
    }

    public static String checkUrlFrom(String host, String url, String from) {
        if (url == null) {
            return "";
        }
        // The prefix test also accepts "https" urls, and any url starting with "http" is kept as
        // given; anything else is treated as a path under host.
        if (!url.startsWith("http")) {
            url = host + url;
        }
        // An empty or null from skips that parameter, while the group and company parameters are
        // always added.
        if (!TextUtils.isEmpty(from)) {
            url = KteKt.appendUri(url, "from", from);
        }
        String groupId = GlobalVariable.getGroupId();
        String classType = GlobalVariable.getClassType();
        // 班组未选中具体群组时按公司传参
        boolean analyseFromGroupUtils = "team".equals(classType) && (TextUtils.isEmpty(groupId) || TextUtils.equals(groupId, "0"));
        if (analyseFromGroupUtils) {
            url = KteKt.appendUri(url, "class_type", "company");
            url = KteKt.appendUri(url, "group_id", GlobalVariable.getCurrCompanyId());
        } else {
            url = KteKt.appendUri(url, "class_type", classType);
            url = KteKt.appendUri(url, "group_id", groupId);
        }
        url = KteKt.appendUri(url, "company_id", GlobalVariable.getCurrCompanyId());
        return url;
    }

    /**
     * Handles taps on partner messages. partner_friend_view with an extend dials the extend's
     * telephone; every other type asks WebViewNavUtil for a partner page path built from the type
     * and the extend's record id, and returns without action when it gets an empty path.
     */
    public static void onItemClickPartnerMessage(FragmentActivity context, MessageBean bean) {
        if (bean == null || context == null || context.isFinishing()) {
            return;
        }
        //点击消息item 业务逻辑
        String msgType = bean.getMsg_type();
        if (msgType == null) {
            return;
        }
        MessageExtend messageExtend = bean.getExtend();
        if (TextUtils.equals(msgType, "partner_friend_view") && messageExtend != null) {
            String mobile = messageExtend.getTelephone();
            CallPhoneUtil.callPhone(context, mobile);
            return;
        }
        // A missing extend sends an empty record id rather than null, so the path builder still
        // runs for types that need no record.
        String url = WebViewNavUtil.createJumToPartnerH5Params(msgType, messageExtend == null ? "" : messageExtend.getRecord_id());
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The path goes through the same url completion as other partner links, so it gains the
        // host when relative, from=2 and the current group parameters.
        url = checkUrl("https://partner-web.example/", url);
        X5WebViewActivity.actionStart(context, url);
    }

    /**
     * Main tap dispatcher for work messages. Most types look up the message's origin group first
     * and show "not supported" when it is missing; fromChatList is passed to compatibleNotFound
     * and some detail launchers, and it decides whether the whole chat list or only that group is
     * refreshed. Types without a case, such as agreeSyncBill, do nothing.
     */
    public static void onItemClick(FragmentActivity context, MessageBean bean, boolean fromChatList) {
        if (bean == null || context == null || context.isFinishing()) {
            return;
        }
        //点击消息item 业务逻辑
        String msgType = bean.getMsg_type();
        int status = bean.getStatus();
        if (msgType == null) {
            return;
        }
        // For these three types a status of 4 makes the tap a no-op before any lookup or toast.
        if (("notice".equals(msgType) || "log".equals(msgType) || "task".equals(msgType)) && status == 4) {
            return;
        }
        // Used only by demandSyncBill; stays "" when the bean carries no user info.
        String driver_id = "";
        switch (msgType) {
            case "recommend_record":
                // 关闭上级界面
                context.setResult(294);
                context.finish();
                return;
            case "project":
                // 关闭上级界面
                context.setResult(119);
                context.finish();
                return;
            case "reply_meeting":
                // 会议 回复
                String msgUrl = "https://app-web.example/conference/details?class_type=team&close=" + bean.getOrigin_group_id()
                        + "&group_id=" + bean.getOrigin_group_id() + "&id=" + bean.getBill_id();
                X5WebViewActivity.actionStart(context, msgUrl);
                return;
            case "reply_quality":
            case "reply_safe":
            case "reply_inspect":
                GroupDiscussionInfo replyinfo = getGroupInfo(bean.getOrigin_group_id(), bean.getOrigin_class_type());
                if (replyinfo != null) {
                    MessageBean replyBean = new MessageBean();
                    // bill_id must be a numeric string here; Long.parseLong throws
                    // NumberFormatException on an empty or non-numeric value. The new bean copies
                    // class and group from the found group, not from the message.
                    replyBean.setMsg_id(Long.parseLong(bean.getBill_id()));
                    replyBean.setClass_type(replyinfo.getClass_type());
                    replyBean.setMsg_type(bean.getMsg_type());
                    replyBean.setGroup_id(replyinfo.getGroup_id());
                    ActivityQualityAndSafeDetailActivity.actionStart(context, replyBean, replyinfo);
                } else {
                    CommonMethod.makeNoticeShort(context, "暂不支持查看详情～", false);
                }
                return;
            case "reply_notice":
                // 通知 回复
                GroupDiscussionInfo info = getGroupInfo(bean.getOrigin_group_id(), bean.getOrigin_class_type());
                if (info != null) {
                    // Integer.parseInt has the same rule: a non-numeric or out-of-int-range bill
                    // id throws instead of falling back to the toast.
                    ActivityNoticeDetailActivity.actionStart(context, info, Integer.parseInt(bean.getBill_id()));
                } else {
                    CommonMethod.makeNoticeShort(context, "暂不支持查看详情～", false);
                }
                return;
            case "notice":
                // 通知
                GroupDiscussionInfo msgInfo = getGroupInfo(bean.getOrigin_group_id(), bean.getOrigin_class_type());
                if (msgInfo == null) {
                    CommonMethod.makeNoticeShort(context, "暂不支持查看详情～", false);
                    // Unlike the reply cases, a missing group for an original notice also triggers
                    // a data refresh so a later tap may find it.
                    compatibleNotFound(context, bean, fromChatList);
                } else {
                    // The message id is narrowed to int here, so ids above Integer.MAX_VALUE wrap;
                    // the bill id is passed alongside as a string.
                    ActivityNoticeDetailActivity.actionStart(context, msgInfo, (int) bean.getMsg_id(), bean.getBill_id());
                }
                return;
            case "reply_log":
                // 日志 回复
                GroupDiscussionInfo logInfo = getGroupInfo(bean.getOrigin_group_id(), bean.getOrigin_class_type());
                // A missing group for a log reply only shows the toast; no refresh is started,
                // unlike the plain "log" case.
                if (logInfo == null) {
                    CommonMethod.makeNoticeShort(context, "暂不支持查看详情～", false);
                    return;
                }
                LogDetailActivity.actionStart(context, logInfo, bean.getBill_id() + "", logInfo.getCat_name(), true, 0);
                return;
            case "log":
                GroupDiscussionInfo logGroup = getGroupInfo(bean.getOrigin_group_id(), bean.getOrigin_class_type());
                if (logGroup == null) {
                    compatibleNotFound(context, bean, fromChatList);
                    CommonMethod.makeNoticeShort(context, "暂不支持查看详情～", false);
                    return;
                }
                // The plain log passes the message id and the bill id separately, while the reply
                // above passes only the bill id.
                LogDetailActivity.actionStart(context, logGroup, bean.getMsg_id() + "", bean.getBill_id(), logGroup.getCat_name(), true, 0);
                return;
            case "quality":
            case "safe":
            case "inspect":
                // 质量、安全、巡检
                GroupDiscussionInfo qualityGroup = getGroupInfo(bean.getOrigin_group_id(), bean.getOrigin_class_type());
                if (qualityGroup == null) {
                    CommonMethod.makeNoticeShort(context, "暂不支持查看详情～", false);
                    compatibleNotFound(context, bean, fromChatList);
                    return;
                }
                // Quality, safety and inspection share one detail screen; the original bean is
                // passed whole, with the bill id as an extra argument.
                ActivityQualityAndSafeDetailActivity.actionStart(context, bean, qualityGroup, bean.getBill_id());
                return;
            case "task":
            // reply_task shares this path with task, so its missing group also triggers
            // compatibleNotFound; only "task" is subject to the status 4 check above.
            case "reply_task":
                GroupDiscussionInfo taskGroup = getGroupInfo(bean.getOrigin_group_id(), bean.getOrigin_class_type());
                if (taskGroup == null) {
                    CommonMethod.makeNoticeShort(context, "暂不支持查看详情～", false);
                    compatibleNotFound(context, bean, fromChatList);
                    return;
                }
                TaskDetailActivity.actionStart(context, bean.getBill_id() + "", taskGroup, false);
                return;
            case "approval":
            case "meeting":
            case "rewardPunManage": // 项目积分
            case "msg_approval_remind":
                // 审批单 会议
                X5WebViewActivity.actionStart(context, checkUrl("https://app-web.example/", bean.getUrl()));
                return;
            case "oss":
                // 挂单
                String groupCreate = bean.getOrigin_group_id();
                // The origin group id is passed as given, with no group lookup and no null check.
                ConfirmCloudOrderNewActivity.actionStart(context, groupCreate);
                return;
            case "demandSyncBill":
                //工作台列表 单据协同
                driver_id = bean.getUser_info() != null ? bean.getUser_info().getReal_name() : driver_id;
                WorkMessageSyncDetailActivity.actionStart(context, msgType, bean.getMsg_id() + "", driver_id, bean.getMsg_sender());
                // Ends with break rather than return; nothing follows the switch, so the effect is
                // the same.
                break;
            case "friend":
                // 添加好友
                ARouter.getInstance().build("/mvvm/user/user_profile")
                        .withString("key_uid", bean.getMsg_sender())
                        .withString("key_class_type", GlobalVariable.getCurrentInfo().getClass_type())
                        .withString("key_group_id", GlobalVariable.getCurrentInfo().getGroup_id())
                        .navigation(context, 1);
                return;
            case "join":
            case "reopen":
            case "switchgroup":
                GroupDiscussionInfo noticeInfo = getGroupInfo(bean.getOrigin_group_id(), bean.getOrigin_class_type());
                // A missing group makes these notices do nothing, with no toast and no refresh.
                if (noticeInfo != null) {
                    NewMsgActivity.actionStart(context, noticeInfo);
                }
                return;
            case "group_auth_expire":
                // Runs asynchronously: the tap returns at once and the purchase flow opens only
                // when the request succeeds with non-null data. A failure shows the server message
                // as a toast.
                BuyAppServerUtil.getGroupAuthInfo(context, bean.getOrigin_class_type(), bean.getOrigin_group_id(), new CommonRequestCallBack<BuyAppServerInfo>() {
                    @Override
                    public void onSuccess(BuyAppServerInfo buyAppServerInfo) {
                        if (buyAppServerInfo != null) {
                            // The group name comes from the extend and falls back to "" when there
                            // is none.
                            BuyAppServerUtil.getBuyAppServerInfo(context, 1, buyAppServerInfo.getFree_day(), buyAppServerInfo.getStatus(),
                                    bean.getExtend() != null ?
                                            bean.getExtend().getGroup_name() : "", bean.getOrigin_class_type(), bean.getOrigin_group_id(), null);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        CommonMethod.makeNoticeShort(context, message, false);
                    }
                });
                return;
            case "cloud_disk":
                // 云盘消息：试用套餐提示购买，否则进入云存储
                GroupDiscussionInfo cloudGroupInfo = getGroupInfo(bean.getOrigin_group_id(), bean.getOrigin_class_type());
                if (cloudGroupInfo != null) {
                    // The package check is asynchronous. An order id of 0 marks a trial package,
                    // which shows a toast and stops; any other value opens cloud storage for the
                    // found group.
                    ProjectStatusUtil.getEffectiveCorporatePackage(context, cloudGroupInfo.getGroup_id(),
                            cloudGroupInfo.getClass_type(), (baseServerMsgBean) -> {
                                if (baseServerMsgBean.getOrder_id() == 0) {
                                    // The toast is posted to the main looper so it appears on the
                                    // UI thread, whichever thread runs this callback.
                                    new Handler(Looper.getMainLooper()).post(() -> {
                                        PowerfulToast.instance().showShortToast(context, "试用套餐无法扩容，请购买套餐后扩容", -1);
                                    });
                                    return null;
                                }

                                ARouter.getInstance().build("/workspace_impl/cloud_storage")
                                        .with(WorkSpaceGroupIdBean.createBundle(cloudGroupInfo.getGroup_id(),
                                                cloudGroupInfo.getGroup_name(), cloudGroupInfo.getClass_type(), cloudGroupInfo.getGroup_id()))
                                        .navigation();
                                return null;
                            });

                }
                return;

            case "payment_record":
                GroupDiscussionInfo paymentInfo = getGroupInfo(bean.getOrigin_group_id(), bean.getOrigin_class_type());
                MessageExtend messageExtend = bean.getExtend();
                String companyId;
                // For a company message the group id is itself the company id; for other class
                // types the company id is read from the found group. The value is only used when
                // the message has no extend.
                if (paymentInfo != null && "company".equals(bean.getOrigin_class_type())) {
                    companyId = paymentInfo.getGroup_id();
                } else if (paymentInfo != null) {
                    companyId = paymentInfo.getCompany_id();
                } else {
                    CommonMethod.makeNoticeShort(context, "暂不支持查看详情～", false);
                    compatibleNotFound(context, bean, fromChatList);
                    return;
                }
                // With an extend, the detail opens on a specific comment and uses the found
                // group's id, name and class type; without one it falls back to the message's own
                // origin ids and an empty group name.
                if (messageExtend != null) {
                    PaymentRequestDetailActivity.startActionFromCommentId(context, paymentInfo.getGroup_id(), paymentInfo.getGroup_name(),
                            paymentInfo.getClass_type(), null, bean.getBill_id(),
                            messageExtend.getCommon_id());
                } else {
                    PaymentRequestDetailActivity.startAction(context, bean.getOrigin_group_id(), "",
                            bean.getOrigin_class_type(), companyId, bean.getBill_id());
                }
                break;
            case "schedule_notice":
                //进度管理
                if (TextUtils.isEmpty(bean.getBill_id())) {
                    CommonMethod.makeNoticeShort(context, "暂不支持查看详情～", false);
                    return;
                }
                ScheduleDetailActivity.startAction(context, bean.getBill_id());
                break;
            case "func_approval":
                // 函数审批类型
                GroupDiscussionInfo fApInfo = getGroupInfo(bean.getOrigin_group_id(), bean.getOrigin_class_type());
                if (fApInfo == null) {
                    CommonMethod.makeNoticeShort(context, "暂不支持查看详情～", false);
                    compatibleNotFound(context, bean, fromChatList);
                    return;
                }
                // Approval details get fromChatList directly, in addition to the refresh done on a
                // missing group.
                ActionStartUtils.launchApprovalDetail(context, fApInfo, bean.getBill_id(), fromChatList);
                break;
            case "purchase_plan":
                // Each material type passes its own msg_type string as the route name, so the
                // screen opened depends on this string matching what launchMaterial expects.
                navigationToMaterialDetail(context, bean, "purchase_plan", fromChatList);
                break;
            case "purchase_order":
                navigationToMaterialDetail(context, bean, "purchase_order", fromChatList);
                break;
            case "total_plan" :
                // 总计划
                navigationToMaterialDetail(context, bean, "total_plan", fromChatList);
                break;
            case "part_plan":
                // 部位计划
                navigationToMaterialDetail(context, bean, "part_plan", fromChatList);
                break;
            case "need_plan":
                // 用量计划
                navigationToMaterialDetail(context, bean, "need_plan", fromChatList);
                break;
            case "inventory":
                // 库存
                navigationToMaterialDetail(context, bean, "inventory", fromChatList);
                break;
            case "reservoir":
                // 仓库
                navigationToMaterialDetail(context, bean, "reservoir", fromChatList);
                break;
            case "purchase_alert":
                // 采购预警
                navigationToMaterialDetail(context, bean, "purchase_alert", fromChatList);
                break;
            case "stock_alert":
                // 库存预警
                navigationToMaterialDetail(context, bean, "stock_alert", fromChatList);
                break;
            case "goods-total-plan":
            case "goods-part-plan":
            case "goods-use-plan":
            case "goods-stock-input":
            case "goods-stock-output":
            case "goods-purchase-plan":
            case "goods-purchase-order":
            case "edit-purchase-alert":
            case "edit-stock-alert":
            case "msg_goods_purchase_plan_remind":
            case "msg_goods_purchase_order_remind":
                // 关注单据类型
            case "msg_goods_total_plan_remind":
            case "msg_payment_comment_remind":
            case "msg_goods_use_plan_remind":
            case "msg_goods_stock_input_remind":
            case "msg_goods_stock_output_remind":
                // 进入web端单据详情
                navigationApprovalMsgDetail(context, bean, fromChatList);
                break;
            // 资金管理
            case "finance-contract":
            case "finance-contract-change":
            case "finance-settlement":
            case "finance-settlement-income":
            case "finance-payment-apply":
            case "finance-payment-management":
                // Fund messages are handed to WebViewNavUtil unchanged, with no group lookup and
                // no checks here.
                WebViewNavUtil.navigationFundMsgDetail(context, bean);
                break;
            default:
                return;
        }
    }


    private static boolean isMaterialMsg;

    /**
     * Opens a material detail page from fields in the extend. Missing data is reported through
     * BuglyUtils and the tap ends silently, so users see no toast. fromChatList is accepted but
     * not read.
     */
    private static void navigationToMaterialDetail(FragmentActivity context, MessageBean msgBean, String router, boolean fromChatList) {
        MessageExtend extend = msgBean.getExtend();
        if (extend == null) {
            BuglyUtils.postCachedException(new Throwable(msgBean.getMsg_id() + "数据 msgExtend == null"));
            return;
        }
        String groupId = extend.getGroup_id();
        String classType = extend.getClass_type();
        String proId = extend.getPro_id();
        String tempToken = extend.getTemp_token();
        String targetId;
        // Example: for "stock_alert" the target is the message's bill id; for "total_plan" it is
        // the extend's record id.
        if ("purchase_alert".equals(router) || "stock_alert".equals(router)) {
            // 预警用bill_id，其余用record_id
            targetId = msgBean.getBill_id();
        } else {
            targetId = extend.getRecord_id();
        }
        // Target id, group id, class type and temp token are all required; proId is not checked
        // and may be empty or null.
        if (TextUtils.isEmpty(targetId) || TextUtils.isEmpty(groupId) || TextUtils.isEmpty(classType) || TextUtils.isEmpty(tempToken)) {
            BuglyUtils.postCachedException(new Throwable("数据id:" + targetId + ",groupId:" + groupId + ",classType:" + classType + ",tempToken:" + tempToken));
            return;
        }
        ActionStartUtils.launchMaterial(context, groupId, classType, "", proId, targetId, tempToken, router);
    }

    // 跳转到h5单据审批详情
    private static void navigationApprovalMsgDetail(FragmentActivity context, MessageBean msgBean, boolean fromChatList) {
        // Requires both an extend and a bill id; if either is missing the tap does nothing and
        // nothing is reported.
        MessageExtend extend = msgBean.getExtend();
        if (extend == null || TextUtils.isEmpty(msgBean.getBill_id())) {
            return;
        }
        WebViewNavUtil.navigationApprovalMsgDetail(context, msgBean);
    }


    /**
     * Refreshes data after a message's group was not found. From the chat list it reloads the
     * whole session list at most once a minute; elsewhere it asks GroupHttpRequest to check and
     * pull only the message's origin group, with no throttle.
     */
    private static void compatibleNotFound(FragmentActivity context, MessageBean bean, boolean msgList) {
        if (msgList) {
            // 一分钟内最多重新拉取一次会话列表
            if (Math.abs(System.currentTimeMillis() - lastLoadErrorMsgList) > 60 * 1000) {
                GroupHttpRequest.getChatListData(context, false, true);
            }
            // The timestamp is updated even when the reload was skipped, so taps spaced under a
            // minute apart keep delaying the next reload.
            lastLoadErrorMsgList = System.currentTimeMillis();
        } else {
            GroupHttpRequest.checkGroupAndPull(context, bean.getOrigin_group_id(), bean.getOrigin_class_type());
        }
    }
}
