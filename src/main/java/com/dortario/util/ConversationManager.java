/*
 * A lazily created singleton that relays conversation changes to registered listeners. On creation
 * it subscribes to chat user info changes and turns single-chat entries about other users into
 * ConversationBean renames, which it pushes through GroupMessageUtil. Whatever changed comes back
 * as GroupDiscussionInfo items and is sent to every listener. Adding, removing and notifying
 * listeners all hold mOperationLock, so a notification cannot interleave with registration. A
 * second updateConversation writes the name and head pictures on the io scheduler and notifies
 * from there. Listeners can be tied to a LifecycleOwner so that they are removed on ON_DESTROY.
 */
package com.dortario.util;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dortario.common.GroupDiscussionInfo;
import com.torlanex.messageimpl.bean.ConversationBean;
import com.torlanex.messageimpl.bean.po.ChatUserInfoPo;
import com.torlanex.messageimpl.manager.ChatUserInfoManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 会话管理类.(单例)
 */
public class ConversationManager {

    /**
     * The field is volatile so that the double-checked locking in getInstance hands other threads
     * a fully constructed instance.
     */
    private static volatile ConversationManager instance;
    /**
     * Because this is a set, registering the same listener twice keeps one entry, and add returns
     * false the second time.
     */
    private final Set<OnConversationChangeListener> mConversationChangeListeners = Collections.synchronizedSet(new HashSet<>());
    private final Object mOperationLock = new Object();

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from building two instances.
     */
    public static ConversationManager getInstance() {
        if (instance == null) {
            synchronized (ConversationManager.class) {
                if (instance == null)
                    instance = new ConversationManager();
            }
        }
        return instance;
    }

    private ConversationManager() {
        // This runs once, since the constructor is only reached from the guarded block in
        // getInstance.
        initialize();
    }

    private void initialize() {
        ChatUserInfoManager.getInstance().registerChatUserInfoChangeListener(infos -> {
            Set<ConversationBean> conversationBeans = new HashSet<>();
            for (ChatUserInfoPo info : infos) {
                Log.i("BlateDebug", String.format("initialize: class type: %s; update name: %s; head pic: %s",
                        info.classType, info.name, info.headPic));
                // Group chats are skipped, and so is the entry for the current user, where uid
                // equals ownId; groupId, name and head picture are copied into the bean.
                if (Objects.equals(info.classType, "singleChat") && !Objects.equals(info.uid, info.ownId))
                    conversationBeans.add(new ConversationBean("singleChat", info.groupId, info.name, info.headPic));
            }
            // When nothing qualifies, updateConversation is not called at all.
            if (!conversationBeans.isEmpty())
                updateConversation(conversationBeans);
        });
    }

    /**
     * Returns false for a null listener, or when the listener is already registered.
     */
    public boolean registerConversationChangeListener(OnConversationChangeListener listener) {
        if (listener != null) {
            synchronized (mOperationLock) {
                return mConversationChangeListeners.add(listener);
            }
        } else
            return false;
    }

    public boolean unregisterConversationChangeListener(OnConversationChangeListener listener) {
        if (listener != null) {
            synchronized (mOperationLock) {
                return mConversationChangeListeners.remove(listener);
            }
        } else
            return false;
    }

    /**
     * 注册消息变更监听器,监听器会与生命周期所有者进行绑定，生命周期里销毁
     *
     * @param owner    生命周期所有者
     * @param listener 消息变更监听器
     * @return 注册是否成功
     */
    public boolean registerConversationChangeListener(LifecycleOwner owner, OnConversationChangeListener listener) {
        // The lifecycle observer is added even when the listener was already registered, so a
        // repeated registration adds a second observer for the same listener.
        if (listener != null) {
            synchronized (mOperationLock) {
                boolean isOk = mConversationChangeListeners.add(listener);
                owner.getLifecycle().addObserver(new LifecycleEventObserverForUnregister(listener));
                return isOk;
            }
        } else
            return false;
    }

    /**
     * Listeners are called while mOperationLock is held, so a slow listener delays any register or
     * unregister. Null input is ignored, but an empty collection still reaches the listeners.
     */
    private void notifyConversationChange(Collection<GroupDiscussionInfo> changeInfos) {
        if (changeInfos != null) {
            synchronized (mOperationLock) {
                for (OnConversationChangeListener listener : mConversationChangeListeners)
                    listener.onConversationChanged(changeInfos);
            }
        }
    }

    /**
     * Exceptions thrown by the rename step or by a listener are caught and dropped here. Listeners
     * hear about a change only when at least one conversation actually changed.
     */
    public void updateConversation(Collection<ConversationBean> conversations) {
        try {
            Collection<GroupDiscussionInfo> changeInfos = GroupMessageUtil.updateConversationNames(conversations);
            if (changeInfos != null && !changeInfos.isEmpty()) {
                notifyConversationChange(changeInfos);
            }
        } catch (Exception e) {
        }
    }

    /**
     * This returns at once, and the work runs on the io scheduler; type is turned into its decimal
     * string before it is passed on.
     */
    public void updateConversation(Context context, String groupId, String classType, String newName, List<String> member_head_pic, int type) {
        Observable.fromCallable(() -> {
            GroupMessageUtil.updateConversation(context, null, newName, null, classType, groupId, null,
                    null, member_head_pic, type + "", 0,
                    null, null, null,
                    null, null);
            // The stored conversations for this group and class type are read back, and each one
            // gets the head pictures and is saved before the notification. The listeners therefore
            // run on an io thread.
            List<GroupDiscussionInfo> infos = GroupMessageUtil.queryConversation(groupId, classType);
            if (infos != null) {
                for (GroupDiscussionInfo info : infos) {
                    info.setMembers_head_pic(member_head_pic);
                    info.save();
                }
                notifyConversationChange(infos);
            }
            // fromCallable must not emit null, so an empty Object is returned; the subscriber
            // ignores the value.
            return new Object();
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Removes its listener from the singleton when the owner reaches ON_DESTROY; all other events
     * are ignored.
     */
    private static class LifecycleEventObserverForUnregister implements LifecycleEventObserver {
        private final OnConversationChangeListener mListener;

        public LifecycleEventObserverForUnregister(OnConversationChangeListener listener) {
            mListener = listener;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY && mListener != null) {
                ConversationManager.getInstance().unregisterConversationChangeListener(mListener);
            }
        }
    }

    /**
     * Receives the changed conversations on the thread that produced the change, while
     * mOperationLock is held.
     */
    public interface OnConversationChangeListener {
        void onConversationChanged(Collection<GroupDiscussionInfo> changeInfos);
    }
}
