/*
 * Runs the labour account requests through the ApiService built by HttpFactory and publishes each
 * result to its own LiveData for observers. Each request is moved onto the main-thread schedulers
 * by Transformer.schedulersMain and subscribed with a DataObserver given this view model and true.
 * Both list calls wrap the result in a Pair with the requested page number, so observers know
 * which page arrived. Failures of the list calls go to listExceptionLiveData, while detail and
 * selection failures are only printed. groupIdBean is a single instance kept for the view model's
 * lifetime and handed out through its getter.
 */
package com.dortario.mvvm.labouraccount.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.labouraccount.bean.LabourAccountBean;
import com.dortario.mvvm.labouraccount.bean.LabourAccountDetailBean;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.base.utils.StringUtil;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

public class LabourAccountViewModel extends BaseViewModel {

    /**
     * first is the page passed to getCompanyAccountList, second is the response result.
     */
    public MutableLiveData<Pair<Integer, LabourAccountBean>> labourAccountLiveData = new MutableLiveData<>();

    /**
     * Same Pair shape as labourAccountLiveData, filled by getProjectAccountList.
     */
    public MutableLiveData<Pair<Integer, LabourAccountBean>> projectAccountLiveData = new MutableLiveData<>();

    public MutableLiveData<LabourAccountDetailBean> accountDetailLiveData = new MutableLiveData<>();

    public MutableLiveData<LabourAccountBean> accountSelectedLiveData = new MutableLiveData<>();

    /**
     * Shared by both list requests, so the error alone does not say which list failed.
     */
    public MutableLiveData<Throwable> listExceptionLiveData = new MutableLiveData<>();

    public LabourAccountViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
    }

    /**
     * Created once and final; every getGroupIdBean call returns this same object, so changes made
     * through one caller are seen by all.
     */
    private final GroupIdBean groupIdBean = new GroupIdBean();

    public GroupIdBean getGroupIdBean() {
        return groupIdBean;
    }

    /**
     * Fetches one page of the company account list for key and group_id and posts it with its page
     * number.
     */
    public void getCompanyAccountList(String key, String group_id, int page) {
        HttpFactory.get().createApi(ApiService.class).getCompanyAccountList(key, group_id, page)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<LabourAccountBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<LabourAccountBean> baseResponse) {
                        // The page argument is captured by the observer, so a call with page 2
                        // posts (2, result) even if another page's response arrives first.
                        labourAccountLiveData.postValue(new Pair<>(page, baseResponse.getResult()));
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // The error is posted for observers of list failures and then printed.
                        listExceptionLiveData.postValue(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Same flow as getCompanyAccountList, but against the project list endpoint and into
     * projectAccountLiveData.
     */
    public void getProjectAccountList(String key, String group_id, int page) {
        HttpFactory.get().createApi(ApiService.class).getProjectAccountList(key, group_id, page)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<LabourAccountBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<LabourAccountBean> baseResponse) {
                        projectAccountLiveData.postValue(new Pair<>(page, baseResponse.getResult()));
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        listExceptionLiveData.postValue(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Calls the getProjectAccountDetail endpoint and posts the result to accountDetailLiveData.
     */
    public void getLabourAccountDetail(String key, String group_id) {
        HttpFactory.get().createApi(ApiService.class).getProjectAccountDetail(key, group_id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<LabourAccountDetailBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<LabourAccountDetailBean> baseResponse) {
                        accountDetailLiveData.postValue(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                     // Only printed, so accountDetailLiveData keeps its previous value when this
                     // request fails.
                     e.printStackTrace();
                    }
                });
    }
    /**
     * item must be non-null because its group_list is read here; each nested row is mapped to its
     * group_id and joined with commas, e.g. rows with ids 3 and 7 give "3,7".
     */
    public void getSelectLabourAccountList(String key, String group_id, LabourAccountBean item) {
        HttpFactory.get().createApi(ApiService.class).getSelectedAccountList(key, group_id, StringUtil.joinToString(item.getGroup_list(), ",", LabourAccountBean::getGroup_id))
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<LabourAccountBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<LabourAccountBean> baseResponse) {
                        // The whole result is posted, not wrapped in a Pair, since this call has
                        // no page.
                        accountSelectedLiveData.postValue(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Only printed; nothing is posted on failure.
                        e.printStackTrace();
                    }
                });
    }
}
