package com.dortario.util;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MessageBean;

import org.litepal.LitePal;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the local message and conversation writes off the main thread, one after another, so
 * messages are stored in the order they were sent.
 */
public class ThreadPoolManager {

    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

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
        executor.execute(() -> {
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
        executor.execute(() -> LitePal.deleteAll(GroupDiscussionInfo.class,
                "group_id = ? and class_type = ? and cuid = ?", groupId, classType, uid));
    }
}
