package com.dradabex.library_watermark_camera.model;

import retrofit2.http.POST;
import io.reactivex.Observable;

/**
 * Requests of the watermark camera.
 */
public interface WatermarkRetrofit {

    /**
     * 获取服务器时间
     */
    @POST("jgb/get-timestamp")
    Observable<TimeBean> getTimestamp();
}
