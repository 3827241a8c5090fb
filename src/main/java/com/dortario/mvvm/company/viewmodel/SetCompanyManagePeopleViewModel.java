/*
 * Manages a group's administrators. getAdminList fetches the list for the group and class type
 * held in GlobalVariable. delCompanyManagePeople sends a handle-admin request for one uid with
 * status "1". Both use callback helpers rather than Rx, need an Activity for the request and
 * publish only on success, so a failure leaves the LiveData unchanged.
 */
package com.dortario.mvvm.company.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.common.BaseNetNewBean;
import com.dortario.common.GroupMemberInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.library.core.base.BaseViewModel;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class SetCompanyManagePeopleViewModel extends BaseViewModel {

    /**
     * Holds the list cast from the callback object; delAdminLD receives the callback object after
     * a successful handle-admin request.
     */
    public MutableLiveData<List<GroupMemberInfo>> adminListLD = new MutableLiveData<>();
    public MutableLiveData<Object> delAdminLD =new MutableLiveData<>();
    public SetCompanyManagePeopleViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    public void getAdminList(Activity activity) {
        // The action name "get_admin_list" is passed through to GroupHttpRequest.getAdminList
        // together with the global group id and class type.
        GroupHttpRequest.getAdminList(activity, GlobalVariable.getGroupId(), GlobalVariable.getClassType(), "get_admin_list", new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object info) {
                // The unchecked cast assumes the helper delivers an ArrayList of GroupMemberInfo;
                // any other type throws ClassCastException here.
                ArrayList<GroupMemberInfo> lst = (ArrayList<GroupMemberInfo>) info;
                adminListLD.setValue(lst);
            }

            @Override
            public void onFailure(HttpException exception, String errorMsg) {

            }
        });
    }

    public void delCompanyManagePeople(Activity activity,String uid) {
            // Base params come from RequestParamsToken for this activity; the group and class type
            // come from GlobalVariable, not from the caller.
            RequestParams params2 = RequestParamsToken.getExpandRequestParams(activity);
            params2.addBodyParameter("group_id", GlobalVariable.getGroupId());
            params2.addBodyParameter("class_type", GlobalVariable.getClassType());
            // status is fixed to "1" for every call, so only uid varies between requests.
            params2.addBodyParameter("status", "1");
            params2.addBodyParameter("uid", uid);
            CommonHttpRequest.commonRequest(activity, "https://api.example/chat/handle-admin", BaseNetNewBean.class, false, params2, true, new CommonHttpRequest.CommonRequestCallBack() {

                @Override
                public void onSuccess(Object obj) {
                    // The callback object is published unchanged; observers must cast it
                    // themselves.
                    delAdminLD.setValue(obj);
                }
                @Override
                public void onFailure(HttpException e, String errorMsg) {

                }
            });
    }
}
