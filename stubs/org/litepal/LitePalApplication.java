// Stand-in for LitePal 3.x (not served here): LitePalApplication as the project uses it.
package org.litepal;

import android.app.Application;
import android.content.Context;

/** An Application that hands LitePal its context as soon as it is created. */
public class LitePalApplication extends Application {

    static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("Application context is null. Call LitePal.initialize(context)"
                    + " or make your Application extend LitePalApplication.");
        }
        return sContext;
    }
}
