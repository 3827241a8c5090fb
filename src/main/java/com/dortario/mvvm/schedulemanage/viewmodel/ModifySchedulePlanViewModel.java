/*
 * Edits an existing progress plan through the same multipart addModifyScheduleManage call used for
 * adding. modifyPlanSchedule converts new image paths into file parts and builds the text fields,
 * including the real times, schedule_id and real completion percent. It also joins the kept images
 * from oldImgList into old_img. A non-null result goes to modifyPlanScheduleLD.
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
 * 修改进度计划
 */
public class ModifySchedulePlanViewModel extends BaseOssUploadViewModel {

    /**
     * Set only when the request succeeds with a non-null result.
     */
    public MutableLiveData<Object> modifyPlanScheduleLD = new MutableLiveData<>();

    public ModifySchedulePlanViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }


    /**
     * Any argument that is null, and any string that is empty, is left out of the request by
     * putRequestBody rather than sent blank.
     */
    public void modifyPlanSchedule(String plan_name, String plan_start_time, String plan_end_time,
                                   String real_start_time, String real_end_time,
                                   Integer schedule_id,
                                   Integer real_complete_percent,
                                   List<String> imgList, List<String> oldImgList, String report_id) {

        // Here imgList supplies only file parts, while existing images come from oldImgList. If no
        // observable is returned, the call ends without a request.
        Observable<List<MultipartBody.Part>> filesObservable = ObservableUtil.getImagesFiles(imgList, "file");
        if (filesObservable == null) {
            return;
        }
        filesObservable.map(files -> {
            Map<String, RequestBody> requestBodyMap = new HashMap<>();
            putRequestBody(requestBodyMap, "group_id", GlobalVariable.getGroupId());
            putRequestBody(requestBodyMap, "class_type", GlobalVariable.getClassType());
            putRequestBody(requestBodyMap, "plan_name", plan_name);
            putRequestBody(requestBodyMap, "plan_start_time", plan_start_time);
            putRequestBody(requestBodyMap, "plan_end_time", plan_end_time);
            putRequestBody(requestBodyMap, "real_start_time", real_start_time);
            putRequestBody(requestBodyMap, "real_end_time", real_end_time);
            // Integer values are sent through toString. So schedule_id 15 becomes the text "15",
            // and a real_complete_percent of 0 is still sent as "0".
            putRequestBody(requestBodyMap, "schedule_id", schedule_id);
            putRequestBody(requestBodyMap, "real_complete_percent", real_complete_percent);

            if (!TextUtils.isEmpty(report_id)) {
                putRequestBody(requestBodyMap, "resource_file", report_id);
            }
            StringBuilder oldImg = new StringBuilder();
            // Puts a comma before every entry except the first, so ["a","b","c"] gives "a,b,c".
            // Unlike the add flow, no entries are filtered out.
            if (oldImgList != null && !oldImgList.isEmpty()) {
                for (int i = 0; i < oldImgList.size(); i++) {
                    oldImg.append(i == 0 ? oldImgList.get(i) : "," + oldImgList.get(i));
                }
            }
            // An empty or absent oldImgList sends no old_img key at all.
            if (!TextUtils.isEmpty(oldImg)) {
                putRequestBody(requestBodyMap, "old_img", oldImg.toString());
            }
            return new Pair<>(files, requestBodyMap);
        }).flatMap(pair -> HttpFactory.get().createApi(ApiService.class).addModifyScheduleManage(pair.first, pair.second)).compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> baseResponse) {
                        if (baseResponse != null && baseResponse.getResult() != null) {
                            modifyPlanScheduleLD.setValue(baseResponse.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Handled as in the add flow: only ParamException code 200014 is routed to
                        // checkSysBaseConfig with the top activity. Other errors leave
                        // modifyPlanScheduleLD unchanged.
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
     * Null values and empty strings add nothing, and a repeated key overwrites the earlier part.
     */
    public void putRequestBody(Map<String, RequestBody> map, String key, Object val) {
        if (val != null && !TextUtils.isEmpty(val.toString())) {
            map.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), val.toString()));
        }
    }
}
