/*
 * Sends a new material purchase to the server and publishes the server's result through
 * addMaterialPurchaseLD. The group id and class type are read from GlobalVariable at the moment of
 * the call, not taken from the caller.
 */
package com.dortario.mvvm.materialpurchase.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

public class AddMaterialPurchaseViewModel extends BaseViewModel {

    /**
     * Receives a value only when the request succeeds with a non-null result; on failure it keeps
     * its previous value, so an observer sees nothing new.
     */
    public MutableLiveData<Object> addMaterialPurchaseLD = new MutableLiveData<>();
    public AddMaterialPurchaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Subscribes to no bus events.
     */
    @Override
    protected void subscribeEvent() {

    }

    /**
     * materialListJson is passed through already serialized. stock_out_id is an Integer rather
     * than an int, so callers can pass null.
     */
    public void addMaterialPurchase(String purchaseTime, String purchaseSn, int supplierId,
                                    String amount, String materialListJson, String supplierIds, Integer stock_out_id) {
        HttpFactory.get().createApi(ApiService.class)
                .addMaterialPurchase(GlobalVariable.getGroupId(),
                        GlobalVariable.getClassType(),
                        purchaseTime,
                        purchaseSn,
                        supplierId,
                        amount,
                        materialListJson,
                        supplierIds,
                        stock_out_id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> t) {
                        // setValue is LiveData's main-thread-only setter, so this relies on
                        // Transformer.schedulersMain delivering the callback on the main thread.
                        if (t != null && t.getResult() != null) {
                            addMaterialPurchaseLD.setValue(t.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });

    }

}
