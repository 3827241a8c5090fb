/*
 * Backs the project expenditure screens by sending REST calls through HttpFactory APIs. Each
 * request's observer pushes its result into a MutableLiveData that views observe; on failure it
 * pushes an empty list, null or false instead. Identity comes from groupIdBean, which
 * initGroupIdClassType fills from a Bundle or Intent. The classType, groupId and proId fields
 * override it when non-empty, and isCompany switches request parameters between company and team
 * scope. Calls observed on Schedulers.io deliver with postValue, while those composed with
 * Transformer.schedulersMain mostly use setValue. The add and edit requests build RequestBody maps
 * and report through isSuccess.
 */
package com.dortario.mvvm.proexpenditure.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.bean.CreatePrivilegeBean;
import com.dortario.common.Contract;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.ProExpenditure;
import com.dortario.common.UpdateProExpenditureRecord;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.blacklist.bean.CompanyProjectBeanResult;
import com.dortario.mvvm.costbudget.bean.dto.FeeItemInfoForAddedDto;
import com.dortario.mvvm.costbudget.bean.dto.ItemOfProjectDto;
import com.dortario.mvvm.payment_request.viewmodel.BaseTypeSubChildViewModel;
import com.dortario.mvvm.proexpenditure.bean.ProExpendResultBean;
import com.dortario.mvvm.proexpenditure.bean.ProExpenditureNew;
import com.dortario.mvvm.proexpenditure.bean.ProExpenditureTypeBean;
import com.dortario.mvvm.proexpenditure.bean.ProjectShowBean;
import com.dortario.mvvm.proexpenditure.bean.Summary;
import com.dortario.mvvm.proexpenditure.bean.SupplierBean;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.signin.bean.ListWrapperBean;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.mvvm.unitinfo.event.OnUnitListChangeEvent;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.network.UnitInfoApiService;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.RxBus;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.exception.ParamException;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;
import com.jz.common.bean.ImageBean;
import com.jz.common.repo.CommonCallServiceRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentManagerViewModel extends BaseTypeSubChildViewModel {

    public static final String KEY_COLLECTION_CLASS = "KEY_COLLECTION_CLASS";

    /**
     * PAYMENT_TYPE is the dataScopeScene that getExpendListByProject always sends;
     * getExpendListBySupplier takes its scene from the showScene argument instead.
     */
    public static final String PAYMENT_TYPE = "companyWithTeam";
    public static final String PAYMENT_TYPE_NO = "companyWithOutTeam";


    public static final String PAYMENT_TYPE_TEAM = "team";

    /**
     * Public and created eagerly, yet getPaymentDetailLiveData still null-checks it because the
     * field is not final and can be reassigned from outside.
     */
    public MutableLiveData<ProExpenditure> paymentDetailLiveData = new MutableLiveData<>();
    /**
     * Private and created lazily by getListLiveData; requestExpendList writes through that getter,
     * so the field is never touched while still null.
     */
    private MutableLiveData<List<ProExpenditure>> listLiveData;
    public MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> proLiveData = new MutableLiveData<>();
    public MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> unitLiveData = new MutableLiveData<>();
    public MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> laborGroupLiveData = new MutableLiveData<>();
    private MutableLiveData<List<GroupMemberInfo>> operaterLiveData;

    private MutableLiveData<Object> addProExpenditureMutableLiveData;
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> isDeletedSuccess = new MutableLiveData<>();

    /**
     * These are overrides for the values held in groupIdBean. getGroupId, getClassType and
     * getProId return them when non-empty and otherwise fall back to groupIdBean.
     */
    private String groupId;
    private String classType;
    private MutableLiveData<List<UpdateProExpenditureRecord>> updateExpendtureRecordLiveData;
    public MutableLiveData<List<FeeItemInfoForAddedDto>> feeLiveData;
    public MutableLiveData<List<ItemOfProjectDto>> subItemLiveData;
    public MutableLiveData<List<ItemOfProjectDto>> subChildItemLiveData;
    private String proId;
    public MutableLiveData<List<Contract>> changeVisaContracts = new MutableLiveData<>();
    public MutableLiveData<OnUnitListChangeEvent> unitChangeLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> createPrivilegeLiveData = new MutableLiveData<>();

    public PaymentManagerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * loadRecordHttp fills this and listData together from one response: the page of records goes
     * to listData and its summary comes here. A failure posts an empty list and a null summary.
     */
    public final MutableLiveData<Summary> summaryData = new MutableLiveData<>();
    public MutableLiveData<List<ProExpenditureNew>> listData = new MutableLiveData<>();
    /**
     * Filled by getSummaryListByType; it receives null when that request fails.
     */
    public MutableLiveData<ProExpenditureTypeBean> typeShowData = new MutableLiveData<>();

    /**
     * Receives an empty list when the response carries no list wrapper or the request fails;
     * otherwise it gets the wrapper's data as is.
     */
    public final MutableLiveData<List<ProjectShowBean>> projectListShowData = new MutableLiveData<>();

    public final MutableLiveData<List<SupplierBean>> supplierListShowData = new MutableLiveData<>();

    @Override
    protected void subscribeEvent() {
        // Forwards every OnUnitListChangeEvent from the RxBus into unitChangeLiveData. postValue
        // can be called from any thread, so the bus thread does not matter. The subscription is
        // handed to addDisposable under the key unit_list_change.
        addDisposable("unit_list_change", RxBus.getDefault().toFlowable(OnUnitListChangeEvent.class)
                .subscribe(onUnitListChangeEvent -> unitChangeLiveData.postValue(onUnitListChangeEvent)));

    }

    /**
     * subscribeOn and observeOn are both Schedulers.io, so onSuccess and onFailure run off the
     * main thread and must use postValue; LiveData.setValue would throw there. The params map is
     * sent unchanged, so paging and filters are set by the caller.
     */
    public void loadRecordHttp(ParamHashMap params, boolean isLoading) {
        HttpFactory.get().createApi(UnitInfoApiService.class).getExpenditureListData(params).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new DataObserver<ProExpenditureNew>(this, isLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ProExpenditureNew> baseResponse) {
                        // List and summary come from the same result object, so observers of both
                        // see one consistent response.
                        listData.postValue(baseResponse.getResult().getList());
                        summaryData.postValue(baseResponse.getResult().getSummary());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        listData.postValue(new ArrayList<>());
                        summaryData.postValue(null);
                    }
                });
    }

    public void loadExpendContractList(int type, String classType, String groupId, String keyword, int relateType) {
        // Empty classType or groupId arguments fall back to getClassType and getGroupId, and an
        // empty keyword becomes null. relateType 0 is sent as the string "1" and any other value
        // as "0", so relateType 2 sends "0". The size argument is fixed at 20.
        HttpFactory.get().createApi(ApiService.class).getContractList(
                        TextUtils.isEmpty(classType)?getClassType():classType, TextUtils.isEmpty(groupId)? getGroupId():groupId,
                        relateType == 0 ? "1" : "0", type, 20, TextUtils.isEmpty(keyword) ? null : keyword)
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<Contract>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Contract> baseResponse) {
                        // setValue must run on the main thread, so these callbacks depend on
                        // Transformer.schedulersMain delivering there; the same holds for every
                        // setValue under that transformer below.
                        changeVisaContracts.setValue(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        changeVisaContracts.setValue(null);
                    }
                });
    }

    public void getSummaryListByType(ParamHashMap params, boolean isLoading) {
        // Observed on Schedulers.io like loadRecordHttp, hence postValue; the whole result object
        // is posted, or null on failure.
        HttpFactory.get().createApi(UnitInfoApiService.class).getExpendSummaryTypeList(params).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new DataObserver<ProExpenditureTypeBean>(this, isLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ProExpenditureTypeBean> baseResponse) {
                        typeShowData.postValue(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        typeShowData.postValue(null);
                    }
                });
    }

    public void getExpendListByProject(String keyword, boolean isLoading){
        // A company sends its own group id as company_id, while a team sends the company id read
        // from groupIdBean. For example, isCompany true with getGroupId "12" sends company_id 12.
        // The page number comes from getCurrentPage of the base class.
        ParamHashMap params = new ParamHashMap();
        if (isCompany()){
            params.add("company_id",getGroupId());
        }else {
            params.add("company_id",getCompanyId());
        }
        params.add("dataScopeScene",PaymentManagerViewModel.PAYMENT_TYPE);
        params.add("keywords",keyword);
        params.add("pg",getCurrentPage());
        HttpFactory.get().createApi(UnitInfoApiService.class).getExpendListByProject(params).compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ProExpendResultBean<ProjectShowBean>>(this, isLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ProExpendResultBean<ProjectShowBean>> baseResponse) {
                        // A null list wrapper yields an empty list; otherwise its getData() is
                        // posted unchanged.
                        if (baseResponse.getResult().getList() == null){
                            projectListShowData.postValue(new ArrayList<>());
                        }else{
                            projectListShowData.postValue(baseResponse.getResult().getList().getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        projectListShowData.postValue(new ArrayList<>());
                    }
                });
    }

    public void getExpendListBySupplier(String keyword, String showScene, boolean isLoading){
        // Scoped the same way as getExpendListByProject, except that a team also sends its own
        // group id as team_group_id next to the company id.
        ParamHashMap params = new ParamHashMap();
        if (isCompany()){
            params.add("company_id",getGroupId());
        }else {
            params.add("company_id",getCompanyId());
            params.add("team_group_id",getGroupId());
        }
        params.add("dataScopeScene",showScene);
        params.add("keywords",keyword);
        params.add("pg",getCurrentPage());
        HttpFactory.get().createApi(UnitInfoApiService.class).getExpendListBySupplier(params).compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ProExpendResultBean<SupplierBean>>(this, isLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ProExpendResultBean<SupplierBean>> baseResponse) {
                        if (baseResponse.getResult().getList() == null){
                            supplierListShowData.postValue(new ArrayList<>());
                        }else{
                            supplierListShowData.postValue(baseResponse.getResult().getList().getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        supplierListShowData.postValue(new ArrayList<>());
                    }
                });
    }

    /**
     * Both read groupIdBean directly, without consulting the override fields that getGroupId and
     * getClassType check.
     */
    public String getCompanyId(){
        return groupIdBean.getCompanyId();
    }
    public String getGroupName() {
        return groupIdBean.getGroupName();
    }

    /**
     * True only when the effective class type, whether the override or the groupIdBean fallback,
     * is exactly "company"; null or any other value takes the non-company branches throughout the
     * class.
     */
    public boolean isCompany() {
        return "company".equals(getClassType());
    }



    /**
     * Loads groupIdBean from the saved state, then copies its class type and group id into the
     * override fields. Later setGroupId or setClassType calls replace only the overrides and leave
     * groupIdBean untouched.
     */
    public void initGroupIdClassType(Bundle savedInstanceState) {
        groupIdBean.initIntentData(savedInstanceState);
        setClassType(groupIdBean.getClassType());
        setGroupId(groupIdBean.getGroupId());
    }

    public void initGroupIdClassType(Intent savedInstanceState) {
        // A null intent returns early, leaving groupIdBean and the override fields as they were.
        if (savedInstanceState == null) {
            return;
        }
        groupIdBean.initIntentData(savedInstanceState);
        setClassType(groupIdBean.getClassType());
        setGroupId(groupIdBean.getGroupId());
    }

    /**
     * Final, so every fallback read goes to the same holder; within this class it is filled only
     * by initGroupIdClassType, though getGroupIdBean exposes it to callers.
     */
    private final GroupIdBean groupIdBean = new GroupIdBean();
    public GroupIdBean getGroupIdBean() {
        return groupIdBean;
    }


    @Override
    public String getClassType() {
        // TextUtils.isEmpty covers both null and "", so setClassType("") restores the groupIdBean
        // value. For example, classType null with a groupIdBean class type of "company" returns
        // "company".
        return TextUtils.isEmpty(classType) ? groupIdBean.getClassType() : classType;
    }

    @Override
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
        // Same fallback rule as getClassType: an empty proId yields the project id held in
        // groupIdBean.
        return TextUtils.isEmpty(proId) ? groupIdBean.getProId() : proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public List<FiltrateCommonOptionView.CommonOptionBean> loadContractListData() {
        // Builds a new list on every call with three options, labelled all, linked and unlinked,
        // carrying codes 0, 1 and 2; callers may modify it freely.
        List<FiltrateCommonOptionView.CommonOptionBean> list = new ArrayList<>();
        list.add(new FiltrateCommonOptionView.CommonOptionBean("全部", 0));
        list.add(new FiltrateCommonOptionView.CommonOptionBean("已关联", 1));
        list.add(new FiltrateCommonOptionView.CommonOptionBean("未关联", 2));
        return list;
    }

    public void requestFee(String classType, String groupId) {
        // The arguments are sent as given, with no fallback to getClassType or getGroupId; the
        // result or null is stored through getFeeLiveData.
        HttpFactory.get().createApi(ApiService.class).getFeeItem(classType, groupId)
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<List<FeeItemInfoForAddedDto>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<FeeItemInfoForAddedDto>> baseResponse) {
                        getFeeLiveData().setValue(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        getFeeLiveData().setValue(null);
                    }
                });
    }

    public void requestSubItem(String classType, String groupId) {
        // Calls getItemOfProject with 0 in the slot where requestSubChildItem passes the parsed
        // parentId.
        HttpFactory.get().createApi(ApiService.class).getItemOfProject(classType, groupId, 0, 0, 1, 10000)
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<List<ItemOfProjectDto>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ItemOfProjectDto>> baseResponse) {
                        List<ItemOfProjectDto> list = baseResponse.getResult();
                        if (list != null) {
                            // Inserts a placeholder with id -1 as the first entry, labelled as
                            // unlinked sub-item cost, so [A, B] becomes [placeholder, A, B]. The
                            // response's own list is modified in place. A null result is passed on
                            // as null, without the placeholder.
                            ItemOfProjectDto noContractProjectBean = new ItemOfProjectDto();
                            noContractProjectBean.name = "未关联分项费用";
                            noContractProjectBean.id = -1;
                            list.add(0, noContractProjectBean);
                        }
                        getSubItemLiveData().setValue(list);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        getSubItemLiveData().setValue(null);
                    }
                });
    }

    public void requestSubChildItem(String classType, String groupId, String parentId) {
        // An empty parentId returns without sending anything and leaves subChildItemLiveData as it
        // was. A non-numeric parentId makes Integer.parseInt throw NumberFormatException from this
        // call before any request is made.
        if (TextUtils.isEmpty(parentId)) {
            return;
        }
        HttpFactory.get().createApi(ApiService.class).getItemOfProject(classType, groupId,
                        Integer.parseInt(parentId), 0, 1, 10000)
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<List<ItemOfProjectDto>>(this, true) {

                    @Override
                    protected void onSuccess(BaseResponse<List<ItemOfProjectDto>> baseResponse) {
                        List<ItemOfProjectDto> list = baseResponse.getResult();
                        if (list != null) {
                            // Same id -1 placeholder as in requestSubItem, here labelled as
                            // unlinked child-item cost.
                            ItemOfProjectDto noContractProjectBean = new ItemOfProjectDto();
                            noContractProjectBean.name = "未关联子项费用";
                            noContractProjectBean.id = -1;
                            list.add(0, noContractProjectBean);
                        }
                        getSubChildItemLiveData().setValue(list);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        getSubChildItemLiveData().setValue(null);
                    }
                });
    }

    public void requestExpendList(String classType, String groupId, String proId, String itemId, String subItemId, String type,
                                  String subtype, String unitId, String laborGroupId, String dealPerson, String accountProject, int page) {
        // Forwards every filter in order with a fixed size of 20. Each response replaces the
        // LiveData value with that page alone, so any appending of pages happens in the caller.
        HttpFactory.get().createApi(ApiService.class).getExpendList(classType, groupId, proId, itemId, subItemId,
                        type, subtype, unitId, laborGroupId, dealPerson, accountProject, page, 20)
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<ProExpenditure>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<ProExpenditure> baseResponse) {
                        getListLiveData().setValue(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        getListLiveData().setValue(null);
                    }
                });
    }

    public void requestExpendList(String classType, String groupId, int page) {
        // Sends null for every filter, which requests the unfiltered list for the given page.
        requestExpendList(classType, groupId, null, null, null, null, null,
                null, null, null, null, page);
    }

    public void requestOperator(String groupId, String companyId) {
        ParamHashMap params = ParamHashMap.builder();
        // The companyId argument is sent under the key class_type, so callers have to pass a class
        // type in that slot.
        params.add("group_id", groupId).add("class_type", companyId);
        // This uses a plain Observer, unlike the other requests. It shows no loading state,
        // sets the LiveData to null on failure, and does not register the
        // Disposable.
        HttpFactory.get().createApi(ApiService.class).getSubmitPersonsExt(params)
                .compose(Transformer.schedulersMain()).subscribe(new Observer<BaseResponse<List<GroupMemberInfo>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<List<GroupMemberInfo>> listBaseResponse) {
                        operaterLiveData.setValue(listBaseResponse.getResult());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getOperaterLiveData().setValue(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadProject() {
        // Delegates with isShowLoading false.
        loadProject(false);
    }

    public void loadProject(boolean isShowLoading) {
        // Does nothing outside company scope, leaving proLiveData unchanged. The DataObserver is
        // always built with true; isShowLoading only picks the getCompanyAllPro overload that
        // takes the extra "1" argument.
        if (!isCompany()) {
            return;
        }
        ApiService apiService = HttpFactory.get().createApi(ApiService.class);
        Observable<BaseResponse<CompanyProjectBeanResult>> observable;
        if (isShowLoading) {
            observable = apiService.getCompanyAllPro(getClassType(), getGroupId(),"1");
        } else {
            observable = apiService.getCompanyAllPro(getClassType(), getGroupId());
        }
        observable.compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CompanyProjectBeanResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CompanyProjectBeanResult> baseResponse) {
                        // postValue is used here even though the transformer is applied, so the
                        // value arrives on a later main-loop pass rather than immediately.
                        proLiveData.postValue(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        proLiveData.postValue(new ArrayList<>());
                    }
                });
    }

    public void loadUnit(String keyword, int pg) {
        loadUnit(keyword, pg, false);
    }

    public void loadUnit(String keyword, int pg, boolean isShowLoading) {
        // The tag combines the constant with this.toString(), making it specific to this ViewModel
        // instance. disposeSubscribe receives it before the new request, and setHttpTag returns
        // the same string to the observer.
        final String PAYMENT_ALL_UNIT = "PaymentAllUnit";
        final String httpTag = PAYMENT_ALL_UNIT + this.toString();
        disposeSubscribe(httpTag);
        // Parameters are built inside fromCallable, so they are read from groupIdBean at
        // subscription time on the io thread, not from the override fields. The keyword is added
        // only when non-empty, and pagesize is fixed at 20.
        Observable.fromCallable(() -> {
            ParamHashMap paramHashMap = new ParamHashMap();
            paramHashMap.put("class_type", groupIdBean.getClassType());
            paramHashMap.put("group_id", groupIdBean.getGroupId());
            paramHashMap.put("new_unit_type", 2);
            if (!TextUtils.isEmpty(keyword)) {
                paramHashMap.put("keyword", keyword);
            }
            paramHashMap.put("use_pro_visible", 1);
            paramHashMap.put("pg", pg);
            paramHashMap.put("pagesize", 20);
            return paramHashMap;
        }).flatMap((Function<ParamHashMap, ObservableSource<BaseResponse<ListWrapperBean<UnitListBean>>>>) paramHashMap -> HttpFactory.get().createApi(ApiService.class).getUnitList(paramHashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(new DataObserver<ListWrapperBean<UnitListBean>>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<UnitListBean>> listBaseResponse) {
                        // A null response, result or list posts an empty list, and failure does
                        // too, so this method never posts null to unitLiveData.
                        if (listBaseResponse == null || listBaseResponse.getResult() == null || listBaseResponse.getResult().getList() == null) {
                            unitLiveData.postValue(new ArrayList<>());
                            return;
                        }
                        List<UnitListBean> acceptUnitModelListWrapper = listBaseResponse.getResult().getList();
                        List<FiltrateCommonOptionView.CommonOptionBean> unitList = new ArrayList<>();
                        for (UnitListBean unitModel : acceptUnitModelListWrapper) {
                            // Each unit fills both the project and the group name and id of the
                            // option, so either pair can be read; unit id 7 gives pro_id "7" and
                            // group_id "7".
                            FiltrateCommonOptionView.CommonOptionBean contractListBean = new FiltrateCommonOptionView.CommonOptionBean();
                            contractListBean.setPro_name(unitModel.getUnit_name());
                            contractListBean.setGroup_name(unitModel.getUnit_name());
                            contractListBean.setPro_id(String.valueOf(unitModel.getId()));
                            contractListBean.setGroup_id(String.valueOf(unitModel.getId()));
                            unitList.add(contractListBean);
                        }
                        unitLiveData.postValue(unitList);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        unitLiveData.postValue(new ArrayList<>());
                    }

                    @Override
                    protected String setHttpTag() {
                        return httpTag;
                    }
                });
    }

    public void loadDetail(String recordId) {
        // Passes the classType and groupId fields directly, so unlike getClassType and getGroupId
        // there is no groupIdBean fallback. The fields hold values only after initGroupIdClassType
        // or the setters have run.
        HttpFactory.get().createApi(ApiService.class).getExpendDetail(classType, groupId, recordId).compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ProExpenditure>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<ProExpenditure> baseResponse) {
                        getPaymentDetailLiveData().setValue(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        getPaymentDetailLiveData().setValue(null);
                    }
                });
    }

    public void requestLaborGroupPro(String groupId) {
        // The second argument is always "1"; the option list, or null on failure, is stored
        // directly in laborGroupLiveData.
        HttpFactory.get().createApi(ApiService.class).getLaborGroupInfoOption(groupId, "1").compose(Transformer.schedulersMain()).
                subscribe(new DataObserver<List<FiltrateCommonOptionView.CommonOptionBean>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<FiltrateCommonOptionView.CommonOptionBean>> response) {
                        laborGroupLiveData.setValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        laborGroupLiveData.setValue(null);
                    }
                });
    }

    public void requestAddExpend(String teamGroupId,
                                 String teamClassType,
                                 String operatorId,
                                 String laborGroupId,
                                 String costId,
                                 String type,
                                 String childType,
                                 String contractId,
                                 String unitId,
                                 String payAmount,
                                 String payTime,
                                 String remark,
                                 List<ImageBean> imageUrls,
                                 String resource_file,
                                 String openAccountBank,
                                 String cardNum,
                                 String accountName) {
        // Observable.just with an empty list starts the chain, so the parameter map is built
        // inside it. That same empty list travels in the Pair and reaches addExpend as its first
        // argument.
        Observable.just(new ArrayList())
                .map(o -> {
                    Map<String, RequestBody> params = new HashMap<>();
                    // group_id and class_type use the effective getters. The team, operator, cost,
                    // amount, time and unit values are always passed to putRequestBody2, even when
                    // empty or null, while the fields after the images are added only when
                    // non-empty.
                    putRequestBody2(params, "group_id", getGroupId());
                    putRequestBody2(params, "class_type", getClassType());
                    putRequestBody2(params, "team_group_id", teamGroupId);
                    putRequestBody2(params, "team_class_type", teamClassType);
                    putRequestBody2(params, "operator", operatorId);
                    putRequestBody2(params, "cost_type_id", costId);
                    putRequestBody2(params, "pay_amount", payAmount);
                    putRequestBody2(params, "pay_time", payTime);
                    putRequestBody2(params, "unit_id", unitId);
                    // Joins the remote URLs with commas, so remotes "a.jpg" and "b.jpg" give
                    // "a.jpg,b.jpg". A null or empty image list still passes image_url, as an
                    // empty string.
                    StringBuilder imageUrlBuilder = new StringBuilder();
                    List<ImageBean> images = imageUrls == null ? new ArrayList<>() : imageUrls;
                    for (ImageBean imageBean : images) {
                        if (imageUrlBuilder.length() > 0) {
                            imageUrlBuilder.append(",");
                        }
                        imageUrlBuilder.append(imageBean.getRemote());
                    }
                    putRequestBody2(params, "image_url", imageUrlBuilder.toString());
                    if (!TextUtils.isEmpty(contractId)) {
                        putRequestBody2(params, "contract_id", contractId);
                    }
                    if (!TextUtils.isEmpty(laborGroupId)) {
                        putRequestBody2(params, "labor_group", laborGroupId);
                    }
                    if (!TextUtils.isEmpty(type)) {
                        putRequestBody2(params, "type_id", type);
                    }
                    if (!TextUtils.isEmpty(childType)) {
                        putRequestBody2(params, "child_type_id", childType);
                    }
                    if (!TextUtils.isEmpty(remark)) {
                        putRequestBody2(params, "remark", remark);
                    }
                    if (!TextUtils.isEmpty(resource_file)) {
                        putRequestBody2(params, "resource_file", resource_file);
                    }
                    if (!TextUtils.isEmpty(openAccountBank)) {
                        putRequestBody2(params, "open_account_bank", openAccountBank);
                    }
                    if (!TextUtils.isEmpty(cardNum)) {
                        putRequestBody2(params, "card_num", cardNum);
                    }
                    if (!TextUtils.isEmpty(accountName)) {
                        putRequestBody2(params, "account_name", accountName);
                    }
                    return new Pair<List, Map<String, RequestBody>>(o, params);
                })
                .flatMap((Function<Pair<List, Map<String, RequestBody>>, ObservableSource<BaseResponse<Object>>>) listMapPair -> {
                    return HttpFactory.get().createApi(ApiService.class).addExpend(listMapPair.first, listMapPair.second);
                })
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> baseResponse) {
                        // The add and edit requests both report through isSuccess, so an observer
                        // cannot tell which of them produced a value.
                        isSuccess.setValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Only a ParamException with error code 200014 hands its message to
                        // checkSysBaseConfig on the current top activity. Every failure, including
                        // that one, still ends with isSuccess set to false.
                        if (e instanceof ParamException) {
                            ParamException exception = (ParamException) e;
                            if (exception.getErrorCode() == 200014) {
                                String errorContent = exception.getErrorMessage();
                                CommonCallServiceRepository.checkSysBaseConfig(UclientApplication.getInstance().getTopActivity(), errorContent);

                            }
                        }
                        isSuccess.setValue(false);
                    }
                });
    }

    public void requestEditExpend(String recordId,
                                  String operaterId,
                                  String costId,
                                  String laborId,
                                  String type,
                                  String childType,
                                  String teamId,
                                  String unitId,
                                  String payAmount,
                                  String payTime,
                                  String remark,
                                  List<ImageBean> imageUrls,
                                  String resource_file,
                                  String openAccountBank,
                                  String cardNum,
                                  String accountName) {
        // Built the same way as requestAddExpend, but no group_id or class_type is sent and teamId
        // goes out under contract_id. record_id is always passed to putRequestBody2.
        Observable.just(new ArrayList())
                .map(o -> {
                    Map<String, RequestBody> params = new HashMap<>();
                    putRequestBody2(params, "record_id", recordId);
                    putRequestBody2(params, "operator", operaterId);
                    putRequestBody2(params, "cost_type_id", costId);
                    putRequestBody2(params, "pay_amount", payAmount);
                    putRequestBody2(params, "pay_time", payTime);
                    putRequestBody2(params, "unit_id", unitId);
                    if (!TextUtils.isEmpty(teamId)) {
                        putRequestBody2(params, "contract_id", teamId);
                    }
                    if (!TextUtils.isEmpty(laborId)) {
                        putRequestBody2(params, "labor_group", laborId);
                    }
                    if (!TextUtils.isEmpty(type)) {
                        putRequestBody2(params, "type_id", type);
                    }
                    if (!TextUtils.isEmpty(childType)) {
                        putRequestBody2(params, "child_type_id", childType);
                    }
                    if (!TextUtils.isEmpty(remark)) {
                        putRequestBody2(params, "remark", remark);
                    }
                    // Splits images by origin: an image with remote "x" and no local path goes to
                    // old_img, while one with remote "y" and local path "/p" goes to image_url,
                    // giving old_img "x" and image_url "y".
                    StringBuilder imageUrlBuilder = new StringBuilder();
                    StringBuilder oldImageBuilder = new StringBuilder();
                    List<ImageBean> images = imageUrls == null ? new ArrayList<>() : imageUrls;
                    for (ImageBean imageBean : images) {
                        // already uploaded images without a local copy are sent as old_img
                        if (imageBean.getRemote() != null && imageBean.getLocal() == null) {
                            if (oldImageBuilder.length() > 0) {
                                oldImageBuilder.append(",");
                            }
                            oldImageBuilder.append(imageBean.getRemote());
                        } else {
                            if (imageUrlBuilder.length() > 0) {
                                imageUrlBuilder.append(",");
                            }
                            imageUrlBuilder.append(imageBean.getRemote());
                        }
                    }
                    // Both keys are sent even when empty, so an edit that keeps no stored images
                    // sends old_img as an empty string.
                    putRequestBody2(params, "image_url", imageUrlBuilder.toString());
                    putRequestBody2(params, "old_img", oldImageBuilder.toString());
                    if (!TextUtils.isEmpty(resource_file)) {
                        putRequestBody2(params, "resource_file", resource_file);
                    }
                    if (!TextUtils.isEmpty(openAccountBank)) {
                        putRequestBody2(params, "open_account_bank", openAccountBank);
                    }
                    if (!TextUtils.isEmpty(cardNum)) {
                        putRequestBody2(params, "card_num", cardNum);
                    }
                    if (!TextUtils.isEmpty(accountName)) {
                        putRequestBody2(params, "account_name", accountName);
                    }
                    return new Pair<List, Map<String, RequestBody>>(o, params);
                })
                .flatMap((Function<Pair<List, Map<String, RequestBody>>, ObservableSource<BaseResponse<Object>>>) listMapPair -> {
                    // Only the map is sent; the empty list carried in the Pair is dropped here.
                    return HttpFactory.get().createApi(ApiService.class).editExpend(listMapPair.second);
                })
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> baseResponse) {
                        isSuccess.setValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (e instanceof ParamException) {
                            ParamException exception = (ParamException) e;
                            if (exception.getErrorCode() == 200014) {
                                String errorContent = exception.getErrorMessage();
                                CommonCallServiceRepository.checkSysBaseConfig(UclientApplication.getInstance().getTopActivity(), errorContent);

                            }
                        }
                        isSuccess.setValue(false);
                    }
                });
    }

    public void requestExpendUpdateRecordList(String recordId, int page) {
        // Page size is fixed at 20, and each response replaces the stored list with that page
        // alone.
        HttpFactory.get().createApi(ApiService.class).expendRecordLogs(recordId, page, 20)
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<UpdateProExpenditureRecord>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<UpdateProExpenditureRecord> baseResponse) {
                        getUpdateExpendtureRecordLiveData().setValue(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        getUpdateExpendtureRecordLiveData().setValue(null);
                    }
                });
    }

    public void deleteDetail(String paymentId) {
        // The tag is specific to this instance and goes to disposeSubscribe before the request,
        // mirroring loadUnit. The result is posted to isSuccess, the same LiveData that add and
        // edit use.
        String PAYENT_DELELE = "deleteRecord";
        String httpTag = PAYENT_DELELE + this.toString();
        disposeSubscribe(httpTag);
        HttpFactory.get().createApi(ApiService.class).deletePaymentDetail(paymentId).compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> baseResponse) {
                        isSuccess.postValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isSuccess.postValue(false);
                    }

                    @Override
                    protected String setHttpTag() {
                        return httpTag;
                    }
                });
    }

    /**
     * Lazy getter pattern shared by the getters below: the LiveData is created on first call when
     * the field is null. Several fields are already set at declaration, so for those the check
     * only matters after a reassignment.
     */
    public MutableLiveData<ProExpenditure> getPaymentDetailLiveData() {
        if (paymentDetailLiveData == null) {
            paymentDetailLiveData = new MutableLiveData<>();
        }
        return paymentDetailLiveData;
    }

    public MutableLiveData<List<ProExpenditure>> getListLiveData() {
        if (listLiveData == null) {
            listLiveData = new MutableLiveData<>();
        }
        return listLiveData;
    }

    public MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> getProLiveData() {
        if (proLiveData == null) {
            proLiveData = new MutableLiveData<>();
        }
        return proLiveData;
    }

    public MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> getUnitLiveData() {
        if (unitLiveData == null) {
            unitLiveData = new MutableLiveData<>();
        }
        return unitLiveData;
    }

    public MutableLiveData<List<GroupMemberInfo>> getOperaterLiveData() {
        if (operaterLiveData == null) {
            operaterLiveData = new MutableLiveData<>();
        }
        return operaterLiveData;
    }


    public MutableLiveData<Object> getAddProExpenditureMutableLiveData() {
        if (addProExpenditureMutableLiveData == null) {
            addProExpenditureMutableLiveData = new MutableLiveData<>();
        }
        return addProExpenditureMutableLiveData;
    }

    public MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> getLaborGroupLiveData() {
        if (laborGroupLiveData == null) {
            laborGroupLiveData = new MutableLiveData<>();
        }
        return laborGroupLiveData;
    }

    public MutableLiveData<List<ItemOfProjectDto>> getSubItemLiveData() {
        if (subItemLiveData == null) {
            subItemLiveData = new MutableLiveData<>();
        }
        return subItemLiveData;
    }

    public MutableLiveData<List<ItemOfProjectDto>> getSubChildItemLiveData() {
        if (subChildItemLiveData == null) {
            subChildItemLiveData = new MutableLiveData<>();
        }
        return subChildItemLiveData;
    }

    public MutableLiveData<List<FeeItemInfoForAddedDto>> getFeeLiveData() {
        if (feeLiveData == null) {
            feeLiveData = new MutableLiveData<>();
        }
        return feeLiveData;
    }

    public MutableLiveData<List<UpdateProExpenditureRecord>> getUpdateExpendtureRecordLiveData() {
        if (updateExpendtureRecordLiveData == null) {
            updateExpendtureRecordLiveData = new MutableLiveData<>();
        }
        return updateExpendtureRecordLiveData;
    }

    public void createPrivilege() {
        // Company scope posts true at once without a request. Otherwise the group id is checked
        // for the "expend" privilege, and the server's has_priv flag is posted, or false on
        // failure.
        if (isCompany()) {
            createPrivilegeLiveData.postValue(true);
            return;
        }
        HttpFactory.get().createApi(ApiService.class).createPrivilege(getGroupId(), "expend")
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CreatePrivilegeBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CreatePrivilegeBean> baseResponse) {
                        createPrivilegeLiveData.postValue(baseResponse.getResult().isHas_priv());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        createPrivilegeLiveData.postValue(false);
                    }
                });
    }
}
