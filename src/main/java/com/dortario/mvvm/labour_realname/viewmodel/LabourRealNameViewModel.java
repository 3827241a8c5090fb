/*
 * Drives a labour real-name flow: it uploads identity-card and bank-card photos, loads position,
 * work-type and labour-group options, verifies applicant data, saves, edits or deletes a real-name
 * record, and fetches existing details by phone or by record id. The request methods read class
 * type, group id and project id from the shared GroupIdBean, which initGroupIdClassType fills
 * first. Requests subscribe and observe on the RxJava io scheduler, so results reach the view
 * through MutableLiveData.postValue. A successful check stores a draft in SPUtils tied to the
 * token, group and project; checkDraftRealName returns it only for that same combination, and a
 * successful save clears it.
 */
package com.dortario.mvvm.labour_realname.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.labour_realname.bean.IDCardCheckBean;
import com.dortario.mvvm.labour_realname.bean.IdCardDetailBean;
import com.dortario.mvvm.labour_realname.bean.LabourWorkTapeListBean;
import com.dortario.mvvm.labour_realname.bean.SaveRealNameBean;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.signin.bean.ListWrapperBean;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.mvvm.unitinfo.event.OnUnitListChangeEvent;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.network.LabourApiService;
import com.dortario.network.SignApiService;
import com.dortario.util.DateUtil;
import com.dortario.util.ObservableUtil;
import com.dortario.util.SPUtils;
import com.google.gson.Gson;
import com.torlanex.library.core.base.BaseObserver;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.RxBus;
import com.torlanex.library.core.exception.ParamException;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class LabourRealNameViewModel extends BaseViewModel {
    /**
     * Context shared by the request methods: class_type, group_id and pro_id come from here, so
     * initGroupIdClassType must run before any request for those fields to carry real values.
     */
    private final GroupIdBean groupIdBean = new GroupIdBean();
    /**
     * Pair --> first:上传后的图片信息,second:1 正面，2 反面或银行卡
     */
    public MutableLiveData<Pair<IDCardCheckBean, Integer>> cardUploadLiveData = new MutableLiveData<>();
    /**
     * Work-type options built from the work_type part of the loadWorkTypeHttp response; on failure
     * an empty list is posted, never null.
     */
    public MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> workTypeList = new MutableLiveData<>();
    /**
     * Position options from the position part of the same response, posted just before
     * workTypeList.
     */
    public MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> jobList = new MutableLiveData<>();
    /**
     * One page of labour units from loadLabourGroupHttpPage, converted to option beans; a missing
     * result or a failure posts an empty list.
     */
    public MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> laborGroup = new MutableLiveData<>();
    public MutableLiveData<OnUnitListChangeEvent> unitChangeLiveData = new MutableLiveData<>();
    /**
     * first is the showLoading flag passed to loadLabourGroupList, echoed back unchanged; second
     * is the server list as returned, which can be null on a success without a result, or an empty
     * list on failure.
     */
    public MutableLiveData<Pair<Boolean,List<FiltrateCommonOptionView.CommonOptionBean>>> labourGroupList = new MutableLiveData<>();
    /**
     * true after a save or edit succeeds, false on any failure, including the two error codes that
     * are also posted to clearData.
     */
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> isDeletedSuccess = new MutableLiveData<>();
    /**
     * On a successful check holds the JSON of the exact request map that was sent; on failure
     * holds null.
     */
    public MutableLiveData<String> jumpId = new MutableLiveData<>();
    /**
     * Written by both getDetailByTelephone and getDetailById; null means the request failed or
     * returned no result.
     */
    public MutableLiveData<IdCardDetailBean> detailBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Receives only the error code 200011 or 200012 from a failed save.
     */
    public MutableLiveData<Integer> clearData = new MutableLiveData<>();
    public MutableLiveData<Boolean> refresh = new MutableLiveData<>();



    public LabourRealNameViewModel(Application application) {
        super(application);
    }

    public String getClassType() {
        return groupIdBean.getClassType();
    }

    public String getGroupId() {
        return groupIdBean.getGroupId();
    }

    public String getAttendance_group_id() {
        return groupIdBean.getAttendance_group_id();
    }
    public String getCompanyId() {
        return groupIdBean.getCompanyId();
    }

    public String getGroupName(){
        return groupIdBean.getGroupName();
    }

    /**
     * The literal is the receiver of equals, so a null class type gives false instead of throwing.
     */
    public boolean isCompany(){
        return "company".equals(getClassType());
    }

    public GroupIdBean getGroupIdBean() {
        return groupIdBean;
    }

    public void initGroupIdClassType(Bundle bundle) {
        groupIdBean.initIntentData(bundle);
    }

    /**
     * A null intent is ignored and the previous context stays in place.
     */
    public void initGroupIdClassType(Intent intent) {
        if (intent != null) {
            groupIdBean.initIntentData(intent);
        }
    }

    @Override
    protected void subscribeEvent() {
        // Forwards every OnUnitListChangeEvent from the RxBus to unitChangeLiveData; postValue
        // works from whatever thread the bus delivers on.
        Disposable disposable = RxBus.getDefault()
                .toFlowable(OnUnitListChangeEvent.class)
                .subscribe(onUnitListChangeEvent -> unitChangeLiveData.postValue(onUnitListChangeEvent));
        // The key includes this instance's toString, so two view models register their
        // subscriptions under different keys.
        addDisposable("unit_list_change" + this, disposable);
    }

    /**
     * Uploads one bank-card photo through SignApiService under the part name "file" and keeps only
     * the first returned URL; success posts a pair whose second value is 2, the same value the
     * field comment gives for the back of the ID card.
     */
    public void upBankPic(String path){
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        ObservableUtil.getImagesFiles(paths, "file")
                .flatMap(list -> HttpFactory.get().createApi(SignApiService.class).loadImage(list))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<List<String>>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<String>> response) {
                        // A missing or empty URL list posts null itself rather than a pair, so
                        // observers of cardUploadLiveData must handle a null value as well as a
                        // pair with a null first.
                        if (response.getResult() == null || response.getResult().isEmpty()) {
                            cardUploadLiveData.postValue(null);
                            return;
                        }
                        IDCardCheckBean data = new IDCardCheckBean();
                        data.setUrl(response.getResult().get(0));
                        cardUploadLiveData.postValue(new Pair<>(data, 2));
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        cardUploadLiveData.postValue(null);
                    }
                });
    }
    /**
     * @param is_front 1 正面  2 背面
     */
    public void upPic(List<String> list, int is_front) {
        // Wrapping the list with just means getImagesFiles is called inside flatMap on the io
        // scheduler, not on the caller's thread as in upBankPic.
        Observable.just(list)
                .flatMap(paths -> ObservableUtil.getImagesFiles(paths, "image"))
                .map(list1 -> {
                    // Builds the multipart text fields; putRequestBody drops empty values, so a
                    // missing class type or group id is simply not sent.
                    HashMap<String, RequestBody> map = new HashMap<>();
                    putRequestBody(map, "class_type", getClassType());
                    putRequestBody(map, "group_id", getGroupId());
                    // Example: is_front 1 sends type idcard; 2, or any other value, sends
                    // idcard_back.
                    if (is_front == 1) {
                        putRequestBody(map, "type", "idcard");
                    } else {
                        putRequestBody(map, "type", "idcard_back");
                    }
                    // The pair carries the file parts and the text fields together into the upload
                    // call.
                    return new Pair<>(list1, map);
                })
                .flatMap(listMapPair -> HttpFactory.get().createApi(LabourApiService.class).upPic(listMapPair.first, listMapPair.second))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<IDCardCheckBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<IDCardCheckBean> response) {
                        // Unlike upBankPic, a missing result posts a pair with a null bean and the
                        // side in second, so the observer still learns which side the failed
                        // upload was for.
                        if (response.getResult() == null) {
                            cardUploadLiveData.postValue(new Pair<>(null, is_front));
                            return;
                        }
                        cardUploadLiveData.postValue(new Pair<>(response.getResult(), is_front));
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        e.printStackTrace();
                        cardUploadLiveData.postValue(new Pair<>(null, is_front));
                    }
                });
    }

    /**
     * Adds the value's toString as a multipart/form-data text part; null or empty text adds
     * nothing, so the server sees the field as absent rather than blank. Example: an Integer 0
     * becomes "0" and is sent.
     */
    public void putRequestBody(Map<String, RequestBody> map, String key, Object value) {
        if (value == null || TextUtils.isEmpty(value.toString())) {
            return;
        }
        map.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), value.toString()));
    }

    /**
     * Loads positions and work types for the current group in one request and splits them into
     * jobList and workTypeList.
     */
    public void loadWorkTypeHttp() {
        ParamHashMap map = new ParamHashMap();
        map.add("class_type", getClassType());
        map.add("group_id", getGroupId());
        HttpFactory.get().createApi(LabourApiService.class)
                .getWorTypeList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<LabourWorkTapeListBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<LabourWorkTapeListBean> response) {
                        // Each position becomes an option bean whose pro and group fields hold the
                        // same name and the same id, so code reading either pair sees identical
                        // values.
                        List<FiltrateCommonOptionView.CommonOptionBean> list = new ArrayList<>();
                        if (response.getResult() != null && response.getResult().getPosition() != null) {
                            for (int i = 0; i < response.getResult().getPosition().size(); i++) {
                                FiltrateCommonOptionView.CommonOptionBean data = new FiltrateCommonOptionView.CommonOptionBean();
                                data.setPro_name(response.getResult().getPosition().get(i).getPosition_name());
                                data.setGroup_name(response.getResult().getPosition().get(i).getPosition_name());
                                data.setPro_id(response.getResult().getPosition().get(i).getPosition_id());
                                data.setGroup_id(response.getResult().getPosition().get(i).getPosition_id());
                                list.add(data);
                            }
                        }
                        List<FiltrateCommonOptionView.CommonOptionBean> list2 = new ArrayList<>();
                        // Work types are converted the same way, with the name and id copied into
                        // both pro and group fields.
                        if (response.getResult() != null && response.getResult().getWork_type() != null) {
                            for (int i = 0; i < response.getResult().getWork_type().size(); i++) {
                                FiltrateCommonOptionView.CommonOptionBean data = new FiltrateCommonOptionView.CommonOptionBean();
                                data.setPro_name(response.getResult().getWork_type().get(i).getWork_type_name());
                                data.setGroup_name(response.getResult().getWork_type().get(i).getWork_type_name());
                                data.setPro_id(response.getResult().getWork_type().get(i).getWork_type_id());
                                data.setGroup_id(response.getResult().getWork_type().get(i).getWork_type_id());
                                list2.add(data);
                            }
                        }
                        // Both lists are posted even when empty, jobList first.
                        jobList.postValue(list);
                        workTypeList.postValue(list2);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Failure posts empty lists so observers always receive a non-null list.
                        jobList.postValue(new ArrayList<>());
                        workTypeList.postValue(new ArrayList<>());
                    }
                });
    }

    /**
     * Requests one page of labour units with a page size of 20, passing the constants 1 and 2 and
     * the search key as given; showLoading goes to the observer's second argument, where the other
     * requests pass true.
     */
    public void loadLabourGroupHttpPage(int page, String searchKey, boolean showLoading) {
        HttpFactory.get().createApi(ApiService.class)
                .getLaborCompanyList(getClassType(), getGroupId(), 1, 2, searchKey, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<ListWrapperBean<UnitListBean>>(this, showLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<UnitListBean>> response) {
                        List<FiltrateCommonOptionView.CommonOptionBean> list = new ArrayList<>();
                        if (response.getResult() == null || response.getResult().getList() == null) {
                            laborGroup.postValue(list);
                            return;
                        }
                        for (UnitListBean unitListBean : response.getResult().getList()) {
                            FiltrateCommonOptionView.CommonOptionBean data = new FiltrateCommonOptionView.CommonOptionBean();
                            data.setPro_name(unitListBean.getUnit_name());
                            data.setGroup_name(unitListBean.getUnit_name());
                            // getId is passed through String.valueOf before it is stored in the
                            // option bean's id fields.
                            data.setPro_id(String.valueOf(unitListBean.getId()));
                            data.setGroup_id(String.valueOf(unitListBean.getId()));
                            list.add(data);
                        }
                        laborGroup.postValue(list);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        laborGroup.postValue(new ArrayList<>());
                    }
                });
    }

    /**
     * 获取所有劳务班组列表
     */
    public void loadLabourGroupList(boolean showLoading) {
        // Requests by project id with the fixed value "1"; the observer always gets true as its
        // flag, while showLoading only travels back as the pair's first element.
        HttpFactory.get().createApi(ApiService.class)
                .getLaborGroupInfoOption(groupIdBean.getProId(), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<List<FiltrateCommonOptionView.CommonOptionBean>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<FiltrateCommonOptionView.CommonOptionBean>> response) {
                        // getResult is posted as is, so second can be null on a successful
                        // response.
                        labourGroupList.postValue(new Pair<>(showLoading, response.getResult()));
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        labourGroupList.postValue(new Pair<>(showLoading,new ArrayList<>()));
                    }
                });
    }

    /**
     * Joins the group names with "、" in list order. Example: names A and B give "A、B"; a null or
     * empty list gives "", and a null name is appended as the text "null" by StringBuilder.
     */
    public static String showSelectViewName(List<FiltrateCommonOptionView.CommonOptionBean> data) {
        if (data == null || data.isEmpty()) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        for (FiltrateCommonOptionView.CommonOptionBean bean : data) {
            if (buffer.length() > 0) {
                buffer.append("、");
            }
            buffer.append(bean.getGroup_name());
        }
        return buffer.toString();
    }

    /**
     * Returns the group ids as a JSONArray in list order; a null or empty list yields null rather
     * than an empty array, and saveOrEditLabourHttp puts that null into labor_group_ids unchanged.
     */
    public static JSONArray getSelectViewId(List<FiltrateCommonOptionView.CommonOptionBean> data) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (FiltrateCommonOptionView.CommonOptionBean bean : data) {
            array.put(bean.getGroup_id());
        }
        return array;
    }

    /**
     * Builds the body for a save or an edit: keys from jsonObject go in first, then the fixed and
     * optional fields, so any same-named key from the JSON is overwritten. A non-empty verifyId
     * selects editLabourRealName and also adds id; otherwise saveLabourRealNameFirst is called.
     */
    public void saveOrEditLabourHttp(
            String verifyId,
            JSONObject jsonObject,
            int isCertificate,
            String reasonId,
            JSONArray laborGroups,
            String laborUnitId,
            String contactName,
            String contactPhone,
            IDCardCheckBean bank_card_img,
            String card_num,
            String account_name,
            String open_account_bank) {
        HashMap<String, Object> map = new HashMap<>();
        if (jsonObject != null) {
            //逐个字段取出添加，try 放在循环内，某个字段解析出错时不影响其余字段
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                try {
                    String next = keys.next();
                    map.put(next, jsonObject.get(next));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            map.put("class_type", getClassType());
            map.put("group_id", getGroupId());
            // isCertificate 0 sends identity "2"; any other value, for example 1 or 5, sends "1".
            map.put("identity", isCertificate == 0 ? "2" : "1");
            map.put("object_id", reasonId);
            // laborGroups may be null when no group was selected and is put into the map as is.
            map.put("labor_group_ids", laborGroups);
            // Optional fields are added only when non-empty, so blank inputs are omitted instead
            // of being sent as empty strings.
            if (!TextUtils.isEmpty(laborUnitId)) {
                map.put("unit_id", laborUnitId);
            }
            if (!TextUtils.isEmpty(verifyId)) {
                map.put("id", verifyId);
            }
            if (!TextUtils.isEmpty(contactName)) {
                map.put("contact_name", contactName);
            }
            if (!TextUtils.isEmpty(contactPhone)) {
                map.put("contact_telephone", contactPhone);
            }
            if (bank_card_img != null && !TextUtils.isEmpty(bank_card_img.getUrl())) {
                map.put("bank_card_img", bank_card_img.getUrl());
            }
            if (!TextUtils.isEmpty(account_name)) {
                map.put("account_name", account_name);
            }
            if (!TextUtils.isEmpty(card_num)) {
                map.put("card_num", card_num);
            }
            if (!TextUtils.isEmpty(open_account_bank)) {
                map.put("open_account_bank", open_account_bank);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Observable<BaseResponse<Object>> observable;
        // The same verifyId test as above decides the endpoint, so id is present exactly when the
        // edit call is used.
        if (!TextUtils.isEmpty(verifyId)) {
            observable = HttpFactory.get().createApi(LabourApiService.class).editLabourRealName(map);
        } else {
            observable = HttpFactory.get().createApi(LabourApiService.class).saveLabourRealNameFirst(map);
        }
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        // The draft is cleared only here; a failed save leaves it stored for the
                        // next attempt.
                        isSuccess.postValue(true);
                        //保存成功，清除草稿
                        saveLabourRealNamePhoneDraft(null);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Only a ParamException with code 200011 or 200012 reaches clearData;
                        // every failure, including those two, then posts false to isSuccess.
                        if (e instanceof ParamException) {
                            if (((ParamException) e).getErrorCode() == 200011 ||
                                    ((ParamException) e).getErrorCode() == 200012) {
                                clearData.postValue(((ParamException) e).getErrorCode());
                            }
                        }
                        isSuccess.postValue(false);
                    }
                });

    }

    /**
     * Deletes the record with this verify_id in the current group and project; the outcome reaches
     * the view only as a boolean in isDeletedSuccess.
     */
    public void deletedRealName(String verifyId) {
        ParamHashMap map = new ParamHashMap();
        map.add("class_type", getClassType());
        map.add("group_id", getGroupId());
        map.add("verify_id", verifyId);
        map.add("pro_id", getGroupIdBean().getProId());
        HttpFactory.get().createApi(LabourApiService.class)
                .deletedRealNameVerify(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        isDeletedSuccess.postValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isDeletedSuccess.postValue(false);
                    }
                });
    }

    /**
     * Turns every ID-card text field equal to the placeholder "无" into "" before the check,
     * undoing the placeholders getDetailByTelephone puts into empty fields. Example: sex "无"
     * becomes "" and is then sent as "0". Phone, image beans and bank fields pass through
     * unchanged.
     */
    public void checkApplyInfo(String phone,
                               IDCardCheckBean frontUrl, IDCardCheckBean backUrl,
                               String name, String idNumber, String sex,
                               String nation, String birthday, String address,
                               String issuingAuthority, String startDate, String endDate,
                               IDCardCheckBean bankUrl,String bankNum, String bankName, String bank) {

        checkApplyInfoInner(phone,frontUrl,backUrl,
                checkTxtIsEmpty(name, "无"),
                checkTxtIsEmpty(idNumber, "无"),
                checkTxtIsEmpty(sex, "无"),
                checkTxtIsEmpty(nation, "无"),
                checkTxtIsEmpty(birthday, "无"),
                checkTxtIsEmpty(address, "无"),
                checkTxtIsEmpty(issuingAuthority, "无"),
                checkTxtIsEmpty(startDate, "无"),
                checkTxtIsEmpty(endDate, "无"),
                bankUrl,bankNum,bankName,bank);

    }
    /**
     * Builds the check request and, from the same cleaned values, a draft bean; the draft is
     * written only if the server accepts the check.
     */
    private void checkApplyInfoInner(String phone,
                               IDCardCheckBean frontUrl, IDCardCheckBean backUrl,
                               String name, String idNumber, String sex,
                               String nation, String birthday, String address,
                               String issuingAuthority, String startDate, String endDate,
                               IDCardCheckBean bankUrl,String bankNum, String bankName, String bank) {

        HashMap<String, Object> map = new HashMap<>();
        try {
            map.put("class_type", getClassType());
            map.put("group_id", getGroupId());
            map.put("pro_id", getGroupIdBean().getProId());
            map.put("telephone", phone);
            // A missing image bean sends an empty string instead of leaving the key out.
            map.put("idcard_front", frontUrl == null ? "" : frontUrl.getUrl());
            map.put("idcard_back", backUrl == null ? "" : backUrl.getUrl());
            map.put("real_name", name);
            map.put("idcard", idNumber);
            // "男" (male) sends "1", "女" (female) sends "2", and anything else, including "" or
            // null, sends "0".
            if (TextUtils.equals(sex, "男")) {
                map.put("sex", "1");
            } else if (TextUtils.equals(sex, "女")) {
                map.put("sex", "2");
            } else {
                map.put("sex", "0");
            }
            map.put("nationality", nation);
            map.put("address", address);
            // Each date is passed to DateUtil with the input pattern yyyy年MM月dd日 and the output
            // pattern yyyyMMdd; a null result is sent as "", while the draft keeps the original
            // text.
            String yyyyMMdd = DateUtil.geDateToString(birthday, "yyyy年MM月dd日", "yyyyMMdd");
            map.put("birth", yyyyMMdd == null ? "" : yyyyMMdd);
            map.put("sign_organization", issuingAuthority);
            String yyyyMMdd2 = DateUtil.geDateToString(startDate, "yyyy年MM月dd日", "yyyyMMdd");
            map.put("sign_date", yyyyMMdd2 == null ? "" : yyyyMMdd2);
            String yyyyMMdd3 = DateUtil.geDateToString(endDate, "yyyy年MM月dd日", "yyyyMMdd");
            map.put("invalid_date", yyyyMMdd3 == null ? "" : yyyyMMdd3);
            // Bank fields are optional and left out when empty; the image needs both a bean and a
            // non-empty URL.
            if (bankUrl != null && !TextUtils.isEmpty(bankUrl.getUrl())) {
                map.put("bank_card_img", bankUrl.getUrl());
            }
            if (!TextUtils.isEmpty(bankName)) {
                map.put("account_name", bankName);
            }
            if (!TextUtils.isEmpty(bankNum)) {
                map.put("card_num", bankNum);
            }
            if (!TextUtils.isEmpty(bank)) {
                map.put("open_account_bank", bank);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built before the request so the callback can capture it; it keeps the sex and date text
        // as entered, not the codes placed in the map.
        SaveRealNameBean saveRealNameBean=createSaveJson(phone,frontUrl,backUrl
        ,bankUrl,name,idNumber,sex,nation,birthday,address,issuingAuthority,startDate,endDate
        ,bankNum,bankName,bank);
        HttpFactory.get().createApi(LabourApiService.class)
                .checkApplyInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        //校验信息成功、保存手机号等信息草稿，退出时回填，保存成功，清除草稿
                        saveLabourRealNamePhoneDraft(new Gson().toJson(saveRealNameBean));
                        // The same map object that was sent is serialised with Gson, so the posted
                        // JSON matches the request body.
                        jumpId.postValue(new Gson().toJson(map));
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        jumpId.postValue(null);
                    }
                });
    }

    /**
     * SPUtils keys: the first holds the draft JSON, the second the owner key from getKey that the
     * draft belongs to.
     */
    public static final String TELEPHONE_BY_USER = "telephone_by_user";
    public static final String CHECK_TELEPHONE_BY_USER = "check_telephone_by_user";
    /**
     * Phone of the last successful lookup; a failure leaves it unchanged, so the same phone is
     * requested again on the next call.
     */
    private String requestPhone;


    public void getDetailByTelephone(String phone) {
        // A phone equal to the last successful one re-emits the current value with no network
        // call; setValue must run on the main thread. Before any success requestPhone is null, so
        // a null phone also matches and re-emits.
        if (TextUtils.equals(requestPhone,phone)){
            detailBeanMutableLiveData.setValue(detailBeanMutableLiveData.getValue());
            return;
        }
        ParamHashMap map = new ParamHashMap();
        map.add("class_type", getClassType());
        map.add("group_id", getGroupId());
        map.add("pro_id", getGroupIdBean().getProId());
        map.add("telephone", phone);
        // Disposes any earlier lookup registered under the same key before starting this one.
        disposeSubscribe("getDetailByTelephone");
        // Loading is turned on here and off in both the success and error branches, because this
        // call uses plain lambdas instead of DataObserver.
        showLoadingUI(true);
        Disposable disposable = HttpFactory.get().createApi(LabourApiService.class)
                .getDetailByTelephone(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(response -> {
                    IdCardDetailBean result = response.getResult();
                    // Empty text fields become "无" and an empty sex becomes "0" before posting;
                    // checkApplyInfo strips "无" again. Example: an empty nationality comes back as
                    // "无".
                    if (result != null && result.getUser_info() != null ){
                        result.getUser_info().setReal_name(checkEmptyTxt(result.getUser_info().getReal_name(),"无"));
                        result.getUser_info().setIdcard(checkEmptyTxt(result.getUser_info().getIdcard(),"无"));
                        result.getUser_info().setSex(checkEmptyTxt(result.getUser_info().getSex(),"0"));
                        result.getUser_info().setNationality(checkEmptyTxt(result.getUser_info().getNationality(),"无"));
                        result.getUser_info().setBirth(checkEmptyTxt(result.getUser_info().getBirth(),"无"));
                        result.getUser_info().setAddress(checkEmptyTxt(result.getUser_info().getAddress(),"无"));
                        result.getUser_info().setSign_organization(checkEmptyTxt(result.getUser_info().getSign_organization(),"无"));
                        result.getUser_info().setSign_date(checkEmptyTxt(result.getUser_info().getSign_date(),"无"));
                        result.getUser_info().setInvalid_date(checkEmptyTxt(result.getUser_info().getInvalid_date(),"无"));
                    }
                    detailBeanMutableLiveData.postValue(result);
                    showLoadingUI(false);
                    // Recorded after posting and only on success, so failed lookups are never
                    // served from the cache.
                    requestPhone = phone;
                }, e -> {
                    detailBeanMutableLiveData.postValue(null);
                    showLoadingUI(false);
                });
        addDisposable("getDetailByTelephone",disposable);

    }

    /**
     * Returns defaultTxt for null or empty text, otherwise the text unchanged.
     */
    private static String checkEmptyTxt(String txt,String defaultTxt){
        if (TextUtils.isEmpty(txt)){
            return defaultTxt;
        }
        return txt;
    }
    /**
     * Returns "" only when txt equals noValueTxt exactly; null and all other values are returned
     * unchanged.
     */
    private static String checkTxtIsEmpty(String txt,String noValueTxt){
        if (TextUtils.equals(txt,noValueTxt)){
            return "";
        }
        return txt;
    }
    /**
     * Loads a record by its id in the current group and project; unlike the phone lookup it has no
     * cache and always calls the server.
     */
    public void getDetailById(String verifyId) {
        ParamHashMap map = new ParamHashMap();
        map.add("class_type", getClassType());
        map.add("group_id", getGroupId());
        map.add("pro_id", getGroupIdBean().getProId());
        map.add("verify_id", verifyId);
        HttpFactory.get().createApi(LabourApiService.class)
                .getDetailById(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<IdCardDetailBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<IdCardDetailBean> response) {
                        detailBeanMutableLiveData.postValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        detailBeanMutableLiveData.postValue(null);
                    }
                });
    }

    /**
     * Copies the cleaned values into a SaveRealNameBean for the draft; the image beans are stored
     * whole, not just their URLs.
     */
    private SaveRealNameBean createSaveJson(String phone, IDCardCheckBean frontUrl, IDCardCheckBean backUrl,IDCardCheckBean bankUrl
            , String name, String idNumber, String sex,
            String nation, String birthday, String address,
                                            String issuingAuthority, String startDate,
                                            String endDate,String bankNum,String bankName,String bank) {
        SaveRealNameBean saveRealNameBean = new SaveRealNameBean();
        saveRealNameBean.phone = phone;
        saveRealNameBean.card = frontUrl;
        saveRealNameBean.cardBack = backUrl;
        saveRealNameBean.cardBank = bankUrl;
        saveRealNameBean.name = name;
        saveRealNameBean.cardNumber = idNumber;
        saveRealNameBean.sex = sex;
        saveRealNameBean.nation = nation;
        saveRealNameBean.birthday = birthday;
        saveRealNameBean.address = address;
        saveRealNameBean.issuing = issuingAuthority;
        saveRealNameBean.startDate = startDate;
        saveRealNameBean.endDate = endDate;
        saveRealNameBean.bankNum = bankNum;
        saveRealNameBean.bankName = bankName;
        saveRealNameBean.bank = bank;
        return saveRealNameBean;
    }

    //草稿信息保存
    public void saveLabourRealNamePhoneDraft(String json) {
        // A null or empty json writes "" to both keys, which is how the draft is cleared;
        // otherwise the JSON and the current owner key are written together.
        SPUtils.put(TELEPHONE_BY_USER, TextUtils.isEmpty(json) ? "" : json);
        SPUtils.put(CHECK_TELEPHONE_BY_USER, TextUtils.isEmpty(json) ? "" : getKey());
    }
    /**
     * Concatenates token, group id and project id with no separator, and a null part appears as
     * the text "null". Example: token "t", group "5" and project "9" give "t59".
     */
    private String getKey(){
       return UclientApplication.getToken()+ getGroupId()+ getGroupIdBean().getProId();
    }

    private String getLabourRealNamePhoneDraft() {
        // SPUtils is given "" as the default, so a missing entry reads back as an empty string.
        Object o = SPUtils.get(TELEPHONE_BY_USER, "");
        return o.toString();
    }

    /**
     * Returns the draft only if its stored owner key equals the current getKey; a missing or
     * different key clears both entries and returns null. Empty or unparsable JSON returns null
     * without clearing anything.
     */
    public SaveRealNameBean checkDraftRealName() {
        Object check = SPUtils.get(CHECK_TELEPHONE_BY_USER, "");
        if (TextUtils.isEmpty(check.toString()) || !TextUtils.equals(check.toString(), getKey())) {
            saveLabourRealNamePhoneDraft(null);
            return null;
        }
        String labourRealNamePhoneDraft = getLabourRealNamePhoneDraft();
        if (TextUtils.isEmpty(labourRealNamePhoneDraft)) {
            return null;
        }
        try {
            // Gson throws on malformed JSON; the catch turns a corrupt draft into a null result.
            SaveRealNameBean saveRealNameBean = new Gson().fromJson(labourRealNamePhoneDraft, SaveRealNameBean.class);
            return saveRealNameBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
