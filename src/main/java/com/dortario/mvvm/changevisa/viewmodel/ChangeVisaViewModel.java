/*
 * Holds the state and network calls behind the change-visa screens: list paging, detail, create or
 * modify with image upload, delete, the company project list and the fixed visa-type choices.
 * Group id, class type and project id come from the explicit setters or else from a GroupIdBean
 * filled from the Intent or Bundle. Each request reports into its own LiveData, usually with null
 * on failure, so observers react per operation. The ApiService is supplied through Hilt injection.
 */
package com.dortario.mvvm.changevisa.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.constance.GlobalVariable;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.BaseOssUploadViewModel;
import com.dortario.mvvm.blacklist.bean.CompanyProjectBeanResult;
import com.dortario.mvvm.changevisa.bean.ChangeVisaBean;
import com.dortario.mvvm.changevisa.bean.VisaTypeBean;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.network.ApiService;
import com.dortario.util.ObservableUtil;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.exception.ParamException;
import com.torlanex.library.core.observer.DataObserver;
import com.jz.common.repo.CommonCallServiceRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class ChangeVisaViewModel extends BaseOssUploadViewModel {

    /**
     * Explicit overrides; when empty, the getters fall back to groupIdBean.
     */
    private String groupId, classType;

    private String proId;

    public MutableLiveData<ChangeVisaBean> detailLiveData = new MutableLiveData<>();
    public MutableLiveData<ChangeVisaBean> changeVisaLiveData = new MutableLiveData<>();
    /**
     * Receives the create/modify result, or null on failure.
     */
    public MutableLiveData<Object> saveLiveData = new MutableLiveData<>();
    public final MutableLiveData<ChangeVisaBean.StatisticsBean> statisticsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> proLiveData = new MutableLiveData<>();
    /**
     * Also set to null by the detail load when no response object arrives.
     */
    public MutableLiveData<Object> deleteLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<VisaTypeBean>> visaTypeLiveData = new MutableLiveData<>();

    /**
     * Default source for group id, class type, project id, company id and group name.
     */
    private final GroupIdBean groupIdBean = new GroupIdBean();
    private final ApiService service;

    @Inject
    public ChangeVisaViewModel(@NonNull Application application, ApiService service) {
        super(application);
        this.service = service;
    }

    public String getCompanyId() {
        return groupIdBean.getCompanyId();
    }

    public String getGroupName() {
        return groupIdBean.getGroupName();
    }

    /**
     * Fills only groupIdBean; the explicit fields stay as they are, so any values set earlier
     * still take precedence.
     */
    public void initGroupIdClassType(Bundle bundle) {
        groupIdBean.initIntentData(bundle);
    }

    /**
     * Besides filling groupIdBean, copies its class type and group id into the explicit fields,
     * replacing values set earlier.
     */
    public void initGroupIdClassType(Intent bundle) {
        if (bundle == null) return;

        groupIdBean.initIntentData(bundle);
        setClassType(groupIdBean.getClassType());
        setGroupId(groupIdBean.getGroupId());
    }

    public GroupIdBean getGroupIdBean() {
        return groupIdBean;
    }

    public String getClassType() {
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

    public String getProId() {
        return !TextUtils.isEmpty(proId) ? proId : groupIdBean.getProId();
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    /**
     * True only when the resolved class type is exactly "company".
     */
    public boolean isCompany() {
        return "company".equals(getClassType());
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * A cached list is set again so observers are notified once more; otherwise the two fixed
     * types, codes 1 and 2, are built and published.
     */
    public void loadVisaTypeList() {
        if (visaTypeLiveData != null && visaTypeLiveData.getValue() != null) {
            visaTypeLiveData.setValue(visaTypeLiveData.getValue());
        } else {
            List<VisaTypeBean> data = new ArrayList<>();
            data.add(new VisaTypeBean("签证", 1));
            data.add(new VisaTypeBean("合同变更", 2));

            if (visaTypeLiveData != null) {
                visaTypeLiveData.setValue(data);
            }
        }
    }

    /**
     * This overload takes class type and group id straight from GlobalVariable, ignoring the
     * values held here, and uses the given page with a size of 20.
     */
    public void loadChangeVisaList(String proId, Integer visaType, Integer changeType, Integer infoType, String dataStart, String dataEnd, String contractId, int page) {
        service.loadChangeViaList(GlobalVariable.getClassType(), GlobalVariable.getGroupId(), proId, visaType, changeType, infoType, dataStart, dataEnd, contractId, page, 20)
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<ChangeVisaBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<ChangeVisaBean> response) {
                        // A null result leaves the LiveData untouched, so observers are not
                        // notified on that path.
                        if (response != null && response.getResult() != null) {
                            changeVisaLiveData.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        changeVisaLiveData.setValue(null);
                    }
                });
    }

    /**
     * This overload uses the resolved ids and the base class's current page, and lets the caller
     * choose whether loading is shown.
     */
    public void loadChangeVisaList(String proId, Integer visaType, Integer changeType, Integer infoType, String dataStart, String dataEnd, String contractId, boolean showLoading) {
        service.loadChangeViaList(getClassType(), getGroupId(), proId, visaType, changeType, infoType, dataStart, dataEnd, contractId, getCurrentPage(), 20)
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<ChangeVisaBean>(this, showLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ChangeVisaBean> response) {
                        if (response != null && response.getResult() != null) {
                            changeVisaLiveData.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        changeVisaLiveData.setValue(null);
                    }
                });
    }


    /**
     * Runs only for company accounts; for any other class type nothing is requested and
     * proLiveData keeps its value.
     */
    public void requestPro() {
        if (isCompany()) {
            service.getCompanyAllPro(getClassType(), getGroupId())
                    .compose(Transformer.schedulersMain())
                    .subscribe(new DataObserver<CompanyProjectBeanResult>(ChangeVisaViewModel.this, true) {

                        @Override
                        protected void onSuccess(BaseResponse<CompanyProjectBeanResult> response) {
                            proLiveData.setValue(response.getResult().getList());
                        }

                        @Override
                        protected void onFailure(Throwable throwable) {
                            proLiveData.setValue(null);
                        }
                    });
        }
    }

    /**
     * Turns the local image paths into multipart file parts, adds the text fields, then posts both
     * in one createChangeVisa call; the optional ids and amounts are sent only when non-empty.
     */
    public void createOrModifyChangeVisa(String visaName, int visaType, int changeType, int visaInfoType, String changeAmount,String estimateAmount,
                                         String changeDate, String teamGroupId, String contractId, String remark,
                                         List<String> imagePaths, String oldImg, String resourceFile, String changeVisaId) {

        Observable<List<MultipartBody.Part>> imagesFiles = ObservableUtil.getImagesFiles(imagePaths, "file");
        // If no file observable is returned, nothing is sent and saveLiveData is not updated.
        if (imagesFiles != null) {
            // The field map is built when the file parts are emitted, so ids are resolved at that
            // moment rather than at call time.
            imagesFiles.map(files -> {
                        Map<String, RequestBody> map = new HashMap<>();
                        putRequestBody(map, "group_id", getGroupId());
                        putRequestBody(map, "class_type", getClassType());
                        putRequestBody(map, "visa_name", visaName);
                        putRequestBody(map, "visa_type", visaType);
                        putRequestBody(map, "change_type", changeType);
                        // An empty amount is sent as "0"; the other plain fields pass through
                        // putRequestBody, which drops null or empty values.
                        putRequestBody(map, "change_amount", TextUtils.isEmpty(changeAmount) ? "0" : changeAmount);
                        putRequestBody(map, "change_date", changeDate);
                        putRequestBody(map, "team_group_id", teamGroupId);
                        putRequestBody(map, "visa_info_type", visaInfoType);
                        if (!TextUtils.isEmpty(contractId)) {
                            putRequestBody(map, "contract_id", contractId);
                        }
                        putRequestBody(map, "remark", remark);
                        if (!TextUtils.isEmpty(resourceFile)) {
                            putRequestBody(map, "resource_file", resourceFile);
                        }
                        if (!TextUtils.isEmpty(oldImg)) {
                            putRequestBody(map, "old_img", oldImg);
                        }
                        if (!TextUtils.isEmpty(changeVisaId)) {
                            putRequestBody(map, "change_visa_id", changeVisaId);
                        }
                        if (!TextUtils.isEmpty(estimateAmount)) {
                            putRequestBody(map, "estimate_amount", estimateAmount);
                        }
                        return new Pair<>(files, map);
                    })
                    .flatMap(pair -> service.createChangeVisa(pair.first, pair.second))
                    .compose(Transformer.<BaseResponse<Object>>schedulersMain())
                    .subscribe(new DataObserver<Object>(ChangeVisaViewModel.this, false) {
                        @Override
                        protected void onSuccess(BaseResponse<Object> response) {
                            saveLiveData.setValue(response.getResult());
                        }

                        @Override
                        protected void onFailure(Throwable throwable) {
                            // For a ParamException with code 200014, its message is passed to
                            // checkSysBaseConfig along with the current top activity.
                            if (throwable instanceof ParamException) {
                                ParamException paramException = (ParamException) throwable;
                                if (paramException.getErrorCode() == 200014) {
                                    String errorMessage = paramException.getErrorMessage();
                                    CommonCallServiceRepository.checkSysBaseConfig(UclientApplication.getInstance().getTopActivity(), errorMessage);
                                }
                            }
                            // Null is posted on every failure, after the check above.
                            saveLiveData.setValue(null);
                        }
                    });
        }
    }

    public void loadChangeVisaDetail(String id) {
        service.getChangeVisaDetail(getClassType(), getGroupId(), id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ChangeVisaBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<ChangeVisaBean> response) {
                        // A response object, even one with a null result, goes to detailLiveData;
                        // a missing response is reported through deleteLiveData instead.
                        if (response != null) {
                            detailLiveData.setValue(response.getResult());
                        } else {
                            deleteLiveData.setValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        detailLiveData.setValue(null);
                    }
                });
    }

    public void deleteChangeVisa(String id) {
        service.deleteChageVisa(getClassType(), getGroupId(), id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        // Posts the server result on success and null on failure, so observers can
                        // tell the two outcomes apart.
                        deleteLiveData.setValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        deleteLiveData.setValue(null);
                    }
                });
    }

    /**
     * Skips null values and those whose text is empty; other values are sent as their toString
     * text, for example visaType 2 becomes "2", in a multipart/form-data part.
     */
    public void putRequestBody(Map<String, RequestBody> map, String key, Object value) {
        if (value != null && !TextUtils.isEmpty(value.toString()))
            map.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), value.toString()));
    }
}
