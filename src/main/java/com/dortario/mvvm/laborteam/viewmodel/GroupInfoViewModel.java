/*
 * ViewModel for a labor group's detail screen. It loads the group's info, deletes the group, lists
 * labor companies one page at a time, changes the group's labor company, and forwards unit-list
 * change events from RxBus. Every request gets an ApiService from HttpFactory and runs through
 * Transformer.schedulersMain. A DataObserver bound to this ViewModel then writes the outcome into
 * the MutableLiveData for that operation, which the view observes. Most failure paths set null so
 * observers can react to a failed call.
 */
package com.dortario.mvvm.laborteam.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dortario.common.GroupManagerNew;
import com.dortario.common.LaborGroupInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.signin.bean.ListWrapperBean;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.mvvm.unitinfo.event.OnUnitListChangeEvent;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.CommonMethod;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.RxBus;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.exception.ParamException;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

public class GroupInfoViewModel extends BaseViewModel {

    /**
     * Each of these LiveData fields carries the result of one operation below. Null means failure
     * or an empty result, except for the company change, which never reports failure.
     */
    public MutableLiveData<GroupManagerNew> groupInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<LaborGroupInfo> deleteGroupLiveData = new MutableLiveData<>();
    public MutableLiveData<List<UnitListBean>> laborCompanyLiveData = new MutableLiveData<>();
    public MutableLiveData<Object> modifyLaborCompanyLiveData = new MutableLiveData<>();
    public MutableLiveData<OnUnitListChangeEvent> unitChangeLiveData = new MutableLiveData<>();

    public GroupInfoViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
        // The subscription is registered under the key "unit_list_change". postValue lets the
        // event reach observers from whatever thread RxBus emits on.
        addDisposable("unit_list_change", RxBus.getDefault().toFlowable(OnUnitListChangeEvent.class)
                .subscribe(onUnitListChangeEvent -> unitChangeLiveData.postValue(onUnitListChangeEvent)));
    }

    public void getGroupInfo(String uid, String group_id) {
        // The last argument is the fixed string "laborGroup" and is always sent as is.
        HttpFactory.get().createApi(ApiService.class).getLaborGroupInfo(uid, group_id, "laborGroup")
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<GroupManagerNew>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<GroupManagerNew> response) {
                        // If the response or its result is null, the LiveData is left unchanged,
                        // so observers get no notification rather than a null.
                        if (response != null && response.getResult() != null) {
                            groupInfoLiveData.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Null is the only signal of a failed load, so observers must handle a
                        // null group.
                        groupInfoLiveData.setValue(null);
                    }
                });
    }

    public void deleteLaborGroup(String uid, String group_id, String classify_id, int classify) {
        // The fourth argument is the constant 2, passed along as is.
        HttpFactory.get().createApi(ApiService.class).deleteLaborGroup(uid, group_id, classify_id, 2, classify)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<LaborGroupInfo>(this,true,false) {
                    @Override
                    protected void onSuccess(BaseResponse<LaborGroupInfo> response) {
                        if (response != null && response.getResult() != null) {
                            deleteGroupLiveData.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // A notice is shown only for a ParamException whose message is non-empty.
                        // The notice text comes from getErrorMessage, not getMessage. Any other
                        // error is silent.
                        if (e instanceof ParamException) {
                            ParamException paramException = (ParamException) e;
                            if (!TextUtils.isEmpty(e.getMessage())) {
                                CommonMethod.makeNoticeShort(paramException.getErrorMessage(), false);
                            }
                        }
                        // Null is set whether or not a notice was shown, so the observer learns
                        // the delete failed.
                        deleteGroupLiveData.setValue(null);
                    }
                });
    }

    public void getLaborCompany(String search, int page) {
        // Requests the given page with 20 items per page, filtered by the search text and the
        // global class type.
        HttpFactory.get().createApi(ApiService.class).getLaborCompanyList(GlobalVariable.getClassType(), search, 1, 2, null, page, 20)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ListWrapperBean<UnitListBean>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<UnitListBean>> response) {
                        // A missing result also yields null, so observers see an empty response
                        // and a failure the same way.
                        laborCompanyLiveData.setValue(response.getResult() != null ? response.getResult().getList() : null);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        laborCompanyLiveData.setValue(null);
                    }
                });
    }

    public void modifyLaborCompany(String group_id, String uid, String unit_id, String unit_name) {
        HttpFactory.get().createApi(ApiService.class).modifyLaborCompany(group_id, uid, unit_id, unit_name)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        // Unlike the other success handlers, this one uses postValue.
                        modifyLaborCompanyLiveData.postValue(response.getResult());
                    }

                    // The failure path updates no LiveData, so observers get no callback when the
                    // change fails.
                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }
}
