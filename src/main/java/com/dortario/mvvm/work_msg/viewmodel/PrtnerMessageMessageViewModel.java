/*
 * Pages messages whose sys_msg_type is jgbPartner, taking them first from the local store and then
 * from the server until 20 or more have been gathered or no more come back. One list is created
 * per load and passed through every step. Each step appends its filtered items and uses the last
 * unfiltered msg_id as the next cursor. A static helper updates this category's last-message info
 * on an io thread.
 */
package com.dortario.mvvm.work_msg.viewmodel;

import android.app.Application;

import com.dortario.application.UclientApplication;
import com.dortario.common.MessageBean;
import com.dortario.util.BuglyUtils;
import com.dortario.util.GroupMessageUtil;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PrtnerMessageMessageViewModel extends WorkMessageBaseViewModel {
    public PrtnerMessageMessageViewModel(Application application) {
        super(application);
    }


    @Override
    protected void subscribeEvent() {
    }

    @Override
    public int msgFlag() {
        return 2;
    }

    /**
     * 首次加载消息列表
     */
    public void loadLocalDataBaseData(String minMsgId, boolean showLoading) {
        // Disposes the chain stored under this instance's tag, then stores the new one under the
        // same tag, so a new load replaces the previous one.
        showLoadingUI(showLoading);
        disposeSubscribe("loadLocalDataBaseDataTodo" + this);
        addDisposable("loadLocalDataBaseDataTodo" + this, workCallback(getNextPageMessageLocalWork(new ArrayList<>(), minMsgId)));
    }

    /**
     * Keeps requesting older pages while fewer than 20 matching items are held. For example, 12
     * held plus 5 matches gives 17, so it fetches again from that page's last msg_id. An empty
     * page stops the loop and emits the list.
     */
    private Observable<List<MessageBean>> getMessageOnlineObservablePartner(List<MessageBean> list, String lastMsgId) {
        return getMessageOnlineObservable(lastMsgId)
                .flatMap(messageBeans -> {
                    if (!messageBeans.isEmpty()) {
                        String minMsgId = String.valueOf(messageBeans.get(messageBeans.size() - 1).getMsg_id());
                        List<MessageBean> messageBeans1 = filterMsg(messageBeans);
                        list.addAll(messageBeans1);
                        if (list.size() < 20) {
                            return getMessageOnlineObservablePartner(list, minMsgId);
                        }
                    }
                    return Observable.just(list);
                });
    }


    public Observable<List<MessageBean>> getNextPageMessageLocalWork(List<MessageBean> list, String lastMsgId) {
        return getMessageLocalObservable(lastMsgId)
                .flatMap(messageBeansLocal -> {
                    // When there is no local data, the server is queried from the original cursor
                    // with no error fallback.
                    if (messageBeansLocal == null || messageBeansLocal.isEmpty()) {
                        //线上请求
                        return getMessageOnlineObservablePartner(list, lastMsgId);
                    } else {
                        String minMsgId = String.valueOf(messageBeansLocal.get(messageBeansLocal.size() - 1).getMsg_id());
                        List<MessageBean> localMessageBeanFiltered = filterMsg(messageBeansLocal);
                        list.addAll(localMessageBeanFiltered);
                        // Tops up online only below 20 items. A failed online request still emits
                        // the local items already in the list.
                        if (list.size() < 20) {
                            //小于20条时，才去请求线上
                            return getMessageOnlineObservablePartner(list, minMsgId)
                                    .onErrorReturn(throwable -> list);
                        }
                    }
                    return Observable.just(list);
                });
    }

    @Override
    protected List<MessageBean> filterMsg(List<MessageBean> messageBeanList) {
        // Returns null or empty input unchanged. Otherwise it copies only the non-null items typed
        // jgbPartner, keeping their order.
        if (messageBeanList == null || messageBeanList.isEmpty()) {
            return messageBeanList;
        }
        List<MessageBean> tem = new ArrayList<>();
        for (int i = 0; i < messageBeanList.size(); i++) {
            MessageBean messageBean = messageBeanList.get(i);
            if (messageBean != null && "jgbPartner".equals(messageBean.getSys_msg_type())) {
                tem.add(messageBean);
            }
        }
        return tem;
    }

    /**
     * Runs the update on an io thread without waiting for it. Errors are toasted in debug builds,
     * sent to Bugly otherwise, and printed in both cases.
     */
    public static void setLastMessageInfoObservable() {
        Observable.just("setLastMessageInfoObservable")
                .map(s -> {
                    GroupMessageUtil.setLastMessageInfo("-19", "jgbPartner", false);
                    return s;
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
}
