/*
 * Carries out company member-management actions: loading the member list, making a user an admin,
 * changing the company creator and adding an often-chosen member. Each action publishes its result
 * through its own public LiveData. Three actions use ApiService observables on the main-thread
 * scheduler, while the admin action uses CommonHttpRequest with xUtils RequestParams. The admin
 * and often-chosen actions read the group id and class type from GlobalVariable, so that global
 * state must already refer to the current company.
 */
package com.dortario.mvvm.company.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.common.BaseNetNewBean;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.company.bean.CompanyMemberResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

public class CompanyMemberViewModel extends BaseViewModel {

    /**
     * Set only when a non-null result arrives. A failure or an empty response leaves the previous
     * value in place.
     */
    public MutableLiveData<CompanyMemberResult> companyMemberLD = new MutableLiveData<>();
    public MutableLiveData<Object> addAdminLD = new MutableLiveData<>();
    public MutableLiveData<Object> modifyCreatorLD = new MutableLiveData<>();
    public MutableLiveData<Object> addOftenChooseLD = new MutableLiveData<>();

    public CompanyMemberViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 接口拿到成员管理列表
     */
    public void getCompanyMemberList(String group_id, String class_type) {
        HttpFactory.get().createApi(ApiService.class)
                .personManage(group_id, class_type)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CompanyMemberResult>(CompanyMemberViewModel.this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CompanyMemberResult> response) {
                        if (response != null && response.getResult() != null) {
                            companyMemberLD.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * 添加管理员
     */
    public void addCompanyManagePeople(Activity activity, String id) {
        // The base params come from the activity; group and class type come from GlobalVariable,
        // not from arguments.
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("group_id", GlobalVariable.getGroupId());
        params.addBodyParameter("class_type", GlobalVariable.getClassType());
        params.addBodyParameter("status", "0");//0设置管理员
        params.addBodyParameter("uid", id);
        // The parsed result object is posted as-is on success. Failure posts nothing, so
        // addAdminLD keeps its old value.
        CommonHttpRequest.commonRequest(activity, "https://api.example/chat/handle-admin", BaseNetNewBean.class,
                false, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        addAdminLD.setValue(result);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }

    /**
     * 修改成员管理创始人
     */
    public void modifyProjectCreator(String group_id, String uid) {
        // The class type is fixed to "company", so this request only targets companies.
        HttpFactory.get().createApi(ApiService.class)
                .modifyCompanyProjectCreator("company", group_id, uid)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(CompanyMemberViewModel.this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        // A successful response with a null result posts nothing, while a failure
                        // posts null. Observers therefore see null only on failure.
                        if (response != null && response.getResult() != null) {
                            modifyCreatorLD.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        modifyCreatorLD.setValue(null);
                    }
                });


    }


    /**
     * 添加常用选择用户
     */
    public void addOftenChooseMember(String uid, String userName) {
        // The group context comes from GlobalVariable, and the last argument is the constant 1.
        HttpFactory.get().createApi(ApiService.class)
                .addOftenChooseMember(GlobalVariable.getClassType(),
                        GlobalVariable.getGroupId(),
                        uid, userName, 1)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(CompanyMemberViewModel.this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        if (response != null && response.getResult() != null) {
                            // Only a non-null result is published; failure is silent.
                            addOftenChooseLD.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });


    }

    /**
     * No events are subscribed by this view model.
     */
    @Override
    protected void subscribeEvent() {

    }
}
