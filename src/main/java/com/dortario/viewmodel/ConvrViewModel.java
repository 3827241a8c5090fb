package com.dortario.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.bean.convr.UpdateConvrBean;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.ThreadPoolUtils;
import com.jz.workspace.bean.CompanyAuthInfoBean;
import com.jz.workspace.bean.CompanyAuthStatus;
import com.torlanex.library.core.base.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The conversation list of the messages tab: list type 0 (工作) shows the work conversations, type 1
 * (私聊) the private ones: group chats, single chats and the new-friend box. Conversations come from
 * the phone's store and, when asked for, from the server first.
 * Also counts the unread messages per list and checks whether a group chat may be created.
 */
public class ConvrViewModel extends BaseViewModel {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_GROUP = 1;

    private final MutableLiveData<Pair<String, List<GroupDiscussionInfo>>> convrLinearLive = new MutableLiveData<>();
    private final MutableLiveData<UpdateConvrBean> needLoadConvr = new MutableLiveData<>();
    private final MutableLiveData<Integer> paymentCheckLiveData = new MutableLiveData<>();
    private final MutableLiveData<Map<Integer, Integer>> redNumMapLiveData = new MutableLiveData<>();

    private int listType = TYPE_ALL;
    private String searchKey;
    private String activeCompanyId = GlobalVariable.getCurrCompanyId();

    public ConvrViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
    }

    public MutableLiveData<Pair<String, List<GroupDiscussionInfo>>> getConvrLinearLive() {
        return convrLinearLive;
    }

    public MutableLiveData<UpdateConvrBean> getNeedLoadConvr() {
        return needLoadConvr;
    }

    public MutableLiveData<Integer> getPaymentCheckLiveData() {
        return paymentCheckLiveData;
    }

    public MutableLiveData<Map<Integer, Integer>> getRedNumMapLiveData() {
        return redNumMapLiveData;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    /**
     * The text of the empty list.
     */
    public String getDefaultStr() {
        return getDefaultStr(searchKey);
    }

    public String getDefaultStr(String key) {
        if (!TextUtils.isEmpty(key)) {
            return "没有找到“" + key + "”相关的会话";
        }
        return listType == TYPE_GROUP ? "暂无群聊消息" : "暂无消息";
    }

    /**
     * Shows the stored conversations; with isWeb the list is fetched from the server first (it is
     * shown again once stored).
     */
    public void loadConvrData(boolean isNotify, boolean isWeb) {
        if (isWeb && UclientApplication.isLogin()) {
            Activity activity = UclientApplication.getInstance().getTopActivity();
            if (activity != null) {
                GroupHttpRequest.getChatListData(activity, false);
            }
        }
        ThreadPoolUtils.fixedThreadPool.execute(() -> convrLinearLive.postValue(new Pair<>(searchKey, filter(searchKey))));
        loadRedNum();
    }

    private List<GroupDiscussionInfo> filter(String key) {
        List<GroupDiscussionInfo> result = new ArrayList<>();
        if (!UclientApplication.isLogin()) {
            return result;
        }
        for (GroupDiscussionInfo info : GroupMessageUtil.getLocalChatListData(false)) {
            if ((listType == TYPE_GROUP) != isPrivate(info)) {
                continue;
            }
            if (!TextUtils.isEmpty(key) && (info.getGroup_name() == null || !info.getGroup_name().contains(key))) {
                continue;
            }
            result.add(info);
        }
        return result;
    }

    /**
     * Shows only the conversations whose name contains key (all for an empty key).
     */
    public void searchConvr(String key) {
        searchKey = key;
        ThreadPoolUtils.fixedThreadPool.execute(() -> convrLinearLive.postValue(new Pair<>(key, filter(key))));
    }

    /**
     * Sticks a conversation to the top of the list, or unsticks it.
     */
    public void topConvr(GroupDiscussionInfo info) {
        if (info == null) {
            return;
        }
        boolean sticked = info.getIs_sticked() == 1;
        GroupMessageUtil.modityLocalTeamGroupInfo(getApplication(), sticked ? "0" : "1", null, null,
                info.getGroup_id(), info.getClass_type(), null, null, null, null,
                sticked ? 0 : System.currentTimeMillis() / 1000, null, null, null, null, null);
        needLoadConvr.postValue(new UpdateConvrBean(true, false));
    }

    /**
     * Removes a conversation from the list.
     */
    public void deleteConvr(GroupDiscussionInfo info) {
        if (info == null) {
            return;
        }
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            org.litepal.LitePal.deleteAll(GroupDiscussionInfo.class, "group_id = ? and class_type = ? and cuid = ?",
                    info.getGroup_id(), info.getClass_type(), UclientApplication.getUid());
            needLoadConvr.postValue(new UpdateConvrBean(true, true));
        });
    }

    /**
     * Counts the unread messages of each list (0 work, 1 private), leaving out muted ones.
     */
    public void loadRedNum() {
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            int all = 0;
            int group = 0;
            if (UclientApplication.isLogin()) {
                for (GroupDiscussionInfo info : GroupMessageUtil.getLocalChatListData(true)) {
                    if (info.getIs_no_disturbed() == 1) {
                        continue;
                    }
                    if (isPrivate(info)) {
                        group += info.getUnread_msg_count();
                    } else {
                        all += info.getUnread_msg_count();
                    }
                }
            }
            Map<Integer, Integer> map = new HashMap<>();
            map.put(TYPE_ALL, all);
            map.put(TYPE_GROUP, group);
            redNumMapLiveData.postValue(map);
        });
    }

    private static boolean isPrivate(GroupDiscussionInfo info) {
        return GroupMessageUtil.GROUP_CHAT.equals(info.getClass_type()) || "singleChat".equals(info.getClass_type())
                || GroupMessageUtil.NEW_FRIEND_TYPE.equals(info.getClass_type());
    }

    /**
     * Whether the active company changed since the last call.
     */
    public boolean onActiveGroupChanged() {
        String companyId = GlobalVariable.getCurrCompanyId();
        boolean changed = !TextUtils.equals(companyId, activeCompanyId);
        activeCompanyId = companyId;
        return changed;
    }

    /**
     * type 2 (add a friend) is always allowed; type 3 (create a group chat) only for a company
     * that has bought or been given the service, otherwise -1 is posted.
     */
    public void getPaymentCheck(int type) {
        if (type != 3) {
            paymentCheckLiveData.postValue(type);
            return;
        }
        CompanyAuthInfoBean authInfo = GlobalVariable.getCurrentInfo().getCompany_auth_info();
        boolean paid = authInfo != null && (authInfo.getCompanyAuthStatus() == CompanyAuthStatus.PURCHASED
                || authInfo.getCompanyAuthStatus() == CompanyAuthStatus.GIFT);
        paymentCheckLiveData.postValue(paid ? type : -1);
    }
}
