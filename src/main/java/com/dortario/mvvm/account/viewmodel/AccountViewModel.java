/*
 * Holds the state and network calls behind the account screens: owner and supplier account lists,
 * per-project lists, four statistics ledgers, the company project list and a paged unit list for
 * filters. Group id, class type and unit type must be set, usually through initIntentData, before
 * most loads, since they read them. The account and ledger loads add paging to the caller's
 * ParamHashMap, call ApiService and post into one LiveData each: account lists to listLiveData,
 * ledgers to statisticsListLiveData. There a reply without a list posts null and a failed request
 * posts an empty list.
 */
package com.dortario.mvvm.account.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.account.bean.AccountBean;
import com.dortario.mvvm.account.bean.AccountRecordBean;
import com.dortario.mvvm.account.widget.CommonFilterView;
import com.dortario.mvvm.blacklist.bean.CompanyProjectBeanResult;
import com.dortario.mvvm.signin.bean.ListWrapperBean;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AccountViewModel extends BaseViewModel {

    /**
     * Sent as group_id for company requests, or as team_group_id for team ones and per-project
     * lists; initIntentData falls back to the global group id when it is empty.
     */
    private String groupId;
    private String classType;
    /**
     * 1 means grouping by unit and any other value by project, as setParams maps it to type; it is
     * also part of most dispose tags.
     */
    private int unitType;
    /**
     * Starts as an empty string rather than null; only its getter and setter touch it here.
     */
    public String teamGroupId = "";

    public AccountViewModel(Application application) {
        super(application);
    }

    public String getClassType() {
        return classType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setTeamGroupId(String teamId) {
        this.teamGroupId = teamId;
    }

    public String getTeamGroupId() {
        return teamGroupId;
    }

    /**
     * Read from global state, not derived from groupId, so it need not match a group set through
     * setGroupId.
     */
    public String getGroupName() {
        return GlobalVariable.getGroupName();
    }

    /**
     * Null-safe: a null or unknown class type counts as not company, which sends setParams down
     * the team branch and makes loadProject return at once.
     */
    public boolean isCompany() {
        return "company".equals(getClassType());
    }
    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }
    public int getUnitType() {
        return unitType;
    }

    /**
     * Company id from global state; per-project and non-company requests send it as group_id.
     */
    private String getCompanyId() {
        return GlobalVariable.getBelongCompanyId();
    }


    /**
     * Fed by the six account-list loads: a list on success, null when the response or its list is
     * missing, and an empty list on failure.
     */
    public MutableLiveData<List<AccountBean>> listLiveData = new MutableLiveData<>();

    public MutableLiveData<List<AccountRecordBean>> recordListLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();

    private CommonFilterView.SelectedData selectData;

    public CommonFilterView.SelectedData getSelectData() {
        return selectData;
    }

    public void setSelectData(CommonFilterView.SelectedData selectedData) {
        this.selectData = selectedData;
    }

    /**
     * 处理项目与公司
     * 1公司 2项目
     */
    private int proType;

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    /**
     * proListData is set only by loadProject, unitListLiveData only by loadUnitList and never with
     * null, and statisticsListLiveData by the four ledger loads.
     */
    public MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> proListData = new MutableLiveData<>();
    public MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> unitListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<AccountRecordBean>> statisticsListLiveData = new MutableLiveData<>();

    /**
     * Writes the three keys initIntentData reads, so a screen started with these extras restores
     * the same group, class type and unit type.
     */
    public static Bundle createBundle(String groupId, String classType, int unitType) {
        Bundle bundle = new Bundle();
        bundle.putString("group_id", groupId);
        bundle.putString("class_type", classType);
        bundle.putInt("unit_type", unitType);

        return bundle;
    }

    public void initIntentData(Intent intent) {
        String groupId = intent.getStringExtra("group_id");
        String classType = intent.getStringExtra("class_type");
        // Unit type defaults to 1 (by unit) when the extra is absent, while groupId and classType
        // fall back to global values when null or empty.
        int unitType = intent.getIntExtra("unit_type", 1);

        if (TextUtils.isEmpty(groupId)) groupId = GlobalVariable.getGroupId();
        if (TextUtils.isEmpty(classType)) classType = GlobalVariable.getClassType();

        setUnitType(unitType);
        setClassType(classType);
        setGroupId(groupId);
    }

    /**
     * No events are subscribed; the model only reacts to the load calls.
     */
    @Override
    protected void subscribeEvent() {

    }

    //业主应付账款列表
    public void loadOwnerAccountList(boolean isShowLoading, ParamHashMap params) {
        // These keys are put into the caller's own map, not a copy, so a map reused for the next
        // page carries the new page number.
        params.put("group_id", getGroupId());
        params.put("pg", getCurrentPage());
        params.put("pagesize", 20);
        // The unit type is part of the tag: with unit type 1 it starts OwnerAccount1, with 2
        // OwnerAccount2, so the two groupings get distinct tags.
        disposeSubscribe("OwnerAccount" + getUnitType() + this.toString());
        HttpFactory.get().createApi(ApiService.class)
                .getOwnerAccountList(params)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ListWrapperBean<AccountBean>>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<AccountBean>> response) {
                        // Null here marks a reply without a list; onFailure posts an empty list
                        // instead.
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            listLiveData.postValue(response.getResult().getList());
                        } else {
                            listLiveData.postValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Failure posts an empty list rather than null, the same type a successful
                        // empty page would give.
                        listLiveData.postValue(new ArrayList<>());
                    }
                });
    }

    //业主应收账款列表
    public void loadOwnerProAccountList(boolean isShowLoading, ParamHashMap params) {
        // Logged before group_id and paging are added, so the log shows only the caller's filters.
        LUtils.d("筛选条件", params);
        params.put("group_id", getGroupId());
        params.put("pg", getCurrentPage());
        params.put("pagesize", 20);

        disposeSubscribe("OwnerProAccount" + getUnitType() + this.toString());
        HttpFactory.get().createApi(ApiService.class)
                .getOwnerProAccountList(params)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ListWrapperBean<AccountBean>>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<AccountBean>> response) {
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            listLiveData.postValue(response.getResult().getList());
                        } else {
                            listLiveData.postValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        listLiveData.postValue(new ArrayList<>());
                    }
                });
    }

    //查看项目应收账款的业主列表
    public void loadProOwnerAccountList(boolean isShowLoading, String keyword, ParamHashMap params) {
        LUtils.d("筛选条件", params);
        // Per-project lists send the company id as group_id and this model's group id as
        // team_group_id, the same split setParams uses for non-company users.
        params.put("group_id", getCompanyId());
        params.put("team_group_id", getGroupId());
        if (!TextUtils.isEmpty(keyword)) params.put("keyword", keyword);
        params.put("pg", getCurrentPage());
        // A page size of 99999 asks for the whole list in one page; pg is still sent.
        params.put("pagesize", 99999);

        disposeSubscribe("ProOwnerProAccount" + getUnitType() + this.toString());
        HttpFactory.get().createApi(ApiService.class)
                .getProOwnerAccountList(params)
                .compose(Transformer.schedulersMain())
                .filter(new Predicate<BaseResponse<ListWrapperBean<AccountBean>>>() {
                    // Runs on each response before onSuccess and always returns true, so it only
                    // prunes the list and never drops the response.
                    @Override
                    public boolean test(BaseResponse<ListWrapperBean<AccountBean>> listListWrapperBean) throws Exception {
                        //班组权限时，数据为0时，不显示
                        if (getClassType().equals("team") && listListWrapperBean.getResult() != null && listListWrapperBean.getResult().getList() != null) {
                            // Iterator.remove lets rows be deleted while walking; it edits the
                            // response's own list, which onSuccess then posts.
                            for (Iterator<AccountBean> iterator = listListWrapperBean.getResult().getList().listIterator(); iterator.hasNext(); ) {
                                AccountBean s = iterator.next();

                                // An exception from a null data object or an unparseable amount is
                                // swallowed, so that row stays in the list.
                                try {
                                    // A row is removed only when all seven amounts parse to
                                    // exactly zero, e.g. "0" or "0.00"; if any is non-zero the
                                    // empty branch keeps it.
                                    if (!(Double.parseDouble(s.getData().getAmount()) == 0 && Double.parseDouble(s.getData().getContractAmount()) == 0 && Double.parseDouble(s.getData().getInvoiceAmount()) == 0 &&
                                            Double.parseDouble(s.getData().getNoReceivedAmount()) == 0 && Double.parseDouble(s.getData().getReceivedAmount()) == 0
                                            && Double.parseDouble(s.getData().getSalesAmount()) == 0 && Double.parseDouble(s.getData().getVisaAmount()) == 0)) {

                                    } else {
                                        iterator.remove();
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                        return true;
                    }
                })
                .subscribe(new DataObserver<ListWrapperBean<AccountBean>>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<AccountBean>> response) {
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            listLiveData.postValue(response.getResult().getList());
                        } else {
                            listLiveData.postValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        listLiveData.postValue(new ArrayList<>());
                    }
                });
    }

    //供应商应收账款列表
    public void loadSupplierAccountList(boolean isShowLoading, ParamHashMap params) {
        // Same page size of 20 and null or empty-list results as the owner loads; only the
        // endpoint and tag prefix differ.
        params.put("group_id", getGroupId());
        params.put("pg", getCurrentPage());
        params.put("pagesize", 20);
        disposeSubscribe("SupplierAccount" + getUnitType() + this.toString());
        HttpFactory.get().createApi(ApiService.class)
                .getSupplierAccountList(params)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ListWrapperBean<AccountBean>>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<AccountBean>> response) {
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            listLiveData.postValue(response.getResult().getList());
                        } else {
                            listLiveData.postValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        listLiveData.postValue(new ArrayList<>());
                    }
                });
    }

    //供应商应付账款列表
    public void loadSupplierProAccountList(boolean isShowLoading, ParamHashMap params) {
        params.put("group_id", getGroupId());
        params.put("pg", getCurrentPage());
        params.put("pagesize", 20);

        disposeSubscribe("SupplierProAccount" + getUnitType() + this.toString());
        HttpFactory.get().createApi(ApiService.class)
                .getSupplierProAccountList(params)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ListWrapperBean<AccountBean>>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<AccountBean>> response) {
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            listLiveData.postValue(response.getResult().getList());
                        } else {
                            listLiveData.postValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        listLiveData.postValue(new ArrayList<>());
                    }
                });
    }

    //查看供应商对应项目应付账款列表
    public void loadProSupplierAccountList(boolean isShowLoading, String keyword, ParamHashMap params) {
        LUtils.d("筛选条件", params);
        // Same company and team id split as loadProOwnerAccountList.
        params.put("group_id", getCompanyId());
        params.put("team_group_id", getGroupId());
        if (!TextUtils.isEmpty(keyword)) params.put("keyword", keyword);
        params.put("pg", getCurrentPage());
        params.put("pagesize", 99999);

        // Uses the same tag string as loadProOwnerAccountList, so both per-project loads share one
        // dispose key.
        disposeSubscribe("ProOwnerProAccount" + getUnitType() + this.toString());
        HttpFactory.get().createApi(ApiService.class)
                .getProSupplierAccountList(params)
                .compose(Transformer.schedulersMain())
                .filter(new Predicate<BaseResponse<ListWrapperBean<AccountBean>>>() {
                    @Override
                    public boolean test(BaseResponse<ListWrapperBean<AccountBean>> listListWrapperBean) throws Exception {
                        //班组权限时，数据为0时，不显示
                        if (getClassType().equals("team") && listListWrapperBean.getResult() != null && listListWrapperBean.getResult().getList() != null) {
                            // Same zero-row pruning as loadProOwnerAccountList: rows whose seven
                            // amounts all parse to zero are removed, and only for class type team.
                            for (Iterator<AccountBean> iterator = listListWrapperBean.getResult().getList().listIterator(); iterator.hasNext(); ) {
                                AccountBean s = iterator.next();

                                try {
                                    if (!(Double.parseDouble(s.getData().getAmount()) == 0 && Double.parseDouble(s.getData().getContractAmount()) == 0 && Double.parseDouble(s.getData().getInvoiceAmount()) == 0 &&
                                            Double.parseDouble(s.getData().getNoReceivedAmount()) == 0 && Double.parseDouble(s.getData().getReceivedAmount()) == 0
                                            && Double.parseDouble(s.getData().getSalesAmount()) == 0 && Double.parseDouble(s.getData().getVisaAmount()) == 0)) {

                                    } else {
                                        iterator.remove();
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                        return true;
                    }
                })
                .subscribe(new DataObserver<ListWrapperBean<AccountBean>>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<AccountBean>> response) {
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            listLiveData.postValue(response.getResult().getList());
                        } else {
                            listLiveData.postValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        listLiveData.postValue(new ArrayList<>());
                    }
                });
    }

    //合同台账
    public void loadContractStatisticsList(String keyword, ParamHashMap params, boolean isShowLoading) {
        LUtils.d("筛选条件", params);
        // setParams runs before the keyword here and after it in the other ledger loads; their
        // keys do not overlap, so the order does not change the request.
        setParams(params);
        if (!TextUtils.isEmpty(keyword)) params.put("keyword", keyword);
        params.put("pg", getCurrentPage());
        params.put("pagesize", 20);

        // This is the only ledger load that calls disposeSubscribe; the visa, payment and invoice
        // loads subscribe without a tag.
        disposeSubscribe("ContractStatistics" + getUnitType() + this.toString());
        HttpFactory.get().createApi(ApiService.class)
                .getContractStatisticsList(params)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ListWrapperBean<AccountRecordBean>>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<AccountRecordBean>> response) {
                        // All four ledger loads post into statisticsListLiveData, so the most
                        // recent post replaces the previous list.
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            statisticsListLiveData.postValue(response.getResult().getList());
                        } else {
                            statisticsListLiveData.postValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        statisticsListLiveData.postValue(new ArrayList<>());
                    }
                });
    }

    //签证台账
    public void loadVisaStatisticsList(String keyword, ParamHashMap params, boolean isShowLoading) {
        // Builds the same ledger parameters as the other ledger loads through setParams; only the
        // endpoint differs.
        LUtils.d("筛选条件", params);
        if (!TextUtils.isEmpty(keyword)) params.put("keyword", keyword);
        setParams(params);
        params.put("pg", getCurrentPage());
        params.put("pagesize", 20);
        HttpFactory.get().createApi(ApiService.class)
                .getVisaStatisticsList(params)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ListWrapperBean<AccountRecordBean>>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<AccountRecordBean>> response) {
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            statisticsListLiveData.postValue(response.getResult().getList());
                        } else {
                            statisticsListLiveData.postValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        statisticsListLiveData.postValue(new ArrayList<>());

                    }
                });
    }

    //实付款台账
    public void loadPaymentStatisticsList(String keyword, ParamHashMap params, boolean isShowLoading) {
        LUtils.d("筛选条件", params);
        if (!TextUtils.isEmpty(keyword)) params.put("keyword", keyword);
        setParams(params);
        params.put("pg", getCurrentPage());
        params.put("pagesize", 20);
        HttpFactory.get().createApi(ApiService.class)
                .getPaymentAmountStatisticsList(params)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ListWrapperBean<AccountRecordBean>>(this, isShowLoading) {
                    // Same result handling as the other ledgers: null for a missing list, an empty
                    // list on failure.
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<AccountRecordBean>> response) {
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            statisticsListLiveData.postValue(response.getResult().getList());
                        } else {
                            statisticsListLiveData.postValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        statisticsListLiveData.postValue(new ArrayList<>());

                    }
                });
    }

    //开票台账
    public void loadInvoiceStatisticsList(String keyword, ParamHashMap params, boolean isShowLoading) {
        LUtils.d("筛选条件", params);
        if (!TextUtils.isEmpty(keyword)) params.put("keyword", keyword);
        setParams(params);
        params.put("pg", getCurrentPage());
        params.put("pagesize", 20);
        // Invoice ledger endpoint; parameters are built exactly as in loadVisaStatisticsList.
        HttpFactory.get().createApi(ApiService.class)
                .getInvoiceStatisticsList(params)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ListWrapperBean<AccountRecordBean>>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<AccountRecordBean>> response) {
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            statisticsListLiveData.postValue(response.getResult().getList());
                        } else {
                            statisticsListLiveData.postValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        statisticsListLiveData.postValue(new ArrayList<>());

                    }
                });
    }

    //设置统一的参数
    private void setParams(ParamHashMap params) {
        // Company example: unit type 1 and proType 2 give group_id set to the group id, type 1 and
        // class_type team; a unit type of 3 would give type 2, and proType 0 leaves class_type
        // out.
        if (isCompany()) {
            params.put("group_id", getGroupId());
            //group_id,type按公司 1按单位  2按项目
            params.put("type", getUnitType() == 1 ? 1 : 2);
            //统计项目时需要传 1含分包项目 2不含分包项目
            if (proType > 0)
                params.put("class_type", proType == 1 ? "company" : "team");
        } else {
            // Non-company example: unit type 2 gives group_id set to the company id, team_group_id
            // set to the group id, class_type team and type 4; proType has no effect in this
            // branch.
            params.put("group_id", getCompanyId());
            params.put("team_group_id", getGroupId());
            params.put("class_type", "team");
            //type 3按单位  4按项目
            params.put("type", getUnitType() == 1 ? 3 : 4);
        }

    }

    public void loadProject() {
        // Only company users load projects; for others proListData is left unchanged.
        if (!isCompany()) return;
        HttpFactory.get().createApi(ApiService.class)
                .getCompanyAllPro(getClassType(), getGroupId(), "1")
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CompanyProjectBeanResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CompanyProjectBeanResult> response) {
                        // setValue, unlike the postValue used elsewhere, must run on the main
                        // thread and hands the list straight to active observers.
                        proListData.setValue(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        proListData.setValue(null);
                    }
                });
    }

    /**
     * Fetches one page of units for a filter list and turns each into an option bean, marking the
     * one whose id equals selectId. Unlike the other loads it takes class type and group id as
     * arguments rather than reading this model's fields.
     */
    public void loadUnitList(int pageIndex, String keyword, String selectUnitType, String selectId, String classType, String groupId) {
        String httpTag = "AccountUnit" + this.toString();
        disposeSubscribe(httpTag);
        // fromCallable builds the parameter map only when subscribed, and flatMap then issues the
        // request with it.
        Observable.fromCallable(() -> {
                    ParamHashMap params = new ParamHashMap();
                    // class_type and group_id come from the arguments, so the caller can list
                    // units for a group other than this model's.
                    params.put("class_type", classType);
                    params.put("group_id", groupId);
                    //业主1 供应商2
                    if (!TextUtils.isEmpty(selectUnitType)) {
                        params.put("new_unit_type", selectUnitType);
                    }
                    //因为业主搜索的时候考虑是否共享
                    params.put("use_pro_visible", 1);
                    if (!TextUtils.isEmpty(keyword))
                        params.put("keyword", keyword);
                    // Paging comes from pageIndex, not getCurrentPage, so the caller chooses which
                    // page of units is fetched.
                    params.put("pg", pageIndex);
                    params.put("pagesize", 20);

                    return params;
                })
                .flatMap(params -> HttpFactory.get().createApi(ApiService.class).getUnitList(params))
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ListWrapperBean<UnitListBean>>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<UnitListBean>> response) {
                        // Unlike the account loads, a missing result posts an empty list rather
                        // than null, so unitListLiveData never receives null.
                        if (response == null || response.getResult() == null || response.getResult().getList() == null) {
                            unitListLiveData.postValue(new ArrayList<>());
                            return;
                        }
                        List<UnitListBean> list = response.getResult().getList();
                        List<FiltrateCommonOptionView.CommonOptionBean> optionBeans = new ArrayList<>();
                        for (UnitListBean bean : list) {
                            FiltrateCommonOptionView.CommonOptionBean optionBean = new FiltrateCommonOptionView.CommonOptionBean();
                            // Name and id go into the pro, group and cooper slots alike, so the
                            // option reads the same in whichever slot the filter view uses; ids
                            // become strings through String.valueOf.
                            optionBean.setPro_name(bean.getUnit_name());
                            optionBean.setGroup_name(bean.getUnit_name());
                            optionBean.setCooper_name(bean.getUnit_name());
                            optionBean.setPro_id(String.valueOf(bean.getId()));
                            optionBean.setCooper_id(String.valueOf(bean.getId()));
                            optionBean.setGroup_id(String.valueOf(bean.getId()));
                            // TextUtils.equals is null-safe: with a null selectId nothing is
                            // marked, and with selectId "12" only the unit whose id is 12 is
                            // selected.
                            optionBean.setSelected(TextUtils.equals(selectId, String.valueOf(bean.getId())));
                            optionBeans.add(optionBean);
                        }
                        unitListLiveData.postValue(optionBeans);
                    }

                    // Returns the same tag string that disposeSubscribe received at the start of
                    // the call.
                    @Override
                    protected String setHttpTag() {
                        return httpTag;
                    }


                    @Override
                    protected void onFailure(Throwable e) {
                        // Failures post an empty list, matching the missing-result case above.
                        unitListLiveData.postValue(new ArrayList<>());
                    }

                });
    }

}
