/*
 * Sends two rename requests for a group: changing the company name and changing the nickname in
 * the company. Each call goes through HttpFactory's ApiService with Transformer.schedulersMain and
 * a DataObserver bound to this view model. On success it publishes the response result into its
 * own lazily created LiveData. Failures are ignored, so observers only ever receive results from
 * successful responses.
 */
package com.dortario.mvvm.company.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.common.BaseNetNewBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

/**
 * 类名： UpdateCompanyManagerViewMode.java
 */
public class UpdateCompanyManagerViewMode extends BaseViewModel {
    /**
     * Typed as Object, so they accept the BaseNetNewBean result or null; both are created on first
     * use by their getters.
     */
    private MutableLiveData<Object> updateCompanyNameData;
    private MutableLiveData<Object> updateNickNameInCompanyData;

    public UpdateCompanyManagerViewMode(@NonNull Application application) {
        super(application);
    }


    /**
     * groupId, classType and name go straight to companyUpdateName; no local check is made, so an
     * empty name is sent as it is.
     */
    public void requestUpdateCompanyName(String groupId, String classType, String name) {

        HttpFactory.get().createApi(ApiService.class)
                .companyUpdateName(groupId, classType, name)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<BaseNetNewBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<BaseNetNewBean> respOK) {
                        // The result is widened to Object to fit the LiveData; observers get the
                        // BaseNetNewBean, or null if the response carries none.
                        Object result = respOK.getResult();
                        getUpdateCompanyNameData().setValue(result);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {

                    }
                });
    }

    /**
     * Follows the same flow as requestUpdateCompanyName but calls companyUpdateNickName and
     * publishes to the nickname LiveData.
     */
    public void requestUpdateNickNameInCompany(String groupId, String classType, String name) {

        HttpFactory.get().createApi(ApiService.class)
                .companyUpdateNickName(groupId, classType, name)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<BaseNetNewBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<BaseNetNewBean> respOK) {
                        Object result = respOK.getResult();
                        getUpdateNickNameInCompanyData().setValue(result);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {

                    }
                });
    }

    /**
     * Left empty because this view model registers no event subscriptions.
     */
    @Override
    protected void subscribeEvent() {

    }

    public MutableLiveData<Object> getUpdateCompanyNameData() {
        // Lazy creation; the success callback reaches the LiveData only through this getter.
        if (updateCompanyNameData == null) {
            updateCompanyNameData = new MutableLiveData<>();
        }
        return updateCompanyNameData;
    }

    public MutableLiveData<Object> getUpdateNickNameInCompanyData() {
        if (updateNickNameInCompanyData == null) {
            updateNickNameInCompanyData = new MutableLiveData<>();
        }
        return updateNickNameInCompanyData;
    }
}
