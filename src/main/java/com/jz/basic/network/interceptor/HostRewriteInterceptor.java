/*
 * Sends each request to the server named by a system property, keeping path and query and putting
 * the old host in a header; if the property is empty or unparsable, or the request already targets
 * that server, the request goes on unchanged.
 */
package com.jz.basic.network.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 服务器地址替换：系统属性 app.server（如 http://127.0.0.1:18080）有值时，每个请求都发往该服务器，
 * 协议、主机与端口换成它的，路径与参数不变，请求头 X-Original-Host 带上原来的主机；未设置时请求原样发出
 */
public class HostRewriteInterceptor implements Interceptor {

    public static final String PROPERTY_SERVER = "app.server";

    public static final String HEADER_ORIGINAL_HOST = "X-Original-Host";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read on every request, so setting or clearing the property at run time affects the next
        // call.
        String server = System.getProperty(PROPERTY_SERVER);
        HttpUrl target = TextUtils.isEmpty(server) ? null : HttpUrl.parse(server);
        HttpUrl url = request.url();
        // Only host and port are compared, not scheme; a request already aimed at the target
        // passes as is and gets no header.
        if (target == null || (target.host().equals(url.host()) && target.port() == url.port())) {
            return chain.proceed(request);
        }
        HttpUrl rewritten = url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder()
                .url(rewritten)
                .header(HEADER_ORIGINAL_HOST, url.host())
                .build());
    }
}
