/*
 * Fetches one page of a project's cost budget from the remote API and publishes it through a
 * LiveData that screens observe. A caller first observes getCostBudgetOfProjectLive and then calls
 * requestCostBudgetOfProjectFromRemote. Each request builds its own API call through HttpFactory
 * and delivers the result on the main thread. A successful response replaces the held value. A
 * failure is only logged, so observers keep whatever value they last received.
 */
package com.dortario.mvvm.costbudget.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfProjectDto;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import io.reactivex.Observable;

public class CostBudgetOfProjectViewModel extends BaseUnitSelectViewModel {
    /**
     * Holds the latest budget; it is written only from the success callback below.
     */
    private MutableLiveData<CostBudgetOfProjectDto> mCostBudgetOfProjectLive = new MutableLiveData<>();

    public CostBudgetOfProjectViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
    }

    public LiveData<CostBudgetOfProjectDto> getCostBudgetOfProjectLive() {
        return mCostBudgetOfProjectLive;
    }


    /**
     * 从远程仓库读取项目成本预算
     *
     * @param groupId 项目组id
     */
    public void requestCostBudgetOfProjectFromRemote(String classType, String groupId, int page, int pageSize) {
        Observable<BaseResponse<CostBudgetOfProjectDto>> observable = HttpFactory.get()
                .createApi(ApiService.class)
                .getCostBudgetOfProject(classType, groupId, page, pageSize);

        observable.compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CostBudgetOfProjectDto>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CostBudgetOfProjectDto> response) {
                        // A null response leaves the previous value in place, so observers are not
                        // notified.
                        if (response != null) {
                            // setValue must run on the main thread, so this relies on the
                            // schedulersMain transformer above delivering the callback there.
                            mCostBudgetOfProjectLive.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Failures reach no observer; the view sees no change beyond this log
                        // line.
                        LUtils.e("BlateDebug", String.format("request failure:[%s#requestCostBudgetOfProjectFromRemote(String,String)],%s",
                                CostBudgetOfProjectViewModel.class.getSimpleName(),
                                e.getMessage()));
                    }
                });
    }
}
