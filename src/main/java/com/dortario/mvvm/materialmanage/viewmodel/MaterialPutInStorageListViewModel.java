/*
 * Fetches one page of purchases with a given status, 20 rows per page, for the class type and
 * group id read from GlobalVariable. The page list, or null, goes into one public LiveData. Both a
 * failure and a missing result publish null, so the observer always gets some value back.
 */
package com.dortario.mvvm.materialmanage.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.materialpurchase.bean.MaterialPurchaseListBean;
import com.dortario.mvvm.materialpurchase.bean.MaterialPurchaseListResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

public class MaterialPutInStorageListViewModel extends BaseViewModel {

    /**
     * Holds the latest page list. Null means the request failed or returned no result, which
     * differs from an empty page.
     */
    public MutableLiveData<List<MaterialPurchaseListBean>> materialPurchaseListLD = new MutableLiveData<>();

    public MaterialPutInStorageListViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    public void getMaterialPurchaseList(int page, int status) {
        ApiService api = HttpFactory.get().createApi(ApiService.class);
        // The page size is fixed at 20 here, so callers can only choose the page and the status.
        api.getMaterialPurchaseList(GlobalVariable.getClassType(), GlobalVariable.getGroupId(), page, status, 20)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<MaterialPurchaseListResult>(this, true) {
                    @Override
                    protected void onFailure(Throwable e) {
                        // Null is published on failure, unlike the other view models, so observers
                        // can end their loading state.
                        materialPurchaseListLD.setValue(null);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<MaterialPurchaseListResult> response) {
                        if (response == null || response.getResult() == null) {
                            materialPurchaseListLD.setValue(null);
                            return;
                        }
                        // Only the current page's list is published; merging pages is left to the
                        // observer.
                        materialPurchaseListLD.setValue(response.getResult().getList());

                    }
                });
    }

}
