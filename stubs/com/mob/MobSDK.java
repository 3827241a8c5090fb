// Stand-in for the Mob SDK (not served here): MobSDK as the app calls it; no Mob service is here.
package com.mob;

import android.content.Context;

public final class MobSDK {

    private MobSDK() {
    }

    public static void init(Context context, String appKey, String appSecret) {
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }
}
