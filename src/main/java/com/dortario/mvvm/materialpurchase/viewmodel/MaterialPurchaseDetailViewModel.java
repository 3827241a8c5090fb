/*
 * Fetches one material purchase by id, or deletes one by id, and publishes the results into
 * detailLD and deleteLD. Both requests use the current group id and class type from GlobalVariable
 * and deliver with setValue after Transformer.schedulersMain. Only a response with a non-null
 * result updates either LiveData. Failures keep the previous value, so an observer gets no signal
 * that a request failed.
 */
package com.dortario.mvvm.materialpurchase.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.materialpurchase.bean.MaterialPurchaseDetailResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

public class MaterialPurchaseDetailViewModel extends BaseViewModel {

    /**
     * LiveData keeps its last value, so an observer that attaches later immediately receives the
     * most recently fetched detail.
     */
    public MutableLiveData<MaterialPurchaseDetailResult> detailLD = new MutableLiveData<>();
    /**
     * Holds whatever result object the delete returned; observers can only treat an emission as
     * success, because its content is not interpreted.
     */
    public MutableLiveData<Object> deleteLD = new MutableLiveData<>();

    public MaterialPurchaseDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }


    /**
     * Results replace detailLD wholesale, so fetching another id overwrites the previous record.
     */
    public void getMaterialPurchaseDetail(int purchaseId) {
        HttpFactory.get().createApi(ApiService.class)
                .getMaterialPurchaseDetail(GlobalVariable.getClassType(),
                        GlobalVariable.getGroupId(),
                        purchaseId)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<MaterialPurchaseDetailResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<MaterialPurchaseDetailResult> t) {
                        if (t != null && t.getResult() != null) {
                            detailLD.setValue(t.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }


    /**
     * Deleting does not clear detailLD, so the deleted record's detail stays in it until something
     * else replaces it.
     */
    public void deleteMaterialPurchase(int purchaseId) {
        HttpFactory.get().createApi(ApiService.class)
                .deleteMaterialPurchase(GlobalVariable.getClassType(),
                        GlobalVariable.getGroupId(),
                        purchaseId)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> t) {
                        if (t != null && t.getResult() != null) {
                            deleteLD.setValue(t.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });

    }

}
