/*
 * Fetches one education-detail record for a project and exposes it through a single LiveData that
 * every call of getDetail reuses. Observers receive the server reply, or an empty record when the
 * request fails.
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

public class CheckCourseViewModel extends BaseViewModel {

    public CheckCourseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Shared across calls, so a second getDetail with other ids overwrites the value an earlier
     * observer saw.
     */
    final MutableLiveData<PreEduBean.PreEduList> stEdu = new MutableLiveData<>();

    public MutableLiveData<PreEduBean.PreEduList> getDetail(String projectId, String eduId) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplication(), "https://api.builder.example/education/education-detail");
        params.addBodyParameter("pro_id", projectId);
        params.addBodyParameter("education_id", eduId);

        CommonsHttpRequest.httpRequest(this, PreEduBean.PreEduList.class, false, params, true, new CommonRequestCallBack<PreEduBean.PreEduList>() {
            @Override
            public void onSuccess(PreEduBean.PreEduList preEduList) {
                stEdu.setValue(preEduList);
            }

            @Override
            public void onFailure(String msg) {
                // Failure posts a fresh empty PreEduList instead of null, so observers get no null
                // from this path and must check the fields to spot the failure.
                stEdu.setValue(new PreEduBean.PreEduList());
            }
        });
        return stEdu;
    }
}
