/*
 * Static helpers that send the app's chat and group requests: each one builds a RequestParams from
 * RequestParamsToken, adds body fields and posts them through CommonHttpRequest.commonRequest, and
 * most pass the result straight to the caller's callback. A few wrap the callback to act on local
 * data. getChatListData merges the server conversation list with local rows, rewrites the LitePal
 * table, broadcasts "load_chat_list" and starts the socket. getSingleChatListData stores one
 * conversation together with its last locally stored message. getChatListData and
 * isLoadChatListData share two preference values in the "jlongg" file, "isGetChatList" and
 * "lastInstallVersion", which decide whether the list is fetched again. The delete, quit and close
 * flows first show a confirmation dialog and send their request only from its confirm button.
 */
package com.dortario.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortario.account.ui.dialog.DialogConfirmDeleteAccount;
import com.dortario.activity.BaseActivity;
import com.dortario.application.UclientApplication;
import com.dortario.common.BalanceWithdrawAccount;
import com.dortario.common.BaseNetNewBean;
import com.dortario.common.ChatInfo;
import com.dortario.common.ChatUserInfo;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.GroupManager;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.JgjAddrList;
import com.dortario.common.MessageBean;
import com.dortario.common.UserInfo;
import com.dortario.constance.Constance;
import com.dortario.dialog.DialogTips;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.util.common.CompanyAuthInfoUtil;
import com.dortario.util.request.CommonHttpRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog;
import com.torlanex.useri.R;
import com.jz.basic.popup.OnClickListenerForPopup;
import com.jz.basic.popup.TaggedPopup;
import com.jz.common.di.GsonPointKt;
import com.jz.common.manager.AppConfigManager;
import com.jz.common.utils.LogProducerUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;

import org.litepal.LitePal;

/**
 * Has no fields and only static methods, so calls share no in-memory state; what they share lives
 * in preferences and the local database.
 */
public class GroupHttpRequest {

    /**
     * 获取聊天记录
     */
    public static void getRoamMessageList(Activity activity, String group_id,
                                          String class_type, String msg_id, CommonHttpRequest.CommonRequestCallBack callBack) {
        // Base parameters come from RequestParamsToken for this activity; only the three chat
        // fields and the page size are added here.
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("msg_id", msg_id);
        // The page size is fixed at 20 in both roam-message methods; callers cannot change it.
        params.addBodyParameter("pagesize", "20");
        // Same request as getRoamMessageListLoading with the loading flag pinned to false; the
        // reply is parsed as a LIST of MessageBean.
        CommonHttpRequest.commonRequest(activity, "https://api.example/chat/get-roam-message-list",
                MessageBean.class, CommonHttpRequest.LIST, params, false, callBack);
    }

    /**
     * 获取聊天记录
     *
     */
    public static void getRoamMessageListLoading(Activity activity, String group_id,
                                          String class_type, String msg_id, boolean isLoading, CommonHttpRequest.CommonRequestCallBack callBack) {
        // Differs from getRoamMessageList only in passing the caller's isLoading as the sixth
        // argument of commonRequest.
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("msg_id", msg_id);
        params.addBodyParameter("pagesize", "20");
        CommonHttpRequest.commonRequest(activity, "https://api.example/chat/get-roam-message-list",
                MessageBean.class, CommonHttpRequest.LIST, params, isLoading, callBack);
    }

    /**
     * Fetches the server entry for one conversation and stores it locally with its newest local
     * message and the given unread count; there is no caller callback, so the only results are the
     * database write or an error log.
     */
    public static void getSingleChatListData(final Activity context, final String group_id, final int count, String class_type){

        // This one group id and class type pair is never requested; the method returns before any
        // parameters are built.
        if ("-11".equals(group_id) && "jgbRecruit".equals(class_type)){
            return;
        }

        // Parameters are built from the application context, while the request itself still runs
        // against the activity.
        RequestParams params = RequestParamsToken.getExpandRequestParams(context.getApplicationContext());
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("class_type", class_type);
        CommonHttpRequest.commonRequest(context, "https://api.example/chat/get-chat-list",
                ChatInfo.class, false, params, false, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object obj) {
                        ChatInfo info = (ChatInfo) obj;
                        // A null reply, a null list or an empty list stores nothing.
                        if (info != null) {
                            ArrayList<GroupDiscussionInfo> list = info.getList();
                            if (list != null && list.size() > 0) {
                                // Only the first entry of the reply is used, even if the server
                                // returns more.
                                GroupDiscussionInfo groupDiscussionInfo = list.get(0);
                                // The newest message for this group id and class type is read from
                                // the local message table; when there is none, text, sender and
                                // real name are set to null and both times to 0, so server values
                                // for those fields are replaced, not kept.
                                MessageBean messageBean = DBMsgUtil.getInstance().selectLastMessage(group_id, class_type);
                                groupDiscussionInfo.setMsg_text(messageBean == null ? null : MessageUtils.getMsg_Text(messageBean));
                                groupDiscussionInfo.setMsg_sender(messageBean == null ? null : messageBean.getMsg_sender());
                                groupDiscussionInfo.setSend_time(messageBean == null ? 0 : messageBean.getSend_time());
                                // The sort time is taken from the same send time, so a
                                // conversation sorts by its last local message.
                                groupDiscussionInfo.setSort_time(messageBean == null ? 0 : messageBean.getSend_time());
                                groupDiscussionInfo.setReal_name(messageBean == null ? null : messageBean.getReal_name());
                                // The head-picture list is copied into its JSON string field only
                                // when it has entries; otherwise that field keeps whatever value
                                // came from the server.
                                if (groupDiscussionInfo.getMembers_head_pic() != null && groupDiscussionInfo.getMembers_head_pic().size() > 0) {
                                    groupDiscussionInfo.setMembers_head_pic_json(GsonPointKt.getGson().toJson(groupDiscussionInfo.getMembers_head_pic()));
                                }
                                // The count comes from the caller; checkGroupAndPull always passes
                                // 0.
                                groupDiscussionInfo.setUnread_msg_count(count);
                                GroupMessageUtil.addTeamOrGroupToLocalDataBase(context, null, list.get(0), true);
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // The detail string joins its parts with no separator, for example group
                        // id 12, class type team and message timeout give "group_id 12class_type
                        // teamtimeout".
                        LogProducerUtil.sendApiErrorLog("https://api.example/chat/get-chat-list", "get_chat_list",
                                "group_id " + group_id + "class_type " + class_type + msg,"");
                    }
                });
    }

    /**
     * When group_id / class_type is not stored on the phone (closed ones count), pulls that one
     * conversation from the server into the local table.
     */
    public static void checkGroupAndPull(Activity activity, String group_id, String class_type) {
        // Returns when either key is empty or when GroupMessageUtil already finds the conversation
        // locally, so an existing row is never refetched here.
        if (TextUtils.isEmpty(group_id) || TextUtils.isEmpty(class_type)
                || GroupMessageUtil.checkGroupIsExist(group_id, class_type)) {
            return;
        }
        // Pulls the conversation with an unread count of 0 and no callback.
        getSingleChatListData(activity, group_id, 0, class_type);
    }

    /**
     * 是否加载了聊天列表信息
     *
     */
    public static boolean isLoadChatListData(Context context) {
        // The flag is stored as a boolean in the "jlongg" file and defaults to false when absent.
        boolean isGetChatList = (boolean) SPUtils.get(context.getApplicationContext(), "isGetChatList", false, "jlongg");
        String newestVersionName = AppConfigManager.getVersionName(context);
        String lastInstallVersionName = SPUtils.get(context.getApplicationContext(), "lastInstallVersion", "", "jlongg").toString();
        // True when the flag is set or when the stored version equals the running one; for example
        // flag false, stored "5.0", running "5.0" gives true.
        return isGetChatList || TextUtils.equals(lastInstallVersionName,newestVersionName);
    }

    /**
     * 拉取会话列表，与本地会话信息合并后保存到数据库
     *
     */
    public static void getChatListData(final Activity context, final boolean isStartWebSocket, boolean isRedirectRefreshMsgList){
        // Reads both preference values before the put below, so the comparison uses the version
        // recorded by the previous call.
        boolean isGetChatList = (boolean) SPUtils.get(context.getApplicationContext(), "isGetChatList", false, "jlongg");
        String newestVersionName = AppConfigManager.getVersionName(context);
        String lastInstallVersionName = SPUtils.get(context.getApplicationContext(), "lastInstallVersion", "", "jlongg").toString();
        // The running version is recorded before the request is even sent; onFailure resets it to
        // "" so a failed fetch is retried on the next call.
        SPUtils.put(context.getApplicationContext(), "lastInstallVersion", newestVersionName,"jlongg");
        // Fetches when a refresh is forced, when the flag is false, when no version was stored or
        // when the version changed; for example flag true, stored "5.1", running "5.2" fetches,
        // while flag true and both "5.2" falls to the else branch.
        if(isRedirectRefreshMsgList || !isGetChatList||TextUtils.isEmpty(lastInstallVersionName)||!TextUtils.equals(lastInstallVersionName,newestVersionName)){
            RequestParams params = RequestParamsToken.getExpandRequestParams(context.getApplicationContext());
            // The account is captured when the request is sent so onSuccess can tell whether it
            // still applies.
            final String requestUid = UclientApplication.getUid();
            CommonHttpRequest.CommonRequestCallBack callBack = new CommonHttpRequest.CommonRequestCallBack() {
                @Override
                public void onSuccess(Object obj) {
                    final String currentUid = UclientApplication.getUid();
                    // 请求期间切换了账号，丢弃结果
                    if (!TextUtils.equals(requestUid, currentUid)) {
                        // Clearing the flag makes the next call fetch again for the account now
                        // signed in; this path returns without starting the socket.
                        SPUtils.put(context, "isGetChatList", false,"jlongg");
                        return;
                    }
                    // The try covers only the cast and the scheduling of the pool task; exceptions
                    // thrown inside the task run on another thread and do not reach the catch
                    // below.
                    try {
                        final ChatInfo info = (ChatInfo) obj;
                        // All database work runs on the fixed thread pool, and the socket is
                        // started from this task only after the table has been rewritten.
                        ThreadPoolUtils.fixedThreadPool.execute(() -> {
                            if (info != null) {
                                ArrayList<GroupDiscussionInfo> list = info.getList();
                                // Under the lock the chat connection's messages are stored with
                                // (WebSocket), so none lands between the read and the rewrite.
                                synchronized (GroupDiscussionInfo.class) {
                                // A null or empty list leaves the local table untouched, yet the
                                // broadcast still goes out and the flag is still set to true.
                                if (list != null && list.size() > 0) {
                                    StringBuilder builder = new StringBuilder();
                                    int index = 0;
                                    for (GroupDiscussionInfo bean: list){
                                        // Builds a comma-separated id string, for example ids "12"
                                        // and "34" give "12,34".
                                        builder.append(index == 0 ? bean.getGroup_id() : "," + bean.getGroup_id());
                                        // Stored as the signed-in user's, as the rows are read.
                                        bean.setCuid(currentUid);
                                        index++;
                                    }
                                   if (!TextUtils.isEmpty(builder.toString())){
                                       // The local rows returned for this id string supply the
                                       // fields that the merge below carries over onto the server
                                       // beans.
                                       ArrayList<GroupDiscussionInfo> list1 = GroupMessageUtil.getLocalGroupInfos(builder.toString());
                                       if (list1 != null && !list1.isEmpty()){
                                           HashMap<String,GroupDiscussionInfo> hashMap = new HashMap<>();
                                           for (GroupDiscussionInfo bean : list1){
                                               // Rows are keyed by group_id alone, so local rows
                                               // sharing an id overwrite one another and the last
                                               // one read wins.
                                               hashMap.put(bean.getGroup_id(),bean);
                                           }
                                           for (GroupDiscussionInfo bean : list){
                                               // This conversion runs only when some local rows
                                               // were found; when the lookup returns nothing, the
                                               // server beans are saved without their head-picture
                                               // JSON.
                                               if (bean.getMembers_head_pic() != null && bean.getMembers_head_pic().size() > 0) {
                                                   bean.setMembers_head_pic_json(GsonPointKt.getGson().toJson(bean.getMembers_head_pic()));
                                               }
                                               GroupDiscussionInfo bean1 = hashMap.get(bean.getGroup_id());
                                               // Server beans with no local match keep their server
                                               // values; matched ones take unread count, times,
                                               // title, message preview, sender, mention, delete
                                               // mark, role and the mention-all setting from the
                                               // local row.
                                               if (bean1 != null){
                                                   bean.setUnread_msg_count(bean1.getUnread_msg_count());
                                                   bean.setSend_time(bean1.getSend_time());
                                                   // As in getSingleChatListData, the sort time is
                                                   // taken from the local send time.
                                                   bean.setSort_time(bean1.getSend_time());
                                                   bean.setTitle(bean1.getTitle());
                                                   bean.setMsg_text(bean1.getMsg_text());
                                                   bean.setMsg_sender(bean1.getMsg_sender());
                                                   bean.setAt_message(bean1.getAt_message());
                                                   bean.setReal_name(bean1.getReal_name());
                                                   bean.setIs_delete(bean1.getIs_delete());
                                                   bean.setReal_role(bean1.getReal_role());
                                                   bean.setCan_at_all(bean1.getCan_at_all());
                                               }
                                           }
                                       }
                                   }

                                    // Deletes the current user's rows except those whose
                                    // class_type is "jigsaw_activity" or whose group_id is "-9",
                                    // both written in the condition as not-equal terms joined by
                                    // and; rows of other users are left alone. Local conversations
                                    // missing from the server list are therefore dropped.
                                    LitePal.deleteAll(GroupDiscussionInfo.class, String.format("%s <> ? and %s <> ? and (cuid = ?)","class_type", "group_id"), "jigsaw_activity", "-9",UclientApplication.getUid());
                                    // Saves the merged server list as the user's new conversation
                                    // rows, still inside the lock.
                                    LitePal.saveAll(list);
                                }
                                }
                                // Sent after the save so listeners reload from the rewritten
                                // table; the flag is set only after that.
                                LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(new Intent("load_chat_list"));
                                SPUtils.put(context, "isGetChatList", true,"jlongg");
                            }
                            // Runs even when the reply was null, so the socket starts whether or
                            // not anything was stored.
                            if (isStartWebSocket) {
                                context.runOnUiThread(() -> SocketManager.getInstance(context.getApplicationContext()).init());
                                context.runOnUiThread(() -> LUtils.e("getChatListData---end"));
                            }
                        });
                        // 获取在线消息，合作人
                        if (!isRedirectRefreshMsgList) {
                            // These run on the callback thread right after the pool task is
                            // scheduled, without waiting for the database rewrite, and are skipped
                            // on a forced refresh.
                            MessageUtils.checkPartnerMessage();
                            MessageUtils.checkDiscountMessage();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        BuglyUtils.postCachedException(e);
                        // If the cast or scheduling fails, the socket is still started when asked
                        // and the flag is cleared so the next call fetches again.
                        if (isStartWebSocket){
                            SocketManager.getInstance(context.getApplicationContext()).init();
                        }
                        SPUtils.put(context, "isGetChatList", false,"jlongg");
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    // An empty stored version forces the next getChatListData call to fetch,
                    // whatever the flag says.
                    SPUtils.put(context.getApplicationContext(), "lastInstallVersion", "", "jlongg");
                    LogProducerUtil.sendApiErrorLog("https://api.example/chat/get-chat-list", "get_chat_list", msg,"");
                    // Only when the socket was requested is it started here, followed by the older
                    // offline-message fetch.
                    if (isStartWebSocket){
                        SocketManager.getInstance(context.getApplicationContext()).init();
                        // 未请求到数据的离线消息。使用老的机制接收离线消息
                        MessageUtils.getOffMessageList(context,false);
                    }
                }
            };
            CommonHttpRequest.commonRequest(context, "https://api.example/chat/get-chat-list",
                    ChatInfo.class, false, params, false, callBack);
        }else {
            // When no fetch is needed the socket is started even if isStartWebSocket is false.
            SocketManager.getInstance(context.getApplicationContext()).init();
        }
    }

    /**
     * 获取聊天列表信息
     */
    public static void getChatListData(final Activity context, final boolean isStartWebSocket) {
        // Normal entry point: never forces a refresh, so the preference check decides whether to
        // fetch.
        getChatListData(context,isStartWebSocket,false);
    }

    /**
     * 获取项目通讯录信息
     */
    public static void getGroupMembers(Activity activity, String group_id, String class_type,
                                       CommonHttpRequest.CommonRequestCallBack callBack) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity.getApplicationContext());
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("class_type", class_type);
        // The reply is parsed as a list of GroupMemberInfo and the loading flag is on.
        CommonHttpRequest.commonRequest(activity, "https://api.example/group/get-members-list", GroupMemberInfo.class,
                true, params, true, callBack);
    }

    /**
     * 获取聊天头部详情
     *
     */
    public static void getGroupInfo(Activity activity, String group_id, String class_type,
                                    CommonHttpRequest.CommonRequestCallBack callBack) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity.getApplicationContext());
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("class_type", class_type);
        // The callback is wrapped so one error code can trigger local cleanup before the caller
        // hears of the failure; a null caller callback is allowed.
        CommonHttpRequest.commonRequest(activity, "https://api.example/group/get-group-info", GroupManager.class,
                false, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object obj) {
                        if (callBack != null){
                            callBack.onSuccess(obj);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Only exception code 200010 triggers the cleanup; the deletion is queued
                        // asynchronously and the caller's onFailure still runs right after.
                        if (error != null && error.getExceptionCode() == 200010){
                            // 该错误码时删除本地会话列表中的群组信息
                            ThreadPoolManager.getInstance().deleteChatListGroupInfoAsync(group_id,class_type);
                        }
                        if (callBack != null){
                            callBack.onFailure(error,msg);
                        }
                    }
                });
    }

    /**
     * 结束项目
     */
    public static void setProjectStatus(Activity activity, String group_id, String class_type,
                                        CommonHttpRequest.CommonRequestCallBack callBack) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity.getApplicationContext());
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("class_type", class_type);
        // Same endpoint as executeCloseTeamGroup, but with no dialog and the reply parsed as a
        // plain Object.
        CommonHttpRequest.commonRequest(activity, "https://api.example/group/close-group", Object.class,
                false, params, true, callBack);
    }

    /**
     * 设置项目/分组/班组排序索引
     */
    public static  void  setIndexList(final Activity context, final String groupId, final String classType, final String name, final boolean isPrintTips){
        // Sends nothing when either key is empty, so no broadcast or tip follows.
        if (TextUtils.isEmpty(classType) || TextUtils.isEmpty(groupId)){
            return;
        }
        RequestParams params = RequestParamsToken.getExpandRequestParams(context);
        params.addBodyParameter("group_id", groupId);
        params.addBodyParameter("class_type", classType);
        CommonHttpRequest.commonRequest(context, "https://api.example/chat/set-index-list", BaseNetNewBean.class,
                false, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object obj) {
                        if (isPrintTips){
                            // The suffix depends on the class type, for example name "A" with
                            // "group" gives "已切换到A班组" and with "team" gives "已切换到A项目".
                            String text = "已切换到" + name + ("group".equals(classType) ? "班组" : "项目");
                            CommonMethod.makeNoticeLong(context, text, true);
                        }
                        // The "set_index" broadcast goes out only on success; failures are dropped
                        // silently.
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("set_index"));
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }

    /**
     * 删除班组
     *
     */
    public static void deleteTeam(final Activity context, final String proid, final String group_Id, final String class_type,final long deleteProTime, final CommonHttpRequest.CommonRequestCallBack callBack) {
        // Only the "team" class type shows the dialog; any other type does nothing and the
        // callback is never called.
        if ("team".equals(class_type)) {
            TextContentDoubleContainedButtonDialog dialog = new TextContentDoubleContainedButtonDialog.Builder<TextContentDoubleContainedButtonDialog>(() -> new TextContentDoubleContainedButtonDialog(context))
                    .setContentText(context.getString(com.torlanex.jgj.jianpan.R.string.remove_team_tips))
                    .setBottomStartBtText("取消")
                    .setBottomEndBtText("确定")
                    .setTitleText("温馨提示")
                            .setCancelableOnTouchOutside(false)
                    .setOnDialogViewClickListener(new OnClickListenerForPopup() {
                        @Override
                        public void onViewClick(TaggedPopup fragment, View v) {
                            // The dialog closes on any button, and only the end button goes on to
                            // delete.
                            fragment.dismissPopup();
                            if (R.id.bt_bottom_end == v.getId()) {
                                long currentTime = System.currentTimeMillis();
                                // A zero time or an elapsed time of at least
                                // Constance.DELETE_INTERVAL_TIME asks for a second confirmation;
                                // for example with deleteProTime equal to now minus that interval,
                                // the elapsed time equals it and the second dialog is shown, while
                                // anything shorter deletes at once.
                                if (deleteProTime == 0 || (currentTime -deleteProTime) >= Constance.DELETE_INTERVAL_TIME){
                                    DialogLeftRightBtnConfirm.LeftRightBtnListener listener = new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                                        @Override
                                        public void clickRightBtnCallBack() {
                                            // The server delete runs only from the right button of
                                            // the second dialog; the left button does nothing.
                                            thoroughDelete(context, group_Id, class_type, callBack);
                                        }

                                        @Override
                                        public void clickLeftBtnCallBack() {

                                        }
                                    };
                                    // The dialog gets the project id and the confirm text, and
                                    // calls back into the listener above.
                                    DialogConfirmDeleteAccount dialogConfirmDeleteAccount = new DialogConfirmDeleteAccount(context, proid,3,context.getString(com.torlanex.jgj.jianpan.R.string.delete_team_confirm_tips), listener);
                                    dialogConfirmDeleteAccount.show();
                                    // The shown dialog is also passed to VdsAgent.showDialog, as
                                    // after each dialog in this class.
                                    VdsAgent.showDialog((Dialog) dialogConfirmDeleteAccount);
                                }else {
                                    thoroughDelete(context, group_Id, class_type, callBack);
                                }
                            }
                        }
                    }).build();
            dialog.show();
        }
    }

    /**
     * Sends the delete request with no further checks; callers reach it only after confirmation.
     */
    private static void thoroughDelete(Activity context, String group_Id, String class_type, CommonHttpRequest.CommonRequestCallBack callBack){
        RequestParams params = RequestParamsToken.getExpandRequestParams(context.getApplicationContext());
        params.addBodyParameter("group_id", group_Id);
        params.addBodyParameter("class_type", class_type);
        CommonHttpRequest.commonRequest(context, "https://api.example/group/del-group", BaseNetNewBean.class,
                false, params, true, callBack);
    }

    /**
     * Sends only the fields the caller filled in, so any field left out stays unchanged in the
     * request.
     */
    public static void modifyTeamGroupInfo(Activity activity, String group_id, String class_type,
                                           String group_name, String nickname,
                                           String city_code, String isNotDisturbed, String isStick,String city_name,
                                           CommonHttpRequest.CommonRequestCallBack callBack) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity.getApplicationContext());
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("class_type", class_type);
        if (!TextUtils.isEmpty(group_name)){
            params.addBodyParameter("group_name", group_name);
        }
        // The nickname is checked only for null, so unlike the other optional fields an empty
        // string is still sent.
        if (nickname != null){
            params.addBodyParameter("nickname", nickname);
        }
        if (!TextUtils.isEmpty(city_code)){
            params.addBodyParameter("city_code", city_code);
        }
        if (!TextUtils.isEmpty(isNotDisturbed)){
            params.addBodyParameter("is_not_disturbed", isNotDisturbed);
        }
        if (!TextUtils.isEmpty(isStick)) {
            params.addBodyParameter("is_stick", isStick);
        }
        if (!TextUtils.isEmpty(city_name)){
            params.addBodyParameter("city_name",city_name);
        }
        CommonHttpRequest.commonRequest(activity, "https://api.example/group/group-modify", BaseNetNewBean.class,
                false, params, true, callBack);
    }

    /**
     * 修改备注
     *
     */
    public static void setCommentName(Activity activity, String group_id, String class_type, String uid, String comment_name,
                                      CommonHttpRequest.CommonRequestCallBack callBack) {
        // Every field is optional; an empty comment name is left out of the request rather than
        // sent as blank.
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity.getApplicationContext());
        if (!TextUtils.isEmpty(group_id)){
            params.addBodyParameter("group_id", group_id);
        }
        if (!TextUtils.isEmpty(class_type)){
            params.addBodyParameter("class_type", class_type);
        }
        if (!TextUtils.isEmpty(uid)){
            params.addBodyParameter("uid", uid);
        }
        if (!TextUtils.isEmpty(comment_name)){
            params.addBodyParameter("comment_name", comment_name);
        }
        CommonHttpRequest.commonRequest(activity, "https://api.example/user/modify-comment-name", UserInfo.class,
                false, params, true, callBack);
    }

    /**
     * 获取项目管理员
     *
     */
    public static void getAdminList(Activity activity, String group_id, String class_type, String type,
                                    CommonHttpRequest.CommonRequestCallBack callBack) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("type", type);
        // The type value is passed through unchanged and the reply is a list of GroupMemberInfo.
        CommonHttpRequest.commonRequest(activity, "https://api.example/chat/oper-members-list", GroupMemberInfo.class,
                true, params, true, callBack);
    }

    /**
     * 获取好友列表
     *
     */
    public static void getFriendList(Activity activity, String group_id, String class_type,
                                     CommonHttpRequest.CommonRequestCallBack callBack) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity.getApplicationContext());
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("class_type", class_type);
        // The reply is parsed as a list of GroupMemberInfo.
        CommonHttpRequest.commonRequest(activity, "https://api.example/chat/get-friends-list",
                GroupMemberInfo.class, true, params, true, callBack);
    }

    /**
     * 添加成员到项目
     */
    public static void addMembers(Activity activity, String group_id, String class_type, ArrayList<JgjAddrList> list,
                                  CommonHttpRequest.CommonRequestCallBack callBack) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity.getApplicationContext());
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("class_type", class_type);
        // A null or empty list leaves group_members out of the request entirely.
        if (list != null && list.size() > 0) {
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation() //不导出实体中没有用@Expose注解的属性
                    .create();
            // Only fields annotated with Expose are written into the member JSON.
            String entityJsonStr = gson.toJson(list);
            params.addBodyParameter("group_members", entityJsonStr);
        }
        CommonHttpRequest.commonRequest(activity, "https://api.example/group/add-members", JgjAddrList.class,
                false, params, true, callBack);
    }


/**
     * 添加成员到项目 好友添加
     */
    public static void addMembers(Activity activity, String group_id, String class_type, ArrayList<GroupMemberInfo> list, String msgId,
                                  CommonHttpRequest.CommonRequestCallBack callBack) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity.getApplicationContext());
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("class_type", class_type);
        // The message id is sent only when it is present.
        if (!TextUtils.isEmpty(msgId)){
            params.addBodyParameter("msg_id", msgId);
        }
        if (list != null && list.size() > 0) {
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation() //不导出实体中没有用@Expose注解的属性
                    .create();
            String entityJsonStr = gson.toJson(list);
            params.addBodyParameter("group_members", entityJsonStr);
        }
        // Same endpoint as the other addMembers overloads, but the reply is parsed as
        // CompanyAuthInfoUtil.AddMemberResult.
        CommonHttpRequest.commonRequest(activity, "https://api.example/group/add-members", CompanyAuthInfoUtil.AddMemberResult.class,
                false, params, true, callBack);
    }

    /**
     * 添加成员到项目  二维码分享
     */
    public static void addMembers(Activity activity, String group_id, String class_type, boolean isQrCode, long qrCodeCreateTime, String inviterUid, String groupMembers,
                                  CommonHttpRequest.CommonRequestCallBack callBack) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity.getApplicationContext());
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("class_type", class_type);
        // The QR fields are sent only for QR invites; the creation time goes out as a decimal
        // string.
        if (isQrCode){
            params.addBodyParameter("is_qr_code", "1");
            params.addBodyParameter("qr_code_create_time", qrCodeCreateTime + "");
            params.addBodyParameter("inviter_uid", inviterUid);
        }
        // The member string is sent exactly as given, with no serialization or empty check.
        params.addBodyParameter("group_members", groupMembers);
        CommonHttpRequest.commonRequest(activity, "https://api.example/group/add-members", BalanceWithdrawAccount.class,
                false, params, true, callBack);
    }

    /**
     * 通过通讯录点成员信息创建讨论组
     *
     */
    public static void createGroupChat(Activity activity, String uid, String code,
                                       CommonHttpRequest.CommonRequestCallBack callBack) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity.getApplicationContext());
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("code", code);
        CommonHttpRequest.commonRequest(activity, "https://api.example/group/create-chat", GroupDiscussionInfo.class,
                false, params, true, callBack);
    }

    /**
     * 通过输入的电话号码获取用户信息
     *
     */
    public static void useTelGetUserInfo(Activity activity, String telephone, int isfrom,
                                         CommonHttpRequest.CommonRequestCallBack callBack) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("telephone", telephone);
        // The int is sent as its decimal string, and the reply is parsed as a single object.
        params.addBodyParameter("is_from", isfrom + "");
        CommonHttpRequest.commonRequest(activity, "https://api.example/user/useTelGetUserInfo", GroupMemberInfo.class
                , CommonHttpRequest.OBJECT, params, true, callBack);
    }

    /**
     * 修改用户信息配置
     *
     */
    public static void exampleOperate(Activity activity, int type, int status,
                                      CommonHttpRequest.CommonRequestCallBack callBack) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity.getApplicationContext());
        // Both ints are sent as decimal strings.
        params.addBodyParameter("type", type + "");
        params.addBodyParameter("status", status + "");
        CommonHttpRequest.commonRequest(activity, "https://api.example/user/edit-user-info-config", BaseNetNewBean
                .class, true, params, true, callBack);
    }

    /**
     * 退出groupChat,team,group
     */
    public static  void quitGroup(final Activity context,   final String group_Id,   final String class_type,  final CommonHttpRequest.CommonRequestCallBack callBack) {
        // Each of the three class types shows its own message and ends in the same quit request;
        // other types do nothing, and a null class_type makes the switch throw
        // NullPointerException.
        switch (class_type) {
            case "team":
                DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(context, null, context.getString(com.torlanex.jgj.jianpan.R.string.quit_project),
                        new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                            @Override
                            public void clickRightBtnCallBack() {
                                // Quit is sent only from the right button; the left button just
                                // closes the dialog.
                                quitTeamGroup(context, group_Id, class_type, callBack);
                            }

                            @Override
                            public void clickLeftBtnCallBack() {

                            }
                        });
                dialogLeftRightBtnConfirm.show();
                VdsAgent.showDialog((Dialog) dialogLeftRightBtnConfirm);
                break;
            case "group":
                DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm1 = new DialogLeftRightBtnConfirm(context, null, context.getString(com.torlanex.jgj.jianpan.R.string.exit_group_desc),
                        new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                            @Override
                            public void clickRightBtnCallBack() {
                                quitTeamGroup(context, group_Id, class_type, callBack);
                            }

                            @Override
                            public void clickLeftBtnCallBack() {

                            }
                        });
                dialogLeftRightBtnConfirm1.show();
                VdsAgent.showDialog((Dialog) dialogLeftRightBtnConfirm1);
                break;
                case "groupChat":
                    DialogLeftRightBtnConfirm dialogLeft = new DialogLeftRightBtnConfirm(context, null, context.getString(com.torlanex.jgj.jianpan.R.string.delete_and_exit_group_hint),
                            new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                                @Override
                                public void clickRightBtnCallBack() {
                                    quitTeamGroup(context, group_Id, class_type, callBack);
                                }

                                @Override
                                public void clickLeftBtnCallBack() {

                                }
                            });
                    dialogLeft.show();
                    VdsAgent.showDialog((Dialog) dialogLeft);
        }
    }

    /**
     * Sends the quit request with the caller's callback; it is reached only through the dialogs
     * above.
     */
    private static void quitTeamGroup(Activity context, String group_Id, String class_type,CommonHttpRequest.CommonRequestCallBack callBack){
        RequestParams params = RequestParamsToken.getExpandRequestParams(context.getApplicationContext());
        params.addBodyParameter("group_id", group_Id);
        params.addBodyParameter("class_type", class_type);
        CommonHttpRequest.commonRequest(context, "https://api.example/group/quit-members", BaseNetNewBean.class,
                false, params, true, callBack);
    }

    /**
     * 重新启用项目
     */
    public static void reOpen(Activity activity, String group_id, String class_type,
                              CommonHttpRequest.CommonRequestCallBack callBack) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity.getApplicationContext());
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("class_type", class_type);
        // The reply is parsed as a GroupDiscussionInfo.
        CommonHttpRequest.commonRequest(activity, "https://api.example/group/reenable-group", GroupDiscussionInfo.class,
                false, params, true, callBack);
    }

    /**
     * 移出黑名单（isRemove为false时加入黑名单）
     */
    public static void removeBlackList(Activity activity, String uid, boolean isRemove,
                                       CommonHttpRequest.CommonRequestCallBack callBack) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("uid", uid);
        // The flag picks the endpoint: true removes the uid from the black list, false adds it;
        // both replies are parsed as a list of ChatUserInfo.
        CommonHttpRequest.commonRequest(activity, isRemove ? "https://api.example/group/rm-black-list" : "https://api.example/group/add-black-list",
                ChatUserInfo
                        .class, CommonHttpRequest.LIST, params, true, callBack);
    }

    /**
     * 关闭\结束项目/班组/分组
     */
    public static void closeTeamGroup(final BaseActivity context, final String group_id, final String class_type, final CommonHttpRequest.CommonRequestCallBack callBack){
        // "team" shows a titled two-button dialog and "group" shows a DialogTips; any other class
        // type does nothing.
        switch (class_type) {
            case "team":
                DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(context, "关闭项目提醒", context.getString(com.torlanex.jgj.jianpan.R.string.close_project),
                        new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                            @Override
                            public void clickRightBtnCallBack() {
                                executeCloseTeamGroup(context, group_id, class_type, callBack);
                            }

                            @Override
                            public void clickLeftBtnCallBack() {

                            }
                        });
                dialogLeftRightBtnConfirm.show();
                VdsAgent.showDialog((Dialog) dialogLeftRightBtnConfirm);
                break;
            case "group":
                // The close request runs from the click handler passed to DialogTips, with -1 as
                // its last argument.
                DialogTips mDialog = new DialogTips(context, view -> executeCloseTeamGroup(context, group_id, class_type, callBack), context.getString("group".equals(class_type) ? com.torlanex.jgj.jianpan.R.string.close_group_tips : com.torlanex.jgj.jianpan.R.string.close_project), -1);
                mDialog.show();
                VdsAgent.showDialog((Dialog) mDialog);
        }
    }

    /**
     * Same close endpoint as setProjectStatus, but the reply is parsed as BaseNetNewBean and it is
     * reached only from the dialogs above.
     */
    private static void executeCloseTeamGroup(BaseActivity context, String group_id, String class_type, CommonHttpRequest.CommonRequestCallBack callBack){
        RequestParams params = RequestParamsToken.getExpandRequestParams(context.getApplicationContext());
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("class_type", class_type);
        CommonHttpRequest.commonRequest(context, "https://api.example/group/close-group", BaseNetNewBean.class,
                false, params, true, callBack);
    }

}
