/*
 * View model for a schedule screen. It loads one schedule's detail, creates, edits and deletes
 * schedules, and loads the list of reminder intervals. Each request goes through HttpFactory's
 * ApiService on the main-thread transformer, and its outcome is posted to a LiveData field.
 * Create, edit and delete all report to the single isSuccess field. The group id and class type in
 * create and edit bodies come from the intent via groupIdBean, unless the setters override them,
 * so initIntentData or the setters must run before those calls.
 */
package com.dortario.mvvm.plan_schedule.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.mvvm.BaseOssUploadViewModel;
import com.dortario.mvvm.plan_schedule.bean.IntervalTimeBean;
import com.dortario.mvvm.plan_schedule.bean.ScheduleBean;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.exception.ParamException;
import com.torlanex.library.core.observer.DataObserver;
import com.jz.common.bean.ImageBean;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.JsonBodyBuilder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ScheduleViewModel extends BaseOssUploadViewModel {

    /**
     * groupId and classType take priority over groupIdBean's values whenever they are non-empty;
     * null or "" falls back to the bean.
     */
    private String groupId;
    private String classType;
    private Disposable disposable;
    /**
     * Filled by initIntentData; its group id and class type are the fallback for the getters
     * below.
     */
    private final GroupIdBean groupIdBean = new GroupIdBean();
    public MutableLiveData<ScheduleBean> scheduleDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<List<IntervalTimeBean>> intervalTimeLiveData = new MutableLiveData<>();
    /**
     * Shared by createSchedule, modifySchedule and deleteSchedule, so an observer cannot tell
     * which call produced a given true or false.
     */
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();

    public ScheduleViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    public String getClassType() {
       // For example, with classType set to "" and the bean holding a class type, the bean's value
       // is returned.
       return !TextUtils.isEmpty(classType) ? classType : groupIdBean.getClassType();
    }

    public String getGroupId() {
        return !TextUtils.isEmpty(groupId) ? groupId : groupIdBean.getGroupId();
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public GroupIdBean getGroupIdBean() {
        return groupIdBean;
    }

    /**
     * Builds a fresh Bundle under the keys "group_id" and "class_type" from the arguments only; it
     * neither reads nor changes this view model's fields.
     */
    public Bundle createBundle(String groupId, String classType) {
        Bundle bundle = new Bundle();
        bundle.putString("group_id", groupId);
        bundle.putString("class_type", classType);
        return bundle;
    }

    /**
     * A null intent leaves all state unchanged. Otherwise the bean parses the intent and its
     * values are copied into the override fields, so later setter calls replace them.
     */
    public void initIntentData(Intent intent) {
        if (intent != null) {
            groupIdBean.initIntentData(intent);
            setClassType(groupIdBean.getClassType());
            setGroupId(groupIdBean.getGroupId());
        }
    }

    public void loadScheduleDetail(String id) {
        // The tag joins a fixed prefix with this object's toString(). It is passed both to
        // disposeSubscribe and to setHttpTag, pairing this request with that tag.
        String tag =  "scheduleDetail"+toString();
        disposeSubscribe(tag);
        HttpFactory.get().createApi(ApiService.class)
                .getScheduleDetail(id)
                .compose(Transformer.<BaseResponse<ScheduleBean>>schedulersMain())
                .subscribe(new DataObserver<ScheduleBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<ScheduleBean> response) {
                        scheduleDetailLiveData.postValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // A failure posts null, so observers of scheduleDetailLiveData must handle
                        // a null schedule.
                        scheduleDetailLiveData.postValue(null);
                    }

                    @Override
                    protected String setHttpTag() {
                        return tag;
                    }
                });
    }

    public void createSchedule(String planTitle, long planStartTime, long planEndTime, String address, String meetingRoom, String remindInterval, List<ImageBean> images, String attachmentUrl, String remark) {
        disposeSubscribe("createSchedule");
        // Passes null as scheduleId, so the create body never carries an "id" field.
        JsonBodyBuilder jsonBodyBuilder = buildRequestParams(planTitle, planStartTime, planEndTime, address, meetingRoom, remindInterval, images, attachmentUrl, remark, null);
        HttpFactory.get().createApi(ApiService.class)
                .createSchedule(jsonBodyBuilder.build())
                .compose(Transformer.<BaseResponse<Object>>schedulersMain())
                .subscribe(new DataObserver<Object>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        isSuccess.postValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Only a ParamException with error code 200014 sends its message, with the
                        // current top activity, to CommonCallServiceRepository.checkSysBaseConfig.
                        // Every failure, that one included, still posts false.
                        if (e instanceof ParamException) {
                            ParamException param = (ParamException) e;
                            if (param.getErrorCode() == 200014) {
                                String errorMessage = param.getErrorMessage();
                                Activity activity = UclientApplication.getInstance().getTopActivity();
                                CommonCallServiceRepository.checkSysBaseConfig(activity, errorMessage);
                            }
                        }
                        isSuccess.postValue(false);
                    }
                });
    }

    /**
     * Builds the JSON body shared by create and edit. Class type and group id come from the
     * getters, so they reflect the overrides or the intent data. The argument order differs from
     * both callers: modifySchedule takes remark before images and attachmentUrl, so arguments must
     * be mapped by name, not by position.
     */
    private JsonBodyBuilder buildRequestParams(String planTitle, long planStartTime, long planEndTime, String address, String meetingRoom, String remindInterval, List<ImageBean> images, String attachmentUrl, String remark, String scheduleId) {
        JsonBodyBuilder jsonBodyBuilder = JsonBodyBuilder.create();
        jsonBodyBuilder.add("class_type", getClassType());
        jsonBodyBuilder.add("group_id", getGroupId());
        jsonBodyBuilder.add("title", planTitle);
        jsonBodyBuilder.add("plan_start_time", planStartTime);
        jsonBodyBuilder.add("plan_end_time", planEndTime);
        jsonBodyBuilder.add("address", address);
        jsonBodyBuilder.add("meeting_room", meetingRoom);
        jsonBodyBuilder.add("remind_interval", remindInterval);
        jsonBodyBuilder.add("remark", remark);
        JsonArray list = new JsonArray();
        // A null image list is treated as empty, so the loop below runs zero times instead of
        // throwing.
        if (images == null) {
            images = new ArrayList<>();
        }
        for (ImageBean imageBean : images) {
            JsonObject object = new JsonObject();
            // Each image becomes an object holding its remote url and its length as "size". For
            // example, two images yield a two-element array of {url, size} objects.
            object.addProperty("url", imageBean.getRemote());
            object.addProperty("size", imageBean.getLength());
            list.add(object);
        }
        // A JsonArray is never JSON null, so "imgs" is added here, as an empty array [] when no
        // images were given.
        if (!list.isJsonNull()) {
            jsonBodyBuilder.add("imgs", list);
        }
        // The attachment is sent only when the URL is non-empty; null or "" omits "resource_file".
        if (!TextUtils.isEmpty(attachmentUrl)) {
            jsonBodyBuilder.add("resource_file", attachmentUrl);
        }
        // "id" is added only for edits, because createSchedule passes null here.
        if (!TextUtils.isEmpty(scheduleId)) {
            jsonBodyBuilder.add("id", scheduleId);
        }
        return jsonBodyBuilder;
    }

    /**
     * Same body as createSchedule plus the schedule id, sent to editSchedule. The result is
     * reported through isSuccess with the same 200014 handling.
     */
    public void modifySchedule(String planTitle, long planStartTime, long planEndTime, String address, String meetingRoom, String remindInterval, String remark, List<ImageBean> images, String attachmentUrl, String scheduleId) {
        disposeSubscribe("editSchedule");
        JsonBodyBuilder jsonBodyBuilder = buildRequestParams(planTitle, planStartTime, planEndTime, address, meetingRoom, remindInterval, images, attachmentUrl, remark, scheduleId);
        HttpFactory.get().createApi(ApiService.class)
                .editSchedule(jsonBodyBuilder.build())
                .compose(Transformer.<BaseResponse<Object>>schedulersMain())
                .subscribe(new DataObserver<Object>(this, false) {
                    @Override
                    protected String setHttpTag() {
                        return "editSchedule";
                    }

                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        isSuccess.postValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (e instanceof ParamException) {
                            ParamException param = (ParamException) e;
                            if (param.getErrorCode() == 200014) {
                                String errorMessage = param.getErrorMessage();
                                Activity activity = UclientApplication.getInstance().getTopActivity();
                                CommonCallServiceRepository.checkSysBaseConfig(activity, errorMessage);
                            }
                        }
                        isSuccess.postValue(false);
                    }
                });
    }

    public void deleteSchedule(String id) {
        // Builds a per-instance tag in the same way as loadScheduleDetail. The outcome goes to the
        // shared isSuccess field.
        String tag = "deleteSchedule"+toString();
        disposeSubscribe(tag);
        HttpFactory.get().createApi(ApiService.class)
                .deleteSchedule(id)
                .compose(Transformer.<BaseResponse<Object>>schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected String setHttpTag() {
                        return tag;
                    }

                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        isSuccess.postValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isSuccess.postValue(false);
                    }
                });
    }

    public void loadRemindIntervalTime() {
        String tag  = "intervalTime"+toString();
        disposeSubscribe(tag);
        HttpFactory.get().createApi(ApiService.class)
                .getRemindIntervalTime()
                .compose(Transformer.<BaseResponse<List<IntervalTimeBean>>>schedulersMain())
                .subscribe(new DataObserver<List<IntervalTimeBean>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<IntervalTimeBean>> response) {
                        // A null response or result posts nothing, so observers keep whatever
                        // interval list they last received.
                        if (response != null && response.getResult() != null) {
                            List<IntervalTimeBean> result = response.getResult();
                            intervalTimeLiveData.postValue(result);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // A failure posts null, which differs from a successful response with a
                        // null result, where nothing is posted at all.
                        intervalTimeLiveData.postValue(null);
                    }

                    @Override
                    protected String setHttpTag() {
                        return tag;
                    }
                });
    }
}
