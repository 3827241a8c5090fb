/*
 * Backs the screens that publish a job or recruitment post or update a worker profile, exposing
 * each result as LiveData that the screen observes. Each request method builds parameters, runs an
 * Rx request through addRxBindingSubscribe, and sets or posts either the response or null on
 * failure. Two request styles are mixed: form-body RequestParams sent through
 * HttpRequest.commonRequest, and annotated MApiOfWorker calls that take a map or a numeric id.
 * Keywords and sensitive words are cached in the local database and in LiveData. getWorkInfoDetail
 * fills bundleIntent and, through getLevel3WorkTypes, also fills workTypes.
 */
package com.dortario.mvvm.job.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.common.BaseNetNewBean;
import com.dortario.common.KeyWordParent;
import com.dortario.db.datacenter.dataoperations.DBFactory;
import com.dortario.db.datacenter.entity.KeyWord;
import com.dortario.db.datacenter.entity.SensitiveWordInfoBean;
import com.dortario.mvp.model.HttpRequest;
import com.dortario.mvvm.BaseVmObserver;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.Utils;
import com.dortario.work.bean.SortFilterBean;
import com.dortario.work.bean.WorkInfoList;
import com.dortario.work.bean.WorkUserInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlanex.library.base.BaseViewModel;
import com.torlanex.library.base.utils.StrUtil;
import com.torlanex.library.base.utils.StringUtil;
import com.torlanex.scaffold.keel.bean.RespRoot;
import com.torlanex.scaffold.keel.processor.ActivityLoadingCountProcessor;
import com.torlanex.scaffold.keel.processor.UnaidedTipsProcessor;
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer;
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer;
import com.torlanex.workerimpl.bean.bean.PublishRecruitmentResult;
import com.torlanex.workerimpl.bean.bean.WorkTypeBean;
import com.torlanex.workerimpl.bean.dto.resp.RecruitmentDetailResp;
import com.torlanex.workerimpl.net.MApiOfWorker;
import com.torlanex.workerimpl.repo.WorkTypeService;
import com.jz.basic.keel.error.BusinessException;
import com.jz.basic.network.ApiManager;
import com.jz.common.utils.LogPrintUtils;
import com.lidroid.xutils.http.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CompleteFindJobViewModel extends BaseViewModel {
    /**
     * Created lazily by getData(); receives the worker-profile update response, or null on
     * failure.
     */
    private MutableLiveData<BaseNetNewBean> data;
    /**
     * Created lazily by getWorkLevelData(); it also serves as a cache, so requestWorkLevel only
     * goes to the network while its value is null.
     */
    private MutableLiveData<ArrayList<SortFilterBean>> workLevelData;
    /**
     * Created lazily by getPublishRecruitData(); receives the publish-project response, or null on
     * failure.
     */
    private MutableLiveData<WorkInfoList> publishRecruitData;
    private MutableLiveData<WorkUserInfo> workUserInfoData;
    /**
     * Posted by getWorkInfoDetail with the detail fields packed under fixed string keys, or null
     * when that request errors.
     */
    public MutableLiveData<Bundle> bundleIntent = new MutableLiveData<>();
    /**
     * Holds the sensitive-word list after the first database read; it is only reached through
     * getSensitiveData.
     */
    private MutableLiveData<List<SensitiveWordInfoBean>> sensitiveData;
    public MutableLiveData<RespRoot<PublishRecruitmentResult>> publishRecruitmentLD = new MutableLiveData<>();
    /**
     * Receives only BusinessException failures from publishRecruitment; other throwables are not
     * posted anywhere.
     */
    public MutableLiveData<BusinessException> publishException = new MutableLiveData<>();
    /**
     * Posted by getLevel3WorkTypes from a background thread, so observers may see it after
     * bundleIntent has already been posted.
     */
    public MutableLiveData<List<WorkTypeBean>> workTypes = new MutableLiveData<>();

    /**
     * Resolves the ids through WorkTypeService on the io scheduler; just(0).map moves the lookup
     * off the calling thread, which is why the result goes out with postValue.
     */
    public void getLevel3WorkTypes(List<Long> ids) {
        addRxBindingSubscribe(Observable.just(0).map(integer -> {
            WorkTypeService workTypeService = new WorkTypeService(UclientApplication.getInstance());
            return workTypeService.findWorkTypeByIds(ids);
        }).subscribeOn(Schedulers.io()).subscribe(workTypeBeans -> {
            workTypes.postValue(workTypeBeans);
        }));
    }

    /**
     * The workTypes parameter shadows the field of the same name, so inside this method it is the
     * caller's list and not the LiveData.
     */
    public void publishRecruitment(String telePhone,
                                   String addressCode,
                                   List<WorkTypeBean> workTypes,
                                   String linkman,
                                   String verificationCodeId,
                                   String description,
                                   String id,
                                   String address,
                                   String buildingId,
                                   FragmentActivity activity) {
        // Builds the request map inside map() so that it runs on the io scheduler together with
        // the network call.
        addRxBindingSubscribe(Observable.just(0).map(integer -> {
            Map<String, Object> params = new HashMap<>();
            params.put("pro_description", description);
            params.put("telphone", telePhone);
            if (workTypes != null && !workTypes.isEmpty()) {
                // Joins the ids with commas; for example, beans with ids 12 and 34 give "12,34". A
                // null or empty list leaves the key out entirely.
                String workType = StringUtil.joinToString(workTypes, ",", workTypeBean -> String.valueOf(workTypeBean.getId()));
                params.put("work_type", workType);
                LogPrintUtils.d("三级工种", workType);
            }
            params.put("linkman_name", linkman);
            params.put("address_code", addressCode);
            // Optional values are added only when non-empty, so the server never receives empty
            // strings for them.
            if (!TextUtils.isEmpty(buildingId)) {
                params.put("pro_location", buildingId);
            }
            if (!TextUtils.isEmpty(address)) {
                params.put("address", address);
            }
            // The same addressCode is sent under both address_code and lbs_city_code.
            params.put("lbs_city_code", addressCode);
            if (!TextUtils.isEmpty(verificationCodeId)) {
                params.put("vcode", verificationCodeId);
            }
            if (!TextUtils.isEmpty(id)) {
                params.put("id", id);
            }
            return params;
        }).flatMap(params -> ApiManager.getAnnotationApiService(MApiOfWorker.class).publishRecruitment(params))
                .compose(new LoadingCountProcessTransformer<>(new ActivityLoadingCountProcessor(activity, activity)))
                .compose(new SystemExceptionTipsProcessTransformer<>(new UnaidedTipsProcessor(activity)))
                .delay(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(publishRecruitmentResultRespRoot -> {
                    // Uses postValue because the subscriber is not moved to the main thread; no
                    // observeOn appears in this chain.
                    publishRecruitmentLD.postValue(publishRecruitmentResultRespRoot);
                }, throwable -> {
                    // Other failure types are dropped here, so a screen that observes only these
                    // two LiveData fields gets no signal for them.
                    if (throwable instanceof BusinessException) {
                        publishException.postValue(((BusinessException) throwable));
                    }
                }));
    }


    public CompleteFindJobViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Empty telephone and linkmanName values fall back to the logged-in user's values inside
     * getPublishRecruitParameter.
     */
    public void requestPublishRecruit(String telephone, String countyNo, String workType, String linkmanName,
                                      String vcode, String proDescription, String pid, String publishType,
                                      String address, String buildingId) {
        addRxBindingSubscribe(getPublishRecruitParameter(telephone, countyNo, workType, linkmanName,
                vcode, proDescription, pid, publishType, address, buildingId)
                .subscribeWith(new BaseVmObserver<WorkInfoList>(this) {
                    @Override
                    public void onNext(WorkInfoList tWorkJobHttpResultNewBean) {

                        getPublishRecruitData().setValue(tWorkJobHttpResultNewBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                        // Null is the failure signal, so observers must treat a null value as an
                        // error and not as an empty result.
                        getPublishRecruitData().setValue(null);
                    }
                }), true);
    }

    /**
     * Sends the profile with type fixed to "2"; workLevel, scale and commandoPerson are optional
     * and omitted when empty.
     */
    public void requestPublishWorker(String realName, String role, String workType, String expectAddr,
                                     String introduce, String workLevel, String scale, String commandoPerson) {
        addRxBindingSubscribe(getPublishWorkerParameter(realName, role, workType, expectAddr, introduce, workLevel, scale, commandoPerson)
                .subscribeWith(new BaseVmObserver<BaseNetNewBean>(this) {
                    @Override
                    public void onNext(BaseNetNewBean tWorkJobHttpResultNewBean) {

                        getData().setValue(tWorkJobHttpResultNewBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                        getData().setValue(null);
                    }
                }), true);
    }

    /**
     * On a cache hit it sets the same list again, so that current observers are notified without a
     * second request.
     */
    public void requestWorkLevel() {
        MutableLiveData<ArrayList<SortFilterBean>> data = getWorkLevelData();
        if (data.getValue() != null) {
            data.setValue(getWorkLevelData().getValue());
        } else {

            addRxBindingSubscribe(getWorkLevelRequestParameter()
                    .subscribeWith(new BaseVmObserver<ArrayList<SortFilterBean>>(this) {
                        @Override
                        public void onNext(ArrayList<SortFilterBean> data) {

                            // The field is non-null here because getWorkLevelData() created it at
                            // the top of the method.
                            workLevelData.setValue(data);
                        }

                        @Override
                        public void onFailure(Throwable e) {

                            workLevelData.setValue(null);
                        }
                    }), true);
        }
    }

    public void requestWorkerInfo() {
        addRxBindingSubscribe(getWorkerInfoRequestParameter()
                .subscribeWith(new BaseVmObserver<WorkUserInfo>(this) {
                    @Override
                    public void onNext(WorkUserInfo data) {

                        getWorkUserInfoData().setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                        getWorkUserInfoData().setValue(null);
                    }
                }), true);
    }

    /**
     * Loads the list from the database on the first call and keeps it in the LiveData. It calls
     * setValue, so it must run on the main thread. If the query returns null, the next call
     * queries again.
     */
    public List<SensitiveWordInfoBean> getSensitiveData() {
        if (sensitiveData == null) {
            sensitiveData = new MutableLiveData<>();
        }
        if (sensitiveData.getValue() != null) {
            return sensitiveData.getValue();
        }
        sensitiveData.setValue(DBFactory.getSensitiveWordInfodDbHelperImpl().querySensitiveInfo());
        return sensitiveData.getValue();
    }

    private MutableLiveData<List<KeyWord>> keyWordData;

    public MutableLiveData<List<KeyWord>> getKeyWordData() {
        if (keyWordData == null) {
            keyWordData = new MutableLiveData<>();
        }
        return keyWordData;
    }

    /**
     * On a cache hit it sets the stored value again to notify observers. Otherwise it loads from
     * the database, turns each row's list_json back into a List of String, and fetches from the
     * server only when the table is empty.
     */
    public void requestKeyWordData() {
        MutableLiveData<List<KeyWord>> data = getKeyWordData();
        if (data.getValue() != null) {
            data.setValue(getKeyWordData().getValue());
        } else {
            List<KeyWord> list = DBFactory.getKeyWordDbHelperImpl().loadList();
            if (list != null && !list.isEmpty()) {
                Gson gson = new Gson();
                for (KeyWord keyWord : list) {
                    if (!TextUtils.isEmpty(keyWord.getList_json())) {
                        keyWord.setList(gson.fromJson(keyWord.getList_json(), new TypeToken<List<String>>() {
                        }.getType()));
                    }
                }
                // Rows with empty list_json keep whatever list the entity already held.
                data.setValue(list);
            } else {

                // Nothing cached locally: fetch from the server, store, then reload from the database
                addRxBindingSubscribe(getKeyWordParameter()
                        .subscribeWith(new BaseVmObserver<KeyWordParent>(this) {
                            @Override
                            public void onNext(KeyWordParent tResult) {

                                if (tResult != null) {

                                    Gson gson = new Gson();
                                    for (KeyWord keyWord : tResult.getWork_type()) {
                                        // Tags work-type keywords with type 2 and city keywords
                                        // with type 1 so that both kinds can share one table. Each
                                        // non-empty list is serialised into list_json, because the
                                        // database stores that text column.
                                        keyWord.setType(2);
                                        if (keyWord.getList() != null && !keyWord.getList().isEmpty()) {
                                            keyWord.setList_json(gson.toJson(keyWord.getList()));
                                        }
                                    }
                                    for (KeyWord keyWord : tResult.getCity()) {
                                        keyWord.setType(1);
                                        if (keyWord.getList() != null && !keyWord.getList().isEmpty()) {
                                            keyWord.setList_json(gson.toJson(keyWord.getList()));
                                        }
                                    }
                                    List<KeyWord> keyWordList = new ArrayList<>();
                                    keyWordList.addAll(tResult.getWork_type());
                                    keyWordList.addAll(tResult.getCity());
                                    DBFactory.getKeyWordDbHelperImpl().insert(keyWordList);
                                    // Stops here when the server returned nothing; calling
                                    // requestKeyWordData again would find an empty table and fetch
                                    // again, over and over.
                                    if (keyWordList.isEmpty()) {
                                        data.setValue(keyWordList);
                                        return;
                                    }
                                    // Re-enters the method so that the LiveData is filled from the
                                    // rows just inserted, through the database path above.
                                    requestKeyWordData();
                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                data.setValue(null);
                            }
                        }), true);
            }
        }
    }

    /**
     * Sends only the shared base parameters; the response is parsed as a KeyWordParent that
     * carries the work_type and city lists.
     */
    private Observable<KeyWordParent> getKeyWordParameter() {
        return HttpRequest.commonRequest("https://napi.recruitapp.example/sys/get-recruit-keyword",
                KeyWordParent.class,
                false,
                getParams());
    }

    /**
     * Base request parameters from RequestParamsToken; each builder below adds its own body fields
     * to the object this returns.
     */
    public RequestParams getParams() {

        return RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
    }

    private Observable<BaseNetNewBean> getPublishWorkerParameter(String realName, String role, String workType,
                                                                 String expectAddr, String introduce, String workLevel,
                                                                 String scale, String commandoPerson) {
        RequestParams params = getParams();
        params.addBodyParameter("type", "2");
        params.addBodyParameter("role", role);
        params.addBodyParameter("real_name", realName);
        params.addBodyParameter("work_type", workType);
        params.addBodyParameter("expect_addr", expectAddr);
        params.addBodyParameter("introduce", introduce);
        if (!TextUtils.isEmpty(workLevel)) {
            params.addBodyParameter("work_level", workLevel);
        }
        if (!TextUtils.isEmpty(scale)) {
            params.addBodyParameter("scale", scale);
        }
        if (!TextUtils.isEmpty(commandoPerson)) {
            params.addBodyParameter("commando_person", commandoPerson);
        }
        return HttpRequest.commonRequest("https://napi.recruitapp.example/worker/update-worker-info",
                BaseNetNewBean.class,
                false,
                params);
    }

    /**
     * For example, with an empty telephone and linkmanName, telph and linkman_name come from
     * UclientApplication, while county_no, work_type and pro_description are always sent.
     */
    private Observable<WorkInfoList> getPublishRecruitParameter(String telephone, String countyNo, String workType,
                                                                String linkmanName, String vcode, String proDescription,
                                                                String pid, String publishType, String address,
                                                                String buildingId) {
        RequestParams params = getParams();
        params.addBodyParameter("telph", TextUtils.isEmpty(telephone) ? UclientApplication.getTelephone() : telephone);
        params.addBodyParameter("county_no", countyNo);
        params.addBodyParameter("linkman_name", TextUtils.isEmpty(linkmanName) ? UclientApplication.getRealName() : linkmanName);
        params.addBodyParameter("work_type", workType);

        params.addBodyParameter("pro_description", proDescription);
        if (!TextUtils.isEmpty(vcode)) {
            params.addBodyParameter("vcode", vcode);
        }
        if (!TextUtils.isEmpty(pid)) {
            params.addBodyParameter("pid", pid);
        }
        if (!TextUtils.isEmpty(publishType)) {
            params.addBodyParameter("publish_type", publishType);
        }
        if (!TextUtils.isEmpty(address)) {
            params.addBodyParameter("pro_address", address);
        }
        if (!TextUtils.isEmpty(buildingId)) {
            params.addBodyParameter("pro_location", buildingId);
        }
        return HttpRequest.commonRequest("https://napi.recruitapp.example/foreman/publish-project",
                WorkInfoList.class,
                false,
                params);
    }

    private Observable<WorkUserInfo> getWorkerInfoRequestParameter() {
        return HttpRequest.commonRequest("https://napi.recruitapp.example/worker/get-worker-info",
                WorkUserInfo.class,
                false,
                getParams());
    }

    /**
     * The only request here that adds class_id and passes true to commonRequest; every other
     * commonRequest call passes false.
     */
    private Observable<ArrayList<SortFilterBean>> getWorkLevelRequestParameter() {
        RequestParams params = getParams();
        params.addBodyParameter("class_id", "3");

        return HttpRequest.commonRequest("https://api.recruitapp.example/jlcfg/classlist",
                SortFilterBean.class,
                true,
                params);
    }

    /**
     * The getters below create their LiveData on first access, so callers can observe them before
     * any request has run.
     */
    public MutableLiveData<BaseNetNewBean> getData() {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        return data;
    }

    public MutableLiveData<ArrayList<SortFilterBean>> getWorkLevelData() {
        if (workLevelData == null) {
            workLevelData = new MutableLiveData<>();
        }
        return workLevelData;
    }

    public MutableLiveData<WorkInfoList> getPublishRecruitData() {
        if (publishRecruitData == null) {
            publishRecruitData = new MutableLiveData<>();
        }
        return publishRecruitData;
    }

    public MutableLiveData<WorkUserInfo> getWorkUserInfoData() {
        if (workUserInfoData == null) {
            workUserInfoData = new MutableLiveData<>();
        }
        return workUserInfoData;
    }

    /**
     * Creates the LiveData if needed and sets the value directly; because this uses setValue, it
     * must be called on the main thread.
     */
    public void setWorkUserInfoData(WorkUserInfo data) {
        if (workUserInfoData == null) {
            workUserInfoData = new MutableLiveData<>();
        }
        workUserInfoData.setValue(data);
    }

    /**
     * recruitmentId must parse as a long. The parse happens while the chain is being built, so a
     * bad id throws from this call instead of reaching the error callback.
     */
    public void getWorkInfoDetail(String recruitmentId, FragmentActivity activity) {
        addRxBindingSubscribe(
                ApiManager.getAnnotationApiService(MApiOfWorker.class).queryRecruitmentDetail(Long.parseLong(recruitmentId))
                        .compose(new SystemExceptionTipsProcessTransformer<>(new UnaidedTipsProcessor(activity)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> {
                            // doFinally hides the loading UI on success, on error and on disposal
                            // alike.
                            showLoadingUI(false);
                        })
                        .subscribe(recruitmentDetailRespRespRoot -> {
                            // With no recruitment info the method returns without posting, so
                            // bundleIntent keeps its previous value.
                            if (recruitmentDetailRespRespRoot.data.getRecruitmentInfo() == null) {
                                return;
                            }
                            Bundle data = new Bundle();
                            List<Double> proLocation = recruitmentDetailRespRespRoot.data.getRecruitmentInfo().getProLocation();
                            RecruitmentDetailResp.CityInfo cityInfo = recruitmentDetailRespRespRoot.data.getRecruitmentInfo().getCityInfo();
                            // Takes the coordinates only when exactly two values are present; for
                            // example, [1.5, 2.5] gives "1.5,2.5". Any other size gives null, and
                            // then the street address is dropped as well.
                            String latLonPoint = proLocation != null && proLocation.size() == 2 ? proLocation.get(0) + "," + proLocation.get(1) : null;
                            String address = latLonPoint == null ? null : recruitmentDetailRespRespRoot.data.getRecruitmentInfo().getAddress();
                            String addressName = null;
                            String code = null;
                            if (cityInfo != null) {
                                // When the check on the province name passes, the city name is
                                // passed as null so that it is left out of the joined address.
                                addressName = StrUtil.jointAddress(cityInfo.getProvinceName(), Utils.constainsHongKongTaiWanAoMen(cityInfo.getProvinceName()) ? null : cityInfo.getCityName(), cityInfo.getCountyName(), address);
                                // Prefer the county code, fall back to the city code when it is missing or "0"
                                code = (TextUtils.isEmpty(cityInfo.getCountyCode()) || "0".equals(cityInfo.getCountyCode()) ? cityInfo.getCityCode() : cityInfo.getCountyCode());
                            }
                            KeyWord keyWord = new KeyWord(code, addressName, 1, null);
                            keyWord.setLatLonPoint(latLonPoint);
                            data.putSerializable("BEAN", keyWord);
                            // Only the first publisher phone number is put in the bundle; the
                            // TELEPHONE key is absent when the list is null or empty.
                            if (recruitmentDetailRespRespRoot.data.getPublisherInfo().getPhones() != null && !recruitmentDetailRespRespRoot.data.getPublisherInfo().getPhones().isEmpty()) {
                                data.putString("TELEPHONE", recruitmentDetailRespRespRoot.data.getPublisherInfo().getPhones().get(0));
                            }
                            data.putString("STRING", recruitmentDetailRespRespRoot.data.getRecruitmentInfo().getDescription());
                            data.putString("NICKNAME", recruitmentDetailRespRespRoot.data.getPublisherInfo().getShowName());
                            List<RecruitmentDetailResp.TagInfo> infos = recruitmentDetailRespRespRoot.data.getRecruitmentInfo().getTags();
                            if (infos != null) {
                                // Keeps only tags whose level is 3 and passes their ids on;
                                // getLevel3WorkTypes then posts workTypes on its own, separately
                                // from this bundle.
                                getLevel3WorkTypes(Utils.map(Utils.filter(infos, tagInfo -> tagInfo.getLevel() == 3), RecruitmentDetailResp.TagInfo::getId));
                            }
                            bundleIntent.postValue(data);
                        }, throwable -> {
                            // Posting null tells observers that the detail request failed.
                            throwable.printStackTrace();
                            bundleIntent.postValue(null);
                        })

                , true);
    }
}
