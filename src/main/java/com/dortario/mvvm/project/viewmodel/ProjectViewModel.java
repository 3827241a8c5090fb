/*
 * Holds the screen state for creating and editing a project, for managing the company's project
 * statuses and for a unit picker list. Each public loader sends one ApiService request through
 * RxJava on a background scheduler, observes the result on the main thread and publishes it to a
 * MutableLiveData field that views observe. On failure most loaders publish an empty list, null or
 * false rather than nothing. statusList is shared state: the save, modify and delete callbacks
 * change the held list in place and post it again, and without a prior loadProStatus they start
 * from an empty list. groupId and classType override the global group values only when they are
 * set and non-empty.
 */
package com.dortario.mvvm.project.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.BaseOssUploadViewModel;
import com.dortario.mvvm.project.bean.ProjectBean;
import com.dortario.mvvm.signin.bean.ListWrapperBean;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.network.ApiService;
import com.dortario.util.BuglyUtils;
import com.dortario.util.GroupMessageUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;
import com.torlanex.scaffold.keel.bean.RespRoot;
import com.jz.common.net.ParamsBuilder;
import com.jz.workspace.ui.project.bean.ProjectStatusBean;
import com.jz.workspace.ui.project.bean.ProjectStatusListBean;
import com.jz.workspace.ui.project.bean.ProjectStatusResponseBean;
import com.jz.workspace.ui.project.bean.ProjectTypeBean;
import com.jz.workspace.utils.ObservableUtil;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * ViewModel supplied through Hilt. ApiService arrives through the constructor, while Gson is
 * assigned to the public field only after construction, so gson cannot be used in the constructor.
 */
@HiltViewModel
public class ProjectViewModel extends BaseOssUploadViewModel {

    /**
     * Receives the project from loadProBasicInfo, or null when that request fails.
     */
    public MutableLiveData<ProjectBean> projectDetailLiveData = new MutableLiveData<>();
    /**
     * Receives the server result of editProBasicInfo as a JsonElement, or null when the request
     * fails.
     */
    public MutableLiveData<Object> saveLiveData = new MutableLiveData<>();
    /**
     * Current company project statuses. loadProStatus replaces the list, and the create, modify
     * and delete callbacks edit the held list in place before posting it again.
     */
    public final MutableLiveData<ArrayList<ProjectStatusBean>> statusList = new MutableLiveData<>();
    /**
     * True only when the last loadProStatus result reported is_company_admin equal to 1. It is
     * left unchanged when the result is null.
     */
    public boolean statusAllowEdit = false;
    /**
     * Set to the status just created or modified, and cleared when that status is deleted.
     */
    public final MutableLiveData<ProjectStatusBean> selectedStatus = new MutableLiveData<>();
    public final MutableLiveData<ProjectTypeBean> selectedType = new MutableLiveData<>();
    /**
     * True after a create or modify whose response carried the needed id or group tag. False when
     * the request itself fails.
     */
    public final MutableLiveData<Boolean> saveStatusResult = new MutableLiveData<>();
    /**
     * Carries the server message of a response that is not successful, or the exception message
     * when the request fails.
     */
    public final MutableLiveData<String> saveStatusError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> addStatusResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> deleteStatusResult = new MutableLiveData<>();
    /**
     * Picker options built by loadUnitList. An empty list on a failure or an empty response.
     */
    public final MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> unitListLiveData = new MutableLiveData<>();

    private final ApiService service;
    /**
     * When true, a newly created project is not written to the local database or to GlobalVariable
     * after editProBasicInfo succeeds.
     */
    private boolean isRemain;
    /**
     * Override for the group id. When this is null or empty, getGroupId falls back to
     * GlobalVariable.
     */
    private String groupId;
    private String classType;

    @Inject
    public ProjectViewModel(@NonNull Application application, ApiService service) {
        super(application);
        this.service = service;
    }

    public void setRemain(boolean remain) {
        isRemain = remain;
    }

    @Override
    protected void subscribeEvent() {

    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    /**
     * Falls back to the global class type when no non-empty override was set.
     */
    public String getClassType() {
        return TextUtils.isEmpty(classType) ? GlobalVariable.getClassType() : classType;
    }

    public String getGroupId() {
        return TextUtils.isEmpty(groupId) ? GlobalVariable.getGroupId() : groupId;
    }
    public String getGroupName() {
        return GlobalVariable.getGroupName();
    }

    /**
     * Compares the effective class type, so a non-empty classType override takes precedence over
     * the global value.
     */
    public boolean isCompany() {
        return "company".equals(getClassType());
    }

    /**
     * Returns a new list of five fixed remote image URLs on each call. Nothing is requested from
     * the server.
     */
    public List<String> loadBannerData() {
        List<String> list = new ArrayList<>();
        list.add("https://img.zcool.cn/community/013de756fb63036ac7257948747896.jpg");
        list.add("https://img.zcool.cn/community/01639a56fb62ff6ac725794891960d.jpg");
        list.add("https://img.zcool.cn/community/01270156fb62fd6ac72579485aa893.jpg");
        list.add("https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg");
        list.add("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg");
        return list;
    }

    /**
     * Fetches the statuses of the current user's company. The list is empty when the result or its
     * list is null, and on failure an empty list is posted too, so observers get a value either
     * way.
     */
    public void loadProStatus() {
        String companyId = GlobalVariable.getCurrentInfo().getBelong_company_id();
        service.getProjectStatusList(companyId, "company", 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataObserver<ProjectStatusListBean>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<ProjectStatusListBean> baseResponse) {
                        ProjectStatusListBean result = baseResponse.getResult();
                        if (result != null) {
                            // Objects.equals treats a missing admin flag as false instead of
                            // throwing.
                            statusAllowEdit = Objects.equals(result.is_company_admin(), 1);
                        }
                        ArrayList<ProjectStatusBean> resultList = new ArrayList<>();
                        if (result != null && result.getList() != null) {
                            resultList.addAll(result.getList());
                        }
                        statusList.postValue(resultList);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        statusList.postValue(new ArrayList<>());
                    }
                });
    }

    /**
     * Creates a status on the server, then appends a matching entry to the held list and selects
     * it.
     */
    public void saveProjectStatus(String tag_name, int status) {
        String id = GlobalVariable.getCurrentInfo().getBelong_company_id();
        service.saveProjectStatus(id, "company", tag_name, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataObserver<ProjectStatusResponseBean>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<ProjectStatusResponseBean> baseResponse) {
                        // A response that is not successful only reports its message.
                        // saveStatusResult is left untouched.
                        if (!baseResponse.success()) {
                            saveStatusError.setValue(baseResponse.getMsg());
                        } else {
                            // Without a returned id, nothing is published at all, not even
                            // saveStatusResult.
                            if (baseResponse.getResult() != null && baseResponse.getResult().getId() != null) {
                                ArrayList<ProjectStatusBean> value = statusList.getValue();
                                if (value == null) {
                                    value = new ArrayList<>();
                                }
                                // A missing group tag becomes -1. The last argument is the list
                                // size plus one, so with 3 statuses already held the new one gets
                                // 4.
                                ProjectStatusBean statusBean = new ProjectStatusBean(baseResponse.getResult().getId(), tag_name, baseResponse.getResult().getGroup_tag() == null ? -1 : baseResponse.getResult().getGroup_tag(), 0, value.size() + 1);
                                statusBean.set_allow(1);
                                value.add(statusBean);
                                selectedStatus.setValue(statusBean);
                                addStatusResult.setValue(true);
                                showToastUI("创建成功");
                                // postValue delivers later on the main thread, while the setValue
                                // calls deliver at once. So observers of selectedStatus and
                                // addStatusResult run before statusList emits, and
                                // saveStatusResult also fires before it.
                                statusList.postValue(value);
                                saveStatusResult.setValue(true);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        saveStatusResult.setValue(false);
                        saveStatusError.setValue(e.getMessage());
                    }
                });
    }

    /**
     * Renames an existing status and changes its state on the server. The change is then mirrored
     * in the held list by matching the group tag returned in the response.
     */
    public void modifyProjectStatus(String id, String tag_name, int status) {
        String companyId = GlobalVariable.getCurrentInfo().getBelong_company_id();
        service.modifyProjectStatus(companyId, "company", id, tag_name, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataObserver<ProjectStatusResponseBean>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<ProjectStatusResponseBean> baseResponse) {
                        if (!baseResponse.success()) {
                            saveStatusError.setValue(baseResponse.getMsg());
                        } else {
                            if (baseResponse.getResult() != null && baseResponse.getResult().getGroup_tag() != null) {
                                ArrayList<ProjectStatusBean> value = statusList.getValue();
                                if (value == null) {
                                    value = new ArrayList<>();
                                }
                                // Only the first entry with that group tag is updated and
                                // selected. If none matches, the list is posted unchanged and
                                // saveStatusResult is still true.
                                for (ProjectStatusBean statusBean : value) {
                                    if (statusBean.getGroup_tag() == baseResponse.getResult().getGroup_tag()) {
                                        statusBean.setTag_name(tag_name);
                                        statusBean.setStatus(status);
                                        selectedStatus.setValue(statusBean);
                                        showToastUI("修改成功");
                                        break;
                                    }
                                }
                                statusList.postValue(value);
                                saveStatusResult.setValue(true);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        saveStatusResult.setValue(false);
                        saveStatusError.setValue(e.getMessage());
                    }
                });
    }

    /**
     * Deletes by group tag, sent as a string. On success the toast shows and the local entry is
     * removed without reading the response body.
     */
    public void deleteProjectStatus(int groupTag) {
        String id = GlobalVariable.getCurrentInfo().getBelong_company_id();
        service.deleteProjectStatus(id, "company", String.valueOf(groupTag))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> baseResponse) {
                        showToastUI("删除成功");
                        ArrayList<ProjectStatusBean> value = statusList.getValue();
                        if (value == null) {
                            value = new ArrayList<>();
                        }
                        for (ProjectStatusBean status : value) {
                            if (status.getGroup_tag() == groupTag) {
                                // Breaking right after remove is required, because continuing the
                                // for-each over the modified ArrayList would throw
                                // ConcurrentModificationException.
                                value.remove(status);
                                break;
                            }
                        }
                        // The selection is cleared only when it is the deleted status, so a
                        // different selection survives.
                        if (selectedStatus.getValue() != null && groupTag == selectedStatus.getValue().getGroup_tag()) {
                            selectedStatus.setValue(null);
                        }
                        statusList.postValue(value);
                        deleteStatusResult.setValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        deleteStatusResult.setValue(false);
                    }
                });
    }

    /**
     * Loads one page of at most 20 units for the picker, optionally filtered by unit type tag and
     * keyword. The unit whose id equals selectedId is marked as selected.
     */
    public void loadUnitList(int pg, String keyword, String classTag, String selectedId) {
        // The parameter map is built inside fromCallable, so the group and class values are read
        // when the stream is subscribed, not when this method is called.
        Observable.fromCallable(() -> {
                    String groupId = getGroupId();
                    String classType = getClassType();
                    // When neither the override nor the globals give a group id, the query uses
                    // the user's company with class type company.
                    if (TextUtils.isEmpty(groupId)) {
                        groupId = GlobalVariable.getCurrentInfo().getBelong_company_id();
                        classType = "company";
                    }
                    ParamHashMap map = new ParamHashMap();
                    map.put("class_type", classType);
                    map.put("group_id", groupId);
                    if (!TextUtils.isEmpty(classTag)) {
                        map.put("new_unit_type", classTag);
                    }
                    if (!TextUtils.isEmpty(keyword)) {
                        map.put("keyword", keyword);
                    }
                    map.put("use_pro_visible", 1);
                    map.put("pg", pg);
                    map.put("pagesize", 20);
                    return map;
                }).flatMap(map -> service.getUnitList(map))
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ListWrapperBean<UnitListBean>>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<UnitListBean>> baseResponse) {
                        // A null response, result or list is treated as no units.
                        if (baseResponse == null || baseResponse.getResult() == null || baseResponse.getResult().getList() == null) {
                            unitListLiveData.postValue(new ArrayList<>());
                            return;
                        }
                        List<UnitListBean> list = baseResponse.getResult().getList();
                        List<FiltrateCommonOptionView.CommonOptionBean> result = new ArrayList<>();
                        for (UnitListBean bean : list) {
                            // Each unit's name goes into all three name fields, and its id as a
                            // string into all three id fields. For example, the unit with id 42 is
                            // marked selected when selectedId is "42".
                            FiltrateCommonOptionView.CommonOptionBean optionBean = new FiltrateCommonOptionView.CommonOptionBean();
                            optionBean.setPro_name(bean.getUnit_name());
                            optionBean.setGroup_name(bean.getUnit_name());
                            optionBean.setCooper_name(bean.getUnit_name());
                            optionBean.setPro_id(String.valueOf(bean.getId()));
                            optionBean.setCooper_id(String.valueOf(bean.getId()));
                            optionBean.setGroup_id(String.valueOf(bean.getId()));
                            optionBean.setSelected(TextUtils.equals(selectedId, String.valueOf(bean.getId())));
                            result.add(optionBean);
                        }
                        unitListLiveData.postValue(result);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        unitListLiveData.postValue(new ArrayList<>());
                    }
                });

    }


    /**
     * Creates a project when group_id is null and updates it otherwise. Images are uploaded first,
     * their URLs are merged with the earlier ones, and the form is sent as multipart parts to
     * addProject or updateProject.
     */
    public void editProBasicInfo(String group_id, String class_type, String group_name, String unit_type, int new_unit_type, String project_manager_uid, int retained_member,
                                 String build_unit, String investAmount, String builtArea, String planStartDate, String planEndDate, String realStartDate, String realEndDate,
                                 String intro, String constructionUnit, String surveyUnit, String designUnit, String projectAddress, String coordinate, List<String> imageList, String prevImageUrl, int pro_general_switch) {

        // When uploadImages returns null, no request is made and saveLiveData receives nothing.
        Observable<RespRoot<List<String>>> uploadImages = ObservableUtil.uploadImages(imageList, "file");
        String companyId = GlobalVariable.getCurrentInfo().getBelong_company_id();
        if (uploadImages != null) {
            uploadImages
                    .map(o -> {
                        // The map operator types its element loosely, hence the explicit cast to
                        // the upload response.
                        RespRoot<List<String>> results = (RespRoot<List<String>>) o;
                        ParamsBuilder builder = new ParamsBuilder();
                        // Updates identify the project by group_id and class_type. Creates send
                        // only the company id.
                        if (group_id != null) {
                            builder.add("group_id", group_id).add("class_type", class_type);
                        } else {
                            builder.add("company_id", companyId);
                        }
                        //转换图片成字符串
                        StringBuilder builder1 = new StringBuilder();
                        // Earlier URLs come first, and each new URL gets a leading comma only when
                        // text already precedes it. For example, an earlier value a.jpg plus
                        // uploads b.jpg and c.jpg gives a.jpg,b.jpg,c.jpg.
                        if (prevImageUrl != null) {
                            builder1.append(prevImageUrl);
                        }
                        if (results.data != null) {
                            for (String url : results.data) {
                                if (!builder1.toString().isEmpty()) {
                                    url = "," + url;
                                }
                                builder1.append(url);
                            }
                        }
                        // With neither earlier nor uploaded URLs, the imgs field is left out.
                        if (!builder1.toString().isEmpty()) {
                            builder.add("imgs", builder1.toString());
                        }
                        builder.add("group_name", group_name).add("project_manager_uid", project_manager_uid).add("group_type_id", unit_type)
                                .add("group_tag", new_unit_type).add("build_unit", build_unit).add("construction_unit", constructionUnit)
                                .add("survey_unit", surveyUnit).add("design_unit", designUnit).add("invest_amount", investAmount)
                                .add("build_area", builtArea).add("plan_start_date", planStartDate).add("plan_end_date", planEndDate)
                                .add("real_start_date", realStartDate).add("real_end_date", realEndDate).add("pro_address", projectAddress)
                                .add("coordinate", coordinate).add("intro", intro).add("retained_member", retained_member).add("pro_general_switch", pro_general_switch);
                        // The form is turned into multipart parts, which flatMap passes to the add
                        // or update endpoint.
                        return builder.toPart();
                    })
                    .flatMap(params -> {
                        if (group_id == null) {
                            return service.addProject(params);
                        } else {
                            return service.updateProject(params);
                        }
                    })
                    .compose(Transformer.schedulersMain())
                    .subscribe(new DataObserver<JsonElement>(this, true) {
                        @Override
                        protected void onSuccess(BaseResponse<JsonElement> response) {
                            // Runs only for a successful create with isRemain false. The result is
                            // parsed into group info, its sort and send times are set to its
                            // create time and the company id is added, then it is stored locally
                            // and in GlobalVariable.
                            if (!isRemain && group_id == null) {
                                try {
                                    GroupDiscussionInfo info = gson.fromJson(response.getResult(), GroupDiscussionInfo.class);
                                    if (info != null) {
                                        info.setSort_time(info.getCreate_time());
                                        info.setSend_time(info.getCreate_time());
                                        info.setBelong_company_id(companyId);
                                        GroupMessageUtil.addTeamOrGroupToLocalDataBase(getApplication(), null, info, true);
                                        GlobalVariable.saveProjectCompanyInfo(info);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    BuglyUtils.postCachedException(e);
                                }
                            }
                            saveLiveData.setValue(response.getResult());
                        }

                        @Override
                        protected void onFailure(Throwable e) {
                            saveLiveData.setValue(null);
                        }
                    });
        }
    }

    /**
     * Requests a project's details on RxJava's single shared background thread. The result, or
     * null on failure, is posted to projectDetailLiveData.
     */
    public void loadProBasicInfo(String group_id, String syncType) {
        service.getProBasicInfo(group_id, syncType)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataObserver<ProjectBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<ProjectBean> response) {
                        projectDetailLiveData.postValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        projectDetailLiveData.postValue(null);
                    }
                });
    }

    // 创建项目类型
    public void createProType() {
    }

    /**
     * Assigned by field injection after the constructor has run. editProBasicInfo uses it to parse
     * the created project.
     */
    @Inject
    public Gson gson;


    /**
     * Forwards to the inherited putRequestBody2 with the same arguments.
     */
    public void putRequestBody(Map<String, RequestBody> requestBodyMap, String key, Object obj) {
        putRequestBody2(requestBodyMap, key, obj);
    }
}
