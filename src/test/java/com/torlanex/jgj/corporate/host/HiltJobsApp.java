package com.torlanex.jgj.corporate.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.torlanex.library.base.utils.StrUtil;
import com.torlanex.library.base.utils.Utils;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's own Application (its Hilt root, which the HTTP factory and the view models' entry points
 * read, and its start: stores, local database, routes) plus the host's part of binding the MQTT
 * service, which a device does from the installed package.
 */
public class HiltJobsApp extends UclientApplication {
    @Override
    public void onCreate() {
        // Each test's app is a new process on a device: the routes are set up again for this Application
        // (ARouter's static state outlives the previous test's Application here).
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        // Nor does a new process remember the last tap of the click guards that run on the uptime clock,
        // which Robolectric starts again for each test.
        ReflectionHelpers.setStaticField(Utils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(Utils.class, "lastClickTimeForNoCompany", 0L);
        ReflectionHelpers.setStaticField(StrUtil.class, "lastClickTime", 0L);
        super.onCreate();
        MqttService mqtt = Robolectric.setupService(MqttService.class);
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, MqttService.class),
                mqtt.onBind(new Intent(this, MqttService.class)));
    }

    @Override
    public void onTerminate() {
        JobsServer.awaitAnswered();
        super.onTerminate();
    }
}
