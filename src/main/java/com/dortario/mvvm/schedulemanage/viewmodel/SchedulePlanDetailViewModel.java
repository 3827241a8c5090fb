/*
 * Fetches and deletes a single progress plan by its schedule id, scoped to the current group and
 * class type from GlobalVariable. Each call publishes a non-null server result to its own
 * LiveData: scheduleDetailLD for the detail and deleteScheduleLD for the delete. On failure, both
 * are left unchanged.
 */
package com.dortario.mvvm.schedulemanage.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.BaseOssUploadViewModel;
import com.dortario.mvvm.schedulemanage.bean.ScheduleManageData;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

public class SchedulePlanDetailViewModel extends BaseOssUploadViewModel {

    /**
     * Holds the most recently loaded plan; loading again replaces it.
     */
    public MutableLiveData<ScheduleManageData> scheduleDetailLD = new MutableLiveData<>();
    public MutableLiveData<Object> deleteScheduleLD = new MutableLiveData<>();

    public SchedulePlanDetailViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }


    /**
     * Here the group id is passed before the class type, which is the reverse of the list
     * request's order.
     */
    public void getSchedulePlanDetail(int scheduleId) {
        HttpFactory.get().createApi(ApiService.class).getSchedulePlanDetail(GlobalVariable.getGroupId(), GlobalVariable.getClassType(), scheduleId)
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<ScheduleManageData>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<ScheduleManageData> baseResponse) {
                // A null body or result is ignored, so observers get no update for a missing plan.
                if (baseResponse != null && baseResponse.getResult() != null) {
                    scheduleDetailLD.setValue(baseResponse.getResult());
                }
            }

            @Override
            protected void onFailure(Throwable e) {

            }
        });
    }


    public void deleteSchedulePlan(int scheduleId) {
        HttpFactory.get().createApi(ApiService.class).deleteSchedulePlan(GlobalVariable.getGroupId(), GlobalVariable.getClassType(), scheduleId)
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<Object>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> baseResponse) {
                if (baseResponse != null && baseResponse.getResult() != null) {
                    // Only a non-null result reaches deleteScheduleLD. A response without a result
                    // leaves it unchanged.
                    deleteScheduleLD.setValue(baseResponse.getResult());
                }
            }

            // Errors are swallowed here, so the screen gets no LiveData update when a delete
            // fails.
            @Override
            protected void onFailure(Throwable e) {

            }
        });
    }
}
