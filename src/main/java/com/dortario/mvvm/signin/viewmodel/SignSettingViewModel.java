/*
 * Reads and saves the sign-in method settings through two independent API calls, each posting the
 * server result to its own LiveData. Neither keeps state between calls; the caller supplies every
 * parameter.
 */
package com.dortario.mvvm.signin.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.signin.bean.SignTypeDataBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.Map;

public class SignSettingViewModel extends BaseViewModel {
    public MutableLiveData<SignTypeDataBean> signTypeBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<Object> setSignTypeLiveData = new MutableLiveData<>();

    public SignSettingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * 获取签到方式
     *
     * @param classify   工作圈类型
     * @param workAreaId 专业/组id
     * @param proId      项目id
     */
    public void getSignType(String classify, String workAreaId, String proId) {
        // classify, workAreaId and proId are passed to the request as given. A failure is ignored,
        // so signTypeBeanLiveData simply receives no value.
        HttpFactory.get().createApi(ApiService.class).getSignType(classify, workAreaId, proId)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<SignTypeDataBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<SignTypeDataBean> response) {
                        signTypeBeanLiveData.postValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * 设置签到方式
     */
    public void setSignType(Map<String, Object> params) {
        // The params map is sent unchanged, so the caller must already hold every field the server
        // expects. A failure is only printed, and setSignTypeLiveData gets no value.
        HttpFactory.get().createApi(ApiService.class).setSignType(params)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        setSignTypeLiveData.postValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }
}
