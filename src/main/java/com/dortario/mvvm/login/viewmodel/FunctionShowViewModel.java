/*
 * View model for a guide screen that supplies five guide images and can log the user out.
 * getImageList builds the image resource ids locally. logout shows the loading UI, calls the
 * logout API and posts true to logoutLiveData only for a response code of 0. It hides the loading
 * UI on either the error path or the completion path.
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
import com.torlanex.workerimpl.R;

import io.reactivex.observers.ResourceObserver;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

public class FunctionShowViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> logoutLiveData = new MutableLiveData<>();

    public FunctionShowViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
    }

    /**
     * Builds a new list on each call, holding five drawable ids in a fixed order from the first
     * guide image to the fifth.
     */
    public List<Integer> getImageList() {
        List<Integer> imageList = new ArrayList<>();
        imageList.add(R.drawable.user_active_guide_one);
        imageList.add(R.drawable.user_active_guide_two);
        imageList.add(R.drawable.user_active_guide_three);
        imageList.add(R.drawable.user_active_guide_four);
        imageList.add(R.drawable.user_active_guide_five);
        return imageList;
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
                        // Only a connection failure adds the code 500 network message; every error
                        // still posts false.
                        if (e instanceof ConnectException) {
                            apiException("500", "网络连接异常，请检查网络后重试！");
                        }
                        logoutLiveData.postValue(false);
                        // onComplete is not called after an error, so this is the only place the
                        // spinner is hidden on failure.
                        showLoadingUI(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }

                });
    }
}
