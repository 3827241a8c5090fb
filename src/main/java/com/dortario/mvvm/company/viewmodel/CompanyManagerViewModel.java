/*
 * Backs the company and team management screen. Each public request method calls a backend
 * endpoint and reports its outcome through a dedicated LiveData that the screen observes. Several
 * LiveData fields are private and created lazily by their getters, so results must be read through
 * those getters. Two flows check the server data against the locally stored group chat info (name,
 * logo, member count) before publishing, and one of them also rewrites the chat user table.
 * Subscriptions built on WorkSpaceRepository are registered with addDisposable under string keys,
 * while the DataObserver-based requests are handed this view model.
 */
package com.dortario.mvvm.company.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.common.BaseNetNewBean;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.GroupManager;
import com.dortario.common.GroupMemberInfo;
import com.dortario.constance.Constance;
import com.dortario.mvvm.project.bean.ProjectBean;
import com.dortario.mvvm.projectset.beans.VideoShareBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.ImageUtil;
import com.dortario.util.ThreadPoolManager;
import com.dortario.util.Utils;
import com.torlanex.library.base.utils.ImageUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.exception.ParamException;
import com.torlanex.library.core.observer.DataObserver;
import com.torlanex.messageimpl.bean.po.ChatUserInfoPo;
import com.torlanex.messageimpl.manager.ChatUserInfoManager;
import com.torlanex.scaffold.keel.processor.UnaidedTipsProcessor;
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer;
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer;
import com.jz.basic.keel.error.BusinessCode10042Exception;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.JsonBodyBuilder;
import com.jz.common.utils.LogPrintUtils;
import com.jz.common.utils.WorkspacePermissionUtils;
import com.jz.workspace.bean.CompanyUserNumBean;
import com.jz.workspace.repo.WorkSpaceRepository;
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompanyManagerViewModel extends BaseViewModel {
    /**
     * Each of these private LiveData fields stays null until its matching getter is first called;
     * the callbacks always go through the getters.
     */
    private MutableLiveData<Boolean> quitCompanyData;
    private MutableLiveData<Boolean> deleteCompanyData;
    private MutableLiveData<GroupManager> companySettingData;
    private MutableLiveData<Integer> disturbedData;
    private MutableLiveData<Integer> stickData;
    private MutableLiveData<Object> uploadLogoData;
    private MutableLiveData<VideoShareBean> videoShareData;
    public MutableLiveData<CompanyUserNumBean> authInfoLD = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> transfersRoleLiveData = new MutableLiveData<>();
    /**
     * In the repository-based quit flow this carries a BusinessCode10042Exception when that error
     * occurs, and null otherwise to clear an earlier one.
     */
    public MutableLiveData<BusinessCode10042Exception> errorLiveData = new MutableLiveData<>();
    /**
     * This shared instance serves only the member-list request in getCompanyListMember; the other
     * repository calls create a new WorkSpaceRepository each time.
     */
    public WorkSpaceRepository repository = new WorkSpaceRepository();
    public MutableLiveData<ProjectBean> proBaseInfoLiveData = new MutableLiveData<>();

    public CompanyManagerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 设置免打扰
     *
     * @param group_id    团队/公司ID
     * @param class_type  类型，company-公司
     * @param disturbType 免打扰状态
     */
    public void requestDisturbedData(String group_id, String class_type, int disturbType) {
        // TextUtils.equals tolerates null, so only the exact string "company" picks the company
        // endpoint. Any other class_type, including null, goes to the group endpoint.
        ApiService apiService = HttpFactory.get().createApi(ApiService.class);
        Observable<BaseResponse<BaseNetNewBean>> observable = TextUtils.equals(class_type, "company") ?
                apiService.companyUpdateDisturbed(group_id, class_type, disturbType) :
                apiService.groupUpdateDisturbed(group_id, class_type, disturbType);

        observable.compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<BaseNetNewBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<BaseNetNewBean> response) {
                        // Success echoes the requested disturbType instead of a value from the
                        // response. Failure posts nothing, so observers keep the previous state.
                        // setValue requires the callback to run on the main thread.
                        getDisturbedData().setValue(disturbType);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * 设置置顶
     *
     * @param group_id   团队/公司ID
     * @param class_type 类型，company-公司
     * @param status     置顶状态
     */
    public void requestStickData(String group_id, String class_type, int status) {
        ApiService apiService = HttpFactory.get().createApi(ApiService.class);
        // Chooses the endpoint the same way as requestDisturbedData: "company" picks the company
        // call and anything else picks the group call.
        Observable<BaseResponse<BaseNetNewBean>> observable = TextUtils.equals(class_type, "company") ?
                apiService.companyUpdateStick(group_id, class_type, status) :
                apiService.groupUpdateStick(group_id, class_type, status);

        observable.compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<BaseNetNewBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<BaseNetNewBean> response) {
                        // As with disturbance, the requested status is echoed on success and
                        // failure is silent.
                        getStickData().setValue(status);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                    }
                });
    }

    public void getShareUrl() {
        HttpFactory.get().createApi(ApiService.class)
                .getShareUrl()
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<VideoShareBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<VideoShareBean> response) {
                        // The result is passed through unchecked, so observers may receive null if
                        // the response carries no result.
                        getVideoShareData().setValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * 退出公司
     *
     * @param group_id
     * @param class_type
     */
    public void requestQuitCompany(String group_id, String class_type) {
        // The flag chooses between the workspace-repository path and the older ApiService path;
        // only one of them runs per call.
        if (Constance.ENABLE_COMPANY_TEAM_USER_GO) {
            final Disposable getCompanyMember = new WorkSpaceRepository().leaveCompany(group_id, class_type)
                    .compose(new LoadingCountProcessTransformer<>(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(spaceBeanRespRoot -> {
                        // On success the quit result becomes true and any earlier business error
                        // is cleared.
                        getQuitCompanyData().setValue(true);
                        errorLiveData.postValue(null);
                    }, throwable -> {
                        LogPrintUtils.e(throwable);
                        // This specific business exception goes only to errorLiveData and returns
                        // early. In that case quitCompanyData is not updated and no tip is shown,
                        // so the screen must handle the outcome through errorLiveData.
                        if (throwable instanceof BusinessCode10042Exception) {
                            errorLiveData.postValue((BusinessCode10042Exception) throwable);
                            return;
                        }
                        // Any other error clears errorLiveData, shows a tip built from the
                        // throwable and reports false.
                        errorLiveData.postValue(null);
                        showTips(UnaidedTipsProcessor.msgTipsPacked(throwable));
                        getQuitCompanyData().setValue(false);
                    });
            // Uses the fixed key "getCompanyMember". getCompanyListMember appends the instance to
            // its keys, so the two methods do not share a key.
            addDisposable("getCompanyMember", getCompanyMember);
            // Returning here stops the ApiService request below from also being sent.
            return;
        }
        // The older path maps success to true and failure to false, with no separate
        // business-error channel.
        ApiService apiService = HttpFactory.get().createApi(ApiService.class);
        apiService.quitCompany(group_id, class_type)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<BaseNetNewBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<BaseNetNewBean> response) {
                        getQuitCompanyData().setValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        getQuitCompanyData().setValue(false);
                    }
                });
    }

    /**
     * 转让创始人
     *
     * @param groupId
     * @param classType
     * @param oldUserId
     * @param newUserId
     */
    public void transfersRole(String groupId, String classType, long oldUserId, long newUserId) {
        WorkSpaceRepository workSpaceRepository = new WorkSpaceRepository();
        // The JSON body carries the current and new creator ids. The group id and class type go to
        // the repository call as separate arguments.
        JsonBodyBuilder jsonBodyBuilder = JsonBodyBuilder.create();
        jsonBodyBuilder.add("old_creator_id", oldUserId);
        jsonBodyBuilder.add("new_creator_id", newUserId);
        workSpaceRepository.transfersRole(groupId, classType, jsonBodyBuilder.build()).compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((respRoot -> {
                    // Success requires the response message to equal "success" exactly; any other
                    // message reports false, as does an error.
                    if (respRoot.msg.equals("success")) {
                        transfersRoleLiveData.postValue(true);
                    } else {
                        transfersRoleLiveData.postValue(false);
                    }

                }), throwable -> {
                    transfersRoleLiveData.postValue(false);

                });
    }

    /**
     * 删除公司
     *
     * @param group_id
     * @param class_type
     */
    public void requestDeleteCompany(String group_id, String class_type) {
        ApiService apiService = HttpFactory.get().createApi(ApiService.class);
        apiService.deleteCompany(group_id, class_type)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        // Uses postValue, so the result is delivered to observers on the main
                        // thread whatever thread the callback runs on.
                        getDeleteCompanyData().postValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        getDeleteCompanyData().postValue(false);
                    }
                });
    }

    /**
     * 修改公司logo
     */
    public void modifyCompanyLogo(String group_id, String class_type, List<String> imagList) {
        // The image paths are first turned into multipart parts. If that helper returns null, no
        // request is sent and uploadLogoData is never updated.
        Observable<List<MultipartBody.Part>> observable = ImageUtil.comparseImageToListString(imagList);
        if (observable != null) {
            observable.map(new Function<List<MultipartBody.Part>, Pair<List<MultipartBody.Part>, Map<String, RequestBody>>>() {
                        @Override
                        public Pair<List<MultipartBody.Part>, Map<String, RequestBody>> apply(List<MultipartBody.Part> parts) {
                            // Builds the text form fields sent with the parts. putRequestBody
                            // leaves out fields whose value is null or empty.
                            Map<String, RequestBody> params = new HashMap();
                            //基本参数
                            putRequestBody(params, "class_type", class_type);
                            putRequestBody(params, "group_id", group_id);
                            // Entries for which isSdCardImage is false are gathered into old_img
                            // as a comma-joined string. For example, with [localFile, u1, u2]
                            // where only localFile counts as an SD-card image, old_img becomes
                            // "u1,u2".
                            if (!(imagList == null || imagList.isEmpty())) {
                                StringBuilder imgStringBuilder = new StringBuilder();
                                for (int i = 0; i < imagList.size(); i++) {
                                    if (!ImageUtils.isSdCardImage(imagList.get(i))) {
                                        // The first kept entry is appended alone and later ones
                                        // get a leading comma; the check is whether the builder is
                                        // still empty.
                                        imgStringBuilder.append(TextUtils.isEmpty(imgStringBuilder.toString()) ? imagList.get(i) : "," + imagList.get(i));
                                    }
                                }
                                // If every entry is an SD-card image, old_img is left out entirely
                                // rather than sent empty.
                                if (!TextUtils.isEmpty(imgStringBuilder.toString())) {
                                    putRequestBody(params, "old_img", imgStringBuilder.toString());
                                }
                            }
                            // Pairs the parts with the form fields so the flatMap below can pass
                            // both to uploadCompanyLogo.
                            return new Pair<>(parts, params);
                        }
                    }).flatMap((Function<Pair<List<MultipartBody.Part>, Map<String, RequestBody>>, Observable<BaseResponse<Object>>>) pair ->
                            HttpFactory.get().createApi(ApiService.class)
                                    .uploadCompanyLogo(pair.first, pair.second))
                    .compose(Transformer.schedulersMain())
                    .subscribe(new DataObserver<Object>(this, true) {
                        @Override
                        protected void onSuccess(BaseResponse<Object> data) {
                            // The upload result is posted as-is; failure posts nothing.
                            getUploadLogoData().setValue(data.getResult());
                        }

                        @Override
                        protected void onFailure(Throwable e) {
                        }
                    });

        }
    }

    /**
     * Skips null values and values whose string form is empty, so the key is missing rather than
     * blank. Kept values are sent as text bodies with media type multipart/form-data. A repeated
     * key replaces the earlier body.
     */
    public void putRequestBody(Map<String, RequestBody> params, String key, Object value) {
        if (value != null && !TextUtils.isEmpty(value.toString())) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), value.toString());
            params.put(key, requestBody);
        }
    }

    /**
     * 获取公司详情
     */
    public void requestCompanySetting(String group_id, String class_type) {
        ApiService apiService = HttpFactory.get().createApi(ApiService.class);
        apiService.companySetting(group_id, class_type)
                .map(response -> {
                    GroupManager groupManager = response.getResult();
                    if (groupManager == null) {
                        return response;
                    }
                    GroupDiscussionInfo netGroupInfo = groupManager.getGroup_info();
                    if (netGroupInfo == null) {
                        return response;
                    }

                    GroupDiscussionInfo localGroupInfo = GroupMessageUtil.getLocalSingleGroupChatInfo(group_id,
                            class_type, false);
                    // A null member list counts as 0 members, so a local count of "0" matches.
                    int listSize = groupManager.getMember_list() != null ? groupManager.getMember_list().size() : 0;
                    if (localGroupInfo == null) {
                        return response;
                    }
                    //本地群信息与接口不一致时更新本地
                    if (!TextUtils.equals(localGroupInfo.getGroup_name(), netGroupInfo.getGroup_name()) ||
                            !TextUtils.equals(localGroupInfo.getLogo(), netGroupInfo.getLogo()) ||
                            !TextUtils.equals(localGroupInfo.getMembers_num(), String.valueOf(listSize))) {
                        // Passes the server's group name, the member head pictures and the
                        // top-level logo from groupManager, not the logo from group_info that was
                        // compared above.
                        GroupMessageUtil.modityLocalTeamGroupInfo(getApplication(), null, netGroupInfo.getGroup_name(),
                                null, group_id, class_type, null, null, groupManager.getMembers_head_pic(), null, 0,
                                null, null, null, null, groupManager.getLogo());
                    }
                    return response;
                })
                .compose(Transformer.schedulersMain())
                .compose(new LoadingCountProcessTransformer<>(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .subscribe(new DataObserver<GroupManager>(null, true) {
                    @Override
                    protected void onSuccess(BaseResponse<GroupManager> response) {
                        getCompanySettingData().setValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Only a ParamException with error code 200010 triggers async deletion of
                        // this group's cached chat-list info. Every failure then posts null.
                        if (e instanceof ParamException && ((ParamException) e).getErrorCode() == 200010) {
                            //删除缓存信息
                            ThreadPoolManager.getInstance().deleteChatListGroupInfoAsync(group_id, class_type);
                        }
                        getCompanySettingData().setValue(null);
                    }
                });
    }

    /**
     * Returns whether the current user holds the "organization-structure_read" permission for the
     * eid resolved from the group id and class type. It decides whether getCompanyListMember loads
     * the member list.
     */
    public boolean userShowP(String groupId, String class_type) {
        boolean b;
        b = WorkspacePermissionUtils.getPermissionForEid(CommonCallServiceRepository.getEid(groupId, class_type), "organization-structure_read");
        return b;
    }

    public void getCompanyListMember(String groupId, String class_type, boolean hideSentry) {
        // The member-count request always runs. It posts its data, or null on error, with
        // postValue because no observeOn is applied here.
        final Disposable getCompanyMember = new WorkSpaceRepository().getCompanyMember(groupId, class_type)
                .compose(new LoadingCountProcessTransformer<>(this))
                .subscribe(spaceBeanRespRoot -> {
                    authInfoLD.postValue(spaceBeanRespRoot.data);
                }, throwable -> {
                    authInfoLD.postValue(null);
                });
        // Appending this to the key keeps the key separate from the fixed one used by
        // requestQuitCompany.
        addDisposable("getCompanyMember" + this, getCompanyMember);
        // Without the read permission the member list is not requested, and userListData keeps
        // whatever it held before.
        if (userShowP(groupId, class_type)) {
            final Disposable getCompanyListMember = repository.getCompanyListMember(groupId, class_type, hideSentry)
                    .compose(new LoadingCountProcessTransformer<>(this))
                    .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                    .map(companyUserBeans -> {
                        // A null or empty list both count as 0 users.
                        final int companyUserListSize = companyUserBeans == null || companyUserBeans.isEmpty() ? 0 : companyUserBeans.size();
                        GroupDiscussionInfo localGroupInfo = GroupMessageUtil.getLocalSingleGroupChatInfo(groupId,
                                class_type, false);
                        if (localGroupInfo == null) {
                            return companyUserBeans;
                        }
                        //成员数与本地不一致时更新本地
                        if (!TextUtils.equals(localGroupInfo.getMembers_num(), String.valueOf(companyUserListSize))) {
                            GroupMessageUtil.modityLocalTeamGroupInfo(getApplication(), null, null,
                                    null, groupId, class_type, null, null, null, String.valueOf(companyUserListSize), 0,
                                    null, null, null, null, null);
                        }
                        //更新chat user表
                        updateChatUserInfo(class_type, groupId, companyUserBeans);
                        return companyUserBeans;
                    })
                    .map(companyUserBeans -> {
                        // Converts each CompanyUserBean into a GroupMemberInfo tagged with
                        // class_type.
                        return Utils.map(companyUserBeans,
                                companyUserBean -> {
                                    return GroupMemberInfo.createGroupMemberInfo(companyUserBean, class_type);
                                });
                    })
                    .subscribe(memberInfos -> {
                                getUserListData().postValue(memberInfos);
                            },
                            throwable -> {
                                // Errors publish an empty list rather than null, unlike authInfoLD
                                // above.
                                getUserListData().postValue(new ArrayList<>());
                            });

            addDisposable("getCompanyListMember" + this, getCompanyListMember);

        }
    }

    /**
     * 获取团队详情
     */
    public void getGroupInfo(String group_id, String class_type) {
        ApiService apiService = HttpFactory.get().createApi(ApiService.class);
        // Writes to the same companySettingData as requestCompanySetting and handles error code
        // 200010 the same way. It does not sync the local group record.
        apiService.getGroupInfo(group_id, class_type)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<GroupManager>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<GroupManager> response) {
                        getCompanySettingData().setValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (e instanceof ParamException && ((ParamException) e).getErrorCode() == 200010) {
                            //删除缓存信息
                            ThreadPoolManager.getInstance().deleteChatListGroupInfoAsync(group_id, class_type);
                        }
                        getCompanySettingData().setValue(null);
                    }
                });
    }


    /**
     * 获取项目基本信息
     *
     * @param group_id
     * @param class_type
     */
    public void loadProBasicInfo(String group_id, String class_type) {
        // Runs the request on the single-thread scheduler and delivers on the main thread. Success
        // posts the project info and failure posts null.
        HttpFactory.get().createApi(ApiService.class)
                .getProBasicInfo(group_id, class_type)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataObserver<ProjectBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<ProjectBean> response) {
                        proBaseInfoLiveData.postValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        proBaseInfoLiveData.postValue(null);
                    }
                });
    }

    /**
     * Each lazy getter creates its LiveData on first use and returns the same instance afterward.
     */
    public MutableLiveData<Boolean> getQuitCompanyData() {
        if (quitCompanyData == null) {
            quitCompanyData = new MutableLiveData<>();
        }
        return quitCompanyData;
    }

    public MutableLiveData<Boolean> getDeleteCompanyData() {
        if (deleteCompanyData == null) {
            deleteCompanyData = new MutableLiveData<>();
        }
        return deleteCompanyData;
    }

    public MutableLiveData<GroupManager> getCompanySettingData() {
        if (companySettingData == null) {
            companySettingData = new MutableLiveData<>();
        }
        return companySettingData;
    }

    public MutableLiveData<Integer> getDisturbedData() {
        if (disturbedData == null) {
            disturbedData = new MutableLiveData<>();
        }
        return disturbedData;
    }

    public MutableLiveData<Integer> getStickData() {
        if (stickData == null) {
            stickData = new MutableLiveData<>();
        }
        return stickData;
    }

    public MutableLiveData<VideoShareBean> getVideoShareData() {
        if (videoShareData == null) {
            videoShareData = new MutableLiveData<>();
        }
        return videoShareData;
    }

    public MutableLiveData<Object> getUploadLogoData() {
        if (uploadLogoData == null) {
            uploadLogoData = new MutableLiveData<>();
        }
        return uploadLogoData;
    }

    /**
     * This field is public but is created lazily by getUserListData. Reading it directly before
     * that getter runs gives null.
     */
    public MutableLiveData<List<GroupMemberInfo>> userListData;

    public MutableLiveData<List<GroupMemberInfo>> getUserListData() {
        if (userListData == null) {
            userListData = new MutableLiveData<>();
        }
        return userListData;
    }

    /**
     * 获取最新的成员列表后,更新chat user表
     *
     * @param classType
     * @param groupId
     * @param companyUserBeans
     */
    private void updateChatUserInfo(String classType, String groupId, List<CompanyUserBean> companyUserBeans) {
        // A null list does nothing. groupId must parse as a long; a parse failure or any other
        // exception is caught and nothing is written. Each non-null bean becomes one row keyed by
        // its user id, this group and the current user. A row is active only when its status is 1.
        if (companyUserBeans != null) {
            try {
                final long longGroupId = Long.parseLong(groupId);
                final long ownId = UclientApplication.getUidInteger();
                List<ChatUserInfoPo> chatUserInfoPoList = new ArrayList<>();
                for (CompanyUserBean bean : companyUserBeans) {
                    if (bean != null) {
                        ChatUserInfoPo chatUserInfoPo = new ChatUserInfoPo();
                        chatUserInfoPo.uid = bean.getId();
                        chatUserInfoPo.groupId = longGroupId;
                        chatUserInfoPo.ownId = ownId;
                        chatUserInfoPo.classType = classType;
                        chatUserInfoPo.headPic = bean.getAvatar();
                        chatUserInfoPo.isActive = bean.getStatus() == 1;
                        chatUserInfoPo.name = bean.chatName;
                        chatUserInfoPoList.add(chatUserInfoPo);
                    }
                }
                ChatUserInfoManager.getInstance().updateChatUserInfo(getApplication(), chatUserInfoPoList);
            } catch (Exception e) {
                //group id exception
            }
        }
    }

    /**
     * No events are subscribed by this view model.
     */
    @Override
    protected void subscribeEvent() {

    }
}
