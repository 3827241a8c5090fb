package com.jz.basic.network.client;

import com.jz.basic.network.NetworkConfigure;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * OkHttpClient的基础构造
 */
public class OkhttpClientManager {

    /**
     * 共用一个连接池与线程池，各Api在此基础上添加自己的拦截器
     */
    private static final OkHttpClient BASIC_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(NetworkConfigure.CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(NetworkConfigure.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(NetworkConfigure.WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build();

    public static OkHttpClient.Builder createOkhttpBasicBuilder() {
        return BASIC_CLIENT.newBuilder();
    }
}
