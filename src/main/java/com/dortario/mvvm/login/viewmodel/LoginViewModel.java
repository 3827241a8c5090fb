/*
 * View model for the login screen that can log out, load the account's activation status, confirm
 * use and supply a customer service number. Each request posts its result to its own LiveData:
 * logoutLiveData, userStatusLiveData, useLiveData and phone. logout drives the loading UI by hand.
 * The status and confirm requests pass true to a DataObserver.
 */
package com.dortario.mvvm.login.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.login.bean.UserStatusBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;
import com.jz.common.utils.CallPhoneUtil;

import io.reactivex.observers.ResourceObserver;

import java.net.ConnectException;

public class LoginViewModel extends BaseViewModel {

    /**
     * True only when the logout response code is 0; false for any other code or any error.
     */
    public MutableLiveData<Boolean> logoutLiveData = new MutableLiveData<>();
    /**
     * Holds the status result, or null when the response is null or the request fails, so
     * observers must handle null.
     */
    public MutableLiveData<UserStatusBean> userStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> useLiveData = new MutableLiveData<>();
    //客服电话
    public MutableLiveData<String> phone = new MutableLiveData<>();

    public LoginViewModel(Application application) {
        super(application);
    }

    /**
     * Passes a callback that, when run, posts the number from the one-argument overload into
     * phone.
     */
    @Override
    protected void subscribeEvent() {
        //电话
        CallPhoneUtil.getCallCustomerServicePhone(getApplication(), () -> phone.postValue(CallPhoneUtil.getCallCustomerServicePhone(getApplication())));
    }

    public void logout(Context context) {
        showLoadingUI(true);
        HttpFactory.get().createApi(ApiService.class)
                .logout()
                .compose(Transformer.schedulersMain())
                .subscribe(new ResourceObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> baseResponse) {
                        // Any code other than 0 counts as a failed logout.
                        if (baseResponse.getCode() == 0) {
                            logoutLiveData.postValue(true);
                        } else {
                            logoutLiveData.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ConnectException) {
                            // Only a ConnectException raises the network message with code 500.
                            apiException("500", "网络连接异常，请检查网络后重试！");
                        }
                        logoutLiveData.postValue(false);
                        // The loading UI is hidden here because an errored stream skips
                        // onComplete.
                        showLoadingUI(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }

                });
    }

    /**
     * Posts the result of the response, or null when the response itself is null; a failure also
     * posts null.
     */
    public void getAccountActiveInfo() {
        HttpFactory.get().createApi(ApiService.class)
                .getAccountActiveStatusInfo()
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<UserStatusBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<UserStatusBean> response) {
                        if (response != null) {
                            userStatusLiveData.postValue(response.getResult());
                        } else {
                            userStatusLiveData.postValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        userStatusLiveData.postValue(null);
                    }
                });
    }

    /**
     * Posts true when the confirm call succeeds and false when it fails.
     */
    public void commitUse() {
        HttpFactory.get().createApi(ApiService.class)
                .saveUserConfirm()
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        useLiveData.postValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        useLiveData.postValue(false);
                    }
                });
    }
}
