/*
 * Loads a team's members and changes a project's creator, posting each result to its own LiveData.
 * Members come through the callback-based GroupHttpRequest helper with the group kind fixed to
 * team. The creator change goes through an ApiService observable, also with the team kind. The two
 * calls share no state and may be made in any order.
 */
package com.dortario.mvvm.projectset.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dortario.common.GroupMemberInfo;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;
import com.lidroid.xutils.exception.HttpException;

import java.util.List;

public class ProjectMemberViewModel extends BaseViewModel {

    public MutableLiveData<List<GroupMemberInfo>> memberListLD = new MutableLiveData<>();
    public MutableLiveData<Object> modifyCreatorLD = new MutableLiveData<>();

    public ProjectMemberViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * The activity is handed to the helper along with the team id and the fixed team kind.
     */
    public void getGroupMembers(Activity activity, String team_id) {
        GroupHttpRequest.getGroupMembers(activity, team_id, "team", new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object o) {
                // The helper's result arrives as Object and is cast without a check to a member
                // list; a null list posts nothing.
                List<GroupMemberInfo> memberInfoList = (List<GroupMemberInfo>) o;
                if (null != memberInfoList) {
                    memberListLD.setValue(memberInfoList);
                }

            }

            @Override
            public void onFailure(HttpException e, String state) {

            }
        });
    }


    /**
     * Sends the team kind, the company or group id, and the project id.
     */
    public void modifyProjectCreator(String companyOrGroupId, String proId) {
        HttpFactory.get().createApi(ApiService.class).modifyCompanyProjectCreator("team", companyOrGroupId, proId)
                .compose(Transformer.<BaseResponse<Object>>schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        // A success whose result is null posts nothing, unlike a failure, which
                        // posts null to modifyCreatorLD.
                        if (response != null && null != response.getResult()) {
                            modifyCreatorLD.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        modifyCreatorLD.setValue(null);
                    }
                });
    }
}
