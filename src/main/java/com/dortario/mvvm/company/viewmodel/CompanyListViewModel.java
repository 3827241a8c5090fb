/*
 * Fetches the company list from the API and publishes it through companyListLD. getCompanyList
 * sends the request with argument 0 and uses the shared main-thread scheduler transformer. Its
 * callback always posts either a non-empty list or null.
 */
package com.dortario.mvvm.company.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.common.Company;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

public class CompanyListViewModel extends BaseViewModel {

    /**
     * Observers get either a non-empty list or null, never an empty list.
     */
    public MutableLiveData<List<Company>> companyListLD = new MutableLiveData<>();

    public CompanyListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 接口拿到公司列表
     */
    public void getCompanyList() {
        HttpFactory.get().createApi(ApiService.class)
                .getCompanyList(0)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<List<Company>>(CompanyListViewModel.this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<Company>> response) {
                        // An empty list, a missing result and a null response all post null, the
                        // same value a failed request posts. Observers therefore cannot tell "no
                        // companies" apart from an error.
                        if (response != null && response.getResult() != null && response.getResult().size() > 0) {
                            companyListLD.postValue(response.getResult());
                        } else {
                            companyListLD.postValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        companyListLD.postValue(null);
                    }
                });
    }
    @Override
    protected void subscribeEvent() {

    }
}
