/*
 * Runs three server calls: creating a company, creating a project group and listing companies.
 * Each request starts from getParams, adds its own body fields and becomes an Observable through
 * HttpRequest.commonRequest. The subscription is then handed to addRxBindingSubscribe. Success
 * sets the parsed value and failure sets null on the request's own LiveData, so observers read
 * null as failure.
 */
package com.dortario.mvvm.company.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.common.Company;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.mvp.model.HttpRequest;
import com.dortario.mvvm.BaseVmObserver;
import com.dortario.util.RequestParamsToken;
import com.torlanex.library.base.BaseViewModel;
import com.lidroid.xutils.http.RequestParams;

import io.reactivex.Observable;

import java.util.List;

public class CreateCompanyOrProViewModel extends BaseViewModel {
    /**
     * Null until the first call to the matching getter creates it; read these fields only through
     * the getters.
     */
    private MutableLiveData<GroupDiscussionInfo> createCompanyData;
    private MutableLiveData<GroupDiscussionInfo> createProData;
    private MutableLiveData<List<Company>> companyListData;

    public CreateCompanyOrProViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * content is sent as company_name, and the parsed GroupDiscussionInfo is published to
     * getCreateCompanyData.
     */
    public void requestCreateCompanyName(String content) {
        // The disposable from subscribeWith goes to the base class through addRxBindingSubscribe,
        // so the subscription is not left unmanaged.
        addRxBindingSubscribe(getCreateCompanyParameter(content).subscribeWith(new BaseVmObserver<GroupDiscussionInfo>(this) {
            @Override
            public void onNext(GroupDiscussionInfo info) {
                getCreateCompanyData().setValue(info);
            }

            @Override
            public void onFailure(Throwable exception) {
                getCreateCompanyData().setValue(null);
            }
        }), true);
    }

    /**
     * companyId is optional; getCreateProParameter decides whether it is sent.
     */
    public void requestCreatePro(String name, String companyId) {
        addRxBindingSubscribe(getCreateProParameter(name, companyId).subscribeWith(new BaseVmObserver<GroupDiscussionInfo>(this) {
            @Override
            public void onNext(GroupDiscussionInfo info) {
                getCreateProData().setValue(info);
            }

            @Override
            public void onFailure(Throwable exception) {
                getCreateProData().setValue(null);
            }
        }), true);
    }

    /**
     * Publishes the parsed list of Company objects, or null on failure.
     */
    public void requestCompanyList() {
        addRxBindingSubscribe(getCompanyListParameter().subscribeWith(new BaseVmObserver<List<Company>>(this) {
            @Override
            public void onNext(List<Company> person) {
                getCompanyListData().setValue(person);
            }

            @Override
            public void onFailure(Throwable exception) {
                getCompanyListData().setValue(null);
            }
        }), true);
    }

    /**
     * Base params come from RequestParamsToken, built from the application instance rather than an
     * Activity, so these requests need no screen context.
     */
    public RequestParams getParams() {
        return RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
    }

    private Observable<List<Company>> getCompanyListParameter() {
        RequestParams params = getParams();
        // type is fixed to "1". The list call passes true as the third argument to commonRequest,
        // while both create calls pass false.
        params.addBodyParameter("type","1");
        return HttpRequest.commonRequest("https://api.example/company/company-list", Company.class, true, params);
    }

    private Observable<GroupDiscussionInfo> getCreateProParameter(String name, String companyId) {
        RequestParams params = getParams();
        params.addBodyParameter("group_name", name);
        // company_id is added only when it is non-empty and not "-1". For example, "" or "-1"
        // sends only group_name, while "42" also sends company_id=42.
        if(!TextUtils.isEmpty(companyId)&&!"-1".equals(companyId)) {
            params.addBodyParameter("company_id",companyId);
        }
        return HttpRequest.commonRequest("https://api.example/group/create-team", GroupDiscussionInfo.class, false, params);
    }
    private Observable<GroupDiscussionInfo> getCreateCompanyParameter(String name) {
        RequestParams params = getParams();
        params.addBodyParameter("company_name", name);
        return HttpRequest.commonRequest("https://api.example/company/create-company", GroupDiscussionInfo.class, false, params);
    }

    public MutableLiveData<GroupDiscussionInfo> getCreateCompanyData() {
        // Lazy creation; every callback reaches the LiveData through this getter, so it exists
        // before the first value is set.
        if (createCompanyData == null) {
            createCompanyData = new MutableLiveData<>();
        }
        return createCompanyData;
    }

    public MutableLiveData<GroupDiscussionInfo> getCreateProData() {
        if (createProData == null) {
            createProData = new MutableLiveData<>();
        }
        return createProData;
    }

    public MutableLiveData<List<Company>> getCompanyListData() {
        if (companyListData == null) {
            companyListData = new MutableLiveData<>();
        }
        return companyListData;
    }

}
