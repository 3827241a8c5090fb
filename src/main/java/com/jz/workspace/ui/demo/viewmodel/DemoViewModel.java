/*
 * View model that requests group information from the workspace repository and publishes it as
 * text through liveData. The request passes through the loading count, system exception tips and
 * business error tips transformers in that order before subscription.
 */
package com.jz.workspace.ui.demo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer;
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer;
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer;
import com.jz.common.utils.LogPrintUtils;
import com.jz.workspace.base.WorkSpaceBaseViewModel;
import com.jz.workspace.repo.WorkSpaceRepository;

import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class DemoViewModel extends WorkSpaceBaseViewModel {
    /**
     * Gets data.data as text on success and an empty string on failure; postValue allows either
     * from a background thread.
     */
    public final MutableLiveData<String> liveData = new MutableLiveData<>();
    private WorkSpaceRepository workSpaceRepository;
    @Inject
    public DemoViewModel(@NonNull Application application, WorkSpaceRepository workSpaceRepository) {
        super(application);
        this.workSpaceRepository = workSpaceRepository;
    }

   public void getRemoteGroupInfo() {
       // addDisposable hands the subscription to the base view model, which owns its disposal.
       addDisposable(workSpaceRepository.request(getGroupId(), getClassType())
               .compose(new LoadingCountProcessTransformer<>(this))
               .compose(SystemExceptionTipsProcessTransformer.createCom(this))
               .compose(new BusinessErrTipsProcessTransformer<>(this))
               .subscribe(data -> {
                   LogPrintUtils.d("DemoViewModel", data.data);
                   liveData.postValue(data.data.toString());
               }, throwable -> {
                   // Any error becomes an empty string, so observers see no failure details.
                   liveData.postValue("");
               }));
   }

}
