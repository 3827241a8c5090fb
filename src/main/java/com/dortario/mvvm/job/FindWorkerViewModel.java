/*
 * Builds a paged worker-list request from filter values, runs it as an RxJava Observable, and
 * publishes the parsed result into a LiveData that the screen observes. getFindWorkerData is the
 * entry point: it gets the Observable from getFindWorkParameter, subscribes with a BaseVmObserver,
 * and registers the subscription through addRxBindingSubscribe together with the isShow flag. A
 * success posts the list, and a failure posts null, so observers must treat a null value as the
 * error case.
 */
package com.dortario.mvvm.job;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.mvp.model.HttpRequest;
import com.dortario.mvvm.BaseVmObserver;
import com.dortario.util.RequestParamsToken;
import com.dortario.work.bean.FindWokerList;
import com.dortario.work.weight.FindWorkSelectSortView;
import com.torlanex.library.base.BaseViewModel;
import com.lidroid.xutils.http.RequestParams;

import io.reactivex.Observable;

/**
 * @Description 项目经理找工人vm
 */
public class FindWorkerViewModel extends BaseViewModel {

    /**
     * Holds the latest worker list, or null after a failed request.
     */
    private MutableLiveData<FindWokerList> findWorkLiveData = new MutableLiveData<>();

    public FindWorkerViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    public void getFindWorkerData(boolean isShow,String workType,int is_attestationAccount,String cityCode,
                            int sort,String keyWord,int pg){
        Observable<FindWokerList> cachedObservable = getFindWorkParameter(workType,is_attestationAccount,cityCode,sort,keyWord,pg);
        // The subscription is handed to addRxBindingSubscribe with isShow rather than kept here,
        // so its lifetime follows the base view model.
        addRxBindingSubscribe(cachedObservable.subscribeWith(new BaseVmObserver<FindWokerList>(this) {
            @Override
            public void onNext(FindWokerList findWokerList) {
                findWorkLiveData.setValue(findWokerList);
            }

            @Override
            public void onFailure(Throwable e) {
                findWorkLiveData.setValue(null);
            }
        }),isShow);
    }

    /**
     * Starts from the token-bearing params returned by RequestParamsToken, then adds the page
     * number and a fixed page size of 20. work_type is sent only when non-empty, and city_code
     * only when non-empty and not "0", so "0" behaves like no city filter. The single sort index
     * feeds both sort and work_user_type, each mapped through FindWorkSelectSortView.
     */
    private Observable<FindWokerList> getFindWorkParameter(String workType,int is_attestationAccount,String cityCode,
                                                     int sort,String keyWord,int pg){
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("pg",""+pg);
        params.addBodyParameter("pagesize","20");
        if (!TextUtils.isEmpty(workType)) {
            params.addBodyParameter("work_type",workType);
        }
        if (!TextUtils.isEmpty(cityCode)&&!"0".equals(cityCode)) {
            params.addBodyParameter("city_code",cityCode);
        }
        params.addBodyParameter("sort",""+FindWorkSelectSortView.getSelectSortCode(sort));
        params.addBodyParameter("work_user_type",String.valueOf(FindWorkSelectSortView.getSelectWorkUserCode(sort)));
        return HttpRequest.commonRequest("https://mapi.example/service/worker/list", FindWokerList.class,false, params);
    }

    public MutableLiveData<FindWokerList> getFindWorkLiveData() {
        return findWorkLiveData;
    }
}
