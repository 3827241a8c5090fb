/*
 * Fetches the exercise list for one course within an education record and project, and publishes
 * the parsed ExercisesBean, or null, through a single LiveData that getData returns.
 */
package com.selrivia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.request.CommonsHttpRequest;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.BaseViewModel;
import com.selrivia.bean.ExercisesBean;

import org.xutils.http.RequestParams;

public class TestDetailViewModel extends BaseViewModel {
    public TestDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A single instance per view model, so a new getData call overwrites whatever an earlier call
     * posted.
     */
    final MutableLiveData<ExercisesBean> data = new MutableLiveData<>();

    public MutableLiveData<ExercisesBean> getData(String pro_id, String education_id, String course_id) {

        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(getApplication(), "https://api.builder.example/education/get-exercises-list");

        requestParams.addBodyParameter("pro_id", pro_id);
        requestParams.addBodyParameter("education_id", education_id);
        // All three ids are added as given; none is checked for empty, unlike the optional
        // education_id in the course-detail request.
        requestParams.addBodyParameter("course_id", course_id);

        CommonsHttpRequest.httpRequest(this, ExercisesBean.class, false, requestParams, true, new CommonRequestCallBack<ExercisesBean>() {
            @Override
            public void onSuccess(ExercisesBean data) {
                TestDetailViewModel.this.data.setValue(data);
            }

            @Override
            public void onFailure(String msg) {
                // Null signals failure, and the error message is not kept.
                TestDetailViewModel.this.data.setValue(null);
            }
        });

        return data;
    }
}
