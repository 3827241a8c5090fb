// Stand-in for MobLink (not served here): the activity a MobLink link opens. Without the MobLink
// service the link's scene can not be looked up, so it reports the scene not found and closes.
package com.mob.moblink;

import android.app.Activity;
import android.os.Bundle;

public class MobLinkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RestoreSceneListener listener = MobLink.getRestoreSceneListener();
        if (listener != null) {
            listener.notFoundScene(new Scene());
        }
        finish();
    }
}
