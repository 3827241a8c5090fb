package com.jz.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * 日志中附带的应用信息
 */
public class LogConfig {

    private static final LogConfig INSTANCE = new LogConfig();

    private String appVersionName = "";
    private long appVersionCode;

    public static LogConfig getInstance() {
        return INSTANCE;
    }

    private LogConfig() {
    }

    void init(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersionName = info.versionName == null ? "" : info.versionName;
            appVersionCode = info.getLongVersionCode();
        } catch (Exception e) {
            appVersionName = "";
            appVersionCode = 0;
        }
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public long getAppVersionCode() {
        return appVersionCode;
    }
}
