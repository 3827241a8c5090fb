/*
 * Loads a page of messages whose sys_msg_type is jgbSale, reading the local store first and then
 * topping up from the server until at least 20 matching messages are collected or a source runs
 * dry. Both loaders pass one shared list down the chain and append to it. Each uses the msg_id of
 * the last raw item of a batch as the cursor for the next request. A static helper updates the
 * stored last-message info for this category off the main thread.
 */
package com.dortario.mvvm.work_msg.viewmodel;

import android.app.Application;
import android.content.Intent;

import com.dortario.application.UclientApplication;
import com.dortario.common.MessageBean;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.util.BuglyUtils;
import com.dortario.util.GroupMessageUtil;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DiscountMessageMessageViewModel extends WorkMessageBaseViewModel {
    private GroupIdBean groupIdBean = new GroupIdBean();

    public DiscountMessageMessageViewModel(Application application) {
        super(application);
    }

    /**
     * A null intent leaves groupIdBean as constructed.
     */
    public void initGroupIdClassType(Intent intent) {
        if (intent != null) {
            groupIdBean.initIntentData(intent);
        }
    }

    public String getGroupName() {
        return groupIdBean.getGroupName();
    }


    @Override
    protected void subscribeEvent() {
    }

    @Override
    public int msgFlag() {
        return 5;
    }

    /**
     * 首次加载消息列表
     */
    public void loadLocalDataBaseData(String minMsgId, boolean showLoading) {
        // The tag includes this instance. The same tag is disposed and then added, so a repeated
        // call replaces the earlier chain, and each load starts from a fresh empty list.
        showLoadingUI(showLoading);
        disposeSubscribe("loadLocalDataBaseDataTodo" + this);
        addDisposable("loadLocalDataBaseDataTodo" + this, workCallback(getNextPageMessageLocalWork(new ArrayList<>(), minMsgId)));
    }

    /**
     * Recursive pager: a non-empty page adds its matching items, and if the total is still under
     * 20 it requests again from that page's last raw msg_id. Because the cursor comes from the
     * unfiltered page, pages with no matches still advance. Example: with 15 already collected, a
     * page yielding 4 matches gives 19, so another page is fetched; 6 more give 25 and the list is
     * emitted. An empty page ends the recursion with what was collected.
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
                    // An empty or null local result goes straight online from the caller's cursor,
                    // and errors on this path are not caught here.
                    if (messageBeansLocal == null || messageBeansLocal.isEmpty()) {
                        //线上请求
                        return getMessageOnlineObservablePartner(list, lastMsgId);
                    } else {
                        String minMsgId = String.valueOf(messageBeansLocal.get(messageBeansLocal.size() - 1).getMsg_id());
                        List<MessageBean> localMessageBeanFiltered = filterMsg(messageBeansLocal);
                        list.addAll(localMessageBeanFiltered);
                        // Local items are kept if the online top-up fails, because onErrorReturn
                        // emits the list already filled with them.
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
        // Null or empty input is returned as the same reference. Otherwise a new list holds only
        // the non-null items of type jgbSale, in their original order.
        if (messageBeanList == null || messageBeanList.isEmpty()) {
            return messageBeanList;
        }
        List<MessageBean> tem = new ArrayList<>();
        for (int i = 0; i < messageBeanList.size(); i++) {
            MessageBean messageBean = messageBeanList.get(i);
            if (messageBean != null && "jgbSale".equals(messageBean.getSys_msg_type())) {
                tem.add(messageBean);
            }
        }
        return tem;
    }

    /**
     * Fire-and-forget: the update runs on an io thread. A failure shows a toast on the top
     * activity in debug builds or is posted to Bugly otherwise, and is printed in both cases.
     */
    public static void setLastMessageInfoObservable() {
        Observable.just("setLastMessageInfoObservable")
                .map(s -> {
                    GroupMessageUtil.setLastMessageInfo("-20", "jgbSale", false);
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
