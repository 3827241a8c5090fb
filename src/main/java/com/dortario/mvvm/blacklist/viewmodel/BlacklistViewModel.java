/*
 * Feeds the blacklist screen: one request fetches a page of entries matching the given filters,
 * and another fetches the filter options themselves. Each posts its unwrapped result to a LiveData
 * field when response and result are non-null, and posts nothing otherwise, including on failure.
 */
package com.dortario.mvvm.blacklist.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.blacklist.bean.BlacklistBeanResult;
import com.dortario.mvvm.blacklist.bean.FiltrateDataResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

public class BlacklistViewModel extends BaseViewModel {

    public BlacklistViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
    }

    public MutableLiveData<BlacklistBeanResult> blacklistResultLD = new MutableLiveData<>();
    public MutableLiveData<FiltrateDataResult> filtrateDataLD = new MutableLiveData<>();

    public void getBlacklist(String keyword, Integer identity, Integer teamGroup, Integer workStatus, Integer labelId, Integer classType, Integer groupId, String extras) {
        // The page number comes from getCurrentPage in BaseViewModel with a fixed page size of 20,
        // so paging follows whatever page the base class holds. The constant 1 is the one argument
        // that differs from RemoveBlacklistRecordViewModel's otherwise identical call, which
        // passes 0. Null Integer filters are passed through unchanged.
        HttpFactory.get().createApi(ApiService.class)
                .getBlackList(keyword, identity, teamGroup, workStatus, labelId, classType, groupId, 1, extras, getCurrentPage(), 20)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<BlacklistBeanResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<BlacklistBeanResult> response) {
                        if (response != null && response.getResult() != null) {
                            blacklistResultLD.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Class type and group id arrive here as strings, unlike the Integer form used by
     * getBlacklist, and the option type is fixed at 2.
     */
    public void getFiltrateData(String classType, String groupId) {
        HttpFactory.get().createApi(ApiService.class)
                .getFiltrateData(classType, groupId, 2)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<FiltrateDataResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<FiltrateDataResult> response) {
                        if (response != null && response.getResult() != null) {
                            filtrateDataLD.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }
}
