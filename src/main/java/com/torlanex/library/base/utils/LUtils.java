/*
 * Writes Android log lines under a fixed or caller-given tag, gated by the static isDebug flag.
 * Long text from e(String) goes through ee, which splits it into 3072-character pieces. Object
 * messages are first turned into text by transformObjectToString.
 */
package com.torlanex.library.base.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;

import javax.annotation.Nullable;

public class LUtils {
    /**
     * Throwing stops instantiation even through reflection.
     */
    private LUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }
    private static final String TAG = "com.jgj.log.e";
    /**
     * Defaults to false, so every gated method logs nothing until it is set to true.
     */
    public  static boolean isDebug = false;

    public static void i(String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if (isDebug)
            Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (isDebug)
            ee(TAG, msg);
    }

    public static void w(String msg) {
        if (isDebug)
            Log.w(TAG, msg);
    }

    /**
     * Not gated by isDebug itself; the one-argument e checks the flag before calling it. A null or
     * empty tag or text is dropped.
     */
    public static void ee(String tag, String text) {
        if (tag == null || tag.length() == 0
                || text == null || text.length() == 0)
            return;

        // Example: 7000 characters log as pieces of 3072, 3072 and 856.
        int segmentSize = 3 * 1024;
        long length = text.length();
        if (length <= segmentSize) {// 长度小于等于限制直接打印
            Log.e(tag, text);
        } else {
            while (text.length() > segmentSize) {// 循环分段打印日志
                String logContent = text.substring(0, segmentSize);
                text = text.substring(segmentSize);
                Log.e(tag, logContent);
            }
            Log.e(tag, text);// 打印剩余日志
        }
    }

    public static void v(String msg) {
        if (isDebug)
            Log.v(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug)
            Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug)
            Log.d(tag, msg);
    }

    /**
     * Unlike e(String), this logs in one call without splitting.
     */
    public static void e(String tag, String msg) {
        if (isDebug)
            Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isDebug)
            Log.v(tag, msg);
    }

    public static void e(String tag, Object msg) {
        if (isDebug)
            Log.e(tag, transformObjectToString(msg));
    }

    public static void d(String tag, Object msg) {
        if (isDebug)
            Log.d(tag, transformObjectToString(msg));
    }

    public static void i(String tag, Object msg) {
        if (isDebug)
            Log.i(tag, transformObjectToString(msg));
    }
    public static void e(Object msg) {
        if (isDebug)
            Log.e(TAG, transformObjectToString(msg));
    }

    public static void d(Object msg) {
        if (isDebug)
            Log.d(TAG, transformObjectToString(msg));
    }



    /**
     * null becomes the text "null", Intent and Context use toString, and anything else is
     * serialised by a new Gson on each call.
     */
    private static String transformObjectToString(@Nullable Object msg) {
        if (msg == null) return "null";

        // toString()更优雅的显示
        if (msg instanceof Intent || msg instanceof Context) {
            return msg.toString();
        }

        return new Gson().toJson(msg);
    }




}
