/*
 * Supplies the app's HTTP layer. getHttpHelper wraps the Hilt-provided OkHttpClient and Retrofit
 * in an HttpHelper, both createApi overloads delegate to the inherited httpHelper, and get lazily
 * builds one shared instance.
 */
package com.dortario.network;

import com.dortario.di.OkHttpPoint;
import com.dortario.di.RetrofitPoint;
import com.torlanex.library.core.common.JKit;
import com.torlanex.library.core.http.ApiFactory;
import com.torlanex.library.core.http.HttpHelper;

import dagger.hilt.android.EntryPointAccessors;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * @describe：网络请求工厂
 *
 */
public final class HttpFactory extends ApiFactory {

    @Override
    protected HttpHelper getHttpHelper() {
        // Both clients come from Hilt entry points on the application context, so Hilt must
        // already be set up for the application when this runs.
        OkHttpClient okHttpClient = EntryPointAccessors.fromApplication(JKit.getmContext(), OkHttpPoint.class).getOkHttpClient();
        Retrofit retrofit = EntryPointAccessors.fromApplication(JKit.getmContext(), RetrofitPoint.class).getRetrofit();
        return new HttpHelper.Builder().setOkHttpClient(okHttpClient)
                .setRetrofit(retrofit)
                .build();
    }

    @Override
    public <T> T createApi(Class<T> clazz) {
        return httpHelper.createApi(clazz);
    }

    @Override
    public <T> T createApi(Class<T> clazz, String baseUrl) {
        return httpHelper.createApi(clazz, baseUrl);
    }

    /**
     * 单例模式
     */
    public static HttpFactory get() {
        // The outer check skips locking once the instance exists, and the inner check stops a
        // thread that waited on the lock from creating a second instance.
        if (apiFactory == null) {
            synchronized (HttpFactory.class) {
                if (apiFactory == null) {
                    apiFactory = new HttpFactory();
                }
            }
        }
        return (HttpFactory) apiFactory;
    }
}
