/*
 * Builds one OkHttp client and one Retrofit instance, and creates service interfaces through them.
 * get() creates the single instance lazily with double-checked locking on the inherited volatile
 * field. The base constructor then calls getHttpHelper, and its result lands in the static helper
 * that both createApi overloads delegate to. Each request passes the interceptors in the order
 * added: the token and common parameters become headers, the same parameters become query or body
 * entries, and the host is rewritten last.
 */
package com.torlanex.lib.network;

import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.BaseApplication;
import com.torlanex.library.core.common.JKit;
import com.torlanex.library.core.http.HeadersInterceptor;
import com.torlanex.library.core.http.HttpHelper;
import com.torlanex.library.core.http.PostParametersInterceptor;
import com.jz.basic.json.factory.GsonFactory;
import com.jz.basic.network.interceptor.HostRewriteInterceptor;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class HttpFactorySign extends ApiFactorySign {


    /**
     * Runs once per construction, called from the base constructor. Read, write and connect
     * timeouts are each 30 seconds, and a failed connection is retried.
     */
    @Override
    protected HttpHelper getHttpHelper() {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new HeadersInterceptor() {
                    @Override
                    protected void addHeaders(Request.Builder builder) {
                        // The token and the parameter map are read each time addHeaders runs, not
                        // when the client is built, so a token changed after startup is picked up
                        // on the next call.
                        builder.addHeader("Authorization", BaseApplication.getToken());

                        for (Map.Entry<String, String> stringStringEntry : RequestParamsToken.getHeaderCommentParameter(JKit.getmContext()).entrySet()) {
                            // Header names pass through transformGoHttpParameter, while the query
                            // and body additions below use the raw keys.
                            builder.addHeader(RequestParamsToken.transformGoHttpParameter(stringStringEntry.getKey()), stringStringEntry.getValue());
                        }
                    }
                })
                .addInterceptor(new PostParametersInterceptor() {

                    @Override
                    protected void addQuery(HttpUrl.Builder builder) {
                        // addEncodedQueryParameter treats keys and values as already
                        // percent-encoded, so they are not escaped again.
                        for (Map.Entry<String, String> stringStringEntry : RequestParamsToken.getHeaderCommentParameter(JKit.getmContext()).entrySet()) {
                            builder.addEncodedQueryParameter(stringStringEntry.getKey(), stringStringEntry.getValue());
                        }
                    }

                    @Override
                    protected void addFormBody(FormBody.Builder builder) {
                        for (Map.Entry<String, String> stringStringEntry : RequestParamsToken.getHeaderCommentParameter(JKit.getmContext()).entrySet()) {
                            // FormBody.Builder.add appends, so a key the caller already sent
                            // appears twice in the form.
                            builder.add(stringStringEntry.getKey(), stringStringEntry.getValue());
                        }
                    }

                    @Override
                    protected void addMultipartBody(MultipartBody.Builder builder) {
                        for (Map.Entry<String, String> stringStringEntry : RequestParamsToken.getHeaderCommentParameter(JKit.getmContext()).entrySet()) {
                            builder.addFormDataPart(stringStringEntry.getKey(), stringStringEntry.getValue());
                        }
                    }

                    @Override
                    protected void addJsonBody(JSONObject jsonObject) throws JSONException {
                        for (Map.Entry<String, String> stringStringEntry : RequestParamsToken.getHeaderCommentParameter(JKit.getmContext()).entrySet()) {
                            // JSONObject.put replaces an existing value, so a common parameter
                            // overrides a caller field with the same key.
                            jsonObject.put(stringStringEntry.getKey(), stringStringEntry.getValue());
                        }
                    }
                })
                .addInterceptor(new HostRewriteInterceptor())
                .build();

        // Retrofit shares the client above. The scalars converter is registered first, so String
        // and primitive bodies use it and other types fall through to Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .baseUrl("https://napi.worksite.example/")
                .build();

        return new HttpHelper.Builder()
                .setOkHttpClient(client)
                .setRetrofit(retrofit)
                .build();
    }

    /**
     * 创建对应的接口对象,一般尽量是单例
     *
     * @param clz 构建对象的接口类
     */
    @Override
    public <T> T createApi(Class<T> clz) {
        return httpHelper.createApi(clz);
    }


    /**
     * 创建对应的接口对象,一般尽量是单例
     *
     * @param clz     构建对象的接口类
     * @param baseUrl 重新设置请求的url
     */
    @Override
    public <T> T createApi(Class<T> clz, String baseUrl) {
        return httpHelper.createApi(clz, baseUrl);
    }


    /**
     * The volatile field lets the first check skip the lock once the instance is set. The second
     * check inside the lock stops two threads from both constructing it.
     */
    public static HttpFactorySign get() {
        if (apiFactory == null) {
            synchronized (HttpFactorySign.class) {
                if (apiFactory == null) {
                    apiFactory = new HttpFactorySign();
                }
            }
        }
        return (HttpFactorySign) apiFactory;
    }


}
