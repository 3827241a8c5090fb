/*
 * Declares the two calls of the sample service, one GET and one POST with a raw body, each
 * returning an RxJava Observable whose reply is left as Object.
 */
package com.torlanex.library.network.sample;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Service of SampleModel, the example of a BaseHttpModel.
 */
public interface SampleRetrofit {

    @GET("evaluation/list")
    Observable<Object> getEvaluationList();

    @POST("evaluation/comment")
    Observable<Object> setComment(@Body RequestBody body);
}
