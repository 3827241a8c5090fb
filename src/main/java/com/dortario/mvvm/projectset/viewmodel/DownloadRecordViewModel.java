/*
 * Loads one page of download records, 20 per page, for the group and class type set beforehand. It
 * posts the list to recordListLiveData, or null when no list arrives. The page number comes from
 * the inherited getCurrentPage, which decides both the request and whether the empty view shows.
 */
package com.dortario.mvvm.projectset.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.projectset.beans.DownloadRecordBean;
import com.dortario.mvvm.projectset.beans.DownloadRecordResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

public class DownloadRecordViewModel extends BaseViewModel {
    private int groupId;
    private String classType;

    public MutableLiveData<List<DownloadRecordBean>> recordListLiveData = new MutableLiveData<>();

    public DownloadRecordViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    public void getDownloadRecordList(boolean isShowLoading) {
        HttpFactory.get().createApi(ApiService.class).getDownloadRecordList(groupId, classType, getCurrentPage(), 20).compose(Transformer.<BaseResponse<DownloadRecordResult>>schedulersMain())
                .subscribe(new DataObserver<DownloadRecordResult>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<DownloadRecordResult> response) {
                        // The empty view shows only on page 1 with no records. Example: page 3
                        // with an empty list calls showEmptyUI(false).
                        showEmptyUI(getCurrentPage() == 1 && (response == null || response.getResult() == null || response.getResult().getList() == null || response.getResult().getList().size() == 0));
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            recordListLiveData.setValue(response.getResult().getList());
                        } else {
                            // A missing result posts null, while an empty list from the server is
                            // posted as an empty list.
                            recordListLiveData.setValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // A failed request shows the empty view only on page 1 and also posts
                        // null.
                        showEmptyUI(getCurrentPage() == 1);
                        recordListLiveData.setValue(null);
                    }
                });
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }
}
