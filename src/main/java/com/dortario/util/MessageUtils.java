package com.dortario.util;

import android.content.Context;
import android.text.TextUtils;

import com.dortario.common.MessageBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.request.CommonHttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.torlanex.library.core.base.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Message helpers: the text a message shows, and the message boxes (work, activity, partner,
 * discount) fetched from the server and kept on the phone.
 */
public class MessageUtils {

    /**
     * Group id and class type of the activity message box.
     */
    public static final String ACTIVITY_ID = "-2";
    public static final String ACTIVITY_TYPE = "activity";

    /**
     * The text a message shows in its conversation's row.
     */
    public static String getMsg_Text(MessageBean messageBean) {
        return messageBean.getMsg_text();
    }

    /**
     * A file message's file name: its text, else the last part of its path or first link.
     */
    public static String getMessageBeanFileName(MessageBean messageBean) {
        if (!TextUtils.isEmpty(messageBean.getMsg_text())) {
            return messageBean.getMsg_text();
        }
        String path = messageBean.getFile_path();
        if (TextUtils.isEmpty(path) && messageBean.getMsg_src() != null && !messageBean.getMsg_src().isEmpty()) {
            path = messageBean.getMsg_src().get(0);
        }
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The place a sign-in message names.
     */
    public static String getSignText(MessageBean messageBean) {
        return messageBean.getMsg_text();
    }

    /**
     * One page (20) of a conversation's or box's messages older than msgId (the newest when empty).
     */
    public static Observable<BaseResponse<List<MessageBean>>> getRoamMessageListBase(String groupId, String classType, String msgId) {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("class_type", classType);
        params.put("msg_id", msgId == null ? "" : msgId);
        params.put("pagesize", "20");
        return HttpFactory.get().createApi(ApiService.class)
                .getRoamMessageList(params)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Stores messages of the box sysMsgType (work, activity, jgbPartner, jgbSale).
     */
    public static void saveWorkRecruitMessage(Context context, List<MessageBean> messages, String sysMsgType) {
        DBMsgUtil.getInstance().saveMessages(messages, boxId(sysMsgType), sysMsgType);
    }

    /**
     * Fetches the newest partner messages and shows the last in the partner box's row.
     */
    public static void checkPartnerMessage() {
        checkBoxMessage(DBMsgUtil.PARTNER_ID, DBMsgUtil.PARTNER_TYPE);
    }

    /**
     * Fetches the newest discount messages and shows the last in the discount box's row.
     */
    public static void checkDiscountMessage() {
        checkBoxMessage(DBMsgUtil.DISCOUNT_ID, DBMsgUtil.DISCOUNT_TYPE);
    }

    private static void checkBoxMessage(String groupId, String classType) {
        getRoamMessageListBase(groupId, classType, "")
                .subscribe(response -> {
                    List<MessageBean> list = response.getResult();
                    if (list != null && !list.isEmpty()) {
                        DBMsgUtil.getInstance().saveMessages(list, groupId, classType);
                        GroupMessageUtil.setLastMessageInfo(groupId, classType, false);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Fetches the messages that came while the user was away and stores each under its
     * conversation, which then shows it as its last message.
     */
    public static void getOffMessageList(Context context, boolean isLoading) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(context.getApplicationContext());
        CommonHttpRequest.commonRequest(context, "https://api.example/chat/get-offline-message-list",
                MessageBean.class, CommonHttpRequest.LIST, params, isLoading, new CommonHttpRequest.CommonRequestCallBack<List<MessageBean>>() {
                    @Override
                    public void onSuccess(List<MessageBean> list) {
                        if (list == null) {
                            return;
                        }
                        for (MessageBean messageBean : list) {
                            List<MessageBean> one = new ArrayList<>();
                            one.add(messageBean);
                            DBMsgUtil.getInstance().saveMessages(one, messageBean.getGroup_id(), messageBean.getClass_type());
                            GroupMessageUtil.setLastMessageInfo(messageBean);
                        }
                    }
                });
    }

    private static String boxId(String sysMsgType) {
        if (ACTIVITY_TYPE.equals(sysMsgType)) {
            return ACTIVITY_ID;
        }
        if (DBMsgUtil.PARTNER_TYPE.equals(sysMsgType)) {
            return DBMsgUtil.PARTNER_ID;
        }
        if (DBMsgUtil.DISCOUNT_TYPE.equals(sysMsgType)) {
            return DBMsgUtil.DISCOUNT_ID;
        }
        return DBMsgUtil.WORK_ID;
    }
}
