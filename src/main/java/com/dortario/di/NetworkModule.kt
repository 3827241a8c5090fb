/*
 * Builds the app's single HTTP stack for Hilt. One OkHttpClient runs interceptors that report I/O
 * failures, add an Authorization token and a shared parameter map to headers and to query, form,
 * multipart or JSON bodies, then pass through response, timing and host interceptors. One Retrofit
 * wraps that client with RxJava2 call adapting and scalar-then-Gson conversion, and the three
 * service interfaces are created from it. Every binding is a singleton, so all services share one
 * connection pool and one interceptor chain.
 */
package com.dortario.di

import com.dortario.network.ApiService
import com.dortario.network.ApiServiceKt
import com.dortario.network.UnitInfoApiService
import com.torlanex.library.base.utils.ApiMonitor
import com.torlanex.lib.network.util.RequestParamsToken
import com.torlanex.library.core.common.JKit
import com.torlanex.library.core.http.HeadersInterceptor
import com.torlanex.library.core.http.PostParametersInterceptor
import com.jz.basic.json.factory.GsonFactory
import com.jz.basic.network.interceptor.HostRewriteInterceptor
import com.jz.common.net.interceptor.BaseResponseInterceptor
import com.jz.common.net.interceptor.TimeoutInterceptor
import com.dortario.application.UclientApplication
import dagger.Module
import dagger.Provides
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // Application interceptors run in the order added, so each one sees the request after the
        // ones above it have changed it.
        return OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor { chain ->
                try {
                    // Being first, this interceptor wraps every later interceptor and the network
                    // call, so their IOExceptions pass through here.
                    chain.proceed(chain.request())
                } catch (e: IOException) {
                    ApiMonitor.onApiIoException(chain.request().url().toString(), e)
                    // Rethrown after reporting, so the call still fails for its caller.
                    throw e
                }
            }
            .addInterceptor(object : HeadersInterceptor() {
                override fun addHeaders(builder: Request.Builder) {
                    // addHeader appends rather than replaces, so a request that already carries
                    // one of these names ends up with duplicates.
                    builder.addHeader("Authorization", UclientApplication.getToken())
                    val headerCommentParameter =
                        RequestParamsToken.getHeaderCommentParameter(JKit.getmContext())
                    // Header names go through transformGoHttpParameter, while the query and body
                    // hooks below use the same keys unchanged.
                    for ((key, value) in headerCommentParameter) {
                        builder.addHeader(
                            RequestParamsToken.transformGoHttpParameter(
                                key
                            ), value
                        )
                    }
                }
            })
            .addInterceptor(object : PostParametersInterceptor() {
                override fun addQuery(builder: HttpUrl.Builder) {
                    val headerCommentParameter =
                        RequestParamsToken.getHeaderCommentParameter(JKit.getmContext())
                    for ((key, value) in headerCommentParameter) {
                        // Encoded variant: keys and values are inserted as-is, without
                        // percent-encoding by OkHttp.
                        builder.addEncodedQueryParameter(key, value)
                    }
                }

                override fun addFormBody(builder: FormBody.Builder) {
                    val headerCommentParameter =
                        RequestParamsToken.getHeaderCommentParameter(JKit.getmContext())
                    for ((key, value) in headerCommentParameter) {
                        builder.add(key, value)
                    }
                }

                override fun addMultipartBody(builder: MultipartBody.Builder) {
                    val headerCommentParameter =
                        RequestParamsToken.getHeaderCommentParameter(JKit.getmContext())
                    for ((key, value) in headerCommentParameter) {
                        builder.addFormDataPart(key, value)
                    }
                }

                override fun addJsonBody(json: JSONObject) {
                    val headerCommentParameter =
                        RequestParamsToken.getHeaderCommentParameter(JKit.getmContext())
                    for ((key, value) in headerCommentParameter) {
                        // put overwrites any field of the same name already in the body, unlike
                        // the form and multipart builders, which append.
                        json.put(key, value)
                    }
                }
            })
            .addInterceptor(BaseResponseInterceptor())
            .addInterceptor(TimeoutInterceptor()) //耗时拦截器
            .addInterceptor(HostRewriteInterceptor())
            .build()

    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Converters are tried in order: scalars take String and primitive types, and everything
        // else falls to Gson.
        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            .baseUrl("https://api.example/")
            .build()
    }

    /**
     * Singleton scope means retrofit.create runs once here; ApiService, ApiServiceKt and
     * UnitInfoApiService all share this Retrofit and its client.
     */
    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideApiServiceKt(retrofit: Retrofit): ApiServiceKt {
        return retrofit.create(ApiServiceKt::class.java)
    }

    @Provides
    @Singleton
    fun provideUnitInfoApiService(retrofit: Retrofit): UnitInfoApiService {
        return retrofit.create(UnitInfoApiService::class.java)
    }
}
