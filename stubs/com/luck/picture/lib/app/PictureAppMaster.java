// Stand-in for PictureSelector 3.x (the served v3.11.1 lacks the onSelectFinish(boolean, SelectorResult)
// and onLongPressDownload(LocalMedia) this app implements): only the members this app calls.
package com.luck.picture.lib.app;

import android.content.Context;

/** Gives the library the application context (taken when PictureSelector.create is called). */
public final class PictureAppMaster {
    private static final PictureAppMaster INSTANCE = new PictureAppMaster();
    private Context appContext;

    private PictureAppMaster() {
    }

    public static PictureAppMaster getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
