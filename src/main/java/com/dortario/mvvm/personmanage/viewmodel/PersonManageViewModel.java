/*
 * Publishes two lists for the person-management screen as LiveData filled by network calls: the
 * permission groups of a company group, and a page of company projects used as filter options.
 * Each request switches to the main thread through Transformer.schedulersMain before its observer
 * writes, which is why setValue is used. A failure or a missing body is published as null, so
 * observers must treat null as no data.
 */
package com.dortario.mvvm.personmanage.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.blacklist.bean.CompanyProjectBeanResult;
import com.dortario.mvvm.projectset.beans.AuthorityGroupListResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

public class PersonManageViewModel  extends BaseViewModel {

    public MutableLiveData<List<AuthorityGroupListResult.AuthorityListBean>> authorityListLD = new MutableLiveData<>();
    public MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> beanResult = new MutableLiveData<>();

    public PersonManageViewModel(Application application) {
        super(application);
    }


    @Override
    protected void subscribeEvent() {

    }

    public void getAuthorityGroupList(String company_id, String group_id) {
        HttpFactory.get().createApi(ApiService.class)
                .getAuthoritOfGroupList(company_id, group_id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<AuthorityGroupListResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<AuthorityGroupListResult> response) {
                        // The empty view shows only on the first page when the list is missing or
                        // has no items. On page 1 with zero groups it shows, but on page 2 it
                        // stays hidden.
                        showEmptyUI(getCurrentPage() == 1 && (response == null || response.getResult() == null || response.getResult().getList() == null || response.getResult().getList().size() == 0));

                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            authorityListLD.setValue(response.getResult().getList());
                        } else {
                            authorityListLD.setValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // On failure the empty view is likewise limited to page 1. Null is still
                        // pushed so observers learn the request ended.
                        showEmptyUI(getCurrentPage() == 1);
                        authorityListLD.setValue(null);
                    }
                });
    }

    /**
     * Requests page getCurrentPage() of projects, 20 per page, with the scope fixed to company.
     * isShowLoading decides whether the observer shows its loading state.
     */
    public void getProject(String group_id, boolean isShowLoading) {
        HttpFactory.get().createApi(ApiService.class)
                .getListProject("company", group_id, getCurrentPage(), 20)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CompanyProjectBeanResult>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<CompanyProjectBeanResult> response) {
                        beanResult.setValue(response != null && response.getResult() != null ? response.getResult().getList() : null);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        beanResult.setValue(null);
                    }
                });
    }

}
