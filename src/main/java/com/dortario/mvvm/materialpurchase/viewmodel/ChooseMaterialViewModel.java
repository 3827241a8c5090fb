/*
 * Loads pages of materials for selection and deletes single materials, publishing results through
 * two LiveData fields with setValue. getMaterialList asks for 20 items per page, filtered by name
 * and type. deleteMaterial removes one material by id. The list request posts a value in both of
 * the outcomes handled here, using null for an empty response and for a failure. Deletion posts
 * only on success.
 */
package com.dortario.mvvm.materialpurchase.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.materialpurchase.bean.MaterialDataBean;
import com.dortario.mvvm.materialpurchase.bean.MaterialListResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

public class ChooseMaterialViewModel extends BaseViewModel {

    /**
     * Null means nothing was loaded, whether the server sent no list or the request failed;
     * observers must handle null before reading.
     */
    public MutableLiveData<List<MaterialDataBean>> materialListLD = new MutableLiveData<>();
    /**
     * Set only when a delete succeeds with a non-null result; its content is not inspected here.
     */
    public MutableLiveData<Object> deleteMaterialLD = new MutableLiveData<>();

    public ChooseMaterialViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
    }


    /**
     * The page number pg is passed straight through with a fixed page size of 20, and no paging
     * state is kept in this class.
     */
    public void getMaterialList(String materialName, int type, int pg) {
        HttpFactory.get().createApi(ApiService.class)
                .getMaterialList(GlobalVariable.getClassType(),
                        GlobalVariable.getGroupId(),
                        materialName, type, pg, 20)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<MaterialListResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<MaterialListResult> t) {
                        // Each level of the response is checked, so a missing wrapper, result or
                        // list all end in the null branch below.
                        if (t != null && t.getResult() != null && t.getResult().getList() != null) {
                            materialListLD.setValue(t.getResult().getList());
                        } else {
                            materialListLD.setValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        materialListLD.setValue(null);
                    }
                });
    }


    /**
     * Deletion does not reload materialListLD, so the caller has to request the list again for the
     * removed item to disappear.
     */
    public void deleteMaterial(int materialId) {
        HttpFactory.get().createApi(ApiService.class)
                .deleteMaterial(GlobalVariable.getClassType(),
                        GlobalVariable.getGroupId(),
                        materialId)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> t) {
                        if (t != null && t.getResult() != null) {
                            // setValue is used, which LiveData allows only on the main thread, so
                            // this depends on Transformer.schedulersMain delivering there.
                            deleteMaterialLD.setValue(t.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });

    }


}
