/*
 * Loads one page of progress plans for the current group and class type. The response is split
 * into two LiveData, one for the plan list and one for the overall completion statistics.
 * Observers should treat a null list value as a failed or empty load.
 */
package com.dortario.mvvm.schedulemanage.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.schedulemanage.bean.ScheduleManageData;
import com.dortario.mvvm.schedulemanage.bean.ScheduleManageListResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

/**
 * 进度计划
 */
public class ScheduleManageListViewModel extends BaseViewModel {

    public MutableLiveData<List<ScheduleManageData>> scheduleManageListLD = new MutableLiveData<>();
    public MutableLiveData<ScheduleManageListResult.ScheduleStatisticsData> scheduleStatisticsLD = new MutableLiveData<>();

    public ScheduleManageListViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }


    /**
     * page is passed through unchanged with a fixed page size of 20, so the caller keeps track of
     * page numbers.
     */
    public void getScheduleManageList(int page) {
        HttpFactory.get().createApi(ApiService.class).getScheduleManageList(GlobalVariable.getClassType()
                , GlobalVariable.getGroupId(), page, 20)
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<ScheduleManageListResult>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<ScheduleManageListResult> baseResponse) {
                // A missing body, result or list publishes null instead of an empty list, and
                // statistics are not updated in that case.
                if (baseResponse == null || baseResponse.getResult() == null
                        || baseResponse.getResult().getList() == null) {
                    scheduleManageListLD.setValue(null);
                } else {
                    // Statistics are published before the list, so their observers run first. When
                    // the server sends no statistics, the previous value stays.
                    if (baseResponse.getResult().getStatistics() != null) {
                        scheduleStatisticsLD.setValue(baseResponse.getResult().getStatistics());
                    }
                    scheduleManageListLD.setValue(baseResponse.getResult().getList());
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                // Failures also publish null, so observers cannot tell a failed request from a
                // missing list.
                scheduleManageListLD.setValue(null);
            }
        });
    }

}
