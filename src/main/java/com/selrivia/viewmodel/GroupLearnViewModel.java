/*
 * Requests one page of groups for an education record, 20 at a time, and publishes it to a
 * LiveData. On failure it also publishes a corrected page number through a second LiveData.
 */
package com.selrivia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.request.CommonsHttpRequest;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.BaseViewModel;
import com.selrivia.bean.GroupLearnBean;

import org.xutils.http.RequestParams;

public class GroupLearnViewModel extends BaseViewModel {
    public GroupLearnViewModel(@NonNull Application application) {
        super(application);
    }

    private final MutableLiveData<GroupLearnBean> data = new MutableLiveData<>();
    /**
     * Written only in onFailure and never on success, so it carries the page number to fall back
     * to after an error.
     */
    private final MutableLiveData<Integer> currentPage = new MutableLiveData<>();
    public MutableLiveData<GroupLearnBean> getData(String pro_id, String education_id, int pg,boolean isShowLoad) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplication(), "https://api.builder.example/education/get-group-list-by-education");
        params.addBodyParameter("pro_id", pro_id);
        params.addBodyParameter("education_id", education_id);
        params.addBodyParameter("pg", pg);
        params.addBodyParameter("pagesize", 20);

        CommonsHttpRequest.httpRequest(this, GroupLearnBean.class, false, params, isShowLoad, new CommonRequestCallBack<GroupLearnBean>() {
            @Override
            public void onSuccess(GroupLearnBean data) {
                GroupLearnViewModel.this.data.setValue(data);
            }

            @Override
            public void onFailure(String msg) {
                // Steps back one page, floored at 1: a failed pg=3 yields 2, and a failed pg=1
                // stays at 1.
                currentPage.setValue(pg > 1 ? (pg -1) : 1);
                // A first-page failure posts null while a later-page failure posts an empty bean,
                // so observers can tell a failed first page from a failed later page.
                GroupLearnViewModel.this.data.setValue(pg == 1 ? null : new GroupLearnBean());
            }
        });
        return data;
    }

    public MutableLiveData<Integer> getCurrentPage() {
        return currentPage;
    }
}
