/*
 * A ViewModel for contract screens that keeps the current group and class-type context and
 * publishes every result through public MutableLiveData fields that the UI observes. The context
 * comes from an Intent or Bundle through initGroupIdClassType. Override fields can replace it, and
 * each getter falls back to the bean when its override is empty. Contract type and tax-rate option
 * lists are built locally, with no network call. The save/edit, detail, list, delete, project,
 * unit and contact requests go through ApiService, and every request reads getClassType() and
 * getGroupId(). The context should therefore be initialised before any load or save call.
 */
package com.dortario.mvvm.contract.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.common.Contract;
import com.dortario.common.ContractType;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.BaseOssUploadViewModel;
import com.dortario.mvvm.blacklist.bean.CompanyProjectBeanResult;
import com.dortario.mvvm.contract.bean.ContactInfo;
import com.dortario.mvvm.invoice.bean.TaxRateBean;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.signin.bean.ListWrapperBean;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.mvvm.unitinfo.event.OnUnitListChangeEvent;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.RxBus;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.exception.ParamException;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;
import com.jz.common.bean.ImageBean;
import com.jz.common.repo.CommonCallServiceRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Extends BaseOssUploadViewModel, which supplies addDisposable, disposeSubscribe and the
 * subscribeEvent hook used below, and is passed as the owner to every DataObserver.
 */
public class ContractViewModel extends BaseOssUploadViewModel {
    public static final String KEY_COLLECTION_CLASS = "KEY_COLLECTION_CLASS";

    public static final String CONTRACT_PRO = "1";//关联工程合同
    public static final String CONTRACT_PRO_NO = "0";//非关联工程合同

    /**
     * Filled by loadProject; it receives an empty list whenever the response has no list or the
     * request fails, never null.
     */
    public MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> proLiveData = new MutableLiveData<>();
    /**
     * Shared by saveOrModifyContract and deleteContract, so an observer cannot tell from the value
     * alone which operation produced it.
     */
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    /**
     * Set by loadContractList; failure produces an empty list.
     */
    public MutableLiveData<List<Contract>> listLiveData = new MutableLiveData<>();
    /**
     * Set by loadContractDetail; failure sets null, so observers must handle a null contract.
     */
    public MutableLiveData<Contract> detailLiveData = new MutableLiveData<>();
    /**
     * Acts as a cache: once it holds a value, loadContractTypeList reuses that list instead of
     * building a new one.
     */
    public MutableLiveData<List<ContractType>> contractTypeLiveData = new MutableLiveData<>();
    /**
     * Holds units already converted into option beans by loadUnitList, with the selected flag
     * applied.
     */
    public MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> unitListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ContactInfo>> contactListLiveData = new MutableLiveData<>();
    /**
     * Receives the raw OnUnitListChangeEvent objects forwarded from RxBus by subscribeEvent.
     */
    public MutableLiveData<Object> unitChangeLiveData = new MutableLiveData<>();

    /**
     * Fallback source for the class type, group id, project id, company id and group name; it is
     * filled only through initGroupIdClassType.
     */
    private final GroupIdBean groupIdBean = new GroupIdBean();
    /**
     * These overrides win when non-empty; null or "" makes the matching getter read groupIdBean
     * instead.
     */
    private String groupId;
    private String classType;
    private String proId;

    public ContractViewModel(Application application) {
        super(application);
    }

    public String getCompanyId() {
        return groupIdBean.getCompanyId();
    }

    public String getGroupName() {
        return groupIdBean.getGroupName();
    }

    public boolean isCompany() {
        // The constant is on the left, so a null class type gives false rather than an exception.
        return "company".equals(getClassType());
    }

    /**
     * The Bundle overload only fills groupIdBean and leaves the overrides untouched, so the
     * getters still resolve through the fallback.
     */
    public void initGroupIdClassType(Bundle intentData) {
        groupIdBean.initIntentData(intentData);
    }

    /**
     * A null Intent is ignored and the previous context is kept; otherwise the bean's class type
     * and group id are also copied into the override fields.
     */
    public void initGroupIdClassType(Intent intent) {
        if (intent != null) {
            groupIdBean.initIntentData(intent);
            setClassType(groupIdBean.getClassType());
            setGroupId(groupIdBean.getGroupId());
        }
    }

    public GroupIdBean getGroupIdBean() {
        return groupIdBean;
    }

    public String getClassType() {
        // Example: classType is "" and the bean holds "company", so TextUtils.isEmpty is true and
        // "company" is returned.
        return TextUtils.isEmpty(classType) ? groupIdBean.getClassType() : classType;
    }

    public String getGroupId() {
        return TextUtils.isEmpty(groupId) ? groupIdBean.getGroupId() : groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getProId() {
        return TextUtils.isEmpty(proId) ? groupIdBean.getProId() : proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    /**
     * The disposable key includes this instance's toString, so each ViewModel keeps its own
     * subscription; postValue lets the event be delivered from whatever thread RxBus emits on.
     */
    @Override
    protected void subscribeEvent() {
        addDisposable("unit_list_change" + this, RxBus.getDefault().toFlowable(OnUnitListChangeEvent.class)
                .subscribe(event -> unitChangeLiveData.postValue(event)));
    }


    /**
     * A new list is built on every call, so callers may change it freely; only the first entry,
     * "0", is constructed with true, and the other six with false.
     */
    public List<TaxRateBean> loadTaxRate() {
        List<TaxRateBean> list = new ArrayList<>();
        list.add(new TaxRateBean(true, "0"));
        list.add(new TaxRateBean(false, "1"));
        list.add(new TaxRateBean(false, "3"));
        list.add(new TaxRateBean(false, "5"));
        list.add(new TaxRateBean(false, "6"));
        list.add(new TaxRateBean(false, "9"));
        list.add(new TaxRateBean(false, "13"));
        return list;
    }


    /**
     * If a list is already cached, the same instance is set again so current observers are
     * notified once more without rebuilding; setValue means this must run on the main thread.
     */
    public void loadContractTypeList() {
        if (contractTypeLiveData != null && contractTypeLiveData.getValue() != null) {
            contractTypeLiveData.setValue(contractTypeLiveData.getValue());
            return;
        }
        ArrayList<ContractType> list = new ArrayList<>();
        // The list order (id "7" second) is the order observers receive; the ids are not sorted.
        list.add(new ContractType("对甲合同", "1"));
        list.add(new ContractType("其他收入合同", "7"));
        list.add(new ContractType("分包合同", "2"));
        list.add(new ContractType("采购合同", "3"));
        list.add(new ContractType("租赁合同", "4"));
        list.add(new ContractType("劳务合同", "5"));
        list.add(new ContractType("其他支出合同", "6"));
        if (contractTypeLiveData != null) {
            contractTypeLiveData.setValue(list);
        }
    }

    /**
     * Returns the same seven name/id pairs in the same order as loadContractTypeList, but as
     * option beans, built fresh on each call and not cached.
     */
    public List<FiltrateCommonOptionView.CommonOptionBean> loadTypeList() {
        List<FiltrateCommonOptionView.CommonOptionBean> list = new ArrayList<>();
        FiltrateCommonOptionView.CommonOptionBean bean = new FiltrateCommonOptionView.CommonOptionBean();
        bean.setGroup_name("对甲合同");
        bean.setGroup_id("1");
        list.add(bean);

        FiltrateCommonOptionView.CommonOptionBean bean7 = new FiltrateCommonOptionView.CommonOptionBean();
        bean7.setGroup_name("其他收入合同");
        bean7.setGroup_id("7");
        list.add(bean7);

        FiltrateCommonOptionView.CommonOptionBean bean2 = new FiltrateCommonOptionView.CommonOptionBean();
        bean2.setGroup_name("分包合同");
        bean2.setGroup_id("2");
        list.add(bean2);

        FiltrateCommonOptionView.CommonOptionBean bean3 = new FiltrateCommonOptionView.CommonOptionBean();
        bean3.setGroup_name("采购合同");
        bean3.setGroup_id("3");
        list.add(bean3);

        FiltrateCommonOptionView.CommonOptionBean bean4 = new FiltrateCommonOptionView.CommonOptionBean();
        bean4.setGroup_name("租赁合同");
        bean4.setGroup_id("4");
        list.add(bean4);

        FiltrateCommonOptionView.CommonOptionBean bean5 = new FiltrateCommonOptionView.CommonOptionBean();
        bean5.setGroup_name("劳务合同");
        bean5.setGroup_id("5");
        list.add(bean5);

        FiltrateCommonOptionView.CommonOptionBean bean6 = new FiltrateCommonOptionView.CommonOptionBean();
        bean6.setGroup_name("其他支出合同");
        bean6.setGroup_id("6");
        list.add(bean6);

        return list;
    }


    /**
     * Parameters are built inside map, so they are assembled only when the chain is subscribed;
     * flatMap then sends pair.second, the multipart map, to editContract.
     */
    public void saveOrModifyContract(
            String contractTypeId,
            String contractType,
            String contractSn,
            String contractProName,
            String contractAmount,
            String retention,
            String signContractDate,
            String contractExpireDate,
            String cooperationUnitId,
            String contactUserName,
            List<ImageBean> imageList,
            String contactPhoneNumber,
            double taxRate,
            int retentionType,
            String remark,
            String contractFile,
            String contractId) {
        Observable.just(new ArrayList<>())
                .map(uploaded -> {
                    Map<String, RequestBody> params = new HashMap<>();
                    putRequestBody(params, "class_type", getClassType());
                    putRequestBody(params, "group_id", getGroupId());
                    putRequestBody(params, "team_group_id", contractTypeId);
                    putRequestBody(params, "contract_type", contractType);
                    // Optional text fields are added only when non-empty; putRequestBody itself
                    // also drops null or empty values.
                    if (!TextUtils.isEmpty(contractSn)) {
                        putRequestBody(params, "contract_sn", contractSn);
                    }
                    putRequestBody(params, "contract_name", contractProName);
                    putRequestBody(params, "contract_amount", contractAmount);
                    // retentionType 2 sends the value under retention_percent, and any other type
                    // under retention_amount; for example, type 1 with "5000" gives
                    // retention_amount=5000. retention_type is sent as well so the server can tell
                    // the two apart.
                    if (retentionType == 2) {
                        putRequestBody(params, "retention_percent", retention);
                    } else {
                        putRequestBody(params, "retention_amount", retention);
                    }
                    // A double's toString is never empty, so tax_rate is always sent, for example
                    // 9.0 as "9.0".
                    putRequestBody(params, "tax_rate", taxRate);
                    putRequestBody(params, "sign_date", contractExpireDate);
                    putRequestBody(params, "expiry_date", cooperationUnitId);
                    putRequestBody(params, "unit_id", signContractDate);
                    putRequestBody(params, "linkman_name", remark);
                    putRequestBody(params, "linkman_telephone", contractFile);
                    putRequestBody(params, "retention_type", retentionType);

                    if (!TextUtils.isEmpty(contactUserName)) {
                        putRequestBody(params, "remark", contactUserName);
                    }
                    if (!TextUtils.isEmpty(contactPhoneNumber)) {
                        putRequestBody(params, "resource_file", contactPhoneNumber);
                    }
                    // contract_id is included only when a non-empty id is supplied; otherwise the
                    // request has no contract_id part.
                    if (!TextUtils.isEmpty(contractId)) {
                        putRequestBody(params, "contract_id", contractId);
                    }

                    // A null image list is treated as empty. Remote values are comma-joined, so
                    // "a" and "b" become "a,b". An empty list gives "", which putRequestBody
                    // drops, leaving old_img out of the request.
                    StringBuilder imageIdBuilder = new StringBuilder();
                    for (ImageBean imageInfo : imageList == null ? new ArrayList<ImageBean>() : imageList) {
                        if (imageIdBuilder.length() > 0) {
                            imageIdBuilder.append(",");
                        }
                        imageIdBuilder.append(imageInfo.getRemote());
                    }
                    putRequestBody(params, "old_img", imageIdBuilder.toString());
                    return new Pair<>(uploaded, params);
                })
                .flatMap(pair -> HttpFactory.get().createApi(ApiService.class).editContract(pair.second))
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        // A success response with a null result posts nothing, so the observer
                        // then receives neither true nor false.
                        if (response != null && response.getResult() != null) {
                            isSuccess.postValue(true);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // False is posted on every failure first; only a ParamException with error
                        // code 200014 also passes its server message to checkSysBaseConfig, shown
                        // over the current top activity.
                        isSuccess.postValue(false);
                        if (e instanceof ParamException) {
                            if (((ParamException) e).getErrorCode() == 200014) {
                                String message = ((ParamException) e).getErrorMessage();
                                CommonCallServiceRepository.checkSysBaseConfig(UclientApplication.getInstance().getTopActivity(), message);
                            }
                        }
                    }
                });

    }

    /**
     * Skips null values and values whose toString is empty; each remaining value becomes a text
     * part with the multipart/form-data media type.
     */
    public void putRequestBody(Map<String, RequestBody> params, String key, Object value) {
        if (value != null && !TextUtils.isEmpty(value.toString())) {
            params.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), value.toString()));
        }
    }

    /**
     * Queries all projects for the current class type and group; the observer always gets a list,
     * empty when the response has no list or the request fails.
     */
    public void loadProject() {
        HttpFactory.get().createApi(ApiService.class)
                .getCompanyAllPro(getClassType(), getGroupId())
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CompanyProjectBeanResult>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<CompanyProjectBeanResult> response) {
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            proLiveData.postValue(response.getResult().getList());
                        } else {
                            proLiveData.postValue(new ArrayList<>());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        proLiveData.postValue(new ArrayList<>());
                    }
                });
    }

    /**
     * Uses setValue rather than postValue, which LiveData allows only on the main thread, so this
     * relies on the callbacks arriving there. A success with a null result changes nothing.
     */
    public void loadContractDetail(String id) {
        HttpFactory.get().createApi(ApiService.class)
                .getContractDetail(getClassType(), getGroupId(), id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Contract>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Contract> response) {
                        if (response != null && response.getResult() != null) {
                            detailLiveData.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        detailLiveData.setValue(null);
                    }
                });
    }

    /**
     * The token joins "Unit" with this instance's toString. It is passed to disposeSubscribe
     * before the new request and returned from setHttpTag, so each new call first disposes the
     * request tagged by the previous one, and only the latest page or keyword search reaches
     * unitListLiveData.
     */
    public void loadUnitList(int pg, String keyword, String type, String selectedId) {
        String token = "Unit" + toString();
        disposeSubscribe(token);
        // fromCallable defers building the map until subscription. type and keyword are left out
        // when empty, while use_pro_visible is always 1 and the page size is fixed at 20.
        Observable.fromCallable(() -> {
                    ParamHashMap params = new ParamHashMap();
                    params.put("class_type", getClassType());
                    params.put("group_id", getGroupId());
                    if (!TextUtils.isEmpty(type)) {
                        params.put("new_unit_type", type);
                    }
                    if (!TextUtils.isEmpty(keyword)) {
                        params.put("keyword", keyword);
                    }
                    params.put("use_pro_visible", 1);
                    params.put("pg", pg);
                    params.put("pagesize", 20);
                    return params;
                })
                .flatMap(params -> HttpFactory.get().createApi(ApiService.class).getUnitList(params))
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ListWrapperBean<UnitListBean>>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<UnitListBean>> response) {
                        // A missing result or list is reported as an empty list, so observers
                        // never receive null here.
                        if (response == null || response.getResult() == null || response.getResult().getList() == null) {
                            unitListLiveData.postValue(new ArrayList<>());
                            return;
                        }
                        List<UnitListBean> list = response.getResult().getList();
                        List<FiltrateCommonOptionView.CommonOptionBean> optionList = new ArrayList<>();
                        // Each unit's name and id are copied into the pro, group and cooper fields
                        // alike, so a consumer reading any of those fields sees the unit.
                        for (UnitListBean unitListBean : list) {
                            FiltrateCommonOptionView.CommonOptionBean option = new FiltrateCommonOptionView.CommonOptionBean();
                            option.setPro_name(unitListBean.getUnit_name());
                            option.setGroup_name(unitListBean.getUnit_name());
                            option.setCooper_name(unitListBean.getUnit_name());
                            option.setPro_id(String.valueOf(unitListBean.getId()));
                            option.setCooper_id(String.valueOf(unitListBean.getId()));
                            option.setGroup_id(String.valueOf(unitListBean.getId()));
                            option.setContactName(unitListBean.getLinkman_name());
                            option.setContactTel(unitListBean.getLinkman_telephone());
                            // The unit id is compared as a string; for example, selectedId "42"
                            // matches unit id 42. A null selectedId never matches, because
                            // TextUtils.equals(null, "42") is false.
                            boolean isSelected = TextUtils.equals(selectedId, String.valueOf(unitListBean.getId()));
                            option.setSelected(isSelected);
                            optionList.add(option);
                        }

                        unitListLiveData.postValue(optionList);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        unitListLiveData.postValue(new ArrayList<>());
                    }

                    @Override
                    protected String setHttpTag() {
                        return token;
                    }
                });
    }

    /**
     * Unlike saveOrModifyContract, success posts true without checking the response result.
     */
    public void deleteContract(String id) {
        HttpFactory.get().createApi(ApiService.class)
                .deleteContract(getClassType(), getGroupId(), id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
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

    /**
     * Loads the contacts of one cooperation unit within the current group and class type. A
     * success with a null result posts nothing, and a failure posts an empty list.
     */
    public void loadContactList(String cooperationUnitId) {
        ParamHashMap paramMap = new ParamHashMap();
        paramMap.put("group_id", getGroupId());
        paramMap.put("class_type", getClassType());
        paramMap.put("cooperation_unit_id", cooperationUnitId);
        HttpFactory.get().createApi(ApiService.class)
                .loadContactList(paramMap)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ContactInfo>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<ContactInfo> response) {
                        if (response != null && response.getResult() != null) {
                            contactListLiveData.postValue(response.getResult().getList());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        contactListLiveData.postValue(new ArrayList<>());
                    }
                });
    }

    /**
     * The caller supplies the whole parameter map, including any paging and filters, and chooses
     * whether the observer shows loading; the result list is posted as returned, and a failure
     * posts an empty list.
     */
    public void loadContractList(ParamHashMap params, boolean showLoading) {
        HttpFactory.get().createApi(ApiService.class)
                .loadContractList(params)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Contract>(this, showLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<Contract> response) {
                        listLiveData.postValue(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        listLiveData.postValue(new ArrayList<>());
                    }
                });
    }
}
