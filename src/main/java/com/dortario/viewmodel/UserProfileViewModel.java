/*
 * Fetches a user's chat profile from the server into a LiveData, reports as a boolean whether the
 * workspace company's plan is purchased or gifted, and writes the user's display name and avatar
 * into the local chat-user store. The three calls share no state: updateChatUserInfo takes the
 * ChatUserInfo as an argument rather than reading chatUserInfoMutableLiveData, so the caller must
 * pass the received profile across itself. The plan check reads global workspace state
 * synchronously and posts its answer, so it may be called from any thread.
 */
package com.dortario.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.common.ChatUserInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.jz.workspace.bean.CompanyAuthInfoBean;
import com.jz.workspace.bean.CompanyAuthStatus;
import com.torlanex.library.base.BaseApplication;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;
import com.torlanex.messageimpl.bean.po.ChatUserInfoPo;
import com.torlanex.messageimpl.manager.ChatUserInfoManager;

/**
 * A user's profile as seen from a conversation (or a company): the profile, and whether the
 * current company's plan allows a private chat with the user.
 */
public class UserProfileViewModel extends BaseViewModel {

    /**
     * Holds the profile from the latest successful getUserProfile call; it becomes null when the
     * response or its result is null.
     */
    private final MutableLiveData<ChatUserInfo> chatUserInfoMutableLiveData = new MutableLiveData<>();

    private final MutableLiveData<Boolean> paymentCheckLiveData = new MutableLiveData<>();

    public UserProfileViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
    }

    public MutableLiveData<ChatUserInfo> getChatUserInfoMutableLiveData() {
        return chatUserInfoMutableLiveData;
    }

    public MutableLiveData<Boolean> getPaymentCheckLiveData() {
        return paymentCheckLiveData;
    }

    /**
     * Asks the server for uid's profile in the context of the given conversation type, group and
     * company; setValue in onSuccess depends on the main-thread delivery that
     * Transformer.schedulersMain is composed in for.
     */
    public void getUserProfile(String uid, String classType, String groupId, String companyId) {
        HttpFactory.get()
                .createApi(ApiService.class)
                .getChatUserInfo(uid, classType, groupId, companyId)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ChatUserInfo>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<ChatUserInfo> t) {
                        chatUserInfoMutableLiveData.setValue(t == null ? null : t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * True when the current company's plan is bought or given; a trial allows no private chat
     * outside the company.
     */
    public void getPaymentCheck() {
        // Reads the workspace info, not the current-company info that ConvrViewModel checks; a
        // null auth info posts false.
        CompanyAuthInfoBean authInfo = GlobalVariable.getWorkspaceInfo().getCompany_auth_info();
        paymentCheckLiveData.postValue(authInfo != null && (authInfo.getCompanyAuthStatus() == CompanyAuthStatus.PURCHASED
                || authInfo.getCompanyAuthStatus() == CompanyAuthStatus.GIFT));
    }

    /**
     * Keeps the user's name (the remark when set) and avatar for the conversation's message rows
     * (ids are numbers there).
     */
    public void updateChatUserInfo(String classType, String groupId, ChatUserInfo chatUserInfo) {
        // Both ids are parsed into longs below, so an empty or non-digit value, such as groupId
        // "g12" or "-5", makes the call return without storing anything.
        if (chatUserInfo == null || TextUtils.isEmpty(chatUserInfo.getUid()) || TextUtils.isEmpty(groupId)
                || !TextUtils.isDigitsOnly(chatUserInfo.getUid()) || !TextUtils.isDigitsOnly(groupId)) {
            return;
        }
        ChatUserInfoPo po = new ChatUserInfoPo();
        po.uid = Long.parseLong(chatUserInfo.getUid());
        po.groupId = Long.parseLong(groupId);
        // Tags the row with the logged-in user's id as its owner.
        po.ownId = BaseApplication.getUidInteger();
        po.classType = classType;
        po.headPic = chatUserInfo.getHead_pic();
        po.isActive = true;
        // An empty remark falls back to the real name: remark "" with real name "Sam" stores
        // "Sam", while remark "boss" stores "boss".
        po.name = TextUtils.isEmpty(chatUserInfo.getComment_name()) ? chatUserInfo.getReal_name() : chatUserInfo.getComment_name();
        ChatUserInfoManager.getInstance().updateChatUserInfoFrequent(getApplication(), po);
    }
}
