/*
 * Fetches one company labor detail record and posts it to laborDetailLD when the reply carries a
 * non-null result. Failures and null results leave the LiveData unchanged.
 */
package com.dortario.mvvm.laborrecord.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.laborrecord.bean.CompanyLaborDetailResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

public class CompanyLaborInfoViewModel extends BaseViewModel {
    public MutableLiveData<CompanyLaborDetailResult> laborDetailLD = new MutableLiveData<>();

    public CompanyLaborInfoViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * The API takes the name first and the two ids after it, which differs from this method's
     * parameter order. The values go out as jgjName, then jgjUid, then uid.
     */
    public void getCompanyLaborDetail(int jgjUid, String jgjName, int uid) {
        HttpFactory.get().createApi(ApiService.class)
                .getCompanyLaborDetail(jgjName, jgjUid, uid)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CompanyLaborDetailResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CompanyLaborDetailResult> response) {
                        // Because of this check, observers never receive null from this path.
                        if (response != null && response.getResult() != null) {
                            laborDetailLD.setValue(response.getResult());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }
}
