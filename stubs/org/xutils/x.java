// Stand-in for xUtils 3 (not served here): the x entry point as the project calls it.
package org.xutils;

import android.app.Application;

import org.xutils.http.HttpManagerImpl;

public final class x {

    private x() {
    }

    public static Application app() {
        if (Ext.app == null) {
            throw new RuntimeException("please invoke x.Ext.init(app) on Application#onCreate()");
        }
        return Ext.app;
    }

    public static HttpManager http() {
        return HttpManagerImpl.instance();
    }

    public static class Ext {
        private static Application app;

        private Ext() {
        }

        public static void init(Application app) {
            Ext.app = app;
        }
    }
}
