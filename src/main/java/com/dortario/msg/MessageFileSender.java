/*
 * Uploads the local file attached to a chat message to cloud storage and, when the upload
 * finishes, sends the message over the WebSocket and saves it. sendMessage queues work on a
 * private executor. That work builds an object key, starts the push and records a
 * MessageUploadInfo under that key in mTasks. The shared CloudPushListener later looks the key up
 * to pass progress, success or failure to the registered listeners. mTasks and mListeners are
 * guarded by mCallbackLock, which every callback, cancel and registration takes. Each entry is
 * removed at most once, by success, failure or cancelSend, so any later path for that key finds
 * nothing and does nothing.
 */
package com.dortario.msg;

import android.app.Application;
import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MessageBean;
import com.dortario.message.WebSocketMeassgeParameter;
import com.dortario.util.DBMsgUtil;
import com.dortario.util.NewMessageUtils;
import com.dortario.util.SocketManager;
import com.dortario.util.ThreadPoolManager;
import com.dortario.util.WebSocket;
import com.google.gson.Gson;
import com.jz.common.cloudstorage.CloudPushListener;
import com.jz.common.cloudstorage.CloudPushTask;
import com.jz.common.cloudstorage.Oss;
import com.jz.common.cloudstorage.PushResult;
import com.jz.common.cloudstorage.ali.AliOssImpl;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MessageFileSender {

    /**
     * Prefix of every object key built in sendMessage.
     */
    private static final String DIR = "jgb_chat/msg_file";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile MessageFileSender sInstance;

    private final Gson mGson = new Gson();
    /**
     * In-flight uploads keyed by object key; an entry exists from the push until success, failure
     * or cancel removes it.
     */
    private final Map<String, MessageUploadInfo> mTasks = new HashMap<>();
    private final Object mCallbackLock = new Object();
    private final Application mApplication;
    private final Oss mOss;
    /**
     * The queue is unbounded, so the pool never grows past its two core threads; extra sends wait
     * in order.
     */
    private final ThreadPoolExecutor mThreadPoolExecutor = new ThreadPoolExecutor(
            2,
            Integer.MAX_VALUE,
            30,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>()
    );

    /**
     * A set, so adding the same listener twice registers it once.
     */
    private final Set<FileMessageListener> mListeners = new HashSet<>();
    /**
     * Upload callbacks may arrive on other threads, so each one takes mCallbackLock before
     * touching mTasks or mListeners.
     */
    private final CloudPushListener mCloudPushListener = new CloudPushListener() {
        @Override
        public void onProgress(String id, String key, File file, long currentSize, long
                totalSize) {
            synchronized (mCallbackLock) {
                MessageUploadInfo task = mTasks.get(key);
                if (task != null) {
                    MessageBean messageBean = task.messageBean;
                    for (FileMessageListener listener : mListeners) {
                        listener.onProgress(messageBean.getLocal_id(), currentSize, totalSize);
                    }
                    int progress = messageBean.getProgress();
                    // Whole-number percent, e.g. 512 of 2048 bytes gives 0.25 × 100 = 25. A
                    // totalSize of 0 makes the float division give Infinity or NaN, which the cast
                    // turns into Integer.MAX_VALUE or 0.
                    messageBean.setProgress((int) (currentSize * 1.f / totalSize * 100));
                    int newProgress = messageBean.getProgress();
                    // The percent overload fires only when the whole-number value changes; the
                    // byte overload above fires on every callback.
                    if (progress != newProgress) {
                        for (FileMessageListener listener : mListeners) {
                            listener.onProgress(messageBean.getLocal_id(), newProgress);
                        }
                    }
                }


            }
        }

        @Override
        public void onSuccess(PushResult result) {
            synchronized (mCallbackLock) {
                // The task is looked up by the result's getDes() value rather than by a key
                // parameter.
                String key = result.getDes();
                MessageUploadInfo task = mTasks.remove(key);
                if (task != null) {
                    MessageBean messageBean = task.messageBean;
                    try {
                        Uri uri = Uri.parse(result.getUrl());
                        String path = uri.getPath();
                        // Keeps only the object path without its leading slash: a URL path of
                        // /jgb_chat/msg_file/123photo.jpg becomes jgb_chat/msg_file/123photo.jpg.
                        if (path.startsWith("/")) {
                            path = path.substring(1);
                        }
                        ArrayList<String> msgSrc = new ArrayList<>();
                        msgSrc.add(path);
                        messageBean.setMsg_src(msgSrc);
                        messageBean.setMsg_text(result.getPayload().getName());
                        // Sends the uploaded message over the socket; that step sets msg_state and
                        // saves the message itself.
                        sendFileMessageToService(messageBean, task.gnInfo, false);
                        Log.i("BlateDebug", "onSuccess: ");
                        for (FileMessageListener listener : mListeners) {
                            listener.onSuccess(messageBean.getLocal_id(), path);
                        }
                    } catch (Exception e) {
                        // Any exception while parsing the URL or sending marks the message failed
                        // (state 1), saves it and reports onFailed.
                        messageBean.setMsg_state(1);
                        ThreadPoolManager.getInstance().executeSaveSendMessage(
                                messageBean,
                                null
                        );
                        for (FileMessageListener listener : mListeners) {
                            listener.onFailed(messageBean.getLocal_id(), e);
                        }
                    }

                }
            }
        }

        @Override
        public void onFailed(Exception e, String pushId, String key, File file) {
            // A canceled upload returns before the lock. cancelSend has already removed the entry
            // and reported onCancel, so nothing more is reported.
            if (e instanceof ClientException) {
                if (((ClientException) e).isCanceledException()) {
                    // 应该是取消
                    return;
                }
            }
            synchronized (mCallbackLock) {
                // Removing first means a late success for the same key finds nothing.
                MessageUploadInfo task = mTasks.remove(key);
                if (task != null) {
                    MessageBean messageBean = task.messageBean;
                    messageBean.setMsg_state(1);
                    ThreadPoolManager.getInstance().executeSaveSendMessage(
                            messageBean,
                            null
                    );
                    for (FileMessageListener listener : mListeners) {
                        listener.onFailed(messageBean.getLocal_id(), e);
                    }
                }
            }
        }

    };

    public MessageFileSender(Application application) {
        mApplication = application;
        mOss = AliOssImpl.getInstance(application);
    }

    /**
     * The application is used only on the first call; later calls return the existing instance and
     * ignore it.
     */
    public static MessageFileSender getInstance(Application application) {
        if (sInstance == null) {
            synchronized (MessageFileSender.class) {
                if (sInstance == null) {
                    sInstance = new MessageFileSender(application);
                }
            }
        }
        return sInstance;
    }

    public void sendMessage(
            MessageBean messageBean,
            GroupDiscussionInfo gnInfo,
            boolean isRetransmission) {
        // Runs off the caller's thread; errors are not reported back to the caller.
        mThreadPoolExecutor.execute(() -> {
            File file = null;
            try {
                // A null file path makes the File constructor throw, so file stays null and the
                // send is dropped without any callback.
                file = new File(messageBean.getFile_path());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (file == null) {
                return;
            }
            // The push starts and the entry is stored under one lock. A callback arriving on
            // another thread waits for the lock, so it finds the entry.
            synchronized (mCallbackLock) {

                // The key joins DIR, the nanosecond clock and the file name, e.g. 123456 and a.jpg
                // give jgb_chat/msg_file/123456a.jpg, so the same file sent twice gets distinct
                // keys.
                String key = String.format(
                        "%s/%s%s"
                        , DIR,
                        System.nanoTime(),
                        file.getName()
                );
                messageBean.setObjectKey(key);
                CloudPushTask task = mOss.push("public", key, file, mCloudPushListener);
                mTasks.put(key, new MessageUploadInfo(messageBean, gnInfo, task, isRetransmission));
            }
        });
    }

    /**
     * 尝试检查和修复本地数据库
     */
    public static void checkLocalDatabaseMsg() {
        // Emits one item on the io scheduler and calls updateMessageFail(true) from doOnNext; the
        // caller does not wait.
        Observable
                .just("checkLocalDatabaseMsg")
                .subscribeOn(Schedulers.io())
                .doOnNext(s -> DBMsgUtil.getInstance().updateMessageFail(true))
                .subscribe();
    }

    /**
     * Does nothing for an unknown or finished key. The entry is removed before the task is
     * canceled, so the cancel-triggered failure callback is ignored.
     */
    public void cancelSend(String key) {
        synchronized (mCallbackLock) {
            MessageUploadInfo messageUploadInfo = mTasks.remove(key);
            if (messageUploadInfo != null) {
                messageUploadInfo.task.cancel();
                MessageBean messageBean = messageUploadInfo.messageBean;
                for (FileMessageListener listener : mListeners) {
                    listener.onCancel(messageBean.getLocal_id());
                }
            }
        }
    }

    public void removeFileMsgListener(FileMessageListener fileMessageListener) {
        if (fileMessageListener == null) {
            return;
        }
        synchronized (mCallbackLock) {
            mListeners.remove(fileMessageListener);
        }
    }

    /**
     * Null is ignored; registration is under the callback lock so it never overlaps a callback's
     * listener loop.
     */
    public void addFileMsgListener(FileMessageListener fileMessageListener) {
        if (fileMessageListener == null) {
            return;
        }
        synchronized (mCallbackLock) {
            mListeners.add(fileMessageListener);
        }
    }

    /**
     * Callbacks run while mCallbackLock is held, on whichever thread delivered the upload event;
     * localId is the message's local id.
     */
    public interface FileMessageListener {
        void onFailed(String localId, Exception e);

        void onProgress(String localId, int progress);

        void onProgress(String localId, long currentSize, long totalSize);

        void onCancel(String localId);

        /**
         * resizeSrc receives the object path without its leading slash.
         */
        void onSuccess(String localId, String resizeSrc);
    }

    /**
     * No-op implementation, so a subclass overrides only the callbacks it needs.
     */
    public static class SimpleFileMessageListener implements FileMessageListener {

        @Override
        public void onFailed(String localId, Exception e) {

        }

        @Override
        public void onProgress(String localId, int progress) {

        }

        @Override
        public void onProgress(String localId, long currentSize, long totalSize) {

        }

        @Override
        public void onCancel(String localId) {

        }

        @Override
        public void onSuccess(String localId, String resizeSrc) {

        }
    }

    /**
     * Everything a callback needs after the upload: the message to update, its group info and the
     * push task handle that cancelSend cancels.
     */
    public static class MessageUploadInfo {

        public final MessageBean messageBean;
        public final GroupDiscussionInfo gnInfo;
        public final CloudPushTask task;
        public final boolean isRetransmission;

        public MessageUploadInfo(
                MessageBean messageBean,
                GroupDiscussionInfo gnInfo,
                CloudPushTask task,
                boolean isRetransmission) {
            this.messageBean = messageBean;
            this.gnInfo = gnInfo;
            this.task = task;
            this.isRetransmission = isRetransmission;
        }
    }

    /**
     * Sends the message with its uploaded path and file name through the WebSocket, then records
     * the outcome in msg_state and saves it.
     */
    private void sendFileMessageToService(MessageBean messageBean
            , GroupDiscussionInfo gnInfo
            , boolean isRetransmission) {

        WebSocket webSocket;
        NewMessageUtils newMessageUtils = new NewMessageUtils(mApplication, gnInfo);
        webSocket = SocketManager.getInstance(mApplication).getWebSocket();

        // When the socket is not open, it asks for a reconnect and returns without changing
        // msg_state or saving the message.
        if (!"socket_open".equals(SocketManager.getInstance(mApplication).socketState)) {
            try {
                SocketManager.getInstance(mApplication).reconnectNow();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Group id and class type come from gnInfo only when not already set; existing values are
        // kept.
        if (DBMsgUtil.getInstance().currentEnterGroupId == null) {
            if (gnInfo != null) {
                DBMsgUtil.getInstance().currentEnterGroupId = gnInfo.getGroup_id();
            }
        }
        if (DBMsgUtil.getInstance().currentEnterClassType == null) {
            if (gnInfo != null) {
                DBMsgUtil.getInstance().currentEnterClassType = gnInfo.getClass_type();
            }
        }
        if (webSocket != null) {
            // 在这里开始发送消息
            WebSocketMeassgeParameter websocketparam = newMessageUtils.getMessageParemeter(messageBean, new ArrayList<>(), gnInfo != null && gnInfo.is_chat != 0, 0);
            ArrayList<String> msgSrc = messageBean.getMsg_src();
            websocketparam.setMsg_src(msgSrc);
            websocketparam.setMsg_text(messageBean.getMsg_text());
            webSocket.requestServerMessage(websocketparam);
            // State 0 after the request is handed to the socket, state 1 when no socket exists.
            messageBean.setMsg_state(0);
        } else {
            messageBean.setMsg_state(1);
        }

        // Saved in both branches so the stored message reflects the state just set.
        ThreadPoolManager.getInstance().executeSaveSendMessage(messageBean, null);
    }

}
