/*
 * Creates a new progress plan by sending a multipart request. addPlanSchedule first turns the
 * image paths into file parts through ObservableUtil.getImagesFiles, then builds the text fields,
 * and then calls addModifyScheduleManage with both. A non-null result is published to
 * addPlanScheduleLD for the screen to observe. ModifySchedulePlanViewModel uses the same endpoint,
 * but here the update-only fields are left out.
 */
package com.dortario.mvvm.schedulemanage.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.BaseOssUploadViewModel;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.ObservableUtil;
import com.torlanex.library.base.utils.ImageUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.exception.ParamException;
import com.torlanex.library.core.observer.DataObserver;
import com.jz.common.repo.CommonCallServiceRepository;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 新增进度计划
 */
public class AddSchedulePlanViewModel extends BaseOssUploadViewModel {

    /**
     * Receives the server result of a successful add. It is not touched on failure or when the
     * result is null.
     */
    public MutableLiveData<Object> addPlanScheduleLD = new MutableLiveData<>();

    public AddSchedulePlanViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }


    public void addPlanSchedule(String plan_name, String plan_start_time, String plan_end_time, List<String> imgList, String report_id) {

        // If no observable is returned, the method ends without sending a request and without
        // updating addPlanScheduleLD.
        Observable<List<MultipartBody.Part>> filesObservable = ObservableUtil.getImagesFiles(imgList, "file");
        if (filesObservable == null) {
            return;
        }
        filesObservable.map(files -> {
            Map<String, RequestBody> requestBodyMap = new HashMap<>();
            // Group id and class type come from GlobalVariable, not from the caller.
            putRequestBody(requestBodyMap, "group_id", GlobalVariable.getGroupId());
            putRequestBody(requestBodyMap, "class_type", GlobalVariable.getClassType());
            putRequestBody(requestBodyMap, "plan_name", plan_name);
            putRequestBody(requestBodyMap, "plan_start_time", plan_start_time);
            putRequestBody(requestBodyMap, "plan_end_time", plan_end_time);
            // putRequestBody drops null values, so these four keys never appear in a new-plan
            // request.
            putRequestBody(requestBodyMap, "real_start_time", null);
            putRequestBody(requestBodyMap, "real_end_time", null);
            putRequestBody(requestBodyMap, "schedule_id", null);
            putRequestBody(requestBodyMap, "real_complete_percent", null);
            if (!TextUtils.isEmpty(report_id)) {
                putRequestBody(requestBodyMap, "resource_file", report_id);
            }
            // old_img lists the entries of imgList for which ImageUtils.isSdCardImage is false,
            // joined by commas with no leading comma. For example, ["p1","u1","u2"] where only p1
            // is an SD card image gives "u1,u2". If no entry qualifies, the key is omitted.
            if (imgList != null && !imgList.isEmpty()) {
                StringBuilder oldImg = new StringBuilder();
                for (int i = 0; i < imgList.size(); i++) {
                    if (!ImageUtils.isSdCardImage(imgList.get(i))) {
                        oldImg.append(TextUtils.isEmpty(oldImg.toString()) ? imgList.get(i) : "," + imgList.get(i));
                    }
                }
                if (!TextUtils.isEmpty(oldImg.toString())) {
                    putRequestBody(requestBodyMap, "old_img", oldImg.toString());
                }
            }
            return new Pair<>(files, requestBodyMap);
        }).flatMap(pair -> HttpFactory.get().createApi(ApiService.class).addModifyScheduleManage(pair.first, pair.second)).compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> baseResponse) {
                        // setValue is the LiveData setter that only works on the main thread. An
                        // empty body or a null result leaves addPlanScheduleLD unchanged.
                        if (baseResponse != null && baseResponse.getResult() != null) {
                            addPlanScheduleLD.setValue(baseResponse.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Only a ParamException with error code 200014 gets handling here: its
                        // message is passed, together with the current top activity, to
                        // CommonCallServiceRepository.checkSysBaseConfig. Every other failure is
                        // dropped.
                        if (e instanceof ParamException) {
                            ParamException paramException = (ParamException) e;
                            if (paramException.getErrorCode() == 200014) {
                                String message = paramException.getErrorMessage();
                                CommonCallServiceRepository.checkSysBaseConfig(UclientApplication.getInstance().getTopActivity(), message);
                            }
                        }

                    }
                });
    }

    /**
     * Adds a key only when val is non-null and its toString is non-empty, and sends it as a
     * multipart/form-data text part. An Integer 0 becomes "0" and is kept, while "" is skipped. A
     * repeated key replaces the earlier part in the HashMap.
     */
    public void putRequestBody(Map<String, RequestBody> map, String key, Object val) {
        if (val != null && !TextUtils.isEmpty(val.toString())) {
            map.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), val.toString()));
        }
    }
}
