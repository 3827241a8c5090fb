/*
 * Lets subclasses rewrite a request before it continues down the OkHttp chain; the response is
 * returned untouched.
 */
package com.jz.basic.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求修改拦截器：子类返回修改后的请求，再继续请求链
 */
public abstract class ReqModifyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // modifyRequest runs once per call, and whatever it returns is the request that later
        // interceptors see.
        return chain.proceed(modifyRequest(chain.request()));
    }

    /**
     * @param request 原始请求
     * @return 修改后的请求
     */
    protected abstract Request modifyRequest(Request request);
}
