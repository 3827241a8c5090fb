/*
 * Turns a captured photo into a watermarked image and can upload it as a sign-in. It also fetches
 * the server time. generateImage is the shared step. It loads the photo, applies the EXIF rotation
 * and front-camera mirroring, and center-crops the picture to the container view's aspect ratio.
 * It then draws the overlay view on top, scaled to the photo's pixels, and saves the result over
 * the original file. getWatermarkImage only reports the saved path. watermarkSign continues from
 * that path into a multipart upload with location and sign-in fields. Results and errors reach the
 * UI through the public LiveData fields.
 */
package com.dortario.mvvm.signin.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.services.core.PoiItem;
import com.dortario.application.UclientApplication;
import com.dortario.common.MessageBean;
import com.dortario.mvvm.department.bean.TimeBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.base.utils.ImageUtils;
import com.dortario.util.ObservableUtil;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.utils.ImageUtil;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CameraViewModel extends BaseViewModel {
    /**
     * Server time already multiplied by 1000 in getServiceTime.
     */
    public MutableLiveData<Long> timestampLiveData = new MutableLiveData<>();
    public MutableLiveData<MessageBean> messageLiveData = new MutableLiveData<>();
    /**
     * Receives errors only from getWatermarkImage; failures in watermarkSign go to its
     * DataObserver instead.
     */
    public MutableLiveData<Throwable> exceptionLiveData = new MutableLiveData<>();
    /**
     * Gets the same path that was passed in, once the watermarked image has been written over that
     * file.
     */
    public MutableLiveData<String> watermarkLiveData = new MutableLiveData<>();
    public MutableLiveData<Object> signLiveData = new MutableLiveData<>();

    public CameraViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * 获取服务器时间
     */
    public void getServiceTime() {
        // The result time is multiplied as a long, so 1500000000 becomes 1500000000000 without int
        // overflow. Failures are only printed, and observers receive nothing.
        HttpFactory.get().createApi(ApiService.class).getTimestamp().compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<TimeBean>(this, false) {

                    @Override
                    protected void onSuccess(BaseResponse<TimeBean> response) {
                        timestampLiveData.postValue(response.getResult().getTime() * 1000L);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 生成水印图片
     *
     * @param path         照片路径
     * @param backView     背景布局
     * @param containView  拍摄的图片显示的容器
     * @param isFrontCamra 是否是前置摄像头
     */
    public void getWatermarkImage(String path, View backView, View containView, boolean isFrontCamra) {
        // generateImage runs on the io scheduler. Success posts the path and any error goes to
        // exceptionLiveData. The subscription is registered with addDisposable under the key
        // "watermark".
        addDisposable("watermark", generateImage(path, backView, containView, isFrontCamra)
                .subscribeOn(Schedulers.io())
                .subscribe(s -> watermarkLiveData.postValue(s), e -> exceptionLiveData.postValue(e)));
    }

    /**
     * 生成水印图片并签到
     *
     * @param data         签到相关数据
     * @param poiItem      地址相关
     * @param signType     签到类型
     * @param path         照片路径
     * @param backView     背景布局
     * @param containView  拍摄的图片显示的容器
     * @param isFrontCamra 是否是前置摄像头
     */
    public void watermarkSign(SignBaseBean data, PoiItem poiItem, int signType, String path, View backView, View containView, boolean isFrontCamra) {
        // The chain turns the one saved path into file parts, attaches the form fields, and sends
        // both in a single watermarkSign request. Only the server result reaches signLiveData.
        generateImage(path, backView, containView, isFrontCamra)
                .map(new Function<String, List<String>>() {
                    @Override
                    public List<String> apply(String s) throws Exception {
                        // The single path is wrapped in a list because
                        // ObservableUtil.getImagesFiles takes a list of paths.
                        List<String> paths = new ArrayList<>();
                        paths.add(s);
                        return paths;
                    }
                })
                .flatMap(new Function<List<String>, ObservableSource<List<MultipartBody.Part>>>() {
                    @Override
                    public ObservableSource<List<MultipartBody.Part>> apply(List<String> paths) throws Exception {
                        return ObservableUtil.getImagesFiles(paths, "water_mark_pic");
                    }
                })
                .map(new Function<List<MultipartBody.Part>, Pair<List<MultipartBody.Part>, Map<String, RequestBody>>>() {
                    @Override
                    public Pair<List<MultipartBody.Part>, Map<String, RequestBody>> apply(List<MultipartBody.Part> files) throws Exception {
                        // putRequestBody leaves out any field whose value is null or prints as
                        // empty. For example, a PoiItem with no snippet sends no sign_addr2.
                        Map<String, RequestBody> params = new HashMap<>();
                        putRequestBody(params, "pro_id", data.getPro_id());
                        putRequestBody(params, "group_id", data.getGroup_id());
                        putRequestBody(params, "class_type", data.getClass_type());

                        putRequestBody(params, "sign_addr", poiItem.getTitle());
                        putRequestBody(params, "sign_addr2", poiItem.getSnippet());
                        putRequestBody(params, "sign_type", signType);
                        putRequestBody(params, "sign_way", 3);
                        // Longitude comes first, then latitude, joined by a comma, for example
                        // "120.1,30.2".
                        putRequestBody(params, "coordinate", poiItem.getLatLonPoint().getLongitude() + "," + poiItem.getLatLonPoint().getLatitude());
                        // The Pair carries the file parts and the fields together into the next
                        // flatMap, which needs both for the one request.
                        return new Pair<>(files, params);
                    }
                })
                .flatMap(new Function<Pair<List<MultipartBody.Part>, Map<String, RequestBody>>, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(Pair<List<MultipartBody.Part>, Map<String, RequestBody>> listMapPair) throws Exception {
                        return HttpFactory.get().createApi(ApiService.class).watermarkSign(listMapPair.first, listMapPair.second);
                    }
                })
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        signLiveData.postValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Every value is sent as its toString() text, so a signType of 2 becomes the part "2". Null
     * values and values whose text is empty are skipped rather than sent blank.
     */
    public void putRequestBody(Map<String, RequestBody> params, String key, Object value) {
        if (value != null && !TextUtils.isEmpty(value.toString())) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), value.toString());
            params.put(key, requestBody);
        }
    }

    /**
     * 生成水印图片
     *
     * @param path         照片路径
     * @param backView     背景布局
     * @param containView  拍摄的图片显示的容器
     * @param isFrontCamra 是否是前置摄像头
     */
    private Observable<String> generateImage(String path, View backView, View containView, boolean isFrontCamra) {
        // Runs on whatever thread subscribes to it. It emits the input path unchanged after
        // overwriting that file with the processed image.
        return Observable.just(path)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        Bitmap bitmap = ImageUtils.getFileBitmap(s, UclientApplication.getContext());
                        //判断旋转角度
                        int rotate = ImageUtil.getExifOrientation(s);
                        if (rotate != 0) {
                            bitmap = ImageUtil.rotateBitmap(bitmap, rotate);
                        }

                        //前置则翻转
                        if (isFrontCamra) {
                            bitmap = ImageUtil.reverseBitmap(bitmap);
                        }

                        // Both ratios are height over width. For example, a 3000x4000 photo (1.33)
                        // in a 1080x1920 container (1.78) takes the else branch: the height stays
                        // 4000 and the width becomes 4000 / 1.78 ≈ 2250.
                        float bitmapRatio = 1f * bitmap.getHeight() / bitmap.getWidth();
                        float backRatio = 1f * containView.getHeight() / containView.getWidth();
                        float bitmapWidth;
                        float backHeight;
                        // If the photo is taller than the container, it keeps its full width and
                        // its height is cut. Otherwise it keeps its full height and its width is
                        // cut. Either way the canvas has the container's aspect ratio.
                        if (bitmapRatio > backRatio) {
                            bitmapWidth = bitmap.getWidth();
                            backHeight = bitmapWidth * backRatio;
                        } else {
                            backHeight = bitmap.getHeight();
                            bitmapWidth = backHeight / backRatio;
                        }
                        Bitmap resultBitmap = Bitmap.createBitmap((int) bitmapWidth, (int) backHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(resultBitmap);
                        // Centering with negative offsets crops both sides equally. In the
                        // example, x = (2250 - 3000) / 2 = -375 and y = 0.
                        canvas.drawBitmap(bitmap, (bitmapWidth - bitmap.getWidth()) / 2f, (backHeight - bitmap.getHeight()) / 2f, null);
                        // Without an overlay view, the saved image is only the rotated, mirrored
                        // and cropped photo.
                        if (backView != null) {
                            Bitmap backBitmap = ImageUtil.getLayoutBitmap2(backView);
                            Matrix matrix = new Matrix();
                            // The ratio maps container pixels to output pixels, for example 2250 /
                            // 1080 ≈ 2.08. preTranslate applies backView's left and top before
                            // scaling, so its offset is scaled by the same ratio.
                            float ratio = bitmapWidth / containView.getWidth();
                            matrix.setScale(ratio, ratio);
                            matrix.preTranslate(backView.getLeft(), backView.getTop());
                            canvas.drawBitmap(backBitmap, matrix, null);
                            backBitmap.recycle();
                        }
                        canvas.save();
                        canvas.restore();
                        // The result overwrites the original photo at s, so the returned path now
                        // points at the watermarked image. Both bitmaps are recycled only after
                        // the file is written.
                        ImageUtils.saveBitmapFile(resultBitmap, s);
                        bitmap.recycle();
                        resultBitmap.recycle();
                        return s;
                    }
                });
    }
}
