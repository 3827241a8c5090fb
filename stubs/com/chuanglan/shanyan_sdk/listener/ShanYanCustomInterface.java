// Stand-in for the Shanyan one-key login SDK (not served here): ShanYanCustomInterface.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
