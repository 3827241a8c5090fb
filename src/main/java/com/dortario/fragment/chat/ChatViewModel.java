/*
 * Reads the stored chat list on a pool thread and hands it to the main thread. It also sends a
 * stick toggle for a team discussion to the server. Each result goes out through its own lazily
 * created LiveData. Observers should subscribe to the getters before calling either request
 * method, since each result is published once.
 */
package com.dortario.fragment.chat;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.common.BaseNetNewBean;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.ThreadPoolUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.ArrayList;

public class ChatViewModel extends BaseViewModel {
    public ChatViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    protected void subscribeEvent() {

    }

    public void requestChatList(Activity activity){
        // The local read runs off the main thread so it cannot block the UI while it loads.
        ThreadPoolUtils.fixedThreadPool.execute(()->{
            ArrayList<GroupDiscussionInfo> discussionInfoArrayList = GroupMessageUtil.getLocalChatListData(false);
            // setValue must run on the main thread, so the finished list is posted back through
            // the activity.
            activity.runOnUiThread(()->{
                getChatListData().setValue(discussionInfoArrayList);
            });
        });
    }

    public void requestUpdateStickInfo(String teamId,String discussDiuId,int toggle){
        HttpFactory.get().createApi(ApiService.class).stickTeamInfo(teamId,discussDiuId,toggle).compose(Transformer.schedulersMain()).subscribe(new DataObserver<BaseNetNewBean>(this,true) {
            @Override
            protected void onSuccess(@NonNull BaseResponse<BaseNetNewBean> baseResponse) {
                // Observers receive the toggle value that was sent, not data from the response.
                getUpdateStickInfoData().setValue(toggle);
            }

            // A failed request publishes nothing, so observers keep their last value.
            @Override
            protected void onFailure(Throwable throwable) {

            }
        });
    }

    private MutableLiveData<ArrayList<GroupDiscussionInfo>> chatListData;
    public MutableLiveData<ArrayList<GroupDiscussionInfo>> getChatListData() {
        // Lazy creation means every caller shares one holder, and observers registered early still
        // get later values.
        if (chatListData == null) {
            chatListData = new MutableLiveData<ArrayList<GroupDiscussionInfo>>();
        }
        return chatListData;
    }

    private MutableLiveData<Integer> updateStickInfoData;
    public MutableLiveData<Integer> getUpdateStickInfoData() {
        if (updateStickInfoData == null) {
            updateStickInfoData = new MutableLiveData<Integer>();
        }
        return updateStickInfoData;
    }
}
