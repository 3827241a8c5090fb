/*
 * Backs the add-to-blacklist screen with three independent requests. Each is built from
 * HttpFactory's ApiService, composed with Transformer.schedulersMain and answered through a
 * DataObserver tied to this view model. Results land in three LiveData fields: evaluation tags,
 * the add outcome and the user's last group join info. No call depends on another, and on failure
 * nothing is posted, so observers keep whatever value they last saw.
 */
package com.dortario.mvvm.blacklist.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.common.EvaluateTag;
import com.dortario.mvvm.blacklist.bean.LastJoinGroupInfoResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

public class AddBlacklistViewModel extends BaseViewModel {

    public AddBlacklistViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
    }

    public MutableLiveData<List<EvaluateTag>> evaluateTagLD = new MutableLiveData<>();
    public MutableLiveData<Object> addBlacklistLD = new MutableLiveData<>();
    public MutableLiveData<LastJoinGroupInfoResult> lastJoinInfoLD = new MutableLiveData<>();

    public void getEvaluateTag() {
        // Tag category 4 is fixed here; a null response or result leaves evaluateTagLD unchanged.
        HttpFactory.get().createApi(ApiService.class)
                .getEvaluateTag(4)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<List<EvaluateTag>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<EvaluateTag>> response) {
                        if (response != null && response.getResult() != null) {
                            evaluateTagLD.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    public void addUserToBlacklist(String userId, int classType, int groupId, int sourceType, String reason, String score, String remark) {
        // A non-empty remark must parse as an int, or Integer.parseInt throws
        // NumberFormatException and no request is sent; a null or empty remark skips the check.
        if (!TextUtils.isEmpty(remark)) {
            Integer.parseInt(remark);
        }
        // Only userId, classType, groupId, sourceType, reason and score are passed to the API
        // call.
        HttpFactory.get().createApi(ApiService.class)
                .addUserToBlacklist(userId, classType, groupId, sourceType, reason, score)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        if (response != null && response.getResult() != null) {
                            // Unlike the other handlers, this posts the whole BaseResponse rather
                            // than its result, though it still requires a non-null result first.
                            addBlacklistLD.setValue(response);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    public void getUserLastJoinGroupInfo(int classType, int groupId) {
        // The third argument is the fixed string "team"; the response is posted only when it
        // carries a result.
        HttpFactory.get().createApi(ApiService.class)
                .getUserLastJoinGroupInfo(classType, groupId, "team")
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<LastJoinGroupInfoResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<LastJoinGroupInfoResult> response) {
                        if (response != null && response.getResult() != null) {
                            lastJoinInfoLD.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }
}
