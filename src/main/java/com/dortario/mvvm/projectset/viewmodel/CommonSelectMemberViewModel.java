/*
 * Loads member count data for a company and checks whether the user may add to the organization
 * structure, posting each answer to its own live data field. Both methods hand their subscription
 * to addDisposable under a key made of a fixed prefix plus this instance's string form.
 */
package com.dortario.mvvm.projectset.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.WorkspacePermissionUtils;
import com.jz.workspace.bean.CompanyUserNumBean;
import com.jz.workspace.repo.WorkSpaceRepository;

public class CommonSelectMemberViewModel extends BaseViewModel {

    /**
     * Despite its name, this holds the member count data from getCompanyMember, or null after a
     * failed load.
     */
    public MutableLiveData<CompanyUserNumBean> authInfoLD = new MutableLiveData<>();
    public MutableLiveData<Boolean> permissionAdd = new MutableLiveData<>();

    public CommonSelectMemberViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    public void getCompanyAuthInfo(String uid, String eid) {
        // The repository is given eid before uid. A failure posts null, and postValue allows the
        // results to arrive from any thread.
        addDisposable("getCompanyMember" + this, new WorkSpaceRepository().getCompanyMember(eid, uid).compose(new LoadingCountProcessTransformer<>(this)).subscribe(
                userNumBeanRespRoot -> authInfoLD.postValue(userNumBeanRespRoot.data), throwable -> authInfoLD.postValue(null)));
    }

    public void getPermission(String uid, String eid) {
        // The flag comes from WorkspacePermissionUtils checking the returned entity against the
        // fixed key organization-structure_add.
        addDisposable("getPermission" + this, CommonCallServiceRepository.getEidForApi(uid, eid).subscribe(
                entity -> permissionAdd.postValue(WorkspacePermissionUtils.getPermissionForEid(entity, "organization-structure_add"))));

    }
}
