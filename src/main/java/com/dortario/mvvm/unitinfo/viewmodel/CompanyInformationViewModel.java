/*
 * Backs a screen that creates or edits a unit record and manages its tag types, turning form input
 * into multipart requests and server replies into LiveData. saveAndModify, unitAllDetail and
 * deleteUnitAllDetail handle the record, and getUnitAllType, editAndAddUnitAllType and
 * deleteUnitAllType handle the tag list. Every request carries classType and groupId, which stay
 * empty strings until setClassType and setGroupId are called. typeSelectLiveData holds the current
 * tag choice and is shared state: the detail load, list load, edits and deletes all read or
 * replace it, while transformSelectData keeps it pointing at an item of the latest list.
 */
package com.dortario.mvvm.unitinfo.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.mvvm.BaseOssUploadViewModel;
import com.dortario.mvvm.unitinfo.bean.DetailInfoBean;
import com.dortario.mvvm.unitinfo.bean.EditTagResultBean;
import com.dortario.mvvm.unitinfo.bean.PersonBean;
import com.dortario.mvvm.unitinfo.bean.SelectTypeDataBean;
import com.dortario.mvvm.unitinfo.bean.UnitBankBean;
import com.dortario.mvvm.unitinfo.bean.UnitInvoiceInfoBean;
import com.dortario.network.HttpFactory;
import com.dortario.network.UnitInfoApiService;
import com.dortario.util.ObservableUtil;
import com.google.gson.Gson;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.exception.ParamException;
import com.torlanex.library.core.observer.DataObserver;
import com.jz.basic.databus.DataBus;
import com.jz.common.bean.ResultListBean;
import com.jz.common.repo.CommonCallServiceRepository;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompanyInformationViewModel extends BaseOssUploadViewModel {

    /**
     * Latest page of tag types from getUnitAllType; on failure an empty list is posted so
     * observers still receive a value.
     */
    public MutableLiveData<List<SelectTypeDataBean>> typeListLiveData = new MutableLiveData<>();
    /**
     * Currently chosen tag, or null when none is chosen; besides feeding the UI, its value is read
     * back with getValue by the tag edit, delete and list methods.
     */
    public MutableLiveData<SelectTypeDataBean> typeSelectLiveData = new MutableLiveData<>();
    /**
     * Outcome of both saveAndModify and deleteUnitAllDetail, so an observer cannot tell from this
     * value alone which call finished.
     */
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    /**
     * Outcome of the tag add, edit and delete calls.
     */
    public MutableLiveData<Boolean> isTagChangeSuccess = new MutableLiveData<>();
    public MutableLiveData<DetailInfoBean> detailInfoLiveData = new MutableLiveData<>();
    /**
     * Message shown after a tag operation succeeds, or null after one fails.
     */
    public final MutableLiveData<String> toastTagUI = new MutableLiveData<>();
    /**
     * Sent as group_id, and classType as class_type, with every request in this class.
     */
    public String groupId = "";
    public String classType = "";

    public CompanyInformationViewModel(Application application) {
        super(application);
    }

    /**
     * Builds one multipart request from the form and posts true to isSuccess only if the reply
     * names no failed groups. Image parts come from getImagesFiles, the map step adds the text
     * fields and skips each optional one that is null or empty, and flatMap sends parts and fields
     * together to unitAllAddAndEdit.
     */
    public void saveAndModify(int newUnitType, String strBIds, int unitTagTypeId, String unitName, List<String> imageItems, String oldImageItemsStr,
                              String workAddress, String remake, List<PersonBean> listPersonBeans, String resourceFile, List<UnitBankBean> listUnitBankBean, UnitInvoiceInfoBean unitInvoiceBean, String visible_pro) {
        ObservableUtil.getImagesFiles(imageItems, "file")
                .map(new Function<List<MultipartBody.Part>, Pair<List<MultipartBody.Part>, Map<String, RequestBody>>>() {
                    @Override
                    public Pair<List<MultipartBody.Part>, Map<String, RequestBody>> apply(@androidx.annotation.NonNull List<MultipartBody.Part> files) throws Exception {
                        Map<String, RequestBody> mapRequest = new HashMap<>();
                        putRequestBody(mapRequest, "class_type", getClassType());
                        putRequestBody(mapRequest, "group_id", getGroupId());
                        putRequestBody(mapRequest, "new_unit_type", newUnitType);
                        putRequestBody(mapRequest, "unit_name", unitName);
                        putRequestBody(mapRequest, "unit_tag_type_id", unitTagTypeId);
                        // A text field named file is also sent, empty, next to the image parts
                        // that use the same name.
                        putRequestBody(mapRequest, "file", "");
                        JSONArray linkManArray = new JSONArray();
                        // Contacts whose isEmpty returns true are dropped: three contacts with one
                        // blank give an array of two, and if all are blank linkman_info is not
                        // sent at all.
                        if (!(listPersonBeans == null || listPersonBeans.isEmpty())) {
                            for (PersonBean personBean : listPersonBeans) {
                                if (!personBean.isEmpty()) {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("linkman_name", personBean.getName());
                                    jsonObject.put("linkman_telephone", personBean.getPhone());
                                    jsonObject.put("duty", personBean.getJob());
                                    jsonObject.put("id", personBean.getId());
                                    linkManArray.put(jsonObject);
                                }
                            }
                            if (linkManArray.length() >= 1) {
                                putRequestBody(mapRequest, "linkman_info", linkManArray.toString());
                            }
                        }
                        // Bank entries follow the same rule as contacts: blank beans are skipped
                        // and bank_card_info is left out when none remain.
                        JSONArray bankArray = new JSONArray();
                        if (!(listUnitBankBean == null || listUnitBankBean.isEmpty())) {
                            for (UnitBankBean unitBankBean : listUnitBankBean) {
                                if (!unitBankBean.isEmpty()) {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("bank_account_id", unitBankBean.getBank_account_id());
                                    jsonObject.put("account_name", unitBankBean.getAccount_name());
                                    jsonObject.put("open_account_bank", unitBankBean.getOpen_account_bank());
                                    // Card numbers are trimmed; a null card number on a non-empty
                                    // bean throws inside the map step, and the error then reaches
                                    // onFailure.
                                    jsonObject.put("card_num", unitBankBean.getCard_num().trim());
                                    bankArray.put(jsonObject);
                                }
                            }
                            if (bankArray.length() >= 1) {
                                putRequestBody(mapRequest, "bank_card_info", bankArray.toString());
                            }
                        }

                        // The six invoice fields go out together, and only when an invoice bean is
                        // passed.
                        if (unitInvoiceBean != null) {
                            putRequestBody(mapRequest, "invoice_title", unitInvoiceBean.getInvoice_title());
                            putRequestBody(mapRequest, "taxpayer_number", unitInvoiceBean.getTaxpayer_number());
                            putRequestBody(mapRequest, "address", unitInvoiceBean.getAddress());
                            putRequestBody(mapRequest, "telephone", unitInvoiceBean.getTelephone());
                            putRequestBody(mapRequest, "open_account_bank", unitInvoiceBean.getOpen_account_bank());
                            putRequestBody(mapRequest, "account", unitInvoiceBean.getAccount());
                        }
                        if (!TextUtils.isEmpty(workAddress)) {
                            putRequestBody(mapRequest, "work_address", workAddress);
                        }

                        // Each remaining optional text field is added only when it is non-empty.
                        if (!TextUtils.isEmpty(remake))
                            putRequestBody(mapRequest, "remark", remake);
                        if (!TextUtils.isEmpty(oldImageItemsStr))
                            putRequestBody(mapRequest, "old_img", oldImageItemsStr);
                        if (!TextUtils.isEmpty(resourceFile))
                            putRequestBody(mapRequest, "resource_file", resourceFile);

                        if (!TextUtils.isEmpty(strBIds))
                            putRequestBody(mapRequest, "cooperation_unit_id", strBIds);

                        // A given visible_pro is sent as is; when none is given and classType is
                        // company, the field is still sent, empty, built directly as a RequestBody
                        // instead of through putRequestBody.
                        if (!TextUtils.isEmpty(visible_pro))
                            putRequestBody(mapRequest, "visible_pro", visible_pro);
                        else if (TextUtils.equals(classType, "company"))
                            mapRequest.put("visible_pro", RequestBody.create(MediaType.parse("multipart/form-data"), ""));

                        return new Pair<>(files, mapRequest);
                    }
                })
                .flatMap((Function<Pair<List<MultipartBody.Part>, Map<String, RequestBody>>, ObservableSource<BaseResponse<Object>>>) filesMapPair ->
                        HttpFactory.get().createApi(UnitInfoApiService.class).unitAllAddAndEdit(filesMapPair.first, filesMapPair.second))
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> datas) {
                        // The result is turned back into JSON with Gson to read error_group_ids;
                        // if it cannot be parsed or lacks that key, the exception is printed and
                        // the empty default makes the save count as a success.
                        Object result = datas.getResult();
                        String error_group_ids = "";
                        try {
                            Gson gson = new Gson();
                            JSONObject jsonObject = new JSONObject(gson.toJson(result));
                            error_group_ids = jsonObject.getString("error_group_ids");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (TextUtils.isEmpty(error_group_ids)) {
                            isSuccess.postValue(true);
                        } else {
                            // A non-empty id list is published on the DataBus channel
                            // error_group_ids for its subscribers, and the save is reported as
                            // failed.
                            DataBus.instance().with("error_group_ids").postData(error_group_ids);
                            isSuccess.postValue(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // Two specific server error codes pass their message to
                        // CommonCallServiceRepository checks on the top activity; every failure,
                        // these included, ends with isSuccess false.
                        if (throwable instanceof ParamException && ((ParamException) throwable).getErrorCode() == 200016) {
                            String errorMessage = ((ParamException) throwable).getErrorMessage();
                            CommonCallServiceRepository.checkSysAccountNumberBaseConfig(UclientApplication.getInstance().getTopActivity(), errorMessage);
                        } else if (throwable instanceof ParamException && ((ParamException) throwable).getErrorCode() == 200014) {
                            String errorMessage = ((ParamException) throwable).getErrorMessage();
                            CommonCallServiceRepository.checkSysBaseConfig(UclientApplication.getInstance().getTopActivity(), errorMessage);
                        }
                        isSuccess.postValue(false);
                    }
                });
    }

    /**
     * Loads one record's detail. doOnNext runs on the single background scheduler before the
     * main-thread observer, so the record's tag is posted to typeSelectLiveData ahead of the
     * detail itself; a null result skips the tag and posts a null detail.
     */
    public void unitAllDetail(String id) {
        HttpFactory.get().createApi(UnitInfoApiService.class).unitAllDetail(getClassType(), getGroupId(), id)
                .subscribeOn(Schedulers.single())
                .doOnNext(detailDataBean -> {
                    DetailInfoBean detailInfoBean = detailDataBean.getResult();
                    if (detailInfoBean != null) {
                        SelectTypeDataBean selectTypeDataBean = new SelectTypeDataBean(detailInfoBean.getUnit_tag_type_id(), detailInfoBean.getTag_type_name());
                        typeSelectLiveData.postValue(selectTypeDataBean);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataObserver<DetailInfoBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<DetailInfoBean> data) {
                        detailInfoLiveData.postValue(data.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // On failure both the tag choice and the detail are cleared, so observers
                        // see null rather than data from an earlier load.
                        typeSelectLiveData.postValue(null);//置空标签选中
                        detailInfoLiveData.postValue(null);
                    }
                });
    }


    /**
     * Deletes a record by id and reports through the same isSuccess that saves use.
     */
    public void deleteUnitAllDetail(String id) {
        HttpFactory.get().createApi(UnitInfoApiService.class).deleteUnitAllDetail(getClassType(), getGroupId(), id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> datas) {
                        isSuccess.postValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        isSuccess.postValue(false);
                    }
                });
    }

    /**
     * Deletes tag id; if that tag is the current choice, the choice is cleared so the form does
     * not keep a tag that no longer exists.
     */
    public void deleteUnitAllType(int new_unit_type, int id) {
        HttpFactory.get().createApi(UnitInfoApiService.class).deleteUnitAllType(getClassType(), getGroupId(), id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> data) {
                        isTagChangeSuccess.postValue(true);
                        SelectTypeDataBean typeDataBean = typeSelectLiveData.getValue();
                        if (typeDataBean != null && typeDataBean.getId() == id) {
                            //标签被 选中 且 被删除
                            typeSelectLiveData.postValue(null);
                        }
                        toastTagUI.postValue("删除成功");
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        isTagChangeSuccess.postValue(false);
                        toastTagUI.postValue(null);
                    }
                });

    }


    /**
     * Adds a tag when id is 0, otherwise renames tag id, and treats a reply whose unit_tag_type_id
     * is 0 as a failure. After an add the new tag becomes the choice; after a rename the choice is
     * replaced only if it is the renamed tag, so renaming tag 7 while tag 3 is chosen leaves tag 3
     * chosen.
     */
    public void editAndAddUnitAllType(int new_unit_type, int id, String tag_type_name) {
        HttpFactory.get().createApi(UnitInfoApiService.class).editUnitAllType(getClassType(), getGroupId(), new_unit_type, tag_type_name, id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<EditTagResultBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<EditTagResultBean> data) {
                        if (data.getResult().getUnit_tag_type_id() != 0) {
                            isTagChangeSuccess.postValue(true);
                            if (id == 0) {
                                //添加
                                SelectTypeDataBean selectTypeDataBean = new SelectTypeDataBean(data.getResult().getUnit_tag_type_id(), tag_type_name);
                                typeSelectLiveData.postValue(selectTypeDataBean);
                                toastTagUI.postValue("添加成功");
                            } else {
                                //修改
                                SelectTypeDataBean typeDataBean = typeSelectLiveData.getValue();
                                if (typeDataBean != null && typeDataBean.getId() == id) {
                                    SelectTypeDataBean selectTypeDataBean = new SelectTypeDataBean(data.getResult().getUnit_tag_type_id(), tag_type_name);
                                    typeSelectLiveData.postValue(selectTypeDataBean);
                                }
                                toastTagUI.postValue("修改成功");
                            }
                        } else {
                            isTagChangeSuccess.postValue(false);
                            toastTagUI.postValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        isTagChangeSuccess.postValue(false);
                        toastTagUI.postValue(null);
                    }
                });
    }

    /**
     * Maps the current choice onto an item of list. With a choice of id 5 and a list holding id 5,
     * that list item is returned, carrying the list's current name; with no match the old choice
     * is returned unchanged. With no choice, defaultFirst picks list.get(0), otherwise null
     * results. A null or empty list returns the current choice as is.
     */
    public SelectTypeDataBean transformSelectData(List<SelectTypeDataBean> list, boolean defaultFirst) {
        SelectTypeDataBean select = typeSelectLiveData.getValue();
        if (list != null && !list.isEmpty()) {
            if (select != null) {
                for (SelectTypeDataBean typeDataBean : list) {
                    if (select.getId() == typeDataBean.getId()) {
                        select = typeDataBean;
                        break;
                    }
                }
            } else if (defaultFirst) {
                select = list.get(0);
            }
        }
        return select;
    }

    /**
     * Loads page pg of tag types for newUnitType, 20 per page. The tag joins a fixed prefix with
     * this instance's toString, and both disposeSubscribe and the observer's setHttpTag use that
     * same value, tying each load to the previous one of this view model. The second DataObserver
     * argument is true only for page 1.
     */
    public void getUnitAllType(int newUnitType, int pg, boolean defaultFirst) {
        String httpTag = "UnitAllType" + this.toString();
        disposeSubscribe(httpTag);
        HttpFactory.get().createApi(UnitInfoApiService.class).getUnitAllType(getClassType(), getGroupId(), newUnitType, pg, 20)
                .subscribeOn(Schedulers.single())
                .doOnNext(listDataBean -> {
                    List<SelectTypeDataBean> list = listDataBean.getResult().getList();
                    // Runs on the single scheduler before onSuccess, so the recomputed choice is
                    // posted before the list it was matched against.
                    typeSelectLiveData.postValue(transformSelectData(list, defaultFirst));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataObserver<ResultListBean<SelectTypeDataBean>>(this, pg == 1) {
                    @Override
                    protected void onSuccess(BaseResponse<ResultListBean<SelectTypeDataBean>> data) {
                        typeListLiveData.postValue(data.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // Posting an empty list instead of nothing gives observers a value to act
                        // on after a failed load.
                        ArrayList<SelectTypeDataBean> list = new ArrayList<>();
                        typeListLiveData.postValue(list);
                    }

                    @Override
                    protected String setHttpTag() {
                        return httpTag;
                    }
                });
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

    /**
     * Hands every field to the base class's putRequestBody2.
     */
    public void putRequestBody(Map<String, RequestBody> requestBodyMap, String key, Object value) {
        putRequestBody2(requestBodyMap, key, value);
    }

    /**
     * This view model handles no bus events.
     */
    @Override
    protected void subscribeEvent() {

    }
}
