/*
 * Pages through a project's education records, 20 per page, and publishes each page to a LiveData,
 * deriving an empty-state flag from page 1. On failure it posts an empty PreEduBean, rolls the
 * page number back through currentPage and, on page 1, raises the empty flag.
 */
package com.selrivia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.request.CommonsHttpRequest;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.BaseViewModel;
import com.selrivia.bean.PreEduBean;

import org.xutils.http.RequestParams;

public class PreEduCourseViewModel extends BaseViewModel {
    /**
     * Starts false in the constructor and becomes true only when page 1 comes back empty or fails.
     */
    public MutableLiveData<Boolean> emptyView;

    public PreEduCourseViewModel(@NonNull Application application) {
        super(application);
        emptyView = new MutableLiveData<>();
        emptyView.setValue(false);
    }

    private final MutableLiveData<PreEduBean> eduBean = new MutableLiveData<>();
    private final MutableLiveData<Integer> currentPage = new MutableLiveData<>();

    public MutableLiveData<PreEduBean> getList(String projectId, int currPage, boolean isShowLoad) {
        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(getApplication(), "https://api.builder.example/education/get-education-list");
        requestParams.addBodyParameter("pro_id", projectId);
        // The page number is sent as a string here, while pagesize goes in as an int.
        requestParams.addBodyParameter("pg", currPage + "");
        requestParams.addBodyParameter("pagesize", 20);
        CommonsHttpRequest.httpRequest(this, PreEduBean.class, false, requestParams, isShowLoad, new CommonRequestCallBack<PreEduBean>() {
            @Override
            public void onSuccess(PreEduBean preEduBean) {
                // Example: an empty list on page 2 posts false, so the flag is set only for a
                // first page with no rows, and any later successful page clears it.
                emptyView.setValue((preEduBean.getList() == null || preEduBean.getList().isEmpty()) && currPage == 1);
                eduBean.setValue(preEduBean);
            }

            @Override
            public void onFailure(String msg) {
                currentPage.setValue(currPage > 1 ? (currPage - 1) : 1);
                // Failures after page 1 leave emptyView as it was.
                if (currPage == 1) {
                    emptyView.setValue(true);
                }
                eduBean.setValue(new PreEduBean());
            }
        });
        return eduBean;
    }

    public MutableLiveData<Integer> getCurrentPage() {
        return currentPage;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

    }
}
