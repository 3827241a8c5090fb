/*
 * Fetches a single cooperator by id for the detail screen and publishes it through one LiveData.
 * The request is scoped by the class type and group id from GlobalVariable and delivered on the
 * main thread. A failure or an empty result leaves the LiveData unchanged.
 */
package com.dortario.mvvm.cooperator.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.cooperator.bean.CooperatorDataBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

/**
 * 合作方详情ViewModel
 */
public class CooperatorDetailViewModel extends BaseViewModel {

    /**
     * Holds the last detail loaded; it is not cleared between requests.
     */
    public MutableLiveData<CooperatorDataBean> cooperatorDetailLD = new MutableLiveData<>();//合作方详情

    public CooperatorDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    //获取合作方详情
    public void getCooperatorDetail(int id) {
        // Repeats the detail request in AddCooperatorViewModel, so a change to the call or its
        // arguments should be made in both places.
        HttpFactory.get().createApi(ApiService.class)
                .getCooperatorDetail(GlobalVariable.getClassType(), GlobalVariable.getGroupId(), id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CooperatorDataBean>(this, true) {
                    @Override
                    protected void onFailure(Throwable throwable) {

                    }

                    @Override
                    protected void onSuccess(BaseResponse<CooperatorDataBean> response) {
                        // A null response or result posts nothing, so observers keep the earlier
                        // record.
                        if (response != null && response.getResult() != null) {
                            cooperatorDetailLD.setValue(response.getResult());
                        }
                    }
                });
    }


}
