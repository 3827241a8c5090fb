/*
 * Loads the detail of one purchase and submits its put-in-storage record. Class type and group id
 * are read from GlobalVariable at each call, so they must already be set. Results go to two public
 * LiveData fields. Failures and null results are dropped without touching either field.
 */
package com.dortario.mvvm.materialmanage.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.materialpurchase.bean.MaterialPurchaseDetailResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

public class MaterialPutInStorageDetailViewModel extends BaseViewModel {

    /**
     * Public and mutable, so views observe it directly and can also write to it.
     */
    public MutableLiveData<MaterialPurchaseDetailResult> detailLD = new MutableLiveData<>();
    /**
     * Holds whatever result the storage call returns. A success whose result is null publishes
     * nothing, so observers see no change.
     */
    public MutableLiveData<Object> putInStorageLD = new MutableLiveData<>();

    public MaterialPutInStorageDetailViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    public void getMaterialPurchaseDetail(int purchaseID) {
        ApiService api = HttpFactory.get().createApi(ApiService.class);
        // GlobalVariable is read when the call is made, not cached, so later changes apply to the
        // next request.
        api.getMaterialPurchaseDetail(GlobalVariable.getClassType(), GlobalVariable.getGroupId(), purchaseID)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<MaterialPurchaseDetailResult>(this, true) {
                    @Override
                    protected void onFailure(Throwable e) {

                    }

                    @Override
                    protected void onSuccess(BaseResponse<MaterialPurchaseDetailResult> response) {
                        if (response == null || response.getResult() == null) {
                            return;
                        }
                        detailLD.setValue(response.getResult());
                    }
                });
    }

    public void putInStorageForPurchaseMaterial( int purchaseID, String quantity, String storageTime, String remark, String voucher) {
        ApiService api = HttpFactory.get().createApi(ApiService.class);
        // Quantity, storage time, remark and voucher are forwarded as the caller's strings,
        // without checks here.
        api.putInStorageForPurchaseMaterial(GlobalVariable.getClassType(), GlobalVariable.getGroupId(), purchaseID, quantity, storageTime, remark, voucher)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onFailure(Throwable e) {

                    }

                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        // A null response or result ends here without notifying observers.
                        if (response == null || response.getResult() == null) {
                            return;
                        }
                        putInStorageLD.setValue(response.getResult());
                    }
                });
    }
}
