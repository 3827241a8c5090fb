/*
 * Builds Retrofit service proxies whose OkHttp clients start from OkhttpClientManager's basic
 * builder and whose Retrofit setup uses the GsonFactory Gson, scalar conversion and the RxJava2
 * call adapter. Annotated interfaces are built from their @BaseUrlDec and @InterceptorDec
 * annotations and cached per class. createApiService instead takes the base URL and interceptors
 * as arguments and builds a fresh service on every call.
 */
package com.jz.basic.network;

import android.text.TextUtils;

import com.jz.basic.json.factory.GsonFactory;
import com.jz.basic.network.annotation.BaseUrlDec;
import com.jz.basic.network.annotation.InterceptorDec;
import com.jz.basic.network.client.OkhttpClientManager;

import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiManager {
    /**
     * Maps each service interface to its built proxy; nothing here removes entries, so a service
     * keeps its first client for the life of the process.
     */
    private static final ConcurrentHashMap<Class<?>, Object> API_MAP = new ConcurrentHashMap<>();

    //根据注解构造具体服务对象
    public static <T> T getAnnotationApiService(Class<T> cls) {
        T mApiService = (T) API_MAP.get(cls);
        // Two threads that miss the cache together may each build a service, and the later put
        // replaces the earlier one.
        if (mApiService == null) {
            try {
                mApiService = createAnnotationApiService(cls);
                API_MAP.put(cls, mApiService);
            } catch (InstantiationException exc) {
                throw new Error(exc);
            } catch (IllegalAccessException exc) {
                throw new Error(exc);
            }
        }
        return mApiService;
    }

    private static <T> T createAnnotationApiService(Class<T> clazz) throws IllegalStateException, IllegalAccessException, InstantiationException {
        OkHttpClient.Builder okhttpBuilder = OkhttpClientManager.createOkhttpBasicBuilder();

        BaseUrlDec baseUrl = clazz.getAnnotation(BaseUrlDec.class);
        if (baseUrl != null) {
            String API_URL = baseUrl.value();
            if (TextUtils.isEmpty(API_URL)) {
                throw new IllegalStateException(String.format("Empty BaseUrl in Api[%s], not empty BaseUrl is requite", clazz));
            }
        } else {
            throw new IllegalStateException(String.format("Not found annotation @BaseUrl in Api[%s], the annotation is requite.", clazz));
        }
        InterceptorDec interceptor = clazz.getAnnotation(InterceptorDec.class);
        if (interceptor != null) {
            Class<? extends Interceptor>[] interceptors = interceptor.value();
            for (Class<? extends Interceptor> inter : interceptors) {
                // newInstance needs an accessible no-argument constructor, and interceptors are
                // added in the order listed in the annotation.
                Interceptor ins = inter.newInstance();
                okhttpBuilder.addInterceptor(ins);
            }
        }
        //Retrofit的构造 基础的是必须的
        Retrofit.Builder retrofitBuilder = createRetrofitBasicBuilder();
        retrofitBuilder.client(okhttpBuilder.build()).baseUrl(baseUrl.value());
        return retrofitBuilder.build().create(clazz);
    }

    public static <T> T createApiService(Class<T> clazz, String baseUrl, Interceptor[] interceptor) {
        OkHttpClient.Builder okhttpBuilder = OkhttpClientManager.createOkhttpBasicBuilder();
        // A null array adds nothing beyond what the basic builder already holds.
        if (interceptor != null) {
            for (Interceptor item : interceptor) {
                okhttpBuilder.addInterceptor(item);
            }
        }
        Retrofit.Builder retrofitBuilder = createRetrofitBasicBuilder();
        return retrofitBuilder.client(okhttpBuilder.build()).baseUrl(baseUrl).build().create(clazz);
    }

    //构造Retrofit 基础配置
    private static Retrofit.Builder createRetrofitBasicBuilder() {
        // Each call returns a new builder, so services never share one Retrofit instance.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        //允许使用自定义序列化器
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()));
        //用于处理非json数据序列化
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        //使用RxJava作为回调适配器
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return retrofitBuilder;
    }
}
