/*
 * Fetches a company's authorization info for a user and enterprise and hands it to the screen
 * through authInfoLD. getCompanyAuthInfo builds a new ApiService on every call and runs the
 * request through the shared schedulers transformer and a DataObserver bound to this view model.
 * The live data is set only when a non-null result arrives, and a failure leaves the last value as
 * it was.
 */
package com.dortario.mvvm.projectset.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;
import com.jz.workspace.bean.CompanyAuthInfoBean;

public class AddMemberWayViewModel extends BaseViewModel {

    /**
     * Stays empty until the first successful call and afterwards keeps the most recent result.
     */
    public MutableLiveData<CompanyAuthInfoBean> authInfoLD = new MutableLiveData<>();

    public AddMemberWayViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    public void getCompanyAuthInfo(String uid, String eid) {
        ApiService apiService = HttpFactory.get().createApi(ApiService.class);
        apiService.getCompanyAuthInfo(uid, eid, 0, 0)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CompanyAuthInfoBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CompanyAuthInfoBean> response) {
                        // A null response or result is dropped silently, so the observer gets no
                        // signal that the call ended empty.
                        if (response == null || response.getResult() == null) {
                            return;
                        }
                        // LiveData.setValue is only allowed on the main thread, so this relies on
                        // the composed transformer delivering results there.
                        authInfoLD.setValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

}
