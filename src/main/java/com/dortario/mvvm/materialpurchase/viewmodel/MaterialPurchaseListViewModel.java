/*
 * Backs the purchase list screen. It loads filtered pages of purchase records into
 * materialPurchaseListLD and the provider list into providerLD. Both requests read the group id
 * and class type from GlobalVariable and deliver with setValue after Transformer.schedulersMain.
 * The purchase list posts null on failure, while the provider list simply keeps its previous
 * value.
 */
package com.dortario.mvvm.materialpurchase.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.cooperator.bean.CooperatorDataBean;
import com.dortario.mvvm.cooperator.bean.CooperatorDataResult;
import com.dortario.mvvm.materialpurchase.bean.MaterialPurchaseListBean;
import com.dortario.mvvm.materialpurchase.bean.MaterialPurchaseListResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

public class MaterialPurchaseListViewModel extends BaseViewModel {

    /**
     * Can hold null both after a failure and after a success whose result carries no list, so
     * observers must handle null either way.
     */
    public MutableLiveData<List<MaterialPurchaseListBean>> materialPurchaseListLD = new MutableLiveData<>();
    public MutableLiveData<List<CooperatorDataBean>> providerLD = new MutableLiveData<>();

    public MaterialPurchaseListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * supplierId is an Integer so it can be null. Note the API call takes keyword, supplierId and
     * type in that order, which differs from this method's parameter order; keep them aligned when
     * editing. The page size is fixed at 20.
     */
    public void getMaterialPurchaseList(String keyword, int type, Integer supplierId, String startTime,String endTime, int pg) {
        HttpFactory.get().createApi(ApiService.class)
                .getMaterialPurchaseList(GlobalVariable.getClassType(),
                        GlobalVariable.getGroupId(),
                        keyword, supplierId,type,
                        startTime, endTime, pg, 20)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<MaterialPurchaseListResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<MaterialPurchaseListResult> t) {
                        // Only the response and its result are checked; the list itself is passed
                        // through, so a null list is posted as null.
                        if (t != null && t.getResult() != null) {
                            materialPurchaseListLD.setValue(t.getResult().getList());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Failure posts null, the same value a missing list produces, so observers
                        // cannot tell the two apart.
                        materialPurchaseListLD.setValue(null);

                    }
                });
    }

    /**
     * Passes fixed arguments, so every call issues the same request. providerLD changes only when
     * a success carries a non-null list.
     */
    public void getProviderList() {
        HttpFactory.get().createApi(ApiService.class)
                .getCooperatorList(GlobalVariable.getClassType(),
                        GlobalVariable.getGroupId(),
                        1, 1, null, 1, 200)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CooperatorDataResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CooperatorDataResult> t) {
                        if (t != null && t.getResult() != null && t.getResult().getList() != null) {
                            providerLD.setValue(t.getResult().getList());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });

    }


}
