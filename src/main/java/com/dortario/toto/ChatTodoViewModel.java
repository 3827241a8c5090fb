/*
 * Gathers work to-do messages until twenty or more pass the filter or the server has no more,
 * reading the local message store first and falling back to the server, then publishes them
 * through LiveData. getMessageData walks local pages from newest to oldest, using the oldest
 * message id as the next cursor. getOffLineWorkMessage does the same against the server and saves
 * each fetched page locally. Both feed the messageBeans buffer through filterMsg, and setListData
 * publishes a copy, empties the buffer and raises isFinish.
 */
package com.dortario.toto;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.common.MessageBean;
import com.dortario.common.MessageExtend;
import com.dortario.util.DBMsgUtil;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.MessageUtils;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.library.core.base.BaseViewModel;
import com.lidroid.xutils.exception.HttpException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 消息待办
 */
@Deprecated
public class ChatTodoViewModel extends BaseViewModel {

    public MutableLiveData<List<MessageBean>> mListData = new MutableLiveData<>();
    /**
     * Set true when loading ends, whether or not a list was published, including on server
     * failure.
     */
    public MutableLiveData<Boolean> isFinish = new MutableLiveData<>(false);
    /**
     * Static, so once any instance has published, every later load skips the fresh server start in
     * getMessageData.
     */
    private static volatile boolean isLoadList;
    /**
     * Buffer filled across recursive page reads; emptied by setListData and by the first server
     * page of a fresh load.
     */
    private ArrayList<MessageBean> messageBeans = new ArrayList<>();


    public ChatTodoViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    public void getMessageData(String msgId, Activity activity) {
        ArrayList<MessageBean> messageBeanList = DBMsgUtil.getInstance().selectWorkTodoMessage(msgId);
        if (messageBeanList == null || messageBeanList.size() == 0) {
            // With the local store exhausted, a first load still short of twenty restarts from the
            // newest server page, whose arrival clears what local pages had gathered; otherwise
            // the server continues from msgId.
            if (!isLoadList && messageBeans.size() < 20) {
                getOffLineWorkMessage(null, activity);
            } else {
                getOffLineWorkMessage(msgId, activity);
            }

        } else {
            // Sorted newest first so the last element is the oldest, whose id is the cursor for
            // the next, older page.
            Collections.sort(messageBeanList, (o1, o2) -> Long.compare(o2.getSend_time(), o1.getSend_time()));
            String minMsgId = String.valueOf(messageBeanList.get(messageBeanList.size() - 1).getMsg_id());
            messageBeans.addAll(filterMsg(messageBeanList));
            // Example: pages yielding 8 then 15 valid messages give 23, which is published whole;
            // nothing trims the list to twenty.
            if (messageBeans.size() < 20) {
                getMessageData(minMsgId, activity);
            } else {
                setListData();
            }
        }
    }


    private void setListData() {
        if (messageBeans != null && messageBeans.size() > 0) {
            ArrayList<MessageBean> list = new ArrayList<>();
            list.addAll(messageBeans);
            // A new list is posted so that clearing the buffer next does not alter what observers
            // received.
            mListData.setValue(list);
            messageBeans.clear();
        }
        isFinish.setValue(true);
        isLoadList = true;
    }

    /**
     * 是否为工作待办类型的消息
     */
    private boolean isWorkTodoType(MessageBean bean) {
        boolean isWorkTodo = false;
        // A null msg_type throws here; types such as notice, project or log are not treated as
        // to-do.
        switch (bean.getMsg_type()) {
            case "quality":
            case "safe":
            case "task":
            case "approval":
            case "func_approval":
            case "payment_record":
            case "inspect":
            case "meeting":
                isWorkTodo = true;
                break;
        }
        return isWorkTodo;
    }


    public static boolean isEffectiveMsg(MessageExtend messageExtend) {
        return DBMsgUtil.isEffectiveMsg(messageExtend);

    }


    /**
     * 根据消息id分页获取消息列表
     */
    public void getOffLineWorkMessage(String minMsgId, Activity activity) {
        // An empty cursor is sent as "0" to request the newest page.
        GroupHttpRequest.getRoamMessageList(activity, "-1", "work", TextUtils.isEmpty(minMsgId) ? "0" : minMsgId, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                ArrayList<MessageBean> messageBeanList = (ArrayList<MessageBean>) object;
                if (messageBeanList != null && messageBeanList.size() > 0) {
                    if (TextUtils.isEmpty(minMsgId)) {
                        messageBeans.clear();
                    }
                    Collections.sort(messageBeanList, (o1, o2) -> Long.compare(o2.getSend_time(), o1.getSend_time()));
                    String nextMinMsgId = String.valueOf(messageBeanList.get(messageBeanList.size() - 1).getMsg_id());
                    messageBeans.addAll(filterMsg(messageBeanList));
                    // The unfiltered page is saved, so later local reads can return it.
                    MessageUtils.saveWorkRecruitMessage(activity, messageBeanList, "work");
                    if (messageBeans.size() < 20) {
                        getOffLineWorkMessage(nextMinMsgId, activity);
                    } else {
                        setListData();
                    }
                } else {
                    // An empty or null page ends paging and publishes whatever the buffer holds.
                    setListData();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Failure ends loading without publishing; the buffer and isLoadList keep their
                // values.
                isFinish.setValue(true);
            }
        });

    }

    /**
     * Keeps non-null messages of a to-do type whose extend is non-null and counted as effective by
     * DBMsgUtil; the local list shadows the field, so the buffer is untouched.
     */
    public List<MessageBean> filterMsg(ArrayList<MessageBean> messageBeanList) {
        List<MessageBean> messageBeans = new ArrayList<>();
        if (messageBeanList != null && messageBeanList.size() > 0) {
            for (int i = 0; i < messageBeanList.size(); i++) {
                MessageBean messageBean = messageBeanList.get(i);
                //不展示公告信息
                if (messageBean != null && isWorkTodoType(messageBean) && messageBean.getExtend() != null && isEffectiveMsg(messageBean.getExtend())) {
                    messageBeans.add(messageBean);
                }
            }
        }
        return messageBeans;
    }
}
