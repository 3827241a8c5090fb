/*
 * Routes a tap on a chat list item to the screen that matches its group id. The user must first
 * pass the real-name check, and a closed group only shows a notice. After that, reserved negative
 * ids open dedicated screens and any other id opens an ordinary chat. Once routed, the click is
 * reported through AppMsgEventUtils, and the optional listener learns whether the item had unread
 * messages that count.
 */
package com.dortario.util;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.RecruitMessageActivity;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.contact.activity.FriendApplicationListActivity;
import com.dortario.event.AppMsgEventUtils;
import com.dortario.msg.NewMsgActivity;
import com.dortario.mvvm.work_msg.activity.DiscountMessageActivity;
import com.dortario.mvvm.work_msg.activity.PartnerMessageActivity;
import com.dortario.mvvm.work_msg.activity.ShakyActivity;
import com.dortario.mvvm.work_msg.activity.WorkMessageActivity;

/**
 * Description: 点击事件处理类
 */
public class HandlerClick {


    public static void handlerChatMessageItemClick(final Activity activity, final GroupDiscussionInfo groupDiscussionInfo,
                                                   HandlerFinishListener finishListener
    ) {
        // If the real-name check fails, the method stops here. The callback is empty, so nothing
        // resumes the click after the name is filled in.
        if (!IsSupplementary.isFillRealNameCallBackListener(activity, false, new IsSupplementary.CallSupplementNameSuccess() {
            @Override
            public void callback() {

            }
        })) {
            return;
        }
        if (groupDiscussionInfo.getIs_closed() == 1) {
            // The notice names the group kind: a class_type of group gives 班组, and any other value
            // gives 项目组.
            CommonMethod.makeNoticeLong(activity, "该" + (groupDiscussionInfo.getClass_type().equals("group") ? "班组" : "项目组") + "已经删除无法聊天", false);
            return;
        }
        String groupId = groupDiscussionInfo.getGroup_id();
        boolean hasUnreadMsg = false;
        // An empty group id routes nowhere and skips both the click report and the listener.
        if (!TextUtils.isEmpty(groupId)) {
            // Unread messages count only when the item is not muted. For example, 3 unread with
            // is_no_disturbed 0 gives true, while 3 unread with is_no_disturbed 1 gives false.
            hasUnreadMsg = groupDiscussionInfo.getUnread_msg_count() > 0 && groupDiscussionInfo.getIs_no_disturbed() == 0;
            switch (groupId) {
                case "-1":
                    // Each reserved id from here down to -4 opens its own screen and clears that
                    // item's unread count through GroupMessageUtil.
                    WorkMessageActivity.actionStart(activity);
                    GroupMessageUtil.clearWorkRecruitActivityMessageUnreadCount(groupDiscussionInfo);
                    break;
                case "-19":
                    PartnerMessageActivity.actionStart(activity);
                    GroupMessageUtil.clearWorkRecruitActivityMessageUnreadCount(groupDiscussionInfo);
                    break;
                case "-2":
                    ShakyActivity.actionStart(activity, groupDiscussionInfo);
                    GroupMessageUtil.clearWorkRecruitActivityMessageUnreadCount(groupDiscussionInfo);
                    break;
                case "-20":
                    DiscountMessageActivity.actionStart(activity, groupDiscussionInfo);
                    GroupMessageUtil.clearWorkRecruitActivityMessageUnreadCount(groupDiscussionInfo);
                    break;
                case "-11":
                    RecruitMessageActivity.actionStart(activity);
                    GroupMessageUtil.clearWorkRecruitActivityMessageUnreadCount(groupDiscussionInfo);
                    break;
                case "-4":
                    FriendApplicationListActivity.actionStart(activity);
                    GroupMessageUtil.clearWorkRecruitActivityMessageUnreadCount(groupDiscussionInfo);
                    break;
                case "-9":
                    // 此消息不计入未读回调
                    hasUnreadMsg = false;
                    // The last-message info is reset with empty fields, and a flag is stored in
                    // preferences before the web page for this item's url opens.
                    GroupMessageUtil.setLastMessageInfo(groupDiscussionInfo.getGroup_id(), groupDiscussionInfo.getClass_type(), null, null, 0, null, null, null, null);
                    SPUtils.put(activity, "enter_msg_close", 1, "jlongg");
                    X5WebViewActivity.actionStart(activity, "https://register.buildapp.example/" + groupDiscussionInfo.getUrl());

                    break;
                case "-12":
                    // This id opens its screen by route path with request code 1, so a result
                    // comes back to the activity. Like -9, it does not clear the unread count.
                    ARouter.getInstance().build("/message/partner/list").navigation(activity, 1);
                    break;
                default:
                    // Any other id is handled as an ordinary chat: its info is pushed to
                    // GlobalVariable, its unread count cleared and the chat opened.
                    GlobalVariable.pushTempGroupDiscussionInfo(groupDiscussionInfo);
                    GroupMessageUtil.clearUnreadMessageCount(activity, groupDiscussionInfo);
                    NewMsgActivity.actionStart(activity, groupDiscussionInfo);
            }
            AppMsgEventUtils.clickAppMsgItem(groupDiscussionInfo);
            if (finishListener != null) {
                finishListener.success(hasUnreadMsg);
            }

        }


    }

    /**
     * Called only after a non-empty group id has been routed, with the unread flag computed above.
     */
    public interface HandlerFinishListener {
        void success(boolean hasUnreadMsg);
    }
}
