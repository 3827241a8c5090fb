/*
 * Applies the header map that a subclass builds from each request, replacing any headers with the
 * same names.
 */
package com.jz.basic.network.interceptor;

import java.util.Map;

import okhttp3.Request;

/**
 * 请求头填充拦截器：子类给出要填入的头部，同名头部会被替换
 */
public abstract class ReqHeaderFillInterceptor extends ReqModifyInterceptor {

    @Override
    protected Request modifyRequest(Request request) {
        Map<String, String> headers = createHeader(request);
        // A null or empty map skips building a copy of the request.
        if (headers == null || headers.isEmpty()) {
            return request;
        }
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // Entries with a null key are dropped, and a null value is sent as an empty header
            // value; headers are set in the map's iteration order.
            if (entry.getKey() == null) {
                continue;
            }
            builder.header(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return builder.build();
    }

    /**
     * @param request 原始请求
     * @return 要填入请求头的键值
     */
    protected abstract Map<String, String> createHeader(Request request);
}
