/*
 * Lazily created singleton that builds request params from the application instance through
 * RequestParamsToken.
 */
package com.dortario.mvvm;

import com.dortario.application.UclientApplication;
import com.dortario.util.RequestParamsToken;
import com.lidroid.xutils.http.RequestParams;

public class DataManager {
    private DataManager() {
    }

    private static volatile DataManager dataManager;

    public static DataManager getDataManager() {
        // Double-checked creation. The volatile field makes the constructed instance visible to
        // other threads.
        if (dataManager == null) {
            synchronized (com.torlanex.library.base.DataManager.class) {
                if (dataManager == null) {
                    dataManager = new DataManager();
                }
            }
        }
        return dataManager;
    }

    public RequestParams getParams() {
        return RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
    }
}
