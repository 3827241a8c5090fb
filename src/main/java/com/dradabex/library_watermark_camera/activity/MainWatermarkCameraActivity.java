/*
 * Launches a watermark camera screen that writes to a new temporary file and, once a shot is
 * taken, swaps the shooting controls for a preview with a retake action and a confirm area. start
 * creates the file and passes its absolute path under the "STRING" extra. showSaveButton and
 * hideSaveButton switch between the two UI states, and startResult returns watermarkImagePath to
 * the caller. Each visibility change on a bound view is reported to VdsAgent right after it is
 * made.
 */
package com.dradabex.library_watermark_camera.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dradabex.library_watermark_camera.databinding.ActivityWatermarkCameraNewBinding;
import com.dradabex.library_watermark_camera.viewmodel.CameraViewModel;
import com.jz.common.utils.FileUtils;

import java.io.File;
import java.io.IOException;

@Deprecated
public class MainWatermarkCameraActivity extends BaseWatermarkCameraActivity<ActivityWatermarkCameraNewBinding, CameraViewModel> {

    /**
     * There is no source-path parameter, so a new temp file is always created. A null or missing
     * file and an IOException both end in the same long toast, and no activity is launched.
     */
    public static void start(Activity context) {
        try {
            File tempFile = FileUtils.createTmpFileToCamera(context);
            if (tempFile == null || !tempFile.exists()) {
                Toast toast = Toast.makeText(context, "文件创建失败", Toast.LENGTH_LONG);
                toast.show();
                VdsAgent.showToast(toast);
                return;
            }
            String filePath = tempFile.getAbsolutePath();
            Intent intent = new Intent(context, MainWatermarkCameraActivity.class);
            intent.putExtra("STRING", filePath);
            // Callers must match request code 46641 in onActivityResult, because the other camera
            // starters use the same code.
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
        mViewBinding.tvRetake.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.tvRetake, View.GONE);
        mViewBinding.tvSaveUse.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.tvSaveUse, View.GONE);

        // Retake goes through tvRetakeNew instead of the hidden tvRetake and tvSaveUse. Clicking
        // it restores the shooting state through hideSaveButton.
        mViewBinding.tvRetakeNew.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            hideSaveButton();
        });
    }

    @Override
    public void showSaveButton() {
        mViewBinding.tvRetakeNew.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.tvRetakeNew, View.VISIBLE);
        mViewBinding.ivPreview.setVisibility(View.VISIBLE);
        mViewBinding.clConfirm.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.clConfirm, View.VISIBLE);
        mViewBinding.clTake.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.clTake, View.INVISIBLE);

        mViewBinding.flashCheckBox.setVisibility(View.GONE);
        mViewBinding.switchImage.setVisibility(View.GONE);

        // isDrag is false only while the preview state is showing, and hideSaveButton sets it back
        // to true.
        isDrag = false;
    }

    @Override
    public void hideSaveButton() {
        mViewBinding.tvRetakeNew.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.tvRetakeNew, View.GONE);
        mViewBinding.ivPreview.setImageResource(-1);

        mViewBinding.flashCheckBox.setVisibility(View.VISIBLE);
        mViewBinding.switchImage.setVisibility(View.VISIBLE);
        mViewBinding.ivPreview.setVisibility(View.INVISIBLE);
        mViewBinding.clConfirm.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.clConfirm, View.INVISIBLE);
        mViewBinding.clTake.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.clTake, View.VISIBLE);

        isDrag = true;
    }

    @Override
    public void startResult() {
        Intent intent = new Intent();
        intent.putExtra("WATERMARK_CAMERA_REQUEST_PATH", watermarkImagePath);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
