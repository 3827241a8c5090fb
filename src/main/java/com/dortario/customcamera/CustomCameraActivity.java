/*
 * A single-shot photo screen. onCreate picks the target file, either the path passed under
 * "STRING" or a new JPEG in the cache directory named with the current time, and hides the result
 * frame and the next button. A tap on the camera view calls takePicture with that path. On success
 * the file is decoded into the result image and the camera frame gives way to the result and next
 * button; on failure a short notice is shown. Next writes photoPath back into the launching intent
 * and returns RESULT_OK.
 */
package com.dortario.customcamera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.util.CommonMethod;
import com.torlanex.jgj.corporate.databinding.ActivityCustomCameraBinding;
import com.torlanex.library.base.constance.ARouterConstance;

import java.io.File;

/**
 * Takes one photo: tapping the preview shoots it, the result is shown, and "next" hands its path
 * back under "STRING" (RESULT_OK). The path to save to may be passed under "STRING".
 */
@Route(path = ARouterConstance.CAMERA_CUSTOM)
public class CustomCameraActivity extends BaseActivity {

    private ActivityCustomCameraBinding mViewBinding;
    private String photoPath;

    /**
     * Started through ARouter with a request code, so the path comes back to the calling
     * activity's result handler under that code.
     */
    public static void start(Activity activity, String imagePath, int requestCode) {
        ARouter.getInstance().build(ARouterConstance.CAMERA_CUSTOM)
                .withString("STRING", imagePath)
                .navigation(activity, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityCustomCameraBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        String path = getIntent().getStringExtra("STRING");
        if (TextUtils.isEmpty(path)) {
            path = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
        }
        // Copied into a final local so the click lambda can capture it; every tap writes to this
        // same file, so a later shot overwrites an earlier one.
        final String target = path;
        mViewBinding.frameResult.setVisibility(View.GONE);
        mViewBinding.tvNext.setVisibility(View.GONE);
        mViewBinding.customCameraView.setOnClickListener(v ->
                mViewBinding.customCameraView.takePicture(target, new CustomCameraView.TakePictureCallback() {
                    @Override
                    public void onPictureTaken(String picturePath) {
                        // Stays null until a shot succeeds, and the next button only becomes
                        // visible after that point.
                        photoPath = picturePath;
                        mViewBinding.ivResult.setImageBitmap(BitmapFactory.decodeFile(picturePath));
                        mViewBinding.fraLayCamera.setVisibility(View.GONE);
                        mViewBinding.frameResult.setVisibility(View.VISIBLE);
                        mViewBinding.tvNext.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(String message) {
                        CommonMethod.makeNoticeShort(getApplicationContext(), "拍照失败", false);
                    }
                }));
        mViewBinding.tvNext.setOnClickListener(v -> {
            Intent intent = getIntent();
            // Reuses the incoming intent, so the result keeps the extras the screen was started
            // with, and "STRING" now holds the path reported by takePicture.
            intent.putExtra("STRING", photoPath);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
