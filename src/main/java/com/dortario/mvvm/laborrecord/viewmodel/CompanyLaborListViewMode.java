/*
 * Loads a paged person search and the filter options for it. getCompanyLaborList sends the filter
 * values with the page number from BaseViewModel's getCurrentPage and a fixed page size of 20. It
 * then tells the base class whether to show the empty view and posts the page's list, or null, to
 * companyLaborBeanLD. getFiltrateData is separate and posts only a non-null result to
 * filtrateDataLD.
 */
package com.dortario.mvvm.laborrecord.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.blacklist.bean.FiltrateDataResult;
import com.dortario.mvvm.laborrecord.bean.CompanyLaborListResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

public class CompanyLaborListViewMode extends BaseViewModel {
    public CompanyLaborListViewMode(@NonNull Application application) {
        super(application);
    }

    /**
     * Receives null on failure or when the reply lacks a list, so observers must handle null as
     * well as an empty list.
     */
    public MutableLiveData<List<CompanyLaborListResult.CompanyLaborBean>> companyLaborBeanLD = new MutableLiveData<>();
    public MutableLiveData<FiltrateDataResult> filtrateDataLD = new MutableLiveData<>();


    @Override
    protected void subscribeEvent() {

    }
    //搜索人员

    public void getCompanyLaborList(String full_name, Integer work_type_id, Integer gender, Integer age_start, Integer age_end, Integer work_year, Integer work_status, String work_type_str) {
        // getCurrentPage() is read here when the request is built and again in both callbacks. If
        // the page changes before the reply arrives, the empty-view decision uses the new page.
        HttpFactory.get().createApi(ApiService.class)
                .getCompanyLaborList(full_name, work_type_id, gender, age_start, age_end, work_year, work_status, work_type_str, getCurrentPage(), 20)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CompanyLaborListResult>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<CompanyLaborListResult> response) {
                        // The empty view is shown only for page 1 with no usable list. Page 1 with
                        // an empty list gives true, while page 3 with an empty list gives false.
                        showEmptyUI(getCurrentPage() == 1 && (response == null || response.getResult() == null || response.getResult().getList() == null || response.getResult().getList().size() == 0));
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            // A non-null empty list is posted as it is, not replaced by null.
                            companyLaborBeanLD.setValue(response.getResult().getList());
                        }else {
                            companyLaborBeanLD.setValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // On failure, page 1 shows the empty view and later pages do not. Null is
                        // posted in either case.
                        showEmptyUI(getCurrentPage() == 1);
                        companyLaborBeanLD.setValue(null);
                    }
                });
    }

    public void getFiltrateData(String cid,String create_type){
        // The filter type is fixed at 1 and sent along with cid and create_type.
        int filter_type = 1;
        HttpFactory.get().createApi(ApiService.class)
                .getFiltrateData(cid,create_type,filter_type)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<FiltrateDataResult>(this,true) {
                    @Override
                    protected void onSuccess(@NonNull BaseResponse<FiltrateDataResult> response) {
                        // A null result posts nothing, and the failure callback below ignores
                        // errors.
                        if (response!=null&&response.getResult()!=null){
                            FiltrateDataResult result = response.getResult();
                            filtrateDataLD.setValue(result);
                        }
                    }

                    @Override
                    protected void onFailure(@NonNull Throwable e) {

                    }
                });
    }

}
