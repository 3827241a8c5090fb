/*
 * A Retrofit interface that reports device start-up along with the push registration ID, posting a
 * StartIdBean as the request body.
 */
package com.torlanex.jgj.corporate.service;

import com.torlanex.library.core.base.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushApiService {


    /**
     * 上报设备启动及推送注册ID
     *
     * @param bean
     * @return
     */
    @POST("https://mapi.service.example/service/util/devices/on-start")
    Observable<BaseResponse<Object>> startRegisterId(@Body StartIdBean bean);
}
