/*
 * Keeps one lazily created HTTP model that builds its API service from the inherited builder and
 * wraps two service calls as subscriptions reporting through a success callback.
 */
package com.torlanex.library.network.sample;

import com.torlanex.library.network.BaseHttpModel;
import com.torlanex.library.network.CallBackSuccess;

import rx.Subscription;

public class SampleModel extends BaseHttpModel<SampleRetrofit, SampleModel> {

    private static SampleModel sampleModel;

    /**
     * Synchronized so concurrent first calls create one instance; initModel still runs on every
     * call, not only on creation.
     */
    public synchronized static SampleModel getInstance() {
        if (sampleModel == null) {
            sampleModel = new SampleModel();
        }
        sampleModel.initModel();// 初始化类提供方法继承
        return sampleModel;
    }

    //-----------------------------------------配置定制化方法 Start-----------------------------------------------------//

    @Override
    public SampleRetrofit initApiService() {
        return httpBuilder.getService(SampleRetrofit.class);
    }

    @Override
    public void initHeaders() {

    }

    //-----------------------------------------配置定制化方法 End-----------------------------------------------------//
    public Subscription getEvaluationList(CallBackSuccess<Object> callBackSuccess) {
        // Enables the custom retry and cache options before sending the evaluation list request.
        return this.openCustomRetry().openCustomCache().request(apiService.getEvaluationList(), callBackSuccess);
    }

    public Subscription setComment(CallBackSuccess<Object> callBackSuccess) {
        // Points this request at its own base URL and sends the body built by formatHttpBody.
        return this.baseUrl("https://api.sample.example/").request(apiService.setComment(formatHttpBody()), callBackSuccess);
    }
}
