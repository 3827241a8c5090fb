/*
 * Wraps an OkHttpClient and a Retrofit instance, both given through the nested Builder, and
 * creates service interfaces from that Retrofit or from a copy of it for another base URL. Each
 * copy is built on the first request for its URL, stored under that exact string and reused by
 * later calls with the same string.
 */
package com.torlanex.library.core.http;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the OkHttp client and the Retrofit instance of one API factory and creates service
 * interfaces from them.
 */
public class HttpHelper {

    private final OkHttpClient okHttpClient;

    private final Retrofit retrofit;

    /**
     * One Retrofit per other base URL, built on the same client and converters.
     */
    private final Map<String, Retrofit> retrofitOfBaseUrl = new ConcurrentHashMap<>();

    private HttpHelper(Builder builder) {
        this.okHttpClient = builder.okHttpClient;
        this.retrofit = builder.retrofit;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public <T> T createApi(Class<T> clazz) {
        return retrofit.create(clazz);
    }

    /**
     * For an unseen URL, newBuilder keeps the original Retrofit's converters and call adapters,
     * and the stored client is set again only when one was given to the Builder. Lookup is by
     * exact string, so two spellings of the same host build two instances.
     */
    public <T> T createApi(Class<T> clazz, String baseUrl) {
        Retrofit other = retrofitOfBaseUrl.get(baseUrl);
        if (other == null) {
            Retrofit.Builder builder = retrofit.newBuilder().baseUrl(baseUrl);
            if (okHttpClient != null) {
                builder.client(okHttpClient);
            }
            other = builder.build();
            retrofitOfBaseUrl.put(baseUrl, other);
        }
        return other.create(clazz);
    }

    public static class Builder {
        private OkHttpClient okHttpClient;
        private Retrofit retrofit;

        public Builder setOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public Builder setRetrofit(Retrofit retrofit) {
            this.retrofit = retrofit;
            return this;
        }

        /**
         * Both createApi methods read retrofit, so setRetrofit has to be called before build for
         * the helper to create services.
         */
        public HttpHelper build() {
            return new HttpHelper(this);
        }
    }
}
