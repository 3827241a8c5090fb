/*
 * Fetches material alert summaries one page at a time with an optional keyword. Each successful
 * page is published as a pair of the refresh flag and the page list, so the view can tell whether
 * to replace or append. Separately, the completion LiveData receives the refresh flag when the
 * request ends in success or failure, so the view can stop its refresh or load-more indicator.
 */
package com.dortario.mvvm.materialmanage.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.materialmanage.bean.MaterialSummaryOfAlertDto;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.base.PagedListPack;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import io.reactivex.functions.Action;

import java.util.List;

public class MaterialListOfAlertViewModel extends BaseViewModel {

    /**
     * First is the refresh flag passed to getMaterialAlertList, second is that page's list as
     * returned.
     */
    private final MutableLiveData<Pair<Boolean,List<MaterialSummaryOfAlertDto>>> mMaterialSummaryListLive = new MutableLiveData<>();
    /**
     * Carries the refresh flag of the request that just ended, whatever its outcome.
     */
    private final MutableLiveData<Boolean> mMaterialListLoadCompleteLive = new MutableLiveData<>();

    public MaterialListOfAlertViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    public LiveData<Pair<Boolean,List<MaterialSummaryOfAlertDto>>> getMaterialSummaryListLive() {
        return mMaterialSummaryListLive;
    }

    public LiveData<Boolean> getMaterialListLoadCompleteLive() {
        return mMaterialListLoadCompleteLive;
    }

    /**
     * @param classType 类别 施工 / 租赁
     * @param groupId 组id
     * @param page 页数
     * @param pageSize 每页大小
     */
    public void getMaterialAlertList(final boolean refresh, String classType, String groupId, String keyword, int page, int pageSize) {
        ApiService api = HttpFactory.get().createApi(ApiService.class);
        api.getMaterialAlertList(classType, groupId, keyword, page, pageSize)
                .compose(Transformer.schedulersMain())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mMaterialListLoadCompleteLive.postValue(refresh);
                    }
                })
                .subscribe(new DataObserver<PagedListPack<MaterialSummaryOfAlertDto>>(this,page == 1) {
                    @Override
                    protected void onFailure(Throwable e) {

                    }

                    @Override
                    protected void onSuccess(BaseResponse<PagedListPack<MaterialSummaryOfAlertDto>> response) {
                        // A missing result publishes nothing, but the doFinally completion signal
                        // still fires.
                        if (response.getResult() == null) {
                             return;
                        }
                        mMaterialSummaryListLive.setValue(new Pair<>(refresh,response.getResult().list));
                    }
                });
    }
}
