/*
 * Drives the list of permission groups: getAuthorityGroupList loads one page of groups into
 * authorityListLD, and delAuthorityGroup deletes a group and reports through delLD. Each call
 * creates its own ApiService and subscribes through a DataObserver bound to this view model. The
 * list field takes only the nested list out of the response, while the delete field carries the
 * raw result object.
 */
package com.dortario.mvvm.projectset.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.projectset.beans.AuthorityGroupListResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

/**
 * 权限管理列表
 */
public class AuthorityManageViewModel extends BaseViewModel {

    /**
     * Holds the unwrapped list of one page; null means the load failed or some layer of the
     * response was missing.
     */
    public MutableLiveData<List<AuthorityGroupListResult.AuthorityListBean>> authorityListLD = new MutableLiveData<>();
    /**
     * Set only when a delete returns a non-null result; a failed delete leaves it unchanged and
     * emits nothing.
     */
    public MutableLiveData<Object> delLD = new MutableLiveData<>();

    public AuthorityManageViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    public void getAuthorityGroupList(String uid, String eid, int page) {
        ApiService apiService = HttpFactory.get().createApi(ApiService.class);
        // The page number comes from the caller, while the 20 after it is a constant, so every
        // page is requested with that same value.
        apiService.getAuthorityGroupList(uid, eid, page, 20)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<AuthorityGroupListResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<AuthorityGroupListResult> response) {
                        // Response, result and list are checked in turn, so a reply whose result
                        // is present but whose list is null is reported exactly like a failure, by
                        // setting null.
                        if (response == null || response.getResult() == null || response.getResult().getList() == null) {
                            authorityListLD.setValue(null);
                            return;
                        }
                        authorityListLD.setValue(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        authorityListLD.setValue(null);
                    }
                });
    }

    public void delAuthorityGroup(String uid, String eid, Integer group_id) {
        ApiService apiService = HttpFactory.get().createApi(ApiService.class);
        apiService.delAuthorityGroup(uid, eid, group_id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        if (response == null || response.getResult() == null) {
                            return;
                        }
                        delLD.setValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }
}
