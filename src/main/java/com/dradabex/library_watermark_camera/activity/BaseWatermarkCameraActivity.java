/*
 * Runs a CameraX capture screen that floats a draggable watermark over the live preview and hands
 * the captured photo to the view model to be merged with that watermark. preActive builds the five
 * watermark views, wires the buttons and starts a one-second clock. After the camera and storage
 * permissions are granted, dataObserve starts the camera, resolves the address (from intent extras
 * or an AMap fix) plus live weather, and prepares the output file. takePhoto writes the capture to
 * imagePath, freezes the screen on the preview frame and asks the view model for the composed
 * image, whose path comes back through watermarkLiveData. watermarkPos picks the visible
 * watermark; 0 means none.
 */
package com.dradabex.library_watermark_camera.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.common.util.concurrent.ListenableFuture;
import com.gyf.immersionbar.ImmersionBar;
import com.dradabex.library_watermark_camera.R;
import com.dradabex.library_watermark_camera.databinding.ActivityWatermarkCameraNewBinding;
import com.dradabex.library_watermark_camera.model.SelectDataBean;
import com.dradabex.library_watermark_camera.util.UIUtil;
import com.dradabex.library_watermark_camera.view.BaseWatermarkView;
import com.dradabex.library_watermark_camera.view.DashView;
import com.dradabex.library_watermark_camera.view.SelectWatermarkDialog;
import com.dradabex.library_watermark_camera.view.WatermarkAttendanceView;
import com.dradabex.library_watermark_camera.view.WatermarkEngineeringView;
import com.dradabex.library_watermark_camera.view.WatermarkFindWorkView;
import com.dradabex.library_watermark_camera.view.WatermarkPhotoView;
import com.dradabex.library_watermark_camera.view.WatermarkTimeView;
import com.dradabex.library_watermark_camera.viewmodel.CameraViewModel;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.location.AMapLocationUtils;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.TimesUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.network.messenger.Messenger;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses must supply initShootButton, which is called early in preActive, and startResult,
 * which runs when the user taps save.
 */
public abstract class BaseWatermarkCameraActivity<VB extends ActivityWatermarkCameraNewBinding, VM extends CameraViewModel>
        extends BaseActivity<ActivityWatermarkCameraNewBinding, CameraViewModel> implements View.OnTouchListener {

    public static final String WATERMARK_CAMERA_REQUEST_PATH = "WATERMARK_CAMERA_REQUEST_PATH";
    public static final int WATERMARK_CAMERA_REQUEST = 0x0000B631;

    /**
     * imageCapture and preview are rebuilt on every startCamera call, so any earlier instance
     * stops being bound after a lens switch.
     */
    private ImageCapture imageCapture;
    private ProcessCameraProvider provider;
    /**
     * Selects the lens; it also drives the mirror flag in the capture metadata and the one passed
     * to the view model.
     */
    private boolean backCamera = true;
    private Preview preview;
    /**
     * Stays null until a bind succeeds; the lens-switch button and the retry in startCamera both
     * depend on that.
     */
    private Camera camera;

    /**
     * Capture target taken from the "STRING" extra or from a temp file; retake, back and the
     * record shortcut delete this file.
     */
    public String imagePath;
    public String watermarkImagePath;
    /**
     * Single-thread executor that receives takePicture callbacks; it is shut down in onDestroy.
     */
    private ExecutorService threadExecutor;

    private DashView dashView;
    private WatermarkTimeView watermarkTimeView;
    private WatermarkFindWorkView watermarkFindWorkView;
    private WatermarkEngineeringView watermarkEngineeringView;
    private WatermarkAttendanceView watermarkAttendanceView;
    private WatermarkPhotoView watermarkPhotoView;
    private SelectWatermarkDialog selectWatermarkDialog;
    /**
     * Matches the dialog list order: 0 none, 1 time and place, 2 work record, 3 site photo, 4
     * attendance, 5 engineering. The initial 1 only matters as the value defaultWaterIndex
     * returns.
     */
    private int watermarkPos = 1;

    private boolean isMove = false;
    /**
     * Last raw touch point; onTouch moves the watermark by the difference from it.
     */
    private int sx;
    private int sy;
    /**
     * Pixel margins for the drag clamp, set in preActive to 6dp and 22dp.
     */
    private int watermarkX;
    private int watermarkY;
    private String addressStr;
    private String weatherStr;
    private Disposable disposable;
    /**
     * False while no watermark is chosen or while the captured photo is being reviewed; it blocks
     * both dragging and opening the preview screen.
     */
    public boolean isDrag = true;

    /**
     * Watermark clock in milliseconds. It starts from the device time, is replaced by the server
     * timestamp, and the ticker adds 1000 each second.
     */
    private long watermarkTime = 0;
    /**
     * Becomes true once a server timestamp arrives; it is forwarded to the preview activity.
     */
    private boolean isShowTimeCertification = false;

    @Override
    public ImmersionBar createImmersionBar() {
        return ImmersionBar.with(this).
                transparentStatusBar().//透明状态栏，不写默认透明色
                        statusBarDarkFont(true). //状态栏字体是深色，不写默认为亮色
                        navigationBarColor(R.color.white).//导航栏颜色，不写默认为黑色
                        navigationBarDarkIcon(true);
    }

    /**
     * 获取默认水印
     */
    protected int defaultWaterIndex() {
        // With photo_watermark equal to 1 in the local user config, the current watermarkPos (1 on
        // the first call) is kept; any other value starts with no watermark.
        int index = 0;
        if (CommonCallServiceRepository.getLocalBaseUserConfigBean().getPhoto_watermark() == 1) {
            index = watermarkPos;
        }
        return index;
    }

    @Override
    protected void preActive() {
        // Must run before checkWatermarkView so the first render uses the configured default.
        watermarkPos = defaultWaterIndex();

        ImmersionBar.with(this).titleBar(findViewById(R.id.cl_br)).init();
        watermarkTime = System.currentTimeMillis();
        // When another screen posts this token, the watermark content is rebuilt without the blink
        // animation.
        Messenger.getDefault().register(this, "WATERMARK_UPDATE_TOKEN", () -> {
            checkWatermarkView(false);
        });

        // Runs before the watermark views and the dialog exist, so a subclass hook must not touch
        // them.
        initShootButton();

        dashView = new DashView(this);
        watermarkEngineeringView = new WatermarkEngineeringView(this);
        watermarkAttendanceView = new WatermarkAttendanceView(this);

        watermarkTimeView = new WatermarkTimeView(this);
        watermarkFindWorkView = new WatermarkFindWorkView(this);
        watermarkPhotoView = new WatermarkPhotoView(this);
        watermarkEngineeringView.setContent("");
        // These margins feed the clamps in onTouch: x never drops below 6dp and y can rise to 22dp
        // above the camera frame.
        watermarkX = UIUtil.dp2px(this, 6);
        watermarkY = UIUtil.dp2px(this, 22);
        selectWatermarkDialog = new SelectWatermarkDialog(this);

        mViewBinding.ivTake.setOnClickListener(view -> {
            takePhoto();
        });

        mViewBinding.flashCheckBox.setOnClickListener(view -> {
            if (imageCapture == null) return;
            // Every mode other than AUTO switches to AUTO, so the flash only alternates between
            // auto and off.
            if (imageCapture.getFlashMode() != ImageCapture.FLASH_MODE_AUTO) {
                imageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
                mViewBinding.flashCheckBox.setImageResource(R.drawable.icon_99);
            } else {
                imageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                mViewBinding.flashCheckBox.setImageResource(R.drawable.icon_100);
            }
        });

        mViewBinding.switchImage.setOnClickListener(view -> {
            // Ignored until a camera is bound; otherwise the lens flag flips and startCamera
            // rebuilds and rebinds everything.
            if (camera == null) return;
            backCamera = !backCamera;
            startCamera();
        });

        mViewBinding.tvGotoRecord.setOnClickListener(view -> {
            // Throws if imagePath is still null, for example when permissions were never granted.
            new File(imagePath).delete();
            jumpToRecordWork(null);
            finish();
        });

        mViewBinding.tvRetake.setOnClickListener(view -> {
            // imagePath is kept, so the next capture writes to the same path again.
            new File(imagePath).delete();
            hideSaveButton();
        });

        mViewBinding.tvSaveUse.setOnClickListener(view -> {
            startResult();
        });

        mViewBinding.tvBack.setOnClickListener(view -> onBackPressed());

        mViewBinding.tvSelect.setOnClickListener(view -> {
            selectWatermarkDialog.selectWatermarkAdapter.setSelectPos(watermarkPos);
            selectWatermarkDialog.show();
        });

        mViewBinding.clWatermark.setOnTouchListener(this);
        // The touch listener returns isMove on ACTION_UP, so a drag consumes the click and only a
        // tap reaches this handler.
        mViewBinding.clWatermark.setOnClickListener(view -> {
            if (watermarkPos == 0 || !isDrag) {
                return;
            }
            WatermarkPreviewActivity.startWatermarkPreviewActivity(
                    this, watermarkPos, addressStr, weatherStr, watermarkTime,
                    isShowTimeCertification
            );
        });

        // Adds 1000 ms to watermarkTime every second on the main thread and pushes it to all five
        // views, so the clock keeps running between server syncs.
        disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(along -> {
                    watermarkTime = watermarkTime + 1000;
                    Log.i("NSJ", "计时器==" + watermarkTime);
                    watermarkAttendanceView.setTime(watermarkTime);
                    watermarkEngineeringView.setTime(watermarkTime);

                    watermarkFindWorkView.setTime(watermarkTime);
                    watermarkTimeView.setTime(watermarkTime);
                    watermarkPhotoView.setTime(watermarkTime);
                });

        // First render without the blink; location and server time re-render it later.
        checkWatermarkView(false);
        initDialogData();

        // The tip is shown only when saving to the album is enabled.
        mViewBinding.tvSaveTip.setVisibility(FileUtils.isSaveToAlbum() ? View.VISIBLE : View.INVISIBLE);
    }

    private void initDialogData() {
        // The list index is the watermarkPos value, so this order must match the switch in
        // checkWatermarkView.
        List<SelectDataBean> selectDataBeanList = new ArrayList<>(6);

        SelectDataBean selectDataBean = new SelectDataBean(R.drawable.icon_110, "无水印");
        selectDataBeanList.add(selectDataBean);

        selectDataBean = new SelectDataBean(R.drawable.icon_111, "时间地点水印");
        selectDataBeanList.add(selectDataBean);

        selectDataBean = new SelectDataBean(R.drawable.icon_112, "记工水印");
        selectDataBeanList.add(selectDataBean);

        selectDataBean = new SelectDataBean(R.drawable.icon_113, "现场拍照水印");
        selectDataBeanList.add(selectDataBean);

        selectDataBean = new SelectDataBean(R.drawable.icon_114, "考勤打卡水印");
        selectDataBeanList.add(selectDataBean);

        selectDataBean = new SelectDataBean(R.drawable.icon_115, "工程记录水印");
        selectDataBeanList.add(selectDataBean);

        selectWatermarkDialog.setSelectDataBeanList(selectDataBeanList);

        selectWatermarkDialog.selectWatermarkAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Choosing item 0 turns dragging off; any other choice turns it on, and the re-render
            // blinks the dashed outline.
            watermarkPos = position;
            isDrag = watermarkPos != 0;
            checkWatermarkView(true);
            selectWatermarkDialog.dismiss();
        });
    }

    public abstract void initShootButton();

    public abstract void startResult();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isMove = false;
                sx = (int) event.getRawX();
                sy = (int) event.getRawY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!isDrag) {
                    return false;
                }

                int curX = (int) event.getRawX();
                int curY = (int) event.getRawY();
                int moveX = curX - sx;
                int moveY = curY - sy;
                // Any nonzero offset counts as a drag, so even a one-pixel move cancels the click.
                if (Math.abs(moveX) > 0 || Math.abs(moveY) > 0) {
                    isMove = true;
                }
                float x = mViewBinding.clWatermark.getX() + moveX;
                float y = mViewBinding.clWatermark.getY() + moveY;

                if (x < watermarkX) {
                    x = watermarkX;
                }

                if (y < -watermarkY) {
                    y = -watermarkY;
                }

                // Example at density 3 with a 1080 px frame and a 600 px watermark: watermarkX is
                // 18, so maxX is 1080 - 600 - 18 = 462 and x stays within 18..462.
                int maxX = mViewBinding.flCamera.getWidth() - mViewBinding.clWatermark.getWidth() - watermarkX;
                // The y range runs from -watermarkY to this value, so the box can rise partly
                // above the frame's top edge but keeps the same gap at the bottom.
                int maxY = mViewBinding.flCamera.getHeight() - mViewBinding.clWatermark.getHeight() - watermarkY;

                if (x > maxX) {
                    x = maxX;
                }

                if (y > maxY) {
                    y = maxY;
                }

                mViewBinding.clWatermark.setX(x);
                mViewBinding.clWatermark.setY(y);

                // Resetting the anchor makes each move incremental rather than relative to the
                // ACTION_DOWN point.
                sx = (int) event.getRawX();
                sy = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                return isMove;
        }
        return true;
    }

    @Override
    protected void subscribeObserver() {
        // Receives the path of the composed watermarked image after a capture.
        mViewModel.watermarkLiveData.observe(this, this::dealWatermarkImage);

        // The server timestamp replaces the local clock, shows the time-certification mark on
        // every view, and re-renders without animation.
        mViewModel.timestampLiveData.observe(this, serverTimestamp -> {
            isShowTimeCertification = true;
            watermarkTime = serverTimestamp;
            watermarkAttendanceView.setTime(serverTimestamp);
            watermarkEngineeringView.setTime(serverTimestamp);

            watermarkFindWorkView.setTime(watermarkTime);
            watermarkTimeView.setTime(watermarkTime);
            watermarkPhotoView.setTime(watermarkTime);

            watermarkAttendanceView.showTimeCertification();
            watermarkEngineeringView.showTimeCertification();

            watermarkFindWorkView.showTimeCertification();
            watermarkTimeView.showTimeCertification();
            watermarkPhotoView.showTimeCertification();
            checkWatermarkView(false);
        });
    }

    private void dealWatermarkImage(String path) {
        // Stores the result, ends the loading started in takePhoto, and asks the media scanner to
        // index the file so it shows in the gallery.
        watermarkImagePath = path;
        loadingView.hideLoading();
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(watermarkImagePath))));
    }

    @Override
    protected void dataObserve() {
        // May be null; createFile fills it after permissions are granted.
        imagePath = getIntent().getStringExtra("STRING");
        // Created before the permission prompt so it exists by the time takePhoto can run.
        threadExecutor = Executors.newSingleThreadExecutor();
        // If permission is denied only a toast appears; the camera never starts, so imageCapture
        // stays null and takePhoto returns early.
        XPermissionUtils.getInstance().getPermission(this, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                startCamera();
                getLocation();
                createFile();
            }

            @Override
            public void DeniedPermission() {
                CommonMethod.makeNoticeShort(BaseWatermarkCameraActivity.this, "权限未打开，请先授权", false);
            }
        }, XPermissionUtils.getInstance().getCameraAndStorageAndGpsInfoForWatermark(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 创建文件
     */
    private void createFile() {
        // A path supplied by the caller wins. On IOException imagePath stays empty, and takePhoto
        // calls this again before each capture.
        if (!TextUtils.isEmpty(imagePath)) {
            return;
        }
        try {
            imagePath = FileUtils.createTmpFileToCamera(this).getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取位置信息
     */
    private void getLocation() {
        // When the caller passes the address in "BEAN1" and the city in "BEAN2", no location
        // lookup happens.
        String address = getIntent().getStringExtra("BEAN1");
        if (!TextUtils.isEmpty(address)) {
            String code = getIntent().getStringExtra("BEAN2");
            addressStr = address;
            initWaterMark(code);
            return;
        }
        XPermissionUtils.getInstance().getLoactionPermission(this, XPermissionUtils.getInstance().getLocationInfo(), new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                AMapLocationUtils.initialize().startOnceAAMapLocation(BaseWatermarkCameraActivity.this, new AMapLocationUtils.AMapLocationResult() {
                    @Override
                    public void aMapLocationSuccess(AMapLocation aMapLocation) {
                        // The address is built from city, district and description, and the city
                        // name drives the weather query. Failures are ignored, so the address
                        // stays null.
                        addressStr = aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getDescription();
                        initWaterMark(aMapLocation.getCity());
                    }

                    @Override
                    public void aMapLocationSuccess(double longitude, double latitude, String lontitudeGCJ, String latitudeGCJ) {

                    }

                    @Override
                    public void aMapLocationFail(String errorInfo, String errorCod_iOS) {

                    }
                });
            }

            @Override
            public void DeniedPermission() {
            }
        });
    }

    /**
     * 设置水印数据
     */
    private void initWaterMark(String cityCode) {
        // Sets the address on all five views, starts an asynchronous live-weather query, then
        // re-renders at once; the weather fills in later through the listener.
        watermarkTimeView.setCity(addressStr);
        watermarkFindWorkView.setCity(addressStr);
        watermarkPhotoView.setCity(addressStr);
        watermarkAttendanceView.setCity(addressStr);
        watermarkEngineeringView.setCity(addressStr);
        try {
            WeatherSearchQuery mquery = new WeatherSearchQuery(cityCode, WeatherSearchQuery.WEATHER_TYPE_LIVE);//检索参数为城市和天气类型，实时天气为1、天气预报为2
            WeatherSearch mweathersearch = new WeatherSearch(this);
            mweathersearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
                @Override
                public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                            // Only a success code with a non-null live result updates the text;
                            // for weather "Sunny" and temperature "25" it becomes "Sunny 25°".
                            weatherStr = weatherLiveResult.getLiveResult().getWeather() + " " + weatherLiveResult.getLiveResult().getTemperature() + "°";
                            watermarkTimeView.setWeather(weatherStr);
                            watermarkFindWorkView.setWeather(weatherStr);
                            watermarkPhotoView.setWeather(weatherStr);
                            watermarkAttendanceView.setWeather(weatherStr);
                            watermarkEngineeringView.setWeather(weatherStr);
                        }
                    }
                }

                @Override
                public void onWeatherForecastSearched(LocalWeatherForecastResult weatherForecastResult, int rCode) {
                }
            });
            mweathersearch.setQuery(mquery);
            mweathersearch.searchWeatherAsyn(); //异步搜索
        } catch (AMapException e) {
            e.printStackTrace();
        }
        checkWatermarkView(false);
    }

    private void setCamera() {
        // Everything is unbound first so the newly selected lens can take the preview and capture
        // use cases.
        provider.unbindAll();
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(backCamera ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT).build();
        camera = provider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
        // The surface provider is attached after binding so the PreviewView shows frames from the
        // lens that was just bound.
        preview.setSurfaceProvider(mViewBinding.preview.createSurfaceProvider());
    }

    private void startCamera() {
        // The listener runs on the main executor, which is the thread CameraX binding and the
        // toast need.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> {
            try {
                preview = new Preview.Builder().build();
                // Capture favours speed over quality and targets 4:3.
                imageCapture = new ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setTargetAspectRatio(AspectRatio.RATIO_4_3).build();
                provider = cameraProviderFuture.get();
                setCamera();
            } catch (Exception exc) {
                Log.e("fragment", "Use case binding failed");
                CommonMethod.makeNoticeShort(BaseWatermarkCameraActivity.this, "相机启动失败", false);
                // A non-null camera means a bind already worked, so this was a failed lens switch:
                // the lens flips back and a single retry follows. The retry starts with camera
                // null, so a second failure does not recurse, and a failure at first start does
                // not retry at all.
                if (camera != null) {
                    camera = null;
                    backCamera = !backCamera;
                    startCamera();
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void takePhoto() {
        if (imageCapture == null) {
            return;
        }
        // Retries file creation here, since it may have failed earlier or the caller gave no path.
        if (TextUtils.isEmpty(imagePath)) {
            createFile();
            if (TextUtils.isEmpty(imagePath)) {
                return;
            }
        }
        File photoFile = new File(imagePath);
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        // Front-lens shots are mirrored horizontally so the saved file matches what the user saw.
        metadata.setReversedHorizontal(!backCamera);
        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build();
        // The callback arrives on threadExecutor, so all view work below is posted to the UI
        // thread.
        imageCapture.takePicture(outputOptions, threadExecutor, new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                Log.e("NSJ", "拍照成功");
                runOnUiThread(() -> {
                    RequestOptions requestOptions = new RequestOptions().priority(Priority.NORMAL).centerCrop()
                            .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                    // Shows the current PreviewView frame rather than the saved file, with caching
                    // off so an old frame is never reused.
                    Glide.with(BaseWatermarkCameraActivity.this)
                            .load(mViewBinding.preview.getBitmap())
                            .apply(requestOptions)
                            .into(mViewBinding.ivPreview);
                    showSaveButton();
                    loadingView.showLoading();
                    // Passing null instead of the watermark container when watermarkPos is 0 asks
                    // for an image without a watermark. The loading spinner stays until
                    // dealWatermarkImage runs.
                    mViewModel.getWatermarkImage(imagePath, watermarkPos == 0 ? null : mViewBinding.clWatermark, mViewBinding.ivPreview, !backCamera);
                });
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                // A failed capture only logs; the UI stays in live mode.
                Log.e("NSJ", "拍照失败");
                //日志记录，拍照出现问题
                exception.printStackTrace();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While a captured photo is under review, back returns to the live camera; otherwise the
        // capture file is deleted and the screen closes. The try also covers a null imagePath.
        if (mViewBinding.ivPreview.getVisibility() == View.VISIBLE) {
            hideSaveButton();
        } else {
            try {
                new File(imagePath).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁定位客户端
        AMapLocationUtils.initialize().onDestroy();
        Messenger.getDefault().unregister(this);
        if (threadExecutor != null) {
            threadExecutor.shutdown();
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests server time on every resume; the answer arrives through timestampLiveData and
        // resets the clock.
        mViewModel.getServiceTime();
    }

    /**
     * Switches to review mode: the frozen image and confirm bar show, the capture controls hide,
     * and dragging stops.
     */
    public void showSaveButton() {
        mViewBinding.ivPreview.setVisibility(View.VISIBLE);
        mViewBinding.clConfirm.setVisibility(View.VISIBLE);
        mViewBinding.clTake.setVisibility(View.INVISIBLE);
        mViewBinding.preview.setVisibility(View.GONE);
        mViewBinding.ivPreview.setVisibility(View.VISIBLE);
        mViewBinding.flashCheckBox.setVisibility(View.GONE);
        mViewBinding.switchImage.setVisibility(View.GONE);
        isDrag = false;
    }

    /**
     * Returns to live mode; ivPreview ends GONE because the later assignment wins.
     */
    public void hideSaveButton() {
        mViewBinding.flashCheckBox.setVisibility(View.VISIBLE);
        mViewBinding.switchImage.setVisibility(View.VISIBLE);
        mViewBinding.ivPreview.setVisibility(View.INVISIBLE);
        mViewBinding.clConfirm.setVisibility(View.INVISIBLE);
        mViewBinding.preview.setVisibility(View.VISIBLE);
        mViewBinding.ivPreview.setVisibility(View.GONE);
        mViewBinding.clTake.setVisibility(View.VISIBLE);
        isDrag = true;
    }

    /**
     * Refreshes all watermark views, clears the container, adds the selected view with a dashed
     * outline sized to it, then adds the outline. With watermarkPos 0 only the hidden outline
     * remains.
     */
    private void checkWatermarkView(boolean isShowAnim) {
        updateView();

        mViewBinding.clWatermark.removeAllViews();
        switch (watermarkPos) {
            case 1:
                mViewBinding.clWatermark.addView(watermarkTimeView);
                dashView.setLayoutParams(getDashViewParams(watermarkTimeView));
                setWatermarkLayoutParams(watermarkTimeView);
                break;
            case 2:
                mViewBinding.clWatermark.addView(watermarkFindWorkView);
                dashView.setLayoutParams(getDashViewParams(watermarkFindWorkView));
                setWatermarkLayoutParams(watermarkFindWorkView);
                break;
            case 3:
                mViewBinding.clWatermark.addView(watermarkPhotoView);
                dashView.setLayoutParams(getDashViewParams(watermarkPhotoView));
                setWatermarkLayoutParams(watermarkPhotoView);
                break;
            case 4:
                mViewBinding.clWatermark.addView(watermarkAttendanceView);
                dashView.setLayoutParams(getDashViewParams(watermarkAttendanceView));
                setWatermarkLayoutParams(watermarkAttendanceView);
                break;
            case 5:
                mViewBinding.clWatermark.addView(watermarkEngineeringView);
                dashView.setLayoutParams(getDashViewParams(watermarkEngineeringView));
                setWatermarkLayoutParams(watermarkEngineeringView);
                break;
        }
        mViewBinding.clWatermark.addView(dashView);

        if (!isShowAnim || watermarkPos == 0) {
            dashView.setAlpha(0);
            return;
        }
        // Alpha goes 1, 0, 1, 0 over 2000 ms: the outline blinks twice and ends hidden.
        ObjectAnimator animator = ObjectAnimator.ofFloat(dashView, "alpha", 1f, 0f, 1f, 0f);
        animator.setDuration(2000);
        animator.start();
    }

    private LinearLayout.LayoutParams getDashViewParams(BaseWatermarkView watermarkView) {
        LinearLayout.LayoutParams layoutParams;
        // (1 << 30) - 1 is the largest size a MeasureSpec can hold, so AT_MOST with it measures
        // the view at its natural size.
        watermarkView.measure(
                View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST)
        );
        // Example at density 3 with a 300x200 view and proportion 1.2: width 360 + 36 = 396 and
        // height 240 + 132 = 372.
        layoutParams = new LinearLayout.LayoutParams(
                Math.round(watermarkView.getMeasuredWidth() * watermarkView.getProportionSize()) + UIUtil.dp2px(this, 12),
                Math.round(watermarkView.getMeasuredHeight() * watermarkView.getProportionSize()) + UIUtil.dp2px(this, 44)
        );
        return layoutParams;
    }

    private void setWatermarkLayoutParams(BaseWatermarkView watermarkView) {
        // Called right after addView, so the params already exist and are cast as
        // FrameLayout.LayoutParams.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) watermarkView.getLayoutParams();
        // Top margin is 12dp when the proportion exceeds 1, else 15dp, then scaled: at density 3,
        // proportion 1.5 gives 36 × 1.5 = 54 px, and proportion 1 gives 45 px.
        layoutParams.setMargins(0, Math.round(UIUtil.dp2px(this, watermarkView.getProportionSize() > 1 ? 12 : 15) * watermarkView.getProportionSize()), 0, 0);
        layoutParams.gravity = Gravity.CENTER;
        watermarkView.setLayoutParams(layoutParams);
    }

    private void updateView() {
        // All five are refreshed regardless of the selection, so switching shows current data at
        // once.
        watermarkFindWorkView.updateView();
        watermarkEngineeringView.updateView();
        watermarkAttendanceView.updateView();
        watermarkTimeView.updateView();
        watermarkPhotoView.updateView();
    }

    /**
     * 解决为了近乎英寸而使用sp导致小尺寸手机字体展示大的问题
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Forces fontScale to 1 so sp text ignores the system font size; updateConfiguration
        // changes the returned Resources in place.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            android.content.res.Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the fixed font scale before the base class handles the new configuration.
        if (newConfig.fontScale != 1.0f) {
            //重新调用该函数，并在 resources 的 getResources() 中将fontScale设置为1.0f
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 跳转到记工界面
     */
    public void jumpToRecordWork(File file) {
        // The project id comes from the "BEAN" extra, and an image list is attached only when a
        // file is given.
        String pro_id = getIntent().getStringExtra("BEAN");
        Postcard postcard = ARouter.getInstance()
                .build(("/account/home"))
                .withBoolean("BOOLEAN", false)
                .withString("pro_id", pro_id);
        if (file != null) {
            List<String> imageList = new ArrayList<>();
            imageList.add(file.getPath());
            postcard.withSerializable("list_image", (Serializable) imageList);
        }
        postcard.navigation();
    }

    /**
     * 跳转到工程笔记
     */
    public void jumpToNoteBook(File file) {
        // Opens the notebook editor with today's date and weekday strings, attaching a one-item
        // image list when a file is given.
        Postcard postcard = ARouter.getInstance()
                .build(("/notebook/release"))
                .withString("STRING", DateUtil.getCurrentYearMonthDay())
                .withString("STRING2", TimesUtils.parseDateToYearMonthDayWeek(DateUtil.getWeekDay()))
                .withInt("INT", 1);
        if (file != null) {
            List<String> imageList = new ArrayList<>();
            imageList.add(file.getPath());
            postcard.withSerializable("list_image", (Serializable) imageList);
        }
        postcard.navigation();
    }
}
