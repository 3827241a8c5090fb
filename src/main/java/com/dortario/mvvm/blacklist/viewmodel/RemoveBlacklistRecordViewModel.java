/*
 * Loads blacklist records page by page and drives the empty-state view alongside the list. Unlike
 * the other view models, it posts on every outcome, including null on failure, so observers
 * receive a value for each request.
 */
package com.dortario.mvvm.blacklist.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.blacklist.bean.BlacklistBean;
import com.dortario.mvvm.blacklist.bean.BlacklistBeanResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

public class RemoveBlacklistRecordViewModel extends BaseViewModel {

    public RemoveBlacklistRecordViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
    }

    public MutableLiveData<List<BlacklistBean>> blacklistBeanLD = new MutableLiveData<>();

    public void getBlacklist(String keyword, Integer identity, Integer teamGroup, Integer workStatus, Integer labelId, Integer classType, Integer groupId, String extras) {
        HttpFactory.get().createApi(ApiService.class)
                .getBlackList(keyword, identity, teamGroup, workStatus, labelId, classType, groupId, 0, extras, getCurrentPage(), 20)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<BlacklistBeanResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<BlacklistBeanResult> response) {
                        // The empty view is shown only on page 1 with no list items. For example,
                        // page 1 with an empty list gives true, while page 2 with an empty list
                        // gives false, leaving the empty view off.
                        showEmptyUI(getCurrentPage() == 1 && (response == null || response.getResult() == null || response.getResult().getList() == null || response.getResult().getList().size() == 0));
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            blacklistBeanLD.setValue(response.getResult().getList());
                        } else {
                            // Posting null instead of skipping lets observers see that this page
                            // produced nothing.
                            blacklistBeanLD.setValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // A failed first page shows the empty view and a failed later page does
                        // not, but both post null.
                        showEmptyUI(getCurrentPage() == 1);
                        blacklistBeanLD.setValue(null);
                    }
                });
    }
}
