/*
 * Fetches one page of pinned job posts for a position id and type and publishes the result through
 * LiveData. The response reaches a DataObserver that is given this view model and the showDialog
 * flag. Success and failure both post a value, null when no list came back. Each also asks the
 * base class to show the empty state, passing true only for the first page.
 */
package com.dortario.work.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.work.bean.TopPublishRecBean;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

public class TopPublishRecViewModel extends BaseViewModel {
    /**
     * Holds only the latest response; each request replaces the value instead of appending, so
     * observers must combine pages themselves.
     */
    private final MutableLiveData<List<TopPublishRecBean.ListBean>> topPublishRecList = new MutableLiveData<>();

    public TopPublishRecViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<TopPublishRecBean.ListBean>> getTopPublishRecList() {
        return topPublishRecList;
    }

    /** 获取置顶招工列表 */
    public void doRequestTopPublishRecList(int page, String position_id, String type, boolean showDialog) {
        HttpFactory.get().createApi(ApiService.class).get_project_info_by_stick_list(page, position_id, type)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<TopPublishRecBean>(this, showDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<TopPublishRecBean> response) {
                        // A missing response, result or list is handled like a failure: observers
                        // get null rather than an empty list. The empty-state flag depends on
                        // getCurrentPage() from the base class, not on the page argument sent in
                        // the request.
                        if (response == null || response.getResult() == null || response.getResult().getList() == null) {
                            TopPublishRecViewModel.this.showEmptyUI(TopPublishRecViewModel.this.getCurrentPage() == 1);
                            topPublishRecList.setValue(null);
                            return;
                        }
                        // The flag is true only for an empty list on page 1. An empty later page
                        // passes false while still posting the empty list.
                        TopPublishRecViewModel.this.showEmptyUI((TopPublishRecViewModel.this.getCurrentPage() == 1 && response.getResult().getList().size() == 0));
                        topPublishRecList.setValue(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        TopPublishRecViewModel.this.showEmptyUI(TopPublishRecViewModel.this.getCurrentPage() == 1);
                        topPublishRecList.setValue(null);
                    }
                });
    }

    @Override
    protected void subscribeEvent() {
        //空实现
    }
}
