/*
 * Keeps the app's identity in static fields set by stand and sends tracking events to a cached
 * thread pool. onEvent and onEventRealtime do nothing until stand has stored the Application.
 * Otherwise, each creates an EventRepository on a pool thread and inserts the event. onEvent then
 * checks the pending count, and onEventRealtime uploads that one row by its id. stand also
 * registers MeerkatLifecycleObserver on the process lifecycle.
 */
package com.jz.meerkat;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.jz.meerkat.model.lisetner.MeerkatLifecycleObserver;
import com.jz.meerkat.repo.EventRepository;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry point of the event tracker: {@link #stand} keeps the app's identity, events are stored in
 * the database and uploaded in batches (or at once for realtime events) while upload is enabled.
 */
public class Meerkat {

    private static Application sApplication;
    private static boolean sDebugMode;
    private static String sUuid;
    private static String sChannel;
    private static int sAppType;
    private static String sPushId;
    private static long sUserId;
    /**
     * volatile, so a change made on one thread is seen by pool threads at once; the other statics
     * are plain fields.
     */
    private static volatile boolean sEnabledUpload;

    private static final ExecutorService sThreadPools = Executors.newCachedThreadPool();

    public static void stand(Application application, boolean debugMode, String uuid, String channel, int appType,
                             String appKey, String appSecret, String pushId, long userId) {
        sApplication = application;
        sDebugMode = debugMode;
        sUuid = uuid;
        sChannel = channel;
        sAppType = appType;
        sPushId = pushId;
        sUserId = userId;
        // Adding an observer to this lifecycle must happen on the main thread, so stand has to be
        // called there.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new MeerkatLifecycleObserver());
    }

    /**
     * Stores the event; it is uploaded with the next full batch or flush.
     */
    public static void onEvent(String event, Map<String, ?> extra) {
        // A null Application means stand has not run; the event is dropped, not queued.
        if (sApplication == null) return;
        // Database work runs off the caller's thread, so events posted from different threads may
        // be inserted in any order.
        sThreadPools.execute(() -> {
            EventRepository repository = new EventRepository();
            repository.insertEventToDatabase(event, extra);
            repository.checkPendingCount();
        });
    }

    /**
     * Stores the event and uploads it at once.
     */
    public static void onEventRealtime(String event, Map<String, ?> extra) {
        if (sApplication == null) return;
        sThreadPools.execute(() -> {
            EventRepository repository = new EventRepository();
            // The returned row id lets flushSingle upload just this event.
            long id = repository.insertEventToDatabase(event, extra);
            repository.flushSingle(id);
        });
    }

    public static void enableUpload(boolean enable) {
        sEnabledUpload = enable;
    }

    public static boolean isEnabledUpload() {
        return sEnabledUpload;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static ExecutorService getsThreadPools() {
        return sThreadPools;
    }

    public static boolean debugMode() {
        return sDebugMode;
    }

    public static String uuid() {
        return sUuid;
    }

    public static void setsUuid(String uuid) {
        sUuid = uuid;
    }

    public static String channel() {
        return sChannel;
    }

    public static int getAppType() {
        return sAppType;
    }

    public static String getPushId() {
        return sPushId;
    }

    public static void setPushId(String pushId) {
        sPushId = pushId;
    }

    public static long getUserId() {
        return sUserId;
    }
}
