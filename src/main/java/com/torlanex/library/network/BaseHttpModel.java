package com.torlanex.library.network;

import android.content.Context;

import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.common.JKit;
import com.jz.basic.network.interceptor.HostRewriteInterceptor;
import com.torlanex.library_network.BuildConfig;

import org.json.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Base of the request models of the network library: a singleton model builds its Retrofit
 * service S (initApiService) through httpBuilder and runs requests with request(...). Options set
 * by baseUrl, openCustomRetry and openCustomCache hold until the next initModel, which getInstance
 * runs on every call.
 *
 * @param <S> the Retrofit service interface
 * @param <M> the model itself, returned by the option setters for chaining
 */
public abstract class BaseHttpModel<S, M extends BaseHttpModel<S, M>> {

    /**
     * The default host: the library's build settings.
     */
    public static final String DEFAULT_BASE_URL = BuildConfig.HTTP_OR_HTTPS_REQUEST_HEAD + BuildConfig.API_DOMAIN;

    private static final int RETRY_TIMES = 3;

    protected HttpBuilder httpBuilder;

    protected S apiService;

    /**
     * Parameters of the body built by formatHttpBody.
     */
    protected final Map<String, Object> httpParams = new LinkedHashMap<>();

    private boolean customRetry;

    /**
     * Resets the options and builds the service against the default host.
     */
    public void initModel() {
        customRetry = false;
        httpParams.clear();
        httpBuilder = new HttpBuilder(DEFAULT_BASE_URL);
        initHeaders();
        apiService = initApiService();
    }

    /**
     * The service, usually httpBuilder.getService(S.class).
     */
    public abstract S initApiService();

    /**
     * Adds the headers of this model's requests through addHeader.
     */
    public void initHeaders() {
    }

    protected void addHeader(String name, String value) {
        httpBuilder.headers.put(name, value);
    }

    /**
     * The requests until the next initModel go to this host.
     */
    @SuppressWarnings("unchecked")
    public M baseUrl(String baseUrl) {
        httpBuilder.baseUrl = baseUrl;
        apiService = initApiService();
        return (M) this;
    }

    /**
     * A failed request is tried again, up to three times.
     */
    @SuppressWarnings("unchecked")
    public M openCustomRetry() {
        customRetry = true;
        return (M) this;
    }

    /**
     * Replies may come from the HTTP cache (in the app's cache folder) as their headers allow.
     */
    @SuppressWarnings("unchecked")
    public M openCustomCache() {
        httpBuilder.cache = true;
        apiService = initApiService();
        return (M) this;
    }

    /**
     * The parameters of httpParams as a JSON body.
     */
    protected RequestBody formatHttpBody() {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(httpParams).toString());
    }

    /**
     * Runs the request on the io scheduler and hands its result to callBackSuccess on the main
     * thread; errors are logged. Unsubscribing cancels the request.
     */
    public <T> Subscription request(Observable<T> observable, final CallBackSuccess<T> callBackSuccess) {
        Observable<T> source = observable.subscribeOn(Schedulers.io());
        if (customRetry) {
            source = source.retry(RETRY_TIMES);
        }
        final Disposable disposable = source
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (callBackSuccess != null) {
                        callBackSuccess.onSuccess(t);
                    }
                }, throwable -> LUtils.e("BaseHttpModel", "request failed: " + throwable));
        return Subscriptions.create(disposable::dispose);
    }

    /**
     * Builds the Retrofit services of a model.
     */
    public static class HttpBuilder {
        private String baseUrl;
        private boolean cache;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private static Cache httpCache;

        private static synchronized Cache httpCache(Context context) {
            if (httpCache == null) {
                httpCache = new Cache(new File(context.getCacheDir(), "http"), 10L * 1024 * 1024);
            }
            return httpCache;
        }

        HttpBuilder(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public <T> T getService(Class<T> service) {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            builder.header(header.getKey(), header.getValue());
                        }
                        return chain.proceed(builder.build());
                    })
                    .addInterceptor(new HostRewriteInterceptor());
            if (cache) {
                Context context = JKit.getmContext();
                client.cache(httpCache(context));
            }
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(service);
        }
    }
}
