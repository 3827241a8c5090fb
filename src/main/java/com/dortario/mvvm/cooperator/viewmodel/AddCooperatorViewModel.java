/*
 * Loads the data for the add or edit cooperator screen and sends the save request. Each method
 * builds the API from HttpFactory, adds the class type and group id from GlobalVariable, and
 * switches the result to the main thread with Transformer.schedulersMain. The result is then
 * published through its LiveData field. Failures are ignored, so on an error or an empty result
 * the LiveData keeps its last value and observers are not notified.
 */
package com.dortario.mvvm.cooperator.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.cooperator.bean.CommonTypeDataBean;
import com.dortario.mvvm.cooperator.bean.CooperatorDataBean;
import com.dortario.mvvm.cooperator.bean.CooperatorTypeDataResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

/**
 * 新增/编辑合作方ViewModel
 */
public class AddCooperatorViewModel extends BaseViewModel {

    /**
     * Only set when the server returns a non-empty type list.
     */
    public MutableLiveData<List<CommonTypeDataBean>> cooperatorTypeLD = new MutableLiveData<>();//合作方所有类型
    /**
     * Holds the record loaded for editing; it is left unchanged when the result is null.
     */
    public MutableLiveData<CooperatorDataBean> cooperatorDetailLD = new MutableLiveData<>();//合作方详情
    /**
     * Posts whatever non-null result the save call returns; the screen can treat any emission as a
     * successful save.
     */
    public MutableLiveData<Object> saveCooperatorLD = new MutableLiveData<>();//新增/编辑合作方

    public AddCooperatorViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    //获取合作方所有类型
    public void getCooperatorAllType() {
        // Uses the same request and filter as CooperatorListViewModel.getCooperatorAllType.
        HttpFactory.get().createApi(ApiService.class)
                .getCooperatorAllType(GlobalVariable.getClassType(), GlobalVariable.getGroupId())
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CooperatorTypeDataResult>(this, true) {
                    @Override
                    protected void onFailure(Throwable throwable) {

                    }

                    @Override
                    protected void onSuccess(BaseResponse<CooperatorTypeDataResult> response) {
                        // Each step of the chain is checked, so a null response, null result, null
                        // list or zero-size list all skip the update.
                        if (response != null && response.getResult() != null && response.getResult().getList() != null && response.getResult().getList().size() > 0) {
                            cooperatorTypeLD.setValue(response.getResult().getList());
                        }
                    }
                });
    }

    //获取合作方详情
    public void getCooperatorDetail(int id) {
        // The id selects the record; the class type and group id scope the request.
        HttpFactory.get().createApi(ApiService.class)
                .getCooperatorDetail(GlobalVariable.getClassType(), GlobalVariable.getGroupId(), id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CooperatorDataBean>(this, true) {
                    @Override
                    protected void onFailure(Throwable throwable) {

                    }

                    @Override
                    protected void onSuccess(BaseResponse<CooperatorDataBean> response) {
                        // A response without a result posts nothing, so an edit screen keeps
                        // showing its previous values.
                        if (response != null && response.getResult() != null) {
                            cooperatorDetailLD.setValue(response.getResult());
                        }
                    }
                });
    }

    //新增/编辑合作方
    public void saveCooperator(int id, String requestNum, String entryDate, String attendanceConcat, String realName,
                               String phoneNum, Integer cooperatorType) {
        // The arguments are passed to addModifyCooperator in the same order as the method's
        // parameters, after the class type and group id.
        HttpFactory.get().createApi(ApiService.class)
                .addModifyCooperator(GlobalVariable.getClassType(), GlobalVariable.getGroupId(), id, requestNum,
                        entryDate, attendanceConcat, realName, phoneNum, cooperatorType)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onFailure(Throwable throwable) {

                    }

                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        // A success whose result is null does not reach saveCooperatorLD, so
                        // observers only see saves that return a body.
                        if (response != null && response.getResult() != null) {
                            saveCooperatorLD.setValue(response.getResult());
                        }
                    }
                });
    }

}
