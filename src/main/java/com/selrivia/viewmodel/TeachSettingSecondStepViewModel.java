/*
 * Backs the second settings step. signStatus loads the sign-in settings of an education record
 * into one LiveData, and step2 submits the company and project training times and reports the
 * outcome through the public step2 LiveData. Both calls reuse their fields, so each result
 * replaces the previous one.
 */
package com.selrivia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torlanex.lib.network.bean.BaseNetBean;
import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.request.CommonsHttpRequest;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.BaseViewModel;
import com.selrivia.bean.EduSignBean;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class TeachSettingSecondStepViewModel extends BaseViewModel {
    public TeachSettingSecondStepViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returned by every signStatus call and holds null after a failed request.
     */
    final MutableLiveData<EduSignBean> data = new MutableLiveData<>();

    /**
     * A successful step2 posts null and a failed one posts an empty list, so observers tell the
     * outcomes apart by null versus non-null, not by the list contents.
     */
    public final MutableLiveData<List<BaseNetBean>> step2 = new MutableLiveData<>();

    public MutableLiveData<EduSignBean> signStatus(String projectId, String eduId) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplication(), "https://api.builder.example/education/get-education-set-sign-info");

        params.addBodyParameter("pro_id", projectId);
        params.addBodyParameter("education_id", eduId);
        CommonsHttpRequest.httpRequest(this, EduSignBean.class, false, params, true, new CommonRequestCallBack<EduSignBean>() {
            @Override
            public void onSuccess(EduSignBean preEduBean) {
                data.setValue(preEduBean);
            }

            @Override
            public void onFailure(String msg) {
                data.setValue(null);
            }
        });
        return data;
    }

    /**
     * Returns nothing, so the outcome arrives only through the step2 field. The string arguments
     * are sent unchanged, with no numeric check here.
     */
    public void step2(String projectId, String eduId, String total, String leaderTotal) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplication(), "https://api.builder.example/education/replenish-education");

        params.addBodyParameter("pro_id", projectId);
        params.addBodyParameter("education_id", eduId);

        params.addBodyParameter("company_train_time", total);//：企业已培训时长
        params.addBodyParameter("project_train_time", leaderTotal);//：项目已培训时长

        // The third argument is true here, unlike the other requests in these view models, and the
        // callback takes a List<BaseNetBean> rather than a single bean.
        CommonsHttpRequest.httpRequest(this, BaseNetBean.class, true, params, true, new CommonRequestCallBack<List<BaseNetBean>>() {
            @Override
            public void onSuccess(List<BaseNetBean> baseNetBeans) {
                step2.setValue(null);
            }

            @Override
            public void onFailure(String msg) {
                step2.setValue(new ArrayList<>());
            }
        });
    }
}
