/*
 * Process-wide logger that forwards each call to android.util.Log at the matching level, but only
 * while its switch is on. The holder class creates the single instance on the first call to
 * instance().
 */
package com.jz.basic.log;

import android.util.Log;

/**
 * 日志代理，统一开关控制，输出到Logcat
 */
public class LogProxy {

    /**
     * Volatile, so a switch flipped on one thread takes effect for calls on every other thread; it
     * starts on.
     */
    private volatile boolean mLogSwitch = true;

    private static class SingletonHolder {
        private static final LogProxy INSTANCE = new LogProxy();
    }

    public static LogProxy instance() {
        return SingletonHolder.INSTANCE;
    }

    private LogProxy() {
    }

    /**
     * 关闭后不再输出任何日志
     */
    public void setLogSwitch(boolean logSwitch) {
        mLogSwitch = logSwitch;
    }

    public boolean isLogSwitch() {
        return mLogSwitch;
    }

    public void v(String tag, String msg) {
        if (mLogSwitch) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.v(tag, String.valueOf(msg));
        }
    }

    public void d(String tag, String msg) {
        if (mLogSwitch) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public void i(String tag, String msg) {
        if (mLogSwitch) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public void w(String tag, String msg) {
        if (mLogSwitch) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public void e(String tag, String msg) {
        if (mLogSwitch) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public void e(String tag, String msg, Throwable throwable) {
        if (mLogSwitch) {
            Log.e(tag, String.valueOf(msg), throwable);
        }
    }

    /**
     * The throwable-only variants use the throwable's toString as the message and also pass the
     * throwable itself for its stack trace.
     */
    public void v(String tag, Throwable throwable) {
        if (mLogSwitch) {
            Log.v(tag, String.valueOf(throwable), throwable);
        }
    }

    public void d(String tag, Throwable throwable) {
        if (mLogSwitch) {
            Log.d(tag, String.valueOf(throwable), throwable);
        }
    }

    public void i(String tag, Throwable throwable) {
        if (mLogSwitch) {
            Log.i(tag, String.valueOf(throwable), throwable);
        }
    }

    public void w(String tag, Throwable throwable) {
        if (mLogSwitch) {
            Log.w(tag, String.valueOf(throwable), throwable);
        }
    }

    public void e(String tag, Throwable throwable) {
        if (mLogSwitch) {
            Log.e(tag, String.valueOf(throwable), throwable);
        }
    }
}
