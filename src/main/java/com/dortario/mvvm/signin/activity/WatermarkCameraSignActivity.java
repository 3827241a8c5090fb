/*
 * Runs a camera sign-in screen: a live CameraX preview sits under a watermark showing a ticking
 * clock, the stored user name and the current address, and the user captures, reviews and then
 * submits a photo. dataObserve reads the group bean and asks for permissions. On grant it starts
 * the camera, creates the single output file and starts location, and the first location fix fills
 * poiItem, which the shutter requires. A capture writes to that file on a background executor and
 * switches the UI into review mode. Confirm hands the file path, the watermark view and the sign
 * direction to the view model, whose success LiveData returns the screen to preview.
 */
package com.dortario.mvvm.signin.activity;

import android.app.Activity;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dortario.mvvm.signin.viewmodel.CameraViewModel;
import com.google.common.util.concurrent.ListenableFuture;
import com.torlanex.jgj.corporate.databinding.ActivityWatermarkCameraSignBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.bean.SignBaseBean;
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

public class WatermarkCameraSignActivity extends BaseActivity<ActivityWatermarkCameraSignBinding, CameraViewModel> {

    /**
     * Group info read from the "group_info" extra; passed unchanged to watermarkSign.
     */
    private SignBaseBean bean;
    /**
     * Stays null until the first successful location callback; the shutter refuses to capture
     * while it is null.
     */
    private PoiItem poiItem;
    /**
     * Selects the lens; also decides whether the saved photo is mirrored and is passed negated to
     * watermarkSign as a front-camera flag.
     */
    private boolean backCamera = true;
    private Preview preview;
    private ImageCapture imageCapture;
    private ProcessCameraProvider provider;
    private Camera camera;
    /**
     * One temp file created after permission is granted and reused for every capture, so each new
     * shot overwrites the previous one.
     */
    private File mTmpFile;
    private ExecutorService threadExecutor;
    /**
     * Generation counter for the clock ticker: each setTime call increments it, and only the
     * runnable holding the latest value keeps rescheduling itself.
     */
    private int flag = 0;

    public static void start(Activity activity, SignBaseBean bean) {
        // Navigates with request code 5, so the caller receives this screen's result through its
        // activity-result callback.
        ARouter.getInstance().build("/mvvm/signin/activity/watermark_camera_sign_activity")
                .withSerializable("group_info", bean)
                .navigation(activity, 5);
    }

    @Override
    protected void preActive() {
        mViewBinding.ivTake.setOnClickListener(v -> {
            if (poiItem == null) {
                CommonMethod.makeNoticeShort(this, "等待完成定位", false);
                return;
            }
            takePhoto();
        });
        mViewBinding.llFlash.setOnClickListener(v -> {
            if (imageCapture == null) {
                return;
            }
            // Two-state toggle: any mode other than AUTO switches to AUTO, and AUTO switches to
            // OFF, with the icon updated to match.
            if (imageCapture.getFlashMode() != ImageCapture.FLASH_MODE_AUTO) {
                imageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
                mViewBinding.ivFlash.setImageResource(R.drawable.ic_camera_flash_on);
            } else {
                imageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                mViewBinding.ivFlash.setImageResource(R.drawable.ic_camera_flash_off);
            }
        });
        // Ignored until a camera has been bound once; otherwise flips the lens and rebuilds all
        // use cases through startCamera.
        mViewBinding.tvSwitch.setOnClickListener(v -> {
            if (camera == null) {
                return;
            }
            backCamera = !backCamera;
            startCamera();
        });
        mViewBinding.tvRetake.setOnClickListener(v -> backToPreview());
        // Sign type is 1 when the "up" option is checked and 2 otherwise.
        mViewBinding.ivConfirm.setOnClickListener(v -> mViewModel.watermarkSign(bean, poiItem, mViewBinding.rbtnUp.isChecked() ? 1 : 2, mTmpFile.getAbsolutePath(), mViewBinding.clWatermark, mViewBinding.preview, !backCamera));
        mViewBinding.rgSign.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked option is enlarged to 15sp and the other shrunk to 13sp.
            switch (checkedId) {
                case R.id.rbtn_up:
                    mViewBinding.rbtnDown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    mViewBinding.rbtnUp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    break;
                case R.id.rbtn_down:
                    mViewBinding.rbtnUp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    mViewBinding.rbtnDown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    break;
                default:
                    break;
            }
        });
        mViewBinding.tvRecord.setOnClickListener(v -> ARouter.getInstance().build("/signin_client/attendance_list_group")
                .withSerializable("BEAN", getIntent().getSerializableExtra("group_info"))
                .navigation());
        mViewBinding.tvBack.setOnClickListener(v -> finish());
        // Starts the clock from device time; a later server timestamp from timestampLiveData
        // replaces this ticker through the flag counter.
        setTime(System.currentTimeMillis());
        mViewBinding.tvUsername.setText(SPUtils.get(this, "USERNAME", "", "jlongg").toString());
    }

    @Override
    protected void subscribeObserver() {
        // After a successful sign, the screen returns to preview so another photo can be taken.
        mViewModel.signLiveData.observe(this, o -> {
            CommonMethod.makeNoticeShort(this, "签到成功", true);
            backToPreview();
        });
        mViewModel.timestampLiveData.observe(this, this::setTime);
    }

    /**
     * Example: this call gets flag 1 and a later server-time call gets flag 2; on its next run the
     * first runnable sees 1 != 2 and returns without reposting, leaving one ticker.
     */
    private void setTime(long timestamp) {
        mViewBinding.clWatermark.post(new Runnable() {
            long time = timestamp;
            // Only the most recently started ticker keeps updating the clock
            final int flag = ++WatermarkCameraSignActivity.this.flag;

            @Override
            public void run() {
                if (flag != WatermarkCameraSignActivity.this.flag) {
                    return;
                }
                mViewBinding.tvTime.setText(DateUtil.getTime(time));
                mViewBinding.tvDate.setText(DateUtil.getDate(time));
                mViewBinding.tvWeekday.setText(DateUtil.getWeekday(time));
                // Advances the stored time by exactly one minute per tick instead of rereading a
                // clock, so the display is relative to the starting timestamp: a start at 10:00:45
                // shows 10:00, and the tick a minute later shows 10:01.
                time += 60 * 1000;
                mViewBinding.clWatermark.postDelayed(this, 60 * 1000);
            }
        });
    }

    @Override
    protected void dataObserve() {
        bean = (SignBaseBean) getIntent().getSerializableExtra("group_info");
        // Single worker thread that receives capture callbacks; it is shut down in onDestroy.
        threadExecutor = Executors.newSingleThreadExecutor();
        // Camera, file and location start only after all three permissions are granted; on denial
        // none of them start, so poiItem stays null and the shutter keeps refusing.
        XPermissionUtils.getInstance().getPermission(this, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                startCamera();
                createFile();
                AMapLocationUtils.initialize().startaAMapLocation(WatermarkCameraSignActivity.this, new AMapLocationUtils.AMapLocationResult() {
                    @Override
                    public void aMapLocationSuccess(AMapLocation aMapLocation) {
                    }

                    @Override
                    public void aMapLocationSuccess(double lat, double lng, String province, String address) {
                        // Builds a point with an empty id from the fix coordinates; each
                        // successful callback replaces the previous one.
                        poiItem = new PoiItem("", new LatLonPoint(lat, lng), province, address);
                        mViewBinding.tvLocation.setText(address);
                    }

                    @Override
                    public void aMapLocationFail(String aMapLocationStr, String aMapLocationErr) {
                    }
                });
            }

            @Override
            public void DeniedPermission() {
                CommonMethod.makeNoticeShort(WatermarkCameraSignActivity.this, "权限未打开，请先授权", false);
            }
        }, XPermissionUtils.getInstance().getCameraAndStorageAndGpsInfoForWatermark(),
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // Server time is requested whatever the permission outcome.
        mViewModel.getServiceTime();
    }

    private void setCamera() {
        // Unbinding first means that after a lens switch only the newly built preview and capture
        // use cases are bound to the activity lifecycle.
        provider.unbindAll();
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(backCamera ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT)
                .build();
        camera = provider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
        // The surface provider is attached after binding, so the preview view shows the newly
        // selected lens.
        preview.setSurfaceProvider(mViewBinding.preview.createSurfaceProvider());
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(this);
        // The provider arrives asynchronously; the listener runs on the main executor, so it can
        // touch views directly.
        cameraProviderFuture.addListener(() -> {
            try {
                // Fresh use cases on each start, so the previous ImageCapture and its flash mode
                // are replaced.
                preview = new Preview.Builder().build();
                imageCapture = new ImageCapture.Builder()
                        .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                        .build();
                provider = cameraProviderFuture.get();
                setCamera();
                // Posted so the header is laid out before its height is read; before layout it
                // would be 0.
                mViewBinding.llHead.post(() -> mViewBinding.flCamera.marginTop = mViewBinding.llHead.getHeight());
            } catch (Exception e) {
                Log.e("fragment", "Use case binding failed", e);
                CommonMethod.makeNoticeShort(this, "相机启动失败", false);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void createFile() {
        // Stays null if creation throws, in which case takePhoto reports the file error rather
        // than capturing.
        mTmpFile = null;
        try {
            mTmpFile = FileUtils.createTmpFileToCamera(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void takePhoto() {
        if (imageCapture == null) {
            return;
        }
        if (mTmpFile == null || !mTmpFile.exists()) {
            CommonMethod.makeNoticeShort(this, "创建文件失败", false);
            return;
        }
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        // Front-camera shots are saved mirrored, so the photo matches what the preview showed.
        metadata.setReversedHorizontal(!backCamera);
        ImageCapture.OutputFileOptions outputFileOptions =
                new ImageCapture.OutputFileOptions.Builder(mTmpFile)
                        .setMetadata(metadata)
                        .build();
        // Path captured for the callback, which loads the saved image from disk.
        String path = mTmpFile.getPath();
        imageCapture.takePicture(
                outputFileOptions, threadExecutor,
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                        // The callback runs on threadExecutor, so all view changes are posted to
                        // the main thread.
                        mViewBinding.ivPreview.post(() -> {
                            // Memory and disk caches are skipped because the path stays the same
                            // across captures and a cached image would show the previous shot.
                            Glide.with(WatermarkCameraSignActivity.this).load(path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mViewBinding.ivPreview);
                            mViewBinding.ivPreview.setVisibility(View.VISIBLE);
                            mViewBinding.clConfirm.setVisibility(View.VISIBLE);
                            mViewBinding.clTake.setVisibility(View.INVISIBLE);
                            // The camera frame cannot be dragged while a captured photo is under
                            // review.
                            mViewBinding.flCamera.draggable = false;
                        });
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException e) {
                        e.printStackTrace();
                        // The error toast is also posted, since onError runs on the worker thread.
                        mViewBinding.ivPreview.post(() -> CommonMethod.makeNoticeShort(WatermarkCameraSignActivity.this, "拍照失败", false));
                    }
                });
    }

    private void backToPreview() {
        // Clears the shown image; the temp file is kept and overwritten by the next capture.
        mViewBinding.ivPreview.setImageResource(-1);
        mViewBinding.ivPreview.setVisibility(View.INVISIBLE);
        mViewBinding.clConfirm.setVisibility(View.INVISIBLE);
        mViewBinding.clTake.setVisibility(View.VISIBLE);
        mViewBinding.flCamera.draggable = true;
    }

    @Override
    public void onBackPressed() {
        // While a photo is under review, back returns to the preview instead of closing the
        // screen.
        if (mViewBinding.ivPreview.getVisibility() == View.VISIBLE) {
            backToPreview();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location helper started after the permission grant and shuts down the capture
        // executor.
        AMapLocationUtils.initialize().onDestroy();
        threadExecutor.shutdown();
    }
}
