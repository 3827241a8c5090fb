/*
 * Holds the shared message list for a message screen in msgAllLiveData, plus the paging logic the
 * subclasses build on. Subclasses supply msgFlag, which selects the database query, the server
 * type string and the server id, and filterMsg, which drops items that should not show. Pages
 * arrive as Observables, are passed to workCallback, and reach the list through fillMessageValue.
 * fillReceiveMessage merges pushed messages, and the deleteLocalMessage methods remove items in
 * place. fillMessageValue, the merge in fillReceiveMessage and the single-id delete all lock on
 * the view model, and they edit the list object the LiveData already holds before posting it
 * again.
 */
package com.dortario.mvvm.work_msg.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.dortario.common.MessageBean;
import com.dortario.util.BuglyUtils;
import com.dortario.util.DBMsgUtil;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.MessageUtils;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.exception.ParamException;
import com.torlanex.library.core.observer.ResponseHandler;
import com.jz.basic.network.exception.ExceptionManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class WorkMessageBaseViewModel extends BaseViewModel {
    /**
     * Newest-first list shown on screen. The methods below edit this same list object and post it
     * again instead of building a copy.
     */
    public final MutableLiveData<List<MessageBean>> msgAllLiveData = new MutableLiveData<>();
    /**
     * Posted false after a non-empty page or after a failed load, and true after an empty page.
     */
    public final MutableLiveData<Boolean> noMoreData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> needLoadData = new MutableLiveData<>();
    //第一页数据是否需要滚到到最后一条
    public boolean scrollIndexFirst = false;

    /**
     * View type codes returned by msgFlag. Any code not listed is handled like
     * VIEW_IS_WORK_MESSAGE by getMessageLocalObservable, getSysMsgType and getSysMsgId.
     */
    public static final int VIEW_IS_WORK_MESSAGE = 0;
    public static final int VIEW_IS_TODO_MESSAGE = 1;
    public static final int VIEW_IS_PARTNER_MESSAGE = 2;
    public static final int VIEW_IS_SYSTEM_MESSAGE = 4;
    public static final int VIEW_IS_DISCOUNT_MESSAGE = 5;

    public WorkMessageBaseViewModel(Application application) {
        super(application);
    }

    /**
     * The two-argument form never forces a reset, so it only adds to what is already shown.
     */
    public void fillMessageValue(List<MessageBean> list, boolean isOnliner) {
        fillMessageValue(list, isOnliner, false);
    }

    /**
     * Builds on the current list. force empties it first; then isOnliner true appends the new
     * items at the end and false puts them at the front. A null or empty list is still posted, so
     * observers are notified even when nothing was added. Example: with [9,8] shown and list
     * [7,6], isOnliner true gives [9,8,7,6] and false gives [7,6,9,8].
     */
    public synchronized void fillMessageValue(List<MessageBean> list, boolean isOnliner, boolean force) {
        List<MessageBean> allList = msgAllLiveData.getValue();
        if (allList == null) {
            allList = new ArrayList<>();
        }
        if (force) {
            allList.clear();
        }
        if (list != null && !list.isEmpty()) {
            if (isOnliner) {
                allList.addAll(list);
            } else {
                allList.addAll(0, list);
            }
        }
        msgAllLiveData.postValue(allList);
    }

    /**
     * Handles one page load. On success or failure it hides the loading UI, appends the page (an
     * empty list on failure) and sets noMoreData. A ParamException reports its own code and
     * message; any other error is posted with code -1 and sent to BuglyUtils. Subclasses register
     * the returned Disposable under a fixed key and dispose it before starting the next load.
     */
    public Disposable workCallback(Observable<List<MessageBean>> observable) {
        return observable.subscribe(list -> {
            showLoadingUI(false);
            fillMessageValue(list, true);
            if (list != null && !list.isEmpty()) {
                //还有更多数据
                noMoreData.postValue(false);
            } else {
                noMoreData.postValue(true);
            }
        }, e -> {
            showLoadingUI(false);
            if (e instanceof ParamException) {
                ParamException paramException = (ParamException) e;
                apiException(String.valueOf(paramException.getErrorCode()), paramException.getErrorMessage());
            } else {
                apiException.postValue(new Pair<>("-1", ExceptionManager.getExceptionMsg(e)));
                BuglyUtils.postCachedException(e);
            }
            // Appending an empty list re-posts the current list unchanged, so observers still get
            // an update on failure.
            fillMessageValue(new ArrayList<>(), true);
            noMoreData.postValue(false);
        });
    }

    /**
     * @param lastMessageId
     * @return 根据是否是业务消息还是系统消息获取网络流
     */
    protected Observable<List<MessageBean>> getMessageOnlineObservable(String lastMessageId) {
        // Requests one server page after lastMessageId for this view's id and type. A null result
        // becomes an empty list so callers can test isEmpty. Non-empty pages are passed to
        // MessageUtils.saveWorkRecruitMessage, and only the first page (empty cursor) updates the
        // last-message info in GroupMessageUtil.
        return MessageUtils.getRoamMessageListBase(getSysMsgId(), getSysMsgType(), lastMessageId)
                .doOnNext(new ResponseHandler<>())
                .flatMap(listBaseResponse -> {
                    List<MessageBean> resultList = listBaseResponse.getResult();
                    if (resultList == null) {
                        resultList = new ArrayList<>();
                    }
                    if (!resultList.isEmpty())
                        MessageUtils.saveWorkRecruitMessage(getApplication(), resultList, getSysMsgType());
                    //第一页消息存储lastId
                    if (TextUtils.isEmpty(lastMessageId)) {
                        GroupMessageUtil.setLastMessageInfo(getSysMsgId(), getSysMsgType(), false);
                    }

                    if (!resultList.isEmpty()) {
                        // Sorts newest first: descending send_time, with ties broken by descending
                        // msg_id. Example: (time 200, id 3), (100, 5), (100, 7) ends as 200/3,
                        // 100/7, 100/5. The last element is then the oldest, and its id serves as
                        // the next cursor.
                        Collections.sort(resultList, (o1, o2) -> {
                            if (Objects.equals(o2.getSend_time(), o1.getSend_time())) {
                                return Long.compare(o2.getMsg_id(), o1.getMsg_id());
                            }
                            return Long.compare(o2.getSend_time(), o1.getSend_time());
                        });
                    }
                    return Observable.just(resultList);
                });
    }

    /**
     * @param lastMessageId
     * @return 根据是否是业务消息还是系统消息获取本地流
     */
    protected Observable<List<MessageBean>> getMessageLocalObservable(String lastMessageId) {
        // Runs the local query on the io scheduler and picks the table by msgFlag. The system view
        // has no local table and always yields an empty list.
        return Observable.just(TextUtils.isEmpty(lastMessageId) ? "" : lastMessageId)
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    switch (msgFlag()) {
                        case VIEW_IS_TODO_MESSAGE:
                            return DBMsgUtil.getInstance().selectWorkAndTodoMessage(lastMessageId, true);
                        case VIEW_IS_WORK_MESSAGE:
                            return DBMsgUtil.getInstance().selectWorkAndTodoMessage(lastMessageId, false);
                        case VIEW_IS_PARTNER_MESSAGE:
                            return DBMsgUtil.getInstance().selectPartnerMessage(lastMessageId);
                        case VIEW_IS_SYSTEM_MESSAGE:
                            //目前本地没有系统消息
                            return new ArrayList<MessageBean>();
                        case VIEW_IS_DISCOUNT_MESSAGE:
                            return DBMsgUtil.getInstance().selectDiscountMessage(lastMessageId);
                        default:
                            return DBMsgUtil.getInstance().selectWorkAndTodoMessage(lastMessageId, false);
                    }
                });
    }

    /**
     * @return 获取这次加载的信息
     */
    public String getLastMessageId() {
        // Paging cursor: the msg_id of the last shown item, which is the oldest once the list is
        // sorted newest first. Returns null when nothing is shown, and getMessageOnlineObservable
        // treats null as a first-page request.
        List<MessageBean> messageList = msgAllLiveData.getValue();
        if (messageList != null && !messageList.isEmpty()) {
            return String.valueOf(messageList.get(messageList.size() - 1).getMsg_id());
        }
        return null;

    }

    /**
     * 过滤不需要显示的消息
     */
    protected abstract List<MessageBean> filterMsg(List<MessageBean> list);

    /**
     * @return 界面所属类型
     */
    public abstract int msgFlag();

    //根据是否是业务和非业务来切换接口返回的type值
    public String getSysMsgType() {
        if (msgFlag() == VIEW_IS_PARTNER_MESSAGE) {
            return "jgbPartner";
        } else if (msgFlag() == VIEW_IS_DISCOUNT_MESSAGE) {
            return "jgbSale";
        } else if (msgFlag() == VIEW_IS_SYSTEM_MESSAGE) {
            return "activity";
        }
        return "work";
    }

    //根据是否是业务和非业务来切换接口返回的id值
    public String getSysMsgId() {
        // Server id sent together with getSysMsgType to MessageUtils.getRoamMessageListBase. It
        // uses the same branches, so the two methods must stay in step when a view type is added.
        if (msgFlag() == VIEW_IS_PARTNER_MESSAGE) {
            return "-19";
        } else if (msgFlag() == VIEW_IS_DISCOUNT_MESSAGE) {
            return "-20";
        } else if (msgFlag() == VIEW_IS_SYSTEM_MESSAGE) {
            return "-2";
        }
        return "-1";
    }

    /**
     * 用于全局消息先显式
     *
     * @param messageList
     */
    public void fillReceiveMessage(List<MessageBean> messageList) {
        // Merges pushed messages into the shown list on the io scheduler. Nothing happens when the
        // input is empty or filterMsg keeps nothing.
        if (messageList == null || messageList.isEmpty()) {
            return;
        }
        addDisposable("fillReceiveMessage" + this, Observable.just(messageList)
                .subscribeOn(Schedulers.io())
                .subscribe(list -> {
                    List<MessageBean> list2 = filterMsg(list);
                    if (list2 == null || list2.isEmpty()) {
                        return;
                    }
                    Collections.sort(list2, (o1, o2) -> {
                        if (Objects.equals(o2.getSend_time(), o1.getSend_time())) {
                            return Long.compare(o2.getMsg_id(), o1.getMsg_id());
                        }
                        return Long.compare(o2.getSend_time(), o1.getSend_time());
                    });
                    // This lock is the same one fillMessageValue takes, so a page arriving at the
                    // same moment cannot interleave with this read-modify-post.
                    synchronized (WorkMessageBaseViewModel.this) {
                    List<MessageBean> allList = msgAllLiveData.getValue();
                    // With nothing shown, the sorted items become the whole list, and
                    // scrollIndexFirst is set so the view adjusts its scroll position.
                    if (allList == null || allList.isEmpty()) {
                        scrollIndexFirst = true;
                        fillMessageValue(list2, false);
                        return;
                    }
                    // Walks backwards so that removing an item does not shift the items still to
                    // be checked. Duplicates are found with List.contains, so they depend on
                    // MessageBean.equals.
                    for (int i = list2.size() - 1; i >= 0; i--) {
                        if (allList.contains(list2.get(i))) {
                            list2.remove(i);
                        }
                    }
                    if (list2.isEmpty()) {
                        return;
                    }
                    allList.addAll(list2);
                    // The whole list is sorted again because new items can belong anywhere by
                    // send_time, not only at the front.
                    Collections.sort(allList, (o1, o2) -> {
                        if (Objects.equals(o2.getSend_time(), o1.getSend_time())) {
                            return Long.compare(o2.getMsg_id(), o1.getMsg_id());
                        }
                        return Long.compare(o2.getSend_time(), o1.getSend_time());
                    });
                    scrollIndexFirst = true;
                    msgAllLiveData.postValue(allList);
                    }

                }));
    }

    /**
     * Removes only the first item whose msg_id matches and posts the list even when nothing
     * matched. With no list yet, it posts an empty one.
     */
    public synchronized void deleteLocalMessage(long msgId) {
        List<MessageBean> msgList = msgAllLiveData.getValue();
        if (msgList != null) {
            for (int i = 0; i < msgList.size(); i++) {
                MessageBean messageBean = msgList.get(i);
                if (messageBean != null && messageBean.getMsg_id() == msgId) {
                    msgList.remove(i);
                    break;
                }
            }
        } else {
            msgList = new ArrayList<>();
        }
        msgAllLiveData.postValue(msgList);
    }

    /**
     * Batch removal on the io scheduler. Each id is compared with msg_id as text, so a Long 42 and
     * a String "42" both match msg_id 42. Each id removes at most one item, scanning from the end.
     */
    public void deleteLocalMessage(List<Object> msgIds) {
        if (msgIds == null || msgIds.isEmpty()) {
            return;
        }
        addDisposable("deleteLocalMessage" + this, Observable.just(msgIds)
                .subscribeOn(Schedulers.io())
                .subscribe(ids -> {
                    List<MessageBean> msgList = msgAllLiveData.getValue();
                    if (msgList == null || msgList.isEmpty()) {
                        return;
                    }
                    for (Object id : msgIds) {
                        for (int i = msgList.size() - 1; i >= 0; i--) {
                            MessageBean messageBean = msgList.get(i);
                            if (id != null && messageBean != null && Objects.equals(String.valueOf(messageBean.getMsg_id()), id.toString())) {
                                msgList.remove(i);
                                break;
                            }
                        }
                    }
                    msgAllLiveData.postValue(msgList);
                }, e -> {
                    e.printStackTrace();
                    BuglyUtils.postCachedException(e);
                }));
    }

    @Override
    protected void subscribeEvent() {
    }
}
