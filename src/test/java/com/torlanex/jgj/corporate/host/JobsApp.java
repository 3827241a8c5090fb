package com.torlanex.jgj.corporate.host;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jz.basic.datastore.DataStoreProxy;
import com.jz.common.global.AppGlobal;

/**
 * The part of the app's start that the workspace, login and notebook jobs rest on (global access,
 * the data store, the routes), for tests while the app's own Application is not in the build.
 */
public class JobsApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppGlobal.activate(this);
        DataStoreProxy.instance().init(this);
        ARouter.init(this);
    }
}
