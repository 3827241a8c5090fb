// Stand-in for xUtils 2.x (not served here): the stand-in's OkHttp plumbing behind HttpUtils
// (not a class of the real library).
package com.lidroid.xutils.http;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import standin.server.HostRewrite;

public final class XUtilsHttp {

    /**
     * One connection pool and dispatcher for every HttpUtils; clients differ in timeouts only. Requests go to
     * the replacement server when the system property app.server names one (HostRewrite).
     */
    private static final OkHttpClient BASE = new OkHttpClient.Builder().addInterceptor(new HostRewrite()).build();

    private XUtilsHttp() {
    }

    public static void setMaxRequests(int max) {
        if (max > 0) {
            BASE.dispatcher().setMaxRequests(max);
        }
    }

    private static OkHttpClient client(int connTimeout, int soTimeout) {
        return BASE.newBuilder()
                .connectTimeout(connTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(soTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(soTimeout, TimeUnit.MILLISECONDS)
                .build();
    }

    public static <T> HttpHandler<T> send(int connTimeout, int soTimeout, HttpMethod method, String url,
                                          RequestParams params, RequestCallBack<T> callBack) {
        String charset = params == null ? "UTF-8" : params.getCharset();
        HttpHandler<T> handler = new HttpHandler<>(callBack, charset, null, false, false);
        start(handler, connTimeout, soTimeout, method, url, params);
        return handler;
    }

    public static HttpHandler<File> download(int connTimeout, int soTimeout, String url, String target,
                                             boolean autoResume, boolean autoRename, RequestCallBack<File> callBack) {
        HttpHandler<File> handler = new HttpHandler<>(callBack, "UTF-8", target, autoResume, autoRename);
        RequestParams params = new RequestParams();
        File file = new File(target);
        if (autoResume && file.exists() && file.length() > 0) {
            params.addHeader("Range", "bytes=" + file.length() + "-");
        }
        start(handler, connTimeout, soTimeout, HttpMethod.GET, url, params);
        return handler;
    }

    private static <T> void start(HttpHandler<T> handler, int connTimeout, int soTimeout, HttpMethod method,
                                  String url, RequestParams params) {
        Request request;
        try {
            request = HttpHandler.buildRequest(method, url, params, handler.uploadListener());
        } catch (IllegalArgumentException e) {
            handler.onFailure(null, new IOException(e.getMessage(), e));
            return;
        }
        handler.start(client(connTimeout, soTimeout), request);
    }

    public static ResponseStream sendSync(int connTimeout, int soTimeout, HttpMethod method, String url,
                                          RequestParams params) throws HttpException {
        Response response;
        try {
            Request request = HttpHandler.buildRequest(method, url, params, null);
            response = client(connTimeout, soTimeout).newCall(request).execute();
        } catch (IOException | IllegalArgumentException e) {
            throw new HttpException(e);
        }
        if (response.code() >= 300) {
            int code = response.code();
            String message = response.message();
            response.close();
            throw new HttpException(code, message);
        }
        return new ResponseStream(response, params == null ? "UTF-8" : params.getCharset());
    }
}
