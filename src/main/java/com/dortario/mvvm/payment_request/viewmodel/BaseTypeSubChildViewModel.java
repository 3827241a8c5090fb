/*
 * Loads, searches and edits a three-level category tree for payment requests, with one list
 * LiveData and one selected-item LiveData per level. The first level (fee items) is fetched whole
 * into tagAllList and filtered locally by searchFeeItemInfo. The second and third levels come from
 * the same paged project-item endpoint, 20 rows per page; a parent id of "0" gives the second
 * level and a real pid gives the third. After every fetch, the stored selection is swapped for the
 * fresh object with the same typeId. Add, edit and delete calls report through isTagChangeSuccess,
 * and adds also post isTagChangeSuccessClose. Every request sends getClassType() and getGroupId().
 */
package com.dortario.mvvm.payment_request.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.BaseOssUploadViewModel;
import com.dortario.mvvm.costbudget.bean.dto.FeeItemInfoForAddedDto;
import com.dortario.mvvm.costbudget.bean.dto.ItemOfProjectDto;
import com.dortario.mvvm.costbudget.bean.dto.RespCreateItemDto;
import com.dortario.mvvm.costbudget.bean.dto.RespPostFeeItemDto;
import com.dortario.mvvm.payment_request.bean.SubOptionBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.SearchMatchingUtil;
import com.google.gson.JsonElement;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BaseTypeSubChildViewModel extends BaseOssUploadViewModel {
    // 类型---一级
    public MutableLiveData<List<FeeItemInfoForAddedDto>> typeListLiveData = new MutableLiveData<>();
    public MutableLiveData<FeeItemInfoForAddedDto> typeSelectLiveData = new MutableLiveData<>();
    /**
     * Holds the unfiltered result of the last getFeeItem. It is cleared on each response or
     * failure, and searchFeeItemInfo copies it before filtering.
     */
    public final List<FeeItemInfoForAddedDto> tagAllList = new ArrayList<>();

    // 类型---二级
    public MutableLiveData<List<SubOptionBean>> typeSubOptionListLiveData = new MutableLiveData<>();
    public MutableLiveData<SubOptionBean> typeSubOptionSelectLiveData = new MutableLiveData<>();

    // 类型---三级
    public MutableLiveData<List<SubOptionBean>> typeChildOptionListLiveData = new MutableLiveData<>();  // 三级列表
    public MutableLiveData<SubOptionBean> typeChildOptionSelectLiveData = new MutableLiveData<>();     // 三级选中

    // 开放给外部设置数据
    public MutableLiveData<Boolean> isTagChangeSuccess = new MutableLiveData<>();
    /**
     * Posted true only after a successful add, never after an edit or delete.
     */
    public MutableLiveData<Boolean> isTagChangeSuccessClose = new MutableLiveData<>();

    public BaseTypeSubChildViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * This base class returns empty strings for both values, which are then sent as the class type
     * and group id of every request.
     */
    public String getClassType() {
        return "";
    }

    public String getGroupId() {
        return "";
    }

    // 获取一级列表
    public void getFeeItem(String searchKey) {
        // The tag includes this instance's toString, so disposeSubscribe cancels only this view
        // model's earlier fee-item request before the new one starts.
        String tag = "getFeeItem" + toString();
        disposeSubscribe(tag);
        HttpFactory.get().createApi(ApiService.class)
                .getFeeItemPaymentRequest(getClassType(), getGroupId(), 1)
                .subscribeOn(Schedulers.single())
                .doOnNext(response -> {
                    // 在子线程恢复选中状态
                    FeeItemInfoForAddedDto selectData = transformSelectData(response.getResult());
                    // This runs before the switch to the main thread, so postValue is used. The
                    // selection is updated before onSuccess filters the list.
                    typeSelectLiveData.postValue(selectData);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataObserver<List<FeeItemInfoForAddedDto>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<FeeItemInfoForAddedDto>> response) {
                        // The list is cleared before being refilled, so repeated loads do not
                        // duplicate entries. A null result leaves it empty, and the search then
                        // posts an empty or matched-from-empty list.
                        tagAllList.clear();
                        if (response.getResult() != null) {
                            tagAllList.addAll(response.getResult());
                        }
                        searchFeeItemInfo(searchKey);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // On failure both the cache and the visible list are emptied, but the
                        // current selection is left as it was.
                        tagAllList.clear();
                        typeListLiveData.postValue(new ArrayList<>());
                    }

                    @Override
                    protected String setHttpTag() {
                        return tag;
                    }
                });
    }

    /**
     * Returns the fresh item whose typeId equals the current selection's, so later identity-based
     * UI checks use the new object. If the list is null or empty, there is no selection, or
     * nothing matches, the old selection (possibly null) is returned unchanged. For example, a
     * selection with typeId "7" against a list containing typeId "7" returns that list entry.
     */
    public FeeItemInfoForAddedDto transformSelectData(List<FeeItemInfoForAddedDto> datas) {
        FeeItemInfoForAddedDto selectData = typeSelectLiveData.getValue();
        if (datas != null && !datas.isEmpty() && selectData != null) {
            for (FeeItemInfoForAddedDto inData : datas) {
                if (TextUtils.equals(selectData.typeId, inData.typeId)) {
                    selectData = inData;
                    break;
                }
            }
        }
        return selectData;
    }

    /**
     * 获取三级列表
     */
    public void getChildOptionItem(int page, String key, String pid, boolean isCanShowLoading) {
        // Pending third-level loads from this instance are cancelled, so only the latest page or
        // search result is posted.
        String tag = "getChildOptionItem" + toString();
        disposeSubscribe(tag);
        // An empty pid is sent as "0".
        HttpFactory.get().createApi(ApiService.class)
                .getItemOfProject(getClassType(), getGroupId(), 1,
                        TextUtils.isEmpty(pid) ? "0" : pid, page, 20, key)
                .map(response -> {
                    // 需要根据当前的列表状态，改变三级列表状态，保证数据中的唯一性
                    SubOptionBean selectData = typeChildOptionSelectLiveData.getValue();
                    List<SubOptionBean> data = new ArrayList<>();
                    List<ItemOfProjectDto> list = response.getResult();
                    if (list != null && !list.isEmpty()) {
                        for (ItemOfProjectDto inData : list) {
                            SubOptionBean option = new SubOptionBean();
                            option.typeId = String.valueOf(inData.id);
                            option.setTypeName(inData.name);
                            option.setStatus("0");
                            // Ids are compared as text, so a numeric id of 42 matches a selection
                            // typeId of "42".
                            if (selectData != null && TextUtils.equals(selectData.typeId, String.valueOf(inData.id))) {
                                selectData = option;
                            }
                            data.add(option);
                        }
                    }
                    // The selection is posted even when it is null or unmatched, so its observers
                    // re-emit after every successful load.
                    typeChildOptionSelectLiveData.postValue(selectData);
                    // 重新包装一个新的Response
                    BaseResponse<List<SubOptionBean>> inResponse = new BaseResponse<>();
                    inResponse.setResult(data);
                    inResponse.setMsg(response.getMsg());
                    inResponse.setCode(response.getCode());
                    return inResponse;
                })
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataObserver<List<SubOptionBean>>(BaseTypeSubChildViewModel.this, isCanShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<List<SubOptionBean>> response) {
                        // The list is posted as a whole page; appending pages, if needed, is left
                        // to the observer.
                        typeChildOptionListLiveData.postValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // A failed load posts an empty list, while the selection keeps its
                        // previous value.
                        typeChildOptionListLiveData.postValue(new ArrayList<>());
                    }

                    @Override
                    protected String setHttpTag() {
                        return tag;
                    }
                });
    }

    /**
     * 获取二级列表
     */
    public void getSubOptionItem(int page, String searchKey, boolean isCanShowLoading) {
        String tag = "getSubOptionItem" + toString();
        disposeSubscribe(tag);
        // The parent id is always "0" here, which selects the second level from the same endpoint
        // the third level uses.
        HttpFactory.get().createApi(ApiService.class)
                .getItemOfProject(getClassType(), getGroupId(), 1, "0", page, 20, searchKey)
                .doOnNext(response -> {
                    // Conversion and both posts happen in doOnNext, so the list is published
                    // before the observer runs, and onSuccess has nothing left to do.
                    SubOptionBean selectData = typeSubOptionSelectLiveData.getValue();
                    List<SubOptionBean> data = new ArrayList<>();
                    List<ItemOfProjectDto> list = response.getResult();
                    if (list != null && !list.isEmpty()) {
                        for (ItemOfProjectDto inData : list) {
                            SubOptionBean option = new SubOptionBean();
                            option.typeId = String.valueOf(inData.id);
                            option.setTypeName(inData.name);
                            option.setStatus("0");
                            if (selectData != null && TextUtils.equals(selectData.typeId, String.valueOf(inData.id))) {
                                selectData = option;
                            }
                            data.add(option);
                        }
                    }
                    typeSubOptionSelectLiveData.postValue(selectData);
                    typeSubOptionListLiveData.postValue(data);
                })
                .subscribeOn(Schedulers.io()).subscribe(new DataObserver<List<ItemOfProjectDto>>(this, isCanShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ItemOfProjectDto>> response) {

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        typeSubOptionListLiveData.postValue(new ArrayList<>());
                    }

                    @Override
                    protected String setHttpTag() {
                        return tag;
                    }
                });
    }

    /**
     * 一级  编辑或者添加
     */
    public void editAndAddAllType(String allTypeId, String allTypeContent) {
        // An empty allTypeId means add, and any other value edits that item. The name is sent as
        // allTypeContent.
        HttpFactory.get().createApi(ApiService.class)
                .postFeeItemName(getClassType(), getGroupId(), allTypeId, allTypeContent, 1)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<RespPostFeeItemDto>(BaseTypeSubChildViewModel.this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<RespPostFeeItemDto> response) {
                        String typeId = response.getResult() == null ? null : response.getResult().id;
                        // A missing id or "0" in the response counts as failure even when the
                        // request itself succeeded.
                        if (TextUtils.isEmpty(typeId) || TextUtils.equals(typeId, "0")) {
                            isTagChangeSuccess.postValue(false);
                        } else {
                            isTagChangeSuccess.postValue(true);
                            // On add, the new item becomes the selection and the close signal is
                            // posted, so the editor can dismiss.
                            if (TextUtils.isEmpty(allTypeId)) {
                                FeeItemInfoForAddedDto addData = new FeeItemInfoForAddedDto();
                                addData.setTypeName(allTypeContent);
                                addData.setTypeId(typeId);
                                typeSelectLiveData.postValue(addData);
                                showToastUI("添加成功");
                                isTagChangeSuccessClose.postValue(true);
                            } else {
                                FeeItemInfoForAddedDto selectData = typeSelectLiveData.getValue();
                                // On edit, the selection is rebuilt only if the edited item is the
                                // one selected. Any other selection is left untouched.
                                if (selectData != null && TextUtils.equals(selectData.getTypeId(), allTypeId)) {
                                    FeeItemInfoForAddedDto addData = new FeeItemInfoForAddedDto();
                                    addData.setTypeName(allTypeContent);
                                    addData.setTypeId(typeId);
                                    typeSelectLiveData.postValue(addData);
                                }
                                showToastUI("修改成功");
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isTagChangeSuccess.postValue(false);
                    }
                });
    }

    /**
     * 一级  删除
     */
    public void deleteAllType(String allTypeId) {
        // After deletion, the selection is cleared only when it held the deleted id. The list
        // itself is not refetched here.
        HttpFactory.get().createApi(ApiService.class)
                .delFeeItem(getClassType(), getGroupId(), allTypeId, 1)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(BaseTypeSubChildViewModel.this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        isTagChangeSuccess.postValue(true);
                        showToastUI("删除成功");
                        FeeItemInfoForAddedDto selectData = typeSelectLiveData.getValue();
                        if (selectData != null && TextUtils.equals(selectData.getTypeId(), String.valueOf(allTypeId))) {
                            typeSelectLiveData.postValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isTagChangeSuccess.postValue(false);
                    }
                });
    }

    /**
     * 二级，三级  编辑或者添加
     */
    public void createOrModifyItem(String oldContent, String id, int level) {
        // Level 0 targets the second-level selection and any other level targets the third. An id
        // that is empty or "0" means add. The text in oldContent is sent as the name and shown on
        // the rebuilt selection.
        HttpFactory.get().createApi(ApiService.class).createOrModifyItemOfProject(getClassType(), getGroupId(), level, id, oldContent)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<RespCreateItemDto>(BaseTypeSubChildViewModel.this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<RespCreateItemDto> response) {
                        Integer typeId = response.getResult() == null ? null : response.getResult().typeId;
                        // A null or zero typeId in the response is reported as failure.
                        if (typeId == null || typeId == 0) {
                            isTagChangeSuccess.postValue(false);
                        } else {
                            isTagChangeSuccess.postValue(true);
                            if (TextUtils.isEmpty(id) || TextUtils.equals(id, "0")) {
                                SubOptionBean subOptionBean = new SubOptionBean();
                                subOptionBean.setTypeName(oldContent);
                                subOptionBean.setTypeId(String.valueOf(typeId));
                                showToastUI("添加成功");
                                // On add, the new item becomes the selection of the level given,
                                // and the close signal is posted.
                                if (level == 0) {
                                    typeSubOptionSelectLiveData.postValue(subOptionBean);
                                } else {
                                    typeChildOptionSelectLiveData.postValue(subOptionBean);
                                }
                                isTagChangeSuccessClose.postValue(true);
                            } else {
                                SubOptionBean selectData;
                                if (level == 0) {
                                    selectData = typeSubOptionSelectLiveData.getValue();
                                } else {
                                    selectData = typeChildOptionSelectLiveData.getValue();
                                }
                                // On edit, the selection is replaced only when it is the edited
                                // item, so its name updates in place.
                                if (selectData != null && TextUtils.equals(selectData.getTypeId(), id)) {
                                    SubOptionBean subOptionBean = new SubOptionBean();
                                    subOptionBean.setTypeName(oldContent);
                                    subOptionBean.setTypeId(String.valueOf(typeId));
                                    if (level == 0) {
                                        typeSubOptionSelectLiveData.postValue(subOptionBean);
                                    } else {
                                        typeChildOptionSelectLiveData.postValue(subOptionBean);
                                    }
                                }
                                showToastUI("修改成功");
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isTagChangeSuccess.postValue(false);
                    }
                });
    }

    /**
     * 二级，三级  删除
     */
    public void deleteItem(String id, int level) {
        // The level is not sent to the server. It only chooses which selection LiveData to clear
        // on success.
        HttpFactory.get().createApi(ApiService.class).deleteItemOfProject(getClassType(), getGroupId(), id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<JsonElement>(BaseTypeSubChildViewModel.this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<JsonElement> response) {
                        isTagChangeSuccess.postValue(true);
                        showToastUI("删除成功");
                        // A non-zero level clears the third-level selection, matching how
                        // createOrModifyItem routes levels.
                        if (level == 0) {
                            // 选中为null
                            SubOptionBean selectData = typeSubOptionSelectLiveData.getValue();
                            if (selectData != null && TextUtils.equals(selectData.getTypeId(), String.valueOf(id))) {
                                typeSubOptionSelectLiveData.postValue(null);
                            }
                        } else {
                            SubOptionBean selectData = typeChildOptionSelectLiveData.getValue();
                            if (selectData != null && TextUtils.equals(selectData.getTypeId(), String.valueOf(id))) {
                                typeChildOptionSelectLiveData.postValue(null);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isTagChangeSuccess.postValue(false);
                    }
                });
    }

    /**
     * 模糊搜索一级类型
     */
    public void searchFeeItemInfo(String key) {
        // A copy is taken so that a later getFeeItem clearing tagAllList cannot change the list
        // while it is filtered on the io thread.
        List<FeeItemInfoForAddedDto> snapshot = new ArrayList<>(tagAllList);
        addDisposable("" + this, Observable.fromCallable(() -> {
                            // 返回搜索的数据
                            List<FeeItemInfoForAddedDto> data = SearchMatchingUtil.match(FeeItemInfoForAddedDto.class, snapshot, key);
                            // A null match result becomes an empty list. If matching throws, the
                            // whole unfiltered snapshot is posted instead.
                            return data == null ? new ArrayList<FeeItemInfoForAddedDto>() : data;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> typeListLiveData.postValue(data),
                                throwable -> typeListLiveData.postValue(snapshot)));
    }
}
