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
 * service, which a device does from the installed package.
 */
public class HiltJobsApp extends UclientApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        MqttService mqtt = Robolectric.setupService(MqttService.class);
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, MqttService.class),
                mqtt.onBind(new Intent(this, MqttService.class)));
    }
}
