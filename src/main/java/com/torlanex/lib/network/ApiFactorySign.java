/*
 * Base for API factories: the constructor asks the subclass for an HttpHelper and stores it
 * statically, beside a static instance slot for subclasses to fill.
 */
package com.torlanex.lib.network;

import com.torlanex.library.core.http.HttpHelper;
import com.torlanex.library.core.interfaces.ApiCreator;

public abstract class ApiFactorySign implements ApiCreator {
    protected static volatile ApiFactorySign apiFactory;
    protected static HttpHelper httpHelper;

    protected ApiFactorySign() {
        httpHelper = getHttpHelper();
    }

    /**
     * 获取HttpHelper
     */
    protected abstract HttpHelper getHttpHelper();

}
