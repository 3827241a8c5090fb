/*
 * Stores and reads the MobPush registration id in the "jlongg" preferences and sends it to the
 * backend for binding. It also deletes the default "MobPush" notification channel. The methods are
 * independent static calls that share only the register_id preference key.
 */
package com.dortario.util;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dortario.network.HttpFactory;
import com.torlanex.jgj.corporate.service.PushApiService;
import com.torlanex.jgj.corporate.service.StartIdBean;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MobPushUtil {

    public static void putMobPushId(Context context, String registerId) {
        // Empty or null ids are ignored, so a stored id is never overwritten with an empty one.
        if (!TextUtils.isEmpty(registerId)){
            SPUtils.put(context,"register_id",registerId,"jlongg");
        }
    }

    public static String getMobPushId(Context context) {
        // Reads via the application context and turns a missing or empty value into "", so callers
        // never receive null.
        String registerId = (String) SPUtils.get(context.getApplicationContext(), "register_id", "", "jlongg");
        return TextUtils.isEmpty(registerId) ? "" : registerId;
    }

    /**
     * 发送给后台进行绑定
     *
     * @param registerId
     */
    public static void sendClientId(String registerId) {
        // Fire-and-forget binding request: the result, errors and the disposable are all ignored,
        // so a failure is silent and nothing retries.
        PushApiService apiService = HttpFactory.get().createApi(PushApiService.class);
        apiService.startRegisterId(new StartIdBean(registerId)).compose(Transformer.schedulersMain())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> entity) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 移除默认的“MobPush”通知通道
     * @param context
     */
    public static void removeMobPushNotificationChannel(Context context) {
        // Notification channels exist only from API 26 (Android 8.0), so older devices skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0
            try {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Any exception during deletion is printed and swallowed, so callers are never
                // interrupted.
                manager.deleteNotificationChannel("MobPush");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
