/*
 * Sends the first-step settings of an education record to the edit endpoint and posts the returned
 * record, or null on failure, into the public data LiveData.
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

public class TeachSettingFirstStepViewModel extends BaseViewModel {
    public TeachSettingFirstStepViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Public because setFirstStep returns nothing, so callers must observe this field to see the
     * outcome.
     */
    public MutableLiveData<PreEduBean.PreEduList> data = new MutableLiveData<>();

    public void setFirstStep(String projectId, String content, String courseId, int correctRate) {
        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(getApplication(), "https://api.builder.example/education/edit-education");
        requestParams.addBodyParameter("pro_id", projectId);
        requestParams.addBodyParameter("accept_education_info", content);
        requestParams.addBodyParameter("course_id", courseId);
        // The int correctRate goes out under the pass_exercises_number key.
        requestParams.addBodyParameter("pass_exercises_number", correctRate);
        CommonsHttpRequest.httpRequest(this, PreEduBean.PreEduList.class, false, requestParams, true, new CommonRequestCallBack<PreEduBean.PreEduList>() {
            @Override
            public void onSuccess(PreEduBean.PreEduList preEduList) {
                data.setValue(preEduList);
            }

            @Override
            public void onFailure(String msg) {
                // Null here is how observers tell a failed save apart from a returned record.
                data.setValue(null);
            }
        });
    }
}
