package com.torlanex.jgj.corporate.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.dortario.application.UclientApplication;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;

/**
 * The app's own Application (its Hilt root, which the HTTP factory and the view models' entry points
 * read, and its start: stores, local database, routes) plus the host's part of binding the MQTT
 * service, which a device does from the installed package. A device runs one Application a process;
 * here each test has its own, so ARouter (set up once a process) opens screens that are opened
 * without a context from the current one, on its main thread.
 */
public class HiltJobsApp extends UclientApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            for (String name : new String[]{"mContext", "mHandler"}) {
                java.lang.reflect.Field field = router.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, name.equals("mContext") ? this : new android.os.Handler(android.os.Looper.getMainLooper()));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        MqttService mqtt = Robolectric.setupService(MqttService.class);
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, MqttService.class),
                mqtt.onBind(new Intent(this, MqttService.class)));
    }
}
