/*
 * Backs the invoice screens: it fetches invoice lists, invoice details, project invoices,
 * counterparty units and contracts from the server and publishes each result through a LiveData
 * field that the UI observes. Every request reads the workspace identity through getGroupId and
 * getClassType. These prefer values set by a setter or by the Intent initializer and fall back to
 * the GroupIdBean, so one of the initGroupIdClassType overloads should run before any load. Filter
 * and picker options such as invoice types, operate types and tax rates are built locally as fixed
 * lists. saveAndModify turns attachments and form fields into a multipart request, and the static
 * calculateRateTax and setRevenueAmount split an entered total into tax and pre-tax amounts and
 * write them into form widgets.
 */
package com.dortario.mvvm.invoice.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.common.Contract;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.BaseOssUploadViewModel;
import com.dortario.mvvm.blacklist.bean.CompanyProjectBeanResult;
import com.dortario.mvvm.invoice.bean.InvoiceManagementBean;
import com.dortario.mvvm.invoice.bean.InvoiceTypeBean;
import com.dortario.mvvm.invoice.bean.ProjectInvoiceBean;
import com.dortario.mvvm.invoice.bean.TaxRateBean;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.signin.bean.ListWrapperBean;
import com.dortario.mvvm.unitinfo.bean.DetailInfoBean;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.network.UnitInfoApiService;
import com.dortario.util.ObservableUtil;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.exception.ParamException;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;
import com.jz.common.repo.CommonCallServiceRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class InvoiceModuleViewModel extends BaseOssUploadViewModel {
    /**
     * When true, loadProject returns at once without a request; nothing else in this class reads
     * it.
     */
    public boolean isInvoiceList;
    /**
     * Defaults to true; loadInvoiceList turns it into the is_not_pro_invoice parameter, sending 0
     * while true and 1 once setProInvoice(false) has been called.
     */
    public boolean isProInvoice = true;
    /**
     * Only read and written through setTeamGroupId and getTeamGroupId here; saveAndModify and
     * loadContractList each take a parameter of the same name that shadows this field, so these
     * requests send the argument, not this value.
     */
    public String teamGroupId = "";//工作圈id
    /**
     * Receives null when a successful response carries no list, and an empty list on failure, so
     * observers see two distinct empty states.
     */
    public MutableLiveData<List<InvoiceManagementBean>> listData = new MutableLiveData<>();
    public MutableLiveData<List<ProjectInvoiceBean>> proInvoiceLiveData = new MutableLiveData<>();
    public MutableLiveData<InvoiceManagementBean> invoiceDetailLiveData = new MutableLiveData<>();
    /**
     * Shared by saveAndModify and deleteInvoice, so an observer cannot tell from the value alone
     * which operation produced it.
     */
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    public final MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> proListData = new MutableLiveData<>();
    public final MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> contractListData = new MutableLiveData<>();
    public final MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> unitListLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<InvoiceTypeBean>> invoiceTypeLiveData = new MutableLiveData<>();
    /**
     * Posted only when a list response carries statistics; otherwise the previous statistics stay
     * in place.
     */
    public final MutableLiveData<InvoiceManagementBean.StatisticsBean> invoiceStatisticsLiveData = new MutableLiveData<>();
    public MutableLiveData<DetailInfoBean> detailInfoLiveData = new MutableLiveData<>();

    /**
     * Override values set through setGroupId and setClassType or the Intent initializer; when
     * empty, the getters fall back to groupIdBean.
     */
    private String groupId;
    private String classType;
    /**
     * Filled from the launching Bundle or Intent and used as the fallback source for the group id,
     * class type and group name.
     */
    public final GroupIdBean groupIdBean = new GroupIdBean();
    private final ApiService service = HttpFactory.get().createApi(ApiService.class);

    public InvoiceModuleViewModel(Application application) {
        super(application);
    }

    /**
     * Fills only groupIdBean and leaves the override fields untouched, so getGroupId and
     * getClassType then answer from the bean.
     */
    public void initGroupIdClassType(Bundle bundle) {
        groupIdBean.initIntentData(bundle);
    }

    /**
     * A null Intent is ignored and the earlier state stays as it was; otherwise the bean is filled
     * and its class type and group id are also copied into the override fields.
     */
    public void initGroupIdClassType(Intent intent) {
        if (intent != null) {
            groupIdBean.initIntentData(intent);
            setClassType(groupIdBean.getClassType());
            setGroupId(groupIdBean.getGroupId());
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an override of "" still falls back to the
     * bean's class type.
     */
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

    public void setTeamGroupId(String teamGroupId) {
        this.teamGroupId = teamGroupId;
    }

    public String getTeamGroupId() {
        return teamGroupId;
    }

    public String getGroupName() {
        return groupIdBean.getGroupName();
    }

    /**
     * Exact, case-sensitive match on the resolved class type; it decides whether loadProject runs
     * and whether saveAndModify sends team_group_id.
     */
    public boolean isCompany() {
        return "company".equals(getClassType());
    }

    public void setProInvoice(boolean proInvoice) {
        isProInvoice = proInvoice;
    }

    /**
     * Options for the invoice-type filter, where 0 stands for all types and the codes 2 and 1
     * match the invoice_type values listed in the saveAndModify documentation; the special invoice
     * is listed before the ordinary one.
     */
    public List<FiltrateCommonOptionView.CommonOptionBean> loadInvoiceType() {
        List<FiltrateCommonOptionView.CommonOptionBean> invoiceTypes = new ArrayList<>();
        invoiceTypes.add(new FiltrateCommonOptionView.CommonOptionBean("全部", 0));
        invoiceTypes.add(new FiltrateCommonOptionView.CommonOptionBean("专用发票", 2));
        invoiceTypes.add(new FiltrateCommonOptionView.CommonOptionBean("普通发票", 1));
        return invoiceTypes;
    }

    /**
     * When a list is already held, the same list is set again, so observers are notified without a
     * rebuild; setValue is the LiveData main-thread setter, so this must be called on the main
     * thread.
     */
    public void loadInvoiceTypeList() {
        if (invoiceTypeLiveData != null && invoiceTypeLiveData.getValue() != null) {
            invoiceTypeLiveData.setValue(invoiceTypeLiveData.getValue());
            return;
        }
        // Codes are carried as strings here, unlike the integer codes in loadInvoiceType.
        List<InvoiceTypeBean> invoiceTypes = new ArrayList<>();
        invoiceTypes.add(new InvoiceTypeBean("专用发票", "2"));
        invoiceTypes.add(new InvoiceTypeBean("普通发票", "1"));
        if (invoiceTypeLiveData != null) {
            invoiceTypeLiveData.setValue(invoiceTypes);
        }
    }

    /**
     * Options for the direction filter: 0 for all, 1 for issued (output) invoices and 2 for
     * received (input) invoices, matching operate_type in saveAndModify.
     */
    public List<FiltrateCommonOptionView.CommonOptionBean> loadOperateType() {
        List<FiltrateCommonOptionView.CommonOptionBean> operateTypes = new ArrayList<>();
        operateTypes.add(new FiltrateCommonOptionView.CommonOptionBean("全部", 0));
        operateTypes.add(new FiltrateCommonOptionView.CommonOptionBean("开出的发票(销项发票)", 1));
        operateTypes.add(new FiltrateCommonOptionView.CommonOptionBean("收到的发票(进项发票)", 2));
        return operateTypes;
    }

    /**
     * Rates are percent strings; the first entry, "0", is the only one constructed with true, and
     * a new list is returned on every call, so callers may change it freely.
     */
    public List<TaxRateBean> loadTaxRate() {
        List<TaxRateBean> taxRateBeans = new ArrayList<>();
        taxRateBeans.add(new TaxRateBean(true, "0"));
        taxRateBeans.add(new TaxRateBean(false, "1"));
        taxRateBeans.add(new TaxRateBean(false, "3"));
        taxRateBeans.add(new TaxRateBean(false, "5"));
        taxRateBeans.add(new TaxRateBean(false, "6"));
        taxRateBeans.add(new TaxRateBean(false, "9"));
        taxRateBeans.add(new TaxRateBean(false, "13"));
        return taxRateBeans;
    }

    /**
     * Changes the caller's map by adding the three paging and scope keys; the log line therefore
     * shows only the caller's filters. The page number comes from getCurrentPage in the base
     * class, and the page size is fixed at 20.
     */
    public void loadInvoiceList(ParamHashMap paramHashMap, boolean showProgress) {
        LUtils.d("筛选条件", paramHashMap);
        paramHashMap.put("is_not_pro_invoice", isProInvoice ? 0 : 1);
        paramHashMap.put("pg", getCurrentPage());
        paramHashMap.put("pagesize", 20);
        service
                .getInvoiceList(paramHashMap)
                .compose(Transformer.schedulersMain())
                .subscribe(
                        new DataObserver<InvoiceManagementBean>(this, showProgress) {

                            @Override
                            protected void onSuccess(BaseResponse<InvoiceManagementBean> baseResponse) {
                                // A missing response, result or list posts null and skips the
                                // statistics update, so the statistics LiveData keeps its earlier
                                // value.
                                if (baseResponse == null || baseResponse.getResult() == null || baseResponse.getResult().getList() == null) {
                                    listData.postValue(null);
                                    return;
                                }
                                if (baseResponse.getResult().getStatistics() != null) {
                                    invoiceStatisticsLiveData.postValue(baseResponse.getResult().getStatistics());
                                }
                                listData.postValue(baseResponse.getResult().getList());
                            }

                            @Override
                            protected void onFailure(Throwable e) {
                                // Failure posts an empty list rather than null, which differs from
                                // the missing-list case above.
                                listData.postValue(new ArrayList<>());
                            }

                        }
                );
    }


    /**
     * @param invoiceAmount     开票或者收票金额
     * @param invoiceDate       发票日期
     * @param unitId            开票方企业id或者收款方id
     * @param invoiceType       发票类型 (普通发票 1 / 专用发票 2)
     * @param operateType       发票状态 (销项发票 1 / 进项发票 2)
     * @param contractId        合同id(没有不传)
     * @param teamGroupId       工作圈id(没有不传)
     * @param fileList          附件数组
     * @param oldImg            之前编辑的图片url
     * @param resourceFile      关联资料
     * @param remark            备注
     * @param invoiceNum        发票号码
     * @param invoiceTitle      发票抬头
     * @param taxpayerNumber    纳税人识别号
     * @param address           地址
     * @param telephone         手机号
     * @param openAccountBank   开户行
     * @param account           账号
     * @param invoiceId         发票id(编辑场景下传递)
     * @param taxRatePercent    税率
     * @param realIncomeAmount  除税收入金额（百分比计算）
     * @param revenueAmount     除税收入金额（算法扣减）
     */
    public void saveAndModify(
            String invoiceAmount,
            String invoiceDate,
            String unitId,
            String invoiceType,
            String operateType,
            String contractId,
            String teamGroupId,
            List<String> fileList,
            String oldImg,
            String resourceFile,
            String remark,
            String invoiceNum,
            String invoiceTitle,
            String taxpayerNumber,
            String address,
            String telephone,
            String openAccountBank,
            String account,
            String invoiceId,
            double taxRatePercent,
            String realIncomeAmount,
            String revenueAmount
    ) {
        // Attachments are turned into an upload stream under the part name "file"; when that
        // helper returns null, the method returns without a request and without posting to
        // isSuccess.
        Observable<? extends List<?>> imagesFiles = ObservableUtil.getImagesFiles(fileList, "file");
        if (imagesFiles == null) {
            return;
        }
        // The form map is built inside map, so it runs only after the file stream emits; the Pair
        // carries the files and the text fields together into flatMap, which sends them in one
        // call.
        imagesFiles.map(
                        files -> {
                            Map<String, RequestBody> map = new HashMap<>();
                            // These ten fields are always sent, including the rate passed as a
                            // double, so a rate of 0 still goes out.
                            putRequestBody(map, "group_id", getGroupId());
                            putRequestBody(map, "class_type", getClassType());
                            putRequestBody(map, "invoice_amount", invoiceAmount);
                            putRequestBody(map, "invoice_date", invoiceDate);
                            putRequestBody(map, "unit_id", unitId);
                            putRequestBody(map, "invoice_type", invoiceType);
                            putRequestBody(map, "operate_type", operateType);
                            putRequestBody(map, "tax_rate_percent", taxRatePercent);
                            putRequestBody(map, "real_income_amount", realIncomeAmount);
                            putRequestBody(map, "revenue_amount", revenueAmount);
                            // Each optional field below is left out when it is null or "", so an
                            // empty form input never reaches the request.
                            if (!TextUtils.isEmpty(contractId)) {
                                putRequestBody(map, "contract_id", contractId);
                            }
                            // The team group is attached only for a company workspace, even if a
                            // non-empty id is passed.
                            if (!TextUtils.isEmpty(teamGroupId) && isCompany()) {
                                putRequestBody(map, "team_group_id", teamGroupId);
                            }
                            if (!TextUtils.isEmpty(resourceFile)) {
                                putRequestBody(map, "resource_file", resourceFile);
                            }
                            if (!TextUtils.isEmpty(remark)) {
                                putRequestBody(map, "remark", remark);
                            }
                            if (!TextUtils.isEmpty(oldImg)) {
                                putRequestBody(map, "old_img", oldImg);
                            }
                            // A non-empty invoiceId is what makes the request an edit rather than
                            // a new invoice, as the parameter documentation describes.
                            if (!TextUtils.isEmpty(invoiceId)) {
                                putRequestBody(map, "invoice_id", invoiceId);
                            }
                            if (!TextUtils.isEmpty(invoiceNum)) {
                                putRequestBody(map, "invoice_num", invoiceNum);
                            }
                            if (!TextUtils.isEmpty(invoiceTitle)) {
                                putRequestBody(map, "invoice_title", invoiceTitle);
                            }
                            if (!TextUtils.isEmpty(taxpayerNumber)) {
                                putRequestBody(map, "taxpayer_number", taxpayerNumber);
                            }
                            if (!TextUtils.isEmpty(address)) {
                                putRequestBody(map, "address", address);
                            }
                            if (!TextUtils.isEmpty(telephone)) {
                                putRequestBody(map, "telephone", telephone);
                            }
                            if (!TextUtils.isEmpty(openAccountBank)) {
                                putRequestBody(map, "open_account_bank", openAccountBank);
                            }
                            if (!TextUtils.isEmpty(account)) {
                                putRequestBody(map, "account", account);
                            }
                            return new Pair<>(files, map);
                        }
                ).flatMap(
                        pair -> service.createOrModifyInvoice((List) pair.first, pair.second)
                ).compose(Transformer.schedulersMain()).subscribe(
                        new DataObserver<Object>(InvoiceModuleViewModel.this, true) {

                            @Override
                            protected void onSuccess(BaseResponse<Object> baseResponse) {
                                // A null response or result posts nothing, so a screen waiting on
                                // isSuccess gets no signal in that case. Success uses setValue
                                // while failure uses postValue.
                                if (baseResponse == null || baseResponse.getResult() == null) {
                                    return;
                                }
                                isSuccess.setValue(true);
                            }

                            @Override
                            protected void onFailure(Throwable e) {
                                // False is posted for every failure. Only a ParamException with
                                // error code 200014 also passes the server message, together with
                                // the current top activity, to checkSysBaseConfig.
                                isSuccess.postValue(false);
                                if (e instanceof ParamException) {
                                    ParamException paramException = (ParamException) e;
                                    int errorCode = paramException.getErrorCode();
                                    if (errorCode == 200014) {
                                        String errorMessage = paramException.getErrorMessage();
                                        CommonCallServiceRepository.checkSysBaseConfig(UclientApplication.getInstance().getTopActivity(), errorMessage);
                                    }
                                }
                            }

                        }
                );
    }


    public void loadProject() {
        // Runs only for a company workspace that is not in invoice-list mode; in every other case
        // proListData is left unchanged.
        if (!isCompany() || isInvoiceList) {
            return;
        }
        service.getCompanyAllPro(getClassType(), getGroupId()).compose(Transformer.schedulersMain()).subscribe(
                new DataObserver<CompanyProjectBeanResult>(this, true) {

                    @Override
                    protected void onSuccess(BaseResponse<CompanyProjectBeanResult> companyProjectBeanResultBaseResponse) {
                        // Both a missing list and a failure post an empty list, so the picker
                        // always gets a non-null value.
                        if (companyProjectBeanResultBaseResponse == null || companyProjectBeanResultBaseResponse.getResult() == null || companyProjectBeanResultBaseResponse.getResult().getList() == null) {
                            proListData.postValue(new ArrayList<>());
                            return;
                        }
                        proListData.postValue(companyProjectBeanResultBaseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        proListData.postValue(new ArrayList<>());
                    }

                }
        );
    }

    /**
     * The tag joins a fixed prefix with this view model's toString, which keeps tags apart between
     * instances. The same tag is passed to disposeSubscribe at the start of the next call and is
     * also returned from setHttpTag, which ties each request to that name.
     */
    public void loadUnitList(int pg, String keyword, String unitType, String selectId) {
        String tag = "InvoiceManagementAllUnit" + toString();
        disposeSubscribe(tag);
        // fromCallable builds the parameters when the stream is subscribed, so the group id and
        // class type are read at that moment, not when the lambda is created.
        Observable.fromCallable(() -> {
            ParamHashMap paramHashMap = new ParamHashMap();
            paramHashMap.put("class_type", getClassType());
            paramHashMap.put("group_id", getGroupId());
            if (!TextUtils.isEmpty(unitType)) {
                paramHashMap.put("new_unit_type", unitType);
            }
            if (!TextUtils.isEmpty(keyword)) {
                paramHashMap.put("keyword", keyword);
            }
            // use_pro_visible is always 1, and the unit type and keyword are sent only when
            // non-empty.
            paramHashMap.put("use_pro_visible", 1);
            paramHashMap.put("pg", pg);
            paramHashMap.put("pagesize", 20);
            return paramHashMap;
        }).flatMap(service::getUnitList).compose(Transformer.schedulersMain()).subscribe(new DataObserver<ListWrapperBean<UnitListBean>>(this, false) {
            @Override
            protected void onSuccess(BaseResponse<ListWrapperBean<UnitListBean>> response) {
                if (response == null || response.getResult() == null || response.getResult().getList() == null) {
                    unitListLiveData.postValue(new ArrayList<>());
                    return;
                }
                List<UnitListBean> list = response.getResult().getList();
                List<FiltrateCommonOptionView.CommonOptionBean> data = new ArrayList<>();
                // Each unit fills the name and id into the pro, group and cooper fields alike, so
                // whichever field the picker reads shows the unit. Its invoice details are copied
                // as well, so a selection can fill in the invoice header.
                for (UnitListBean unitListBean : list) {
                    FiltrateCommonOptionView.CommonOptionBean commonOptionBean = new FiltrateCommonOptionView.CommonOptionBean();
                    commonOptionBean.setPro_name(unitListBean.getUnit_name());
                    commonOptionBean.setGroup_name(unitListBean.getUnit_name());
                    commonOptionBean.setCooper_name(unitListBean.getUnit_name());
                    commonOptionBean.setPro_id(String.valueOf(unitListBean.getId()));
                    commonOptionBean.setCooper_id(String.valueOf(unitListBean.getId()));
                    commonOptionBean.setGroup_id(String.valueOf(unitListBean.getId()));
                    commonOptionBean.setInvoiceName(unitListBean.getInvoiceName());
                    commonOptionBean.setTaxpayerNum(unitListBean.getTaxpayerNum());
                    commonOptionBean.setAddress(unitListBean.getAddress());
                    commonOptionBean.setTelephone(unitListBean.getTelephone());
                    commonOptionBean.setOpenAccountBank(unitListBean.getOpenAccountBank());
                    commonOptionBean.setAccount(unitListBean.getAccount());
                    // Marked selected when the id string equals selectId; for example, selectId
                    // "42" with id 42 is selected, and a null selectId selects nothing.
                    commonOptionBean.setSelected(TextUtils.equals(selectId, String.valueOf(unitListBean.getId())));
                    data.add(commonOptionBean);
                }
                unitListLiveData.postValue(data);
            }

            @Override
            protected void onFailure(Throwable e) {
                unitListLiveData.postValue(new ArrayList<>());
            }

            @Override
            protected String setHttpTag() {
                return tag;
            }
        });
    }

    /**
     * 选择合同
     */
    public void loadContractList(int pg, String contractType, String keyword, String selectId, String teamGroupId, boolean showProgress) {
        // Unlike loadUnitList, contract_type and keyword are always put, even when null or empty,
        // and the map is built before the call rather than at subscription.
        String tag = "InvoiceManagementAllContract" + toString();
        disposeSubscribe(tag);
        ParamHashMap paramHashMap = new ParamHashMap();
        paramHashMap.put("group_id", getGroupId());
        paramHashMap.put("class_type", getClassType());
        paramHashMap.put("contract_type", contractType);
        paramHashMap.put("keyword", keyword);

        // Asks the server to include unit data in each contract; the loop below copies it into the
        // cooper fields.
        paramHashMap.put("is_need_unit_info", 1);
        if (!TextUtils.isEmpty(teamGroupId)) {
            paramHashMap.put("team_group_id", teamGroupId);
        }
        // is_relation_project follows the same test as team_group_id: 1 with a non-empty team
        // group id, and 0 otherwise.
        paramHashMap.put("is_relation_project", !TextUtils.isEmpty(teamGroupId) ? 1 : 0);
        paramHashMap.put("pg", pg);
        paramHashMap.put("pagesize", 20);
        service.loadContractList(paramHashMap).compose(Transformer.schedulersMain()).subscribe(new DataObserver<Contract>(this, showProgress) {
            @Override
            protected void onSuccess(BaseResponse<Contract> response) {
                if (response == null || response.getResult() == null || response.getResult().getList() == null) {
                    contractListData.postValue(new ArrayList<>());
                    return;
                }
                List<Contract> list = response.getResult().getList();
                List<FiltrateCommonOptionView.CommonOptionBean> data = new ArrayList<>();
                // Contract name and id go into the pro and group fields, and selection uses the
                // same string comparison with selectId as the unit list.
                for (Contract contractListBean : list) {
                    FiltrateCommonOptionView.CommonOptionBean commonOptionBean = new FiltrateCommonOptionView.CommonOptionBean();
                    commonOptionBean.setPro_name(contractListBean.getContractName());
                    commonOptionBean.setGroup_name(contractListBean.getContractName());
                    commonOptionBean.setPro_id(String.valueOf(contractListBean.getId()));
                    commonOptionBean.setGroup_id(String.valueOf(contractListBean.getId()));
                    commonOptionBean.setSelected(TextUtils.equals(selectId, String.valueOf(contractListBean.getId())));

                    // Here the cooper fields hold the contract's unit, not the contract itself, so
                    // the picker can show which unit a contract belongs to.
                    commonOptionBean.setCooper_id(contractListBean.getUnitId());
                    commonOptionBean.setCooper_name(contractListBean.getUnitName());
                    data.add(commonOptionBean);
                }

                contractListData.postValue(data);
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
     * Always shows progress and uses the same per-instance tag scheme to tie requests to
     * disposeSubscribe. The keyword is sent only when non-empty, and the page size is fixed at 20.
     */
    public void loadProInvoiceList(String keyword, int pg) {
        String tag = "InvoiceManagementPro" + toString();
        disposeSubscribe(tag);
        Observable.fromCallable(() -> {
            ParamHashMap paramHashMap = new ParamHashMap();
            paramHashMap.put("class_type", getClassType());
            paramHashMap.put("group_id", getGroupId());
            if (!TextUtils.isEmpty(keyword)) {
                paramHashMap.put("keyword", keyword);
            }
            paramHashMap.put("pg", pg);
            paramHashMap.put("pagesize", 20);
            return paramHashMap;
        }).flatMap(service::getProjectInvoiceList).compose(Transformer.schedulersMain()).subscribe(new DataObserver<ListWrapperBean<ProjectInvoiceBean>>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<ListWrapperBean<ProjectInvoiceBean>> response) {
                // A null result posts nothing. A result whose list is null still posts that null,
                // and failure posts an empty list.
                if (response == null || response.getResult() == null) {
                    return;
                }
                proInvoiceLiveData.postValue(response.getResult().getList());
            }

            @Override
            protected void onFailure(Throwable e) {
                proInvoiceLiveData.postValue(new ArrayList<>());
            }

            @Override
            protected String setHttpTag() {
                return tag;
            }
        });
    }



    /**
     * Schedules with Schedulers.single and the Android main thread directly instead of the shared
     * transformer used by most other loads.
     */
    public void loadInvoiceDetail(String invoiceId) {
        String tag = "invoiceDetail" + toString();
        disposeSubscribe(tag);
        service.getInvoiceDetail(getClassType(), getGroupId(), invoiceId).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new DataObserver<InvoiceManagementBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<InvoiceManagementBean> response) {
                        // The result is posted as it comes, so a response without a result
                        // delivers null, just as failure does.
                        invoiceDetailLiveData.postValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        invoiceDetailLiveData.postValue(null);
                    }

                    @Override
                    protected String setHttpTag() {
                        return tag;
                    }
                }
        );
    }

    /**
     * The outcome goes to the shared isSuccess field; success posts true whatever the response
     * holds.
     */
    public void deleteInvoice(String invoiceId) {
        String tag = "deleteInvoice" + toString();
        disposeSubscribe(tag);
        service.deleteInvoice(getClassType(), getGroupId(), invoiceId).compose(Transformer.schedulersMain()).subscribe(
                new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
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
                }
        );
    }

    /**
     * Creates a UnitInfoApiService on each call and sets no tag, so nothing ties it to
     * disposeSubscribe. Success posts the result as-is and failure posts null.
     */
    public void unitAllDetail(String unitId) {
        HttpFactory.get().createApi(UnitInfoApiService.class).unitAllDetail(getClassType(), getGroupId(), unitId).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new DataObserver<DetailInfoBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<DetailInfoBean> response) {
                        detailInfoLiveData.postValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        detailInfoLiveData.postValue(null);
                    }
                }
        );
    }
    /**
     * Passes straight through to putRequestBody2 from the base class, so the value conversion
     * lives there.
     */
    public void putRequestBody(Map<String, RequestBody> map, String key, Object value) {
        putRequestBody2(map, key, value);
    }
    /**
     * Intentionally empty override of the base class hook.
     */
    @Override
    protected void subscribeEvent() {

    }

    /**
     * The rate is divided by 100 to 4 decimals, 1 is added at 4 decimals, and the total is divided
     * by that to 2 decimals; the tax is the total minus that revenue. For example, total "113" at
     * rate 13 gives 0.1300, then 1.1300, then revenue 100.00 and a tax of 13.00.
     */
    public static void calculateRateTax(String totalAmount, double taxRate, TextView integerTv, EditText decimalEt, ScaffoldInfoRow sirRevenueAmount) {
        //发票总额/(1+税率百分比)=未税收入，保留两位小数
        String revenueAmount = MathUtils.divide(totalAmount, MathUtils.add("1", MathUtils.divide(String.valueOf(taxRate), "100", 4), 4), 2);

        String tax = MathUtils.subtract(totalAmount, revenueAmount);
        // When the subtraction returns an empty string, the widgets are left unchanged.
        if (TextUtils.isEmpty(tax)) {
            return;
        }
        setRevenueAmount(integerTv, decimalEt, sirRevenueAmount, revenueAmount, tax);
    }

    /**
     * The tax is split at its decimal point: the whole part plus "." goes to integerTv and the
     * fraction goes to decimalEt, or "0" when there is no point. For example, "13.00" becomes
     * "13." and "00", while "13" becomes "13." and "0". The revenue goes to sirRevenueAmount.
     */
    public static void setRevenueAmount(TextView integerTv, EditText decimalEt, ScaffoldInfoRow sirRevenueAmount, String revenueAmount, String tax) {
        String[] taxSplit = tax.split("\\.");
        integerTv.setText(taxSplit[0] + ".");
        if (taxSplit.length >= 2) {
            decimalEt.setText(taxSplit[1]);
        } else {
            decimalEt.setText("0");
        }
        // Moves the cursor to the end of the fraction, so further typing appends digits.
        decimalEt.setSelection(decimalEt.getText().length());
        sirRevenueAmount.setContentText(revenueAmount);
    }
}
