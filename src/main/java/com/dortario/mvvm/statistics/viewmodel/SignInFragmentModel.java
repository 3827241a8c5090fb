/*
 * Drives a sign-in screen in three ways: it loads sign-in settings for a group, uploads photos,
 * and submits a sign-in as one multipart request carrying watermark photos and text fields.
 * ObservableUtil.getImagesFiles turns image paths into multipart parts. The submission maps those
 * parts together with a field map built by putRequestBody, then flatMaps both into the
 * signInSignIn request. Each operation posts to its own LiveData, and each onFailure posts null,
 * so observers get a value whether or not the call succeeds.
 */
package com.dortario.mvvm.statistics.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.statistics.bean.SignInSuccess;
import com.dortario.mvvm.statistics.bean.SignSetBean;
import com.dortario.network.HttpFactory;
import com.dortario.network.SignApiService;
import com.dortario.util.ObservableUtil;
import com.torlanex.library.core.base.BaseObserver;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Description: 签到
 */
public class SignInFragmentModel extends BaseViewModel {
    /**
     * Sign-in settings, or null when the request failed.
     */
    public MutableLiveData<SignSetBean> signInSet = new MutableLiveData<>();
    /**
     * Result of a submission; null on failure or when the server returned no result.
     */
    public MutableLiveData<SignInSuccess> signInSuccess = new MutableLiveData<>();
    /**
     * Strings returned by the photo upload, or null on failure.
     */
    public MutableLiveData<List<String>> loadImages = new MutableLiveData<>();

    public SignInFragmentModel(@NonNull Application application) {
        super(application);

    }

    @Override
    protected void subscribeEvent() {

    }


    /**
     * Both subscribeOn and observeOn use the io scheduler, so the callbacks run off the main
     * thread and must use postValue.
     */
    public void getSignSet(String group_id, String class_type) {
        HttpFactory.get().createApi(SignApiService.class)
                .getSignInSet(group_id, class_type)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<SignSetBean>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<SignSetBean> resultFromServer) {
                        signInSet.postValue(resultFromServer.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        signInSet.postValue(null);
                    }
                });
    }

    public void FileUpData(List<String> imgPaths) {
        // A null path list becomes an empty list, and each part uses the form field name file.
        final Observable<List<MultipartBody.Part>> imagesFiles = ObservableUtil.getImagesFiles(imgPaths == null ? new ArrayList<>() : imgPaths, "file");
        // When getImagesFiles returns null, no request is made and loadImages is not posted.
        if (imagesFiles != null) {                                           //保存照片
            imagesFiles.flatMap((Function<List<MultipartBody.Part>, ObservableSource<BaseResponse<List<String>>>>) multipart -> (HttpFactory.get().createApi(SignApiService.class).
                    loadImage(multipart))).compose(Transformer.schedulersMain())
                    .subscribe(new BaseObserver<BaseResponse<List<String>>>(this, true) {
                        @Override
                        protected void onSuccess(BaseResponse<List<String>> resultFromServer) {
                            loadImages.postValue(resultFromServer.getResult());
                        }

                        @Override
                        protected void onFailure(Throwable e) {
                            loadImages.postValue(null);
                        }
                    });
        }
    }

    /**
     * Unlike FileUpData, this method passes imgPaths on as given, and the parts use the field name
     * water_mark_pic. If getImagesFiles returns null, nothing is sent and signInSuccess is not
     * posted.
     */
    public void signInSignIn(String attendance_group_id, String class_type, String group_id, String sign_addr, String sign_addr_detail, int sign_type, int sign_way, String lng, String lat, String location_id, String remark, String attachmentFromWeb, List<String> imgPaths) {
        Observable imagesFiles = ObservableUtil.getImagesFiles(imgPaths, "water_mark_pic");
        if (imagesFiles != null) {
            // Text fields are built only after the image parts are ready. putRequestBody leaves
            // empty or null values out of the map.
            imagesFiles.map((Function<List<MultipartBody.Part>, Pair<List<MultipartBody.Part>, Map<String, RequestBody>>>) uploadImages -> {
                        Map<String, RequestBody> params = new HashMap<>();
                        putRequestBody(params, "attendance_group_id", attendance_group_id);
                        putRequestBody(params, "class_type", class_type);
                        putRequestBody(params, "group_id", group_id);
                        putRequestBody(params, "sign_addr", sign_addr);
                        putRequestBody(params, "sign_addr_detail", sign_addr_detail);
                        // The int fields are always sent, since even 0 becomes the non-empty
                        // string "0".
                        putRequestBody(params, "sign_type", sign_type);
                        putRequestBody(params, "sign_way", sign_way);
                        // The attachment value is sent under the img_url key.
                        putRequestBody(params, "img_url", attachmentFromWeb);
                        putRequestBody(params, "lng", lng);
                        putRequestBody(params, "lat", lat);
                        putRequestBody(params, "location_id", location_id);
                        putRequestBody(params, "remark", remark);
                        // The pair carries the parts and the field map into the next step, which
                        // passes them as the two arguments of signInSignIn.
                        return new Pair<>(uploadImages, params);
                    }).flatMap((Function<Pair<List<MultipartBody.Part>, Map<String, RequestBody>>, ObservableSource<BaseResponse<SignInSuccess>>>) pair ->
                            HttpFactory.get().createApi(SignApiService.class).signInSignIn(pair.first, pair.second))
                    .compose(Transformer.schedulersMain())
                    .subscribe(new DataObserver<SignInSuccess>(this, true) {
                        @Override
                        protected void onSuccess(BaseResponse<SignInSuccess> resultFromServer) {
                            // A success with no result still posts null, the same as the failure
                            // case.
                            if (resultFromServer != null && resultFromServer.getResult() != null) {
                                signInSuccess.postValue(resultFromServer.getResult());
                            } else {
                                signInSuccess.postValue(null);
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e) {
                            signInSuccess.postValue(null);
                        }
                    });
        }
    }

    /**
     * Adds the value as a multipart/form-data text part using its toString form, skipping null
     * values and empty strings. For example, remark "" is omitted and sign_type 1 is sent as "1".
     */
    public void putRequestBody(Map<String, RequestBody> params, String key, Object value) {
        if (value != null && !TextUtils.isEmpty(value.toString())) {
            params.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), value.toString()));
        }
    }
}
