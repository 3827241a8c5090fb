/*
 * Base for API factories. Each new instance stores its subclass's HttpHelper in the shared static
 * field, replacing any earlier one.
 */
package com.torlanex.library.core.http;

import com.torlanex.library.core.interfaces.ApiCreator;

public abstract class ApiFactory implements ApiCreator {

    protected static volatile ApiFactory apiFactory;

    protected static HttpHelper httpHelper;

    protected ApiFactory() {
        // Runs inside the superclass constructor, before any subclass field initializers.
        httpHelper = getHttpHelper();
    }

    protected abstract HttpHelper getHttpHelper();
}
