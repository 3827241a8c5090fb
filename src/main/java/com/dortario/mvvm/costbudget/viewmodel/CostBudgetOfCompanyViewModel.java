/*
 * Loads the company-level cost budget together with one page of project summaries and splits the
 * reply into two LiveData. requestCostBudgetOfCompanyFromRemote fetches the packed DTO and checks
 * it with ResponseChecker. publishCostBudgetInMainThread then sets the company part and the
 * project list.
 */
package com.dortario.mvvm.costbudget.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfCompanyAndProjectPackedDto;
import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfCompanyDto;
import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfProjectSummaryDto;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.ResponseChecker;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

public class CostBudgetOfCompanyViewModel extends BaseViewModel {

    /**
     * All three start with an explicit null, so an observer attached before any load receives null
     * first and must handle it.
     */
    private final MutableLiveData<String> mFunctionDescriptionLive = new MutableLiveData<>(null);
    private final MutableLiveData<CostBudgetOfCompanyDto> mCostBudgetOfCompanyLive = new MutableLiveData<>(null);
    private final MutableLiveData<List<CostBudgetOfProjectSummaryDto>> mCostBudgetOfProjectsLive = new MutableLiveData<>(null);

    public CostBudgetOfCompanyViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * 作用介绍内容
     */
    public LiveData<String> getFunctionDescriptionLive() {
        return mFunctionDescriptionLive;
    }

    /**
     * 企业总预算信息
     */
    public LiveData<CostBudgetOfCompanyDto> getCostBudgetOfCompanyLive() {
        return mCostBudgetOfCompanyLive;
    }

    /**
     * 工程预算信息
     */
    public LiveData<List<CostBudgetOfProjectSummaryDto>> getCostBudgetOfProjectsLive() {
        return mCostBudgetOfProjectsLive;
    }

    /**
     * Uses setValue, so it must run on the main thread. A null DTO is ignored and the previous
     * values stay. Each call replaces the project list, so requesting page 2 does not append to
     * page 1.
     */
    private void publishCostBudgetInMainThread(CostBudgetOfCompanyAndProjectPackedDto packedDto) {
        if (packedDto != null) {
            mCostBudgetOfCompanyLive.setValue(packedDto.company);
            mCostBudgetOfProjectsLive.setValue(packedDto.projects);
        }
    }

    /**
     * 请求获取页面的功能描述
     */
    public void requestFunctionDescriptionTextFromRemote() {
    }

    /**
     * 请求成本预算 (企业 + 打包工程)
     */
    public void requestCostBudgetOfCompanyFromRemote(String classType, String groupId, int page, int pageSize) {
        // page and pageSize are passed through unchanged; this class does no paging of its own.
        HttpFactory.get().createApi(ApiService.class).getCostBudgetOfCompany(classType, groupId, page, pageSize)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CostBudgetOfCompanyAndProjectPackedDto>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CostBudgetOfCompanyAndProjectPackedDto> response) {
                        // Publishes only when ResponseChecker.checkPayload accepts the reply;
                        // otherwise both LiveData keep their previous values.
                        if (ResponseChecker.checkPayload(response)) {
                            publishCostBudgetInMainThread(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // A failure is only logged, with the class name and the exception message;
                        // observers get no signal that the load failed.
                        LUtils.e("BlateDebug", String.format("request failure:[%s#requestCostBudgetOfCompanyFromRemote(String,String)],%s", CostBudgetOfCompanyViewModel.class.getSimpleName(), e.getMessage()));
                    }
                });
    }

}
