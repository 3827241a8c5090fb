/*
 * Loads one page of purchased items, ten per page, at the page the base view model currently
 * reports, and publishes that page's list to blockItems. The empty-state UI is shown only when the
 * first page comes back empty or fails.
 */
package com.dortario.activity.me.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.activity.me.bean.PurchasedItemsResultBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

public class PurchasedItemsViewModel extends BaseViewModel {

    /**
     * Holds only the latest page, not an accumulated list. Null means the request failed or the
     * response had no list.
     */
    public MutableLiveData<List<PurchasedItemsResultBean.PurchasedItemsBean>> blockItems = new MutableLiveData<>();


    public PurchasedItemsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
    }

    /**
     * 获取已购项目
     */
    public void get_group_auth_list(boolean isNetWork) {
        HttpFactory.get()
                .createApi(ApiService.class)
                .get_group_auth_list(getCurrentPage(), 10)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<PurchasedItemsResultBean>(this, isNetWork) {
                    @Override
                    protected void onSuccess(BaseResponse<PurchasedItemsResultBean> t) {
                        // Emptiness counts only on page 1. For example, page 2 returning zero
                        // items gives isEmpty false and blockItems receives that empty list, while
                        // the same result on page 1 shows the empty UI.
                        boolean isEmpty = getCurrentPage() == 1 && (t == null || t.getResult() == null || t.getResult().getList() == null || t.getResult().getList().size() == 0);
                        showEmptyUI(isEmpty);
                        if (t != null &&  t.getResult() != null && t.getResult().getList() != null) {
                            blockItems.setValue(t.getResult().getList());
                        } else {
                            blockItems.setValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // A failure on page 1 shows the empty UI, and on later pages it only
                        // publishes null.
                        showEmptyUI(getCurrentPage() == 1);
                        blockItems.setValue(null);
                    }
                });
    }
}
