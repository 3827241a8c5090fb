/*
 * Opens the watermark camera on a caller-supplied image path, or on a new temporary file when that
 * path is empty. It returns the watermarked image path as the activity result. Only the record
 * shortcut is hidden; the rest of the shooting UI is left as the base class sets it up.
 */
package com.dradabex.library_watermark_camera.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dradabex.library_watermark_camera.databinding.ActivityWatermarkCameraNewBinding;
import com.dradabex.library_watermark_camera.viewmodel.CameraViewModel;
import com.jz.common.utils.FileUtils;

import java.io.File;
import java.io.IOException;

public class WatermarkCameraActivity extends BaseWatermarkCameraActivity<ActivityWatermarkCameraNewBinding, CameraViewModel> {

    public static void start(Activity context, String srcImgPath) {
        try {
            String path = srcImgPath;
            // TextUtils.isEmpty treats null and "" alike, so both fall back to a temp file. A
            // non-empty path is passed through without checking that it exists.
            if (TextUtils.isEmpty(path)) {
                File tempFile = FileUtils.createTmpFileToCamera(context);
                if (tempFile == null || !tempFile.exists()) {
                    Toast toast = Toast.makeText(context, "文件创建失败", Toast.LENGTH_LONG);
                    toast.show();
                    VdsAgent.showToast(toast);
                    return;
                }
                path = tempFile.getAbsolutePath();
            }
            Intent intent = new Intent(context, WatermarkCameraActivity.class);
            intent.putExtra("STRING", path);
            context.startActivityForResult(intent, 46641);
        } catch (IOException e) {
            e.printStackTrace();
            Toast toast = Toast.makeText(context, "文件创建失败", Toast.LENGTH_LONG);
            toast.show();
            VdsAgent.showToast(toast);
        }
    }

    @Override
    public void initShootButton() {
        mViewBinding.tvGotoRecord.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.tvGotoRecord, View.GONE);
    }

    @Override
    public void startResult() {
        Intent intent = new Intent();
        // The caller reads the path under this key. It is sent with RESULT_OK even when
        // watermarkImagePath is empty.
        intent.putExtra("WATERMARK_CAMERA_REQUEST_PATH", watermarkImagePath);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
