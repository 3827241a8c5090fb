/*
 * Fetches cost budget data for one selected item and publishes the whole packed DTO through
 * selectLiveData. A failure is only printed, so selectLiveData keeps its previous value, which is
 * null before the first success.
 */
package com.dortario.mvvm.costbudget.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfCompanyAndProjectPackedDto;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

public class CostBudgetOfCompanySubViewModel extends BaseViewModel {

    /**
     * Set with postValue, so observers receive only the latest result; it can be null when a reply
     * carries no result.
     */
    public final MutableLiveData<CostBudgetOfCompanyAndProjectPackedDto> selectLiveData = new MutableLiveData<>();

    public CostBudgetOfCompanySubViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * Each call starts its own request and nothing cancels an earlier one, so replies post in
     * whatever order they arrive.
     */
    public void getCostBudgetOfSelected(String classType, String groupId, String selectedId) {
        HttpFactory.get().createApi(ApiService.class).getCostBudgetOfSelected(classType, groupId, selectedId)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CostBudgetOfCompanyAndProjectPackedDto>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CostBudgetOfCompanyAndProjectPackedDto> response) {
                        selectLiveData.postValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }
}
