/*
 * Fetches one group's monthly sign-in statistics and publishes them through a single LiveData that
 * callers observe. getData builds the request params from RequestParamsToken and adds the group,
 * date and class type. It hands them to CommonsHttpRequest, whose callback writes the parsed list
 * into the shared field. Every call returns that same LiveData instance.
 */
package com.torlanex.library.signin;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.request.CommonsHttpRequest;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.BaseViewModel;
import com.torlanex.library.signin.bean.TableBean;

import java.util.List;

import org.xutils.http.RequestParams;

public class SignStatisticsViewModel extends BaseViewModel {

    /**
     * Shared by every getData call, so an observer attached once also receives later responses. A
     * failed request sets it to null, which observers must handle.
     */
    final MutableLiveData<List<TableBean>> data = new MutableLiveData<>();

    public SignStatisticsViewModel(Application application) {
        super(application);
    }


    /**
     * Returns at once with the shared LiveData, and the value arrives later through the callback.
     * class_type is always sent as laborGroup.
     */
    public MutableLiveData<List<TableBean>> getData(String group_id, String date) {
        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(getApplication(), "https://napi.example/jgb/get-sign-list-statistic-by-month");
        requestParams.addBodyParameter("group_id", group_id);
        requestParams.addBodyParameter("date", date);
        requestParams.addBodyParameter("class_type", "laborGroup");

        CommonsHttpRequest.httpRequest(this, TableBean.class, true, requestParams, false, new CommonRequestCallBack<List<TableBean>>() {
            @Override
            public void onSuccess(List<TableBean> obj) {
                data.setValue(obj);
            }

            @Override
            public void onFailure(String msg) {
                data.setValue(null);
            }
        });
        return data;
    }

}
