/*
 * Fetches the labor credit record for one person and tag type and posts the whole grouped result
 * to laborCreditRecordLD. Only a reply with a non-null result updates it. Failures post nothing,
 * so observers keep any earlier value.
 */
package com.dortario.mvvm.laborrecord.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.laborrecord.bean.LaborCreditRecordResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

public class LaborCreditRecordViewModel extends BaseViewModel {


    public MutableLiveData<LaborCreditRecordResult> laborCreditRecordLD = new MutableLiveData<>();

    public LaborCreditRecordViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * The uid is a String here, unlike the int ids in the other view models. Both arguments are
     * passed to the API unchanged.
     */
    public void getLaborCreditRecordTag(String uid, int tag_type) {
        HttpFactory.get().createApi(ApiService.class)
                .getLaborCreditRecord(uid, tag_type)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<LaborCreditRecordResult>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<LaborCreditRecordResult> response) {
                        if (response!=null&&response.getResult()!=null){
                            laborCreditRecordLD.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }
}
