/*
 * Holds the current group's company settings for CompanyAuthorityManageActivity, fetched through
 * the companySetting API with the group id and class type taken from GlobalVariable.
 */
package com.dortario.mvvm.company;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dortario.common.GroupManager;
import com.dortario.constance.GlobalVariable;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

public class CompanyAuthorityManageViewModel extends BaseViewModel {
    public MutableLiveData<GroupManager> groupManagerLD = new MutableLiveData<>();

    public CompanyAuthorityManageViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }
    public void getCompanyInfo(){
        // Each call sends a new request, and the response passes through
        // Transformer.schedulersMain before reaching onSuccess.
        HttpFactory.get().createApi(ApiService.class).companySetting(GlobalVariable.getGroupId(), GlobalVariable.getClassType()).compose(Transformer.schedulersMain()).subscribe(new DataObserver<GroupManager>(this,true) {
            @Override
            protected void onSuccess(BaseResponse<GroupManager> response) {
                // Only non-null results are published. A null result or a failure leaves the
                // previous value in place, and observers see no change.
                if (response.getResult() != null) {
                    groupManagerLD.setValue(response.getResult());
                }
            }
            @Override
            protected void onFailure(Throwable e) {
            }
        });
    }

}
