/*
 * Finds the name of the current process, and treats the process as the main one when that name
 * equals the package name.
 */
package com.jz.basic.tools;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;

/**
 * 进程工具
 */
public class ProcessUtils {

    /**
     * 当前进程是否为应用主进程（进程名与包名相同）
     */
    public static boolean isMainProcess(Context context) {
        return TextUtils.equals(context.getPackageName(), getCurrentProcessName(context));
    }

    public static String getCurrentProcessName(Context context) {
        // From API 28 the name comes straight from Application.getProcessName; earlier versions
        // search the running app processes for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        // When no entry matches, the package name is returned, so isMainProcess then reports true.
        return context.getPackageName();
    }
}
