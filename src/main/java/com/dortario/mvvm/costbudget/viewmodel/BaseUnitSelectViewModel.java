/*
 * Holds the shared state and network calls for choosing cost-budget units, scoped by classType and
 * groupId. getItemList loads the unit list into typeListLiveData, falling back to 16 built-in
 * names on failure, and re-resolves typeSelectLiveData against the fresh list.
 * editAndAddUnitAllType and deleteUnitAllType change a unit on the server, report through
 * isTagChangeSuccess, and keep typeSelectLiveData in step with the change. setClassType and
 * setGroupId should be called before any request, because every request reads them.
 */
package com.dortario.mvvm.costbudget.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.receive_payment.bean.EditTypeReceiveBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;
import com.jz.common.bean.ResultListBean;
import com.jz.workspace.bean.NewUnitSelectBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseUnitSelectViewModel extends BaseViewModel {


    public BaseUnitSelectViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Set to true after a successful add, edit or delete and to false after a failed one. It is
     * always set with postValue.
     */
    public MutableLiveData<Boolean> isTagChangeSuccess = new MutableLiveData<>();
    /**
     * The current selection: add and edit set it, deleting that unit clears it to null, and
     * getItemList swaps in the matching list instance.
     */
    public MutableLiveData<NewUnitSelectBean> typeSelectLiveData = new MutableLiveData<>();
    public MutableLiveData<List<NewUnitSelectBean>> typeListLiveData = new MutableLiveData<>();
    /**
     * Set to true only after a successful add (id 0), never after an edit, so a caller can close
     * its dialogs just on creation.
     */
    public MutableLiveData<Boolean> isTagChangeSuccessClose = new MutableLiveData<>();

    private String classType;

    private String groupId;

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * An id of 0 creates a unit and any other id renames that unit. The reply's id decides
     * success: a reply id of 0 counts as failure even when the call itself succeeds.
     */
    public void editAndAddUnitAllType(int id, String tag_type_name) {
        ParamHashMap paramMap = new ParamHashMap();
        paramMap.add("class_type", getClassType());
        paramMap.add("group_id", getGroupId());
        paramMap.add("id", id);
        paramMap.add("name", tag_type_name);
        HttpFactory.get().createApi(ApiService.class).addAndEditCostBudgetUnit(paramMap)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<EditTypeReceiveBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<EditTypeReceiveBean> response) {
                        // Example: adding "x" with id 0 and getting reply id 57 selects new
                        // NewUnitSelectBean(57, "x"), shows the add toast and sets the close flag.
                        // Renaming id 12 keeps 12 and sends no close flag.
                        if(response.getResult().getId() != 0) {
                            isTagChangeSuccess.postValue(true);
                            if(id == 0) {
                                typeSelectLiveData.postValue(new NewUnitSelectBean(response.getResult().getId(), tag_type_name));
                                BaseUnitSelectViewModel.this.showToastUI("添加成功");
                                isTagChangeSuccessClose.postValue(true);

                            } else {
                                typeSelectLiveData.postValue(new NewUnitSelectBean(id, tag_type_name));
                                BaseUnitSelectViewModel.this.showToastUI("修改成功");

                            }
                        } else {
                            isTagChangeSuccess.postValue(false);
                            // After a rejected change the list is reloaded so the UI shows what
                            // the server actually holds.
                            getItemList();
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isTagChangeSuccess.postValue(false);
                        getItemList();
                    }
                });
    }

    public void deleteUnitAllType(int unit_tag_type_id) {
        HttpFactory.get().createApi(ApiService.class).deletedCostBudgetUnit(getClassType(), getGroupId(), unit_tag_type_id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        isTagChangeSuccess.postValue(true);
                        NewUnitSelectBean value = typeSelectLiveData.getValue();
                        // The selection is cleared only if it is the unit just deleted; any other
                        // selection is left unchanged.
                        if(value != null && value.getId() == unit_tag_type_id) {
                            typeSelectLiveData.postValue(null);
                        }
                        BaseUnitSelectViewModel.this.showToastUI("删除成功");
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isTagChangeSuccess.postValue(false);
                        getItemList();
                    }
                });
    }


    /**
     * These 16 names are used only to build the fallback list in getItemList's onFailure.
     */
    String[] OPTIONS = {"平方米", "立方米", "吨", "米", "寸", "个", "次", "天", "块", "组", "台", "捆", "宗", "项", "株", "根"};

    public void getItemList() {
        // The tag is unique per view model instance and is also returned from setHttpTag. That way
        // disposeSubscribe and the new observer refer to the same list-loading request.
        String tag = "getItemList" + this.toString();
        disposeSubscribe(tag);
        HttpFactory.get().createApi(ApiService.class).getCostBudgetUnitList(getClassType(), getGroupId())
                .subscribeOn(Schedulers.single())
                .doOnNext(response -> {
                    NewUnitSelectBean selectBean = transformSelectData(response.getResult().getList());
                    typeSelectLiveData.postValue(selectBean);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataObserver<ResultListBean<NewUnitSelectBean>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<ResultListBean<NewUnitSelectBean>> response) {
                        // A reply with no result or no list is handled as a failure, so observers
                        // still receive the built-in list.
                        if(response.getResult() == null || response.getResult().getList() == null) {
                            onFailure(null);
                        } else {
                            BaseUnitSelectViewModel.this.typeListLiveData.postValue(response.getResult().getList());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Fall back to the built-in unit names
                        List<NewUnitSelectBean> defaultData = new ArrayList<>();
                        for (int i = 0; i < OPTIONS.length; i++) {
                            NewUnitSelectBean newUnitSelectBean = new NewUnitSelectBean();
                            newUnitSelectBean.setItemName(OPTIONS[i]);
                            // Built-in entries get type 1 and id 0, because they have no server
                            // id.
                            newUnitSelectBean.type = 1;
                            newUnitSelectBean.setId(0);
                            defaultData.add(newUnitSelectBean);
                        }
                        BaseUnitSelectViewModel.this.typeListLiveData.postValue(defaultData);
                    }

                    @Override
                    protected String setHttpTag() {
                        return tag;
                    }
                });
    }

    /**
     * Returns the current selection unchanged when the list is null or empty or nothing is
     * selected. Otherwise it returns the first list element equal to the selection, so the
     * selection now holds the list's own instance.
     */
    public NewUnitSelectBean transformSelectData(List<NewUnitSelectBean> list) {
        NewUnitSelectBean selectBean = typeSelectLiveData.getValue();
        if(list == null || list.isEmpty() || selectBean == null) {
            return selectBean;
        }
        for(NewUnitSelectBean unitSelectBean : list) {
            if(selectBean.equals(unitSelectBean)) {
                selectBean = unitSelectBean;
                break;
            }
        }
        return selectBean;
    }

}
