/*
 * Builds one OkHttpClient on first use and shares it. The client has 15-second connect, read and
 * write timeouts and runs HostRewriteInterceptor on every request. Callers reach it through
 * getInstance().getOkHttpClient(), so all tracker requests share one connection pool and
 * dispatcher.
 */
package com.jz.meerkat.network;

import com.jz.basic.network.interceptor.HostRewriteInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the one HTTP client of the event tracker.
 */
public class NetManager {

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built client.
     */
    private static volatile NetManager sInstance;

    private final OkHttpClient mOkHttpClient;

    private NetManager() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new HostRewriteInterceptor())
                .build();
    }

    public static NetManager getInstance() {
        if (sInstance == null) {
            synchronized (NetManager.class) {
                if (sInstance == null) {
                    sInstance = new NetManager();
                }
            }
        }
        return sInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }
}
