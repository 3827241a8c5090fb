/*
 * Backs the receive-payment screens. It loads collection lists, details, summaries, types,
 * projects, contractor units and contracts from two injected API services, and hands each result
 * to the UI through a MutableLiveData field. Every request reads its scope from one shared
 * GroupIdBean, so initGroupIdClassType must run with the screen's Bundle or Intent before any
 * load. When the class type is "company", the group id is sent as the company id. Requests are
 * RxJava chains ending in DataObserver callbacks that post a result on success and an empty list,
 * null, false or zero on failure. Lookups that can be cancelled are tagged per instance, and the
 * type methods keep typeSelectLiveData in step with the server's type list.
 */
package com.dortario.mvvm.receive_payment.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.bean.CreatePrivilegeBean;
import com.dortario.common.Contract;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.BaseOssUploadViewModel;
import com.dortario.mvvm.blacklist.bean.CompanyProjectBeanResult;
import com.dortario.mvvm.receive_payment.bean.CollectDetailBean;
import com.dortario.mvvm.receive_payment.bean.CollectHistoryListBean;
import com.dortario.mvvm.receive_payment.bean.CollectPriceDataBean;
import com.dortario.mvvm.receive_payment.bean.EditTypeReceiveBean;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.receive_payment.bean.ProjectShowListBean;
import com.dortario.mvvm.receive_payment.bean.ReceivePaymentBean;
import com.dortario.mvvm.receive_payment.bean.SelectTypeReceiveBean;
import com.dortario.mvvm.receive_payment.bean.TypeListBean;
import com.dortario.mvvm.receive_payment.bean.UnitShowListBean;
import com.dortario.mvvm.signin.bean.ListWrapperBean;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.mvvm.unitinfo.event.OnUnitListChangeEvent;
import com.dortario.network.ApiService;
import com.dortario.network.UnitInfoApiService;
import com.dortario.util.ObservableUtil;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.RxBus;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.exception.ParamException;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;
import com.jz.common.bean.ResultListBean;
import com.jz.common.repo.CommonCallServiceRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * Hilt injects this view model. The inherited base class hierarchy supplies addDisposable,
 * disposeSubscribe, getCurrentPage and putRequestBody2, which are called here but not defined in
 * this class.
 */
@HiltViewModel
public class ReceivePaymentViewModel extends BaseOssUploadViewModel {
    public static final String KEY_COLLECTION_CLASS = "KEY_COLLECTION_CLASS";
    public static final String RECEIVE_PAYMENT_TYPE = "1";
    public static final String RECEIVE_PAYMENT_TYPE_NO = "2";

    /**
     * Used for the project list, the privilege check, unit lists and contract lists.
     */
    private final ApiService service;
    /**
     * Used for every collection endpoint: lists, details, history, types, summaries, add, edit and
     * delete.
     */
    private final UnitInfoApiService unitService;


    //受付款类型
    public MutableLiveData<List<ReceivePaymentBean>> listData = new MutableLiveData<>();
    /**
     * Progress bar value in hundredths of a percent, 0 to 10000, from calculatePercentage491. A
     * failed summary resets it to 0.
     */
    public MutableLiveData<Integer> progress = new MutableLiveData<>();
    /**
     * Progress label built by calculateProgressTxtText, or 0.00% after a failed summary.
     */
    public MutableLiveData<String> progressTxt = new MutableLiveData<>();

    /**
     * Raw type list as the server returned it, posted after the filter options and the selection
     * have been derived from it.
     */
    public MutableLiveData<List<SelectTypeReceiveBean>> typeListLiveData = new MutableLiveData<>();
    /**
     * Currently chosen type. transformSelectData carries it across reloads, and the type delete
     * and edit calls clear or replace it.
     */
    public MutableLiveData<SelectTypeReceiveBean> typeSelectLiveData = new MutableLiveData<>();
    //详情
    public MutableLiveData<CollectDetailBean> detailBeanData = new MutableLiveData<>();
    //增加或者添加
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();

    //标签更新
    public MutableLiveData<Boolean> isTagChangeSuccess = new MutableLiveData<>();
    /**
     * Posted true only after a new type is added, never after an edit or a delete.
     */
    public MutableLiveData<Boolean> isTagChangeSuccessClose = new MutableLiveData<>();
    /**
     * Toast text for type changes. Null is posted on every failure path.
     */
    public final MutableLiveData<String> toastTagUI = new MutableLiveData<>();

    public final MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> proListData = new MutableLiveData<>();
    public final MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> contractListData = new MutableLiveData<>();
    public final MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> typeListData = new MutableLiveData<>();
    /**
     * Filled by loadUnitHttp. An empty list stands for a failure as well as for no data.
     */
    public final MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> payUnitListData = new MutableLiveData<>();
    public final MutableLiveData<List<TypeListBean>> typeListShowData = new MutableLiveData<>();
    /**
     * Sum of type_price over the first page from getCollectListByType, or 0.00 if that page fails.
     */
    public final MutableLiveData<String> typeListShowDataAll = new MutableLiveData<>();
    public final MutableLiveData<List<ProjectShowListBean>> projectListShowData = new MutableLiveData<>();
    public final MutableLiveData<List<UnitShowListBean>> unitListShowData = new MutableLiveData<>();
    public final MutableLiveData<CollectPriceDataBean> priceHomeData = new MutableLiveData<>();
    public MutableLiveData<List<CollectHistoryListBean>> listHistoryData = new MutableLiveData<>();
    /**
     * Receives a new Object on each unit-list change event, so observers fire even when
     * consecutive events carry no data.
     */
    public MutableLiveData<Object> refreshUnit = new MutableLiveData<>();
    //是否有创建权限
    public MutableLiveData<Boolean> createPrivilegeLiveData = new MutableLiveData<>();

    /**
     * Scope for every request: class type, group id, company id and group name. Only
     * initGroupIdClassType fills it, so that call must come before any load.
     */
    private final GroupIdBean groupIdBean = new GroupIdBean();

    public String getClassType() {
        return groupIdBean.getClassType();
    }
    public String getGroupId() {
        return groupIdBean.getGroupId();
    }
    public String getCompanyId() {
        return groupIdBean.getCompanyId();
    }

    public String getGroupName() {
        return groupIdBean.getGroupName();
    }
    /**
     * Decides the scope of most requests. A company sends its group id as company_id, while other
     * class types send company id and group id separately.
     */
    public boolean isCompany() {
        return "company".equals(getClassType());
    }

    @Inject
    public ReceivePaymentViewModel(Application application, ApiService service, UnitInfoApiService unitService) {
        super(application);
        this.service = service;
        this.unitService = unitService;
    }

    /**
     * This overload passes the Bundle on without a null check, unlike the Intent overload below.
     */
    public void initGroupIdClassType(Bundle bundle) {
        groupIdBean.initIntentData(bundle);
    }

    /**
     * A null Intent leaves the bean as it was.
     */
    public void initGroupIdClassType(Intent intent) {
        if (intent != null) {
            groupIdBean.initIntentData(intent);
        }
    }

    /**
     * Returns the instance itself, the same one every request here reads.
     */
    public GroupIdBean getGroupIdBean() {
        return groupIdBean;
    }

    @Override
    protected void subscribeEvent() {
        // The key includes this instance's string form, so two view models do not share one
        // disposable slot. The subscription is handed to addDisposable rather than kept in a
        // field.
        addDisposable("unit_list_change" + this, RxBus.getDefault().toFlowable(OnUnitListChangeEvent.class).subscribe(onUnitListChangeEvent -> refreshUnit.postValue(new Object())));
    }

    /**
     * Fixed filter options for contract linkage, with ids 0, 1 and 2. A new list is built on every
     * call.
     */
    public List<FiltrateCommonOptionView.CommonOptionBean> loadContractListData() {
        List<FiltrateCommonOptionView.CommonOptionBean> list = new ArrayList<>();
        list.add(new FiltrateCommonOptionView.CommonOptionBean("全部", 0));
        list.add(new FiltrateCommonOptionView.CommonOptionBean("已关联", 1));
        list.add(new FiltrateCommonOptionView.CommonOptionBean("未关联", 2));
        return list;

    }

    /**
     * 新增或者编辑
     */
    public void saveAndModify(String collectionId, String companyGroupId, String price, String date, String cooperId,
                              String type, String contractId, List<String> imgs, String oldImg, String resourceFile, String desc) {
        // Turns the local image paths into multipart parts under the form name file.
        Observable<List<MultipartBody.Part>> imagesFiles = ObservableUtil.getImagesFiles(imgs, "file");

        // A null observable ends the call here without posting isSuccess, so an observer waiting
        // on it hears nothing.
        if (imagesFiles == null) {
            return;
        }
        // The form fields are built inside map, once the image parts are ready, and paired with
        // them for the upload call.
        imagesFiles.map(list -> {
                    HashMap<String, RequestBody> params = new HashMap<>();
                    // A company scope sends its group id as company_id and the caller's
                    // companyGroupId as group_id. Other scopes send the stored company and group
                    // ids.
                    if (isCompany()) {
                        putRequestBody(params, "company_id", getGroupId());
                        putRequestBody(params, "group_id", companyGroupId);
                    } else {
                        putRequestBody(params, "company_id", getCompanyId());
                        putRequestBody(params, "group_id", getGroupId());
                    }
                    putRequestBody(params, "class_type", getClassType());
                    // Amounts are sent scaled by 100: an input of 12.5 becomes 1250 before
                    // numberFormatter formats it.
                    putRequestBody(params, "price", MathUtils.numberFormatter(MathUtils.multiply(price, "100")));
                    putRequestBody(params, "date", date);
                    putRequestBody(params, "cooper_id", cooperId);
                    // file is always sent as an empty field; new images travel as the multipart
                    // parts instead.
                    putRequestBody(params, "file", "");
                    // From here on, optional fields are left out entirely when empty rather than
                    // sent blank.
                    if (!TextUtils.isEmpty(type)) {
                        putRequestBody(params, "type", type);
                    }
                    if (!TextUtils.isEmpty(contractId)) {
                        putRequestBody(params, "contract_id", contractId);
                    }
                    if (!TextUtils.isEmpty(oldImg)) {
                        putRequestBody(params, "old_img", oldImg);
                    }
                    if (!TextUtils.isEmpty(resourceFile)) {
                        putRequestBody(params, "resource_file", resourceFile);
                    }

                    // An empty collectionId leaves collection_id out of the request altogether.
                    if (!TextUtils.isEmpty(collectionId)) {
                        putRequestBody(params, "collection_id", collectionId);
                    }

                    if (!TextUtils.isEmpty(desc)) {
                        putRequestBody(params, "desc", desc);
                    }
                    return new Pair<>(list, params);
                }).flatMap(stringMapPair -> unitService.addAndEditCollect(stringMapPair.first, stringMapPair.second))
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> baseResponse) {
                        isSuccess.postValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // false is posted before the error is inspected, so the screen learns of
                        // the failure whatever the error code is.
                        isSuccess.postValue(false);
                        if (throwable instanceof ParamException) {
                            ParamException paramException = (ParamException) throwable;
                            // Only error code 200014 is passed on, with its server message and the
                            // top activity, to CommonCallServiceRepository.checkSysBaseConfig. Any
                            // other error ends with the false above.
                            if (paramException.getErrorCode() == 200014) {
                                String errorMessage = paramException.getErrorMessage();
                                CommonCallServiceRepository.checkSysBaseConfig(UclientApplication.getInstance().getTopActivity(), errorMessage);
                            }
                        }
                    }
                });


    }

    /**
     * Thin public wrapper over the inherited putRequestBody2, which turns the value into a
     * RequestBody.
     */
    public void putRequestBody(Map<String, RequestBody> params, String key, Object value) {
        putRequestBody2(params, key, value);
    }

    public void loadHttp(ParamHashMap paramHashMap, boolean needLoading) {
        // Unlike the other list loads, this one adds no page or limit, so the caller's map is sent
        // unchanged.
        LUtils.d("筛选条件", paramHashMap);
        // Subscribed and observed on the io scheduler, so results arrive off the main thread and
        // must go through postValue.
        unitService.getCollectListData(paramHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<ResultListBean<ReceivePaymentBean>>(this, needLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ResultListBean<ReceivePaymentBean>> data) {
                        ResultListBean<ReceivePaymentBean> result = data.getResult();
                        listData.postValue(result.getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // An empty list, not null, is posted on failure, so observers can treat a
                        // failure like a page with no rows.
                        listData.postValue(new ArrayList<>());
                    }
                });
    }


    public void loadHistoryListHttp(String id, boolean needLoading) {
        ParamHashMap paramHashMap = new ParamHashMap();
        // The page comes from the inherited page counter and the size is fixed at 20. The id is
        // sent as contract_id.
        paramHashMap.put("page", getCurrentPage());
        paramHashMap.put("limit", 20);
        paramHashMap.put("contract_id", id);
        unitService.getCollectHistoryListData(paramHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<List<CollectHistoryListBean>>(this, needLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<List<CollectHistoryListBean>> data) {
                        listHistoryData.postValue(data.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        listHistoryData.postValue(new ArrayList<>());
                    }
                });
    }

    //首页详情
    public void loadDetailHttp(String id) {
        // Observed on the main thread, so unlike most loads here it can use setValue.
        unitService.getCollectDetailData(id)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataObserver<CollectDetailBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CollectDetailBean> data) {
                        // A null result and a failure both set null, so observers cannot tell a
                        // missing record from a failed request.
                        if (data.getResult() != null) {
                            detailBeanData.setValue(data.getResult());
                        } else {
                            detailBeanData.setValue(null);

                        }

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        detailBeanData.setValue(null);
                    }
                });
    }

    /**
     * 获取项目
     */
    public void loadProjectHttp() {
        // Short form that loads without the all flag.
        loadProjectHttp(false);
    }

    public void loadProjectHttp(boolean isAll) {
        // Only company scopes have a project list. Other scopes return at once and leave
        // proListData unchanged.
        if (!isCompany()){
            return;
        }
        Observable<BaseResponse<CompanyProjectBeanResult>> conmpanyAllPro = null;
        // isAll adds a third argument, "1", to the same endpoint.
        if (isAll) {
            conmpanyAllPro = service.getCompanyAllPro(getClassType(), getGroupId(), "1");
        } else {
            conmpanyAllPro = service.getCompanyAllPro(getClassType(), getGroupId());
        }
        conmpanyAllPro
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CompanyProjectBeanResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CompanyProjectBeanResult> data) {
                        proListData.postValue(data.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Failure posts null here, not the empty list the other option loads post.
                        proListData.postValue(null);
                    }
                });
    }

    /**
     * 增加工作组是否有创建权限
     */
    public void createPrivilege() {
        // Company scopes get true without any request.
        if (isCompany()){
            createPrivilegeLiveData.postValue(true);
            return;
        }

        // Other scopes ask the server for the collect privilege of their group. A failed check
        // counts as no privilege.
        service.createPrivilege(getGroupId(), "collect").compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CreatePrivilegeBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CreatePrivilegeBean> data) {
                        createPrivilegeLiveData.postValue(data.getResult().isHas_priv());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        createPrivilegeLiveData.postValue(false);
                    }
                });

    }



    /**
     * 获取承包商
     */
    public void loadUnitHttp(int type, String highSearchStr, String unitId) {
        // Short form with the loading indicator off.
        loadUnitHttp(type, highSearchStr, unitId, false);

    }

    public void loadUnitHttp(int type, String highSearchStr, String unitId, boolean isLoading) {
        // The tag is per instance. Disposing it first cancels any earlier unit lookup from this
        // view model, so only the latest keyword or page delivers results.
        String tag = "ReceivePaymentAllUnit" + this.toString();
        disposeSubscribe(tag);

        // Parameters are built inside fromCallable, so the map is created when the chain is
        // subscribed on the io scheduler, not on the calling thread.
        Observable.fromCallable(() -> {
                    ParamHashMap paramHashMap = new ParamHashMap();
                    paramHashMap.put("class_type", getClassType());
                    paramHashMap.put("group_id", getGroupId());
                    // new_unit_type and use_pro_visible are fixed at 1. type is sent as the page
                    // number pg, with 20 rows a page.
                    paramHashMap.put("new_unit_type", 1);
                    if (!TextUtils.isEmpty(highSearchStr)) {
                        paramHashMap.put("keyword", highSearchStr);
                    }
                    paramHashMap.put("use_pro_visible", 1);
                    paramHashMap.put("pg", type);
                    paramHashMap.put("pagesize", 20);
                    return paramHashMap;
                }).flatMap(paramHashMap -> service.getUnitList(paramHashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<ListWrapperBean<UnitListBean>>(this, isLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<UnitListBean>> data) {
                        // A missing response, result or list is posted as an empty list rather
                        // than left unposted.
                        if (data == null || data.getResult() == null || data.getResult().getList() == null) {
                            payUnitListData.postValue(new ArrayList<>());
                            return;
                        }
                        List<UnitListBean> result = data.getResult().getList();
                        List<FiltrateCommonOptionView.CommonOptionBean> list = new ArrayList<>();
                        // Each unit becomes one option. Its name fills both pro_name and
                        // group_name, and its id fills both pro_id and group_id. The option is
                        // marked selected when its id matches unitId as text, so a unitId of "7"
                        // selects the unit with id 7, and a null unitId selects none.
                        for (UnitListBean unitListBean : result) {
                            FiltrateCommonOptionView.CommonOptionBean commonOptionBean = new FiltrateCommonOptionView.CommonOptionBean();
                            commonOptionBean.setPro_name(unitListBean.getUnit_name());
                            commonOptionBean.setGroup_name(unitListBean.getUnit_name());
                            commonOptionBean.setPro_id(String.valueOf(unitListBean.getId()));
                            commonOptionBean.setGroup_id(String.valueOf(unitListBean.getId()));
                            commonOptionBean.setSelected(TextUtils.equals(unitId, String.valueOf(unitListBean.getId())));
                            list.add(commonOptionBean);
                        }
                        payUnitListData.postValue(list);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        payUnitListData.postValue(new ArrayList<>());
                    }

                    @Override
                    protected String setHttpTag() {
                        return tag;
                    }
                });
    }

    /**
     * 获取合同
     */
    public void loadContractHttp(int type, String keyword, String contractId, String projectId, String contractType, boolean isLoading) {
        // Same per-instance tag scheme as loadUnitHttp, so a newer contract lookup cancels the
        // older one.
        String tag = "ReceivePaymentAllContract" + this.toString();
        disposeSubscribe(tag);
        ParamHashMap paramHashMap = new ParamHashMap();
        paramHashMap.put("group_id", getGroupId());
        paramHashMap.put("class_type", getClassType());
        // The project filter is sent as team_group_id only when projectId is non-empty.
        if (!TextUtils.isEmpty(projectId)) {
            paramHashMap.put("team_group_id", projectId);
        }
        paramHashMap.put("contract_type", contractType);
        // contract_type and keyword are put even when empty or null, unlike the unit lookup, which
        // leaves out an empty keyword.
        paramHashMap.put("keyword", keyword);
        paramHashMap.put("is_need_unit_info", 1);
        // The (Object) cast lets the two branches differ in type: no project sends the string "0",
        // and a project sends the integer 1.
        paramHashMap.put("is_relation_project", TextUtils.isEmpty(projectId) ? "0" : (Object) 1);
        paramHashMap.put("pg", type);
        paramHashMap.put("pagesize", 20);
        service.loadContractList(paramHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<Contract>(this, isLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<Contract> data) {
                        List<Contract> result = data.getResult().getList();
                        List<FiltrateCommonOptionView.CommonOptionBean> list = new ArrayList<>();
                        // Contract options copy name and id the same way unit options do. They
                        // also carry the contract's unit as cooper_id and cooper_name, and a
                        // contract is selected when its id matches contractId as text.
                        for (Contract contract : result) {
                            FiltrateCommonOptionView.CommonOptionBean commonOptionBean = new FiltrateCommonOptionView.CommonOptionBean();
                            commonOptionBean.setPro_name(contract.getContractName());
                            commonOptionBean.setGroup_name(contract.getContractName());
                            commonOptionBean.setPro_id(String.valueOf(contract.getId()));
                            commonOptionBean.setGroup_id(String.valueOf(contract.getId()));
                            commonOptionBean.setSelected(TextUtils.equals(contractId, String.valueOf(contract.getId())));
                            commonOptionBean.setCooper_id(contract.getUnitId());
                            commonOptionBean.setCooper_name(contract.getUnitName());
                            list.add(commonOptionBean);
                        }
                        contractListData.postValue(list);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        contractListData.postValue(new ArrayList<>());
                    }

                    @Override
                    protected String setHttpTag() {
                        return tag;
                    }
                });

    }


    /**
     * 删除
     */
    public void deleteDetail(String collectionId) {
        // Tagged, so a second delete from the same instance cancels one still pending.
        String tag = "ReceivePaymentDeleteDetail" + this.toString();
        disposeSubscribe(tag);
        unitService.deleteCollectDetail(collectionId)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> data) {
                        isSuccess.postValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isSuccess.postValue(false);
                    }

                    @Override
                    protected String setHttpTag() {
                        return tag;
                    }
                });

    }

    /**
     * 获取类型
     */
    public void loadHttpTypeList() {
        loadHttpTypeList(false);
    }

    /**
     * 获取类型
     */
    public void loadHttpTypeList(boolean isEmpty) {
        // Company scopes key types by group id and others by company id. deleteAllType and
        // editAndAddAllType make the same choice.
        String id = isCompany() ? getGroupId() : getCompanyId();
        String tag = "ReceivePaymentAllType" + this.toString();
        disposeSubscribe(tag);
        // The two branches differ only in the extra "1" argument sent when isEmpty is true. Both
        // post the same three LiveData fields.
        if (isEmpty){
            Observable<BaseResponse<List<SelectTypeReceiveBean>>> collectType = unitService.getCollectType(id,"1");
            // doOnNext runs on the single scheduler before the hop to the main thread. It derives
            // the kept selection and the filter options from the response, and the raw list
            // reaches typeListLiveData afterwards in onSuccess.
            collectType.subscribeOn(Schedulers.single())
                    .doOnNext(listBaseResponse -> {

                        // false means no type is chosen by default: the selection is kept,
                        // refreshed to the server's copy, or left null.
                        typeSelectLiveData.postValue(transformSelectData(listBaseResponse.getResult(), false));
                        List<FiltrateCommonOptionView.CommonOptionBean> list = transformSelectData(listBaseResponse.getResult());
                        typeListData.postValue(list);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DataObserver<List<SelectTypeReceiveBean>>(this, true) {
                        @Override
                        protected void onSuccess(BaseResponse<List<SelectTypeReceiveBean>> data) {
                            typeListLiveData.postValue(data.getResult());
                        }

                        @Override
                        protected void onFailure(Throwable e) {
                            // Failure empties both lists but leaves typeSelectLiveData as it was.
                            typeListLiveData.postValue(new ArrayList<>());
                            typeListData.postValue(new ArrayList<>());
                        }

                        @Override
                        protected String setHttpTag() {
                            return tag;
                        }
                    });
        }else {
            Observable<BaseResponse<List<SelectTypeReceiveBean>>> collectType = unitService.getCollectType(id);
            collectType.subscribeOn(Schedulers.single())
                    .doOnNext(listBaseResponse -> {
                        typeSelectLiveData.postValue(transformSelectData(listBaseResponse.getResult(), false));
                        List<FiltrateCommonOptionView.CommonOptionBean> list = transformSelectData(listBaseResponse.getResult());
                        typeListData.postValue(list);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DataObserver<List<SelectTypeReceiveBean>>(this, true) {
                        @Override
                        protected void onSuccess(BaseResponse<List<SelectTypeReceiveBean>> data) {
                            typeListLiveData.postValue(data.getResult());
                        }

                        @Override
                        protected void onFailure(Throwable e) {
                            typeListLiveData.postValue(new ArrayList<>());
                            typeListData.postValue(new ArrayList<>());
                        }

                        @Override
                        protected String setHttpTag() {
                            return tag;
                        }
                    });
        }

    }

    /**
     * 删除标签
     */
    public void deleteAllType(int typeId) {
        String id = isCompany() ? getGroupId() : getCompanyId();
        unitService.delCollectType(typeId, id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> data) {
                        isTagChangeSuccess.postValue(true);
                        toastTagUI.postValue("删除成功");
                        // If the deleted type is the current selection, the selection is cleared,
                        // so the screen no longer points at a removed type.
                        SelectTypeReceiveBean value = typeSelectLiveData.getValue();
                        if (null != value) {
                            if (value != null && value.getId() == typeId) {
                                typeSelectLiveData.postValue(null);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isTagChangeSuccess.postValue(false);
                        toastTagUI.postValue(null);
                    }
                });
    }

    /**
     * 添加标签
     */
    public void editAndAddAllType(int typeId, String typeName) {
        String id = isCompany() ? getGroupId() : getCompanyId();
        unitService.addEditCollectType(typeName, typeId, id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<EditTypeReceiveBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<EditTypeReceiveBean> data) {
                        // A returned id of 0 counts as a failure even though the request itself
                        // succeeded.
                        int id = data.getResult().getId();
                        if (id != 0) {
                            isTagChangeSuccess.postValue(true);
                            // A typeId of 0 marks an add: the new type becomes the selection, a
                            // success toast is posted and isTagChangeSuccessClose fires.
                            if (typeId == 0) {
                                typeSelectLiveData.postValue(new SelectTypeReceiveBean(data.getResult().getId(), typeName));
                                toastTagUI.postValue("添加成功");
                                isTagChangeSuccessClose.postValue(true);
                            } else {
                                // For an edit, the selection is replaced with the renamed type
                                // only when it is the type that was edited. Any other selection is
                                // left alone.
                                SelectTypeReceiveBean value = typeSelectLiveData.getValue();
                                if (null != value) {
                                    if (value.getId() == typeId) {
                                        typeSelectLiveData.postValue(new SelectTypeReceiveBean(data.getResult().getId(), typeName));
                                    }
                                }

                                toastTagUI.postValue("修改成功");
                            }
                        } else {
                            isTagChangeSuccess.postValue(false);
                            toastTagUI.postValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isTagChangeSuccess.postValue(false);
                        toastTagUI.postValue(null);
                    }
                });

    }


    /**
     * 按类型
     */
    public void getCollectListByType(ParamHashMap paramHashMap) {
        // page and limit are written into the caller's map, so a reused map carries them into
        // later calls.
        paramHashMap.put("page", getCurrentPage());
        paramHashMap.put("limit", 20);
        // Only subscribeOn is set, so callbacks run on the io scheduler and every result goes out
        // through postValue.
        unitService.getCollectListByType(paramHashMap)
                .subscribeOn(Schedulers.io())
                .subscribe(new DataObserver<List<TypeListBean>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<TypeListBean>> data) {
                        typeListShowData.postValue(data.getResult());
                        // The total is computed for the first page only; later pages leave
                        // typeListShowDataAll as it was. MathUtils.add starts from "0", so prices
                        // 10.5 and 4.5 sum to 15.
                        if (getCurrentPage() == 1) {
                            String all = "0";
                            for (TypeListBean typeListBean : data.getResult()) {
                                all = MathUtils.add(typeListBean.getType_price(), all);
                            }
                            typeListShowDataAll.postValue(all);
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // On a failed first page the total shows 0.00. The list is emptied
                        // whichever page failed.
                        if (getCurrentPage() == 1) {
                            typeListShowDataAll.postValue("0.00");
                        }
                        typeListShowData.postValue(new ArrayList<>());
                    }
                });

    }

    /**
     * 按项目
     */
    public void getCollectListByProject(String proName, boolean needLoading) {

        // Company scopes send their group id as company_id, while other scopes send the stored
        // company id and no group id.
        ParamHashMap paramHashMap = new ParamHashMap();
        if (isCompany()) {
            paramHashMap.put("company_id", getGroupId());
        } else {
            paramHashMap.put("company_id", getCompanyId());
        }
        // proName filters by group_name. The page comes from the inherited counter, with 20 rows a
        // page.
        paramHashMap.put("group_name", proName);
        paramHashMap.put("page", getCurrentPage());
        paramHashMap.put("limit", 20);
        unitService.getCollectListByProject(paramHashMap)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ResultListBean<ProjectShowListBean>>(this, needLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ResultListBean<ProjectShowListBean>> data) {
                        projectListShowData.postValue(data.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        projectListShowData.postValue(new ArrayList<>());
                    }
                });

    }

    /**
     * 按承包单位
     */
    public void getCollectListByUnit(String proName, String classType, boolean needLoading) {

        // Unlike the project breakdown, non-company scopes also send group_id here.
        ParamHashMap paramHashMap = new ParamHashMap();
        if (isCompany()) {
            paramHashMap.put("company_id", getGroupId());
        } else {
            paramHashMap.put("company_id", getCompanyId());
            paramHashMap.put("group_id", getGroupId());
        }
        paramHashMap.put("unit_name", proName);
        // classType goes out as collection_class, which is separate from the scope's own class
        // type.
        paramHashMap.put("collection_class", classType);
        paramHashMap.put("page", getCurrentPage());
        paramHashMap.put("limit", 20);
        unitService.getCollectListByUnit(paramHashMap)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ResultListBean<UnitShowListBean>>(this, needLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ResultListBean<UnitShowListBean>> data) {
                        unitListShowData.postValue(data.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        unitListShowData.postValue(new ArrayList<>());
                    }
                });

    }

    /**
     * Gives the ratio contractPrice / cvPrice in hundredths of a percent, capped at 10000. With
     * cvPrice 300 and contractPrice 100, the division gives 0.3333, and times 10000 that is 3333.
     * contractPrice 500 over cvPrice 200 gives 25000, which is capped to 10000. If either price is
     * 0, the result is 0.
     */
    public static int calculatePercentage491(String cvPrice, String contractPrice) {
        if (MathUtils.compareTo(cvPrice, "0") != 0 &&
                MathUtils.compareTo(contractPrice, "0") != 0) {
            String divide = MathUtils.divide(contractPrice, cvPrice, 4);
            String multiply = MathUtils.multiply(divide, "10000");
            String tempStr = MathUtils.setScaleStr(multiply, 0);
            return Math.min(safeStringToInt(tempStr), 10000);
        }
        return 0;
    }

    /**
     * Builds the label from the same rounded value divided by 100, with a percent sign appended,
     * so 3333 reads as 33.33 percent. There is no cap here, so the 25000 case above reads as 250
     * percent. A zero price gives 0.00%.
     */
    public static String calculateProgressTxtText(String cvPrice, String contractPrice) {
        if (MathUtils.compareTo(cvPrice, "0") != 0 &&
                MathUtils.compareTo(contractPrice, "0") != 0) {
            String divide = MathUtils.divide(contractPrice, cvPrice, 4);
            String multiply = MathUtils.multiply(divide, "10000");
            String tempStr = MathUtils.setScaleStr(multiply, 0);
            return MathUtils.divide(tempStr, "100") + "%";
        }
        return "0.00%";
    }
    /**
     * Converts the rounded string to an int for the progress bar. Negatives are made positive and
     * values above Integer.MAX_VALUE - 1 are clamped to it. Any string that parseInt rejects, such
     * as one with a decimal point, yields 0.
     */
    private static int safeStringToInt(String tempStr) {
        if (MathUtils.compareTo(tempStr, "0") < 0) {
            tempStr = MathUtils.multiply(tempStr, "-1");
        }
        if (MathUtils.compareTo(tempStr, String.valueOf(Integer.MAX_VALUE - 1)) > 0) {
            tempStr = String.valueOf(Integer.MAX_VALUE - 1);
        }
        try {
            return Integer.parseInt(tempStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取首页数据
     */

    public void getCollectIndexData(boolean needLoading,String collectionClass) {
        // Company scopes send their group id as companyId and an empty groupId; other scopes send
        // both stored ids.
        String companyId;
        String groupId;
        if (isCompany()) {
            companyId = getGroupId();
            groupId = "";
        } else {
            companyId = getCompanyId();
            groupId = getGroupId();
        }

        unitService.getCollectIndexData(companyId, groupId,collectionClass)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<CollectPriceDataBean>(this, needLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<CollectPriceDataBean> data) {
                        // The summary and both progress values come from the same result, so they
                        // always describe one response.
                        priceHomeData.postValue(data.getResult());
                        progressTxt.postValue(calculateProgressTxtText(data.getResult().getCvPrice(), data.getResult().getContractPrice()));
                        progress.postValue(calculatePercentage491(data.getResult().getCvPrice(), data.getResult().getContractPrice()));
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Failure clears the summary and resets progress to 0 and the text to
                        // 0.00%, the same values the calculators return for a zero price.
                        priceHomeData.postValue(null);
                        progress.postValue(0);
                        progressTxt.postValue("0.00%");

                    }
                });
    }

    /**
     * Builds a new list each time, so a list already posted to typeListData is never changed in
     * place. The "all" entry with id and type -1 is always first, so an
     * empty result leaves only that entry.
     */
    public List<FiltrateCommonOptionView.CommonOptionBean> transformSelectData(List<SelectTypeReceiveBean> result) {
        List<FiltrateCommonOptionView.CommonOptionBean> list = new ArrayList<>();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        FiltrateCommonOptionView.CommonOptionBean all = new FiltrateCommonOptionView.CommonOptionBean("全部", -1);
        all.setType(-1);
        list.add(all);


        // result must not be null. Iterating null throws, which inside doOnNext ends the type
        // request with an error.
        for (SelectTypeReceiveBean selectTypeBean : result) {
            FiltrateCommonOptionView.CommonOptionBean optionBean = new FiltrateCommonOptionView.CommonOptionBean(selectTypeBean.getName(),
                    selectTypeBean.getId());
            // Each server type keeps its name, id and type value.
            optionBean.setType(selectTypeBean.getType());
            list.add(optionBean);

        }

        return list;
    }

    /**
     * Chooses the type selection after a reload, starting from the current typeSelectLiveData
     * value. A null or empty list keeps that value. A current selection is swapped for the
     * server's bean with the same id, which picks up a renamed type, or kept as is when no id
     * matches. With nothing selected, ifEmpty true picks the first server type and false returns
     * null.
     */
    public SelectTypeReceiveBean transformSelectData(List<SelectTypeReceiveBean> result, boolean ifEmpty) {
        SelectTypeReceiveBean typeSelectResultBean = typeSelectLiveData.getValue();

        if (result == null || result.isEmpty()) {
            return typeSelectResultBean;
        }

        if (typeSelectResultBean != null) {
            for (SelectTypeReceiveBean selectTypeBean : result) {
                if (typeSelectResultBean.getId() == selectTypeBean.getId()) {
                    return selectTypeBean;
                }
            }
            return typeSelectResultBean;
        } else {
            if (ifEmpty) {
                return result.get(0);

            } else {
                return typeSelectResultBean;
            }
        }
    }
}
