/*
 * Submits a new cost budget item for a project and reports the outcome as a Boolean LiveData. It
 * inherits unit loading and unit editing from BaseUnitSelectViewModel, so a screen can pick a unit
 * and then pass that unit's id as unitTagId.
 */
package com.dortario.mvvm.costbudget.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.google.gson.JsonElement;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

public class AddCostBudgetItemForProjectViewModel extends BaseUnitSelectViewModel {

    /**
     * Holds true after a successful submit and false after a failed one; it has no value until the
     * first submit finishes.
     */
    private MutableLiveData<Boolean> mSubmitResultLive = new MutableLiveData<>();

    public AddCostBudgetItemForProjectViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    public LiveData<Boolean> getSubmitResultLive() {
        return mSubmitResultLive;
    }

    /**
     * Sets the result with setValue, which LiveData allows only on the main thread, so this relies
     * on Transformer.schedulersMain delivering there.
     */
    public void submitCostBudget(String classType, String groupId, String projectId, int unitTagId, String remark) {
        HttpFactory.get().createApi(ApiService.class)
                .addCostBudget(classType, groupId, projectId, unitTagId, remark)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<JsonElement>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<JsonElement> response) {
                        mSubmitResultLive.setValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        mSubmitResultLive.setValue(false);
                    }
                });
    }

}
