/*
 * Holds the state for viewing and editing a group's publicity material: a title, content, a
 * publicity switch and images. loadCompanyPublicityInfo fetches a PublicityBean and publishes it
 * to companyPublicityLiveData. editPublicityInfo turns local image paths into multipart parts,
 * adds the text fields and posts the edit, then publishes the outcome to saveLiveData. Both flows
 * publish null on failure, so observers must treat null as the failed case. The edit takes its
 * group id and class type from values set on this instance, falling back to GlobalVariable when
 * those are empty.
 */
package com.dortario.mvvm.company.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.BaseOssUploadViewModel;
import com.dortario.mvvm.company.bean.PublicityBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.ObservableUtil;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 类名： CompanyPublicityViewModel.java
 */

public class CompanyPublicityViewModel extends BaseOssUploadViewModel {

    /**
     * Receives the fetched publicity record, or null when the fetch fails. It is written with
     * postValue, so if several values are posted before the main thread runs, observers see only
     * the last.
     */
    public MutableLiveData<PublicityBean> companyPublicityLiveData = new MutableLiveData<>();
    /**
     * Receives the result of an edit request, or null on failure; a successful response whose
     * result is null looks the same to observers as a failure.
     */
    public MutableLiveData<Object> saveLiveData = new MutableLiveData<>();

    /**
     * Optional overrides for the scope of an edit; while null or empty, the getters return
     * GlobalVariable's values instead.
     */
    private String classType;
    private String groupId;

    public CompanyPublicityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Left empty because this view model registers no event subscriptions of its own.
     */
    @Override
    protected void subscribeEvent() {


    }

    /**
     * Builds a new list of five fixed image locations on each call, unrelated to any server data,
     * so a caller may change the returned list without affecting later calls.
     */
    public List<String> loadBannerData() {

        List<String> data = new ArrayList<>();
        data.add("https://img.zcool.cn/community/013de756fb63036ac7257948747896.jpg");
        data.add("https://img.zcool.cn/community/01639a56fb62ff6ac725794891960d.jpg");
        data.add("https://img.zcool.cn/community/01270156fb62fd6ac72579485aa893.jpg");
        data.add("https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg");
        data.add("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg");
        return data;

    }

    public String getClassType() {
        // TextUtils.isEmpty treats both null and "" as empty, so setting an empty string brings
        // back the GlobalVariable value.
        return !TextUtils.isEmpty(classType) ? classType : GlobalVariable.getClassType();
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }


    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        // Same fallback rule as getClassType: a null or empty groupId yields
        // GlobalVariable.getGroupId().
        return !TextUtils.isEmpty(groupId) ? groupId : GlobalVariable.getGroupId();
    }

    /**
     * 编辑宣传资料
     */
    public void editPublicityInfo(String title, String content, int publicitySwitch, List<String> lst, String oldImg) {
        // Converts the local paths in lst into multipart parts under the field name "file"; when
        // this returns null, nothing is sent and neither LiveData changes.
        Observable<List<MultipartBody.Part>> files = ObservableUtil.getImagesFiles(lst, "file");
        if (files != null) {
            // The map step runs only after the image parts are emitted, pairing them with the text
            // fields so the request is built once the conversion has succeeded.
            files.map(new Function<List<MultipartBody.Part>, Pair<List<MultipartBody.Part>, Map<String, RequestBody>>>() {
                        @Override
                        public Pair<List<MultipartBody.Part>, Map<String, RequestBody>> apply(List<MultipartBody.Part> parts) throws Exception {
                            Map<String, RequestBody> requestMap = new HashMap<>();

                            // The getters are called inside apply, so the group id and class type
                            // are whatever is set when the parts arrive, with the GlobalVariable
                            // fallback applied then.
                            putRequestBody(requestMap, "group_id", getGroupId());
                            putRequestBody(requestMap, "class_type", getClassType());
                            putRequestBody(requestMap, "title", title);
                            putRequestBody(requestMap, "content", content);
                            // The int switch is boxed and passed as an Object; putRequestBody
                            // hands it to putRequestBody2 to become a form field.
                            putRequestBody(requestMap, "publicity_switch", publicitySwitch);
                            // old_img is sent only when non-empty, so an edit without a previous
                            // image leaves the field out instead of sending a blank value.
                            if (!TextUtils.isEmpty(oldImg)) {
                                putRequestBody(requestMap, "old_img", oldImg);
                            }
                            // The pair carries the parts and the field map into flatMap, which
                            // sends both in a single editPublicityInfo call.
                            return new Pair<>(parts, requestMap);
                        }
                    }
                    ).flatMap((Pair<List<MultipartBody.Part>, Map<String, RequestBody>> pair) ->
                            HttpFactory.get().createApi(ApiService.class).editPublicityInfo(pair.first, pair.second))
                    .compose(Transformer.schedulersMain())
                    .subscribe(new DataObserver<Object>(this, true) {
                        @Override
                        protected void onSuccess(BaseResponse<Object> respOK) {
                            // The response's result is published as it is, including null if the
                            // response carries none.
                            Object result = respOK.getResult();
                            saveLiveData.setValue(result);
                        }

                        @Override
                        protected void onFailure(Throwable throwable) {
                            // Null marks a failed save, so an observer still learns that the
                            // request ended.
                            saveLiveData.setValue(null);
                        }
                    });
        }
    }

    /**
     * 加载信息
     */
    public void loadCompanyPublicityInfo(String groupId, String classType) {

        // Uses the groupId and classType passed in, not the instance overrides or GlobalVariable;
        // the call runs on Schedulers.single and is observed on the main thread.
        HttpFactory.get().createApi(ApiService.class)
                .getPublicityInfo(groupId, classType)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataObserver<PublicityBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<PublicityBean> respOK) {

                        PublicityBean bean = respOK.getResult();
                        companyPublicityLiveData.postValue(bean);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // Null marks a failed load for the observer.
                        companyPublicityLiveData.postValue(null);
                    }
                });
    }

    /**
     * Adds a form field to the multipart request body map.
     */
    public void putRequestBody(Map<String, RequestBody> body, String key, Object value) {
        // Delegates to the inherited putRequestBody2; the map function above calls this wrapper
        // once per field.
        putRequestBody2(body, key, value);
    }
}
