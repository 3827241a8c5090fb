/*
 * Loads a company's authorization info for the member picker and publishes it through authInfoLD.
 * getCompanyAuthInfo creates an ApiService per call, applies the shared schedulers transformer and
 * subscribes with a DataObserver bound to this view model. The field is updated only on a non-null
 * result, and failures are ignored.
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

public class ChooseMemberViewModel extends BaseViewModel {

    /**
     * Empty until the first successful load, after which it holds the latest result.
     */
    public MutableLiveData<CompanyAuthInfoBean> authInfoLD = new MutableLiveData<>();

    public ChooseMemberViewModel(Application application) {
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
                        // A missing response or result leaves the field untouched, so observers
                        // cannot tell an empty reply from a call still in flight.
                        if (response == null || response.getResult() == null) {
                            return;
                        }
                        // setValue has to run on the main thread, which this code expects the
                        // composed transformer to ensure.
                        authInfoLD.setValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

}
