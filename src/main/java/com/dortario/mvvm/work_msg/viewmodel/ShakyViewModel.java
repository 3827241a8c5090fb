/*
 * Loads activity-type messages from the server only, sorts them newest first and filters them,
 * accumulating pages until at least 20 remain. It also submits an inviter answer taken from a
 * message option. Each load starts a fresh list that the recursive pager appends to, using the
 * last msg_id of each sorted page as the next cursor. The first page, requested with an empty
 * cursor, also records its newest message as the category's last message. inviterSubmit validates
 * the option, posts it and reports the outcome through successLiveData, deleting the local copy of
 * the message on success.
 */
package com.dortario.mvvm.work_msg.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dortario.common.MessageBean;
import com.dortario.common.MessageExtendOptBean;
import com.dortario.common.MessageExtendOptValueBean;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.util.CommonMethod;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.MessageUtils;
import com.torlanex.library.core.observer.ResponseHandler;
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer;
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer;
import com.jz.common.repo.CommonCallServiceRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ShakyViewModel extends WorkMessageBaseViewModel {

    /**
     * Receives true after a successful inviter post and false on failure; postValue lets the
     * result arrive from any thread.
     */
    private MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getSuccessLiveData() {
        return successLiveData;
    }

    private GroupIdBean groupIdBean = new GroupIdBean();

    public ShakyViewModel(Application application) {
        super(application);
    }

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
        return 4;
    }


    /**
     * 拉取下一页活动消息数据
     */
    public void getNextPageActivityMessage(String minMsgId, boolean isShowLoading) {
        // Disposes and re-adds under one instance-specific tag, so a repeated call replaces the
        // earlier request.
        showLoadingUI(isShowLoading);
        disposeSubscribe("getNextPageActivityMessage" + this);
        addDisposable("getNextPageActivityMessage" + this, workCallback(getMessageOnlineObservableActivity(new ArrayList<>(), minMsgId)));
    }


    /**
     * Appends the filtered items of each page and recurses from the page's last msg_id while fewer
     * than 20 are held; an empty page or reaching 20 emits the list. Each page is sorted newest
     * first, so its last item is the oldest and marks where the next page starts.
     */
    private Observable<List<MessageBean>> getMessageOnlineObservableActivity(List<MessageBean> list, String lastMsgId) {
        return getMessageOnlineObservable(lastMsgId)
                .flatMap(messageBeans -> {
                    if (!messageBeans.isEmpty()) {
                        String minMsgId = String.valueOf(messageBeans.get(messageBeans.size() - 1).getMsg_id());
                        List<MessageBean> messageBeans1 = filterMsg(messageBeans);
                        list.addAll(messageBeans1);
                        if (list.size() < 20) {
                            return getMessageOnlineObservableActivity(list, minMsgId);
                        }
                    }
                    testAdd(list);
                    return Observable.just(list);
                });
    }


    @Override
    protected Observable<List<MessageBean>> getMessageOnlineObservable(String minMsgId) {
        return MessageUtils.getRoamMessageListBase("-2", "activity", minMsgId)
                .doOnNext(new ResponseHandler<>())
                .flatMap(messageBeanBaseResponse -> {
                    List<MessageBean> list = messageBeanBaseResponse.getResult();
                    // A null result becomes an empty list, so the steps below never see null.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (!list.isEmpty()) {
                        // Sorts descending by send_time and breaks ties by descending msg_id:
                        // items (send 100, id 5), (send 100, id 7) and (send 120, id 1) end up in
                        // the order id 1, id 7, id 5.
                        Collections.sort(list, (o1, o2) -> {
                            if (Objects.equals(o2.getSend_time(), o1.getSend_time())) {
                                return Long.compare(o2.getMsg_id(), o1.getMsg_id());
                            }
                            return Long.compare(o2.getSend_time(), o1.getSend_time());
                        });
                    }
                    // Only the first page, which has an empty cursor, updates the last-message
                    // info, and it uses the newest item after sorting.
                    if (TextUtils.isEmpty(minMsgId) && !list.isEmpty()) {
                        GroupMessageUtil.setLastMessageInfo(list.get(0));
                    }
                    return Observable.just(list);
                });
    }

    private void testAdd(List<MessageBean> list) {
    }

    /**
     * Keeps non-null messages of sys_msg_type activity, unless their msg_type is present_integral
     * or their extend marks them recalled with is_recall 1. Null or empty input is returned as is.
     */
    @Override
    public List<MessageBean> filterMsg(List<MessageBean> messageBeanList) {
        if (messageBeanList == null || messageBeanList.isEmpty()) {
            return messageBeanList;
        }
        List<MessageBean> tem = new ArrayList<>();
        for (int i = 0; i < messageBeanList.size(); i++) {
            MessageBean messageBean = messageBeanList.get(i);
            if (messageBean == null) {
                continue;
            }
            String sysMsgType = messageBean.getSys_msg_type();
            if (!"present_integral".equals(messageBean.getMsg_type()) && "activity".equals(sysMsgType)) {
                if (messageBean.getExtend() != null && messageBean.getExtend().getIs_recall() == 1) {
                    continue;
                }
                tem.add(messageBean);
            }
        }
        return tem;
    }

    public void inviterSubmit(MessageExtendOptBean messageExtendOptBean, long msgId) {
        // With exactly one value, that value is taken whether it is checked or not. With several,
        // the first checked one is used, and if none is checked selectValueOpt stays null.
        MessageExtendOptValueBean selectValueOpt = null;
        List<MessageExtendOptValueBean> values = messageExtendOptBean.getValues();
        if (values != null && !values.isEmpty()) {
            if (values.size() == 1) {
                selectValueOpt = values.get(0);
            } else {
                for (MessageExtendOptValueBean valueOpt : values) {
                    Boolean check = valueOpt.getCheck();
                    if (check) {
                        selectValueOpt = valueOpt;
                        break;
                    }
                }
            }
        }
        Integer typeInteger = messageExtendOptBean.getType();
        // An unset type counts as 1, which requires a non-empty input of exactly 11 characters;
        // failing either check shows a notice and sends nothing. Other types skip this check.
        int type = typeInteger == null ? 1 : typeInteger;
        if (type == 1) {
            if (messageExtendOptBean.getInputText() == null || TextUtils.isEmpty(messageExtendOptBean.getInputText())) {
                CommonMethod.makeNoticeShort("请输入推荐人手机号码,谢谢", false);
                return;
            } else {
                if (messageExtendOptBean.getInputText().length() != 11) {
                    CommonMethod.makeNoticeShort("请输入11位推荐人手机号码,谢谢", false);
                    return;
                }
            }
        }
        // The posted key is the chosen value, or 0 when nothing is chosen or the choice has no
        // value: for values [3 unchecked, 7 checked] the key is 7.
        Integer key = selectValueOpt == null || selectValueOpt.getValue() == null ? 0 : selectValueOpt.getValue();
        // Loading and error-tip transformers wrap the request. On success the local message with
        // msgId is deleted before true is posted, and any error posts false.
        addDisposable("postInviter" + this, CommonCallServiceRepository.postInviter(key, messageExtendOptBean.getInputText())
                .compose(new LoadingCountProcessTransformer<>(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(root -> {
                    deleteLocalMessage(msgId);
                    successLiveData.postValue(true);
                }, throwable -> successLiveData.postValue(false)));
    }
}
