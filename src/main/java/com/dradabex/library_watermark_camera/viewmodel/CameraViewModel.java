/*
 * Turns a captured photo file into a final image and exposes results through LiveData.
 * getWatermarkImage runs generateImage on an RxJava IO thread, where the file is decoded, rotated
 * by its EXIF angle, optionally mirrored, cropped to the preview's aspect ratio, overlaid with a
 * snapshot of the watermark view and written back to the same path. The path or the error is then
 * posted to the matching LiveData, and getServiceTime separately posts a timestamp from
 * WatermarkModel.
 */
package com.dradabex.library_watermark_camera.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dradabex.library_watermark_camera.model.WatermarkModel;
import com.torlanex.library.base.BaseApplication;
import com.torlanex.library.base.utils.ImageUtil;
import com.torlanex.library.base.utils.ImageUtils;
import com.torlanex.library.core.base.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 相机-viewModel
 */
public class CameraViewModel extends BaseViewModel {
    public MutableLiveData<Long> timestampLiveData = new MutableLiveData<>();
    public MutableLiveData<Throwable> exceptionLiveData = new MutableLiveData<>();
    public MutableLiveData<String> watermarkLiveData = new MutableLiveData<>();

    public CameraViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * 获取服务器时间
     */
    public void getServiceTime() {
        // The 1000L literal makes the multiplication run in long arithmetic before the value is
        // posted.
        WatermarkModel.getInstance().getTimestamp(timeBean -> timestampLiveData.postValue(timeBean.getTime() * 1000L));
    }

    /**
     * 生成水印图片
     */
    public void getWatermarkImage(String path, View watermarkView, View previewView, boolean watermark) {
        // The work is registered under the "watermark" key with the base view model, and postValue
        // is used because both callbacks run off the main thread.
        addDisposable("watermark", generateImage(path, watermarkView, previewView, watermark)
                .subscribeOn(Schedulers.io())
                .subscribe(s -> watermarkLiveData.postValue(s), throwable -> exceptionLiveData.postValue(throwable)));
    }

    /**
     * 合成图片
     */
    private Observable<String> generateImage(String path, View watermarkView, View previewView, boolean watermark) {
        return Observable.just(path)
                .map(s -> {
                    //加载bitmap
                    Bitmap bitmap = ImageUtils.getFileBitmap(s, BaseApplication.getInstance());
                    //处理图片方向
                    int angle = ImageUtil.getExifOrientation(s);
                    if (angle != 0) {
                        bitmap = ImageUtil.rotateBitmap(bitmap, angle);
                    }
                    //前置摄像头时，左右翻转
                    if (watermark) {
                        bitmap = ImageUtil.reverseBitmap(bitmap);
                    }
                    //预览控件和Bitmap比例大小不一样，以预览控件为标准
                    float width;
                    float height;
                    //画布高宽比，ImageView比率,如果ImageView高度更高，缩放处理会使照片高度为全屏高度（ImageView.height），否则相反
                    float whRatio = (float) bitmap.getHeight() / (float) bitmap.getWidth();
                    float imageWhRatio = (float) previewView.getHeight() / (float) previewView.getWidth();
                    // Keeps the full side that limits the crop: a 3000x4000 bitmap (ratio 1.333)
                    // in a 1080x2160 preview (ratio 2.0) takes the else branch, giving height 4000
                    // and width 2000.
                    if (whRatio > imageWhRatio) {
                        width = bitmap.getWidth();
                        height = width * imageWhRatio;
                    } else {
                        height = bitmap.getHeight();
                        width = height / imageWhRatio;
                    }
                    //画布和bitmap差距
                    float offsetX = (width - bitmap.getWidth()) / 2;
                    float offsetY = (height - bitmap.getHeight()) / 2;
                    //生成最终图片
                    Bitmap bm = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bm);
                    canvas.drawBitmap(bitmap, offsetX, offsetY, null);
                    if (watermarkView != null) {
                        Bitmap bmp = ImageUtil.getLayoutBitmap2(watermarkView);
                        //水印距离画布的比例
                        float scale = width / previewView.getWidth();
                        Matrix matrix = new Matrix();
                        matrix.setScale(scale, scale);
                        // The view's position is applied before the scale, so a watermark at x=40
                        // in the preview lands near x=74 in the output.
                        matrix.preTranslate(watermarkView.getX(), watermarkView.getY());
                        canvas.drawBitmap(bmp, matrix, null);
                        bmp.recycle();
                    }
                    canvas.save();
                    canvas.restore();
                    // The composed image overwrites the source file, and the same path is emitted
                    // downstream.
                    ImageUtils.saveBitmapFile(bm, s);
                    bitmap.recycle();
                    bm.recycle();
                    Log.i("NSJ", "存储路径=" + s);
                    return s;
                });
    }
}
