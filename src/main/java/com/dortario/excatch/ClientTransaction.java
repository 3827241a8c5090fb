/*
 * getActivityToken returns null on every call.
 */
package com.dortario.excatch;

import android.os.IBinder;

public class ClientTransaction {

    public IBinder getActivityToken() {
        return null;
    }
}
