/*
 * Fetches work-record statistics for a date range, class type and group: a summary and a paged
 * list. Each call builds its parameter map inside fromCallable, so the map is made on
 * subscription. It then flatMaps the map into the ApiService request and applies
 * Transformer.schedulersMain before posting to LiveData. getDataList keeps the subscription of its
 * latest request and disposes one still running when a new page is asked for, so an older response
 * cannot be posted after a newer request starts. Summary requests are not tracked this way.
 */
package com.dortario.mvvm.statistics.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.signin.bean.ListWrapperBean;
import com.dortario.mvvm.statistics.bean.JgRecordListBean;
import com.dortario.mvvm.statistics.bean.JgRecordTopBean;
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
import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Description:记工统计
 */
public class JGRecordStatisticsViewModel extends BaseViewModel {
    /**
     * Pairs each loaded list with the page number it was requested for, so observers can tell
     * which page a result belongs to.
     */
    public MutableLiveData<Pair<Integer, List<JgRecordListBean>>> listDate = new MutableLiveData<>();
    public MutableLiveData<JgRecordTopBean> topData = new MutableLiveData<>();
    /**
     * Only list failures are posted here; summary failures are dropped.
     */
    public MutableLiveData<Throwable> listException = new MutableLiveData<>();
    private PublishSubject<ParamHashMap> publishSubject;
    /**
     * Subscription of the latest list request, replaced on every getDataList call.
     */
    private Disposable disposable;

    public JGRecordStatisticsViewModel(@NonNull Application application) {
        super(application);
        publishSubject = PublishSubject.create();
    }

    @Override
    protected void subscribeEvent() {
    }


    /**
     * On failure, topData is left unchanged and nothing is reported.
     */
    public void getDataTop(String startDate, String endDate, String classType, String groupId) {
        Observable.fromCallable(() -> {
            ParamHashMap map;
            map = new ParamHashMap();
            map.add("class_type", classType);
            map.add("group_id", groupId);
            map.add("start_date", startDate);
            map.add("end_date", endDate);
            return map;
        }).flatMap((Function<ParamHashMap, ObservableSource<BaseResponse<JgRecordTopBean>>>) paramHashMap -> HttpFactory.get().createApi(ApiService.class).getJGRecordTop(paramHashMap))
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<JgRecordTopBean>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<JgRecordTopBean> result) {
                        topData.postValue(result.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    public void getDataList(final int page, int pageSize, String search, String startDate, String endDate, String classType, String groupId) {
        // Cancels the previous list request so its result cannot arrive after this one's.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        Observable.fromCallable(() -> {
            ParamHashMap map;
            map = new ParamHashMap();
            map.add("class_type", classType);
            map.add("group_id", groupId);
            map.add("start_date", startDate);
            map.add("end_date", endDate);
            map.add("search", search);
            // The page number goes under the pg key.
            map.add("pg", page);
            map.add("pagesize", pageSize);
            return map;
        }).flatMap((Function<ParamHashMap, ObservableSource<BaseResponse<ListWrapperBean<JgRecordListBean>>>>) paramHashMap -> HttpFactory.get().createApi(ApiService.class).getJGRecordList(paramHashMap))
                .compose(Transformer.schedulersMain())
                .doOnSubscribe(disposable -> {
                    // The lambda parameter shadows the field, so this. is needed to store it.
                    this.disposable = disposable;
                })
                .subscribe(new DataObserver<ListWrapperBean<JgRecordListBean>>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<JgRecordListBean>> result) {
                        // The page comes from the captured argument, not from the response:
                        // getDataList(2, ...) posts Pair(2, list).
                        listDate.postValue(new Pair<>(page, result.getResult().getList()));
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        listException.postValue(e);
                    }
                });
    }
}
