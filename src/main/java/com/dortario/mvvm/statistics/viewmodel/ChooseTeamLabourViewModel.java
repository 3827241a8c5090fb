/*
 * Loads the labour groups for one group id and class type and publishes them through
 * userLaboursListLivaData, marking as selected each entry whose group id appears in a
 * comma-separated string. initIntentData must run before loadLaboursList, because the request
 * reads the groupId and classType that it sets. createBundle writes the keys that initIntentData
 * reads back. Marking happens in doOnNext on an io thread before the observer posts, so the posted
 * beans already carry their selected flags. A failed request or a null result posts an empty list.
 */
package com.dortario.mvvm.statistics.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.statistics.bean.CompanyGroupLaboursBean;
import com.dortario.network.HttpFactory;
import com.dortario.network.SignApiService;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.observer.DataObserver;
import com.jz.common.bean.ResultListBean;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooseTeamLabourViewModel extends BaseViewModel {

    /**
     * Receives the loaded list. It is written only with postValue, because the request callbacks
     * run on an io thread.
     */
    public MutableLiveData<List<CompanyGroupLaboursBean>> userLaboursListLivaData = new MutableLiveData<>();
    private String groupId;
    private String classType;

    public ChooseTeamLabourViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
    }
    /**
     * The second argument is stored under class_type, the key initIntentData reads, not under a
     * group_type key.
     */
    public static Bundle createBundle(String group_id, String group_type) {
        Bundle bundle = new Bundle();
        bundle.putString("group_id", group_id);
        bundle.putString("class_type", group_type);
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
    /**
     * A null classType, or any value other than company, gives false.
     */
    public boolean isCompany(){
        return "company".equals(classType);
    }
    public void initIntentData(Intent data) {
        String group_id = data.getStringExtra("group_id");
        String class_type = data.getStringExtra("class_type");
        // Class type falls back to the global value only when group id is also missing. With
        // class_type but no group_id, the global group id is paired with the intent's class type.
        // With group_id but no class_type, classType stays null.
        if (TextUtils.isEmpty(group_id)) {
            group_id = GlobalVariable.getGroupId();
            if (TextUtils.isEmpty(class_type)) {
                class_type = GlobalVariable.getClassType();
            }
        }
        setClassType(class_type);
        setGroupId(group_id);
    }

    public void loadLaboursList(String group_ids_last){
        HttpFactory.get().createApi(SignApiService.class)
                .getLabours(getGroupId(), getClassType())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<BaseResponse<ResultListBean<CompanyGroupLaboursBean>>>() {
                    @Override
                    public void accept(BaseResponse<ResultListBean<CompanyGroupLaboursBean>> resultListBeanBaseResponse) throws Exception {
                        if(!TextUtils.isEmpty( group_ids_last) && resultListBeanBaseResponse.getResult() != null && resultListBeanBaseResponse.getResult().getList() != null && !resultListBeanBaseResponse.getResult().getList().isEmpty()){
                            try {
                                // Ids are compared as exact strings with no trimming, so "12, 13"
                                // selects 12 but not 13, because the second id is " 13".
                                final List<String> selectedIds = Arrays.asList(group_ids_last.split(","));
                                for (CompanyGroupLaboursBean companyGroupLaboursBean : resultListBeanBaseResponse.getResult().getList()) {
                                    // Entries not in the list are set to false, which clears any
                                    // earlier selection.
                                    companyGroupLaboursBean.setSelected(selectedIds.contains(companyGroupLaboursBean.getGroup_id()));
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .subscribe(new DataObserver<ResultListBean<CompanyGroupLaboursBean>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<ResultListBean<CompanyGroupLaboursBean>> resultFromServer) {
                        // A non-null result whose list is null posts null rather than an empty
                        // list.
                        userLaboursListLivaData.postValue(resultFromServer.getResult() == null ? new ArrayList<>() : resultFromServer.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        userLaboursListLivaData.postValue(new ArrayList<>());
                    }
                });
    }

}
