/*
 * Loads course details, optionally scoped to an education record, and pushes the parsed
 * CourseDetailBean, or null on failure, into one LiveData that getData returns on every call.
 */
package com.selrivia.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.request.CommonsHttpRequest;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.BaseViewModel;
import com.selrivia.bean.CourseDetailBean;

import org.xutils.http.RequestParams;

public class CourseDetailViewModel extends BaseViewModel {
    public CourseDetailViewModel(@NonNull Application application) {
        super(application);
    }

    final MutableLiveData<CourseDetailBean> data = new MutableLiveData<>();

    /**
     * Returns the shared field rather than a new LiveData, so repeated calls all deliver their
     * results to the same object.
     */
    public MutableLiveData<CourseDetailBean> getData(String id, String eduId) {

        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(getApplication(), "https://api.builder.example/education/course-detail");

        requestParams.addBodyParameter("course_id", id);
        // TextUtils.isEmpty is true for both null and "", so in either case education_id is left
        // out of the request entirely rather than sent blank.
        if (!TextUtils.isEmpty(eduId)) {
            requestParams.addBodyParameter("education_id", eduId);
        }

        CommonsHttpRequest.httpRequest(this, CourseDetailBean.class, false, requestParams, true, new CommonRequestCallBack<CourseDetailBean>() {
            @Override
            public void onSuccess(CourseDetailBean data) {
                // The callback parameter is also named data and shadows the field, hence the
                // qualified reference.
                CourseDetailViewModel.this.data.setValue(data);
            }

            @Override
            public void onFailure(String msg) {
                CourseDetailViewModel.this.data.setValue(null);
            }
        });

        return data;
    }
}
