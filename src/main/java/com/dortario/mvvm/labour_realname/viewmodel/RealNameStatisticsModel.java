/*
 * Fetches one page of labour real-name statistics for a class type, group, page and search text
 * and publishes it through statisticsBeanMutableLiveData. The four-argument call delegates to the
 * five-argument one with isLoading true. The request map is built and the call made on an io
 * thread, and the result is posted, or null on failure.
 */
package com.dortario.mvvm.labour_realname.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.labour_realname.bean.RealNameStatisticsBean;
import com.dortario.network.HttpFactory;
import com.dortario.network.LabourApiService;
import com.torlanex.library.core.base.BaseObserver;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RealNameStatisticsModel extends BaseViewModel {
    /**
     * Holds the last page result, or null after a failed request, so observers must handle null.
     */
    public MutableLiveData<RealNameStatisticsBean> statisticsBeanMutableLiveData = new MutableLiveData<>();
    public RealNameStatisticsModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * The shorter overload always passes true for isLoading.
     */
    public void getStatisticsListData(String classId, String workId, int page, String search) {
        getStatisticsListData(classId,workId,page,search, true);
    }

    /**
     * isLoading is passed through as BaseObserver's second argument.
     */
    public void getStatisticsListData(String classId, String workId, int page, String search, boolean isLoading) {
        Observable.just(0)
                .map(new Function<Integer, Map<String, Object>>() {
                    @Override
                    public  Map<String, Object> apply(Integer integer) throws Exception {
                        // Values are Objects so page can stay an int; classId goes out as
                        // class_type and workId as group_id.
                        Map<String, Object> params = new HashMap<>();
                        params.put("class_type", classId);
                        params.put("group_id", workId);
                        // page is sent as given; the model keeps no paging state, so callers track
                        // which page to ask for.
                        params.put("page", page);
                        params.put("search", search);
                        return params;
                    }
                })
                .flatMap(new Function<Map<String, Object>, Observable<BaseResponse<RealNameStatisticsBean>>>() {
                    @Override
                    public Observable<BaseResponse<RealNameStatisticsBean>> apply(Map<String, Object> stringObjectMap) throws Exception {
                        return HttpFactory.get()
                                .createApi(LabourApiService.class)
                                .getStatisticsListData(stringObjectMap);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<RealNameStatisticsBean>>(this, isLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<RealNameStatisticsBean> response) {
                        statisticsBeanMutableLiveData.postValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        statisticsBeanMutableLiveData.postValue(null);
                    }
                });
    }
}
