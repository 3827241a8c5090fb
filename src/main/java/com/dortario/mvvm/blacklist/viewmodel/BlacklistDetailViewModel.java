/*
 * Loads one blacklist entry's details and removes a user from the blacklist, posting each outcome
 * to its own LiveData. Both requests go through HttpFactory's ApiService with
 * Transformer.schedulersMain and a DataObserver bound to this view model. A missing response or
 * result posts nothing.
 */
package com.dortario.mvvm.blacklist.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.blacklist.activity.BlacklistDetailResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

public class BlacklistDetailViewModel extends BaseViewModel {

    public BlacklistDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
    }

    public MutableLiveData<BlacklistDetailResult> blacklistDetailLD = new MutableLiveData<>();
    public MutableLiveData<Object> removeBlacklistLD = new MutableLiveData<>();

    public void getBlacklistDetail(int blacklistId) {
        // Class type and group id are read from GlobalVariable at call time, so the detail follows
        // whatever group is current when this runs, not values passed in.
        HttpFactory.get().createApi(ApiService.class)
                .getBlacklistDetail(blacklistId, GlobalVariable.getClassType(), GlobalVariable.getGroupId())
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<BlacklistDetailResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<BlacklistDetailResult> response) {
                        if (response != null && response.getResult() != null) {
                            blacklistDetailLD.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Here classType and groupId are supplied by the caller, so they may differ from the
     * GlobalVariable pair used by getBlacklistDetail; reason is sent as given, with no empty check
     * in this method.
     */
    public void removeBlacklist(String userId, int classType, int groupId, String reason) {
        HttpFactory.get().createApi(ApiService.class)
                .removeBlacklist(userId, classType, groupId, reason)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        if (response != null && response.getResult() != null) {
                            // Observers of removeBlacklistLD fire only on success with a non-null
                            // result; a failure posts nothing.
                            removeBlacklistLD.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }
}
