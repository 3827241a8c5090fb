// Stand-in for the Getui push SDK (not served here): the push service the app declares; with no
// push service here it does nothing and can not be bound.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
