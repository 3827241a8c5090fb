/*
 * Sends department requests through ApiService and publishes each outcome into its own LiveData
 * for an observing screen; the class is marked deprecated. Every request switches threads with
 * Transformer.schedulersMain, is observed by a DataObserver tied to this view model, and posts its
 * result with postValue. Only departmentDetail reports failure to observers, through
 * detailErrorLiveData; the other failures are only printed or logged. Create and update both post
 * to createDepartmentLiveData, so that LiveData alone does not tell which of the two finished. The
 * members match DepartmentViewModel, except that getDepartmentList names its second parameter uid.
 */
package com.dortario.mvvm.department.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.dortario.mvvm.company.bean.CompanyMemberResult;
import com.dortario.mvvm.department.bean.DepartmentManageBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class CreateDepartmentViewModel extends BaseViewModel {
    public MutableLiveData<List<CompanyMemberBean>> departmentLiveData = new MutableLiveData<>();
    public MutableLiveData<Object> createDepartmentLiveData = new MutableLiveData<>();
    public MutableLiveData<CompanyMemberBean> deleteDepartmentLiveData = new MutableLiveData<>();
    public MutableLiveData<CompanyMemberResult> membersLiveData = new MutableLiveData<>();
    public MutableLiveData<CompanyMemberBean> detailLiveData = new MutableLiveData<>();
    public MutableLiveData<Throwable> detailErrorLiveData = new MutableLiveData<>();

    public CreateDepartmentViewModel(Application application) {
        super(application);
    }

    /**
     * No event subscriptions are needed; every result arrives through the request callbacks below.
     */
    @Override
    protected void subscribeEvent() {

    }

    /**
     * uid fills the second argument of ApiService.getDepartmentList, the slot DepartmentViewModel
     * fills with a value it names classType.
     */
    public void getDepartmentList(String groupId, String uid) {
        HttpFactory.get().createApi(ApiService.class).getDepartmentList(groupId, uid)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<DepartmentManageBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<DepartmentManageBean> data) {
                        LUtils.e(data);
                        // Observers receive only the inner list, not the wrapping
                        // DepartmentManageBean.
                        departmentLiveData.postValue(data.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        t.printStackTrace();
                        // A failure leaves departmentLiveData untouched, so observers keep any
                        // list they already have.
                        LUtils.e(t.getMessage());
                    }
                });
    }

    /**
     * pid and manage_uid go into the request only when non-empty: calling with pId null or ""
     * sends just department_name, class_type and group_id.
     */
    public void createDepartment(String departmentName, String classType, String pId, String manageUid, String groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("department_name", departmentName);
        map.put("class_type", classType);
        map.put("group_id", groupId);
        if (!TextUtils.isEmpty(pId))
            map.put("pid", pId);
        if (!TextUtils.isEmpty(manageUid))
            map.put("manage_uid", manageUid);
        HttpFactory.get().createApi(ApiService.class).createDepartment(map)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> data) {
                        // Observers can treat any emission here as "saved", because the result
                        // object is passed through without inspection.
                        createDepartmentLiveData.postValue(data.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        t.printStackTrace();
                    }
                });
    }


    /**
     * Builds the same fields as createDepartment plus department_id, which is always put, even
     * when it is null.
     */
    public void uploadDepartment(String departmentName, String classType, String pId, String manageUid, String groupId, String departmentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("department_name", departmentName);
        map.put("class_type", classType);
        map.put("group_id", groupId);
        if (!TextUtils.isEmpty(pId))
            map.put("pid", pId);
        if (!TextUtils.isEmpty(manageUid))
            map.put("manage_uid", manageUid);
        map.put("department_id", departmentId);
        HttpFactory.get().createApi(ApiService.class).updateDepartment(map)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> data) {
                        // Posts to the same LiveData as createDepartment, so one observer handles
                        // both a create and an edit finishing.
                        createDepartmentLiveData.postValue(data.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    public void getMembers(String groupId, String uid) {
        HttpFactory.get().createApi(ApiService.class).personManage(groupId, uid)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CompanyMemberResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CompanyMemberResult> data) {
                        // The whole CompanyMemberResult is posted; failure posts nothing.
                        membersLiveData.postValue(data.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    public void deleteDepartment(String groupId, String uid, CompanyMemberBean bean) {
        // The department id is turned into a string by concatenating it with an empty string,
        // whatever its declared type.
        HttpFactory.get().createApi(ApiService.class).deleteDepartment(groupId, uid, bean.getDepartment_id() + "")
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> data) {
                        // Posts the bean passed in rather than the server result, so the observer
                        // knows exactly which entry was deleted.
                        deleteDepartmentLiveData.postValue(bean);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    public void departmentDetail(String groupId, String uid, String departmentId) {
        HttpFactory.get().createApi(ApiService.class).departmentDetail(groupId, uid, departmentId)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CompanyMemberBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CompanyMemberBean> data) {
                        detailLiveData.postValue(data.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        t.printStackTrace();
                        // Failure goes to a separate LiveData, so the screen can react to a detail
                        // request that failed, unlike the other requests.
                        detailErrorLiveData.postValue(t);
                    }
                });
    }

}
