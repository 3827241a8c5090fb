package com.torlanex.library.core.common;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the open screens that register here; the newest is on top.
 */
public class ActivityManager {

    private final Stack<Activity> activities = new Stack<>();

    private ActivityManager() {
    }

    public static ActivityManager get() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final ActivityManager INSTANCE = new ActivityManager();
    }

    public synchronized void addActivity(Activity activity) {
        activities.remove(activity);
        activities.push(activity);
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently added screen still registered, or null when there is none.
     */
    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.peek();
    }
}
