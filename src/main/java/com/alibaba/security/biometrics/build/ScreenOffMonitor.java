package com.alibaba.security.biometrics.build;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.alibaba.security.biometrics.ALBiometricsEventListener;
import com.alibaba.security.biometrics.service.model.params.ALBiometricsParams;
import com.alibaba.security.biometrics.theme.ALBiometricsConfig;
import com.alibaba.security.common.utils.LocalBroadcastManagerUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 在屏幕关闭时通知ScreenController
 *
 * @noinspection FieldCanBeLocal
 */
public class ScreenOffMonitor extends BiometricsStep {

    /**
     * Only forwards screen-off when a controller handler is set; other actions are ignored.
     */
    private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                ScreenController controller = BuildServiceLocator.get(ScreenController.class);
                if (controller.handler != null) {
                    controller.handler.onScreenOff();
                }
            }
        }
    };

    public ScreenOffMonitor() {
    }

    @Override
    public final boolean start(Activity activity, ALBiometricsParams params, ALBiometricsConfig config, ALBiometricsEventListener listener) {
        // The receiver is registered before super.start and unregistered before super.stop. Each
        // stop must follow a matching start.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        activity.registerReceiver(screenOffReceiver, filter);
        return super.start(activity, params, config, listener);
    }

    @Override
    public final boolean stop() {
        // This uses the activity field rather than a parameter, so it relies on state held from
        // start.
        activity.unregisterReceiver(screenOffReceiver);
        return super.stop();
    }


}
