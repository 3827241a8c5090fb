/*
 * Loads pages of contracts for the change-visa contract picker and publishes each page to
 * changeVisaContracts, with null on failure. The groupId and classType getters fall back to
 * GlobalVariable when the fields are empty, so the setters need to run before a load only when
 * other values are wanted. Two loaders call different endpoints. loadExpendContractList passes
 * positional arguments with a team flag, while loadVisaContractList sends a ParamHashMap that also
 * includes teamGroupId. Both request 20 items per page.
 */
package com.dortario.mvvm.changevisa.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.common.Contract;
import com.dortario.constance.GlobalVariable;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

/**
 * description: 签证变更，选择的合同加载
 */
public class ChangeVisaContractModel extends BaseViewModel {
    /**
     * Empty or null groupId and classType resolve to the global values in their getters;
     * teamGroupId has no such fallback.
     */
    private String groupId, classType, teamGroupId;

    /**
     * Each load replaces the value with that page's list alone; pages are not accumulated here.
     */
    MutableLiveData<List<Contract>> changeVisaContracts = new MutableLiveData<>();

    public ChangeVisaContractModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    public MutableLiveData<List<Contract>> getChangeVisaContracts() {
        return changeVisaContracts;
    }

    public String getClassType() {
        if (TextUtils.isEmpty(classType)) {
            return GlobalVariable.getClassType();
        }
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getGroupId() {
        if (TextUtils.isEmpty(groupId)) {
            return GlobalVariable.getGroupId();
        }
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTeamGroupId() {
        return teamGroupId;
    }

    public void setTeamGroupId(String teamGroupId) {
        this.teamGroupId = teamGroupId;
    }

    public void loadExpendContractList(int page) {
        // The third argument is "1" when the resolved class type is "team" and "0" otherwise; the
        // page size is fixed at 20.
        HttpFactory.get().createApi(ApiService.class).getContractList(getClassType(), getGroupId(), TextUtils.equals(getClassType(), "team") ? "1" : "0", page, 20, "")
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<Contract>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Contract> response) {
                        changeVisaContracts.setValue(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // Observers get null on failure, which they can tell apart from an empty
                        // page.
                        changeVisaContracts.setValue(null);
                    }
                });
    }

    /**
     * Builds the request as named parameters; group and class type use the same global fallback as
     * the other loader.
     */
    public void loadVisaContractList(int page) {
        ParamHashMap map = new ParamHashMap();
        map.put("group_id", getGroupId());
        map.put("class_type", getClassType());
        // Sent as stored, without a global fallback.
        map.put("team_group_id", teamGroupId);
        map.put("is_need_unit_info", 0);
        map.put("pg", page);
        map.put("pagesize", 20);
        HttpFactory.get().createApi(ApiService.class).loadContractList(map)
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<Contract>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Contract> response) {
                        changeVisaContracts.setValue(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        changeVisaContracts.setValue(null);
                    }
                });
    }
}
