package com.jz.common.utils;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 日志上报：一条日志由级别和若干键值内容组成，写入应用日志
 * 用法：LogProducerUtil.getInstance().setLevel(LogLevel.ERROR).putContent("event", "x").sendLog()
 */
public class LogProducerUtil {

    private static final String TAG = "LogProducer";

    public enum LogLevel {
        DEBUG, INFO, WARN, ERROR
    }

    private static final LogProducerUtil INSTANCE = new LogProducerUtil();

    public static LogProducerUtil getInstance() {
        return INSTANCE;
    }

    private LogProducerUtil() {
    }

    /**
     * 初始化：记录应用版本，之后每条日志都带上
     */
    public void initLogService(Context context) {
        LogConfig.getInstance().init(context);
    }

    /**
     * 开始一条新日志
     */
    public LogItem setLevel(LogLevel level) {
        return new LogItem(level);
    }

    /**
     * 普通日志
     */
    public static void sendLog(String tag, String content) {
        getInstance().setLevel(LogLevel.INFO)
                .putContent("event", tag)
                .putContent("content", content)
                .sendLog();
    }

    /**
     * 接口错误日志
     */
    public static void sendApiErrorLog(String url, String event, String msg, String extra) {
        getInstance().setLevel(LogLevel.ERROR)
                .putContent("event", event)
                .putContent("url", url)
                .putContent("msg", msg)
                .putContent("extra", extra)
                .sendLog();
    }

    /**
     * 附加的调试日志
     */
    public static void addLog(String key, String content) {
        getInstance().setLevel(LogLevel.DEBUG)
                .putContent(key, content)
                .sendLog();
    }

    public static class LogItem {
        private final LogLevel mLevel;
        private final Map<String, String> mContents = new LinkedHashMap<>();

        LogItem(LogLevel level) {
            mLevel = level;
        }

        public LogItem putContent(String key, String value) {
            mContents.put(key, value);
            return this;
        }

        public void sendLog() {
            LogConfig config = LogConfig.getInstance();
            mContents.put("appVersion", config.getAppVersionName() + "." + config.getAppVersionCode());
            String text = mContents.toString();
            switch (mLevel) {
                case ERROR:
                    Log.e(TAG, text);
                    break;
                case WARN:
                    Log.w(TAG, text);
                    break;
                case INFO:
                    Log.i(TAG, text);
                    break;
                default:
                    Log.d(TAG, text);
                    break;
            }
        }
    }
}
