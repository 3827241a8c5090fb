/*
 * Loads one page of 20 member study records for a labor group within an education record and
 * publishes it to a LiveData. A failure posts an empty WorkLearnBean and a rolled-back page number
 * through currentPage, which nothing else sets.
 */
package com.selrivia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.request.CommonsHttpRequest;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.BaseViewModel;
import com.selrivia.bean.WorkLearnBean;

import org.xutils.http.RequestParams;

public class WorkerLearnViewModel extends BaseViewModel {
    public WorkerLearnViewModel(@NonNull Application application) {
        super(application);
    }

    final MutableLiveData<WorkLearnBean> data = new MutableLiveData<>();
    final MutableLiveData<Integer> currentPage = new MutableLiveData<>();
    /**
     * The int parameter currentPage shadows the field of the same name, which is why the failure
     * callback writes the field through WorkerLearnViewModel.this.
     */
    public MutableLiveData<WorkLearnBean> getData(String pro_id, String education_id, String groupId, int currentPage, boolean isShowLoad) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplication(), "https://api.builder.example/education/get-member-study-list");
        params.addBodyParameter("pro_id", pro_id);
        params.addBodyParameter("education_id", education_id);
        params.addBodyParameter("pg", currentPage);
        params.addBodyParameter("group_id", groupId);
        // class_type is fixed to "laborGroup" for every request this method sends.
        params.addBodyParameter("class_type", "laborGroup");
        params.addBodyParameter("pagesize", 20);

        CommonsHttpRequest.httpRequest(this, WorkLearnBean.class, false, params, isShowLoad, new CommonRequestCallBack<WorkLearnBean>() {
            @Override
            public void onSuccess(WorkLearnBean data) {
                WorkerLearnViewModel.this.data.setValue(data);
            }

            @Override
            public void onFailure(String msg) {
                // Example: a failed page 4 posts 3, and page 1 or below posts 1.
                WorkerLearnViewModel.this.currentPage.setValue(currentPage > 1 ? (currentPage -1) : 1);
                // Unlike the group list, a failure on page 1 also posts a non-null empty bean, so
                // observers get no null from this path.
                WorkerLearnViewModel.this.data.setValue(new WorkLearnBean());
            }
        });
        return data;
    }

    public MutableLiveData<Integer> getCurrentPage() {
        return currentPage;
    }
}
