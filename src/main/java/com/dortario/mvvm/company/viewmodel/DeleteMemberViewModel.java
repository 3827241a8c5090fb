/*
 * Backs a group settings screen with five server operations: updating the disturbed status,
 * updating the stick status, fetching share data, quitting a company and loading company settings.
 * Each builds its call through HttpFactory's ApiService and applies Transformer.schedulersMain. It
 * then subscribes a DataObserver bound to this view model and writes the outcome into its own
 * lazily created LiveData. All five failure callbacks are empty, so a failed request leaves its
 * LiveData unchanged and observers receive nothing.
 */
package com.dortario.mvvm.company.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.common.BaseNetNewBean;
import com.dortario.common.GroupManager;
import com.dortario.mvvm.projectset.beans.VideoShareBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

/**
 * 类名： DeleteMemberViewModel.java
 */

public class DeleteMemberViewModel extends BaseViewModel {
    /**
     * Each LiveData stays null until its getter first creates it; callbacks and observers must go
     * through the getters.
     */
    private MutableLiveData<BaseNetNewBean> quitCompanyData;
    private MutableLiveData<GroupManager> companySettingData;
    private MutableLiveData<Integer> disturbedData;
    private MutableLiveData<Integer> stickData;
    private MutableLiveData<VideoShareBean> videoShareData;

    public DeleteMemberViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * On success, the LiveData receives the status that was sent rather than anything from the
     * response. For example, calling with 1 publishes 1 once the server accepts the update, and a
     * failure publishes nothing.
     */
    public void requestDisturbedData(String groupId, String classType, int status) {

        HttpFactory.get().createApi(ApiService.class)
                .companyUpdateDisturbed(groupId, classType, status)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<BaseNetNewBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<BaseNetNewBean> respOK) {
                        getDisturbedData().setValue(status);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Follows the same pattern as requestDisturbedData: the sent status is echoed into
     * getStickData only after a successful response.
     */
    public void requestStickData(String groupId, String classType, int status) {

        HttpFactory.get().createApi(ApiService.class)
                .companyUpdateStick(groupId, classType, status)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<BaseNetNewBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<BaseNetNewBean> respOK) {
                        getStickData().setValue(status);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Takes no arguments; the share data comes entirely from the response and replaces any earlier
     * value.
     */
    public void getShareUrl() {
        HttpFactory.get().createApi(ApiService.class).getShareUrl()
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<VideoShareBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<VideoShareBean> respOK) {
                        getVideoShareData().setValue(respOK.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {

                    }
                });
    }

    /**
     * The BaseNetNewBean result is published as it is, including null if the response carries
     * none; a failure leaves the LiveData untouched.
     */
    public void requestQuitCompany(String groupId, String classType) {

        HttpFactory.get().createApi(ApiService.class)
                .quitCompany(groupId, classType)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<BaseNetNewBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<BaseNetNewBean> respOK) {
                        BaseNetNewBean result = respOK.getResult();
                        getQuitCompanyData().setValue(result);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Publishes the GroupManager from the response; a failed call keeps any earlier settings value
     * in place.
     */
    public void requestCompanySetting(String groupId, String classType) {

        HttpFactory.get().createApi(ApiService.class)
                .companySetting(groupId, classType)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<GroupManager>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<GroupManager> respOK) {
                        GroupManager data = respOK.getResult();
                        getCompanySettingData().setValue(data);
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

    public MutableLiveData<BaseNetNewBean> getQuitCompanyData() {
        // Lazy creation, shared by the success callbacks and by observers.
        if (quitCompanyData == null) {
            quitCompanyData = new MutableLiveData<>();
        }
        return quitCompanyData;
    }

    public MutableLiveData<GroupManager> getCompanySettingData() {
        if (companySettingData == null) {
            companySettingData = new MutableLiveData<>();
        }
        return companySettingData;
    }

    public MutableLiveData<Integer> getDisturbedData() {
        if (disturbedData == null) {
            disturbedData = new MutableLiveData<>();
        }
        return disturbedData;
    }

    public MutableLiveData<Integer> getStickData() {
        if (stickData == null) {
            stickData = new MutableLiveData<>();
        }
        return stickData;
    }

    public MutableLiveData<VideoShareBean> getVideoShareData() {
        if (videoShareData == null) {
            videoShareData = new MutableLiveData<>();
        }
        return videoShareData;
    }
}
