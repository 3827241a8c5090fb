/*
 * Sets up Bugly crash reporting and forwards selected crashes and JSON type mismatches to
 * ErrorLogReportHelper. A device ID is created once, kept in the static uuid field and in
 * SharedPreferences, and reused by init and setUserId, so it stays the same across launches.
 * postCachedException drops some ParamException instances before passing errors on.
 */
package com.dortario.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.dortario.application.UclientApplication;
import com.torlanex.library.base.utils.AppsUtils;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.exception.ParamException;
import com.jz.basic.json.factory.GsonFactory;
import com.jz.common.utils.ErrorLogReportHelper;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Map;
import java.util.UUID;

public class BuglyUtils {

    public static void init(Context context) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Must run before setDeviceID, because uuid is only filled in by createUUID.
        createUUID(context);
        strategy.setDeviceID(uuid);
        strategy.setAppChannel(AppsUtils.getChannelValue(context));
        strategy.setDeviceModel(Build.MANUFACTURER + "/" + Build.BRAND + "/" + Build.MODEL);
        // The reported app version is the fixed "1.0.0", not the package's versionName.
        strategy.setAppVersion("1.0.0");
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                // Only crash types 0, 2 and 4 are also sent to the error log; every type still
                // continues through the default handling.
                if (crashType == 0
                        || crashType == 2
                        || crashType == 4) {
                    ErrorLogReportHelper.sendCrashLog(errorType, errorMessage, errorStack);
                }
                return super.onCrashHandleStart(crashType, errorType, errorMessage, errorStack);
            }
        });
        strategy.setAppPackageName(context.getPackageName());
        CrashReport.initCrashReport(context, "", LUtils.isDebug, strategy);

        // Each JSON type mismatch seen by GsonFactory is reported as a "json_parse" error with
        // code -1.
        GsonFactory.setJsonParseCallback((jsonElement, json, type) -> {
            String content = "类型解析异常：" + jsonElement + "#" + json + "，后台返回的类型为：" + type;
            ErrorLogReportHelper.sendErrorLog("json_parse", -1, content);
        });
    }

    /**
     * 设置用户ID到Bugly
     */
    public static void setUserId(Context context) {
        String uid = UclientApplication.getUid();
        if (!TextUtils.isEmpty(uid)) {
            // Logged-in users are identified as uid/telephone; otherwise the persisted device uuid
            // is used.
            CrashReport.setUserId(context, uid + "/" + UclientApplication.getTelephone());
        } else {
            createUUID(context);
            CrashReport.setUserId(context, uuid);
        }
    }

    /**
     * 上报Bugly
     * @param e
     */
    public static void postCachedException(Throwable e) {
        e.printStackTrace();
        if (e instanceof ParamException) {
            // A ParamException is forwarded only when its error code is -1; any other code is
            // printed but not reported.
            if (((ParamException) e).getErrorCode() != -1) return;
        }
        com.jz.common.utils.BuglyUtils.postCachedException(e);
    }

    private static String uuid;

    public static void createUUID(Context context) {
        // The stored value is read once per process and then served from the static field.
        if (uuid != null) {
            return;
        }
        SharedPreferences spFile = context.getSharedPreferences("CrashReport", Context.MODE_PRIVATE);
        uuid = spFile.getString("CrashReportUserId", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            spFile.edit().putString("CrashReportUserId", uuid).apply();
        }
    }
}
