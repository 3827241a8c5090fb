/*
 * Drives a unit list screen: it loads unit types, then the labels of a chosen type, then pages of
 * units filtered by type, label and keyword, publishing each result to its own LiveData.
 * subscribeEvent forwards bus events about unit and label changes into LiveData so the UI receives
 * them on its own lifecycle. Callers pass classType and groupId on each call; no request
 * parameters are kept between calls.
 */
package com.dortario.mvvm.unitinfo.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.signin.bean.ListWrapperBean;
import com.dortario.mvvm.unitinfo.bean.UnitLabelTypeBean;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.mvvm.unitinfo.bean.UnitTypeBean;
import com.dortario.mvvm.unitinfo.event.OnUnitLabelChangeEvent;
import com.dortario.mvvm.unitinfo.event.OnUnitListChangeEvent;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.RxBus;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class UnitInfoViewModel extends BaseViewModel {

    public MutableLiveData<List<UnitTypeBean>> listTypeLiveData = new MutableLiveData<>();
    public MutableLiveData<List<UnitLabelTypeBean>> listLabelTypeLiveData = new MutableLiveData<>();
    /**
     * Page number paired with that page's units, so an observer knows whether a list is the first
     * page or a later one.
     */
    public MutableLiveData<Pair<Integer, List<UnitListBean>>> listUnitLiveData = new MutableLiveData<>();
    public MutableLiveData<OnUnitLabelChangeEvent> labelChangeLiveData = new MutableLiveData<>();//标签操作监听
    public MutableLiveData<OnUnitListChangeEvent> unitChangeLiveData = new MutableLiveData<>();//单位列表变化监听
    /**
     * Only getUnitList reports its failures here.
     */
    public MutableLiveData<Throwable> unitExceptionLiveData = new MutableLiveData<>();//请求失败

    public UnitInfoViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
        // Each bus subscription is stored under its own key through addDisposable; postValue hands
        // the events to observers on the main thread whatever thread the bus emits on.
        addDisposable("unit_list_change", RxBus.getDefault().toFlowable(OnUnitListChangeEvent.class).subscribe(onUnitListChangeEvent -> {
            unitChangeLiveData.postValue(onUnitListChangeEvent);
        }));
        addDisposable("unit_label_change", RxBus.getDefault().toFlowable(OnUnitLabelChangeEvent.class).subscribe(onUnitLabelChangeEvent -> {
            labelChangeLiveData.postValue(onUnitLabelChangeEvent);
        }));
    }

    /**
     * A failed load posts nothing, so listTypeLiveData keeps its previous value.
     */
    public void getUnitType(String classType, String groupId) {
        HttpFactory.get().createApi(ApiService.class).getUnitType(classType, groupId)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ListWrapperBean<UnitTypeBean>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<UnitTypeBean>> data) {
                        listTypeLiveData.postValue(data.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * unitTypeBean must be non-null, since its id selects which labels are loaded; failures
     * likewise post nothing.
     */
    public void getUnitLabelType(String classType, String groupId, UnitTypeBean unitTypeBean) {
        HttpFactory.get().createApi(ApiService.class).getUnitLabelType(classType, groupId, unitTypeBean.getId())
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ListWrapperBean<UnitLabelTypeBean>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<UnitLabelTypeBean>> data) {
                        listLabelTypeLiveData.postValue(data.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Parameters are built inside fromCallable, so an error there, such as a null unitTypeBean,
     * reaches onFailure instead of being thrown to the caller. use_pro_visible is always 1,
     * keyword is sent only when non-empty, and unit_tag_type_id only when a label is given.
     */
    public void getUnitList(String classType, String groupId, UnitTypeBean unitTypeBean, UnitLabelTypeBean unitLabelTypeBean, String key, int pg) {
        Observable.fromCallable(() -> {
            ParamHashMap paramHashMap = new ParamHashMap();
            paramHashMap.put("class_type", classType);
            paramHashMap.put("group_id", groupId);
            paramHashMap.put("use_pro_visible", 1);
            paramHashMap.put("new_unit_type", unitTypeBean.getId());
            if (!TextUtils.isEmpty(key)) {
                paramHashMap.put("keyword", key);
            }
            if (unitLabelTypeBean != null) {
                paramHashMap.put("unit_tag_type_id", unitLabelTypeBean.getId());
            }
            paramHashMap.put("pg", pg);
            return paramHashMap;
        }).flatMap(new Function<ParamHashMap, ObservableSource<? extends BaseResponse<ListWrapperBean<UnitListBean>>>>() {
            @Override
            public ObservableSource<? extends BaseResponse<ListWrapperBean<UnitListBean>>> apply(ParamHashMap paramHashMap) throws Exception {
                return HttpFactory.get().createApi(ApiService.class).getUnitList(paramHashMap);
            }
        }).compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ListWrapperBean<UnitListBean>>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<UnitListBean>> data) {
                        Pair<Integer, List<UnitListBean>> pair = new Pair<Integer, List<UnitListBean>>(pg, data.getResult().getList());
                        listUnitLiveData.postValue(pair);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // The error is printed and then forwarded unchanged to
                        // unitExceptionLiveData.
                        throwable.printStackTrace();
                        unitExceptionLiveData.postValue(throwable);
                    }
                });
    }
}
