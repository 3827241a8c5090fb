// Stand-in for the GrowingIO 2.x SDK (not served here): the receiver base class the app extends;
// the SDK's own handling of the broadcast is not there, subclasses get every broadcast.
package com.growingio.android.sdk.status;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BroadcastObservable extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
