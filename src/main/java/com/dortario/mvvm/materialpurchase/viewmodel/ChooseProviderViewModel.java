/*
 * Loads a paged list of units for the provider picker and converts each one into a
 * CooperatorDataBean, then posts the result to providerLiveData. It also relays unit-list change
 * events from RxBus into unitChangeLiveData. The group id and class type come from a GroupIdBean
 * filled from a Bundle or an Intent. Explicit setters can override those values. Call an
 * initGroupIdClassType overload before getCooperatorList so the request carries the right ids.
 * Requests and callbacks run on the io scheduler, which is why results are published with
 * postValue.
 */
package com.dortario.mvvm.materialpurchase.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.cooperator.bean.CooperatorDataBean;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.signin.bean.ListWrapperBean;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.mvvm.unitinfo.event.OnUnitListChangeEvent;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.RxBus;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChooseProviderViewModel extends BaseViewModel {

    public MutableLiveData<List<CooperatorDataBean>> providerLiveData = new MutableLiveData<>();
    public MutableLiveData<OnUnitListChangeEvent> unitChangeLiveData = new MutableLiveData<>();
    public String searchKey;
    /**
     * Holds the ids read from the Bundle or Intent, and acts as the fallback when the override
     * fields are empty.
     */
    private final GroupIdBean groupIdBean = new GroupIdBean();
    /**
     * Overrides that win over groupIdBean whenever they are non-empty.
     */
    private String classType, groupId;


    public ChooseProviderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Copies the bean's values into the override fields, so the getters return them directly from
     * then on.
     */
    public void initGroupIdClassType(Bundle bundle) {
        groupIdBean.initIntentData(bundle);
        setClassType(groupIdBean.getClassType());
        setGroupId(groupIdBean.getGroupId());
    }

    /**
     * A null intent leaves both the bean and the overrides untouched, so the getters keep their
     * earlier values.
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
        // TextUtils.isEmpty treats null and empty alike, so clearing an override with either value
        // makes the getter fall back to groupIdBean.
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

    @Override
    protected void subscribeEvent() {
        // The subscription is registered under the key unit_list_change. postValue works from any
        // thread, so events are relayed whichever thread the bus emits on.
        addDisposable("unit_list_change", RxBus.getDefault()
                .toFlowable(OnUnitListChangeEvent.class)
                .subscribe(event -> unitChangeLiveData.postValue(event)));
    }

    /**
     * The page sent comes from the inherited getCurrentPage() rather than a parameter, so paging
     * is advanced outside this method.
     */
    public void getCooperatorList(String unitType, String keyword,boolean isRefresh) {
        // Building the map inside fromCallable means the ids and page are read at subscription
        // time on the io thread, not when the method is called.
        Observable.fromCallable(() -> {
                    ParamHashMap map = new ParamHashMap();
                    map.put("class_type", getClassType());
                    map.put("group_id", getGroupId());
                    map.put("new_unit_type", unitType);
                    // A null or empty keyword is left out entirely, so a blank search sends no
                    // keyword key at all.
                    if (!TextUtils.isEmpty(keyword)) {
                        map.put("keyword", keyword);
                    }
                    map.put("use_pro_visible", 1);
                    map.put("pg", getCurrentPage());
                    map.put("pagesize", 20);
                    return map;
                })
                .flatMap(map -> HttpFactory.get().createApi(ApiService.class).
                        getUnitList(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<ListWrapperBean<UnitListBean>>(this, false) {

                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<UnitListBean>> t) {
                        // Any missing level posts an empty list rather than null, so observers of
                        // providerLiveData always receive a non-null list from these handlers.
                        if (t == null || t.getResult() == null || t.getResult().getList() == null) {
                            providerLiveData.postValue(new ArrayList<>());
                            return;
                        }
                        List<UnitListBean> unitList = t.getResult().getList();
                        List<CooperatorDataBean> dataList = new ArrayList<>();
                        // Each unit becomes one bean, in the same order, copying only id, unit
                        // name, unit type, contact name and contact phone. For example, 3 units
                        // yield 3 beans, with the other bean fields left at their defaults.
                        for (UnitListBean bean : unitList) {
                            CooperatorDataBean contact = new CooperatorDataBean();
                            contact.setId(bean.getId());
                            contact.setUnit_name(bean.getUnit_name());
                            contact.setUnit_type(bean.getUnit_type());
                            contact.setLinkman_name(bean.getLinkman_name());
                            contact.setLinkman_telephone(bean.getLinkman_telephone());
                            dataList.add(contact);
                        }
                            providerLiveData.postValue(dataList);

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Failure also posts an empty list, so an observer cannot tell a failed
                        // request from a search with no matches.
                        providerLiveData.postValue(new ArrayList<>());
                    }

                });
    }
}
