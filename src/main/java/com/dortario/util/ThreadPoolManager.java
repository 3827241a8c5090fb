package com.dortario.util;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MessageBean;

import org.litepal.LitePal;

import java.util.Collections;

/**
 * Runs the local message and conversation writes off the main thread.
 */
public class ThreadPoolManager {

    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();

    /**
     * Called on the pool's thread once the message is stored.
     */
    public interface SaveMessageListener {
        void onSaved(MessageBean messageBean);
    }

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stores a sent (or failed) message and makes it its conversation's last message.
     */
    public void executeSaveSendMessage(MessageBean messageBean, SaveMessageListener listener) {
        if (messageBean == null) {
            return;
        }
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            DBMsgUtil.getInstance().saveMessages(Collections.singletonList(messageBean),
                    messageBean.getGroup_id(), messageBean.getClass_type());
            GroupMessageUtil.setLastMessageInfo(messageBean);
            if (listener != null) {
                listener.onSaved(messageBean);
            }
        });
    }

    /**
     * Removes a conversation from the stored conversation list.
     */
    public void deleteChatListGroupInfoAsync(String groupId, String classType) {
        String uid = (String) SPUtils.get("uid", "");
        ThreadPoolUtils.fixedThreadPool.execute(() -> LitePal.deleteAll(GroupDiscussionInfo.class,
                "group_id = ? and class_type = ? and cuid = ?", groupId, classType, uid));
    }
}
