/*
 * Loads data for a company labor evaluation screen through two independent requests. Each request
 * is built from HttpFactory's ApiService and passed through Transformer.schedulersMain before its
 * DataObserver runs. A successful reply with a non-null result is posted to that request's own
 * LiveData. A null result or a failure posts nothing, so observers keep whatever value they had.
 * The two calls share no state and can be made in either order.
 */
package com.dortario.mvvm.laborrecord.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.common.EvaluateTag;
import com.dortario.mvvm.blacklist.bean.LastJoinGroupInfoResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

public class CompanyLaborEvaluateViewModel extends BaseViewModel {


    /**
     * Observed by the screen, and set only from onSuccess of the matching request.
     */
    public MutableLiveData<List<EvaluateTag>> evaluateTagLD = new MutableLiveData<>();
    public MutableLiveData<LastJoinGroupInfoResult> lastJoinInfoLD = new MutableLiveData<>();

    public CompanyLaborEvaluateViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * The base hook is overridden with an empty body, so this model subscribes to no events.
     */
    @Override
    protected void subscribeEvent() {

    }

    public void getEvaluateTag() {
        // Sends the fixed argument 2 with the tag request. LiveData.setValue is only legal on the
        // main thread, so the onSuccess path relies on schedulersMain delivering results there.
        HttpFactory.get().createApi(ApiService.class)
                .getEvaluateTag(2)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<List<EvaluateTag>>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<EvaluateTag>> response) {
                        if (response != null && response.getResult() != null) {
                            evaluateTagLD.setValue(response.getResult());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * from_port is always "company" here, and jg_uid and cid are passed on in the order received.
     */
    public void getUserLastJoinGroupInfo(int jg_uid, int cid) {

        String from_port = "company";

        HttpFactory.get().createApi(ApiService.class)
                .getUserLastJoinGroupInfo(jg_uid, cid, from_port)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<LastJoinGroupInfoResult>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<LastJoinGroupInfoResult> response) {
                        if (response != null && response.getResult() != null) {
                            lastJoinInfoLD.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }
}
