/*
 * Declares a Retrofit service whose one call posts six form-encoded string fields to the
 * sign-trace endpoint and returns an RxJava Observable that emits the server's BaseResponse
 * wrapping a TraceDetailBean.
 */
package com.torlanex.library.signin.client.interfaceapi;

import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.signin.client.bean.TraceDetailBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    //获取签到轨迹信息
    @FormUrlEncoded
    @POST("jgb-sign/get-sign-trace")
    Observable<BaseResponse<TraceDetailBean>> getTraceDetail(@Field("class_type") String class_type,
                                                             @Field("group_id") String group_id,
                                                             @Field("appoint_time") String appoint_time,
                                                             @Field("attendance_group_id") String attendance_group_id,
                                                             @Field("sign_uid") String sign_uid,
                                                             @Field("user_type") String user_type);
}
