// Stand-in for xUtils 2.x (not served here): HttpUtils as the project calls it; requests go
// through OkHttp and callbacks run on the main thread, as in xUtils 2.
package com.lidroid.xutils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseStream;
import com.lidroid.xutils.http.XUtilsHttp;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.File;

/** Sends requests; timeouts are per instance, the request thread pool is shared. */
public class HttpUtils {

    private static final int DEFAULT_TIMEOUT_MS = 15 * 1000;

    private int connTimeout = DEFAULT_TIMEOUT_MS;
    private int soTimeout = DEFAULT_TIMEOUT_MS;

    public HttpUtils() {
    }

    public HttpUtils configTimeout(int timeout) {
        this.connTimeout = timeout;
        return this;
    }

    public HttpUtils configSoTimeout(int timeout) {
        this.soTimeout = timeout;
        return this;
    }

    public HttpUtils configRequestThreadPoolSize(int threadPoolSize) {
        XUtilsHttp.setMaxRequests(threadPoolSize);
        return this;
    }

    /** Sends asynchronously; the reply body reaches onSuccess as a String. */
    public <T> HttpHandler<T> send(HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
        return XUtilsHttp.send(connTimeout, soTimeout, method, url, params, callBack);
    }

    public <T> HttpHandler<T> send(HttpMethod method, String url, RequestCallBack<T> callBack) {
        return send(method, url, null, callBack);
    }

    /** Sends and waits; a reply that is not 2xx throws with its status as exception code. */
    public ResponseStream sendSync(HttpMethod method, String url, RequestParams params) throws HttpException {
        return XUtilsHttp.sendSync(connTimeout, soTimeout, method, url, params);
    }

    /**
     * Saves the body of a GET to target. With autoResume an existing file is continued with a
     * Range request; with autoRename the file takes the name the reply gives it.
     */
    public HttpHandler<File> download(String url, String target, boolean autoResume, boolean autoRename,
                                      RequestCallBack<File> callback) {
        return XUtilsHttp.download(connTimeout, soTimeout, url, target, autoResume, autoRename, callback);
    }
}
