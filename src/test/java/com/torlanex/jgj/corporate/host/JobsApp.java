package com.torlanex.jgj.corporate.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jz.basic.datastore.DataStoreProxy;
import com.jz.common.global.AppGlobal;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;
import org.xutils.x;

/**
 * The part of the app's start that the jobs under test rest on (global access, the data store,
 * xUtils, the routes), for tests while the app's own Application is not in the build; and the
 * host's part of binding the MQTT service, which a device does from the installed package.
 */
public class JobsApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppGlobal.activate(this);
        DataStoreProxy.instance().init(this);
        x.Ext.init(this);
        ARouter.init(this);
        MqttService mqtt = Robolectric.setupService(MqttService.class);
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, MqttService.class),
                mqtt.onBind(new Intent(this, MqttService.class)));
    }
}
