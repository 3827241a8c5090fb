/*
 * Loads cooperator type options and the filtered cooperator list for the list screen. Both
 * requests use the class type and group id from GlobalVariable and deliver on the main thread. The
 * type request only posts a non-empty list. The list request posts null on failure or on a missing
 * list, so the view can clear itself.
 */
package com.dortario.mvvm.cooperator.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.cooperator.bean.CommonTypeDataBean;
import com.dortario.mvvm.cooperator.bean.CooperatorDataBean;
import com.dortario.mvvm.cooperator.bean.CooperatorDataResult;
import com.dortario.mvvm.cooperator.bean.CooperatorTypeDataResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

public class CooperatorListViewModel extends BaseViewModel {

    /**
     * Stays unset until a non-empty type list arrives.
     */
    public MutableLiveData<List<CommonTypeDataBean>> cooperatorTypeLD = new MutableLiveData<>();//合作方所有类型
    /**
     * Null means the request failed or returned no list; an empty list means a valid result with
     * no matches.
     */
    public MutableLiveData<List<CooperatorDataBean>> cooperatorListLD = new MutableLiveData<>();//合作方列表

    public CooperatorListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    //获取合作方所有类型
    public void getCooperatorAllType() {
        HttpFactory.get().createApi(ApiService.class)
                .getCooperatorAllType(GlobalVariable.getClassType(), GlobalVariable.getGroupId())
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CooperatorTypeDataResult>(this, true) {
                    @Override
                    protected void onFailure(Throwable throwable) {

                    }

                    @Override
                    protected void onSuccess(BaseResponse<CooperatorTypeDataResult> response) {
                        // A null or zero-size list skips the update, so earlier options remain.
                        if (response != null && response.getResult() != null && response.getResult().getList() != null && response.getResult().getList().size() > 0) {
                            cooperatorTypeLD.setValue(response.getResult().getList());
                        }
                    }
                });
    }

    //获取合作方列表，cooperatorType不大于0时不按类型筛选
    public void getCooperatorList(int cooperatorType, String searchKey, int listType) {
        // A null type sends no filter; for example, COOPERATOR_ALL (-1) or 0 both leave type null,
        // while COOPERATOR_PROVIDER (1) sends 1.
        Integer type = null;
        if (cooperatorType > 0) {
            type = cooperatorType;
        }
        // The call always sends the fixed values 1 and 20 alongside the type, search key and list
        // type.
        HttpFactory.get().createApi(ApiService.class)
                .getCooperatorList(GlobalVariable.getClassType(), GlobalVariable.getGroupId(), 1, type, searchKey, listType, 20)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CooperatorDataResult>(this, true) {
                    @Override
                    protected void onFailure(Throwable throwable) {
                        // Unlike the type request, a failure here posts null so the list observer
                        // still fires.
                        cooperatorListLD.setValue(null);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<CooperatorDataResult> response) {
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            cooperatorListLD.setValue(response.getResult().getList());
                        } else {
                            // A missing response, result or list is handled the same way as a
                            // failure.
                            cooperatorListLD.setValue(null);
                        }
                    }
                });
    }

}
