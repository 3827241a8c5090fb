/*
 * Holds a group id and class type for one screen and uses them to fetch two lists, the approval
 * roles and the labour teams. initIntentData should run first, because both requests send
 * getGroupId() and getClassType() as they stand at call time. Each request posts its result to its
 * own LiveData field. A failed request posts an empty list. loadLaboursList can also mark returned
 * items as selected from a comma-separated id string.
 */
package com.dortario.mvvm.payment_request.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.payment_request.bean.ApprovalRoleBean;
import com.dortario.mvvm.statistics.bean.CompanyGroupLaboursBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.network.SignApiService;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;
import com.jz.common.bean.ResultListBean;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooseRoleViewModel extends BaseViewModel {
    /**
     * This field gets null when the response, its result or its list is null. It gets an empty
     * list when the request fails, so observers must handle both cases.
     */
    public MutableLiveData<List<ApprovalRoleBean>> roleListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CompanyGroupLaboursBean>> userLaboursListLivaData = new MutableLiveData<>();
    private String groupId, classType;

    public ChooseRoleViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * The keys "group_id" and "class_type" are the same ones initIntentData reads, so a bundle
     * built here and put into an Intent is read back unchanged.
     */
    public static Bundle createBundle(String groupId,String classType){
        Bundle bundle = new Bundle();
        bundle.putString("group_id", groupId);
        bundle.putString("class_type", classType);
        return bundle;
    }
    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public boolean isCompany(){
        return "company".equals(classType);
    }
    public void initIntentData(Intent intent){
        String groupId = intent.getStringExtra("group_id");
        String classType = intent.getStringExtra("class_type");
        // The class type falls back to the global value only when the group id was also missing.
        // If the Intent carries a group id but no class type, classType stays null and isCompany()
        // returns false.
        if (TextUtils.isEmpty(groupId)){
            groupId = GlobalVariable.getGroupId();
            if (TextUtils.isEmpty(classType)){
                classType = GlobalVariable.getClassType();
            }
        }
        setClassType(classType);
        setGroupId(groupId);
    }

    //获取审批角色
    public void loadRoleList(){
        HttpFactory.get().createApi(ApiService.class).getApprovalNodeRoleList(getGroupId(),getClassType())
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ApprovalRoleBean>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<ApprovalRoleBean> baseResponse) {
                        if (baseResponse == null || baseResponse.getResult() == null || baseResponse.getResult().getList() == null) {
                            roleListLiveData.postValue(null);
                            return;
                        }
                        roleListLiveData.postValue(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                       roleListLiveData.postValue(new ArrayList<>());
                    }
                });
    }

    //获取用户施工队 和 班组
    public void loadLaboursList(String group_ids_last){
        // The request runs on the io scheduler. doOnNext updates the selection flags before
        // DataObserver posts the list.
        HttpFactory.get().createApi(SignApiService.class).getLabours(getGroupId(),getClassType())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<BaseResponse<ResultListBean<CompanyGroupLaboursBean>>>() {
                    @Override
                    public void accept(BaseResponse<ResultListBean<CompanyGroupLaboursBean>> baseResponse) throws Exception {
                        // If group_ids_last is empty or null, each item's selected flag is left as
                        // the server returned it.
                        if (!TextUtils.isEmpty(group_ids_last)){
                            if (baseResponse.getResult()!=null && baseResponse.getResult().getList() !=null && !baseResponse.getResult().getList().isEmpty()){
                                try {
                                    // For example, "12,15" selects the items whose group_id is
                                    // "12" or "15" and clears the flag on all others. split does
                                    // not trim, so "12, 15" yields " 15", which does not match
                                    // "15".
                                    List<String> groupIdsList = Arrays.asList(group_ids_last.split(","));
                                    for (CompanyGroupLaboursBean item:baseResponse.getResult().getList()) {
                                        item.setSelected(groupIdsList.contains(item.getGroup_id()));
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }).subscribe(new DataObserver<ResultListBean<CompanyGroupLaboursBean>>(this,true) {
            @Override
            protected void onSuccess(BaseResponse<ResultListBean<CompanyGroupLaboursBean>> baseResponse) {
                 // A null result posts an empty list. A non-null result whose list is null posts
                 // null.
                 userLaboursListLivaData.postValue(baseResponse.getResult() == null ?new ArrayList<>() : baseResponse.getResult().getList());
            }

            @Override
            protected void onFailure(Throwable e) {
                userLaboursListLivaData.postValue(new ArrayList<>());
            }
        });
    }
}
