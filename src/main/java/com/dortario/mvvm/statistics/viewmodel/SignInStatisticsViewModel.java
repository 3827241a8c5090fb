/*
 * Fetches sign-in statistics for a date range, class type, group and project: a summary and a
 * paged list. Each call builds its parameter map inside fromCallable. It then picks the company or
 * project endpoint from GlobalVariable.isCompany() when the request is made, applies
 * Transformer.schedulersMain and posts to LiveData. getDataList stores the subscription of its
 * latest request and disposes one still running before starting another, so a superseded list
 * request cannot post its result. Summary failures are dropped, while list failures are posted to
 * listException.
 */
package com.dortario.mvvm.statistics.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.signin.bean.ListWrapperBean;
import com.dortario.mvvm.statistics.bean.SignListBean;
import com.dortario.mvvm.statistics.bean.SignTopBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Description:签到统计
 */
public class SignInStatisticsViewModel extends BaseViewModel {
    /**
     * Each loaded list, paired with the page number it was requested for.
     */
    public MutableLiveData<Pair<Integer, List<SignListBean>>> listDate = new MutableLiveData<>();
    public MutableLiveData<SignTopBean> topData = new MutableLiveData<>();
    public MutableLiveData<Throwable> listException = new MutableLiveData<>();
    /**
     * Subscription of the most recent list request, set in doOnSubscribe.
     */
    private Disposable disposable;

    public SignInStatisticsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
    }


    /**
     * On failure, topData keeps its previous value and nothing is reported.
     */
    public void getDataTop(String startDate, String endDate, String classType, String groupId, String proId) {
        Observable.fromCallable(() -> {
            ParamHashMap params;
            if (disposable != null && !disposable.isDisposed()) {
                disposable.isDisposed();
            }
            params = new ParamHashMap();
            params.add("class_type", classType);
            params.add("group_id", groupId);
            params.add("pro_id", proId);
            params.add("start_date", startDate);
            params.add("end_date", endDate);
            return params;
        }).flatMap((Function<ParamHashMap, ObservableSource<BaseResponse<SignTopBean>>>) paramHashMap -> {
                    // The endpoint depends on the global company flag, not on the classType
                    // argument, which is only sent as a parameter.
                    if (GlobalVariable.isCompany()) {
                        return (HttpFactory.get().createApi(ApiService.class).getCompanySignTop(paramHashMap));
                    } else {
                        return HttpFactory.get().createApi(ApiService.class).getProjectSignTop(paramHashMap);
                    }
                })
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<SignTopBean>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<SignTopBean> result) {
                        topData.postValue(result.getResult());

                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    public void getDataList(final int page, int pageSize, String search, String startDate, String endDate, String classType, String groupId, String proId) {
        // Cancels a list request still running, so its page cannot arrive after this one's.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        Observable.fromCallable(() -> {
            ParamHashMap params;
            params = new ParamHashMap();
            params.add("class_type", classType);
            params.add("group_id", groupId);
            params.add("pro_id", proId);
            params.add("start_date", startDate);
            params.add("end_date", endDate);
            params.add("search", search);
            // The page number goes under the page key here.
            params.add("page", page);
            params.add("pagesize", pageSize);
            return params;
        }).flatMap((Function<ParamHashMap, ObservableSource<BaseResponse<ListWrapperBean<SignListBean>>>>) paramHashMap -> {
                    // The endpoint is chosen per call, so a change of the global flag takes effect
                    // on the next request.
                    if (GlobalVariable.isCompany()) {
                        return HttpFactory.get().createApi(ApiService.class).getCompanySignList(paramHashMap);
                    } else {
                        return HttpFactory.get().createApi(ApiService.class).getProjectSignList(paramHashMap);
                    }
                })
                .compose(Transformer.schedulersMain())
                .doOnSubscribe(disposable -> SignInStatisticsViewModel.this.disposable = disposable)
                .subscribe(new DataObserver<ListWrapperBean<SignListBean>>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<SignListBean>> result) {
                        // The page comes from the captured argument: getDataList(1, ...) posts
                        // Pair(1, list).
                        listDate.postValue(new Pair<>(page, result.getResult().getList()));
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        listException.postValue(e);
                    }
                });
    }
}
