/*
 * Sends one add-principal request for a group, work item, user and principal type, and publishes
 * the outcome through a LiveData that the screen observes. The response is handled on the main
 * thread, so observers can update views directly. A failed request posts null, while a success is
 * posted only when it carries a non-null result.
 */
package com.dortario.principal.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.principal.bean.AddPrincipalBean;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.SimpleViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

/**负责人主页面*/
public class PrincipalMainViewModel extends SimpleViewModel {

    private MutableLiveData<AddPrincipalBean> addPrincipalBean = new MutableLiveData<>();

    public PrincipalMainViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<AddPrincipalBean> getAddPrincipalBean() {
        return addPrincipalBean;
    }

    /**
     * 添加负责人
     * @param group_id 用户所在班组（或劳务公司）ID
     * @param work_item 工种包ID
     * @param uid 被设置为负责人的用户id
     * @param principal_object 负责人类型
     */
    public void addPrincipal(String group_id, String work_item, String uid, String principal_object) {
        // A fresh API proxy is created from the shared factory on each call, and the scheduler
        // transformer moves result handling onto the main thread.
        HttpFactory.get().createApi(ApiService.class).add_principal(group_id, work_item, uid, principal_object)
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<AddPrincipalBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<AddPrincipalBean> result) {
                        // A success with no result posts nothing, so observers keep their previous
                        // value and are not notified.
                        if (result != null && result.getResult() != null){
                            addPrincipalBean.setValue(result.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Null is the failure signal that observers must check for.
                        addPrincipalBean.setValue(null);
                    }
                });
    }
}
