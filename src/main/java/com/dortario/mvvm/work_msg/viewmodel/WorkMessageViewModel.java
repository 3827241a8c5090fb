/*
 * Loads the work-message list page by page. The local database is read first, then server pages
 * are appended until at least 20 filtered messages are gathered or the server returns an empty
 * page. The result goes through workCallback into the shared list. filterMsg drops certain team
 * and sync message types, plus any message DBMsgUtil.isLapse rejects for the company's team group
 * ids. A stored flag makes the local load discard the local work table once, the first time it
 * finds rows while the flag is unset.
 */
package com.dortario.mvvm.work_msg.viewmodel;

import android.app.Application;

import com.dortario.application.UclientApplication;
import com.dortario.common.MessageBean;
import com.dortario.constance.Constance;
import com.dortario.constance.GlobalVariable;
import com.dortario.util.BuglyUtils;
import com.dortario.util.DBMsgUtil;
import com.dortario.util.GroupMessageUtil;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.jz.basic.datastore.DataStoreProxy;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WorkMessageViewModel extends WorkMessageBaseViewModel {
    /**
     * Company id read once at construction, so filterMsg uses the team group ids of the company
     * that was current when the view model was created.
     */
    private final String currCompanyId;

    public WorkMessageViewModel(Application application) {
        super(application);
        currCompanyId = GlobalVariable.getCurrCompanyId();
    }
    /**
     * Looked up lazily on the first filtered item, then reused for the life of this view model.
     */
    private Collection<String> teamGroupIds = null;

    /**
     * Disposes any earlier load under the same key before starting a new one, so a stale page
     * request cannot update the list.
     */
    public void loadLocalDataBaseData(String lastId, boolean isProgressBar) {
        showLoadingUI(isProgressBar);
        disposeSubscribe("loadLocalDataBaseDataTodo" + this);
        addDisposable("loadLocalDataBaseDataTodo" + this, workCallback(getNextPageMessageLocalWork(new ArrayList<>(), lastId)));
    }

    /**
     * @param lastMessageId
     * @return 网络流(如果在线结果不足20条则继续请求)
     */
    private Observable<List<MessageBean>> getMessageOnlineObservableWork(List<MessageBean> allMessageList, String lastMessageId) {
        // Recursive top-up. The next cursor comes from the last unfiltered item, so a page whose
        // items are all filtered out still advances. Example: a first page keeps 12 of 20, and
        // since 12 < 20 the next page is fetched; if that keeps 9 more, 21 items are emitted.
        // allMessageList is shared by every level of the recursion.
        return getMessageOnlineObservable(lastMessageId)
                .flatMap(listBaseResponse -> {
                    if (!listBaseResponse.isEmpty()) {
                        String nextMessageId = String.valueOf(listBaseResponse.get(listBaseResponse.size() - 1).getMsg_id());
                        List<MessageBean> messageList = filterMsg(listBaseResponse);
                        allMessageList.addAll(messageList);
                        if (allMessageList.size() < 20) {
                            return getMessageOnlineObservableWork(allMessageList, nextMessageId);
                        } else {
                            return Observable.just(allMessageList);
                        }
                    }
                    return Observable.just(allMessageList);
                });
    }

    public Observable<List<MessageBean>> getNextPageMessageLocalWork(List<MessageBean> allMessageList, String lastMessageId) {
        return getMessageLocalObservable(lastMessageId)
                .flatMap(list -> {

                    // Reads the flag and then sets it true at once, so the clear below runs at
                    // most once while the stored flag stays set.
                    boolean isClear = DataStoreProxy.instance().getValue(Constance.IS_CLEARED_WORK_MSG, false);
                    DataStoreProxy.instance().putValue(Constance.IS_CLEARED_WORK_MSG, true);

                    // When the clear runs, the local rows are dropped and the load continues from
                    // the server with the original cursor.
                    if (list != null && !list.isEmpty() && !isClear) {
                        //本次删除时需要清空一次全部数据
                        DBMsgUtil.clearWorkMessage();
                        list.clear();
                    }

                    if (list != null && !list.isEmpty()) {
                        String nextMessageId = String.valueOf(list.get(list.size() - 1).getMsg_id());
                        List<MessageBean> messageList = filterMsg(list);
                        allMessageList.addAll(messageList);
                        if (allMessageList.size() < 20) {
                            // Server errors here fall back to the local items already gathered.
                            // The server-only branch below lets errors reach workCallback.
                            return getMessageOnlineObservableWork(allMessageList, nextMessageId)
                                    .onErrorReturn(throwable -> allMessageList);
                        } else {
                            return Observable.just(allMessageList);
                        }
                    } else {
                        return getMessageOnlineObservableWork(allMessageList, lastMessageId);
                    }
                });
    }

    @Override
    protected List<MessageBean> filterMsg(List<MessageBean> list) {
        // Returns a new list. Null or empty input is returned as it is.
        if (list == null || list.isEmpty()) {
            return list;
        }
        List<MessageBean> list2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MessageBean bean = list.get(i);
            if (bean == null) continue;
            if (teamGroupIds == null){
                teamGroupIds = GroupMessageUtil.getCompanyTeamId(currCompanyId, true);
            }
            String msgType = bean.getMsg_type();
            //过滤到不在本地保存的消息，还有过期消息
            if (!"syncProjectToYou".equals(msgType)
                    && !"joinTeam".equals(msgType)
                    && !"createNewTeam".equals(msgType)
                    && !"agreeSyncProjectToYou".equals(msgType)
                    && !DBMsgUtil.isLapse(bean, teamGroupIds)
            ) {
                list2.add(bean);
            }
        }
        return list2;
    }

    public void updateWorkListInfo(MessageBean messageBean) {
        if (messageBean == null) {
            return;
        }
        // Finds the first shown item with the same msg_id, updates it in the database and in place
        // (text, title, type), and posts the same list. Nothing happens if the id is not shown.
        addDisposable("", Observable.just(messageBean).subscribeOn(Schedulers.io()).subscribe(bean -> {
            List<MessageBean> value = msgAllLiveData.getValue();
            if (value == null || value.isEmpty()) return;
            for (MessageBean item : value) {
                long msgId = item.getMsg_id();
                if (msgId == bean.getMsg_id()){
                    DBMsgUtil.getInstance().updateWorkMessageInfo(bean);
                    item.setMsg_text(bean.getMsg_text());
                    item.setTitle(bean.getTitle());
                    item.setMsg_type(bean.getMsg_type());
                    msgAllLiveData.postValue(value);
                    return;
                }
            }

        }));
    }

    /**
     * Fire-and-forget refresh of the last-message info for id "-1" and type "work", the same pair
     * that getSysMsgId and getSysMsgType give for the work view. Debug builds show an error as a
     * toast; other builds send it to BuglyUtils.
     */
    public static void setLastMessageInfoObservable() {
        Observable.just("setLastMessageInfoObservable").map(groupId -> {
                    GroupMessageUtil.setLastMessageInfo("-1", "work", false);
                    return groupId;
                })
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> {
                    if (LUtils.isDebug) {
                        CommonMethod.makeNoticeShort(UclientApplication.getInstance().getTopActivity(), throwable.getMessage(), false);
                    } else {
                        BuglyUtils.postCachedException(throwable);
                    }
                    throwable.printStackTrace();
                })
                .subscribe();
    }

    @Override
    public int msgFlag() {
        return VIEW_IS_WORK_MESSAGE;
    }

    @Override
    protected void subscribeEvent() {
    }

}
