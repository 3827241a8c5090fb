package com.dortario.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.ThreadPoolUtils;
import com.torlanex.library.core.base.BaseViewModel;

import org.litepal.LitePal;

import java.util.List;

/**
 * The conversations of one company's projects and groups, from the conversations stored on the
 * phone.
 */
public class ConvrOfGroupViewModel extends BaseViewModel {

    private final MutableLiveData<List<GroupDiscussionInfo>> convrsLive = new MutableLiveData<>();
    private int groupId;

    public ConvrOfGroupViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
    }

    public MutableLiveData<List<GroupDiscussionInfo>> getConvrsLive() {
        return convrsLive;
    }

    /**
     * Loads the stored project and group conversations of the company groupId, newest first.
     */
    public void queryConvrs(int groupId) {
        this.groupId = groupId;
        ThreadPoolUtils.fixedThreadPool.execute(() ->
                convrsLive.postValue(GroupMessageUtil.getLocalGroupTeam(String.valueOf(groupId), null)));
    }

    /**
     * Sticks a conversation to the top, or unsticks it, and reloads.
     */
    public void topConvr(GroupDiscussionInfo info) {
        if (info == null) {
            return;
        }
        boolean sticked = info.getIs_sticked() == 1;
        GroupMessageUtil.modityLocalTeamGroupInfo(getApplication(), sticked ? "0" : "1", null, null,
                info.getGroup_id(), info.getClass_type(), null, null, null, null,
                sticked ? 0 : System.currentTimeMillis() / 1000, null, null, null, null, null);
        queryConvrs(groupId);
    }

    /**
     * Removes a conversation from the phone and reloads.
     */
    public void deleteConvr(GroupDiscussionInfo info) {
        if (info == null) {
            return;
        }
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            LitePal.deleteAll(GroupDiscussionInfo.class, "group_id = ? and class_type = ? and cuid = ?",
                    info.getGroup_id(), info.getClass_type(), UclientApplication.getUid());
            convrsLive.postValue(GroupMessageUtil.getLocalGroupTeam(String.valueOf(groupId), null));
        });
    }
}
