/*
 * Keeps one shared HTTP model whose service is WatermarkRetrofit and uses it to request a
 * timestamp, delivering the TimeBean to a success callback.
 */
package com.dradabex.library_watermark_camera.model;

import com.torlanex.library.network.BaseHttpModel;
import com.torlanex.library.network.CallBackSuccess;

import rx.Subscription;

public class WatermarkModel extends BaseHttpModel<WatermarkRetrofit, WatermarkModel> {

    private static WatermarkModel sampleModel;

    // 获取单例模式
    public static synchronized WatermarkModel getInstance() {
        if(sampleModel == null) {
            sampleModel = new WatermarkModel();
        }
        // initModel runs on every getInstance call, not only when the instance is first created.
        sampleModel.initModel();
        return sampleModel;
    }

    @Override
    public WatermarkRetrofit initApiService() {
        return httpBuilder.getService(WatermarkRetrofit.class);
    }

    public Subscription getTimestamp(CallBackSuccess<TimeBean> success) {
        // The base URL is set on the shared instance before each request.
        return ((WatermarkModel)baseUrl("https://api.watermark.example/")).request(((WatermarkRetrofit) apiService).getTimestamp(), success);
    }
}
