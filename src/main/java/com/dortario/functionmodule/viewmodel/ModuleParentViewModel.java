/*
 * Loads the paged lists behind the module screens: notices, tasks, logs, quality, security and
 * inspection, plus WeChat binding and mini program data. Each getXxxData method builds a fresh
 * parameter map from the screen's filters and the current page, records which module the map is
 * for, and calls the matching xxxListHttp. That method sends the map and posts the resulting list
 * to the module's LiveData. Only the latest map is kept, so an RxBus ModuleType event can reload
 * only the module queried last. A failed request posts an empty list, so observers cannot tell a
 * failure from no results.
 */
package com.dortario.functionmodule.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dortario.common.LogListBean;
import com.dortario.common.MessageEntity;
import com.dortario.common.NoticeListBean;
import com.dortario.common.TaskDetail;
import com.dortario.common.WechatBean;
import com.dortario.functionmodule.ModuleType;
import com.dortario.message.ChatMsgEntity;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.RxBus;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;

import java.util.ArrayList;
import java.util.List;

public class ModuleParentViewModel extends BaseViewModel {

    /**
     * Holds the filters and paging of the latest query. It is built by a getXxxData method and
     * read by the xxxListHttp methods and the RxBus reload, so it is null until the first query
     * and is replaced by each new one.
     */
    private ParamHashMap paramHashMap;
    /**
     * Records the module the stored map belongs to; while it is still null, every RxBus event is
     * ignored and the null map is never used.
     */
    private ModuleType paramType;
    /**
     * One LiveData per module list; each is written by the success and failure callbacks of its
     * own request method.
     */
    public MutableLiveData<List<NoticeListBean>> noticeData = new MutableLiveData<>();
    public MutableLiveData<List<TaskDetail>> taskData = new MutableLiveData<>();
    public MutableLiveData<List<LogListBean>> logData = new MutableLiveData<>();
    public MutableLiveData<List<ChatMsgEntity>> qualityData = new MutableLiveData<>();
    public MutableLiveData<List<ChatMsgEntity>> securityData = new MutableLiveData<>();
    public MutableLiveData<List<ChatMsgEntity>> inspectData = new MutableLiveData<>();
    /**
     * wxStatus and miniProgramData carry a WechatBean, an empty one after a failed request.
     */
    public MutableLiveData<WechatBean> wxStatus = new MutableLiveData<>();
    public MutableLiveData<WechatBean> miniProgramData = new MutableLiveData<>();

    public ModuleParentViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
        // A ModuleType posted on RxBus resends the stored paramHashMap to that module's endpoint
        // with the loading indicator on, when the map was built for that module. The pg inside the
        // map is set back to the first page before it is resent. The subscription
        // is registered under this class's name.
        addDisposable(getClass().getName(), RxBus.getDefault().toFlowable(ModuleType.class)
                .subscribe(o -> {
                    // Events for another module, and any event before the first query, stop here.
                    if (o != paramType) return;
                    setCurrentPage(1);
                    paramHashMap.add("pg", getCurrentPage());
                    switch (o) {
                        case NOTICE:
                            noticeListHttp(true);
                            break;
                        case TASK:
                            taskListHttp(true);
                            break;
                        case JOURNAL:
                            logListHttp(true);
                            break;
                        case QUALITY:
                            qualityListHttp(true);
                            break;
                        case SECURITY:
                            securityListHttp(true);
                            break;
                        case INSPECT:
                            inspectListHttp(true);
                            break;
                    }
                }));
    }

    public void getNoticeData(boolean isShowLoading, String group_id, String class_type,
                              String start_time, String end_time, String pub_uid) {
        // A new map on each call drops the filters of the previous query, whatever module it was
        // for.
        paramHashMap = ParamHashMap.builder();
        paramType = ModuleType.NOTICE;
        // An empty group_id or "-1" leaves group_id out of the request entirely.
        if (!TextUtils.isEmpty(group_id) && !group_id.equals("-1"))
            paramHashMap.add("group_id", group_id);
        paramHashMap.add("class_type", class_type)
                .add("start_time", start_time)
                .add("end_time", end_time)
                .add("pub_uid", pub_uid)
                .add("pg", getCurrentPage())
                .add("pagesize", 20);
        noticeListHttp(isShowLoading);
    }

    private void noticeListHttp(boolean isShowLoading) {
        HttpFactory.get().createApi(ApiService.class).getNoticeData(paramHashMap)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<List<NoticeListBean>>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<List<NoticeListBean>> t) {
                        // Every success calls showEmptyUI, with true only for an empty first page.
                        // For example, page 1 with no rows gives true, and page 2 with no rows
                        // gives false.
                        showEmptyUI(t.getResult().isEmpty() && getCurrentPage() == 1);
                        noticeData.setValue(t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        // A failure still posts a value, an empty list, so observers handle it the
                        // same way as an empty page.
                        noticeData.setValue(new ArrayList<>());
                    }
                });
    }

    public void getTaskData(boolean isShowLoading, String group_id, String class_type,
                            String task_level, String task_status, String publish_start_time, String publish_end_time,
                            String finish_start_time, String finish_end_time, String principal_uid, String pub_uid) {
        paramHashMap = ParamHashMap.builder();
        paramType = ModuleType.TASK;
        if (!TextUtils.isEmpty(group_id) && !group_id.equals("-1"))
            paramHashMap.add("group_id", group_id);
        paramHashMap.add("class_type", class_type)
                .add("is_query_team_task", 1)
                .add("task_level", task_level)
                .add("task_status", task_status)
                .add("publish_start_time", publish_start_time)
                .add("publish_end_time", publish_end_time)
                .add("finish_start_time", finish_start_time)
                .add("finish_end_time", finish_end_time)
                .add("principal_uid", principal_uid)
                .add("pub_uid", pub_uid)
                .add("pg", getCurrentPage())
                .add("pagesize", 20);
        taskListHttp(isShowLoading);
    }

    private void taskListHttp(boolean isShowLoading) {
        // The task response wraps the rows in an object, so the list comes from getList, while
        // notices arrive as a bare list.
        HttpFactory.get().createApi(ApiService.class).getTaskData(paramHashMap)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<TaskDetail>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<TaskDetail> t) {
                        showEmptyUI(t.getResult().getList().isEmpty() && getCurrentPage() == 1);
                        taskData.setValue(t.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        // A failure posts an empty list; when the page is above 1, the task screen
                        // then steps its page back.
                        taskData.setValue(new ArrayList<>());
                    }
                });
    }

    public void getLogData(boolean isShowLoading, String group_id, String class_type,
                           String send_stime, String send_etime, String cat_id, String uid) {
        paramHashMap = ParamHashMap.builder();
        paramType = ModuleType.JOURNAL;
        // Log queries filter on send_stime, send_etime, cat_id and uid instead of the field names
        // the other modules use.
        if (!TextUtils.isEmpty(group_id) && !group_id.equals("-1"))
            paramHashMap.add("group_id", group_id);
        paramHashMap.add("class_type", class_type)
                .add("send_stime", send_stime)
                .add("send_etime", send_etime)
                .add("cat_id", cat_id)
                .add("uid", uid)
                .add("pg", getCurrentPage())
                .add("pagesize", 20);
        logListHttp(isShowLoading);
    }

    private void logListHttp(boolean isShowLoading) {
        // Log responses also wrap their rows, which are read through getList.
        HttpFactory.get().createApi(ApiService.class).getLogData(paramHashMap)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<LogListBean>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<LogListBean> t) {
                        // The list is read once and used both for the empty check and for the
                        // posted value.
                        List<LogListBean> list = t.getResult().getList();
                        showEmptyUI(list.isEmpty() && getCurrentPage() == 1);
                        logData.setValue(list);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        logData.setValue(new ArrayList<>());
                    }
                });
    }

    public void getQualityData(boolean isShowLoading, String group_id, String class_type,
                               String status, String start_time, String end_time,
                               String principal_uid, String principal_type, String pub_uid) {
        // Quality, security and inspection share one parameter layout; msg_type, set first, and
        // the API method are what tell them apart. For example, a quality query sends msg_type
        // "quality" plus the shared fields.
        paramHashMap = ParamHashMap.builder().add("msg_type", "quality");
        paramType = ModuleType.QUALITY;
        if (!TextUtils.isEmpty(group_id) && !group_id.equals("-1"))
            paramHashMap.add("group_id", group_id);
        paramHashMap.add("class_type", class_type)
                .add("status", status)
                .add("start_time", start_time)
                .add("end_time", end_time)
                .add("principal_uid", principal_uid)
                .add("principal_type", principal_type)
                .add("pub_uid", pub_uid)
                .add("pg", getCurrentPage())
                .add("pagesize", 20);
        qualityListHttp(isShowLoading);
    }

    private void qualityListHttp(boolean isShowLoading) {
        HttpFactory.get().createApi(ApiService.class).getQualityData(paramHashMap)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<MessageEntity>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<MessageEntity> t) {
                        // Quality, security and inspection responses all use MessageEntity, and
                        // each posts its list to its own LiveData.
                        showEmptyUI(t.getResult().getList().isEmpty() && getCurrentPage() == 1);
                        qualityData.setValue(t.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        qualityData.setValue(new ArrayList<>());
                    }
                });
    }

    public void getSecurityData(boolean isShowLoading, String group_id, String class_type,
                                String status, String start_time, String end_time,
                                String principal_uid, String principal_type, String pub_uid) {
        // Uses the same layout as getQualityData, with msg_type "safe".
        paramHashMap = ParamHashMap.builder().add("msg_type", "safe");
        paramType = ModuleType.SECURITY;
        if (!TextUtils.isEmpty(group_id) && !group_id.equals("-1"))
            paramHashMap.add("group_id", group_id);
        paramHashMap.add("class_type", class_type)
                .add("status", status)
                .add("start_time", start_time)
                .add("end_time", end_time)
                .add("principal_uid", principal_uid)
                .add("principal_type", principal_type)
                .add("pub_uid", pub_uid)
                .add("pg", getCurrentPage())
                .add("pagesize", 20);
        securityListHttp(isShowLoading);
    }

    /**
     * Handles success and failure as qualityListHttp does, but posts to securityData.
     */
    private void securityListHttp(boolean isShowLoading) {
        HttpFactory.get().createApi(ApiService.class).getSecurityData(paramHashMap)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<MessageEntity>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<MessageEntity> t) {
                        showEmptyUI(t.getResult().getList().isEmpty() && getCurrentPage() == 1);
                        securityData.setValue(t.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        securityData.setValue(new ArrayList<>());
                    }
                });
    }

    public void getInspectData(boolean isShowLoading, String group_id, String class_type,
                               String status, String start_time, String end_time,
                               String principal_uid, String principal_type, String pub_uid) {
        // Uses the same layout again, with msg_type "inspect".
        paramHashMap = ParamHashMap.builder().add("msg_type", "inspect");
        paramType = ModuleType.INSPECT;
        if (!TextUtils.isEmpty(group_id) && !group_id.equals("-1"))
            paramHashMap.add("group_id", group_id);
        paramHashMap.add("class_type", class_type)
                .add("status", status)
                .add("start_time", start_time)
                .add("end_time", end_time)
                .add("principal_uid", principal_uid)
                .add("principal_type", principal_type)
                .add("pub_uid", pub_uid)
                .add("pg", getCurrentPage())
                .add("pagesize", 20);
        inspectListHttp(isShowLoading);
    }

    /**
     * Handles results the same way, posting to inspectData.
     */
    private void inspectListHttp(boolean isShowLoading) {
        HttpFactory.get().createApi(ApiService.class).getInspectData(paramHashMap)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<MessageEntity>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<MessageEntity> t) {
                        showEmptyUI(t.getResult().getList().isEmpty() && getCurrentPage() == 1);
                        inspectData.setValue(t.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        inspectData.setValue(new ArrayList<>());
                    }
                });
    }

    /**
     * 获取微信绑定权限
     */
    public void getWxStatus() {
        // Runs without the loading indicator; on failure an empty WechatBean is posted, so
        // observers still get a value.
        HttpFactory.get().createApi(ApiService.class).getWxStatus()
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<WechatBean>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<WechatBean> t) {
                        wxStatus.setValue(t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        wxStatus.setValue(new WechatBean());
                    }
                });
    }

    /**
     * 获取小程序
     */
    public void getMiniProgramData() {
        // Passes "smart" as the request argument and shows the loading indicator; a failure posts
        // an empty WechatBean.
        HttpFactory.get().createApi(ApiService.class).getMiniProgramData("smart")
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<WechatBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<WechatBean> t) {
                        miniProgramData.setValue(t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        miniProgramData.setValue(new WechatBean());
                    }
                });
    }

}
