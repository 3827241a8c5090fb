/*
 * Loads cost-analysis data through ApiService and publishes each result in its own LiveData for
 * observers. Each public method builds the API from HttpFactory, applies
 * Transformer.schedulersMain, and subscribes a DataObserver bound to this view model. Success
 * handlers use postValue, so observers get results asynchronously, and when several posts land
 * before delivery only the last one is seen. The two paged list loads tag their result with the
 * requested page and share one failure LiveData; the detail and selection loads only print their
 * failures.
 */
package com.dortario.mvvm.costanalyst.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.costanalyst.bean.CostAnalystBean;
import com.dortario.mvvm.costanalyst.bean.CostAnalystDetailBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.base.utils.StringUtil;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

public class CostAnalystViewModel extends BaseViewModel {
    /**
     * Pairs the requested page number with the company list result, so an observer can tell which
     * page a delivered bean belongs to.
     */
    public MutableLiveData<Pair<Integer, CostAnalystBean>> costLiveData = new MutableLiveData<>();
    public MutableLiveData<Pair<Integer, CostAnalystBean>> projectCostLiveData = new MutableLiveData<>();
    public MutableLiveData<CostAnalystDetailBean> costDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<CostAnalystBean> selectListLiveData = new MutableLiveData<>();
    /**
     * Receives failures from both getCompanyCostList and getProjectCostList, so an observer cannot
     * tell from the value alone which of the two loads failed.
     */
    public MutableLiveData<Throwable> listExceptionLiveData = new MutableLiveData<>();

    public CostAnalystViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    public void getCompanyCostList(String classType, String groupId, int page){
        HttpFactory.get()
                .createApi(ApiService.class)
                .getCompanyCostList(classType, groupId,page)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CostAnalystBean>(this, true){

                    @Override
                    protected void onSuccess(BaseResponse<CostAnalystBean> result) {
                        // The page comes from the method argument captured by this observer, so
                        // each pair carries the page that was requested even if responses arrive
                        // out of order.
                        costLiveData.postValue(new Pair<>(page , result.getResult()));
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        listExceptionLiveData.postValue(e);
                        e.printStackTrace();
                    }
                });
    }

    public void getProjectCostList(String classType, String groupId, int page){
        HttpFactory.get()
                .createApi(ApiService.class)
                .getProjectCostList(classType, groupId,page)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CostAnalystBean>(this, true){

                    @Override
                    protected void onSuccess(BaseResponse<CostAnalystBean> result) {
                        projectCostLiveData.postValue(new Pair<>(page, result.getResult()));
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        listExceptionLiveData.postValue(e);
                        e.printStackTrace();
                    }
                });
    }

    public void getProjectCostDetail(String classType, String groupId, String id){
        HttpFactory.get()
                .createApi(ApiService.class)
                .getProjectCostDetail(classType, groupId, id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CostAnalystDetailBean>(this, true){

                    @Override
                    protected void onSuccess(BaseResponse<CostAnalystDetailBean> result) {
                        costDetailLiveData.postValue(result.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Detail failures are not posted anywhere, so observers of
                        // costDetailLiveData receive no value when this request fails.
                        e.printStackTrace();
                    }
                });
    }

    /**
     * costAnalystBean must not be null, because its group list is read directly; the group_id of
     * each entry, joined with a comma by StringUtil.joinToString, is sent as the third argument of
     * getSelectedCostList.
     */
    public void getSelectLabourAccountList(String classType, String groupId,CostAnalystBean costAnalystBean){
        HttpFactory.get()
                .createApi(ApiService.class)
                .getSelectedCostList(classType, groupId, StringUtil.joinToString(costAnalystBean.getGroup_list(),",",CostAnalystBean::getGroup_id))
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CostAnalystBean>(this, true){

                    @Override
                    protected void onSuccess(BaseResponse<CostAnalystBean> result) {
                        selectListLiveData.postValue(result.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }
}
