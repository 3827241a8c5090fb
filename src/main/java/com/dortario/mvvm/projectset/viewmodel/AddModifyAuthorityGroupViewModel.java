/*
 * Backs the screen for adding or editing a permission group: it loads the permissions to pick from
 * and then submits the group. getAuthorityList and addModifyAuthorityGroup are independent calls,
 * each creating its own ApiService and writing to its own live data field. They report trouble
 * differently: the list field is set to null on an empty result or on failure, while the save
 * field is set only when a non-null result comes back.
 */
package com.dortario.mvvm.projectset.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.projectset.beans.AuthorityListResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

/**
 * 权限组编辑，添加
 */
public class AddModifyAuthorityGroupViewModel extends BaseViewModel {

    /**
     * Receives the permission list, or null when the request failed or returned no result, so
     * observers must handle null.
     */
    public MutableLiveData<AuthorityListResult> authorityListLD = new MutableLiveData<>();

    /**
     * Receives the save response body and is never set on failure, so an observer sees only saves
     * that returned a result.
     */
    public MutableLiveData<Object> addModifyLD = new MutableLiveData<>();

    public AddModifyAuthorityGroupViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    public void getAuthorityList(String uid, String eid, Integer type) {
        ApiService apiService = HttpFactory.get().createApi(ApiService.class);
        apiService.getAuthorityList(uid, eid, type)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<AuthorityListResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<AuthorityListResult> response) {
                        if (response == null || response.getResult() == null) {
                            // Emitting null on both the empty path and the failure path gives the
                            // observer one signal that the load is over, whichever way it ended.
                            authorityListLD.setValue(null);
                            return;
                        }
                        authorityListLD.setValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        authorityListLD.setValue(null);
                    }
                });
    }

    /**
     * All six arguments are passed to the request as they are; nothing is checked or converted
     * here.
     */
    public void addModifyAuthorityGroup(String uid, String eid, String last_time, Integer all_permission, String permission_bury, String name) {
        ApiService apiService = HttpFactory.get().createApi(ApiService.class);
        apiService.addModifyAuthorityGroup(uid, eid, last_time, all_permission, permission_bury, name)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        if (response == null || response.getResult() == null) {
                            return;
                        }
                        addModifyLD.setValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

}
