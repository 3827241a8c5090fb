/*
 * Drives a paged, filterable list of payment requests and two filter option lists, one of projects
 * and one of units. initIntentData sets group id and class type, each with its own fallback to
 * GlobalVariable. loadPaymentRequestList adds page, page size and a translated status to the
 * caller's filters and posts the rows to listLiveData. loadProject and loadUnitList fill the
 * option lists. Empty responses and failed requests post empty lists.
 */
package com.dortario.mvvm.payment_request.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.blacklist.bean.CompanyProjectBeanResult;
import com.dortario.mvvm.payment_request.bean.PaymentRequestBean;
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

import java.util.ArrayList;
import java.util.List;

public class PaymentRequestViewModel extends BaseViewModel {
    public MutableLiveData<List<PaymentRequestBean>> listLiveData = new MutableLiveData<>();
    /**
     * This is the local status code. loadPaymentRequestList translates 0 and 5 before sending it
     * and passes other values unchanged.
     */
    private int status = 0;
    private String classType, groupId;
    public String teamGroupId = "";

    //筛选条件 项目列表
    public final MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> proListData = new MutableLiveData<>();

    public final MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> unitListLiveData = new MutableLiveData<>();

    @Override
    protected void subscribeEvent() {

    }

    public PaymentRequestViewModel(Application application) {
        super(application);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This is true only when status is 0 and the base class reports page 1.
     */
    public boolean isFirstAll() {
        return status == 0 && getCurrentPage() == 1;
    }

    public static Bundle createBundle(String groupId, String classType) {
        Bundle bundle = new Bundle();
        bundle.putString("group_id", groupId);
        bundle.putString("class_type", classType);
        return bundle;
    }

    public void initIntentData(Intent intent) {
        String groupId = intent.getStringExtra("group_id");
        String classType = intent.getStringExtra("class_type");
        // Unlike ChooseRoleViewModel, each value falls back to the global on its own. A missing
        // class type is therefore filled even when the Intent carries a group id.
        if (TextUtils.isEmpty(groupId)) {
            groupId = GlobalVariable.getGroupId();
        }
        if (TextUtils.isEmpty(classType)) {
            classType = GlobalVariable.getClassType();
        }
        setClassType(classType);
        setGroupId(groupId);
    }

    public String getClassType() {
        return classType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setTeamGroupId(String teamGroupId) {
        this.teamGroupId = teamGroupId;
    }

    public String getTeamGroupId() {
        return teamGroupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    /**
     * This method and getCompanyId read the globals, not the Intent, so they can refer to a
     * different group than getGroupId() when the Intent supplied one.
     */
    public String getGroupName() {
        return GlobalVariable.getGroupName();
    }

    public boolean isCompany() {
        return "company".equals(getClassType());
    }

    public String getCompanyId() {
        return GlobalVariable.getBelongCompanyId();
    }

    /**
     * This returns true when the current info's real_role is 2 or 3.
     */
    public boolean isCompanyManager() {//管理员
        GroupDiscussionInfo groupDiscussionInfo = GlobalVariable.getCurrentInfo();
        return groupDiscussionInfo.getReal_role() == 2
                || groupDiscussionInfo.getReal_role() == 3;
    }

    public void loadPaymentRequestList(boolean isIndeterminate, ParamHashMap paramsHashMap) {
        // The default page size is 20.
        loadPaymentRequestList(isIndeterminate, paramsHashMap, 20);
    }

    public void loadPaymentRequestList(boolean isIndeterminate, ParamHashMap paramsHashMap, int pageSize) {
        LUtils.d("筛选条件", paramsHashMap);
        // These puts write into the caller's map, so a map reused across calls has page, pagesize
        // and statu overwritten each time.
        paramsHashMap.put("page", getCurrentPage());
        paramsHashMap.put("pagesize", pageSize);
        //本地状态0对应接口的-1，本地状态5对应接口的0
        if (status == 0) {
            paramsHashMap.put("statu", -1);
        } else if (status == 5) {
            paramsHashMap.put("statu", 0);
        } else {
            paramsHashMap.put("statu", status);
        }
        // The tag combines the status with this instance's toString. The same string is passed to
        // disposeSubscribe before the request and returned from setHttpTag, so calls with
        // different statuses use different tags.
        String loadlistHttpTag = "loadPaymentRequestList" + status + toString();
        disposeSubscribe(loadlistHttpTag);
        HttpFactory.get().createApi(ApiService.class).getPaymentRequestList(paramsHashMap)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ListWrapperBean<PaymentRequestBean>>(this, isIndeterminate) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<PaymentRequestBean>> listWrapperBeanBaseResponse) {
                        if (listWrapperBeanBaseResponse == null || listWrapperBeanBaseResponse.getResult() == null || listWrapperBeanBaseResponse.getResult().getList() == null) {
                            listLiveData.postValue(new ArrayList<>());
                        } else {
                            listLiveData.postValue(listWrapperBeanBaseResponse.getResult().getList());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        listLiveData.postValue(new ArrayList<>());
                    }

                    @Override
                    protected String setHttpTag() {
                        return loadlistHttpTag;
                    }
                });
    }

    public void loadProject() {
        // Projects are loaded only for the "company" class type; for any other type proListData is
        // not touched.
        if (!isCompany()) return;
        HttpFactory.get().createApi(ApiService.class).getCompanyAllPro(getClassType(), getGroupId(), "1")
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CompanyProjectBeanResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CompanyProjectBeanResult> baseResponse) {
                        if (baseResponse == null || baseResponse.getResult() == null || baseResponse.getResult().getList() == null) {
                            proListData.postValue(new ArrayList<>());
                        } else {
                            proListData.postValue(baseResponse.getResult().getList());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        proListData.postValue(new ArrayList<>());
                    }
                });
    }

    //加载往来单位列表
    public void loadUnitList(int pageIndex, String keyword, String newUnitType, String selectId) {
        // The tag is fixed per instance, and disposeSubscribe is called with it before each new
        // request.
        String tag = "InvoiceManagementAllUnit" + toString();
        disposeSubscribe(tag);
        // fromCallable builds the parameters when the chain is subscribed. new_unit_type and
        // keyword are added only when non-empty. The page goes under "pg", not the "page" key used
        // for the request list.
        Observable.fromCallable(() -> {
                    ParamHashMap hashMap = new ParamHashMap();
                    hashMap.put("class_type", getClassType());
                    hashMap.put("group_id", getGroupId());
                    if (!TextUtils.isEmpty(newUnitType)) {
                        hashMap.put("new_unit_type", newUnitType);
                    }
                    if (!TextUtils.isEmpty(keyword)) {
                        hashMap.put("keyword", keyword);
                    }
                    hashMap.put("use_pro_visible", 1);
                    hashMap.put("pg", pageIndex);
                    hashMap.put("pagesize", 20);
                    return hashMap;
                }).flatMap(params -> HttpFactory.get().createApi(ApiService.class).getUnitList(params))
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ListWrapperBean<UnitListBean>>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<UnitListBean>> baseResponse) {
                        if (baseResponse == null || baseResponse.getResult() == null || baseResponse.getResult().getList() == null) {
                            unitListLiveData.postValue(new ArrayList<>());
                            return;
                        }
                        List<UnitListBean> baseUnitBeanList = baseResponse.getResult().getList();
                        List<FiltrateCommonOptionView.CommonOptionBean> list = new ArrayList<>();
                        // Each unit's name goes into the pro, group and cooper name fields, and
                        // its id, as a string, into the matching three id fields. An item is
                        // selected when that id string equals selectId, so selectId "7" selects
                        // the unit with id 7, and a null selectId selects none.
                        for (UnitListBean item : baseUnitBeanList) {
                            FiltrateCommonOptionView.CommonOptionBean commonOptionBean = new FiltrateCommonOptionView.CommonOptionBean();
                            commonOptionBean.setPro_name(item.getUnit_name());
                            commonOptionBean.setGroup_name(item.getUnit_name());
                            commonOptionBean.setCooper_name(item.getUnit_name());
                            commonOptionBean.setPro_id(String.valueOf(item.getId()));
                            commonOptionBean.setCooper_id(String.valueOf(item.getId()));
                            commonOptionBean.setGroup_id(String.valueOf(item.getId()));
                            commonOptionBean.setSelected(TextUtils.equals(selectId, String.valueOf(item.getId())));
                            list.add(commonOptionBean);
                        }
                        unitListLiveData.postValue(list);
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
}
