package com.torlanex.library.core.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers that addHeaders puts on the builder to every request.
 */
public abstract class HeadersInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        addHeaders(builder);
        return chain.proceed(builder.build());
    }

    protected abstract void addHeaders(Request.Builder builder);
}
