/*
 * Sends department requests through ApiService and publishes each outcome to a dedicated LiveData
 * for an observing screen. Each call chains Transformer.schedulersMain, subscribes a DataObserver
 * bound to this view model, and hands the result to observers with postValue. Creating and
 * updating a department share createDepartmentLiveData. Deletion posts back the bean that was
 * passed in. Only the detail request has an error channel; the other failures are only printed or
 * logged.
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

public class DepartmentViewModel extends BaseViewModel {
    public MutableLiveData<List<CompanyMemberBean>> departmentLiveData = new MutableLiveData<>();
    public MutableLiveData<Object> createDepartmentLiveData = new MutableLiveData<>();
    public MutableLiveData<CompanyMemberBean> deleteDepartmentLiveData = new MutableLiveData<>();
    public MutableLiveData<CompanyMemberResult> membersLiveData = new MutableLiveData<>();
    public MutableLiveData<CompanyMemberBean> detailLiveData = new MutableLiveData<>();
    /**
     * The only LiveData that carries failures; every other request just prints its errors.
     */
    public MutableLiveData<Throwable> detailErrorLiveData = new MutableLiveData<>();

    public DepartmentViewModel(Application application) {
        super(application);
    }

    /**
     * Nothing to subscribe to; results come only from the request callbacks.
     */
    @Override
    protected void subscribeEvent() {

    }

    /**
     * classType is passed as the second argument of ApiService.getDepartmentList.
     */
    public void getDepartmentList(String groupId, String classType) {
        HttpFactory.get().createApi(ApiService.class).getDepartmentList(groupId, classType)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<DepartmentManageBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<DepartmentManageBean> data) {
                        LUtils.e(data);
                        // Unwraps DepartmentManageBean so observers get the department list
                        // directly.
                        departmentLiveData.postValue(data.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        t.printStackTrace();
                        // Failure posts nothing, so any list already shown stays as it is.
                        LUtils.e(t.getMessage());
                    }
                });
    }

    /**
     * Optional fields are dropped when empty: with pId "" and manageUid null, the map holds only
     * department_name, class_type and group_id.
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
                        // The result is forwarded untouched; observers use its arrival as the
                        // signal that the create succeeded.
                        createDepartmentLiveData.postValue(data.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        // A failed create posts nothing, so observers of createDepartmentLiveData
                        // see no change.
                        t.printStackTrace();
                    }
                });
    }


    /**
     * Same form as createDepartment plus department_id, which is always sent, even when it is null
     * or empty.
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
                        // Shares createDepartmentLiveData with createDepartment, so one observer
                        // handles both a create and an edit finishing.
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
                        // Posts the whole member result for the group.
                        membersLiveData.postValue(data.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    public void deleteDepartment(String groupId, String uid, CompanyMemberBean bean) {
        // Converts the department id to a string by concatenating it with "", whatever its
        // declared type.
        HttpFactory.get().createApi(ApiService.class).deleteDepartment(groupId, uid, bean.getDepartment_id() + "")
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> data) {
                        // Emits the caller's bean instead of the response, so the observer can
                        // remove that exact department from its list.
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
                        // Posts the detail result on success.
                        detailLiveData.postValue(data.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        t.printStackTrace();
                        // Posting the Throwable lets the screen react to a failed detail load
                        // instead of waiting for data that never comes.
                        detailErrorLiveData.postValue(t);
                    }
                });
    }

}
