/*
 * A CameraX screen that captures a photo into a file, shows it for review, and asks the view model
 * to compose the final image, optionally with an on-screen watermark of time, date, location and
 * username. dataObserve reads the output path and requests permissions. On grant it fills in an
 * empty path, then startCamera binds the use cases and getLocation fills the address. takePhoto
 * writes the file on a single-thread executor and then switches the UI to review mode. Confirming
 * hands off to the view model, whose LiveData either finishes with RESULT_OK or shows the error;
 * path and backCamera are shared by every step.
 */
package com.dortario.mvvm.signin.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dortario.mvvm.signin.viewmodel.CameraViewModel;
import com.google.common.util.concurrent.ListenableFuture;
import com.torlanex.jgj.corporate.databinding.ActivityWatermarkCameraBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.location.AMapLocationUtils;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.SPUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The route string must match the one built in start, or navigation finds no target.
 */
@Route(path = "/mvvm/signin/activity/watermark_camera_activity")
public class WatermarkCameraActivity extends BaseActivity<ActivityWatermarkCameraBinding, CameraViewModel> {

    /**
     * @param imagePath 相片保存路径
     */
    public static void start(Activity activity, String imagePath) {
        // ARouter starts the screen for a result with request code 1; the save path travels under
        // the key "STRING", which dataObserve reads back.
        ARouter.getInstance()
                .build("/mvvm/signin/activity/watermark_camera_activity")
                .withString("STRING", imagePath)
                .navigation(activity, 1);
    }

    /**
     * Obtained asynchronously in startCamera; setCamera assumes it is already set.
     */
    private ProcessCameraProvider provider;
    private Preview preview;
    /**
     * Stays null until the provider listener runs, so the flash and shutter handlers return early
     * before then.
     */
    private ImageCapture imageCapture;
    /**
     * Set only by a successful bind, so the switch button ignores taps until the first camera is
     * bound.
     */
    private Camera camera;
    private ExecutorService threadExecutor;
    /**
     * Capture target file: overwritten by each shot, read by the view model on confirm, deleted on
     * cancel or back.
     */
    private String path;
    /**
     * Chooses the lens and also drives mirroring, both in the capture metadata and the !backCamera
     * flag passed on confirm.
     */
    private boolean backCamera = true;

    @Override
    protected void preActive() {
        mViewBinding.ivTake.setOnClickListener(view -> takePhoto());
        mViewBinding.llFlash.setOnClickListener(view -> {
            if (imageCapture == null) return;
            // Toggles only between auto and off; any mode other than auto, including the one a
            // fresh ImageCapture starts with, goes to auto first.
            if (imageCapture.getFlashMode() != ImageCapture.FLASH_MODE_AUTO) {
                imageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
                mViewBinding.ivFlash.setImageResource(R.drawable.ic_camera_flash_on);
            } else {
                imageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                mViewBinding.ivFlash.setImageResource(R.drawable.ic_camera_flash_off);
            }
        });

        mViewBinding.tvSwitch.setOnClickListener(view -> {
            if (camera == null) {
                return;
            }
            // startCamera builds a new Preview and ImageCapture, so any flash mode chosen earlier
            // is not carried to the new lens.
            backCamera = !backCamera;
            startCamera();
        });

        mViewBinding.tvCancel.setOnClickListener(view -> {
            // Finishing without setResult leaves the caller with RESULT_CANCELED.
            new File(path).delete();
            finish();
        });

        // Returns from review mode to capture mode, the same steps onBackPressed takes when the
        // preview is showing.
        mViewBinding.tvRetake.setOnClickListener(view -> {
            mViewBinding.ivPreview.setImageResource(-1);
            mViewBinding.ivPreview.setVisibility(View.INVISIBLE);
            mViewBinding.clConfirm.setVisibility(View.INVISIBLE);
            mViewBinding.clTake.setVisibility(View.VISIBLE);
            mViewBinding.rgWatermark.setVisibility(View.VISIBLE);
            mViewBinding.flCamera.draggable = true;
        });


        // The watermark view is passed only when "yes" is checked; null means the photo is used
        // without an overlay. The outcome arrives through watermarkLiveData or exceptionLiveData,
        // and both hide the loading view.
        mViewBinding.ivConfirm.setOnClickListener(view -> {
            loadingView.showLoading();
            mViewModel.getWatermarkImage(path,
                    mViewBinding.rbtnYes.isChecked() ? mViewBinding.clWatermark : null,
                    mViewBinding.ivPreview,
                    !backCamera);
        });

        // The checked option is drawn at 15sp and the other at 13sp; the overlay is visible only
        // for "yes".
        mViewBinding.rgWatermark.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rbtn_yes) {
                mViewBinding.rbtnNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                mViewBinding.rbtnYes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                mViewBinding.clWatermark.setVisibility(View.VISIBLE);
            } else if (i == R.id.rbtn_no) {
                mViewBinding.clWatermark.setVisibility(View.GONE);
                mViewBinding.rbtnYes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                mViewBinding.rbtnNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            }
        });
        // Starts the clock from local time right away; the server time later replaces it through
        // timestampLiveData.
        setTime(System.currentTimeMillis());


        mViewBinding.tvUsername.setText(SPUtils.get(this, "USERNAME", "", "jlongg").toString());

    }

    @Override
    protected void subscribeObserver() {
        // The media-scan broadcast makes the new file visible to the gallery; the original intent,
        // which carries the possibly generated "STRING" path, goes back as the result.
        mViewModel.watermarkLiveData.observe(this, picPath -> {
            loadingView.hideLoading();
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(picPath))));
            setResult(RESULT_OK, getIntent());
            finish();
        });

        mViewModel.timestampLiveData.observe(this, this::setTime);

        mViewModel.exceptionLiveData.observe(this, throwable -> {
            loadingView.hideLoading();
            CommonMethod.makeNoticeShort(this, throwable.getMessage(), false);
        });
    }

    /**
     * Counts setTime calls so that only the newest refresh loop keeps running.
     */
    private int flag = 0;//连续调用的标志

    private void setTime(long timestamp) {

        // Each call takes the next flag number; a runnable reschedules itself only while its
        // number is still current. Example: the local-time call gets 1 and the server-time call
        // gets 2, so loop 1 sees 1 ≠ 2 on its next run and stops.
        mViewBinding.clWatermark.post(new Runnable() {
            final int curFlag = ++flag;
            long time;

            {
                time = timestamp;
            }

            @Override
            public void run() {

                if (curFlag == flag) {
                    mViewBinding.tvTime.setText(DateUtil.getTime(time));
                    mViewBinding.tvDate.setText(DateUtil.getDate(time));
                    mViewBinding.tvWeekday.setText(DateUtil.getWeekday(time));
                    // advance by one minute and refresh again a minute later
                    time += 60000L;
                    mViewBinding.clWatermark.postDelayed(this, 60000L);
                }
            }
        });
    }

    @Override
    protected void dataObserve() {
        // May be null or empty here; it is filled only after permissions are granted.
        path = getIntent().getStringExtra("STRING");
        // Runs takePicture callbacks off the main thread; onDestroy shuts it down.
        threadExecutor = Executors.newSingleThreadExecutor();
        // On grant the order matters: a path must exist before a capture can be written, and
        // location asks for its own permission separately.
        XPermissionUtils.getInstance().getPermission(this,
                new PermissionResultListener() {
                    @Override
                    public void GrantedPermission() {
                        initPathWhenEmpty();
                        startCamera();
                        getLocation();
                    }

                    @Override
                    public void DeniedPermission() {
                        CommonMethod.makeNoticeShort(WatermarkCameraActivity.this,
                                "权限未打开，请先授权", false);
                    }
                },
                XPermissionUtils.getInstance().getCameraAndStorageAndGpsInfoForWatermark(), "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");

        // Server time is requested whatever the permission outcome.
        mViewModel.getServiceTime();
    }

    /**
     * 当传入的路径为空时，将本地路径赋给path
     */
    private void initPathWhenEmpty() {
        if (path == null || path.isEmpty()) {
            try {
                // The generated path is also stored in the intent so the returned result carries
                // it; if creation throws, path stays empty.
                path = FileUtils.createTmpFileToCamera(this).getAbsolutePath();
                getIntent().putExtra("STRING", path);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void getLocation() {
        XPermissionUtils.getInstance().getLoactionPermission(this, XPermissionUtils.getInstance().getLocationInfo(),
                new PermissionResultListener() {
                    @Override
                    public void GrantedPermission() {
                        // Only the address callback updates the UI; a failure leaves the location
                        // text unchanged.
                        AMapLocationUtils.initialize().startaAMapLocation(WatermarkCameraActivity.this, new AMapLocationUtils.AMapLocationResult() {
                            @Override
                            public void aMapLocationSuccess(double lat, double lon, String cityCode, String address) {
                                mViewBinding.tvLocation.setText(address);
                            }

                            @Override
                            public void aMapLocationSuccess(AMapLocation aMapLocation) {

                            }

                            @Override
                            public void aMapLocationFail(String s, String s1) {

                            }
                        });
                    }

                    @Override
                    public void DeniedPermission() {

                    }
                });
    }


    private void setCamera() {

        // Unbinding first lets a lens switch replace the previous use cases; binding to this
        // activity ties the camera to its lifecycle.
        provider.unbindAll();
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(backCamera ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT)
                .build();
        camera = provider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
        // The PreviewView supplies the surface only after the preview is bound to the chosen
        // camera.
        preview.setSurfaceProvider(mViewBinding.preview.createSurfaceProvider());
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The main executor is used because CameraX requires bindToLifecycle to run on the main
        // thread.
        cameraProviderFuture.addListener(() -> {
            try {
                preview = new Preview.Builder()
                        .build();
                // Captures at 4:3; the preview keeps its builder default.
                imageCapture = new ImageCapture.Builder()
                        .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                        .build();

                provider = cameraProviderFuture.get();

                setCamera();

            } catch (Exception e) {
                // Any failure is only logged; imageCapture may already be set while camera is
                // still null.
                Log.e("fragment", "Use case binding failed");
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void takePhoto() {
        if (imageCapture == null) {
            return;
        }

        File photoFile = new File(path);
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        // Front-camera shots are flagged as reversed so the saved file matches the mirrored
        // preview.
        metadata.setReversedHorizontal(!backCamera);
        ImageCapture.OutputFileOptions outputFileOptions =
                new ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build();

        // The callback runs on threadExecutor, so view changes are posted back to the UI thread.
        imageCapture.takePicture(outputFileOptions, threadExecutor,
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {

                        mViewBinding.ivPreview.post(() -> {
                            // Caches are skipped because every retake reuses the same path, and a
                            // cached copy would show the earlier shot.
                            Glide.with(WatermarkCameraActivity.this)
                                    .load(path)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(mViewBinding.ivPreview);
                            mViewBinding.rgWatermark.setVisibility(View.INVISIBLE);
                            mViewBinding.ivPreview.setVisibility(View.VISIBLE);
                            mViewBinding.clConfirm.setVisibility(View.VISIBLE);
                            mViewBinding.clTake.setVisibility(View.INVISIBLE);
                            mViewBinding.flCamera.draggable = false;
                        });
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        // On failure the screen stays in capture mode, and the error is only
                        // printed.
                        exception.printStackTrace();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back during review acts like retake; from capture mode it deletes the file and leaves.
        if (mViewBinding.ivPreview.getVisibility() == View.VISIBLE) {
            mViewBinding.ivPreview.setImageResource(-1);
            mViewBinding.ivPreview.setVisibility(View.INVISIBLE);
            mViewBinding.clConfirm.setVisibility(View.INVISIBLE);
            mViewBinding.clTake.setVisibility(View.VISIBLE);
            mViewBinding.rgWatermark.setVisibility(View.VISIBLE);
            mViewBinding.flCamera.draggable = true;
        } else {
            new File(path).delete();
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location client and lets the capture executor end.
        AMapLocationUtils.initialize().onDestroy();
        threadExecutor.shutdown();
    }


}
