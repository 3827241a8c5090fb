/*
 * Keeps chat user records consistent across a DAO-backed store, an in-memory LRU cache and
 * registered change listeners, using one process-wide instance. Writes go through
 * updateChatUserInfo, which stores the records with the DAO, mirrors them into the cache and then
 * passes the records the DAO reports as changed to every listener. updateChatUserInfoFrequent sits
 * in front of that path: it checks the cache, then a DAO lookup, so a write happens only when the
 * incoming record differs from what is known. mOperationLock serialises listener changes, cache
 * updates, DAO writes and notification; Java monitors are reentrant, so the nested locking in the
 * frequent path does not deadlock.
 */
package com.torlanex.messageimpl.manager;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.torlanex.messageimpl.bean.po.ChatUserInfoPo;
import com.torlanex.messageimpl.dao.ChatUserInfoDao;
import com.torlanex.messageimpl.dao.DaoOfMessageProvider;
import com.jz.common.provider.ServiceHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class ChatUserInfoManager {
    /**
     * Volatile is required for the double-checked locking below, so a thread that sees a non-null
     * reference also sees a fully constructed instance.
     */
    private static volatile ChatUserInfoManager sInstance = null;

    public static ChatUserInfoManager getInstance() {
        if (sInstance == null) {
            synchronized (ChatUserInfoManager.class) {
                // The second check inside the lock stops two threads that both passed the outer
                // check from each creating an instance.
                if (sInstance == null) {
                    sInstance = new ChatUserInfoManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Being a Set, registering the same listener twice adds it once, so it is notified once per
     * change and the second register call returns false.
     */
    public final Set<ChatUserInfoChangeListener> mListeners = Collections.synchronizedSet(new HashSet<ChatUserInfoChangeListener>());
    /**
     * With LruCache's default sizeOf every entry counts as one, so at most 32 records are kept and
     * the least recently used is evicted first; an evicted record only means the next frequent
     * update for it queries the DAO again.
     */
    public volatile LruCache<ChatUserInfoLruKey, ChatUserInfoPo> mUserInfoMemoryCache = new LruCache<>(32);
    public final Object mOperationLock = new Object();

    private ChatUserInfoManager() {

    }

    /**
     * Returns true only when the listener was not already registered; a null listener is rejected
     * with false.
     */
    public boolean registerChatUserInfoChangeListener(@NonNull ChatUserInfoChangeListener listener) {
        if (listener != null) {
            synchronized (mOperationLock) {
                return mListeners.add(listener);
            }
        }
        return false;
    }

    /**
     * The lifecycle observer is added even when the listener was already registered, and the
     * return value reflects only whether this call added it.
     */
    public boolean registerChatUserInfoChangeListener(@NonNull LifecycleOwner lifecycleOwner, @NonNull ChatUserInfoChangeListener listener) {
        if (listener != null) {
            synchronized (mOperationLock) {
                boolean registered = mListeners.add(listener);
                // The observer unregisters the listener on ON_DESTROY, so callers using this
                // overload need not call unregister themselves.
                lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserverForUnregister(listener));
                return registered;
            }
        }
        return false;
    }

    public boolean unregisterChatUserInfoChangeListener(@NonNull ChatUserInfoChangeListener listener) {
        if (listener != null) {
            synchronized (mOperationLock) {
                return mListeners.remove(listener);
            }
        }
        return false;
    }

    /**
     * Callbacks run synchronously on the writer's thread while the lock is held, so a slow
     * listener delays every other register, update and notify call.
     */
    private void notifyChatUserInfoChanged(@NonNull Collection<ChatUserInfoPo> changedUserInfo) {
        if (changedUserInfo != null) {
            synchronized (mOperationLock) {
                for (ChatUserInfoChangeListener listener : mListeners) {
                    if (listener != null) {
                        listener.onChatUserInfoChanged(changedUserInfo);
                    }
                }
            }
        }
    }

    public void updateChatUserInfo(@NonNull Context context, @NonNull Collection<ChatUserInfoPo> collection) {
        if (collection != null) {
            DaoOfMessageProvider provider = ServiceHelper.Companion.getServiceProvider(DaoOfMessageProvider.class);
            if (provider != null) {
                ChatUserInfoDao dao = provider.chatUserInfoDao(context);
                Collection<ChatUserInfoPo> changedChatUserInfo;
                synchronized (mOperationLock) {
                    // The DAO write and the cache refresh share one lock, so a concurrent frequent
                    // update cannot compare against a cache that lags the store; the returned
                    // collection, not the input, decides who gets notified.
                    changedChatUserInfo = dao.update(collection);
                    for (ChatUserInfoPo item : collection) {
                        if (item != null) {
                            // Each non-null item is cached under its four-field key, null items
                            // are skipped, and a later item with the same key overwrites an
                            // earlier one.
                            mUserInfoMemoryCache.put(new ChatUserInfoLruKey(item.ownId, item.classType, item.groupId, item.uid), item);
                        }
                    }
                }
                // Nothing is sent when the DAO reports no changes; notifyChatUserInfoChanged takes
                // the lock again for the loop.
                if (changedChatUserInfo != null && !changedChatUserInfo.isEmpty()) {
                    notifyChatUserInfoChanged(changedChatUserInfo);
                }
            }
        }
    }

    public void updateChatUserInfo(@NonNull Context context, @NonNull ChatUserInfoPo chatUserInfoPo) {
        if (chatUserInfoPo != null) {
            // Wraps the record in a one-element collection so the single and batch paths behave
            // the same.
            updateChatUserInfo(context, Collections.singleton(chatUserInfoPo));
        }
    }

    /**
     * 频繁数据更新，选择 lru 策略，尽量避免无效的查询对 sql 的压力，则引入内存缓存
     */
    public void updateChatUserInfoFrequent(@NonNull Context context, @NonNull ChatUserInfoPo chatUserInfoPo) {
        // Decision: memory hit with equal record writes nothing; memory hit with a different
        // record, disk miss, or disk row differing all cache and write; disk row equal only
        // caches. Example: a first call finds nothing in memory but an equal disk row, so it is
        // only cached, and an identical second call then ends as a memory hit with no DAO access.
        if (chatUserInfoPo != null) {
            synchronized (mOperationLock) {
                ChatUserInfoLruKey chatUserInfoLruKey = new ChatUserInfoLruKey(chatUserInfoPo.ownId, chatUserInfoPo.classType, chatUserInfoPo.groupId, chatUserInfoPo.uid);
                // LruCache.get also marks the key as recently used, keeping frequently updated
                // users in the cache.
                ChatUserInfoPo chatUserInfoInMemory = mUserInfoMemoryCache.get(chatUserInfoLruKey);
                if (chatUserInfoInMemory == null) {
                    Log.i("BlateDebug", "updateChatUserInfoFrequent: cache miss from memory");
                    ChatUserInfoPo chatUserInfoFromDisk = null;
                    DaoOfMessageProvider provider = ServiceHelper.Companion.getServiceProvider(DaoOfMessageProvider.class);
                    // Without a provider or DAO the flow falls to the disk-miss branch;
                    // updateChatUserInfo then finds no provider either, so the record ends up only
                    // in the cache.
                    ChatUserInfoDao dao = provider == null ? null : provider.chatUserInfoDao(context);
                    if (dao != null) {
                        List<ChatUserInfoPo> diskCache = dao.queryChatUserInfo(
                                chatUserInfoPo.ownId,
                                chatUserInfoPo.classType,
                                chatUserInfoPo.groupId,
                                chatUserInfoPo.uid
                        );
                        if (diskCache != null && !diskCache.isEmpty()) {
                            // Only the first row of the lookup is compared; further rows for the
                            // same key are ignored.
                            ChatUserInfoPo temp = diskCache.get(0);
                            if (temp != null) {
                                chatUserInfoFromDisk = temp;
                            }
                        }
                    }
                    if (chatUserInfoFromDisk != null) {
                        // Change detection depends entirely on ChatUserInfoPo's equals, as
                        // Objects.equals delegates to it.
                        if (!Objects.equals(chatUserInfoFromDisk, chatUserInfoPo)) {
                            Log.i("BlateDebug", "updateChatUserInfoFrequent: cache hit from disk - diff");
                            // disk cache hit & diff
                            mUserInfoMemoryCache.put(chatUserInfoLruKey, chatUserInfoPo);
                            updateChatUserInfo(context, chatUserInfoPo);
                        } else {
                            Log.i("BlateDebug", "updateChatUserInfoFrequent: cache hit from disk - same");
                            // disk cache hit & same
                            mUserInfoMemoryCache.put(chatUserInfoLruKey, chatUserInfoPo);
                        }
                    } else {
                        Log.i("BlateDebug", "updateChatUserInfoFrequent: cache miss from flash");
                        // disk cache miss
                        mUserInfoMemoryCache.put(chatUserInfoLruKey, chatUserInfoPo);
                        updateChatUserInfo(context, chatUserInfoPo);
                    }
                } else if (!Objects.equals(chatUserInfoInMemory, chatUserInfoPo)) {
                    Log.i("BlateDebug", "updateChatUserInfoFrequent: cache hit from memory - diff");
                    // memory cache hit & diff
                    mUserInfoMemoryCache.put(chatUserInfoLruKey, chatUserInfoPo);
                    updateChatUserInfo(context, chatUserInfoPo);
                } else {
                    // An identical record causes neither a DAO call nor a notification.
                    Log.i("BlateDebug", "updateChatUserInfoFrequent: cache hit from memory - same");
                    // memory cache hit & same
                }
            }
        }
    }

    /**
     * Never returns null: a missing provider, DAO or result yields a new empty list, and null rows
     * are dropped from the copy.
     */
    @NonNull
    public List<ChatUserInfoPo> queryChatUserInfo(@NonNull Context context, long ownId, @NonNull String classType, long groupId) {
        DaoOfMessageProvider provider = ServiceHelper.Companion.getServiceProvider(DaoOfMessageProvider.class);
        ChatUserInfoDao dao = provider == null ? null : provider.chatUserInfoDao(context);
        if (dao != null) {
            List<ChatUserInfoPo> chatUserInfoPoListRaw = dao.queryChatUserInfo(ownId, classType, groupId);
            if (chatUserInfoPoListRaw != null) {
                List<ChatUserInfoPo> chatUserInfoPoListFormatted = new ArrayList<>();
                for (ChatUserInfoPo item : chatUserInfoPoListRaw) {
                    if (item != null) {
                        chatUserInfoPoListFormatted.add(item);
                    }
                }
                return chatUserInfoPoListFormatted;
            }

            return new ArrayList<>();
        }
        return new ArrayList<>();
    }

    public interface ChatUserInfoChangeListener {
        void onChatUserInfoChanged(@NonNull Collection<ChatUserInfoPo> changedChatUserInfo);
    }

    /**
     * Holds the listener so it can be removed from the singleton when the owning lifecycle is
     * destroyed.
     */
    private static class LifecycleEventObserverForUnregister implements LifecycleEventObserver {
        private final ChatUserInfoChangeListener mListener;

        private LifecycleEventObserverForUnregister(@NonNull ChatUserInfoChangeListener listener) {
            mListener = listener;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                ChatUserInfoManager.getInstance().unregisterChatUserInfoChangeListener(mListener);
            }
        }
    }

    /**
     * Cache key for the four fields that identify one record; equals and hashCode must keep
     * covering the same fields, or lookups for equal records will miss.
     */
    private static class ChatUserInfoLruKey {
        public final long ownId;
        public final String classType;
        private final long groupId;
        private final long uid;

        private ChatUserInfoLruKey(long ownId, String classType, long groupId, long uid) {
            this.ownId = ownId;
            this.classType = classType;
            this.groupId = groupId;
            this.uid = uid;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChatUserInfoLruKey that = (ChatUserInfoLruKey) o;
            // classType is compared with Objects.equals, so two keys with a null classType still
            // match.
            return ownId == that.ownId && groupId == that.groupId && uid == that.uid && Objects.equals(classType, that.classType);
        }

        @Override
        public int hashCode() {
            return Objects.hash(ownId, classType, groupId, uid);
        }
    }
}
