/*
 * Opens the watermark camera for work photos in a sign-in mode or a normal mode chosen by the
 * caller. An address, an optional detail and an id are forwarded as extras. isSign is read from
 * the intent in preActive before the base setup runs. It then decides the default watermark index,
 * whether tvSelect shows, and which shutter icon is used. The finished image path is returned as
 * the activity result, and the record, work-save and notepad buttons are hidden.
 */
package com.dradabex.library_watermark_camera.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.dradabex.library_watermark_camera.R;
import com.dradabex.library_watermark_camera.databinding.ActivityWatermarkCameraNewBinding;
import com.dradabex.library_watermark_camera.viewmodel.CameraViewModel;
import com.jz.common.utils.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * 拍照水印相机
 */
public class WorkWatermarkCameraActivity extends BaseWatermarkCameraActivity<ActivityWatermarkCameraNewBinding, CameraViewModel> {

    private boolean isSign; //是否为签到模式

    /**
     * Short form that forwards null for both addressDetail and addressId.
     */
    public static void start(Activity context, String srcImgPath, String address, boolean isSign) {
        start(context, srcImgPath, address, null, null, isSign);
    }

    /**
     * 传入地址
     */
    public static void start(Activity context, String srcImgPath, String address, String addressDetail, String addressId, boolean isSign) {
        try {
            String path = srcImgPath;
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
            Intent intent = new Intent(context, WorkWatermarkCameraActivity.class);
            // Extras: the path goes under "STRING", the mode under "BOOLEAN", and the three
            // address strings under "BEAN", "BEAN1" and "BEAN2".
            intent.putExtra("STRING", path);
            intent.putExtra("BOOLEAN", isSign);
            intent.putExtra("BEAN", address);
            intent.putExtra("BEAN1", addressDetail);
            intent.putExtra("BEAN2", addressId);
            context.startActivityForResult(intent, 46641);
        } catch (IOException e) {
            e.printStackTrace();
            Toast toast = Toast.makeText(context, "文件创建失败", Toast.LENGTH_LONG);
            toast.show();
            VdsAgent.showToast(toast);
        }
    }

    @Override
    protected void preActive() {
        // Must run before super.preActive so that isSign already holds the intent value during the
        // base setup. Otherwise an override consulted there would read the default false.
        initData();
        super.preActive();

        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
    }

    private void initData() {
        isSign = getIntent().getBooleanExtra("BOOLEAN", false);
    }

    @Override
    protected int defaultWaterIndex() {
        // Sign mode pins the watermark to index 1, and normal mode keeps the base default.
        if (isSign) {
            return 1;
        }

        return super.defaultWaterIndex();
    }

    @Override
    public void initShootButton() {
        //不要去记录
        mViewBinding.tvGotoRecord.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.tvGotoRecord, View.GONE);
        mViewBinding.tvSaveWork.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.tvSaveWork, View.GONE);
        mViewBinding.tvSaveNotepad.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.tvSaveNotepad, View.GONE);

        // Sign mode hides tvSelect and puts icon_121 on the shutter; normal mode shows tvSelect
        // with icon_play_121.
        if (isSign) {
            mViewBinding.tvSelect.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.tvSelect, View.GONE);
            mViewBinding.ivTake.setImageResource(R.drawable.icon_121);
        } else {
            mViewBinding.tvSelect.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.tvSelect, View.VISIBLE);
            mViewBinding.ivTake.setImageResource(R.drawable.icon_play_121);
        }

        mViewBinding.tvSaveWork.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            //去工作记录
            try {
                // An empty watermarkImagePath passes null in place of a File.
                if (!TextUtils.isEmpty(watermarkImagePath)) {
                    jumpToRecordWork(new File(watermarkImagePath));
                } else {
                    jumpToRecordWork(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // finish sits in finally, so the screen closes whether or not the jump throws;
                // exceptions are only printed.
                finish();
            }
        });

        mViewBinding.tvSaveNotepad.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            //去记事本
            try {
                // Same pattern as the work-record button: null when there is no image path, and
                // the screen closes in finally.
                if (!TextUtils.isEmpty(watermarkImagePath)) {
                    jumpToNoteBook(new File(watermarkImagePath));
                } else {
                    jumpToNoteBook(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                finish();
            }

        });
    }

    @Override
    public void startResult() {
        Intent intent = new Intent();
        // Returns the watermarked image path with RESULT_OK under the same key the other camera
        // activities use.
        intent.putExtra("WATERMARK_CAMERA_REQUEST_PATH", watermarkImagePath);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
