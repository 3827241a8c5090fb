/*
 * All four notice methods end in show, which ignores a null context or empty message, then creates
 * and shows the toast on the main thread. Every call shares the single static toast, and each new
 * notice cancels the one before, so notices replace rather than queue.
 */
package com.dortario.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.jz.common.global.AppGlobal;

/**
 * Short and long notices (toasts). isSuccess tells a success notice from a failure or hint; both
 * show the message. Callable from any thread.
 */
public class CommonMethod {

    private static Toast toast;

    private CommonMethod() {
    }

    public static void makeNoticeShort(Context context, String message, boolean isSuccess) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void makeNoticeLong(Context context, String message, boolean isSuccess) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void makeNoticeShort(String message, boolean isSuccess) {
        show(AppGlobal.getInstance().getApplication(), message, Toast.LENGTH_SHORT);
    }

    public static void makeNoticeLong(String message, boolean isSuccess) {
        show(AppGlobal.getInstance().getApplication(), message, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String message, int duration) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // The application context is used so that a toast does not keep an activity alive; the
        // given context stands in when none is returned.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable showToast = () -> {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(appContext, message, duration);
            toast.show();
        };
        // The toast is only ever touched on the main thread, which also keeps the shared field to
        // one thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showToast);
        }
    }
}
