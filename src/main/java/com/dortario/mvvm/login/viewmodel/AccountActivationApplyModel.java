/*
 * View model that submits an account activation application and logs the user out. Each outcome
 * reaches the UI as a Boolean posted to a LiveData. logout shows the loading UI before its request
 * and hides it again on either the error path or the completion path.
 */
package com.dortario.mvvm.login.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;

import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;

public class AccountActivationApplyModel extends BaseViewModel {

    /**
     * Posts true only for a logout response whose code is 0; any other code, or any error, posts
     * false.
     */
    public MutableLiveData<Boolean> logoutLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> saveLiveData = new MutableLiveData<>();

    public AccountActivationApplyModel(Application application) {
        super(application);
    }

    /**
     * Each argument goes under its own request key, e.g. companyName under company_name and
     * codeScope under staff_scope; isShowLoading is handed to the DataObserver.
     */
    public void saveApplyInfo(String userName, String job, String phoneNumber, String companyName, String cityCode, String codeScope, boolean isShowLoading) {
        ParamHashMap paramHashMap = new ParamHashMap();
        paramHashMap.put("username", userName);
        paramHashMap.put("job", job);
        paramHashMap.put("telephone", phoneNumber);
        paramHashMap.put("company_name", companyName);
        paramHashMap.put("city_code", cityCode);
        paramHashMap.put("staff_scope", codeScope);

        // Subscription and observation both run on the IO scheduler, so the callbacks run off the
        // main thread and must use postValue, not setValue.
        HttpFactory.get().createApi(ApiService.class).saveAccountActivationApply(paramHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<Object>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        saveLiveData.postValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        saveLiveData.postValue(false);
                    }
                });
    }

    public void logout(Context context) {
        showLoadingUI(true);
        HttpFactory.get().createApi(ApiService.class)
                .logout()
                .compose(Transformer.schedulersMain())
                .subscribe(new ResourceObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            logoutLiveData.postValue(true);
                        } else {
                            logoutLiveData.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a ConnectException raises the connection-error message with code
                        // 500; any other error just posts false.
                        if (e instanceof ConnectException) {
                            apiException("500", "网络连接异常，请检查网络后重试！");
                        }
                        logoutLiveData.postValue(false);
                        // A stream that ends in an error never calls onComplete, so the loading UI
                        // must also be hidden here.
                        showLoadingUI(false);
                    }

                    @Override
                    public void onComplete() {
                        // Normal end of the stream after onNext has posted; hides the loading UI
                        // shown at the start of logout.
                        showLoadingUI(false);
                    }

                });
    }

    @Override
    protected void subscribeEvent() {

    }
}
