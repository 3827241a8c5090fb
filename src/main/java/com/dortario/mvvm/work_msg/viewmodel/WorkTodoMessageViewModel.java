/*
 * Drives the to-do message screen in two modes. loadLocalDataBaseDataTodo reads the local database
 * page by page and then moves to the server through getMessageOnlineObservableTodo. In diff mode,
 * that method keeps pulling server pages newer than the sync time saved under keyDiffTime, then
 * rereads the database from the top. getMessageTodoWorkOnlineObservable instead shows one group's
 * to-dos straight from the server. checkAndNextPageForTodoStatus asks the server whether a to-do
 * is finished; if so it marks the item finished locally and removes it from the list, and
 * statusCallback reports the outcome to the screen.
 */
package com.dortario.mvvm.work_msg.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.common.MessageBean;
import com.dortario.common.MessageExtend;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.work_msg.bean.MessageStatus;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.DBMsgUtil;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.SPUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.observer.DataObserver;
import com.torlanex.library.core.observer.ResponseHandler;
import com.jz.common.bean.ResultListBean;
import com.jz.common.utils.JsonBodyBuilder;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WorkTodoMessageViewModel extends WorkMessageBaseViewModel {
    /**
     * Set once a to-do list has been emitted, or as soon as a server fetch is built. While it is
     * false, an exhausted local read switches to a full server reload in diff mode. It is volatile
     * because io-thread callbacks write it.
     */
    private volatile boolean isLoadList = false;
    /**
     * Posts the item when its to-do is still open, or null when it is finished or the check
     * failed. Only the non-silent status check posts here.
     */
    public final MutableLiveData<MessageBean> statusCallback = new MutableLiveData<>();

    /**
     * Group and class type used by getMessageTodoWorkOnlineObservable. initGroupIdClassType()
     * replaces it with a fresh bean.
     */
    private GroupIdBean groupIdBean = new GroupIdBean();
    public static final String WORK_MESSAGE_DIFF = "WorkMessageDiff";
    /**
     * Per-user preference key for the last server sync time, so different users on one device do
     * not share it.
     */
    protected final String keyDiffTime = WORK_MESSAGE_DIFF + UclientApplication.getUid();

    public WorkTodoMessageViewModel(Application application) {
        super(application);
    }

    public void initGroupIdClassType(Intent intent) {
        if (intent != null) {
            groupIdBean.initIntentData(intent);
        }
    }

    public void initGroupIdClassType() {
        //默认自己的群id
        groupIdBean = new GroupIdBean();
    }

    /**
     * Asks the screen to reload when the global group id no longer matches the one this view model
     * holds.
     */
    public void checkGroupIdChange() {
        if (!TextUtils.equals(GlobalVariable.getGroupId(), groupIdBean.getGroupId())) {
            needLoadData.postValue(true);
        }
    }


    public void checkTodoStatus(MessageBean item) {
        checkAndNextPageForTodoStatus(item, true);
    }

    public void getTodoStatus(MessageBean item) {
        checkAndNextPageForTodoStatus(item, false);
    }

    /**
     * 检查网络待办完成状态
     *
     * @param item
     */
    public void checkAndNextPageForTodoStatus(MessageBean item, boolean checkStatus) {
        // checkStatus true is a silent check: a finished to-do is still saved and removed, but no
        // toast and no statusCallback follow. checkStatus also sets both DataObserver flags to
        // false. Only the first status entry is read, and any is_finish above 0 counts as
        // finished.
        HttpFactory.get().createApi(ApiService.class).getTodoStatus(String.valueOf(item.getMsg_id()))
                .subscribeOn(Schedulers.io())
                .subscribe(new DataObserver<List<MessageStatus>>(this, !checkStatus, !checkStatus) {
                    @Override
                    protected void onSuccess(BaseResponse<List<MessageStatus>> response) {
                        List<MessageStatus> list = response.getResult();
                        // is_finish = 0 表示待办未完成  = 1表示待办已完成
                        if (!(list == null || list.isEmpty()) && list.get(0).getIs_finish() > 0) {
                            if (!checkStatus) {
                                WorkTodoMessageViewModel.this.showToastUI("信息处理状态已变更");
                            }
                            MessageExtend extend = item.getExtend();
                            if (extend == null) {
                                extend = new MessageExtend();
                            }
                            extend.setIs_finish(1);
                            item.setExtend(extend);
                            DBMsgUtil.getInstance().updateMessageExtendFinish(item, 1);
                            // Removing the item from the shown list keeps finished to-dos off the
                            // screen without waiting for a reload.
                            deleteLocalMessage(item.getMsg_id());
                            if (!checkStatus) {
                                statusCallback.postValue(null);
                            }
                        } else if (!checkStatus) {
                            statusCallback.postValue(item);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (!checkStatus) {
                            statusCallback.postValue(null);
                        }
                    }
                });
    }

    public void loadLocalDataBaseDataTodo(String lastId, boolean isProgressBar, boolean isClear) {
        showLoadingUI(isProgressBar);
        disposeSubscribe("loadLocalDataBaseDataTodo" + this);
        // Cancels any earlier load under the same key first. isLoadList is set once a result is
        // emitted.
        addDisposable("loadLocalDataBaseDataTodo" + this, workCallback(getNextPageMessageLocalTodo(new ArrayList<>(), lastId, isClear).doOnNext(beans -> isLoadList = true)));
    }

    private Observable<List<MessageBean>> getNextPageMessageLocalTodo(List<MessageBean> allMessageList, String lastMessageId, boolean isClear) {
        // Recurses over local pages until at least 20 filtered to-dos are gathered, using the last
        // unfiltered item as the next cursor. When a local page comes back empty, it falls back to
        // the server.
        return getMessageLocalObservable(lastMessageId)
                .subscribeOn(Schedulers.io())
                .flatMap(list -> {
                    if (list != null && !list.isEmpty()) {
                        String nextMessageId = String.valueOf(list.get(list.size() - 1).getMsg_id());
                        List<MessageBean> messageList = filterMsg(list);
                        allMessageList.addAll(messageList);
                        if (allMessageList.size() < 20) {
                            return getNextPageMessageLocalTodo(allMessageList, nextMessageId, isClear);
                        } else {
                            return Observable.just(allMessageList);
                        }
                    } else {
                        //需要点击查询数据（需要全部替换）
                        if (isClear && allMessageList.isEmpty()) {
                            // When a clear is requested and nothing was found locally, the screen
                            // is emptied and the server list is fetched from its first page
                            // without the sync-time check.
                            msgAllLiveData.postValue(new ArrayList<>());
                            return getMessageOnlineObservableTodo(new ArrayList<>(), null, false);
                        }
                        //之前是否加载过本地化数据是否需要加载网络化的数据(不满一页的规则下)
                        if (!isLoadList && allMessageList.size() < 20) {
                            // The first load with fewer than 20 local to-dos drops them and
                            // rebuilds from the server in diff mode. Later loads continue from the
                            // cursor of the empty local page, keeping what was already gathered.
                            msgAllLiveData.postValue(new ArrayList<>());
                            return getMessageOnlineObservableTodo(new ArrayList<>(), null, true);
                        } else {
                            return getMessageOnlineObservableTodo(allMessageList, lastMessageId, false);
                        }

                    }
                });
    }

    private Observable<List<MessageBean>> getMessageOnlineObservableTodo(List<MessageBean> allMessageList, String lastMessageId, boolean isDiff) {
        // Set when the Observable is built, before any request runs, so a later local exhaustion
        // no longer triggers a full reload.
        isLoadList = true;
        return getMessageOnlineObservable(lastMessageId)
                .flatMap(listBaseResponse -> {
                    if (!listBaseResponse.isEmpty()) {
                        // After sorting, the last item is the oldest, so its send_time shows
                        // whether this page already reaches the saved sync time.
                        MessageBean messageBean = listBaseResponse.get(listBaseResponse.size() - 1);
                        String nextMessageId = String.valueOf(messageBean.getMsg_id());
                        List<MessageBean> messageList = filterMsg(listBaseResponse);
                        allMessageList.addAll(messageList);
                        if (allMessageList.size() < 20) {
                            //是直接拉取数据还是从本地拉取数据
                            if (isDiff) {
                                //是否需要对比上次握手的时间
                                if (messageBean.getSend_time() > getKeyDiffTime()) {
                                    //查看上一页有没有数据,比较上次握手的节点再去查上一页
                                    return getMessageOnlineObservableTodo(allMessageList, nextMessageId, true);
                                } else {
                                    //从本地数据库又拉取一遍数据同时保存一遍握手信息时间点
                                    saveKeyDiffTime();
                                    // In diff mode, paging continues while the oldest item of the
                                    // page is newer than the saved time. Once a page reaches that
                                    // time, the current time is saved and the database is read
                                    // again from the top, dropping the server items gathered so
                                    // far. Example: with 1000 saved, a page whose oldest item is
                                    // 1200 pulls the next page, and a page reaching 900 saves the
                                    // time and rereads locally. With nothing saved, 0 is compared,
                                    // so paging goes on until 20 items gather or a page is empty.
                                    return getNextPageMessageLocalTodo(new ArrayList<>(), null, false);
                                }
                            } else {
                                return getMessageOnlineObservableTodo(allMessageList, nextMessageId, false);
                            }
                        } else {
                            // Reaching 20 items ends the fetch and records the current time as the
                            // new sync point. The empty-page exit below does the same.
                            saveKeyDiffTime();
                            return Observable.just(allMessageList);
                        }
                    }
                    saveKeyDiffTime();
                    return Observable.just(allMessageList);
                });
    }

    /**
     * Paired with getKeyDiffTime, which reads the same key and returns 0 when nothing has been
     * saved.
     */
    public void saveKeyDiffTime() {
        // Stored in seconds. Example: 12,345 ms is stored as 12.
        SPUtils.put(getApplication(), keyDiffTime, System.currentTimeMillis() / 1000L);
    }

    public Long getKeyDiffTime() {
        // The cast expects the value saveKeyDiffTime stores, a long under this key.
        return (Long) SPUtils.get(getApplication(), keyDiffTime, 0L);
    }


    @Override
    protected List<MessageBean> filterMsg(List<MessageBean> list) {
        // Keeps only to-dos whose extend passes DBMsgUtil.isEffectiveMsg and that isLapse does not
        // reject. The team group ids are fetched at most once per call, and only if some item
        // passes the first check.
        if (list == null || list.isEmpty()) {
            return list;
        }
        List<MessageBean> list2 = new ArrayList<>();
        Collection<String> teamGroupIds = null;
        for (int i = 0; i < list.size(); i++) {
            MessageBean bean = list.get(i);
            if (bean == null) continue;
            MessageExtend extend = bean.getExtend();
            //过滤非待办信息
            if (extend == null || !DBMsgUtil.isEffectiveMsg(extend)) {
                continue;
            }
            //过滤已失效的待办
            if (teamGroupIds == null) {
                teamGroupIds = GroupMessageUtil.getCompanyTeamId(GlobalVariable.getCurrCompanyId(), true);
            }
            if (!DBMsgUtil.isLapse(bean, teamGroupIds)) {
                list2.add(bean);
            }
        }
        return list2;
    }

    /**
     * 拉取网络待办，只在界面内存内操作，不存数据库
     *
     * @param lastMessageId
     */
    public void getMessageTodoWorkOnlineObservable(String lastMessageId, boolean isProgressBar) {
        //公司待办在 groupId为0  不为null
        if (TextUtils.isEmpty(groupIdBean.getGroupId()) || TextUtils.equals(groupIdBean.getGroupId(), "0")) {
            // With no group, or group "0", the list is force-cleared and no request is made.
            fillMessageValue(new ArrayList<>(), true, true);
            noMoreData.postValue(false);
            return;
        }
        String queryMessageId = lastMessageId;
        // isEmptyMessageId marks the first page: it leaves msg_id out of the request and makes the
        // result replace the shown list instead of extending it. Example: a null cursor gives a
        // fresh list, while cursor "55" appends the next page.
        boolean isEmptyMessageId = TextUtils.isEmpty(lastMessageId);

        getTodoWorkMessageOnlineObservable(queryMessageId, isEmptyMessageId, groupIdBean.getGroupId(), groupIdBean.getClassType())
                .subscribe(new DataObserver<ResultListBean<MessageBean>>(this, isProgressBar, false) {
                    @Override
                    protected void onSuccess(BaseResponse<ResultListBean<MessageBean>> response) {
                        ResultListBean<MessageBean> resultListBean = response.getResult();
                        List<MessageBean> list = resultListBean == null ? null : resultListBean.getList();
                        fillMessageValue(list, true, isEmptyMessageId);
                        //如果是第一页(为空说明可能第一页没数据)
                        if (list != null && !list.isEmpty()) {
                            //还有更多数据
                            noMoreData.postValue(false);
                        } else {
                            noMoreData.postValue(true);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // On failure, the first page clears the list; a later page appends nothing
                        // and leaves the list as it was.
                        fillMessageValue(new ArrayList<>(), true, isEmptyMessageId);
                        noMoreData.postValue(false);
                    }
                });
    }

    /**
     * @param lastMessageId
     * @param isFirstPage
     * @return 拉取网络数据
     */
    public static Observable<BaseResponse<ResultListBean<MessageBean>>> getTodoWorkMessageOnlineObservable(String
                                                                                                                   lastMessageId, boolean isFirstPage) {
        // Overload with no group, so the request carries no group_id or class_type.
        return getTodoWorkMessageOnlineObservable(lastMessageId, isFirstPage, null, null);
    }

    public static Observable<BaseResponse<ResultListBean<MessageBean>>>
    getTodoWorkMessageOnlineObservable(String lastMessageId, boolean isFirstPage, String groupId, String classType) {
        // Builds the JSON body: group fields only for a group that is set and not "0", msg_id only
        // after the first page, and a page size of 20 in every request.
        JsonBodyBuilder builder = JsonBodyBuilder.create();
        if (!TextUtils.isEmpty(groupId) && !TextUtils.equals(groupId, "0")) {
            builder.add("group_id", groupId);
            builder.add("class_type", classType);
        }
        if (!isFirstPage) {
            builder.add("msg_id", lastMessageId);
        }
        builder.add("pagesize", 20);
        return HttpFactory.get().createApi(ApiService.class)
                .getWorkTodoMessageList(builder.build())
                .subscribeOn(Schedulers.io())
                .doOnNext(new ResponseHandler<>());
    }

    @Override
    public int msgFlag() {
        return VIEW_IS_TODO_MESSAGE;
    }

    @Override
    protected void subscribeEvent() {
    }

}
